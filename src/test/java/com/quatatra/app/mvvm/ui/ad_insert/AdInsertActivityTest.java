/*
 * Drives the ad insert form through Robolectric as a user does, from Home's Sell button through
 * the category picker, the image picker results and Save, then checks what the backend lists. Each
 * test seeds a user and starts with sell(), which signs in, grants location and opens Home. The
 * helpers step through child screens with openNext and tap, and call answer(parent, child) once a
 * child screen is done, before the parent is used again. The assertions read the next started
 * activity for navigation and query the backend's listings for the posted data, so a form change
 * shows either as a wrong next screen or as a missing or different listing.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import static com.quatatra.app.AppViewModels.await;
import static com.quatatra.app.Screens.answer;
import static com.quatatra.app.Screens.listed;
import static com.quatatra.app.Screens.openNext;
import static com.quatatra.app.Screens.settle;
import static com.quatatra.app.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Screens;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity;
import com.quatatra.backend.AdminApproval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The ad form as Home's Sell opens it: post with photos, save a draft with Back, pay coins for an ad over the free limit, post clothes with their sizes, post a motorbike. */
@RunWith(RobolectricTestRunner.class)
public class AdInsertActivityTest extends AgainstBackend {
    /** Home's Sell (its daily ad limit check, then BaseActivity.goToClassifiedAdd) for a signed-in user who lets the app use the location; Home keeps the categories that the category picker lists. */
    private static Activity sell(JsonObject user) throws Exception {
        Seed.signIn(user);
        // The grant is made before Home is launched, so it is already in place when Home starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Lets Home's start-up work run before Sell is tapped; the category picker later lists the
        // categories that Home holds.
        settle();
        shadowOf(home).clearNextStartedActivities(); // what earlier screens started (a new form's image picker), so openNext waits for the form that Sell opens
        home.findViewById(R.id.layout_sell).performClick();
        // The daily limit check runs on the tap, so the activity returned here is the form that
        // Sell started once the check passed.
        return openNext(home);
    }

    /**
     * Picks Mobile Phones, then its sub-category Phones. The save test expects this pair listed
     * under category 1 and subcategory 40, and the draft test expects it shown as "Mobile
     * Phones\nPhones".
     */
    private static void pickPhones(Activity form) throws Exception {
        form.findViewById(R.id.category_text_input_edit_text).performClick();
        Activity categories = openNext(form);
        tap(categories, "Mobile Phones");
        tap(categories, "Phones");
        answer(form, categories);
    }

    private static void pickBikes(Activity form) throws Exception {
        form.findViewById(R.id.category_text_input_edit_text).performClick();
        Activity categories = openNext(form);
        tap(categories, "Motorbikes");
        // The sub-category shares the name Motorbikes with the category just tapped, so it is
        // reached by position: three parents up from the "Motorbike Parts" label is the row that
        // holds the sub-category chips.
        ViewGroup chips = (ViewGroup) Launcher.shown(categories, "Motorbike Parts").getParent().getParent().getParent();
        chips.getChildAt(0).findViewById(R.id.linear_layout).performClick(); // "Motorbikes"
        answer(form, categories);
    }

    /** Picks Honda, Wave and this year in the bike pickers, adds a photo and a used price of 5 lakhs, and saves. */
    private static void postHondaWave(Activity form, String year) throws Exception {
        // Honda opens the model screen, and Wave opens the year screen on top of it. The screens
        // are answered innermost first, years to models and then models to the form, so each
        // parent has its child's choice before it is answered itself.
        tap(form, "Honda");
        Activity models = openNext(form);
        tap(models, "Wave");
        Activity years = openNext(models);
        tap(years, year);
        answer(models, years);
        answer(form, models);
        // The bike section keeps its own price field in lakhs; 5 is typed there, not in the common
        // price field that fill() uses.
        addPhotos(form, 1);
        ((TextView) form.findViewById(R.id.inputEditText_lakh)).setText("5");
        form.findViewById(R.id.radioButton_motorbike_used).performClick();
        form.findViewById(R.id.save_app_compat_button).performClick();
    }

    /** Photos as the image picker returns them; the first pick passes the ads policy page. */
    private static void addPhotos(Activity form, int n) throws Exception {
        // Tapping the default photo slot starts the image picker, and its result is fed back with
        // n photos from Screens.photos.
        form.findViewById(R.id.ivProduct_default).performClick();
        shadowOf(form).receiveResult(Launcher.next(form), Activity.RESULT_OK, Screens.photos(n));
        settle();
        // After the first pick the policy page is not started again, so this returns null and the
        // block is skipped.
        Intent policies = shadowOf(form).getNextStartedActivity();
        if (policies != null) {
            Activity page = Launcher.open(policies);
            // The form is used again only after the policy page is accepted and answered.
            page.findViewById(R.id.button_understand).performClick();
            answer(form, page);
        }
    }

