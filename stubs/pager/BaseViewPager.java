package pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** AndroidX ViewPager under the name the code extends. */
public class BaseViewPager extends ViewPager {
    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
