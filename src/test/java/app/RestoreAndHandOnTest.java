/*
 * Three independent checks under Robolectric. A SavedStateData written to a Parcel and read back
 * through CREATOR keeps its five fields. TaskRunnable with code 26 hands its provider both to the
 * DeferredProvider's handler and into its delegate field. SupportUtils.isContinuationByte accepts
 * only bytes of the form 10xxxxxx.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;

import app.dispatch.TaskRunnable;
import app.ui.adapter.SavedStateData;
import app.util.SupportUtils;
import components.DeferredProvider;
import inject.ValueProvider;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved view state comes back from its parcel; a given provider reaches the waiting handler; UTF-8 continuation bytes are told apart. */
@RunWith(RobolectricTestRunner.class)
public class RestoreAndHandOnTest {
    @Test
    public void savedStateComesBackFromItsParcel() {
        SavedStateData state = new SavedStateData(View.BaseSavedState.EMPTY_STATE);
        state.scrollPosition = 7;
        state.count = 2;
        state.query = "fever";
        state.items = Arrays.asList("a", "b");
        state.selectedTab = 3;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinding to position 0 is required before reading; otherwise createFromParcel would
        // start reading after the written data.
        parcel.setDataPosition(0);
        SavedStateData back = SavedStateData.CREATOR.createFromParcel(parcel);
        assertEquals(7, back.scrollPosition);
        assertEquals(2, back.count);
        assertEquals("fever", back.query);
        assertEquals(Arrays.asList("a", "b"), back.items);
        assertEquals(3, back.selectedTab);
    }

    @Test
    public void givenProviderReachesTheWaitingHandler() {
        DeferredProvider deferred = new DeferredProvider();
        ValueProvider[] handed = new ValueProvider[1];
        // The handler stores what it receives in a one-element array, because a lambda can only
        // capture effectively final locals.
        deferred.handler = provider -> handed[0] = provider;
        ValueProvider provider = () -> "value";
        new TaskRunnable(26, deferred, provider).run();
        // assertSame checks identity, so a wrapped or copied provider would fail both assertions.
        assertSame(provider, handed[0]);
        assertSame(provider, deferred.delegate);
    }

    @Test
    public void onlyBytesMarked10AreContinuationBytes() {
        // 0x80 and 0xbf are the lowest and highest bytes whose top bits are 10. 'a' (0x61) starts
        // with 0, and 0xc3 starts with 110, the lead byte of a two-byte UTF-8 sequence.
        assertTrue(SupportUtils.isContinuationByte((byte) 0x80));
        assertTrue(SupportUtils.isContinuationByte((byte) 0xbf));
        assertFalse(SupportUtils.isContinuationByte((byte) 'a'));
        assertFalse(SupportUtils.isContinuationByte((byte) 0xc3));
    }
}
