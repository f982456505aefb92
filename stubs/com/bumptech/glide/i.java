package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Glide's RequestBuilder under a short name: z(view) loads into the view. */
public final class i {
    private final RequestBuilder<Drawable> builder;

    public i(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public final void z(ImageView view) {
        builder.into(view);
    }
}
