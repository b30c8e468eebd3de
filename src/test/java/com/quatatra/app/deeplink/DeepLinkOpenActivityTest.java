/*
 * Resolves https links through the manifest's intent filters to the activity that handles them,
 * opens it under Robolectric, and checks which screen it starts and with what extras. Each test
 * seeds its own users and ads under distinct phone numbers and signs the buyer in before the link
 * is opened. The ad test goes on to open the started ad page, wait for it to load and tap love.
 * The campaign test opens Home first, so the campaign it keeps is there before the link is
 * handled.
 */
package com.quatatra.app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.chat.ChatActivity;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.ui.activity.AdDetailViewActivity;
import com.quatatra.app.ui.model.ChannelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A link to an ad (jobs.md 1.4, 14): the manifest sends it to DeepLinkOpenActivity, which opens the ad page; love there acts on the loaded ad; an https chat link opens the chat; a campaign's link opens its listing. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkOpenActivityTest extends AgainstBackend {
    @Test
    public void adLinkOpensTheAdAndLoveActsOnIt() throws Exception {
        String adId = Seed.ad(backend, Seed.user(backend, "09420009001", "Ko Seller"), "{\"title\":\"blue fan\",\"listPrice\":50000,\"category\":3}");
        JsonObject buyer = Seed.user(backend, "09420009002", "Ko Buyer");
        Seed.signIn(buyer);

        // Launcher.next idles for up to 10 s until the link screen starts another. If nothing
        // starts it returns null, and the next line fails.
        Intent opened = Launcher.next(Launcher.open(link("https://www.marketplace.example/ad/" + adId)));
        assertEquals(AdDetailViewActivity.class.getName(), opened.getComponent().getClassName());

        Activity detail = Launcher.open(opened);
        // Used as a wait for the ad to load: it idles the main looper until another screen starts
        // or 10 s pass.
        Launcher.next(detail);
        assertEquals("blue fan", ((TextView) detail.findViewById(R.id.product_name_text_view)).getText().toString());
        detail.findViewById(R.id.favourite_layout).performClick();
        Launcher.next(detail);
        // The buyer is the first to love this freshly posted ad, so the count reads 1.
        assertEquals("1", ((TextView) detail.findViewById(R.id.favourite_count_text_view)).getText().toString());
    }

    @Test
    public void httpsChatLinkOpensTheChat() throws Exception {
        JsonObject seller = Seed.user(backend, "09420009003", "Ko Seller");
        String adId = Seed.ad(backend, seller, "{\"title\":\"camera\",\"listPrice\":50000,\"category\":3}");
        JsonObject buyer = Seed.user(backend, "09420009004", "Ko Buyer");
        Seed.signIn(buyer);
        // The channel is named chat-{adId}-{sellerId}-{buyerId}, the same form Seed.chat builds.
        // The chat screen gets it back as the ChannelModel's name.
        String channel = "chat-" + adId + "-" + seller.get("objectId").getAsString() + "-" + buyer.get("objectId").getAsString();

        Intent opened = Launcher.next(Launcher.open(link("https://www.marketplace.example/chat/" + channel)));
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(channel, ((ChannelModel) opened.getParcelableExtra(ChatActivity.ARGUMENT_CHANNEL)).name);
    }

    @Test
    public void vcategoryLinkOpensTheCampaignThatHomeKeeps() throws Exception {
        // Opens Home and waits up to 3 s (30 tenths) so its campaign banners from GET /vcats load
        // before the link is handled.
        Launcher.next(Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), 30); // Home's campaign banners (GET /vcats)
        Intent opened = Launcher.next(Launcher.open(link("https://www.marketplace.example/vcategory/phones-under-3-lakhs")));
        // The link's slug leads to the campaign id vcat-phones, which reaches the listing as this
        // extra.
        assertEquals("vcat-phones", opened.getStringExtra("com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_VIRTUAL_CATEGORY_ID"));
    }

    /** A link as the system hands it over: resolved through the manifest's intent filters. */
    private static Intent link(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity picks the manifest activity whose filter matches this VIEW intent, and
        // setting its component makes the intent explicit for Launcher.open. A URL that no filter
        // matches gives null here.
        link.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.getComponentName());
        return link;
    }
}
