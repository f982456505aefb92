package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.adapter.SavedStateData;

/** The search bar library's saved-state creator (compile only: nothing restores that state). */
public final class ParcelCreator implements Parcelable.Creator<SavedStateData> {
    public final int mode;

    public ParcelCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public SavedStateData createFromParcel(Parcel source) {
        return new SavedStateData(source);
    }

    @Override
    public SavedStateData[] newArray(int size) {
        return new SavedStateData[size];
    }
}
