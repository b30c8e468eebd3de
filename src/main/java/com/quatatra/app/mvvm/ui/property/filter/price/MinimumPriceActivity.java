/*
 * Shows a list of minimum-price options for a property filter and returns the chosen value to the
 * launching screen. onCreate inflates the binding. setupViews then builds the adapter and reads
 * the property type and sub-category from the intent. observeSelection routes the adapter's click
 * stream to returnSelectedPrice. populatePriceList picks one price list out of the injected
 * configuration by type id and sub-category. That order is required, because the adapter and
 * intent-derived fields must exist before the last two steps run. A non-null selected price goes
 * back as a string extra, and the activity then finishes.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.data.model.property.FilterPrice;
import com.quatatra.app.data.model.property.PropertyConfiguration;
import com.quatatra.app.data.model.property.PropertyFilter;
import com.quatatra.app.data.model.property.PropertyFilterField;
import com.quatatra.app.data.model.property.PropertyType;

import app.binding.MinimumPriceBinding;
import app.repository.AppPreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * viewModel is filled by MinimumPriceActivityBase's context-available injection hook.
 * populatePriceList dereferences viewModel without a null check, so injection must have happened
 * before onCreate reaches that call.
 */
public final class MinimumPriceActivity extends MinimumPriceActivityBase {

    /**
     * Static instance of the empty Companion, created through its public constructor with a null
     * marker.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Null when the intent has no parcelable under the property-type key. populatePriceList then
     * adds nothing to the list.
     */
    private PropertyType propertyType;
    /**
     * Stays -1 when the intent omits the extra. -1 matches neither 32 nor 33, so land, room,
     * condo, house and apartment then use the generic other list.
     */
    private int subCategory = -1;

    /**
     * Holds the AppPreferences instance assigned by
     * MinimumPriceActivityMembersInjector.injectViewModel. This class only calls
     * getPropertyConfiguration() on it.
     */
    public AppPreferences viewModel;

