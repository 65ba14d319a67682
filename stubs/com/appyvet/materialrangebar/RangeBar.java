package com.appyvet.materialrangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the range bar library, not served here. */
public class RangeBar extends View {
  public RangeBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
