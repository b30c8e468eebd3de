/*
 * Carries the configuration for inserting a property ad, filled by Gson from the JSON keys named
 * in @SerializedName and passed between Android components as a Parcelable. writeToParcel writes
 * the twelve nullable fields in declaration order, and the Parcel constructor reads them back in
 * exactly that order, so any field added, removed or reordered must be changed in both places.
 * Each field is written as a presence flag (0 or 1), then an entry count, then its elements; map
 * entries put their String key before the value. Nested maps repeat this layout one level down,
 * with no flag for the inner map.
 */
package com.quatatra.app.mvvm.data.model.property

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a JSON key that is missing leaves its field null, and that
 * null survives a round trip through a Parcel as a 0 flag. Maps are HashMap, so the order of their
 * entries in the parcel follows hash iteration order, not the JSON order.
 */
data class PropertyAdInsertConfig(
    @SerializedName("subcategories")
    var subcategories: List<PropertySubCategory>?,

    @SerializedName("types")
    var propertyTypes: List<PropertyType>?,

    @SerializedName("currencyCodes")
    var currencyCode: List<PropertyCurrencyCode>?,

    @SerializedName("price")
    var price: HashMap<String, HashMap<String, MinMaxPrice>>?,

    @SerializedName("sellerTypes")
    var sellerTypes: List<PropertySellerType>?,

    @SerializedName("level")
    var floor: HashMap<String, List<Floor>>?,

    @SerializedName("bathroom")
    var bathroom: HashMap<String, BedroomBathroom>?,

    @SerializedName("bedroom")
    var bedroom: HashMap<String, BedroomBathroom>?,

    @SerializedName("area")
    var propertyArea: HashMap<String, HashMap<String, MinMaxArea>>?,

    @SerializedName("hostelTypes")
    var hostelTypes: List<HostelType>?,

    @SerializedName("roomTypes")
    var roomTypes: List<RoomType>?,

    @SerializedName("mandatory")
    var mandatory: HashMap<String, HashMap<String, List<String>>>?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyAdInsertConfig> = Creator()
    }

    class Creator : Parcelable.Creator<PropertyAdInsertConfig> {
        /**
         * Rebuilds an instance by handing the parcel to the secondary constructor, which reads
         * from the parcel's current position.
         */
        override fun createFromParcel(source: Parcel): PropertyAdInsertConfig {
            return PropertyAdInsertConfig(source)
        }

        override fun newArray(size: Int): Array<PropertyAdInsertConfig?> {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. For example, subcategories with two
     * items are read as flag 1, count 2, then two PropertySubCategory records. A flag of 0 yields
     * null and reads nothing more for that field, so the next readInt already belongs to the
     * following field.
     */
    constructor(parcel: Parcel) :
            this(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<PropertySubCategory>().apply {
                        val size = parcel.readInt()
                        // (0 until size).count() equals size when size is positive, and is 0 for
                        // zero or a negative size, so a bad count makes an empty list instead of
                        // throwing.
                        repeat((0 until size).count()) { add(PropertySubCategory.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<PropertyType>().apply {
                        val size = parcel.readInt()
                        repeat((0 until size).count()) { add(PropertyType.CREATOR.createFromParcel(parcel)) }
                    }
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                     mutableListOf<PropertyCurrencyCode>().apply {
                        val size = parcel.readInt()
                        repeat((0 until size).count()) { add(PropertyCurrencyCode.CREATOR.createFromParcel(parcel)) }
                    }
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    hashMapOf<String, HashMap<String, MinMaxPrice>>().apply {
                        val size = parcel.readInt()
                        repeat((0 until size).count()) {
                            // The key is read before the inner map is built, which matches the
                            // writer putting the key ahead of the inner count. A null key is
                            // stored as "", so it can collide with a real "" key, and the later
                            // entry then replaces the earlier one.
                            put(parcel.readString() ?: "", hashMapOf<String, MinMaxPrice>().apply {
                                val itemSize = parcel.readInt()
                                repeat((0 until itemSize).count()) {
                                    put(parcel.readString() ?: "", MinMaxPrice.CREATOR.createFromParcel(parcel))
                                }
                            })
                        }
                    }
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                     mutableListOf<PropertySellerType>().apply {
                        val size = parcel.readInt()
                        repeat((0 until size).count()) {
                            add(PropertySellerType.CREATOR.createFromParcel(parcel))
                        }
                    }
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Each floor entry is a key followed by a counted list of Floor records, not a
                    // nested map.
                    hashMapOf<String, List<Floor>>().apply {
                        val size = parcel.readInt()
                        repeat((0 until size).count()) {
                            put(parcel.readString() ?: "", mutableListOf<Floor>().apply {
                                val itemSize = parcel.readInt()
                                repeat((0 until itemSize).count()) {
                                    add(Floor.CREATOR.createFromParcel(parcel))
                                }
                            })
                        }
                    }
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    hashMapOf<String, BedroomBathroom>().apply {
                        val size = parcel.readInt()
                        repeat((0 until size).count()) {
                            // Each bathroom value is a single BedroomBathroom read right after its
                            // key, with no inner count.
                            put(parcel.readString() ?: "", BedroomBathroom.CREATOR.createFromParcel(parcel))
                        }
                    }
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    // bedroom is read after bathroom to match the writer's order; swapping the two
                    // would load each map with the other's data.
                    hashMapOf<String, BedroomBathroom>().apply {
                        val size = parcel.readInt()
                        repeat((0 until size).count()) { put(parcel.readString() ?: "", BedroomBathroom.CREATOR.createFromParcel(parcel)) }
                    }
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Same two-level layout as price, with MinMaxArea records as the leaf values.
                    hashMapOf<String, HashMap<String, MinMaxArea>>().apply {
                        val size = parcel.readInt()
                        repeat((0 until size).count()) {
                            put(parcel.readString() ?: "", hashMapOf<String, MinMaxArea>().apply {
                                val itemSize = parcel.readInt()
                                repeat((0 until itemSize).count()) {
                                    put(parcel.readString() ?: "", MinMaxArea.CREATOR.createFromParcel(parcel))
                                }
                            })
                        }
                    }
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                     mutableListOf<HostelType>().apply {
                        val size = parcel.readInt()
                        repeat((0 until size).count()) { add(HostelType.CREATOR.createFromParcel(parcel)) }
                    }
                },

                if (parcel.readInt() == 0) {
                    null
                } else {
                     mutableListOf<RoomType>().apply {
                        val size = parcel.readInt()
                        repeat((0 until size).count()) { add(RoomType.CREATOR.createFromParcel(parcel)) }
                    }
                },

        if (parcel.readInt() == 0) {
            null
        } else {
            // Two-level map whose leaf values are String lists rather than Parcelable records.
            hashMapOf<String, HashMap<String, List<String>>>().apply {
                val size = parcel.readInt()
                repeat((0 until size).count()) {
                    put(parcel.readString() ?: "", hashMapOf<String, List<String>>().apply {
                        val itemSize = parcel.readInt()
                        repeat((0 until itemSize).count()) {
                            // createStringArrayList reads a list written by writeStringList, and a
                            // null result becomes an empty list, so a list that was null does not
                            // come back as null.
                            put(parcel.readString() ?: "", parcel.createStringArrayList() ?: mutableListOf())
                        }
                    })
                }
            }
        }
            )

    /**
     * Returns 0 because none of the written fields holds file descriptors.
     */
    override fun describeContents() = 0

    // Each nullable field is written as a 0/1 presence flag followed by its size and contents.
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        if (subcategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! follows the null check on the line above, and the count is written before the
            // elements so the reader knows how many records to create.
            dest.writeInt(subcategories!!.size)
            subcategories?.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (propertyTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(propertyTypes!!.size)
            propertyTypes?.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (currencyCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currencyCode!!.size)
            currencyCode?.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price!!.size)
            // A price entry is its outer key, the inner map's size, and then each inner key
            // followed by its MinMaxPrice. For example, {"a": {"x": p}} is written as 1, 1, "a",
            // 1, "x", p.
            price?.forEach { (t, u) ->
                dest.writeString(t)
                dest.writeInt(u.size)
                u.forEach { (t1, u1) ->
                    dest.writeString(t1)
                    u1.writeToParcel(dest, flags)
                }
            }
        }

        if (sellerTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sellerTypes!!.size)
            sellerTypes?.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (floor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(floor!!.size)
            // Writes the key, then the list size, then each Floor, which is the layout the
            // constructor's floor block reads.
            floor?.forEach { (t, u) ->
                dest.writeString(t)
                dest.writeInt(u.size)
                u.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        if (bathroom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bathroom!!.size)
            // Each bathroom value is written directly after its key, with no size, because it is a
            // single record.
            bathroom?.forEach { (t, u) ->
                dest.writeString(t)
                u.writeToParcel(dest, flags)
            }
        }

        if (bedroom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bedroom!!.size)
            // bedroom is written after bathroom. The constructor depends on this order because
            // both maps have the same type.
            bedroom?.forEach { (t, u) ->
                dest.writeString(t)
                u.writeToParcel(dest, flags)
            }
        }


        if (propertyArea == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(propertyArea!!.size)
            // Same layout as price, with MinMaxArea records in place of MinMaxPrice.
            propertyArea?.forEach { (t, u) ->
                dest.writeString(t)
                dest.writeInt(u.size)
                u.forEach { (t1, u1) ->
                    dest.writeString(t1)
                    u1.writeToParcel(dest, flags)
                }
            }
        }

        // hostelTypes and roomTypes are written as plain counted lists, matching the constructor's
        // readers for them.
        if (hostelTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hostelTypes!!.size)
            hostelTypes?.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (roomTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roomTypes!!.size)
            roomTypes?.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (mandatory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mandatory!!.size)
            // Writes the outer key and inner size, then each inner key followed by its string
            // list.
            mandatory?.forEach { (t, u) ->
                dest.writeString(t)
                dest.writeInt(u.size)
                u.forEach { (t1, u1) ->
                    dest.writeString(t1)
                    // writeStringList writes the list's own length ahead of its strings, which is
                    // the format createStringArrayList expects on the read side.
                    dest.writeStringList(u1)
                }
            }
        }

    }



}
