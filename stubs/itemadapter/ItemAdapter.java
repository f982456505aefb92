package itemadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import drawer.DrawerItem;
import drawer.DrawerItemGroup;
import drawer.IDrawerItem;

/**
 * Stand-in for the drawer library's item adapter: add puts one row per item into the slider, a
 * line for a divider, a bold name for a section, a clickable name and icon for an item.
 */
public final class ItemAdapter {
    private final MaterialDrawerSliderView slider;

    public ItemAdapter(MaterialDrawerSliderView slider) {
        this.slider = slider;
    }

    public final void add(IDrawerItem[] items) {
        Context context = slider.getContext();
        for (IDrawerItem item : items) {
            TextView row = new TextView(context);
            if (item instanceof DrawerItemGroup) {
                row.setHeight(1);
                row.setBackgroundColor(Color.LTGRAY);
            } else {
                if (item.iconInfo != null) {
                    row.setText(item.iconInfo.resId != -1 ? context.getText(item.iconInfo.resId) : item.iconInfo.text);
                }
                row.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                row.setPadding(32, 24, 32, 24);
                if (item instanceof DrawerItem) {
                    row.setOnClickListener(view -> slider.onItemClick(view, item));
                } else {
                    row.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
            slider.list.addView(row);
        }
    }
}
