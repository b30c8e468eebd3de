package com.quatatra.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quatatra.backend.BackendServer;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: drives screens as a user does (taps what shows a text, answers a started screen with its result) and reads what the listings hold. */
public final class Screens {
    /** Taps the row or button that shows this text, on the screen or its open dialog, once it shows (within 5 s). */
    public static void tap(Activity screen, String text) throws InterruptedException {
        View view = null;
        for (int i = 0; i < 50 && view == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            view = dialog != null && dialog.isShowing() ? Launcher.find(dialog.getWindow().getDecorView(), text) : null;
            view = view != null ? view : Launcher.find(screen.getWindow().getDecorView(), text);
            Thread.sleep(view == null ? 100 : 0);
        }
        assertNotNull("no " + text, view);
        for (View clickable = null; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if ((clickable = clickable(view)) != null) {
                clickable.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    /** Whether a visible view under root shows this text (within 5 s). */
    public static boolean shows(View root, String text) throws InterruptedException {
        for (int i = 0; i < 50 && Launcher.find(root, text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return Launcher.find(root, text) != null;
    }

    /** Opens the screen that the caller started next and lets it load. */
    public static Activity openNext(Activity caller) throws Exception {
        Intent intent = Launcher.next(caller);
        assertNotNull("nothing started", intent);
        Activity screen = Launcher.open(intent);
        settle();
        return screen;
    }

    /** Lets network answers and posted work arrive (about a second and a half). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's end shown twice: the second time while the page that the first asked for is in, not yet on the main thread. */
    public static void endShownTwice(RecyclerView rows) throws Exception {
        Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(rows, 0, 1); // what a scroll to the end calls: the next page
        Thread.sleep(1500);
        scrolled.invoke(rows, 0, 1);
    }

    /** Hands the finished screen's result back to its caller, as the system does. */
    public static void answer(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Photo files as the image picker returns them (its result's path list). */
    public static Intent photos(int n) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(f.getPath());
        }
        return new Intent().putStringArrayListExtra("com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_SELECTED_IMAGE_LIST", paths);
    }

    /** The ads that POST /ads/v2/ads lists for this request (the profile's Live tab, a category listing). */
    public static JsonArray listedAds(BackendServer backend, String request) throws IOException {
        return Seed.call(backend, "ads/v2/ads", null, request).getAsJsonObject("data").getAsJsonArray("ads");
    }

    /** Their titles. */
    public static List<String> listed(BackendServer backend, String request) throws IOException {
        List<String> titles = new ArrayList<>();
        for (JsonElement ad : listedAds(backend, request)) {
            titles.add(ad.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    static View clickable(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
