/*
 * Holds the chat screen's helpers for one ad conversation: a warning banner, a sold-from chooser,
 * image upload, blocking the other user, and analytics for sent messages. Most methods read the
 * shared fields userModel, passedAdModel and otherUser, so these must be set before the trackers
 * or block handlers run. Each tracker tolerates a missing ad or user by sending nulls. The
 * send-message trackers fan one action out to AppsFlyer, Amplitude, Firebase and Facebook loggers,
 * after resolving category and subcategory slugs from locally stored categories. The block flow is
 * split into start, result, error and completion callbacks that together show and hide one
 * progress dialog.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BlockUserResultModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.track_event_model.amplitude.DealEvents;
import com.quatatra.app.data.model.track_event_model.appsflyer.CombineAfDealEvents;
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfDealMessage;
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfSendMessage;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FBEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;

import m.a.a.b;

/**
 * Relies on getTypeface() from its base class: when it is non-null, dialog titles and labels are
 * wrapped through FontUtils instead of plain strings.
 */
public class ChatActivity extends BaseActivity {

  /**
   * Views of the warning banner, bound by ButterKnife; showWarningLayout writes to all four, so
   * binding must be done before it is called.
   */
  @BindView(R.id.layout_warning)
  RelativeLayout layoutWarning;
  @BindView(R.id.iv_warning_payment)
  ImageView imageViewPayment;
  @BindView(R.id.tv_warning_title)
  TextView textViewWarningTitle;
  @BindView(R.id.tv_warning_message)
  TextView textViewWarningBody;


  /**
   * Supplies the buyer id and city id in tracking events; every read is null-guarded.
   */
  private UserModel userModel;
  /**
   * The ad the chat is about; its category, subcategory, price, id and car, fashion or property
   * details fill every deal event, and each tracker skips ad-specific events when it is null.
   */
  private AdModel passedAdModel;
  /**
   * On a successful block, the object id of its data is stored in the local blocked list, so it
   * and its data must be non-null by then.
   */
  private UserModelResponse otherUser;
  /**
   * Called without a null check inside the ad branches of both send trackers, so it must be set
   * before a message is tracked.
   */
  private FirebaseEventTracker firebaseEventTracker;

