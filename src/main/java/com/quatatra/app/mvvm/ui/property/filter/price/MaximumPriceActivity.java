/*
 * Shows a vertical list of maximum-price choices for a property filter and returns the one the
 * user taps to the screen that started it. onCreate inflates the view binding. initViews then sets
 * up the toolbar, creates the PriceListAdapter and reads the property type and sub-category
 * extras. observePriceSelection subscribes to the adapter's click stream, and loadPriceValues
 * picks one price list out of the stored PropertyConfiguration and feeds it to the adapter. A tap
 * with a non-null price puts it into a result intent, sets RESULT_OK and finishes the activity, so
 * the caller receives the value through its activity-result callback.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MaximumPriceBinding;
import app.repository.AppPreferences;

import com.quatatra.app.data.model.property.FilterPrice;
import com.quatatra.app.data.model.property.PropertyConfiguration;
import com.quatatra.app.data.model.property.PropertyFilter;
import com.quatatra.app.data.model.property.PropertyFilterField;
import com.quatatra.app.data.model.property.PropertyType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Screen for picking the upper bound of a price filter. The price list shown depends on the intent
 * extras read in initViews, and the chosen value leaves only through setResult in
 * returnSelectedPrice.
 */
public final class MaximumPriceActivity extends MaximumPriceActivityBase {
    /**
     * Single shared instance of the empty nested holder class; the marker-taking constructor below
     * delegates to the private one so this static field can create it.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Set once in onCreate through setBinding; getBinding throws
     * UninitializedPropertyAccessException if it is read before then.
     */
    public MaximumPriceBinding binding;
    /**
     * Created in initViews, so observePriceSelection and loadPriceValues must run after it;
     * getPriceListAdapter throws if it is read earlier.
     */
    public PriceListAdapter priceListAdapter;

    /**
     * Parcelable extra read in initViews; stays null when the caller passes none, in which case
     * loadPriceValues adds nothing to the list.
     */
    private PropertyType propertyType;
    /**
     * -1 matches the getIntExtra default, so a missing extra behaves like any value other than 33
     * or 32 and selects the generic price list for land, condo, house and apartment.
     */
    private int subCategory = -1;
    /**
     * Source of the PropertyConfiguration read in loadPriceValues; it is dereferenced there
     * without a check, so it must be assigned before onCreate reaches that call.
     */
    public AppPreferences viewModel;

    /**
     * Receives each value emitted by the adapter's click stream. A null price is ignored and the
     * screen stays open. Any other price is stored under the MaximumPrice key, returned with
     * RESULT_OK, and the activity is finished.
     */
    private static final void returnSelectedPrice(MaximumPriceActivity maximumPriceActivity, String price) {
        Intrinsics.checkNotNullParameter(maximumPriceActivity, "maximumPriceActivity");
        if (price != null) {
            // The intent only carries the extra back to the caller through setResult; nothing
            // starts MinimumPriceActivity here.
            Intent intent = new Intent(maximumPriceActivity, MinimumPriceActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.property.filter.price.MaximumPrice", price);
            // -1 is Activity.RESULT_OK. The caller must check for it, because leaving through the
            // up arrow or back finishes without a result, which arrives as RESULT_CANCELED.
            maximumPriceActivity.setResult(-1, intent);
            maximumPriceActivity.finish();
        }
    }

    /**
     * Sets up everything that loadPriceValues and observePriceSelection depend on, so onCreate
     * calls it first; getBinding inside it needs setBinding to have run already.
     */
    private final void initViews() {
        setSupportActionBar(getBinding().toolbar);
        // The title is set only when an action bar exists, so a layout without a usable toolbar
        // keeps the default title.
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            setTitle("Maximum Price");
        }
        // Intrinsics.checkNotNull throws NullPointerException if the base class returns no
        // typeface, which makes onCreate fail before any list is shown.
        Typeface typeface = getAppTypeface();
        Intrinsics.checkNotNull(typeface);
        setPriceListAdapter(new PriceListAdapter(typeface, "Select Maximum Price"));
        // Both extras are read only once, here; changing them afterwards has no effect, because
        // loadPriceValues runs once from onCreate.
        this.propertyType = (PropertyType) getIntent().getParcelableExtra("com.quatatra.app.mvvm.ui.property.filter.price.MaximumPrice.ARGUMENT_PROPERTY_TYPE");
        this.subCategory = getIntent().getIntExtra("com.quatatra.app.mvvm.ui.property.filter.price.MaximumPrice.ARGUMENT_SUB_CATEGORY", -1);
        // Orientation 1 is RecyclerView's VERTICAL, not reversed, and the divider decoration uses
        // the same orientation so separators fall between rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.addItemDecoration(dividerItemDecoration);
        getBinding().recyclerView.setAdapter(getPriceListAdapter());
    }

