/*
 * Keeps a view's selected, scroll and last selected positions across state saving, on top of the
 * parent view state. writeToParcel puts the values into the Parcel, and they come back through
 * CREATOR and the private Parcel constructor. That constructor must read the three ints in the
 * same order they were written. Setters fill the state before saving, and getters return it after
 * restoring.
 */
package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * The State class for the position-related data, including
 * selected, scroll and last selected positions.
 */
public class PositionSavedState extends View.BaseSavedState {

    private int selectedPosition;
    private int scrollPosition;
    private int lastSelectedPosition;

    public PositionSavedState(Parcelable superState) {
        super(superState);
    }

    private PositionSavedState(Parcel in) {
        // The parent state is read first, because writeToParcel writes it before the three
        // positions.
        super(in);

        // Restore the state
        selectedPosition = in.readInt();
        scrollPosition = in.readInt();
        lastSelectedPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // Save the state
        out.writeInt(selectedPosition);
        out.writeInt(scrollPosition);
        out.writeInt(lastSelectedPosition);
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setLastSelectedPosition(int position) {
        this.lastSelectedPosition = position;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setScrollPosition(int position) {
        this.scrollPosition = position;
    }

    /**
     * The framework looks up this public static CREATOR field by name to rebuild the state from a
     * Parcel.
     */
    public static final Parcelable.Creator<PositionSavedState> CREATOR = new Parcelable.Creator<PositionSavedState>() {

        @Override
        public PositionSavedState createFromParcel(Parcel in) {
            return new PositionSavedState(in);
        }

        @Override
        public PositionSavedState[] newArray(int size) {
            return new PositionSavedState[size];
        }
    };
}
