package com.appyvet.materialrangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the material range bar, which no registry serves: a plain View. */
public class RangeBar extends View {
  public RangeBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