    /**
     * Chooses one List<Long> from the configuration tree filter → category field → price and hands
     * it to the adapter once. Hostel and room use their rent list and fall back to the "other"
     * value list when it is missing. Land, condo, house and apartment use the sale list when
     * subCategory is 33, the rent list when it is 32, and the "other" value list otherwise, with
     * no fallback between them. Example: id "condo" with subCategory 32 and a condo rent list
     * [1000, 2000] adds those two rows; if that rent list is absent, the screen stays empty.
     */
    private final void loadPriceValues() {
        PropertyConfiguration propertyConfiguration = this.viewModel.getPropertyConfiguration();
        PropertyType propertyType2 = this.propertyType;
        // Shared result slot that every branch fills by re-walking its chain; it stays null unless
        // a branch finds its list.
        List<Long> list = null;
        // Switching on a null String would throw NullPointerException, so a missing type or id
        // skips the whole switch and leaves the list empty.
        if ((propertyType2 == null ? null : propertyType2.getId()) != null) {
            PropertyType propertyType3 = this.propertyType;
            Intrinsics.checkNotNull(propertyType3);
            switch (propertyType3.getId()) {
                // Hostel only ever offers rent prices; subCategory is not consulted.
                case "hostel": {
                    List<Long> rentValue;
                    PropertyFilter filter;
                    PropertyFilterField hostel;
                    FilterPrice price;
                    // The first walk only tests whether the rent list exists, and any null link in
                    // the chain yields null here.
                    if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                            && (hostel = filter.getHostel()) != null && (price = hostel.getPrice()) != null) {
                        rentValue = price.getRentValue();
                    } else {
                        rentValue = null;
                    }
                    if (rentValue != null) {
                        PriceListAdapter priceAdapter = getPriceListAdapter();
                        // The chain is walked a second time to fill list. Because the first walk
                        // proved every link non-null, the checkNotNull below cannot throw unless a
                        // getter returns a different value on the second call.
                        PropertyFilter filter1 = propertyConfiguration.getFilter();
                        if (filter1 != null) {
                            PropertyFilterField hostel1 = filter1.getHostel();
                            if (hostel1 != null) {
                                FilterPrice price1 = hostel1.getPrice();
                                if (price1 != null) {
                                    list = price1.getRentValue();
                                }
                            }
                        }
                        Intrinsics.checkNotNull(list);
                        priceAdapter.addData(list, this);
                        // The early return keeps the fallback below from adding a second list
                        // after the rent prices.
                        return;
                    }
                    // Reached only when the hostel rent list is missing: the generic "other" value
                    // list is used instead; if it is also missing, nothing is added.
                    List<Long> value;
                    PropertyFilter filter1;
                    PropertyFilterField other;
                    FilterPrice price1;
                    if (propertyConfiguration != null && (filter1 = propertyConfiguration.getFilter()) != null
                            && (other = filter1.getOther()) != null && (price1 = other.getPrice()) != null) {
                        value = price1.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        PriceListAdapter priceAdapter = getPriceListAdapter();
                        PropertyFilter filter2 = propertyConfiguration.getFilter();
                        if (filter2 != null) {
                            PropertyFilterField other1 = filter2.getOther();
                            if (other1 != null) {
                                FilterPrice price2 = other1.getPrice();
                                if (price2 != null) {
                                    list = price2.getValue();
                                }
                            }
                        }
                        Intrinsics.checkNotNull(list);
                        priceAdapter.addData(list, this);
                    }
                    return;
                }
                case "land": {
                    // 33 selects the sale list and 32 the rent list; every other value, including
                    // the default -1, falls to the "other" value list.
                    int i = this.subCategory;
                    if (i == 33) {
                        List<Long> saleValue;
                        PropertyFilter filter;
                        PropertyFilterField land;
                        FilterPrice price;
                        if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                                && (land = filter.getLand()) != null && (price = land.getPrice()) != null) {
                            saleValue = price.getSaleValue();
                        } else {
                            saleValue = null;
                        }
                        if (saleValue != null) {
                            PriceListAdapter priceAdapter = getPriceListAdapter();
                            PropertyFilter filter1 = propertyConfiguration.getFilter();
                            if (filter1 != null) {
                                PropertyFilterField land1 = filter1.getLand();
                                if (land1 != null) {
                                    FilterPrice price1 = land1.getPrice();
                                    if (price1 != null) {
                                        list = price1.getSaleValue();
                                    }
                                }
                            }
                            Intrinsics.checkNotNull(list);
                            priceAdapter.addData(list, this);
                        }
                        // This return is taken even when saleValue was null, so a missing land
                        // sale list leaves the screen empty rather than falling back to the
                        // "other" list.
                        return;
                    }
                    if (i == 32) {
                        List<Long> rentValue;
                        PropertyFilter filter;
                        PropertyFilterField land;
                        FilterPrice price;
                        if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                                && (land = filter.getLand()) != null && (price = land.getPrice()) != null) {
                            rentValue = price.getRentValue();
                        } else {
                            rentValue = null;
                        }
                        if (rentValue != null) {
                            PriceListAdapter priceAdapter = getPriceListAdapter();
                            PropertyFilter filter1 = propertyConfiguration.getFilter();
                            if (filter1 != null) {
                                PropertyFilterField land1 = filter1.getLand();
                                if (land1 != null) {
                                    FilterPrice price1 = land1.getPrice();
                                    if (price1 != null) {
                                        list = price1.getRentValue();
                                    }
                                }
                            }
                            Intrinsics.checkNotNull(list);
                            priceAdapter.addData(list, this);
                        }
                        // Same rule as for sale: a missing land rent list ends here with an empty
                        // list.
                        return;
                    }
                    // For subCategory values other than 33 and 32, land uses the generic "other"
                    // price values rather than a land-specific list.
                    List<Long> value;
                    PropertyFilter filter;
                    PropertyFilterField other;
                    FilterPrice price;
                    if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                            && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                        value = price.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        PriceListAdapter priceAdapter = getPriceListAdapter();
                        PropertyFilter filter1 = propertyConfiguration.getFilter();
                        if (filter1 != null) {
                            PropertyFilterField other1 = filter1.getOther();
                            if (other1 != null) {
                                FilterPrice price1 = other1.getPrice();
                                if (price1 != null) {
                                    list = price1.getValue();
                                }
                            }
                        }
                        Intrinsics.checkNotNull(list);
                        priceAdapter.addData(list, this);
                    }
                    return;
                }
                // Same shape as the hostel case, but with the room field: rent list first, "other"
                // value list when the rent list is missing.
                case "room": {
                    List<Long> rentValue;
                    PropertyFilter filter;
                    PropertyFilterField room;
                    FilterPrice price;
                    if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                            && (room = filter.getRoom()) != null && (price = room.getPrice()) != null) {
                        rentValue = price.getRentValue();
                    } else {
                        rentValue = null;
                    }
                    if (rentValue != null) {
                        PriceListAdapter priceAdapter = getPriceListAdapter();
                        PropertyFilter filter1 = propertyConfiguration.getFilter();
                        if (filter1 != null) {
                            PropertyFilterField room1 = filter1.getRoom();
                            if (room1 != null) {
                                FilterPrice price1 = room1.getPrice();
                                if (price1 != null) {
                                    list = price1.getRentValue();
                                }
                            }
                        }
                        Intrinsics.checkNotNull(list);
                        priceAdapter.addData(list, this);
                        // Stops here so the rent prices are the only list added for a room.
                        return;
                    }
                    List<Long> value;
                    PropertyFilter filter1;
                    PropertyFilterField other;
                    FilterPrice price1;
                    if (propertyConfiguration != null && (filter1 = propertyConfiguration.getFilter()) != null
                            && (other = filter1.getOther()) != null && (price1 = other.getPrice()) != null) {
                        value = price1.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        PriceListAdapter priceAdapter = getPriceListAdapter();
                        PropertyFilter filter2 = propertyConfiguration.getFilter();
                        if (filter2 != null) {
                            PropertyFilterField other1 = filter2.getOther();
                            if (other1 != null) {
                                FilterPrice price2 = other1.getPrice();
                                if (price2 != null) {
                                    list = price2.getValue();
                                }
                            }
                        }
                        Intrinsics.checkNotNull(list);
                        priceAdapter.addData(list, this);
                    }
                    return;
                }
                // Follows the land rules exactly with the condo field: 33 for sale, 32 for rent,
                // anything else for the "other" value list, and no fallback when the chosen list
                // is missing.
                case "condo": {
                    int i = this.subCategory;
                    if (i == 33) {
                        List<Long> saleValue;
                        PropertyFilter filter;
                        PropertyFilterField condo;
                        FilterPrice price;
                        if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                                && (condo = filter.getCondo()) != null && (price = condo.getPrice()) != null) {
                            saleValue = price.getSaleValue();
                        } else {
                            saleValue = null;
                        }
                        if (saleValue != null) {
                            PriceListAdapter priceAdapter = getPriceListAdapter();
                            PropertyFilter filter1 = propertyConfiguration.getFilter();
                            if (filter1 != null) {
                                PropertyFilterField condo1 = filter1.getCondo();
                                if (condo1 != null) {
                                    FilterPrice price1 = condo1.getPrice();
                                    if (price1 != null) {
                                        list = price1.getSaleValue();
                                    }
                                }
                            }
                            Intrinsics.checkNotNull(list);
                            priceAdapter.addData(list, this);
                        }
                        return;
                    }
                    if (i == 32) {
                        List<Long> rentValue;
                        PropertyFilter filter;
                        PropertyFilterField condo;
                        FilterPrice price;
                        if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                                && (condo = filter.getCondo()) != null && (price = condo.getPrice()) != null) {
                            rentValue = price.getRentValue();
                        } else {
                            rentValue = null;
                        }
                        if (rentValue != null) {
                            PriceListAdapter priceAdapter = getPriceListAdapter();
                            PropertyFilter filter1 = propertyConfiguration.getFilter();
                            if (filter1 != null) {
                                PropertyFilterField condo1 = filter1.getCondo();
                                if (condo1 != null) {
                                    FilterPrice price1 = condo1.getPrice();
                                    if (price1 != null) {
                                        list = price1.getRentValue();
                                    }
                                }
                            }
                            Intrinsics.checkNotNull(list);
                            priceAdapter.addData(list, this);
                        }
                        return;
                    }
                    List<Long> value;
                    PropertyFilter filter;
                    PropertyFilterField other;
                    FilterPrice price;
                    if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                            && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                        value = price.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        PriceListAdapter priceAdapter = getPriceListAdapter();
                        PropertyFilter filter1 = propertyConfiguration.getFilter();
                        if (filter1 != null) {
                            PropertyFilterField other1 = filter1.getOther();
                            if (other1 != null) {
                                FilterPrice price1 = other1.getPrice();
                                if (price1 != null) {
                                    list = price1.getValue();
                                }
                            }
                        }
                        Intrinsics.checkNotNull(list);
                        priceAdapter.addData(list, this);
                    }
                    return;
                }
                // Same three-way subCategory split as land and condo, read from the house field.
                case "house": {
                    int i = this.subCategory;
                    if (i == 33) {
                        List<Long> saleValue;
                        PropertyFilter filter;
                        PropertyFilterField house;
                        FilterPrice price;
                        if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                                && (house = filter.getHouse()) != null && (price = house.getPrice()) != null) {
                            saleValue = price.getSaleValue();
                        } else {
                            saleValue = null;
                        }
                        if (saleValue != null) {
                            PriceListAdapter priceAdapter = getPriceListAdapter();
                            PropertyFilter filter1 = propertyConfiguration.getFilter();
                            if (filter1 != null) {
                                PropertyFilterField house1 = filter1.getHouse();
                                if (house1 != null) {
                                    FilterPrice price1 = house1.getPrice();
                                    if (price1 != null) {
                                        list = price1.getSaleValue();
                                    }
                                }
                            }
                            Intrinsics.checkNotNull(list);
                            priceAdapter.addData(list, this);
                        }
                        return;
                    }
                    if (i == 32) {
                        List<Long> rentValue;
                        PropertyFilter filter;
                        PropertyFilterField house;
                        FilterPrice price;
                        if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                                && (house = filter.getHouse()) != null && (price = house.getPrice()) != null) {
                            rentValue = price.getRentValue();
                        } else {
                            rentValue = null;
                        }
                        if (rentValue != null) {
                            PriceListAdapter priceAdapter = getPriceListAdapter();
                            PropertyFilter filter1 = propertyConfiguration.getFilter();
                            if (filter1 != null) {
                                PropertyFilterField house1 = filter1.getHouse();
                                if (house1 != null) {
                                    FilterPrice price1 = house1.getPrice();
                                    if (price1 != null) {
                                        list = price1.getRentValue();
                                    }
                                }
                            }
                            Intrinsics.checkNotNull(list);
                            priceAdapter.addData(list, this);
                        }
                        return;
                    }
                    List<Long> value;
                    PropertyFilter filter;
                    PropertyFilterField other;
                    FilterPrice price;
                    if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                            && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                        value = price.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        PriceListAdapter priceAdapter = getPriceListAdapter();
                        PropertyFilter filter1 = propertyConfiguration.getFilter();
                        if (filter1 != null) {
                            PropertyFilterField other1 = filter1.getOther();
                            if (other1 != null) {
                                FilterPrice price1 = other1.getPrice();
                                if (price1 != null) {
                                    list = price1.getValue();
                                }
                            }
                        }
                        Intrinsics.checkNotNull(list);
                        priceAdapter.addData(list, this);
                    }
                    return;
                }
                // Same three-way subCategory split as land, condo and house, read from the
                // apartment field.
                case "apartment": {
                    int i = this.subCategory;
                    if (i == 33) {
                        List<Long> saleValue;
                        PropertyFilter filter;
                        PropertyFilterField apartment;
                        FilterPrice price;
                        if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                                && (apartment = filter.getApartment()) != null
                                && (price = apartment.getPrice()) != null) {
                            saleValue = price.getSaleValue();
                        } else {
                            saleValue = null;
                        }
                        if (saleValue != null) {
                            PriceListAdapter priceAdapter = getPriceListAdapter();
                            PropertyFilter filter1 = propertyConfiguration.getFilter();
                            if (filter1 != null) {
                                PropertyFilterField apartment1 = filter1.getApartment();
                                if (apartment1 != null) {
                                    FilterPrice price1 = apartment1.getPrice();
                                    if (price1 != null) {
                                        list = price1.getSaleValue();
                                    }
                                }
                            }
                            Intrinsics.checkNotNull(list);
                            priceAdapter.addData(list, this);
                        }
                        return;
                    }
                    if (i == 32) {
                        List<Long> rentValue;
                        PropertyFilter filter;
                        PropertyFilterField apartment;
                        FilterPrice price;
                        if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                                && (apartment = filter.getApartment()) != null
                                && (price = apartment.getPrice()) != null) {
                            rentValue = price.getRentValue();
                        } else {
                            rentValue = null;
                        }
                        if (rentValue != null) {
                            PriceListAdapter priceAdapter = getPriceListAdapter();
                            PropertyFilter filter1 = propertyConfiguration.getFilter();
                            if (filter1 != null) {
                                PropertyFilterField apartment1 = filter1.getApartment();
                                if (apartment1 != null) {
                                    FilterPrice price1 = apartment1.getPrice();
                                    if (price1 != null) {
                                        list = price1.getRentValue();
                                    }
                                }
                            }
                            Intrinsics.checkNotNull(list);
                            priceAdapter.addData(list, this);
                        }
                        return;
                    }
                    List<Long> value;
                    PropertyFilter filter;
                    PropertyFilterField other;
                    FilterPrice price;
                    if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                            && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                        value = price.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        PriceListAdapter priceAdapter = getPriceListAdapter();
                        PropertyFilter filter1 = propertyConfiguration.getFilter();
                        if (filter1 != null) {
                            PropertyFilterField other1 = filter1.getOther();
                            if (other1 != null) {
                                FilterPrice price1 = other1.getPrice();
                                if (price1 != null) {
                                    list = price1.getValue();
                                }
                            }
                        }
                        Intrinsics.checkNotNull(list);
                        priceAdapter.addData(list, this);
                    }
                    return;
                }
                // Every named case returns on all its paths, so only ids matching none of them
                // break out to the code after the switch.
                default:
                    break;
            }
            // Unknown property types fall back to the generic price list
            List<Long> value;
            // Same lookup as the "other" fallbacks inside the cases; for an unknown id the list
            // stays empty when the configuration has no "other" price values.
            PropertyFilter filter;
            PropertyFilterField other;
            FilterPrice price;
            if (propertyConfiguration != null && (filter = propertyConfiguration.getFilter()) != null
                    && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                value = price.getValue();
            } else {
                value = null;
            }
            if (value != null) {
                PriceListAdapter priceAdapter = getPriceListAdapter();
                PropertyFilter filter1 = propertyConfiguration.getFilter();
                if (filter1 != null) {
                    PropertyFilterField other1 = filter1.getOther();
                    if (other1 != null) {
                        FilterPrice price1 = other1.getPrice();
                        if (price1 != null) {
                            list = price1.getValue();
                        }
                    }
                }
                Intrinsics.checkNotNull(list);
                priceAdapter.addData(list, this);
            }
        }
    }

    /**
     * Each emission of the adapter's click stream goes to returnSelectedPrice, and the observer is
     * tied to this activity's lifecycle, so it stops receiving values once the activity is
     * destroyed.
     */
    private final void observePriceSelection() {
        // Captures the activity for the lambda, because returnSelectedPrice is static and takes
        // the activity as a parameter.
        MaximumPriceActivity activity = this;
        getPriceListAdapter().getPriceItemClick().observe(this, s -> returnSelectedPrice(activity, s));
    }

    /**
     * Kotlin-style lateinit accessor: it returns the binding or throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public final MaximumPriceBinding getBinding() {
        MaximumPriceBinding maximumPriceBinding = this.binding;
        if (maximumPriceBinding != null) {
            return maximumPriceBinding;
        }
        // The call always throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Same lateinit pattern as getBinding; it throws if initViews has not yet created the adapter.
     */
    public final PriceListAdapter getPriceListAdapter() {
        PriceListAdapter priceAdapter = this.priceListAdapter;
        if (priceAdapter != null) {
            return priceAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("priceListAdapter");
        return null;
    }

    /**
     * The order is required: the binding must exist before initViews touches the toolbar and
     * RecyclerView, initViews must create the adapter and read the extras before the observer is
     * attached, and loadPriceValues needs both the adapter and the extras.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MaximumPriceBinding inflate = MaximumPriceBinding.inflate(getLayoutInflater());
        // Throws NullPointerException if inflate returns null, before setBinding stores anything.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        initViews();
        observePriceSelection();
        loadPriceValues();
    }

    /**
     * The toolbar's up arrow, android.R.id.home, is handled like the back button: the activity
     * closes without setting a result. All other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Rejects null with an exception naming the parameter, so the binding field never goes from
     * set back to null.
     */
    public final void setBinding(MaximumPriceBinding maximumPriceBinding) {
        Intrinsics.checkNotNullParameter(maximumPriceBinding, "<set-?>");
        this.binding = maximumPriceBinding;
    }

    /**
     * Same null rejection as setBinding. initViews calls it once, and replacing the adapter later
     * would leave the RecyclerView and the click observer attached to the old one.
     */
    public final void setPriceListAdapter(PriceListAdapter priceAdapter) {
        Intrinsics.checkNotNullParameter(priceAdapter, "<set-?>");
        this.priceListAdapter = priceAdapter;
    }
}
