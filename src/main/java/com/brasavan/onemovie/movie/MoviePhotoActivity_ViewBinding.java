/*
 * Finds the required PhotoView by id and assigns it to MoviePhotoActivity.photoMovie. There are no
 * listeners, so unbind only nulls that field and refuses a second call.
 */
package com.brasavan.onemovie.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.brasavan.onemovie.R;

public class MoviePhotoActivity_ViewBinding implements Unbinder {
  private MoviePhotoActivity target;

  @UiThread
  public MoviePhotoActivity_ViewBinding(MoviePhotoActivity target) {
    // Uses the decor view as root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoviePhotoActivity_ViewBinding(MoviePhotoActivity target, View source) {
    this.target = target;

    target.photoMovie = Utils.findRequiredViewAsType(source, R.id.photo_movie, "field 'photoMovie'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviePhotoActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoMovie = null;
  }
}
