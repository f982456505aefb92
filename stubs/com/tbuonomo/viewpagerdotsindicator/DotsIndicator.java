package com.tbuonomo.viewpagerdotsindicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.indicator.DotsPageListener;

import java.util.ArrayList;

/**
 * Stand-in for the dots indicator library's DotsIndicator: one dot per page of the attached
 * ViewPager; the merged DotsPageListener widens and colours the dots while the pager scrolls.
 * q the dots, C the colour evaluator, y the width factor of the selected dot, z progress mode,
 * b(index) refreshes a dot's colour.
 */
public class DotsIndicator extends LinearLayout {
    public final ArrayList<ImageView> q = new ArrayList<>();
    public final ArgbEvaluator C = new ArgbEvaluator();
    public float y = 2.5f;
    public float dotsSize;
    public int dotsColor = 0xFFBDBDBD;
    public int selectedDotColor = 0xFF00796B;
    public boolean z;
    public Object pager;

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotsSize = 16 * getResources().getDisplayMetrics().density;
    }

    public void attachTo(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        q.clear();
        int spacing = (int) (dotsSize / 4);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            ImageView dot = new ImageView(getContext());
            DotsGradientDrawable background = new DotsGradientDrawable();
            background.setCornerRadius(dotsSize / 2);
            dot.setBackground(background);
            LayoutParams params = new LayoutParams((int) dotsSize, (int) dotsSize);
            params.setMargins(spacing, 0, spacing, 0);
            addView(dot, params);
            q.add(dot);
            b(i);
        }
        DotsPageListener listener = new DotsPageListener(this);
        listener.onPageScrolled(viewPager.getCurrentItem(), 0f);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < q.size(); i++) {
                    b(i);
                }
            }
        });
    }

    /**
     * Unlike the library, whose progress mode (z) also gives earlier dots the selected colour,
     * this ignores z.
     */
    public void b(int index) {
        boolean selected = index == ((ViewPager) pager).getCurrentItem();
        ((GradientDrawable) q.get(index).getBackground()).setColor(selected ? selectedDotColor : dotsColor);
    }
}