  private void showSoldFromChooser() {
    // The title goes through the typeface builder only when a typeface is set, so the same dialog
    // works with or without the custom font.
    CharSequence title = getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.activity_chat_label_choose_sold_from_title)) : getString(R.string.activity_chat_label_choose_sold_from_title);

    // create list of choices
    ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this,
            android.R.layout.simple_list_item_1
    );
    // The order of the three entries matters: onMarkAsSoldChoice receives the tapped position as
    // which, so 0 is MarketApp, 1 is Facebook and 2 is the localized others label.
    adapter.add("MarketApp");
    adapter.add("Facebook");

    CharSequence otherSpannableStringBuilder = getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.activity_chat_label_others)) : getString(R.string.activity_chat_label_others);

    adapter.add(otherSpannableStringBuilder);

    // The No label is passed through b.c only when the stored key_typeface value is 101 and
    // m.a.a.a.e.b() holds; otherwise the plain string is used, and the null listener makes the
    // button just dismiss the dialog.
    new MaterialAlertDialogBuilder(this).setTitle(title)
            .setAdapter(adapter, (dialog, which) -> onMarkAsSoldChoice(dialog, which))
            .setNegativeButton(SharedPrefUtil.INSTANCE.readInt("key_typeface") == 101 && m.a.a.a.e
                    .b() ? b
                    .c(getString(R.string.DialogNo)) : getString(R.string.DialogNo), null)
            .show();

  }

  private void showWarningLayout(AdModel adModel) {
    // Turns the ad's numeric category into a slug so it can be compared against the Conts slugs
    // below; the banner is made visible before any branch runs.
    String category = Utils.getCategorySlug(this, adModel.getCategory());
    layoutWarning.setVisibility(View.VISIBLE);
    // Mobile game/COC and mobile phone ads share the warning colour and icon and differ only in
    // the body text; every other slug, including an unknown one, falls to the payment colour, icon
    // and generic message, while the title is the same in all three cases.
    if (Conts.Category.MOBILE_GAME_AND_COC_SLUG.equals(category)) {
      layoutWarning.setBackgroundResource(R.color.coc_warning_background_color);
      Glide.with(this).load(R.drawable.ic_warning).into(imageViewPayment);
      textViewWarningTitle.setText(R.string.label_warning_title);
      textViewWarningBody.setText(R.string.label_coc_and_mobile_game_warning_message);
    }else if (Conts.Category.MOBILE_PHONE_CATEGORY_SLUG.equals(category)) {
      layoutWarning.setBackgroundResource(R.color.coc_warning_background_color);
      Glide.with(this).load(R.drawable.ic_warning).into(imageViewPayment);
      textViewWarningTitle.setText(R.string.label_warning_title);
      textViewWarningBody.setText(R.string.label_mobile_phone_category_warning_message);
    } else {
      layoutWarning.setBackgroundResource(R.color.color_warning_payment);
      Glide.with(this).load(R.drawable.ic_payment).into(imageViewPayment);
      textViewWarningTitle.setText(R.string.label_warning_title);
      textViewWarningBody.setText(R.string.label_warning_message);
    }
  }

  /**
   * The throws Exception clause lets this be passed as an RxJava Consumer method reference; a null
   * throwable does nothing at all.
   */
  private void handleArchiveError(Throwable throwable) throws Exception {
    if (throwable != null) {
      RepositoryThrowable error = ErrorResult.Companion.error(throwable);
      // ErrorResult normalizes the raw throwable so the HTTP code and status can be reported; a
      // missing status is sent as null instead of the text "null".
      AmplitudeEventTracker.getInstance()
              .trackAPIResponse(this, "POST /chat/archive",
                      "fail", error.getHttpResponseCode(),
                      error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                      error.getMessage());
      Toast.makeText(this, "Problem in archive messages", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * firstAttempt selects which AppsFlyer event fires: true logs the deal message attempt, false
   * logs its success, both with the same payload built below.
   */
  private void trackClickSendMessageEvent(boolean firstAttempt) {
    String buyerId = userModel != null ? String.valueOf(userModel.getId()) : null;
    // The seller id comes from the ad's creator; when the ad is absent the id is null.
    String sellerId = passedAdModel != null
            ? String.valueOf(passedAdModel.getCreatedBy() != null
            ? passedAdModel.getCreatedBy().getObjectId()
            : null) : null;
    String price = passedAdModel != null ? Utils.formatPrice(passedAdModel.getPrice()) : null;
    String adId = passedAdModel != null ? passedAdModel.getObjectId() : null;
    if (firstAttempt) {
      AppsFlyerTrackEventUtils.getInstance()
              .trackDealAppMessageEvent(this,
                      new EventAfDealMessage("chat", buyerId, sellerId, adId, "regular_install", price));
    } else {
      AppsFlyerTrackEventUtils.getInstance()
              .trackDealAppMessageSuccessEvent(this,
                      new EventAfDealMessage("chat", buyerId, sellerId, adId, "regular_install", price));
    }
  }

  /**
   * Logs the AppsFlyer first-message and Facebook achieve-level events whenever it is called, and
   * the ad-specific events only when passedAdModel is set.
   */
  private void trackSendFirstMessageEvent() {
    Boolean isPreloved = passedAdModel != null ? Boolean.valueOf(passedAdModel.isPreloved()) : null;
    String buyerCityId = passedAdModel != null
            ? String.valueOf(passedAdModel.getCreatedBy().getCityId()) : null;
    String categoryId = passedAdModel != null ? String.valueOf(passedAdModel.getCategory()) : null;
    String subcategoryId =
        passedAdModel != null ? String.valueOf(passedAdModel.getSubCategory()) : null;
    String adId = passedAdModel != null ? passedAdModel.getObjectId() : null;
    String price = passedAdModel != null ? Utils.formatPrice(passedAdModel.getPrice()) : null;
    AppsFlyerTrackEventUtils.getInstance()
            .trackSendFirstMessage(this, new EventAfSendMessage(isPreloved, buyerCityId, categoryId, subcategoryId, adId, "regular_install", price));
    new FBEventTracker(this).logAchieveLevel();


    // Category and subcategory slugs start as null and are filled only if the cached categories
    // yield a match; every event below substitutes null for an unmatched slug.
    if (passedAdModel != null) {
      // One-element arrays act as mutable holders, because a lambda can only capture effectively
      // final locals but may still write into an array slot.
      final CategoriesModel.CategoryModel[] categoryModel = {null};
      final CategoriesModel.SubCategoryModel[] subCategoryModel = {null};
      // If no categories are cached, the lookup is skipped and both slugs stay null.
      j.c.o_2 categories = LocalRepo.getInstance(this).getCategories();
      if (categories != null) {
        categories.h((Consumer<CategoriesModel.CategoryModel[]>) allCategory -> {
          lookupSelectedCategories(subCategoryModel, categoryModel, allCategory);
        });
      }
      // Builds one DealEvents payload: condition is "used" for preloved ads and "new" otherwise,
      // and property type and seller type are sent only when the ad has a property with those
      // values.
      AmplitudeEventTracker.getInstance().trackSendFirstMessage(
              new DealEvents(
            "regular_install", passedAdModel.isPreloved() ? "used" : "new",
                      userModel != null
                      ? String.valueOf(userModel.getCityId()) : null, String.valueOf(passedAdModel.getCategory()), String.valueOf(passedAdModel.getSubCategory()), passedAdModel.getObjectId(),
            passedAdModel.getCar() != null
                    ? passedAdModel.getCar().getType() : null, passedAdModel.getFashion() != null
                    ? passedAdModel.getFashion().getItemType() : null, Utils.formatPrice(passedAdModel.getPrice()),
                      categoryModel[0] != null ? categoryModel[0].getSlug() : null,
                      subCategoryModel[0] != null ? subCategoryModel[0].getSlug() : null,
                      passedAdModel.getProperty() != null
                        && passedAdModel.getProperty().getType() != null
                        ? passedAdModel.getProperty().getType() : null,
                      passedAdModel.getProperty() != null
                        && passedAdModel.getProperty().getSellerType() != null
                        ? passedAdModel.getProperty().getSellerType() : null));

      // Firebase records both a purchase and the first-message event, the latter carrying the
      // numeric category id as well as the slugs.
      firebaseEventTracker.purchase();
      firebaseEventTracker.dealSendFirstMessageEvent(String.valueOf(passedAdModel.getCategory()),
              passedAdModel.isPreloved() ? "used" : "new",
              buyerCityId, categoryModel[0] != null ? categoryModel[0].getSlug() : null,
              subCategoryModel[0] != null ? subCategoryModel[0].getSlug() : null,
              passedAdModel.getObjectId(),
              passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null,
              passedAdModel.getFashion() != null ? passedAdModel.getFashion().getItemType() : null);
      new FBEventTracker(this)
              .logAchieveLevel("first-message", categoryModel[0] != null ? categoryModel[0].getSlug() : null,
                      subCategoryModel[0] != null ? subCategoryModel[0].getSlug() : null);
      // The contact-seller event sends slug and numeric id side by side for both category and
      // subcategory, so a failed slug lookup still leaves the ids.
      AmplitudeEventTracker.getInstance()
              .trackDealContactSeller(categoryModel[0] != null ? categoryModel[0].getSlug() : null, String.valueOf(passedAdModel.getCategory()), subCategoryModel[0] != null ? subCategoryModel[0].getSlug() : null,
                      String.valueOf(passedAdModel.getSubCategory()), Utils.formatPrice(passedAdModel.getPrice()), passedAdModel.getProperty() != null
                      && passedAdModel.getProperty().getType() != null
                      ? passedAdModel.getProperty().getType() : null, passedAdModel.getProperty() != null
                      && passedAdModel.getProperty().getSellerType() != null
                      ? passedAdModel.getProperty().getSellerType() : null);

      // AppsFlyer's combined deal event uses the current user's city, unlike the first-message
      // event above, which reads the city from the ad's creator.
      AppsFlyerTrackEventUtils.getInstance()
              .trackCombineDealEvent(this, new CombineAfDealEvents(passedAdModel.isPreloved() ? "used" : "new", userModel != null ? String.valueOf(userModel.getCityId()) : null, String.valueOf(passedAdModel.getCategory()), String.valueOf(passedAdModel.getSubCategory()), passedAdModel.getObjectId(), "regular_install", Utils.formatPrice(passedAdModel.getPrice())));


    }
  }

  /**
   * Same shape as the first-message tracker but for every later message: AppsFlyer always, and
   * Firebase, Amplitude and Facebook only when an ad is present.
   */
  private void trackSendMessageEvent() {
    Boolean isPreloved = passedAdModel != null ? Boolean.valueOf(passedAdModel.isPreloved()) : null;
    // The buyer's city here comes from the current user and is reused in the Firebase event below.
    String buyerCityId =
        userModel != null ? String.valueOf(userModel.getCityId()) : null;
    String categoryId =
        passedAdModel != null ? String.valueOf(passedAdModel.getCategory()) : null;
    String subcategoryId =
        passedAdModel != null ? String.valueOf(passedAdModel.getSubCategory()) : null;
    String adId = passedAdModel != null ? passedAdModel.getObjectId() : null;
    String price = passedAdModel != null ? Utils.formatPrice(passedAdModel.getPrice()) : null;
    AppsFlyerTrackEventUtils.getInstance()
            .trackSendMessage(this, new EventAfSendMessage(isPreloved, buyerCityId, categoryId, subcategoryId, adId, "regular_install", price));


    if (passedAdModel != null) {
      final CategoriesModel.CategoryModel[] categoryModel = {null};
      final CategoriesModel.SubCategoryModel[] subCategoryModel = {null};
      j.c.o_2 categories = LocalRepo.getInstance(this).getCategories();
      if (categories != null) {
        categories.h((Consumer<CategoriesModel.CategoryModel[]>) allCategory -> {
          lookupSelectedCategoriesForAd(subCategoryModel, categoryModel, allCategory);
        });
      }
      firebaseEventTracker.dealMessageSendEvent(String.valueOf(passedAdModel.getCategory()),
              passedAdModel.isPreloved() ? "used" : "new", buyerCityId,
              categoryModel[0] != null ? categoryModel[0].getSlug() : null,
              subCategoryModel[0] != null ? subCategoryModel[0].getSlug() : null,
              passedAdModel.getObjectId(),
              passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null,
              passedAdModel.getFashion() != null ? passedAdModel.getFashion().getItemType() : null);
      AmplitudeEventTracker.getInstance().trackSendMessage(new DealEvents("regular_install", passedAdModel.isPreloved() ? "used" : "new", userModel != null ? String.valueOf(userModel.getCityId()) : null, String.valueOf(passedAdModel.getCategory()), String.valueOf(passedAdModel.getSubCategory()), passedAdModel.getObjectId(), passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null, passedAdModel.getFashion() != null ? passedAdModel.getFashion().getItemType() : null, Utils.formatPrice(passedAdModel.getPrice()), categoryModel[0] != null ? categoryModel[0].getSlug() : null, subCategoryModel[0] != null ? subCategoryModel[0].getSlug() : null, passedAdModel.getProperty() != null && passedAdModel.getProperty().getType() != null
              ? passedAdModel.getProperty().getType() : null, passedAdModel.getProperty() != null && passedAdModel.getProperty().getSellerType() != null
              ? passedAdModel.getProperty().getSellerType() : null));
      // Logged as an add-to-cart with quantity 1 and the ad's price; the category model itself is
      // passed and may still be null if no match was found.
      new FBEventTracker(this)
              .logAddToCartEvent(categoryModel[0], passedAdModel.getObjectId() , 1, passedAdModel.getPrice());

    }


  }

  /**
   * Fills the holder slots by scanning every category and every subcategory with no early exit, so
   * the last match wins; a subcategory is matched by id alone across all categories. For an ad
   * with category 3 and subcategory 12, slot 0 gets the category with id 3 and the subcategory
   * with id 12, and either slot stays untouched if no id matches. passedAdModel must be non-null.
   */
  private void findMatchingCategories(CategoriesModel.SubCategoryModel[] subCategoryModel, CategoriesModel.CategoryModel[] categoryModel, CategoriesModel.CategoryModel[] allCategory) throws Exception {
    for (CategoriesModel.CategoryModel category : allCategory) {
      for (CategoriesModel.SubCategoryModel subCategory : category.getSubCategoryModels()) {
        if (subCategory.getSubCategoryId() == passedAdModel.getSubCategory()) {
          subCategoryModel[0] = subCategory;
        }
      }
      if (category.getCategoryId() == passedAdModel.getCategory()) {
        categoryModel[0] = category;
      }
    }
  }


  /**
   * Shows the uploading toast and calls resizeImage on the same path before the upload is started.
   */
  private void uploadToSushi(String imagePath) {
    Toast.makeText(this, R.string.common_uploading_image, Toast.LENGTH_SHORT).show();
    Utils.Image.resizeImage(imagePath);

    // Double-brace initialization builds an anonymous ArrayList subclass holding just this one
    // path; the second argument is passed as null.
    SushiHandler.getInstance().uploadImage(new ArrayList<String>() {
      {
        add(imagePath);
      }
    }, null);

  }


  /**
   * The progress dialog is hidden before the result is checked, so it closes on every outcome,
   * including a null result.
   */
  private void onBlockUserResult(BlockUserResultModel blockUserResultModel) throws Exception {
    if (!isFinishing()) {
      DialogUtil.on().hideProgressDialog();
    }
    // Success requires both status 200 and the blocked flag; a 200 without the flag takes the
    // failure branch.
    if (blockUserResultModel != null && blockUserResultModel.getStatus() == 200
        && blockUserResultModel.isBlocked()) {
      AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /block",
          "success", "200",
          String.valueOf(blockUserResultModel.getStatus()),
          blockUserResultModel.getMessage());
      Toast.makeText(this, R.string.activity_view_profile_message_block_user_successfully,
          Toast.LENGTH_SHORT).show();
      // Records the block locally so the other user's id is known as blocked without another
      // request.
      LocalRepo.getInstance(this)
          .addBlockUserId(otherUser.getData().getObjectId());
    } else if (blockUserResultModel != null) {
      // Wraps the server's status and message in a RepositoryThrowable and runs it through
      // ErrorResult, so failures are reported with the same code and status fields as thrown
      // errors.
      RepositoryThrowable error = ErrorResult.Companion.error(
          new RepositoryThrowable(Integer.valueOf(blockUserResultModel.getStatus()),
              blockUserResultModel.getMessage(), "200"));
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(this, "POST /block",
              "fail", error.getHttpResponseCode(),
              error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
              blockUserResultModel.getMessage());
      Toast.makeText(this, blockUserResultModel.getMessage(), Toast.LENGTH_SHORT).show();
    }


  }


  /**
   * Shown at subscription time for the block request; skipped when the activity is finishing,
   * since a dialog cannot be attached to a closing window.
   */
  private void showBlockingProgress(Disposable disposable) throws Exception {
    if (!isFinishing()) {
      DialogUtil.on().showProgressDialog(getTypeface(), this);
    }
  }

  /**
   * Only reports the failed latest-messages request, with the path template as the endpoint name;
   * the user sees nothing.
   */
  private void handleLatestMessagesError(Throwable throwable) throws Exception {
    RepositoryThrowable error = ErrorResult.Companion.error(throwable);
    AmplitudeEventTracker.getInstance()
        .trackAPIResponse(this, "GET /chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype",
            "fail", error.getHttpResponseCode(),
            error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
            error.getMessage());
  }


  /**
   * Hides the progress dialog first, matching onBlockUserResult, then reports the failure.
   */
  private void onBlockUserError(Throwable blockError) throws Exception {
    if (!isFinishing()) {
      DialogUtil.on().hideProgressDialog();
    }
    if (blockError != null) {
      RepositoryThrowable throwable = ErrorResult.Companion.error(blockError);
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(this, "POST /block",
              "fail", throwable.getHttpResponseCode(),
              throwable.getStatus() != null ? String.valueOf(throwable.getStatus()) : null,
              throwable.getMessage());
      // Only errors that carry a status show their message to the user; errors without a status
      // are tracked but stay silent.
      if (throwable.getStatus() != null) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
      }
    }

  }

  /**
   * Runs when the block request completes: the option menus are rebuilt, then the progress dialog
   * is hidden.
   */
  private void onBlockRequestComplete() throws
      Exception {
    resetOptionMenus();
    if (!isFinishing()) {
      DialogUtil.on().hideProgressDialog();
    }

  }



}
