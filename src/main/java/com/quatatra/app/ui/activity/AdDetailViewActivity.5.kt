package com.quatatra.app.ui.activity

import android.view.View
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import font.FontConverter
import app.repository.AppPreferences

/**
 * Screen that shows one ad; bindProperty fills the property section from the ad and the property
 * configuration in appConfig.
 */
class AdDetailViewActivity : AbstractBaseActivity() {

    @JvmField
    var appConfig: AppPreferences? = null

    /**
     * Binds a property ad's details (location, type and area or count fields) to the views.
     */
    private fun bindProperty(model: AdModel) {
        // The section is shown only when the ad has a property and that property has a type.
        // Otherwise the whole property frame is hidden (see the else branch).
        val property = model.property
        if (property != null && property.type != null) {
            // This may be null. The location lookup and the type-specific fields are then skipped,
            // but the frame is still shown.
            val configuration = appConfig!!.propertyConfiguration
            // The car and fashion sections are hidden, so only the property section is visible for
            // this ad.
            binding!!.propertyFrame.visibility = View.VISIBLE
            binding!!.carCategoryLayout.visibility = View.GONE
            binding!!.fashionLayout.visibility = View.GONE
            if (property.sellerType != null) {
                binding!!.propertyParent.sellerTypeLayout.visibility = View.VISIBLE
                // Any non-null seller type other than exactly "owner" is labelled as an agent.
                val sellerType = if (property.sellerType == "owner")
                    getString(R.string.label_owner)
                else
                    getString(R.string.label_agent)
                binding!!.propertyParent.sellerTypeText.text = sellerType
            }
            // This stays empty when no division and township pair matches, so the location text is
            // cleared rather than kept from an earlier bind.
            var locationValue = ""
            if (configuration?.division != null) {
                // The label lets the inner township loop end both loops once a match is found.
                label@ for (division in configuration.division!!) {
                    if (property.regionOrStateId != null && property.regionOrStateId == division.id) {
                        // A division with a matching id must have a non-null townshipList, or !!
                        // throws.
                        for (township in division.townshipList!!) {
                            if (township.id != null && property.townshipId == township.id) {
                                binding!!.propertyParent.locationLayout.visibility = View.VISIBLE
                                // The language flag and typeface together pick the name. When
                                // typeface is 101 the Mm name is used as stored; any other
                                // typeface passes it through FontConverter.convert. When the flag
                                // is false, the En names are used. The same rule applies to
                                // floors, hostel types and room types below.
                                if (appConfig!!.isEnglishLanguage) {
                                    if (appConfig!!.typeface == 101) {
                                        // The result reads "township, division".
                                        locationValue = String.format("%s, %s", township.nameMm, division.nameMm)
                                    } else {
                                        locationValue = String.format("%s, %s", FontConverter.convert(township.nameMm), FontConverter.convert(division.nameMm))
                                    }
                                } else {
                                    locationValue = String.format("%s, %s", township.nameEn, division.nameEn)
                                }

                                break@label
                            }
                        }
                        // Only the first division with a matching id is searched.
                        break@label
                    }
                }
            }
            // locationLayout is only ever made visible here, never hidden. The text, however, is
            // always overwritten.
            binding!!.propertyParent.locationText.text = locationValue

            // Every type-specific row is hidden first, so a rebind never leaves rows from a
            // previous property type showing. Each branch below then reveals only its own rows.
            binding!!.propertyParent.apartmentLayout.visibility = View.GONE
            binding!!.propertyParent.condoLayout.visibility = View.GONE
            binding!!.propertyParent.houseLayout.visibility = View.GONE
            binding!!.propertyParent.landLayout.visibility = View.GONE
            binding!!.propertyParent.hostelLayout.visibility = View.GONE
            binding!!.propertyParent.roomLayout.visibility = View.GONE
            binding!!.propertyParent.areaLayout.visibility = View.GONE
            binding!!.propertyParent.bathroomLayout.visibility = View.GONE
            binding!!.propertyParent.bedroomLayout.visibility = View.GONE
            binding!!.propertyParent.floorLayout.visibility = View.GONE
            binding!!.propertyParent.hostelTypeLayout.visibility = View.GONE
            binding!!.propertyParent.roomTypeLayout.visibility = View.GONE
            // Without a configuration, all rows stay hidden even for a known type. An unknown type
            // also leaves them all hidden.
            if (configuration != null) {
                when (property.type) {
                    "apartment" -> {
                        binding!!.propertyParent.apartmentLayout.visibility = View.VISIBLE
                        binding!!.propertyParent.apartmentLabel.setText(R.string.label_apartment)
                        // Width by length takes priority over square feet. Only one area form is
                        // ever shown.
                        if (property.propertyArea != null && property.propertyArea!!.length != null && property.propertyArea!!.width != null) {
                            binding!!.propertyParent.areaLayout.visibility = View.VISIBLE
                            // The regex strips a trailing decimal point and trailing zeros, so
                            // 30.0 shows as "30" and 12.50 shows as "12.5". The string receives
                            // width first, then length.
                            binding!!.propertyParent.areaValueText.text =
                                    getString(R.string.label_area_value,
                                            property.propertyArea!!.width!!.toString().replace("\\.?0*$".toRegex(), ""),
                                            property.propertyArea!!.length!!.toString().replace("\\.?0*$".toRegex(), ""))
                        } else if (property.propertyArea != null && property.propertyArea!!.squareFeet != null) {
                            binding!!.propertyParent.areaLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.areaValueText.text =
                                    getString(R.string.label_square_feet_value, property.propertyArea!!.squareFeet!!.toString().replace("\\.?0*$".toRegex(), ""))
                        }
                        // Bedroom and bathroom rows appear only for apartment, condo and house.
                        if (property.bedroomCount != null) {
                            binding!!.propertyParent.bedroomLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.bedroomCountText.text =
                                    getString(R.string.label_bedroom_count, property.bedroomCount)
                        }
                        if (property.bathroomCount != null) {
                            binding!!.propertyParent.bathroomLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.bathroomCountText.text =
                                    getString(R.string.label_bathroom_count, property.bathroomCount)
                        }
                        // The floor row appears only when the configuration lists floor values for
                        // apartments. The property's floor is matched against them.
                        if (configuration.propertyValidation?.apartment != null
                                && configuration.propertyValidation!!.apartment!!.floor != null
                                && configuration.propertyValidation!!.apartment!!.floor!!.values != null) {
                            for (floor in configuration.propertyValidation!!.apartment!!.floor!!.values!!) {
                                // property.floor is checked first, so the config entry's floor!!
                                // is only evaluated when the property has a floor. A null floor on
                                // any entry that gets compared throws.
                                if (property.floor != null && property.floor!! == floor.floor!!) {
                                    binding!!.propertyParent.floorLayout.visibility = View.VISIBLE
                                    if (appConfig!!.isEnglishLanguage) {
                                        if (appConfig!!.typeface == 101) {
                                            binding!!.propertyParent.floorValueText.text = floor.nameMm
                                        } else {
                                            binding!!.propertyParent.floorValueText.text = FontConverter.convert(floor.nameMm)
                                        }
                                    } else {
                                        binding!!.propertyParent.floorValueText.text = floor.nameEn
                                    }
                                    // The first matching floor entry wins.
                                    break
                                }
                            }
                        }
                    }
                    "condo" -> {
                        binding!!.propertyParent.condoLayout.visibility = View.VISIBLE
                        binding!!.propertyParent.condoLabel.setText(R.string.label_condo)
                        if (property.propertyArea != null && property.propertyArea!!.length != null && property.propertyArea!!.width != null) {
                            binding!!.propertyParent.areaLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.areaValueText.text =
                                    getString(R.string.label_area_value,
                                            property.propertyArea!!.width!!.toString().replace("\\.?0*$".toRegex(), ""),
                                            property.propertyArea!!.length!!.toString().replace("\\.?0*$".toRegex(), ""))
                        } else if (property.propertyArea != null && property.propertyArea!!.squareFeet != null) {
                            binding!!.propertyParent.areaLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.areaValueText.text =
                                    getString(R.string.label_square_feet_value, property.propertyArea!!.squareFeet!!.toString().replace("\\.?0*$".toRegex(), ""))
                        }
                        if (property.bedroomCount != null) {
                            binding!!.propertyParent.bedroomLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.bedroomCountText.text =
                                    getString(R.string.label_bedroom_count, property.bedroomCount)
                        }
                        if (property.bathroomCount != null) {
                            binding!!.propertyParent.bathroomLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.bathroomCountText.text =
                                    getString(R.string.label_bathroom_count, property.bathroomCount)
                        }
                        // This is the same floor lookup as for apartments, but against the condo
                        // configuration values.
                        if (configuration.propertyValidation?.condo != null
                                && configuration.propertyValidation!!.condo!!.floor != null
                                && configuration.propertyValidation!!.condo!!.floor!!.values != null) {
                            for (floor in configuration.propertyValidation!!.condo!!.floor!!.values!!) {
                                // As above, the first condo floor entry equal to the property's
                                // floor is shown.
                                if (property.floor != null && property.floor!! == floor.floor!!) {
                                    binding!!.propertyParent.floorLayout.visibility = View.VISIBLE
                                    if (appConfig!!.isEnglishLanguage) {
                                        if (appConfig!!.typeface == 101) {
                                            binding!!.propertyParent.floorValueText.text = floor.nameMm
                                        } else {
                                            binding!!.propertyParent.floorValueText.text = FontConverter.convert(floor.nameMm)
                                        }
                                    } else {
                                        binding!!.propertyParent.floorValueText.text = floor.nameEn
                                    }
                                    break
                                }
                            }
                        }
                    }
                    "house" -> {
                        binding!!.propertyParent.houseLayout.visibility = View.VISIBLE
                        binding!!.propertyParent.houseLabel.setText(R.string.label_house)
                        if (property.propertyArea != null && property.propertyArea!!.length != null && property.propertyArea!!.width != null) {
                            binding!!.propertyParent.areaLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.areaValueText.text =
                                    getString(R.string.label_area_value,
                                            property.propertyArea!!.width!!.toString().replace("\\.?0*$".toRegex(), ""),
                                            property.propertyArea!!.length!!.toString().replace("\\.?0*$".toRegex(), ""))
                        } else if (property.propertyArea != null && property.propertyArea!!.squareFeet != null) {
                            binding!!.propertyParent.areaLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.areaValueText.text =
                                    getString(R.string.label_square_feet_value, property.propertyArea!!.squareFeet!!.toString().replace("\\.?0*$".toRegex(), ""))
                        }
                        if (property.bedroomCount != null) {
                            binding!!.propertyParent.bedroomLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.bedroomCountText.text =
                                    getString(R.string.label_bedroom_count, property.bedroomCount)
                        }
                        if (property.bathroomCount != null) {
                            binding!!.propertyParent.bathroomLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.bathroomCountText.text =
                                    getString(R.string.label_bathroom_count, property.bathroomCount)
                        }
                    }
                    "land" -> {
                        // Land shows only the area row, with no counts and no floor.
                        binding!!.propertyParent.landLayout.visibility = View.VISIBLE
                        binding!!.propertyParent.landLabel.setText(R.string.label_land)
                        if (property.propertyArea != null && property.propertyArea!!.length != null && property.propertyArea!!.width != null) {
                            binding!!.propertyParent.areaLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.areaValueText.text =
                                    getString(R.string.label_area_value,
                                            property.propertyArea!!.width!!.toString().replace("\\.?0*$".toRegex(), ""),
                                            property.propertyArea!!.length!!.toString().replace("\\.?0*$".toRegex(), ""))
                        } else if (property.propertyArea != null && property.propertyArea!!.squareFeet != null) {
                            binding!!.propertyParent.areaLayout.visibility = View.VISIBLE
                            binding!!.propertyParent.areaValueText.text =
                                    getString(R.string.label_square_feet_value, property.propertyArea!!.squareFeet!!.toString().replace("\\.?0*$".toRegex(), ""))
                        }
                    }
                    "hostel" -> {
                        binding!!.propertyParent.hostelLayout.visibility = View.VISIBLE
                        binding!!.propertyParent.hostelLabel.setText(R.string.label_hostel)
                        // The hostel type row needs both the property's hostel data and the
                        // configured hostel type values. The first entry whose hostelType equals
                        // the property's type is shown.
                        if (property.hostel != null
                                && configuration.propertyValidation?.hostel != null
                                && configuration.propertyValidation!!.hostel!!.hostelType != null
                                && configuration.propertyValidation!!.hostel!!.hostelType!!.values != null) {
                            for (value in configuration.propertyValidation!!.hostel!!.hostelType!!.values!!) {
                                if (property.hostel!!.type != null && property.hostel!!.type == value.hostelType) {
                                    binding!!.propertyParent.hostelTypeLayout.visibility = View.VISIBLE
                                    if (appConfig!!.isEnglishLanguage) {
                                        if (appConfig!!.typeface == 101) {
                                            binding!!.propertyParent.hostelTypeValue.text = value.nameMm
                                        } else {
                                            binding!!.propertyParent.hostelTypeValue.text = FontConverter.convert(value.nameMm)
                                        }
                                    } else {
                                        binding!!.propertyParent.hostelTypeValue.text = value.nameEn
                                    }
                                    break
                                }
                            }
                        }
                    }
                    "room" -> {
                        binding!!.propertyParent.roomLayout.visibility = View.VISIBLE
                        binding!!.propertyParent.roomLabel.setText(R.string.label_room)
                        if (property.room != null
                                && configuration.propertyValidation?.room != null
                                && configuration.propertyValidation!!.room!!.roomType != null
                                && configuration.propertyValidation!!.room!!.roomType!!.rentValue != null) {
                            for (value in configuration.propertyValidation!!.room!!.roomType!!.rentValue!!) {
                                // A room type matches only when both withBathroom and personCount
                                // are equal. The first such entry in rentValue is shown. The
                                // entry's personCount!! is only evaluated once the property's own
                                // values are non-null.
                                if (property.room!!.withBathroom != null && property.room!!.personCount != null
                                        && property.room!!.withBathroom == value.withBathroom
                                        && property.room!!.personCount!! == value.personCount!!) {
                                    binding!!.propertyParent.roomTypeLayout.visibility = View.VISIBLE
                                    if (appConfig!!.isEnglishLanguage) {
                                        if (appConfig!!.typeface == 101) {
                                            binding!!.propertyParent.roomTypeValue.text = value.nameMm
                                        } else {
                                            binding!!.propertyParent.roomTypeValue.text = FontConverter.convert(value.nameMm)
                                        }
                                    } else {
                                        binding!!.propertyParent.roomTypeValue.text = value.nameEn
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Hidden when there is no property or it has no type. None of the inner rows are
            // touched in that case.
            binding!!.propertyFrame.visibility = View.GONE
        }
    }
}
