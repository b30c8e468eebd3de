package com.quatatra.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatatra.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (README, "Start"): starts the backend stand-in, opens the manifest's launcher
 * activity under Robolectric the way a user opens the app, follows the screens that it starts and prints
 * what each one shows (its texts and the ids of its visible views).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(0);
        pointAt(backend);
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Points the app's clients at the stand-in (the settings the code reads; none set keeps its own URLs). */
    public static void pointAt(BackendServer backend) {
        System.setProperty("quatatra.api.url", backend.baseUrl());
        System.setProperty("algolia.url", backend.baseUrl());
        System.setProperty("quatatra.pubnub.origin", "127.0.0.1:" + backend.port());
    }

    @Test
    public void openTheApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 0; intent != null && step < 3; step++) {
            Activity screen = open(intent);
            print(screen);
            intent = next(screen);
        }
    }

    /** Starts the screen that an intent names, as the system does. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen's work (network answers, timers) run until it starts another screen, or 10 s pass. */
    public static Intent next(Activity screen) throws InterruptedException {
        return next(screen, 100);
    }

    /** As next, for at most tenths × 100 ms. */
    public static Intent next(Activity screen, int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** Lets the screens' work (network answers, timers) run until done holds, or 10 s pass. */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** Lets the screen's work run (up to 10 s) until it shows text; that view, or null. */
    public static View shown(Activity screen, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            found = find(screen.getWindow().getDecorView(), text);
            Thread.sleep(found == null ? 100 : 0);
        }
        return found;
    }

    /** The shown text view under view whose text is text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        print(screen.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + " \"" + ((TextView) view).getText() + "\"");
        } else if (!id.isEmpty() && !id.startsWith("action_bar") && !id.equals("content")) {
            System.out.println(indent + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
