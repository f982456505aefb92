/*
 * A view pager whose swipe paging can be switched off at runtime: while pagingEnabled is false,
 * both touch handlers return false without calling the superclass, so touches neither start a page
 * drag nor are consumed.
 */
package com.beldatix.vetmemoddx.lib.viewpager;

import pager.BaseViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class NonScrollingViewPager extends BaseViewPager {
    /**
     * Starts true, so the pager acts like its superclass until setPagingEnabled(false).
     */
    public boolean pagingEnabled = true;

    public NonScrollingViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // pager.BaseViewPager
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.pagingEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override // pager.BaseViewPager
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.pagingEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public final void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
