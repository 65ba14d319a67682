/*
 * Looks up the filter screen's required views by id and stores each one in a FilterActivity field.
 * It also routes the in-theatres switch's checked changes and the save button's clicks to handler
 * methods on the activity. All lookups and wiring happen in the constructor. unbind later nulls
 * the activity's fields and detaches both listeners, and it can succeed only once.
 */
package com.brasavan.onemovie.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appyvet.materialrangebar.RangeBar;
import com.brasavan.onemovie.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * The switch and save button are held here so that unbind can detach their listeners after it
   * has already nulled the activity's own fields.
   */
  private View switchInTheatresView;

  private View buttonSaveView;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // The window's decor view is used as the lookup root, so the activity's content view must
    // already be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent.
    // findRequiredView never returns null.
    view = Utils.findRequiredView(source, R.id.switch_inTheatres, "field 'switchInTheatres' and method 'switchInTheatresOnCheckedChanged'");
    target.switchInTheatres = Utils.castView(view, R.id.switch_inTheatres, "field 'switchInTheatres'", SwitchCompat.class);
    switchInTheatresView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state in p1 is dropped, because the handler takes no arguments.
        target.switchInTheatresOnCheckedChanged();
      }
    });
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinnerYear'", MaterialSpinner.class);
    target.spinnerLanguage = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'spinnerLanguage'", MaterialSpinner.class);
    target.switchPopular = Utils.findRequiredViewAsType(source, R.id.switch_popular, "field 'switchPopular'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'buttonSaveOnClick'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", FloatingActionButton.class);
    buttonSaveView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it has just
    // handled, so a fast double tap reaches buttonSaveOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSaveOnClick();
      }
    });
    target.rangeVote = Utils.findRequiredViewAsType(source, R.id.range_vote, "field 'rangeVote'", RangeBar.class);
    target.spinnerGenre = Utils.findRequiredViewAsType(source, R.id.spinner_genre, "field 'spinnerGenre'", MaterialSpinner.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchInTheatres = null;
    target.spinnerYear = null;
    target.spinnerLanguage = null;
    target.switchPopular = null;
    target.buttonSave = null;
    target.rangeVote = null;
    target.spinnerGenre = null;
    target.layoutProgress = null;

    ((CompoundButton) switchInTheatresView).setOnCheckedChangeListener(null);
    switchInTheatresView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
  }
}