    /**
     * Fills the common section with the given title, a price of 150000, a description and used
     * condition. This section hides for a motorbike category, so the bike tests use postHondaWave
     * instead.
     */
    private static void fill(Activity form, String title) {
        ((TextView) form.findViewById(R.id.name_text_input_edit_text)).setText(title);
        ((TextView) form.findViewById(R.id.price_text_input_edit_text)).setText("150000");
        ((TextView) form.findViewById(R.id.description_text_input_edit_text)).setText("works well");
        form.findViewById(R.id.used_condition_app_compat_radio_button).performClick();
    }

    private static String id(JsonObject user) {
        // The objectId is the seller id used in the includeSellerId filters of the listing
        // queries.
        return user.get("objectId").getAsString();
    }

    @Test
    public void saveUploadsTwoPhotosPostsTheAdAndOpensTheProfile() throws Exception {
        JsonObject user = Seed.user(backend, "09420020001", "Ko Sell");
        Activity form = sell(user);
        pickPhones(form);
        addPhotos(form, 2);
        fill(form, "old phone");
        form.findViewById(R.id.save_app_compat_button).performClick();
        // A successful save ends on the owner's profile screen, so the next started activity shows
        // whether the post worked.
        assertEquals(ViewProfileV2Activity.class.getName(), Launcher.next(form).getComponent().getClassName());
        JsonArray live = Screens.listedAds(backend, "{\"includeSellerId\":[\"" + id(user) + "\"]}"); // the profile's Live tab
        assertEquals("old phone", live.get(0).getAsJsonObject().get("title").getAsString());
        // Both photos from addPhotos(form, 2) must have been uploaded and attached to the ad.
        assertEquals(2, live.get(0).getAsJsonObject().getAsJsonArray("images").size());
        // The category listing finds the ad under the ids that pickPhones chose.
        assertTrue(listed(backend, "{\"includeCategoryId\":[1],\"includeSubcategoryId\":[40]}").contains("old phone"));
    }

    @Test
    public void backSavesTheHalfFilledFormAndTheNextSellResumesIt() throws Exception {
        JsonObject user = Seed.user(backend, "09420020002", "Ko Draft");
        Activity form = sell(user);
        pickPhones(form);
        ((TextView) form.findViewById(R.id.name_text_input_edit_text)).setText("half phone");
        // Back on a half-filled form asks whether to keep it; the positive button saves a draft
        // and closes the form.
        form.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick(); // "Save"
        settle();
        assertTrue(form.isFinishing());

        // A second Sell for the same user must restore both the typed title and the two-level
        // category from the draft.
        Activity again = sell(user);
        assertEquals("half phone", ((TextView) again.findViewById(R.id.name_text_input_edit_text)).getText().toString());
        assertEquals("Mobile Phones\nPhones", ((TextView) again.findViewById(R.id.category_text_input_edit_text)).getText().toString());
    }

    @Test
    public void anAdOverTheFreeLimitIsPaidWithApprovedCoins() throws Exception {
        JsonObject user = Seed.user(backend, "09420020003", "Ko Paid");
        // Ten ads seeded directly reach the free limit, so the ad from the form is the eleventh
        // and must be paid for.
        for (int i = 0; i < 10; i++) {
            Seed.ad(backend, user, "{\"title\":\"phone " + i + "\",\"category\":1}");
        }
        // The 100-coin top-up counts only once approved; the final check expects 100 minus the
        // 10-coin price, that is 90.
        AdminApproval.approve(backend, Seed.topUp(backend, user, 100));
        Activity form = sell(user); // at the free limit, Sell still opens the form
        pickPhones(form);
        addPhotos(form, 1);
        fill(form, "eleventh phone");
        form.findViewById(R.id.save_app_compat_button).performClick();

        Activity limit = openNext(form); // 111: AdInsertLimitActivity, with the configured price of the category
        limit.findViewById(R.id.btnContinue).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog quotes the category's price of 10 coins that the limit screen showed.
        assertEquals("Use 10 coins for an extra ad?", ((TextView) confirm.findViewById(R.id.tvAlertTitle)).getText().toString());
        confirm.findViewById(R.id.ok_app_compat_button).performClick();
        // Answering the limit screen back to the form lets the form post the ad as a paid one.
        answer(form, limit);
        settle();
        assertTrue(listed(backend, "{\"includeSellerId\":[\"" + id(user) + "\"]}").contains("eleventh phone"));
        BumpAdViewModel coins = AppViewModels.of(BumpAdViewModel.class);
        // The balance is read through the bump screen's view model: 100 approved minus 10 for this
        // ad leaves 90.
        assertEquals(90, await(coins.getCoinBalance(), () -> coins.loadCoinBalance(id(user))).getData().getResult().getBalance());
    }

