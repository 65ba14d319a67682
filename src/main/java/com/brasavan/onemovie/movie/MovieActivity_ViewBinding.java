/*
 * Binds the movie screen's toolbar, image, text fields, progress layout and ad view into
 * MovieActivity fields. Clicks on the next button, the movie image and the "more" text are
 * forwarded to activity handlers. The constructor does every lookup in sequence and throws on the
 * first missing id. unbind reverses this by nulling the fields and removing the three click
 * listeners, and a second call throws.
 */
package com.brasavan.onemovie.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.brasavan.onemovie.R;

public class MovieActivity_ViewBinding implements Unbinder {
  private MovieActivity target;

  private View buttonNextView;

  private View imageMovieView;

  /**
   * text_more has no activity field. This reference is the only handle on it, kept solely so
   * unbind can clear its click listener.
   */
  private View textMoreView;

  @UiThread
  public MovieActivity_ViewBinding(MovieActivity target) {
    // The lookup root is the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieActivity_ViewBinding(final MovieActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both a field and a method, because this view is stored on the activity
    // and also receives a click handler.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'buttonNextOnClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", FloatingActionButton.class);
    buttonNextView = view;
    // Each click view gets its own debouncing listener, and a fast repeat tap on the same view is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonNextOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_movie, "field 'imageMovie' and method 'imageMovieOnClick'");
    target.imageMovie = Utils.castView(view, R.id.image_movie, "field 'imageMovie'", ImageView.class);
    imageMovieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageMovieOnClick();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textOverview = Utils.findRequiredViewAsType(source, R.id.text_overview, "field 'textOverview'", TextView.class);
    target.textReleaseDate = Utils.findRequiredViewAsType(source, R.id.text_release_date, "field 'textReleaseDate'", TextView.class);
    target.textOriginalLanguage = Utils.findRequiredViewAsType(source, R.id.text_original_language, "field 'textOriginalLanguage'", TextView.class);
    target.textPopularity = Utils.findRequiredViewAsType(source, R.id.text_popularity, "field 'textPopularity'", TextView.class);
    target.textVoteAverage = Utils.findRequiredViewAsType(source, R.id.text_vote_average, "field 'textVoteAverage'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", RelativeLayout.class);
    // The ad view is required like the others, so a layout without ad_view makes construction
    // throw.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    // The view is looked up only to attach the click handler, with no cast, since
    // setOnClickListener needs only View.
    view = Utils.findRequiredView(source, R.id.text_more, "method 'textMoreOnClick'");
    textMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textMoreOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw IllegalStateException.
    this.target = null;

    target.toolbar = null;
    target.buttonNext = null;
    target.imageMovie = null;
    target.textTitle = null;
    target.textOverview = null;
    target.textReleaseDate = null;
    target.textOriginalLanguage = null;
    target.textPopularity = null;
    target.textVoteAverage = null;
    target.layoutProgress = null;
    target.adView = null;

    // Detaching matters because each anonymous listener captured target. Left attached, the views
    // would keep the activity alive.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    imageMovieView.setOnClickListener(null);
    imageMovieView = null;
    textMoreView.setOnClickListener(null);
    textMoreView = null;
  }
}
