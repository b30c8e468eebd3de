/*
 * Holds a filter's per-key on/off flags and its list of Values, filled by Gson from the JSON keys
 * "active" and "values", and carries both across Android Parcels. Each nullable field goes into
 * the parcel as an int presence flag (0 for null, 1 otherwise), then its size, then its entries.
 * The Parcel constructor reads these back in the same order, so writeToParcel and the constructor
 * must always be changed together.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HostelTypeFilter(
    @SerializedName("active")
    var active: HashMap<String, Boolean>?,
    @SerializedName("values")
    var values: ArrayList<Values>?
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        // presence flag, then entry count
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    HashMap<String?, Boolean>(size).apply {
                        for (i in 0 until size) {
                            // Each map entry is a string key followed by an int, and any nonzero
                            // int reads back as true; for example, the pair ("x", 1) becomes x →
                            // true.
                            put(parcel.readString(), parcel.readInt() != 0)
                        }
                    } as HashMap<String, Boolean>
                }
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    ArrayList<Values>(size).apply {
                        for (i in 0 until size) {
                            // Elements are read one after another from the same parcel, so each
                            // Values.CREATOR call must consume exactly what Values.writeToParcel
                            // wrote.
                            add(Values.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            when (active) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(active!!.size)
                    for ((key, value) in active!!) {
                        writeString(key)
                        // The flag is stored as 1 or 0 to match the != 0 test used when reading.
                        writeInt(if (value) 1 else 0)
                    }
                }
            }
            when (values) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(values!!.size)
                    for (i in 0 until values!!.size) {
                        // Elements are written back to back with no marker of their own, so the
                        // size written above is the only thing that tells the reader how many to
                        // read.
                        values!![i].writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it as the Parcelable creator for this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<HostelTypeFilter> {
        override fun createFromParcel(parcel: Parcel): HostelTypeFilter {
            return HostelTypeFilter(parcel)
        }

        override fun newArray(size: Int): Array<HostelTypeFilter?> {
            return arrayOfNulls(size)
        }
    }
}
