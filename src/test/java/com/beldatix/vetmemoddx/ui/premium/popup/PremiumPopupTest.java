/*
 * Builds PremiumPopupActivity and checks that the monthly and yearly price labels contain the
 * amounts with a comma decimal. It then taps both price views and expects the popup to stay open
 * and AccessManager to remain locked.
 */
package com.beldatix.vetmemoddx.ui.premium.popup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import access.AccessManager;

import com.beldatix.vetmemoddx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The popup shows both products' prices from the billing stand-in; a tap on a price leaves the app unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPopupTest {
    @Test
    public void showsBothPricesAndATapLeavesItUnpaid() {
        PremiumPopupActivity popup = Robolectric.buildActivity(PremiumPopupActivity.class).setup().get();
        // contains() rather than equals(), so currency symbol and spacing around the amount are
        // not pinned.
        assertTrue(((TextView) popup.findViewById(R.id.price1MonthTextView)).getText().toString().contains("4,99"));
        assertTrue(((TextView) popup.findViewById(R.id.price1YearTextView)).getText().toString().contains("39,99"));
        popup.findViewById(R.id.oneMonthPriceTextView).performClick();
        popup.findViewById(R.id.oneYearPriceTextView).performClick();
        assertFalse(popup.isFinishing());
        assertFalse(AccessManager.isUnlocked());
    }
}
