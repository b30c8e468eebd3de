/*
 * Lets the user pick up to five categories from the locally stored list, shown as chips, and
 * returns the choice to the caller. onCreate reads the saved selection from PreferencesUtils
 * before loadCategory subscribes to LocalRepo, so onCategoriesLoaded and setUpUI can draw each
 * chip as selected or plain. Each chip click goes to toggleCategory, which edits the shared
 * selectedCategories list, updates the save button and rebuilds every chip. The save button's
 * onClick writes the list back to preferences and finishes with RESULT_OK, putting the list in the
 * SELECTED_CATEGORY extra.
 */
package com.quatatra.app.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nex3z.flowlayout.FlowLayout;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.data.model.CategoriesModel.CategoryModel;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.misc.Utils;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class InterestedCategoryActivity extends BaseActivity {

    /**
     * Key of the result extra set in onClick; the caller reads the chosen categories under it.
     */
    public static final String SELECTED_CATEGORY = "selected categories";
    @BindView(R.id.icSwitchToolbar)
    Toolbar mToolBar;

    @BindView(R.id.flow_layout_category)
    FlowLayout mCategoryFlowLayout;

    @BindView(R.id.button_choose_category)
    AppCompatButton mChooseCategory;

    /**
     * Kept so onDestroy can act on the category subscription started in loadCategory.
     */
    private Disposable getLocalCategoriesDisposable;
    /**
     * Shared by onCreate, toggleCategory, setUpUI and onClick; it is never null after onCreate,
     * since a missing or empty saved list is replaced with a new ArrayList.
     */
    private List<CategoryModel> selectedCategories;

    @OnClick(R.id.button_choose_category)
    protected void onClick() {
        // An empty selection does nothing, matching the disabled button state, so the activity
        // only finishes through this path with at least one category chosen.
        if (selectedCategories != null && selectedCategories.size() > 0) {
            sharedPreference.setInterestedCategory(selectedCategories);
            Gson gson = new Gson();
            Intent intent = new Intent();
            intent.putExtra(SELECTED_CATEGORY, gson.toJson(selectedCategories));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interested_category);
        ButterKnife.bind(this);
        mToolBar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolBar.setTitle(getString(R.string.label_my_interests));
        setSupportActionBar(mToolBar);
        // Read before loadCategory so the first chip drawing already marks the saved categories.
        selectedCategories = sharedPreference.getInterestedCategories();
        if (selectedCategories != null && selectedCategories.size() > 0) {
            setSaveButtonEnable(true);
        } else {
            // A fresh mutable list lets toggleCategory add to it later.
            selectedCategories = new ArrayList<>();
            setSaveButtonEnable(false);
        }
        loadCategory();
    }

    @Override
    protected void onDestroy() {
        if (getLocalCategoriesDisposable != null && !getLocalCategoriesDisposable.isDisposed()) {
            getLocalCategoriesDisposable.dispose();
        }
        super.onDestroy();
    }

    public void loadCategory() {
        // When the repository returns null, no subscription is made and the flow layout stays
        // empty.
        Single categories = LocalRepo.getInstance(this).getCategories();
        if (categories != null) {
            // Load errors are ignored
            getLocalCategoriesDisposable = categories.subscribe((Consumer<CategoryModel[]>) this::onCategoriesLoaded,
                    (Consumer<Throwable>) throwable -> {
                    });
        }
    }

    private void onCategoriesLoaded(CategoryModel[] categoryModels) throws Exception {
        // Arrays.asList wraps the array in a fixed-size list; setUpUI and the chip listeners only
        // read it.
        setUpUI(Arrays.asList(categoryModels));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so each return to the screen is recorded again.
        recordScreenView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the close icon set in onCreate; leaving through onBackPressed skips
        // setResult, so the caller gets the default canceled result and nothing is saved.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reports the same screen name to the Google Analytics tracker and to Firebase Analytics.
     */
    private void recordScreenView() {
        AppController application = (AppController) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.setScreenName("User Favourite Categories Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(InterestedCategoryActivity.this, "User Favourite Categories Screen", null);
        Bundle bundle = new Bundle();
        // The bundle tags the event as a screen, with the screen name as item name, sent under the
        // VIEW_ITEM event constant.
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "User Favourite Categories Screen");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    private void setSaveButtonEnable(boolean option) {
        mChooseCategory.setEnabled(option);
        // The color resource follows the enabled state: primary when saving is allowed,
        // button_disabled otherwise.
        int color = option ? R.color.primary : R.color.button_disabled;
        ViewCompat.setBackgroundTintList(mChooseCategory, ColorStateList.valueOf(ContextCompat.getColor(InterestedCategoryActivity.this, color)));
    }

    private void setUpUI(List<CategoryModel> categoryModels) {
        // An empty list leaves any existing chips in place; otherwise all chips are removed and
        // rebuilt, which is how toggleCategory refreshes the selected styles.
        if (categoryModels.size() > 0) {
            mCategoryFlowLayout.removeAllViews();
            for (CategoryModel categoryModel : categoryModels) {
                View view = getLayoutInflater().inflate(R.layout.item_category_chip, null, false);
                LinearLayout categoryContainer = (LinearLayout) view.findViewById(R.id.category_name_container);
                TextView categoryNameTextView = (TextView) view.findViewById(R.id.category_name_text_view);
                ImageView imageView = (ImageView) view.findViewById(R.id.category_icon_image_view);
                imageView.setVisibility(View.VISIBLE);
                // Without an image URL, the others_black drawable is shown directly.
                if (categoryModel.getImage() != null) {
                    Utils.Image.setImage(InterestedCategoryActivity.this, categoryModel.getImage(), imageView, RequestOptions.placeholderOf(R.drawable.others_black).circleCrop());
                } else {
                    Glide.with(InterestedCategoryActivity.this).load(R.drawable.others_black).into(imageView);
                }
                // When key_language reads true (also its default), the name comes from getName if
                // the stored typeface is 101 and from getNameMmUnicode otherwise; when false,
                // getEnName is used.
                if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                    int typeface = SharedPrefUtil.INSTANCE.readInt("key_typeface");
                    if (typeface == PreferenceKey.TYPEFACE_ZAWGYI)
                        categoryNameTextView.setText(categoryModel.getName());
                    else
                        categoryNameTextView.setText(categoryModel.getNameMmUnicode());
                } else {
                    categoryNameTextView.setText(categoryModel.getEnName());
                }
                categoryNameTextView.setTypeface(getTypeface());
                // Selection is checked with List.contains, so it relies on CategoryModel equality
                // rather than on the categoryId comparison used in toggleCategory.
                if (selectedCategories != null && selectedCategories.contains(categoryModel)) {
                    categoryContainer.setBackgroundResource(R.drawable.background_category_chip_green);
                    categoryNameTextView.setTextColor(Color.WHITE);
                    androidx.core.widget.ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.WHITE));
                } else {
                    categoryContainer.setBackgroundResource(R.drawable.background_category_chip);
                    categoryNameTextView.setTextColor(Color.parseColor("#333333"));
                    androidx.core.widget.ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.BLACK));
                }
                mCategoryFlowLayout.addView(view);
                // The listener captures this chip's model and the full list so toggleCategory can
                // redraw everything after the change.
                categoryContainer.setOnClickListener(v -> toggleCategory(categoryModel, categoryModels, v));
            }

        }
    }

    private void toggleCategory(CategoryModel clickedCategory, List categoryModels, View view) {
        if (selectedCategories != null) {
            // An empty selection always takes the click as an add.
            if (selectedCategories.size() == 0) {
                selectedCategories.add(clickedCategory);
            } else if (selectedCategories.contains(clickedCategory)) {
                // Walks backward so removing index i doesn't shift entries still to be checked;
                // every entry with the same categoryId is dropped, duplicates included.
                for (int i = selectedCategories.size() - 1; i >= 0; i--) {
                    if (selectedCategories.get(i).getCategoryId() == clickedCategory.getCategoryId()) {
                        selectedCategories.remove(i);
                    }
                }
            } else if (selectedCategories.size() < 5) {
                selectedCategories.add(clickedCategory);
            }
        }
        // Button state is recomputed from the final list size, so removing the last category
        // disables saving.
        if (selectedCategories != null && selectedCategories.size() > 0) {
            setSaveButtonEnable(true);
        } else {
            setSaveButtonEnable(false);
        }
        setUpUI(categoryModels);
    }
}
