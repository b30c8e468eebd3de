/*
 * Shows a form for making a price offer on an ad inside a chat channel; both arrive as parcelable
 * extras. onCreate builds the form data (the title in the chosen font encoding, the first
 * medium_view image, a currency flag, the list price and typeface-aware error messages) and binds
 * it through OfferBusinessModel and OfferViewModel. The business model calls back through a
 * listener that is attached in onResume and removed in onPause and onStop. onMakeOffer disables
 * the form, publishes a chat message through PubNub and logs the offer to several analytics
 * services. A successful publish finishes the activity with RESULT_OK; a failed one re-enables the
 * form.
 */
package com.quatatra.app.ui.activity.offer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.analytics.AppAnalytics;
import app.analytics.FacebookEventLogger;
import app.binding.OfferActivityBinding;
import app.settings.AppConfigPreferences;
import app.settings.LocalRepoCache;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.ImageTypeList;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.track_event_model.amplitude.OfferEvent;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.model.ChannelModel;

import io.reactivex.Single;

import me.myatminsoe.mdetect.Rabbit;
import me.myatminsoe.mdetect.MDetect;

import java.math.BigDecimal;
import java.util.Currency;

import com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel;
import com.quatatra.app.ui.activity.offer.data_binding.OfferDataModel;
import com.quatatra.app.ui.activity.offer.data_binding.OfferBusinessModel;

