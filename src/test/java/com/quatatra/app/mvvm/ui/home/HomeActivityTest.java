package com.quatatra.app.mvvm.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A guest on the home screen (jobs.md 0): the categories and the ads' cells from the stand-in show, and the Message tab sends the guest to sign-up. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AgainstBackend {
    @Test
    public void guestSeesTheListingAndMessagesSendsToSignUp() throws Exception {
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertNull(Launcher.next(home)); // the guest stays on home while its data arrives
        RecyclerView categories = home.findViewById(R.id.recycler_view).findViewById(R.id.categories_recycler_view);
        TextView first = categories.getChildAt(0).findViewById(R.id.category_label_text_view);
        assertEquals("Mobile Phones", first.getText().toString());

        ((ViewGroup) home.findViewById(R.id.ah_bottom_navigation)).getChildAt(HomeActivity.BOTTOM_NAVIGATION_POSITION_MESSAGE).performClick();
        Intent signUp = Launcher.next(home);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        Launcher.open(signUp);
    }

    @Test
    public void theFeedShowsAnAdsTitleAndPrice() throws Exception {
        Seed.ad(backend, Seed.user(backend, "09420004101", "Ko Seller"), "{\"title\":\"red bike\",\"listPrice\":300000,\"category\":3,\"subCategory\":31}");
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Launcher.next(home);
        View cell = home.findViewById(R.id.recycler_view).findViewById(R.id.root_layout);
        assertEquals("red bike", ((TextView) cell.findViewById(R.id.textView_title)).getText().toString());
        assertEquals("300,000 Kyat", ((TextView) cell.findViewById(R.id.textView_price)).getText().toString());
    }
}
