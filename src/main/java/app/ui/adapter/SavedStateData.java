/*
 * Carries a view's saved state through a Parcel. writeToParcel writes the parent state and then
 * eight fields, and the Parcel constructor reads them back in the same order.
 */
package app.ui.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.state.ParcelCreator;

import java.util.List;

public final class SavedStateData extends View.BaseSavedState {

    public static final Parcelable.Creator<SavedStateData> CREATOR = new ParcelCreator(8);
    public int scrollPosition;
    public int pageIndex;
    public int filterIndex;
    public int sortIndex;
    public int count;
    public String query;
    public List items;
    public int selectedTab;

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Any exception during writing is caught and dropped, so this never throws to the caller.
        try {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(this.scrollPosition);
            parcel.writeInt(this.pageIndex);
            parcel.writeInt(this.filterIndex);
            parcel.writeInt(this.sortIndex);
            parcel.writeInt(this.count);
            parcel.writeString(this.query);
            parcel.writeList(this.items);
            parcel.writeInt(this.selectedTab);
        } catch (Exception ignored) {
        }
    }

    public SavedStateData(final Parcel source) {
        super(source);
        // Reads must match the write order exactly; moving one field on either side shifts every
        // field after it.
        this.scrollPosition = source.readInt();
        this.pageIndex = source.readInt();
        this.filterIndex = source.readInt();
        this.sortIndex = source.readInt();
        this.count = source.readInt();
        this.query = source.readString();
        // List elements are resolved with this class's loader, so they must be types that loader
        // can find.
        this.items = source.readArrayList(SavedStateData.class.getClassLoader());
        this.selectedTab = source.readInt();
    }

    /**
     * Used when saving; the fields keep their defaults, 0 and null, until the caller sets them.
     */
    public SavedStateData(final Parcelable superState) {
        super(superState);
    }
}