import app.tracking.AppsFlyerTracker;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class OfferActivity extends OfferActivityBase {

  /**
   * Built only when onCreate finds an ad, so it stays null otherwise, which is why the lifecycle
   * callbacks check it.
   */
  private OfferBusinessModel offerManager;
  private AdModel ad;
  private ChannelModel channel;
  /**
   * Read in onCreate and read again for each offer, so the user current at the moment of the offer
   * is the one sent.
   */
  private UserModel user;
  private AppAnalytics offerTracker;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    OfferActivityBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer);
    final Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // The title is styled with the app typeface and the up arrow is enabled only when the toolbar
    // has become the action bar.
    if (getSupportActionBar() != null) {
      setTitle(FontUtils.getInstance().getSpannableStringBuilder(getAppTypeface(), getString(R.string.title_activity_offer)));
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    offerTracker = new AppAnalytics(this);

    final TextView tryAgainTv = findViewById(R.id.textView_re_try);
    final ConstraintLayout constraintLayout = findViewById(R.id.offer_layout);

    ad = getIntent().getParcelableExtra("com.quatatra.app.ui.activity.offer.OfferActivity.ARGUMENT_AD_MODEL");
    channel = getIntent().getParcelableExtra("com.quatatra.app.ui.activity.offer.OfferActivity.ARGUMENT_CHANNEL");
    user = userSession.getCurrentUser();

    // Without an ad the form is hidden, the retry text is shown, and onCreate returns before
    // offerManager is built.
    if (ad != null) {
      constraintLayout.setVisibility(View.VISIBLE);
      tryAgainTv.setVisibility(View.GONE);
    } else {
      constraintLayout.setVisibility(View.GONE);
      tryAgainTv.setVisibility(View.VISIBLE);
      return;
    }

    String adTitle = "";

    // With the default typeface the title must be Unicode, so the stored Unicode title is
    // preferred and otherwise the plain title is converted from Zawgyi with Rabbit; other
    // typefaces use the plain title as is.
    if (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
      if (ad.getTitleUnicode() != null) {
        adTitle = ad.getTitleUnicode();
      } else {
        adTitle = Rabbit.zg2uni(ad.getTitle());
      }
    } else {
      adTitle = ad.getTitle();
    }

    // First "medium_view" image of the ad
    String itemImage = null;
    // The inner break only leaves the current image list, so the null check below stops the outer
    // loop at the first match; with no match itemImage stays null.
    for (ImageTypeList images : ad.getImages()) {
      for (ImageType imageType : images) {

        if ("medium_view".equalsIgnoreCase(imageType.getField())) {
          itemImage = SushiHandler.getImageUrl(imageType);
          break;
        }
      }
      if (itemImage != null) {
        break;
      }
    }

    double maxOfferPercentage = 80;

    boolean isUnicodeDevice = MDetect.isUnicode();
    boolean unicodeFontSelected = preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT;

    // The currency flag is true only for the same currency literal that selects the laks label in
    // sendOfferMessage. Because && binds tighter than ||, each message is a plain string when the
    // device is Unicode and the Unicode font is chosen, or when there is no app typeface;
    // otherwise it is a span styled with the app typeface.
    OfferDataModel offerFormModel = new OfferDataModel(
            adTitle,
            itemImage,
            "\u101e\u102d\u1014\u1039\u1038".equals(ad.getCurrencyCd()),
            ad.getListPrice(),
            maxOfferPercentage,
            isUnicodeDevice && unicodeFontSelected ||
                    getAppTypeface() == null ?
                    getString(R.string.activity_offer_message_offer_amount_required) :
                    FontUtils.getInstance().getSpannableStringBuilder(getAppTypeface(),
                            getString(R.string.activity_offer_message_offer_amount_required)),
            isUnicodeDevice && unicodeFontSelected ||
                    getAppTypeface() == null ?
                    getString(R.string.activity_offer_message_offer_amount_too_low) :
                    FontUtils.getInstance().getSpannableStringBuilder(getAppTypeface(),
                            getString(R.string.activity_offer_message_offer_amount_too_low)));

    offerManager = new OfferBusinessModel(this, offerFormModel);

    OfferViewModel offerManagerBinding = new OfferViewModel(offerManager);
    dataBinding.setOfferItem(offerManagerBinding);
    final TextView titleTextView = findViewById(R.id.title_text_view);
    // The heading is filled with the product name that the view model exposes, read back through
    // the binding.
    titleTextView.setText(getString(R.string.make_offer_title, dataBinding.getOfferItem().getProductName()));

  }

  @Override
  public void onBackPressed() {
    // Back, and the toolbar up button below, only finish without setting a result, so the caller
    // gets the default RESULT_CANCELED.
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Dropping the listener stops offer and cancel callbacks from reaching this activity while it
    // is paused; the null check covers the early return in onCreate.
    if (offerManager != null) {
      offerManager.setListener(null);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The ad check also guarantees that offerManager exists, since it is built only when an ad was
    // passed.
    if (channel != null && ad != null) {
      offerManager.setListener(new OfferBusinessModel.Listener() {

        @Override
        public void onMakeOffer(final double offer, final String message) {

          // The form is disabled first so a second tap cannot publish twice; onOfferPublished or
          // onOfferError enables it again. With no logged-in user nothing is sent, and the form
          // stays disabled.
          offerManager.setEnabled(false);
          user = userSession.getCurrentUser();
          if (user != null) {
            sendOfferMessage(channel.name, user.getId(), offer);
          }
        }

        @Override
        public void onCancel() {
          onBackPressed();
        }
      });
    }

  }

  @Override
  protected void onStop() {
    // Both listener references held by the business model are cleared before the superclass stops.
    if (offerManager != null) {
      offerManager.setListener(null);
      offerManager.setViewListener(null);
    }
    super.onStop();
  }

  @SuppressLint("CheckResult")
  private void sendOfferMessage(final String channelName, final String userId, final double offer) {
    PubNubHandler.ChatModel message = new PubNubHandler.ChatModel();
    message.setP(userId);

    // The label defaults to kyat; a null ad, or any currency code other than the two matched ones,
    // keeps it.
    String currencyType = getString(R.string.kyat);

    if (ad != null) {
      if ("\u101e\u102d\u1014\u1039\u1038".equals(ad.getCurrencyCd())) {
        currencyType = getString(R.string.laks);

      } else if("usd".equals(ad.getCurrencyCd())){
        currencyType = getString(R.string.usd);
      } else{
        currencyType = getString(R.string.kyat);
      }
    }
    // With the default typeface the Unicode text is converted to Zawgyi with Rabbit before it
    // becomes the chat text, the reverse of the title conversion in onCreate.
    if (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
      message.setM(Rabbit
              .uni2zg(getString(R.string.activity_offer_label_made_an_offer) + " " +
                      Utils.formatPrice(offer, true) + " " + currencyType));
    }
    else {
      message.setM(getString(R.string.activity_offer_label_made_an_offer) + " " +
              Utils.formatPrice(offer, true) + " " + currencyType);
    }
    message.setT(Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_BUYER);

    // The offer is published to the chat channel; on subscribe the progress dialog shows, and on
    // failure the dialog hides, a toast appears and the form is turned back on for a retry.
    PubNubHandler.Companion.getInstance(this).publishToPubNub(this.analytics, this.disposables,channelName, message, null)
      .doOnSubscribe(this::showProgress)
      .doOnError(this::onOfferError)
      .subscribe(result -> onOfferPublished(offer, result),
              OfferActivity::ignoreError);

    // The analytics run right after the publish is started, without waiting for its result. If
    // EmptyValueException is thrown, every remaining event is skipped, but the offer has already
    // been published.
    try {

      ChannelModel channelModel = new ChannelModel(channelName);

      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

      // The same user id, the ad id derived from the channel name and the offer price go to Google
      // Analytics, to Firebase as offer_make, and to AppsFlyer.
      AppController.getInstance().getDefaultTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
              .setCategory("deal_make_offer")
              .set("af_login_user_id", userId)
              .set("content_id", channelModel.adId)
              .set("af_offer_price", String.valueOf(offer)).build());

      Bundle bundle = new Bundle();
      bundle.putString("af_login_user_id", userId);
      bundle.putString("content_id", channelModel.adId);
      bundle.putDouble("af_offer_price", offer);

      firebaseAnalytics.logEvent("offer_make", bundle);

      AppsFlyerTracker.getInstance()
              .trackMakeOffer(this, userId, channelModel.adId, offer);

      if (ad != null) {
        // One-element arrays let the category lambda store its matches for the two events below to
        // read; a slot left null, as when no id matches or the loader is null, sends a null slug.
        final CategoriesModel.CategoryModel[] categoryHolder = new CategoriesModel.CategoryModel[1];
        final CategoriesModel.SubCategoryModel[] subcategoryHolder = new CategoriesModel.SubCategoryModel[1];

        Single<CategoriesModel.CategoryModel[]> categoryLoader = LocalRepoCache.getInstance(this).getCategories();

        if (null != categoryLoader) {

          categoryLoader.subscribe(categories -> resolveCategories(subcategoryHolder, categoryHolder, categories));
        }

        // A null user sends a null city id in both events below.
        final UserModel userModel = userSession.getCurrentUser();
        analytics.trackOfferMakeEvent(
                new OfferEvent("regular_install",
                        ad.isPreloved() ? "used" : "new",
                        userModel != null ? String.valueOf(userModel.getCityId()) : null,
                        String.valueOf(ad.getCategory()),
                        String.valueOf(ad.getSubCategory()), ad.getObjectId(),
                        Utils.formatPrice(ad.getPrice()),
                        categoryHolder[0] != null ? categoryHolder[0].getSlug() : null,
                        subcategoryHolder[0] != null ? subcategoryHolder[0].getSlug() : null),
                channel != null ? channel.adOwner : null, channel != null ? channel.name : null);

        offerTracker.logOfferPriceEvent(ad.isPreloved() ? "used" : "new",
                userModel != null ? String.valueOf(userModel.getCityId()) : null,
                categoryHolder[0] != null ? categoryHolder[0].getSlug() : null,
                subcategoryHolder[0] != null ? subcategoryHolder[0].getSlug() : null,
                ad.getObjectId(),
                ad.getCar() != null ? ad.getCar().getType() : null,
                userModel != null ? userModel.getId() : null,
                ad.getObjectId(),
                offer, "offer_make");
      }


    } catch (ChannelModel.EmptyValueException ex) {
      ex.printStackTrace();
    }

  }

  /**
   * The disposable is not used; the callback only shows the progress dialog when the publish is
   * subscribed.
   */
  private void showProgress(io.reactivex.disposables.Disposable disposable) throws Exception {
    DialogUtil.on()
        .showProgressDialog(getAppTypeface(), this);
  }

  /**
   * The dialog is hidden only while the activity is not finishing. The form is re-enabled,
   * RESULT_OK is set and the activity finishes before the offer amount is logged as a purchase in
   * the fixed currency MMK.
   */
  private void onOfferPublished(double offer, PubNubHandler.PublishToPubNubResultModel getResult) throws Exception {
    if (!isFinishing()) {
      DialogUtil.on()
          .hideProgressDialog();
    }
    offerManager.setEnabled(true);
    setResult(RESULT_OK);
    finish();

    FacebookEventLogger facebookEventLogger = new FacebookEventLogger(this);
    facebookEventLogger.logPurchase(BigDecimal.valueOf(offer), Currency.getInstance("MMK"));
  }

  /**
   * Errors are already handled in doOnError; this empty consumer only gives subscribe an error
   * handler, so RxJava does not report the error as unhandled.
   */
  private static void ignoreError(Throwable throwable) throws Exception {

  }

  /**
   * Runs from doOnError before ignoreError; it undoes showProgress and the disable done in
   * onMakeOffer so the user can retry, and shows a toast explaining the failure.
   */
  private void onOfferError(Throwable throwable) throws Exception {
    if (!isFinishing()) {
      DialogUtil.on()
          .hideProgressDialog();
    }
    offerManager.setEnabled(true);
    Toast.makeText(this, R.string.activity_offer_error_cannot_make_offer_right_now, Toast.LENGTH_SHORT)
        .show();
  }

  /**
   * Scans every category: a subcategory is matched by id across all categories and a category by
   * its own id, and a later match overwrites an earlier one; nothing is cleared when no id
   * matches.
   */
  private void resolveCategories(CategoriesModel.SubCategoryModel[] subcategoryHolder, CategoriesModel.CategoryModel[] categoryHolder, CategoriesModel.CategoryModel[] categories) throws Exception {
    for (CategoriesModel.CategoryModel categoryModel : categories) {

      for (CategoriesModel.SubCategoryModel subCategoryModel : categoryModel.getSubCategoryModels()) {

        if (subCategoryModel.getSubCategoryId() == ad.getSubCategory()) {
          subcategoryHolder[0] = subCategoryModel;
        }
      }

      if (categoryModel.getCategoryId() == ad.getCategory()) {
        categoryHolder[0] = categoryModel;
      }
    }
  }

}
