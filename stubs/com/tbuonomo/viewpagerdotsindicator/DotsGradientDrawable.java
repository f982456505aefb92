package com.tbuonomo.viewpagerdotsindicator;

import android.graphics.drawable.GradientDrawable;

/** Stand-in for the dots indicator library's dot background. */
public class DotsGradientDrawable extends GradientDrawable {
}
