package com.appyvet.materialrangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the material range bar, which no registry serves: a View that holds its two pin values. */
public class RangeBar extends View {
  private float left, right;

  public RangeBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setRangePinsByValue(float left, float right) {
    this.left = left;
    this.right = right;
  }

  public String getLeftPinValue() {
    return String.valueOf(left);
  }

  public String getRightPinValue() {
    return String.valueOf(right);
  }
}
