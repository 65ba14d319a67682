package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the zoomable PhotoView, not served here. */
public class PhotoView extends ImageView {
  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
