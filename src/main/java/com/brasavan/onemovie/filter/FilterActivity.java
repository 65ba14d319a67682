/*
 * Filter screen: inflates activity_filter, then binds its switches, spinners, range bar, save
 * button and progress layout through ButterKnife. The Unbinder returned by bind is kept so
 * onDestroy can release the binding.
 */
package com.brasavan.onemovie.filter;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.widget.RelativeLayout;
import butterknife.*;
import com.appyvet.materialrangebar.RangeBar;
import com.brasavan.onemovie.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class FilterActivity extends AppCompatActivity {
  SwitchCompat switchInTheatres, switchPopular;
  MaterialSpinner spinnerYear, spinnerLanguage, spinnerGenre;
  FloatingActionButton buttonSave;
  RangeBar rangeVote;
  RelativeLayout layoutProgress;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_filter);
    // Binding must follow setContentView, since ButterKnife looks the views up in the layout just
    // inflated.
    unbinder = ButterKnife.bind(this);
  }

  void switchInTheatresOnCheckedChanged() {
  }

  void buttonSaveOnClick() {
  }

  @Override
  protected void onDestroy() {
    // Unbinding before super.onDestroy releases the views while the activity is still whole.
    unbinder.unbind();
    super.onDestroy();
  }
}
