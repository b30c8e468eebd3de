/*
 * Robolectric tests of the car ad form. The car type, brand, model, year and licence division
 * choices all come from the car configuration. Each test signs in a fresh user and opens
 * CarAdInsertActivity; a new form immediately starts the image picker, so every test consumes that
 * intent first. Brand, model and year pickers open one from another. Their results are answered
 * back from the innermost outward, and a posted ad is then found by a backend query.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

import static com.quatatra.app.Screens.answer;
import static com.quatatra.app.Screens.listed;
import static com.quatatra.app.Screens.openNext;
import static com.quatatra.app.Screens.settle;
import static com.quatatra.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Screens;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

/** Posting a car: the type sheet, brand, model and year pickers and the licence division come from the car configuration. */
@RunWith(RobolectricTestRunner.class)
public class CarAdInsertActivityTest extends AgainstBackend {
    @Test
    public void aCarAdIsPostedThroughTheBrandModelAndYearPickers() throws Exception {
        Seed.signIn(Seed.user(backend, "09420021001", "Ko Car"));
        // Location permissions are granted before the form opens, in the two tests that go past
        // choosing the car type.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity form = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarAdInsertActivity.class));
        // The picker intent is kept so two photos can be delivered as its result later, once the
        // car details are set.
        Intent picker = Launcher.next(form); // a new form opens the image picker
        tap(form, "Used cars"); // the type sheet (the configuration's sub-categories), which enables Post
        Activity brands = openNext(form);
        tap(brands, "Toyota");
        Activity models = openNext(brands);
        tap(models, "Vitz");
        Activity years = openNext(models);
        // The year is taken from the clock as one less than the current year, so the expected text
        // and the query move with the date the test runs.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
        tap(years, year);
        // Results go back from the innermost picker outward: years to models, models to brands,
        // and brands to the form.
        answer(models, years);
        answer(brands, models);
        answer(form, brands);
        // The form shows brand, model and year joined by single spaces.
        assertEquals("Toyota Vitz " + year, ((TextView) form.findViewById(R.id.edt_car_brand_model_year)).getText().toString());

        // Delivering the kept picker intent's result gives the ad its two photos.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Screens.photos(2));
        ((TextView) form.findViewById(R.id.edt_engine_power)).setText("1300");
        form.findViewById(R.id.edt_fuel_type).performClick();
        tap(form, "Petrol");
        form.findViewById(R.id.radio_left).performClick();
        form.findViewById(R.id.edt_license_division).performClick();
        Activity divisions = openNext(form);
        tap(divisions, "Yangon");
        answer(form, divisions);
        ((TextView) form.findViewById(R.id.edt_car_sell_price)).setText("300");
        ((TextView) form.findViewById(R.id.edt_mile_age)).setText("50000");
        // Settle after the last field is typed, so pending work on the form has run before Post is
        // clicked.
        settle();
        form.findViewById(R.id.btn_post_ad).performClick();

        // A successful post moves on to the profile screen.
        assertEquals(ViewProfileV2Activity.class.getName(), Launcher.next(form).getComponent().getClassName());
        // The query narrows on category, brand, model, year and subcategory together, and it must
        // return exactly this one title, made of the brand, the model and the year.
        assertEquals(List.of("Toyota Vitz " + year), listed(backend, "{\"includeCategoryId\":[5],\"car\":{\"includeBrandId\":[\"toyota\"],"
                + "\"includeModelId\":[\"vitz\"],\"includeYear\":[" + year + "],\"includeSubcategoryId\":[\"car-used\"]}}"));
    }

    /** A user who chose English sees the car types in English, though each also has a Myanmar name. */
    @Test
    public void anEnglishUserSeesTheCarTypesInEnglish() throws Exception {
        // This edits the backend's seed data in place, so the change is seen by any later test
        // that reads the car configuration; the finally below resets it.
        JsonObject used = backend.seedData.getAsJsonObject("carConfig").getAsJsonObject("property").getAsJsonArray("subcategories").get(0).getAsJsonObject();
        // The first car type gets Myanmar names in two encodings, so the English label has to be
        // chosen over them.
        used.addProperty("nameMmUnicode", "\u1000\u102c\u1038\u101f\u1031\u102c\u1004\u103a\u1038");
        used.addProperty("nameMmZawgyi", "\u1000\u102c\u1038\u1031\u101f\u102c\u1004\u1039\u1038");
        try {
            Seed.signIn(Seed.user(backend, "09420021002", "Ko Type"));
            Activity form = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarAdInsertActivity.class));
            Launcher.next(form); // a new form opens the image picker
            tap(form, "Used cars"); // the type sheet
            // The chosen type must show its English label even though Myanmar names now exist.
            assertEquals("Used cars", ((TextView) form.findViewById(R.id.edt_car_type)).getText().toString());
        } finally {
            // Both names are reset to the English label in finally, so later tests read the type
            // as Used cars even if this test fails.
            used.addProperty("nameMmUnicode", "Used cars");
            used.addProperty("nameMmZawgyi", "Used cars");
        }
    }

    @Test
    public void aTappedPhotoShowsThePhotoPickedForIt() throws Exception {
        Seed.signIn(Seed.user(backend, "09420021003", "Ko Swap"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity form = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), CarAdInsertActivity.class));
        // The form's first picker intent is answered with two photos straight away.
        shadowOf(form).receiveResult(Launcher.next(form), Activity.RESULT_OK, Screens.photos(2)); // a new form opens the image picker
        settle();
        RecyclerView strip = form.findViewById(R.id.photos_recycler_view);
        // The first photo's path is kept to show later that it was replaced.
        String first = ((AdImageAdapter) strip.getAdapter()).getImages().get(0);
        // Tapping a thumbnail starts the picker again; that picker's intent is the next one
        // answered.
        strip.getChildAt(0).performClick();
        shadowOf(form).receiveResult(Launcher.next(form), Activity.RESULT_OK, Screens.photos(1));
        settle();
        List<String> shown = ((AdImageAdapter) strip.getAdapter()).getImages();
        // A count still of 2 with the first path gone means the single new photo took the tapped
        // one's place and was not appended.
        assertEquals(2, shown.size());
        assertFalse(shown.contains(first));
    }
}
