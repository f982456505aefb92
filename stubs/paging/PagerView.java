package paging;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/** AndroidX ViewPager under the name the code casts to. */
public class PagerView extends ViewPager {
    public PagerView(Context context) {
        super(context);
    }
}