    @Test
    public void aWomensClothesAdPostsTheSizesPicked() throws Exception {
        JsonObject user = Seed.user(backend, "09420020005", "Ma Dress");
        Activity form = sell(user);
        form.findViewById(R.id.category_text_input_edit_text).performClick();
        Activity categories = openNext(form);
        tap(categories, "Women's Fashion");
        tap(categories, "Clothes");
        answer(form, categories);
        // Clothes use their own name, price and condition fields, so fill() is not used here. The
        // size M comes back from the backend as "fM" in clothSizes.
        tap(form, "Dress");
        tap(form, "M");
        ((ViewGroup) form.findViewById(R.id.color_recycler_view)).getChildAt(0).findViewById(R.id.fab_color).performClick(); // its first colour
        addPhotos(form, 1);
        ((TextView) form.findViewById(R.id.fashion_name_text_input_edit_text)).setText("red dress");
        ((TextView) form.findViewById(R.id.fashion_price_text_input_edit_text)).setText("15000");
        form.findViewById(R.id.fashion_radio_button_used).performClick();
        form.findViewById(R.id.save_app_compat_button).performClick();
        assertEquals(ViewProfileV2Activity.class.getName(), Launcher.next(form).getComponent().getClassName());
        JsonObject ad = Screens.listedAds(backend, "{\"includeSellerId\":[\"" + id(user) + "\"]}").get(0).getAsJsonObject();
        assertEquals("red dress", ad.get("title").getAsString());
        assertEquals("[\"fM\"]", ad.getAsJsonObject("fashion").getAsJsonArray("clothSizes").toString());
    }

    @Test
    public void aMotorbikeAdShowsOnlyTheMotorbikeSectionAndPostsThroughTheBrandModelAndYearPickers() throws Exception {
        Activity form = sell(Seed.user(backend, "09420020004", "Ko Bike"));
        pickBikes(form);
        // The common title field must be hidden once a motorbike category is picked.
        assertFalse(form.findViewById(R.id.name_text_input_edit_text).isShown()); // the common section hides
        // Taken from the current calendar so that the expected title follows it; if the current
        // year is Y, the title is "Honda Wave" followed by Y - 1.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
        postHondaWave(form, year);
        assertEquals(ViewProfileV2Activity.class.getName(), Launcher.next(form).getComponent().getClassName());
        // The posted title is built from brand, model and year, and only this ad matches category
        // 4, subcategory 11, brand honda and model wave.
        assertEquals(List.of("Honda Wave " + year), listed(backend, "{\"includeCategoryId\":[4],\"includeSubcategoryId\":[11],\"bike\":{\"includeBrandId\":[\"honda\"],\"includeModelId\":[\"wave\"]}}"));
    }

    @Test
    public void aTappedPhotoIsReplacedByThePhotoPickedForIt() throws Exception {
        JsonObject user = Seed.user(backend, "09420020006", "Ko Swap");
        Activity form = sell(user);
        pickPhones(form);
        addPhotos(form, 2);
        ((ViewGroup) form.findViewById(R.id.photos_recycler_view)).getChildAt(0).performClick(); // the first photo
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The result carries one temp file under the picker's selected image list key, the same
        // shape Screens.photos gives for a fresh pick.
        shadowOf(form).receiveResult(Launcher.next(form), Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_SELECTED_IMAGE_LIST", new ArrayList<>(List.of(photo.getPath()))));
        settle();
        fill(form, "swapped phone");
        form.findViewById(R.id.save_app_compat_button).performClick();
        settle();
        JsonArray images = Screens.listedAds(backend, "{\"includeSellerId\":[\"" + id(user) + "\"]}").get(0).getAsJsonObject().getAsJsonArray("images");
        // Still two images: the pick replaced the tapped photo rather than adding a third.
        assertEquals(2, images.size());
        // The first entry of the first image must serve the three bytes written above, so the new
        // file was uploaded in place of the old one.
        try (InputStream in = new URL(images.get(0).getAsJsonArray().get(0).getAsJsonObject().get("value").getAsString()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void aCatalogueBikePickedAfterACustomBrandPostsAsTheCatalogueBike() throws Exception {
        JsonObject user = Seed.user(backend, "09420020007", "Ko Other");
        Activity form = sell(user);
        pickBikes(form);
        ((RecyclerView) form.findViewById(R.id.recycler_view_motorbike_brand)).scrollToPosition(3); // Other, past Yamaha
        tap(form, "Other");
        // Other opens a screen for a custom brand, model and year, which is filled and confirmed
        // before returning to the form.
        Activity custom = openNext(form);
        ((TextView) custom.findViewById(R.id.edt_motorbike_brand)).setText("Kawa");
        ((TextView) custom.findViewById(R.id.edt_motorbike_model)).setText("Z1");
        ((TextView) custom.findViewById(R.id.edt_year)).setText("2020");
        custom.findViewById(R.id.btn_ok).performClick();
        answer(form, custom);
        pickBikes(form); // chosen again: the brand list shows again
        postHondaWave(form, "2020");
        settle();
        // Only the catalogue bike is posted: the custom brand picked earlier is dropped, so the
        // honda and wave filter finds just this one title for the seller.
        assertEquals(List.of("Honda Wave 2020"), listed(backend, "{\"includeSellerId\":[\"" + id(user) + "\"],\"bike\":{\"includeBrandId\":[\"honda\"],\"includeModelId\":[\"wave\"]}}"));
    }
}