    /**
     * Assigned once in setupViews. Reads go through getPriceListAdapter, which throws while it is
     * still unset.
     */
    public PriceListAdapter priceListAdapter;
    /**
     * Assigned in onCreate before any other method reads it. getBinding throws if it is accessed
     * earlier.
     */
    public MinimumPriceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay first: the context-available hook that injects viewModel is dispatched during
        // the activity's onCreate chain, and populatePriceList reads viewModel a few lines below.
        super.onCreate(savedInstanceState);
        MinimumPriceBinding inflate = MinimumPriceBinding.inflate(getLayoutInflater());
        // Fails immediately with the given message if inflate returned null, rather than storing a
        // null binding.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // The binding must be stored before setContentView and setupViews, since both reach it
        // through getBinding.
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        // setupViews must run before the next two calls: it creates the adapter they both use, and
        // it sets propertyType and subCategory for populatePriceList. Swapping the order makes
        // getPriceListAdapter throw.
        setupViews();
        observeSelection();
        // Runs after the click observer is registered, so the list is filled only once selection
        // handling is in place.
        populatePriceList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item throws before any id comparison is made.
        Intrinsics.checkNotNullParameter(item, "item");
        // Every id except this one is delegated to the superclass. The matched id closes the
        // screen and reports the event as handled.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        // No setResult call happens on this path, so the caller receives no price extra when the
        // user leaves this way.
        onBackPressed();
        return true;
    }

    private final void setupViews() {
        // The toolbar must be installed first, so that getSupportActionBar() below returns it
        // instead of null.
        setSupportActionBar(getBinding().toolbar);
        // With no action bar, both the up arrow and the title are skipped, and the rest of the
        // setup still runs.
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            setTitle("Minimum Price");
        }
        // getAppTypeface is inherited. A null typeface throws here, before the adapter exists, so
        // the screen cannot open without one.
        Typeface typeface = getAppTypeface();
        Intrinsics.checkNotNull(typeface);
        Intrinsics.checkNotNullExpressionValue(typeface, "typeface!!");
        // The adapter is built from the typeface and a header label. It is created before the
        // intent is read, so it exists even if both extras are missing.
        setPriceListAdapter(new PriceListAdapter(typeface, "Select Minimum Price"));
        // A missing extra gives null. A Parcelable of another class under this key would fail the
        // cast.
        this.propertyType = (PropertyType) getIntent().getParcelableExtra("com.quatatra.app.mvvm.ui.property.filter.price.MinimumPrice.ARGUMENT_PROPERTY_TYPE");
        // Falls back to -1 when the caller did not send a sub-category.
        this.subCategory = getIntent().getIntExtra("com.quatatra.app.mvvm.ui.property.filter.price.MinimumPrice.ARGUMENT_SUB_CATEGORY", -1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        // The RecyclerView gets its layout manager and divider before the adapter is attached, so
        // all three are in place before populatePriceList adds data.
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(getPriceListAdapter());
    }

    private final void observeSelection() {
        // Registered with this activity as lifecycle owner. Each value the adapter emits is passed
        // to returnSelectedPrice along with this activity.
        getPriceListAdapter().getPriceItemClick().observe(this, s -> returnSelectedPrice(this, s));
    }

    /**
     * Static helper that takes the activity explicitly. A null price is ignored and the screen
     * stays open. A non-null price ends the screen.
     */
    private static final void returnSelectedPrice(MinimumPriceActivity minimumPriceActivity, String price) {
        Intrinsics.checkNotNullParameter(minimumPriceActivity, "minimumPriceActivity");
        if (price != null) {
            // The result intent carries only the price string, under the MinimumPrice key.
            Intent intent = new Intent();
            intent.putExtra("com.quatatra.app.mvvm.ui.property.filter.price.MinimumPrice", price);
            // setResult must come before finish for the caller to receive this intent. The result
            // code passed is -1.
            minimumPriceActivity.setResult(-1, intent);
            minimumPriceActivity.finish();
        }
    }

    // Sub-category 33 shows sale prices, 32 rent prices; anything else falls back to the generic list.
    private final void populatePriceList() {
        // If the configuration is null, every null-safe chain below yields null, so no branch
        // calls addData and the list stays empty.
        PropertyConfiguration configuration = this.viewModel.getPropertyConfiguration();
        PropertyType type = this.propertyType;
        // Stays null until a second walk of a configuration chain fills it. Every branch shares
        // it, and at most one branch ever assigns it.
        List<Long> list = null;
        // A null propertyType or a null id skips the whole selection, leaving an empty list.
        // Checking the id here also keeps the String switch from throwing NullPointerException on
        // null.
        if ((type == null ? null : type.getId()) != null) {
            PropertyType selectedType = this.propertyType;
            Intrinsics.checkNotNull(selectedType);
            // Dispatches on the type id. Hostel ignores subCategory. Land, room, condo, house and
            // apartment split on 33, 32 and anything else. Unknown ids break out to the generic
            // list after the switch. Example: id "condo" with subCategory 33 adds
            // filter.condo.price.saleValue; if that is null, nothing is added.
            switch (selectedType.getId()) {
                // Hostel reads the hostel rent values whatever subCategory holds. It falls back to
                // other.price.value only when those rent values are null.
                case "hostel":
                    {
                        List<Long> rentValue;
                        PropertyFilter filter;
                        PropertyFilterField hostel;
                        FilterPrice price;
                        // This null-safe walk only tests whether the list exists. The same chain
                        // is walked again below to fetch the list that is actually added.
                        if (configuration != null && (filter = configuration.getFilter()) != null
                                && (hostel = filter.getHostel()) != null && (price = hostel.getPrice()) != null) {
                            rentValue = price.getRentValue();
                        } else {
                            rentValue = null;
                        }
                        if (rentValue != null) {
                            PriceListAdapter adapter = getPriceListAdapter();
                            PropertyFilter filter1 = configuration.getFilter();
                            if (filter1 != null) {
                                PropertyFilterField hostel1 = filter1.getHostel();
                                if (hostel1 != null) {
                                    FilterPrice price1 = hostel1.getPrice();
                                    if (price1 != null) {
                                        list = price1.getRentValue();
                                    }
                                }
                            }
                            // Throws if the second walk meets a null anywhere in the chain. It
                            // relies on the configuration getters returning the same non-null
                            // objects they returned in the test above.
                            Intrinsics.checkNotNull(list);
                            adapter.addData(list, this);
                            // Returning here stops the generic fallback from being added as well.
                            return;
                        }
                        // Reached only when the hostel rent values are null.
                        List<Long> value;
                        PropertyFilter filter1;
                        PropertyFilterField other;
                        FilterPrice price1;
                        if (configuration != null && (filter1 = configuration.getFilter()) != null
                                && (other = filter1.getOther()) != null && (price1 = other.getPrice()) != null) {
                            value = price1.getValue();
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            PriceListAdapter adapter = getPriceListAdapter();
                            PropertyFilter filter2 = configuration.getFilter();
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
                            adapter.addData(list, this);
                        }
                        // Returns whether or not the fallback existed. With both lists null,
                        // hostel shows no prices.
                        return;
                    }
                // Land: 33 reads sale values, 32 reads rent values, and any other value, including
                // the default -1, reads the generic other list.
                case "land":
                    {
                        int i = this.subCategory;
                        if (i == 33) {
                            List<Long> saleValue;
                            PropertyFilter filter;
                            PropertyFilterField land;
                            FilterPrice price;
                            if (configuration != null && (filter = configuration.getFilter()) != null
                                    && (land = filter.getLand()) != null && (price = land.getPrice()) != null) {
                                saleValue = price.getSaleValue();
                            } else {
                                saleValue = null;
                            }
                            // If land sale values are null, nothing is added. Unlike hostel and
                            // room-sale, this branch has no fallback to the generic list.
                            if (saleValue != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter1 = configuration.getFilter();
                                if (filter1 != null) {
                                    PropertyFilterField land1 = filter1.getLand();
                                    if (land1 != null) {
                                        FilterPrice price1 = land1.getPrice();
                                        if (price1 != null) {
                                            list = price1.getSaleValue();
                                        }
                                    }
                                }
                                // Same rule as in every branch: the refetched list must be
                                // non-null, or checkNotNull throws.
                                Intrinsics.checkNotNull(list);
                                adapter.addData(list, this);
                            }
                            return;
                        }
                        // Land rent follows the same test-then-refetch pattern, and null rent
                        // values likewise add nothing.
                        if (i == 32) {
                            List<Long> rentValue;
                            PropertyFilter filter;
                            PropertyFilterField land;
                            FilterPrice price;
                            if (configuration != null && (filter = configuration.getFilter()) != null
                                    && (land = filter.getLand()) != null && (price = land.getPrice()) != null) {
                                rentValue = price.getRentValue();
                            } else {
                                rentValue = null;
                            }
                            if (rentValue != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter1 = configuration.getFilter();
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
                                adapter.addData(list, this);
                            }
                            return;
                        }
                        // Reached only for subCategory values other than 33 and 32.
                        List<Long> value;
                        PropertyFilter filter;
                        PropertyFilterField other;
                        FilterPrice price;
                        if (configuration != null && (filter = configuration.getFilter()) != null
                                && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                            value = price.getValue();
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            PriceListAdapter adapter = getPriceListAdapter();
                            PropertyFilter filter1 = configuration.getFilter();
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
                            adapter.addData(list, this);
                        }
                        return;
                    }
                // Room differs from land, condo, house and apartment in one case: with subCategory
                // 33 and null sale values, it falls back to the generic list instead of adding
                // nothing.
                case "room":
                    {
                        int i = this.subCategory;
                        if (i == 33) {
                            List<Long> saleValue;
                            PropertyFilter filter;
                            PropertyFilterField room;
                            FilterPrice price;
                            if (configuration != null && (filter = configuration.getFilter()) != null
                                    && (room = filter.getRoom()) != null && (price = room.getPrice()) != null) {
                                saleValue = price.getSaleValue();
                            } else {
                                saleValue = null;
                            }
                            if (saleValue != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter1 = configuration.getFilter();
                                if (filter1 != null) {
                                    PropertyFilterField room1 = filter1.getRoom();
                                    if (room1 != null) {
                                        FilterPrice price1 = room1.getPrice();
                                        if (price1 != null) {
                                            list = price1.getSaleValue();
                                        }
                                    }
                                }
                                Intrinsics.checkNotNull(list);
                                adapter.addData(list, this);
                                // This return keeps the generic list from being added after the
                                // room sale list.
                                return;
                            }
                            // Room-sale fallback: reached for subCategory 33 only when the room
                            // sale values are null.
                            List<Long> value;
                            PropertyFilter filter1;
                            PropertyFilterField other;
                            FilterPrice price1;
                            if (configuration != null && (filter1 = configuration.getFilter()) != null
                                    && (other = filter1.getOther()) != null && (price1 = other.getPrice()) != null) {
                                value = price1.getValue();
                            } else {
                                value = null;
                            }
                            if (value != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter2 = configuration.getFilter();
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
                                adapter.addData(list, this);
                            }
                            // Returns even when the generic list is also null, so subCategory 33
                            // never reaches the 32 test below.
                            return;
                        }
                        // Room rent behaves like land rent: null rent values add nothing and have
                        // no fallback.
                        if (i == 32) {
                            List<Long> rentValue;
                            PropertyFilter filter;
                            PropertyFilterField room;
                            FilterPrice price;
                            if (configuration != null && (filter = configuration.getFilter()) != null
                                    && (room = filter.getRoom()) != null && (price = room.getPrice()) != null) {
                                rentValue = price.getRentValue();
                            } else {
                                rentValue = null;
                            }
                            if (rentValue != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter1 = configuration.getFilter();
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
                                adapter.addData(list, this);
                            }
                            return;
                        }
                        // Room with a subCategory other than 33 or 32, such as the default -1.
                        List<Long> value;
                        PropertyFilter filter;
                        PropertyFilterField other;
                        FilterPrice price;
                        if (configuration != null && (filter = configuration.getFilter()) != null
                                && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                            value = price.getValue();
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            PriceListAdapter adapter = getPriceListAdapter();
                            PropertyFilter filter1 = configuration.getFilter();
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
                            adapter.addData(list, this);
                        }
                        return;
                    }
                // Condo follows the land pattern. Missing sale or rent values leave the list
                // empty, with no generic fallback.
                case "condo":
                    {
                        int i = this.subCategory;
                        if (i == 33) {
                            List<Long> saleValue;
                            PropertyFilter filter;
                            PropertyFilterField condo;
                            FilterPrice price;
                            if (configuration != null && (filter = configuration.getFilter()) != null
                                    && (condo = filter.getCondo()) != null && (price = condo.getPrice()) != null) {
                                saleValue = price.getSaleValue();
                            } else {
                                saleValue = null;
                            }
                            // Example: subCategory 33 with a null condo price object leaves
                            // saleValue null, so this returns with the list empty.
                            if (saleValue != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter1 = configuration.getFilter();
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
                                adapter.addData(list, this);
                            }
                            return;
                        }
                        // Condo rent values are used only when subCategory is exactly 32.
                        if (i == 32) {
                            List<Long> rentValue;
                            PropertyFilter filter;
                            PropertyFilterField condo;
                            FilterPrice price;
                            if (configuration != null && (filter = configuration.getFilter()) != null
                                    && (condo = filter.getCondo()) != null && (price = condo.getPrice()) != null) {
                                rentValue = price.getRentValue();
                            } else {
                                rentValue = null;
                            }
                            if (rentValue != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter1 = configuration.getFilter();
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
                                adapter.addData(list, this);
                            }
                            return;
                        }
                        // Condo with any subCategory other than 33 or 32 reads the generic other
                        // list.
                        List<Long> value;
                        PropertyFilter filter;
                        PropertyFilterField other;
                        FilterPrice price;
                        if (configuration != null && (filter = configuration.getFilter()) != null
                                && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                            value = price.getValue();
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            PriceListAdapter adapter = getPriceListAdapter();
                            PropertyFilter filter1 = configuration.getFilter();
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
                            adapter.addData(list, this);
                        }
                        return;
                    }
                // House uses the same three-way split as land and condo, with no fallback for
                // missing sale or rent values.
                case "house":
                    {
                        int i = this.subCategory;
                        if (i == 33) {
                            List<Long> saleValue;
                            PropertyFilter filter;
                            PropertyFilterField house;
                            FilterPrice price;
                            if (configuration != null && (filter = configuration.getFilter()) != null
                                    && (house = filter.getHouse()) != null && (price = house.getPrice()) != null) {
                                saleValue = price.getSaleValue();
                            } else {
                                saleValue = null;
                            }
                            // Null house sale values leave the list empty.
                            if (saleValue != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter1 = configuration.getFilter();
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
                                adapter.addData(list, this);
                            }
                            return;
                        }
                        // House rent values are read only for subCategory 32.
                        if (i == 32) {
                            List<Long> rentValue;
                            PropertyFilter filter;
                            PropertyFilterField house;
                            FilterPrice price;
                            if (configuration != null && (filter = configuration.getFilter()) != null
                                    && (house = filter.getHouse()) != null && (price = house.getPrice()) != null) {
                                rentValue = price.getRentValue();
                            } else {
                                rentValue = null;
                            }
                            if (rentValue != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter1 = configuration.getFilter();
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
                                adapter.addData(list, this);
                            }
                            return;
                        }
                        // Default house path, including an omitted sub-category, uses the generic
                        // list.
                        List<Long> value;
                        PropertyFilter filter;
                        PropertyFilterField other;
                        FilterPrice price;
                        if (configuration != null && (filter = configuration.getFilter()) != null
                                && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                            value = price.getValue();
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            PriceListAdapter adapter = getPriceListAdapter();
                            PropertyFilter filter1 = configuration.getFilter();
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
                            adapter.addData(list, this);
                        }
                        return;
                    }
                // Apartment repeats the land, condo and house rules against the apartment filter
                // field.
                case "apartment":
                    {
                        int i = this.subCategory;
                        if (i == 33) {
                            List<Long> saleValue;
                            PropertyFilter filter;
                            PropertyFilterField apartment;
                            FilterPrice price;
                            if (configuration != null && (filter = configuration.getFilter()) != null
                                    && (apartment = filter.getApartment()) != null
                                    && (price = apartment.getPrice()) != null) {
                                saleValue = price.getSaleValue();
                            } else {
                                saleValue = null;
                            }
                            // Null apartment sale values end the method with nothing added.
                            if (saleValue != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter1 = configuration.getFilter();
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
                                adapter.addData(list, this);
                            }
                            return;
                        }
                        // Apartment rent values are used only for subCategory 32.
                        if (i == 32) {
                            List<Long> rentValue;
                            PropertyFilter filter;
                            PropertyFilterField apartment;
                            FilterPrice price;
                            if (configuration != null && (filter = configuration.getFilter()) != null
                                    && (apartment = filter.getApartment()) != null
                                    && (price = apartment.getPrice()) != null) {
                                rentValue = price.getRentValue();
                            } else {
                                rentValue = null;
                            }
                            if (rentValue != null) {
                                PriceListAdapter adapter = getPriceListAdapter();
                                PropertyFilter filter1 = configuration.getFilter();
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
                                adapter.addData(list, this);
                            }
                            return;
                        }
                        // Any other subCategory for apartment reads the generic other list.
                        List<Long> value;
                        PropertyFilter filter;
                        PropertyFilterField other;
                        FilterPrice price;
                        if (configuration != null && (filter = configuration.getFilter()) != null
                                && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                            value = price.getValue();
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            PriceListAdapter adapter = getPriceListAdapter();
                            PropertyFilter filter1 = configuration.getFilter();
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
                            adapter.addData(list, this);
                        }
                        return;
                    }
                // Ids that match no case leave the switch and use the generic list below. Every
                // matched case returns before reaching it.
                default:
                    break;
            }
            // Generic list from filter.other.price.value, using the same null-safe test, refetch
            // and non-null check as the cases above.
            List<Long> value;
            PropertyFilter filter;
            PropertyFilterField other;
            FilterPrice price;
            if (configuration != null && (filter = configuration.getFilter()) != null
                    && (other = filter.getOther()) != null && (price = other.getPrice()) != null) {
                value = price.getValue();
            } else {
                value = null;
            }
            if (value != null) {
                PriceListAdapter adapter = getPriceListAdapter();
                PropertyFilter filter1 = configuration.getFilter();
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
                // Across all paths, addData runs at most once per call, because every call to it
                // is followed by a return or by the end of the method.
                adapter.addData(list, this);
            }
        }
    }

    /**
     * Returns the adapter set in setupViews. Before that, the Kotlin helper always throws
     * UninitializedPropertyAccessException, so the return null after it is never reached.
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
     * Rejects null, so the field is either unset or holds a non-null adapter.
     */
    public final void setPriceListAdapter(PriceListAdapter priceAdapter) {
        Intrinsics.checkNotNullParameter(priceAdapter, "<set-?>");
        this.priceListAdapter = priceAdapter;
    }

    /**
     * Throws UninitializedPropertyAccessException until setBinding has run in onCreate.
     */
    public final MinimumPriceBinding getBinding() {
        MinimumPriceBinding minimumPriceBinding = this.binding;
        if (minimumPriceBinding != null) {
            return minimumPriceBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * A null argument throws, so a stored binding is never null.
     */
    public final void setBinding(MinimumPriceBinding minimumPriceBinding) {
        Intrinsics.checkNotNullParameter(minimumPriceBinding, "<set-?>");
        this.binding = minimumPriceBinding;
    }

    /**
     * Has no members beyond its constructors. The public overload ignores its marker argument and
     * delegates to the private no-argument constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
