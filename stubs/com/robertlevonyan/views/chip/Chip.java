package com.robertlevonyan.views.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the chip library's Chip: a TextView with a close icon at its end; a tap on the
 * icon calls the close listener with the chip, a tap elsewhere is a plain click.
 */
public class Chip extends TextView {
    private Function1 onCloseClickListener;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_close_clear_cancel, 0);
    }

    public void setOnCloseClickListener(Function1 listener) {
        onCloseClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onCloseClickListener != null && event.getX() >= getWidth() - getCompoundPaddingRight()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onCloseClickListener.invoke(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
