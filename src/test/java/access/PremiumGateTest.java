/*
 * Checks under Robolectric that all premium gates move together. With no recorded purchase,
 * AccessManager and the three network.NetworkUtil checks report locked, and
 * util.NetworkUtil.launch opens PremiumPopupActivity. After a purchase record is added and the
 * one-month price is tapped, the popup finishes and every gate reports open. The purchase list is
 * static, so the @After step empties it to keep later tests starting locked.
 */
package access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.ui.premium.popup.PremiumPopupActivity;

import click.CombinerClickListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The premium gates: locked while unpaid (locked items open the popup), open once a purchase went through. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGateTest {
    @After
    public void unpay() {
        CombinerClickListener.purchases.clear();
    }

    @Test
    public void gatesOpenOnlyAfterAPurchase() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertGates(false);
        util.NetworkUtil.launch(screen);
        // The locked path is observed through the activity the shadow records as started next, not
        // through a drawn screen.
        assertEquals(PremiumPopupActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Test code only: the billing stand-in now knows a paid monthly subscription.
        CombinerClickListener.purchases.add("{\"productId\":\"achat_un_mois\",\"purchaseTime\":" + System.currentTimeMillis() + "}");
        PremiumPopupActivity popup = Robolectric.buildActivity(PremiumPopupActivity.class).setup().get();
        // The purchase record carries the current time, and the assertions after this tap require
        // the popup to finish and the gates to open.
        popup.findViewById(R.id.oneMonthPriceTextView).performClick();
        assertTrue(popup.isFinishing());
        assertGates(true);
    }

    private static void assertGates(boolean open) {
        assertEquals(open, AccessManager.isUnlocked());
        assertEquals(open, network.NetworkUtil.isAvailable());
        assertEquals(open, network.NetworkUtil.isEnabled());
        assertEquals(open, network.NetworkUtil.isConnected());
    }
}
