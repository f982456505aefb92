package com.mikepenz.materialdrawer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.functions.Function3;

import drawer.IDrawerItem;

import itemadapter.ItemAdapter;

/**
 * Stand-in for the drawer library's slider (the library cannot be had here): a scrolling list of
 * the items' names in a DrawerLayout. A click on an item hands (view, item, position) to the click
 * listener; g closes the drawer, open opens it.
 */
public class MaterialDrawerSliderView extends ScrollView {
    public final LinearLayout list;
    private final ItemAdapter itemAdapter = new ItemAdapter(this);
    private Function3 onDrawerItemClickListener;

    public MaterialDrawerSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public static void g(MaterialDrawerSliderView slider) {
        ((DrawerLayout) slider.getParent()).closeDrawer(slider, false);
    }

    public final void open() {
        ((DrawerLayout) getParent()).openDrawer(this, false);
    }

    public final ItemAdapter getItemAdapter() {
        return itemAdapter;
    }

    public final void setOnDrawerItemClickListener(Function3 listener) {
        onDrawerItemClickListener = listener;
    }

    public final void onItemClick(View view, IDrawerItem item) {
        if (onDrawerItemClickListener != null) {
            onDrawerItemClickListener.invoke(view, item, list.indexOfChild(view));
        }
    }
}
