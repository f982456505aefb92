/*
 * Builds the first-run tutorial from PAGES. An inline PagerAdapter inflates one page view per
 * string, always with the same circle image. The dots indicator is attached to the same pager that
 * the two buttons step through one page at a time.
 */
package com.beldatix.vetmemoddx.ui.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import base.BaseActivity;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.lib.viewpager.NonScrollingViewPager;
import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import logging.ExceptionLogger;

/**
 * Tutorial shown on the first run: a few pages moved by the previous/next buttons (swiping is off),
 * with a dots indicator. Next on the last page opens MainActivity.
 */
public final class TutorialActivity extends BaseActivity {
    /**
     * Adding a string resource here adds a page, because getCount and the last-page check both
     * read PAGES.length.
     */
    private static final int[] PAGES = {R.string.tutorial_page_1, R.string.tutorial_page_2, R.string.tutorial_page_3};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        NonScrollingViewPager pager = findViewById(R.id.tutorial_view_pager);
        pager.setPagingEnabled(false);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // whole check, and destroyItem can cast the key back to View.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_tutorial_page, container, false);
                ((ImageView) page.findViewById(R.id.tutorial_page_image)).setImageResource(R.drawable.iv_icon_circle);
                ((TextView) page.findViewById(R.id.tutorial_page_text)).setText(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        ((DotsIndicator) findViewById(R.id.tutorial_dots_indicator)).attachTo(pager);
        // On the first page this asks for index -1, which ViewPager clamps to 0.
        findViewById(R.id.tutorial_previous_btn).setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        findViewById(R.id.tutorial_next_btn).setOnClickListener(v -> {
            // With three pages, next moves 0 to 1 and 1 to 2, and at 2 it falls through to
            // leaving.
            if (pager.getCurrentItem() < PAGES.length - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
            }
            // finish() comes first, so the tutorial is closed even when starting MainActivity
            // throws; that exception is only logged.
            finish();
            try {
                startActivity(new Intent(this, MainActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        });
    }
}
