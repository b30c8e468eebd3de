/*
 * Holds a year range under the Gson keys start and end.
 */
package com.quatatra.app.mvvm.data.model.motorbike;

import com.google.gson.annotations.SerializedName;

public final class Year {
    @SerializedName("end")
    private int end;
    @SerializedName("start")
    private int start;

    /**
     * Takes end first, then start. No check keeps start at or below end.
     */
    public Year(int end, int start) {
        this.end = end;
        this.start = start;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    public final void setStart(int start) {
        this.start = start;
    }
}
