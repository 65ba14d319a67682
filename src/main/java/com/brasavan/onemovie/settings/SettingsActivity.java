/*
 * Shows the settings layout, binds its views with ButterKnife when created and releases that
 * binding when destroyed, and opens app-store listings for related apps through market URIs.
 */
package com.brasavan.onemovie.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import butterknife.*;
import com.brasavan.onemovie.R;

public class SettingsActivity extends AppCompatActivity {
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    // The returned Unbinder is kept so onDestroy can release the binding.
    unbinder = ButterKnife.bind(this);
  }

  private void openStore(String app) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brasavan." + app)));
  }

  void imageDailyBibleOnClick(View view) {
    openStore("dailybible");
  }

  void imageOneMovieOnClick(View view) {
    openStore("onemovie");
  }

  void imageDailyReflectionOnClick(View view) {
    openStore("dailyreflection");
  }

  void imageOneBreathOnClick(View view) {
    openStore("onebreath");
  }

  @Override
  protected void onDestroy() {
    // Unbinds before the superclass teardown.
    unbinder.unbind();
    super.onDestroy();
  }
}
