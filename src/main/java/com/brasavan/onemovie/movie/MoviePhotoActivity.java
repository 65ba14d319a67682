/*
 * Full-screen poster: the image URL comes from the starting intent's data, which MovieActivity
 * sets to the poster URL. The image is fetched off the main thread by MovieActivity.loadImage and
 * the callback is skipped once this screen is destroyed.
 */
package com.brasavan.onemovie.movie;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import butterknife.*;
import com.brasavan.onemovie.R;
import com.github.chrisbanes.photoview.PhotoView;

public class MoviePhotoActivity extends AppCompatActivity {
  PhotoView photoMovie;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_movie_photo);
    unbinder = ButterKnife.bind(this);
    MovieActivity.loadImage(this, getIntent().getDataString(), photoMovie);
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }
}
