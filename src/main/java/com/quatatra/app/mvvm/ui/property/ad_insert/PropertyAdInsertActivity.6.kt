/*
 * Fills the property ad form from an existing ad so it can be edited, using the property config
 * for the lists of choices. populateForm reads adModel and propertyConfig and matches each stored
 * id or value against the config's entries. Each match is kept in a selection field (subCategory,
 * region, floors, counts, room and hostel types, propertyType) and its label is written into the
 * bound views. Labels come from the English name or from one of two Myanmar name variants, chosen
 * by LocaleSettings. Both adModel and propertyConfig, and currencyCodes for the price unit, must
 * be set before populateForm runs or the matching sections stay empty.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import com.quatatra.app.data.model.AdModel
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.property.Floor
import com.quatatra.app.mvvm.data.model.property.HostelType
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertyCurrencyCode
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.RoomType
import font.FontConverter

class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    /**
     * Source of every choice list; when null, populateForm fills only images, title, description,
     * price, currency and seller type.
     */
    private var propertyConfig: PropertyConfig? = null
    /**
     * The sub-category matched in populateForm; its id is passed on to showPropertyTypes.
     */
    private var subCategory: PropertySubCategory? = null
    private var propertyType: PropertyType? = null
    /**
     * Set only when the ad's type is "apartment" and its floor id matches a config floor;
     * condoFloor is the same for "condo".
     */
    private var apartmentFloor: Floor? = null
    private var condoFloor: Floor? = null
    private var region: Regions? = null
    /**
     * Holds the ad's bedroom count only when it lies inside the config's active min..max range;
     * otherwise it stays null.
     */
    private var bedroomCount: Int? = null
    private var bathroomCount: Int? = null
    private var roomType: RoomType? = null
    private var hostelType: HostelType? = null
    /**
     * The ad being edited; when null, populateForm does nothing at all.
     */
    private var adModel: AdModel? = null
    /**
     * Order must match the price unit spinner's items, because populateForm selects by index into
     * this list.
     */
    private var currencyCodes: List<PropertyCurrencyCode> = emptyList()

    companion object

    // Fills the property form fields from the ad model and the property config.
    private fun populateForm() {
        // Every later step reads from adModel, so a null ad leaves the whole form untouched.
        if (adModel != null) {
            val imageTypesList = adModel?.images
            if (!imageTypesList.isNullOrEmpty()) {
                // Collects one display URL per image for the photo adapter and for uploadedPaths.
                val pathsList: MutableList<String> = mutableListOf()
                val imageTypesList = adModel!!.images
                // Each inner list holds the variants of one image. The first "medium_view" entry
                // gives that image's URL, and break skips the rest of its variants.
                for (innerList in imageTypesList) {
                    for (imageType in innerList) {
                        if ("medium_view" == imageType.field) {
                            val imagePath = getAdInsertViewModel().getImageUrl(imageType)
                            if (imagePath != null) pathsList.add(imagePath)
                            break
                        }
                    }
                    // The whole inner list is stored even when it had no "medium_view" entry or
                    // its URL was null. In that case imageTypesList gets an entry that pathsList
                    // lacks.
                    getAdInsertViewModel().imageTypesList.add(innerList.toTypedArray())
                }
                getPhotoRecyclerViewAdapter().setPhotos(pathsList)
                getAdInsertViewModel().uploadedPaths.addAll(pathsList)
            }

            // An explicit subCategory id on the ad takes priority. Without one, forRent true picks
            // "for-rent", false picks "for-sale", and a null forRent matches nothing. The loop
            // never breaks, so the last matching entry wins.
            propertyConfig?.data?.property?.subcategories?.let { subCategories ->
                if (!subCategories.isNullOrEmpty()) {
                    for (propertySubCategory in subCategories) {
                        if (adModel?.property?.subCategory != null) {
                            if (propertySubCategory.id == adModel?.property?.subCategory) {
                                this.subCategory = propertySubCategory
                            }
                        } else if (adModel?.property?.forRent == true) {
                            if (propertySubCategory.id == "for-rent") {
                                this.subCategory = propertySubCategory
                            }
                        } else if (adModel?.property?.forRent == false) {
                            if (propertySubCategory.id == "for-sale") {
                                this.subCategory = propertySubCategory
                            }
                        }
                    }
                }
            }
            // When no sub-category matched, the sub-category text stays empty and
            // showPropertyTypes is not called.
            subCategory?.let {
                if (LocaleSettings.isMyanmar()) {
                    // Font type 102 selects the nameMmUnicode label; any other value selects
                    // nameMmZawgyi.
                    if (LocaleSettings.getFontType() == 102) {
                        getBinding().edtChooseSubCategory.setText(it.nameMmUnicode)
                    } else {
                        getBinding().edtChooseSubCategory.setText(it.nameMmZawgyi)
                    }
                } else {
                    getBinding().edtChooseSubCategory.setText(it.nameEn)
                }
                showPropertyTypes(it.id)
            }

            // The region is matched by regionOrStateId and the township by townshipId. The text
            // reads "township, region", for example "X, Y" when both match.
            propertyConfig?.data?.regions?.let { regions ->
                if (!regions.isNullOrEmpty()) {
                    for (r in regions) {
                        if (r.id == adModel?.property?.regionOrStateId) {
                            region = r
                            // A null or empty township list falls to the else branch and shows the
                            // region name alone. If townships exist but none matches, region is
                            // still stored and edtRegion keeps its previous text.
                            r.townships.let { townships ->
                                if (!townships.isNullOrEmpty()) {
                                    for (township in townships) {
                                        if (township.id == adModel?.property?.townshipId) {
                                            region?.selectedTownship = township
                                            if (LocaleSettings.isMyanmar()) {
                                                // Unlike the sub-category label, this choice tests
                                                // for 101: 101 gives the Zawgyi names, and anything
                                                // else, including 102, gives the Unicode names.
                                                if (LocaleSettings.getFontType() == 101) {
                                                    getBinding().edtRegion.setText(
                                                        "${region?.selectedTownship?.nameMmZawgyi}, ${region?.nameMmZawgyi}"
                                                    )
                                                } else {
                                                    getBinding().edtRegion.setText(
                                                        "${region?.selectedTownship?.nameMmUnicode}, ${region?.nameMmUnicode}"
                                                    )
                                                }
                                            } else {
                                                getBinding().edtRegion.setText("${region?.selectedTownship?.nameEn}, ${region?.nameEn}")
                                            }
                                        }
                                    }
                                } else {
                                    if (LocaleSettings.isMyanmar()) {
                                        if (LocaleSettings.getFontType() == 101) {
                                            getBinding().edtRegion.setText(region?.nameMmZawgyi)
                                        } else {
                                            getBinding().edtRegion.setText(region?.nameMmUnicode)
                                        }
                                    } else {
                                        getBinding().edtRegion.setText(region?.nameEn)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Floor options are keyed by property type, so an ad with no type or an unknown type
            // gets no floor list and skips this block.
            val floors = propertyConfig?.data?.property?.floor?.get(adModel?.property?.type)
            if (!floors.isNullOrEmpty()) {
                for (floor in floors) {
                    adModel?.property?.floor?.let { adFloorId ->
                        if (adFloorId == floor.id) {
                            // Only "apartment" and "condo" store the matched floor. Any other type
                            // still gets the floor label shown but keeps no selection field.
                            adModel?.property?.type?.let { type ->
                                when (type) {
                                    "apartment" -> this.apartmentFloor =
                                        floor

                                    "condo" -> this.condoFloor =
                                        floor
                                }
                            }
                            if (LocaleSettings.isMyanmar()) {
                                if (LocaleSettings.getFontType() == 102) {
                                    getBinding().propertyType.edtFloor.setText(floor.nameMmUnicode)
                                } else {
                                    getBinding().propertyType.edtFloor.setText(floor.nameMm)
                                }
                            } else getBinding().propertyType.edtFloor.setText(floor.nameEn)
                        }
                    }
                }
            }
            // The count is accepted only while bedroom.active is true and the ad value falls in
            // the inclusive range. For example, with min 1, max 5 and an ad value of 3, the loop
            // hits i == 3 and shows the label with "3". An ad value of 7 leaves the field blank.
            propertyConfig?.data?.property?.bedroom?.get(adModel?.property?.type)?.let { bedroom ->
                if (bedroom.active) {
                    for (i in bedroom.min..bedroom.max) {
                        adModel?.property?.bedroomCount?.let { adBedroomCount ->
                            if (adBedroomCount == i) {
                                bedroomCount = i
                                getBinding().propertyType.edtBedroomCount.setText(
                                    getString(
                                        com.quatatra.app.R.string.label_bedroom_count,
                                        bedroomCount.toString()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Same range check as bedrooms, applied to bathroom.min..bathroom.max.
            propertyConfig?.data?.property?.bathroom?.get(adModel?.property?.type)?.let { bathroom ->
                if (bathroom.active) {
                    for (i in bathroom.min..bathroom.max) {
                        adModel?.property?.bathroomCount?.let { adBathroomCount ->
                            if (adBathroomCount == i) {
                                bathroomCount = i
                                getBinding().propertyType.edtBathroomCount.setText(
                                    getString(
                                        com.quatatra.app.R.string.label_bathroom_count,
                                        bathroomCount.toString()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Length and width are used only when both are present. Otherwise squareFeet is used,
            // and with neither, no radio button is checked.
            adModel?.property?.propertyArea?.let { landSize ->
                if (landSize.length != null && landSize.width != null) {
                    getBinding().propertyType.radioButtonLengthWidth.isChecked = true
                    val length =
                        landSize.length.toString().replace("\\.?0*$".toRegex(), "")
                    val width = landSize.width.toString().replace("\\.?0*$".toRegex(), "")
                    getBinding().propertyType.edtLength.setText(length)
                    getBinding().propertyType.edtWidth.setText(width)
                } else if (landSize.squareFeet != null) {
                    getBinding().propertyType.radioButtonSquareFeet.isChecked = true
                    val sqft =
                        landSize.squareFeet.toString().replace("\\.?0*$".toRegex(), "")
                    getBinding().propertyType.edtSquareFeet.setText(sqft)
                }
            }

            // The hostel type is matched by the ad hostel's type against the config ids; with
            // several matches, the last one wins.
            adModel?.property?.hostel?.let { adHostelType ->
                propertyConfig?.data?.property?.hostelTypes?.let { hostelTypes ->
                    if (!hostelTypes.isNullOrEmpty()) {
                        for (hostel in hostelTypes) {
                            if (hostel.id == adHostelType.type) {
                                hostelType = hostel
                                if (LocaleSettings.isMyanmar()) {
                                    if (LocaleSettings.getFontType() == 101) {
                                        getBinding().propertyType.edtHostelType.setText(
                                            hostel.nameMm
                                        )
                                    } else {
                                        getBinding().propertyType.edtHostelType.setText(
                                            hostel.nameMmUnicode
                                        )
                                    }
                                } else getBinding().propertyType.edtHostelType.setText(hostel.nameEn)
                            }
                        }
                    }
                }
            }

            // An explicit room type id is matched directly. Only when it is absent does the else
            // branch infer the type from the room's person count and bathroom flag.
            val adRoomType = adModel?.property?.roomType
            if (adRoomType != null) {
                propertyConfig?.data?.property?.roomTypes?.let { roomTypes ->
                    if (!roomTypes.isNullOrEmpty()) {
                        for (room in roomTypes) {
                            if (room.id == adRoomType) {
                                roomType = room
                                if (LocaleSettings.isMyanmar()) {
                                    if (LocaleSettings.getFontType() == 101) {
                                        getBinding().propertyType.edtRoomType.setText(room.nameMm)
                                    } else {
                                        getBinding().propertyType.edtRoomType.setText(
                                            room.nameMmUnicode
                                        )
                                    }
                                } else getBinding().propertyType.edtRoomType.setText(room.nameEn)
                            }
                        }
                    }
                }
            } else {
                // The inferred type must agree on both personCount and withBathroom. Because the
                // loop keeps overwriting, the last config entry that matches both wins.
                adModel?.property?.room?.let { adRoom ->
                    propertyConfig?.data?.property?.roomTypes?.let { roomTypes ->
                        if (!roomTypes.isNullOrEmpty()) {
                            for (room in roomTypes) {
                                if (adRoom.personCount == room.numberOfPerson) {
                                    if (room.withBathroom == adRoom.withBathroom) {
                                        this.roomType = room
                                    }
                                }
                            }
                        }
                    }
                    // The label is written once after the loop rather than per match, so only the
                    // final choice reaches the view.
                    roomType?.let { roomTypeValue ->
                        if (LocaleSettings.isMyanmar()) {
                            if (LocaleSettings.getFontType() == 101) {
                                getBinding().propertyType.edtRoomType.setText(roomTypeValue.nameMm)
                            } else {
                                getBinding().propertyType.edtRoomType.setText(
                                    roomTypeValue.nameMmUnicode
                                )
                            }
                        } else {
                            getBinding().propertyType.edtRoomType.setText(
                                roomTypeValue.nameEn
                            )
                        }
                    }
                }
            }
            // Marks the ad's type as selected in the property type adapter, then calls
            // setupFormSections for the matched entry. This runs after the other fields have been
            // filled.
            propertyConfig?.data?.property?.propertyTypes?.let { propertyTypes ->
                if (!propertyTypes.isNullOrEmpty()) {
                    for (propertyType in propertyTypes) {
                        if (propertyType.id == adModel?.property?.type) {
                            this.propertyType = propertyType
                            getPropertyAdapter().setSelectedTypeId(this.propertyType?.id)
                            setupFormSections()
                        }
                    }
                }
            }

            // On font type 102 the form shows Unicode text. It uses titleUnicode and
            // descriptionUnicode when present, or else runs the plain fields through
            // FontConverter.toUnicode.
            if (LocaleSettings.getFontType() == 102) {
                if (adModel?.titleUnicode != null) {
                    getBinding().edtAdTitle.setText(adModel?.titleUnicode)
                } else {
                    adModel?.title?.let { title ->
                        getBinding().edtAdTitle.setText(FontConverter.toUnicode(title))
                    }
                }
                if (adModel?.descriptionUnicode != null) {
                    getBinding().edtDescription.setText(adModel?.descriptionUnicode)
                } else {
                    adModel?.description?.let { description ->
                        getBinding().edtDescription.setText(FontConverter.toUnicode(description))
                    }
                }
            } else {
                // On any other font type, the Unicode fields are converted with
                // FontConverter.toZawgyi, while the plain title and description are set as they
                // are.
                if (adModel?.titleUnicode != null) {
                    getBinding().edtAdTitle.setText(FontConverter.toZawgyi(adModel?.titleUnicode))
                } else {
                    adModel?.title?.let { getBinding().edtAdTitle.setText(it) }
                }
                if (adModel?.descriptionUnicode != null) {
                    getBinding().edtDescription.setText(FontConverter.toZawgyi(adModel?.descriptionUnicode))
                } else {
                    adModel?.description?.let { getBinding().edtDescription.setText(it) }
                }
            }

            // A price of zero or less leaves the price field blank.
            if (adModel != null && adModel?.listPrice!! > 0) {
                getBinding().edtAdPrice.setText(
                    Utils.formatPriceWithDecimal(
                        adModel!!.listPrice, false
                    ).toString()
                )
            }
            // Each currency id is turned into a code by Utils.getCurrentCode and compared with the
            // ad's currencyCd. The spinner moves to the matching index, and the last match wins.
            if (currencyCodes.isNotEmpty()) {
                for (i in currencyCodes.indices) {
                    if (adModel?.currencyCd == Utils.getCurrentCode(currencyCodes[i].id))
                        getBinding().spinnerPriceUnit.setSelection(i)
                }
            }
            // Only "owner" and "agent" check a radio button; any other seller type leaves both as
            // they were.
            val sellerType = adModel?.property?.sellerType
            if (sellerType == "owner") {
                getBinding().radioButtonOwner.isChecked = true
            }

            if (sellerType == "agent") {
                getBinding().radioButtonAgent.isChecked = true
            }
        }

    }


}
