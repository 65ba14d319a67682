/*
 * Attaches debouncing click listeners to four required image views on the settings screen. Each
 * click is forwarded, together with the clicked view, to a SettingsActivity handler. No views are
 * stored on the activity. This class keeps its own references only so unbind can remove the four
 * listeners, after nulling target so that a repeat call throws.
 */
package com.brasavan.onemovie.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavan.onemovie.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * These fields are the only references held to the four clickable views, and they exist for
   * unbind.
   */
  private View imageDailyPrayerView;

  private View imageDailyBibleView;

  private View imageDailyReflectionView;

  private View imageOneBreathView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view serves as the root, so every id must be present once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_daily_prayer, "method 'imageDailyBibleOnClick'");
    imageDailyPrayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view p0, so one handler signature can inspect which
        // view fired.
        target.imageDailyBibleOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_daily_bible, "method 'imageOneMovieOnClick'");
    imageDailyBibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageOneMovieOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_daily_reflection, "method 'imageDailyReflectionOnClick'");
    imageDailyReflectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageDailyReflectionOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_one_breath, "method 'imageOneBreathOnClick'");
    imageOneBreathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageOneBreathOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The check reads the field directly. The first call nulls it, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous instance that captured target, so the views no
    // longer reference the activity.
    imageDailyPrayerView.setOnClickListener(null);
    imageDailyPrayerView = null;
    imageDailyBibleView.setOnClickListener(null);
    imageDailyBibleView = null;
    imageDailyReflectionView.setOnClickListener(null);
    imageDailyReflectionView = null;
    imageOneBreathView.setOnClickListener(null);
    imageOneBreathView = null;
  }
}
