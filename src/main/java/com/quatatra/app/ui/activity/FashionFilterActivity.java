/*
 * Lets the user narrow a fashion ad listing by sub-category, item type, clothes or shoe size,
 * price range and sort order, then starts AdListingWithCategoryActivity with those choices as
 * extras and finishes. onCreate reads the incoming category, sub-category, type id, prices and
 * search query from the intent, sets up four horizontal chip lists and restores the stored sort
 * order. Each of the four nested adapters owns one row's chips and that row's single selection,
 * and onClickApply reads the selections back. Type and size data come from a Fashion object stored
 * in SharedPrefUtil under "key_fashion", and bindSubCategory decides which rows are visible for a
 * sub-category. The activity observes the category adapter's LiveData fields to rebind the rows
 * when a category chip is tapped.
 */
package com.quatatra.app.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatra.app.R;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.Fashion;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity;
import com.quatatra.app.ui.view.FixedTextInputEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * A filter activity for fashion category.
 */
public class FashionFilterActivity extends BaseActivity {

    /**
     * Intent key for the parcelable CategoryModel whose sub-categories fill the top chip row. When
     * it is absent that row stays empty, and onBackPressed falls back to the search query or to a
     * plain back.
     */
    public static final String ARGUMENT_SELECTED_CATEGORY =
            "com.quatatra.app.ui.activity.FashionFilterActivity.ARGUMENT_SELECTED_CATEGORY";

    /**
     * Intent key for the search text, which is passed on unchanged to the listing both on apply
     * and on back.
     */
    public static final String ARGUMENT_SEARCH_QUERY =
            "com.quatatra.app.ui.activity.FashionFilterActivity.ARGUMENT_SEARCH_QUERY";

    /**
     * Intent key for the int sub-category id, read as -1 when missing. onCreate uses it to decide
     * whether the type row stays visible, and onBackPressed sends it back.
     */
    public static final String ARGUMENT_SELECTED_SUB_CATEGORY_ID =
            "com.quatatra.app.ui.activity.FashionFilterActivity.ARGUMENT_SELECTED_SUB_CATEGORY_ID";

    /**
     * Intent key for the parcelable SubCategoryModel chosen before this screen opened. When it is
     * present, onCreate prefills its type and size rows and marks its chip.
     */
    public static final String ARGUMENT_CURRENT_SELECTED_SUB_CATEGORY =
            "com.quatatra.app.ui.activity.FashionFilterActivity.ARGUMENT_CURRENT_SELECTED_SUB_CATEGORY";

    /**
     * Intent key for the id string of the previously chosen item type. It is matched against the
     * type chips after they are filled.
     */
    public static final String ARGUMENT_CURRENT_SELECTED_SUB_CATEGORY_TYPE =
            "com.quatatra.app.ui.activity.FashionFilterActivity.ARGUMENT_CURRENT_SELECTED_SUB_CATEGORY_TYPE";

    /**
     * Extra key under which onClickApply sends the chosen sort constant.
     */
    public static final String ARGUMENT_SELECTED_SORT_BY =
            "com.quatatra.app.ui.activity.FashionFilterActivity.ARGUMENT_SELECTED_SORT_BY";

    /**
     * Intent keys for the prior price bounds. A missing value reads as -1 and leaves the matching
     * field empty.
     */
    public static final String ARGUMENT_SELECTED_MIN_PRICE =
            "com.quatatra.app.ui.activity.FashionFilterActivity.ARGUMENT_SELECTED_MIN_PRICE";

    public static final String ARGUMENT_SELECTED_MAX_PRICE =
            "com.quatatra.app.ui.activity.FashionFilterActivity.ARGUMENT_SELECTED_MAX_PRICE";

    public static final String ARGUMENT_SELECTED_CATEGORY_TITLE =
            "com.quatatra.app.ui.activity.FashionFilterActivity.ARGUMENT_SELECTED_PRODUCTION_YEAR";

    /**
     * Sort constants are stored in preferences under "key_selected_sort_by" and sent as an extra.
     * onCreate maps any other stored value to SORT_BY_LATEST.
     */
    public static final int SORT_BY_LATEST = 1;

    public static final int SORT_BY_PRICE_DESCENDING = 2;
    public static final int SORT_BY_PRICE_ASCENDING = 3;

    /**
     * Chip row of the current category's sub-categories. Whether one is selected decides which
     * branch onClickApply takes.
     */
    private final CategoriesRecyclerViewAdapter mCategoriesRecyclerViewAdapter =
            new CategoriesRecyclerViewAdapter();

    /**
     * Chip row of item types for the chosen sub-category, refilled by bindSubCategory.
     */
    private final SubCategoryRecyclerViewAdapter mSubCategoryRecyclerViewAdapter =
            new SubCategoryRecyclerViewAdapter();

    /**
     * The two size rows are never visible together; bindSubCategory picks one, or neither, by
     * sub-category id.
     */
    private final ClotheSizeRecyclerViewAdapter mClotheSizeRecyclerViewAdapter =
            new ClotheSizeRecyclerViewAdapter();

    private final ShoeSizeRecyclerViewAdapter mShoeSizeRecyclerViewAdapter =
            new ShoeSizeRecyclerViewAdapter();

    @BindView(R.id.parent_scroll_view)
    ScrollView mParentScrollView;

    @BindView(R.id.min_price_text_input_edit_text)
    FixedTextInputEditText mMinPriceFixedTextInputEditText;

    @BindView(R.id.max_price_text_input_edit_text)
    FixedTextInputEditText mMaxPriceFixedTextInputEditText;

    @BindView(R.id.clothe_size_divider)
    View mClothesSizeDivider;

    @BindView(R.id.clothe_size_recycler_view)
    RecyclerView mClotheSizeRecyclerView;

    @BindView(R.id.shoe_size_divider)
    View mShoeSizeDivider;

    @BindView(R.id.shoe_size_recycler_view)
    RecyclerView mShoeSizeRecyclerView;

    @BindView(R.id.sub_category_divider)
    View mSubCategoryDivider;

    @BindView(R.id.sub_category_recycler_view)
    RecyclerView mSubCategoryRecyclerView;

    @BindView(R.id.app_compat_sub_category)
    ImageView mImageViewSubCategory;

    @BindView(R.id.tv_sub_category)
    TextView mTextViewSubCategory;

    /**
     * Chooses the size system the shoe chips display. It is visible only together with the shoe
     * size row.
     */
    @BindView(R.id.radio_group_shoes)
    RadioGroup radioGroupShoes;

    @BindView(R.id.tv_clothes)
    TextView mTextViewClothes;

    @BindView(R.id.app_compat_image_clothes)
    ImageView mImageViewClothes;

    @BindView(R.id.tv_shoe)
    TextView mTextViewShoe;

    @BindView(R.id.app_compat_image_shoes)
    ImageView mImageViewShoes;

    @BindView(R.id.tv_category)

    TextView mTextViewCategory;

    @BindView(R.id.app_compat_image)
    ImageView mImageViewCategory;

    @BindView(R.id.categories_recycler_view)
    RecyclerView mCategoriesRecyclerView;

    @BindView(R.id.sort_by_latest_card_view)
    CardView mSortByLatestCardView;

    @BindView(R.id.sort_by_latest_text_view)
    TextView mSortByLatestTextView;

    @BindView(R.id.sort_by_price_ascending_card_view)
    CardView mSortByPriceAscendingCardView;

    @BindView(R.id.sort_by_price_ascending_text_view)
    TextView mSortByPriceAscendingTextView;

    @BindView(R.id.sort_by_price_descending_card_view)
    CardView mSortByPriceDescendingCardView;

    @BindView(R.id.sort_by_price_descending_text_view)
    TextView mSortByPriceDescendingTextView;

    /**
     * Current sort constant. Only onChooseSortBy sets it, and onClickApply writes it to
     * preferences when a sub-category is selected.
     */
    private int mSelectedSortBy;

    /**
     * Sub-category passed in the intent, used during onCreate to prefill the rows.
     */
    private CategoriesModel.SubCategoryModel mCurrentSubCategoryModel;

    /**
     * Category from the intent, possibly null. Its id picks female or male size lists (9 picks the
     * female ones) and the header icon, and it is forwarded as the category id extra.
     */
    private CategoriesModel.CategoryModel mCurrentCategoryModel;

    /**
     * Type id string passed in. It preselects a type chip and is returned unchanged by
     * onBackPressed.
     */
    private String selectedFashionType;

    private String mSearchQuery;

    /**
     * Sub-category id from the intent, -1 when absent. It is assigned only in onCreate, so tapping
     * another chip never changes it and onBackPressed always returns the original id.
     */
    private int subCategoryId;

    /**
     * Shows the type row and the matching size row for one sub-category, or hides them all. The
     * header title follows the stored language and typeface preferences, and the chip is marked
     * selected in the category adapter. Types appear only when a Fashion object is stored and
     * holds an item for this id. Ids 21 and 16 then show clothes sizes; 23 and 18 show shoe sizes
     * together with the size-system radio group; any other id hides both size rows. Example: id 23
     * with category 9 fills the shoe chips from the female shoe list.
     */
    private void bindSubCategory(int subCategoryId, CategoriesModel.SubCategoryModel subCategoryModel) {
        List<Fashion.Type> typeList = getType(subCategoryId);
        if (subCategoryModel != null) {

            // When the language flag is true, the typeface preference picks between getName and
            // getNameMmUnicode. When it is false, the English name is used.
            String title = "";
            if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                title = SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ?
                        subCategoryModel.getName() : subCategoryModel.getNameMmUnicode();
            } else {
                title = subCategoryModel.getEnName();
            }

            String titleText = getString(R.string.label_type_of_product, title);
            mTextViewSubCategory.setText(titleText);

            // Marking the chip selected here lets onClickApply see a sub-category even if the user
            // never taps one.
            mCategoriesRecyclerViewAdapter.setSelectedCategoryModel(subCategoryModel);

        }

        // If no Fashion object is stored or no item matches this id, the else branch hides every
        // dependent row.
        if (typeList != null && subCategoryModel != null
                && SharedPrefUtil.readObject("key_fashion", Fashion.class) != null) {

            // Both callers pass the model's own id as subCategoryId, so this lookup returns the
            // same list as typeList. The id is stored in the adapter for icon selection.
            mSubCategoryRecyclerViewAdapter.addAll(subCategoryId, getType(subCategoryModel.getSubCategoryId()));

            mSubCategoryDivider.setVisibility(View.VISIBLE);
            mSubCategoryRecyclerView.setVisibility(View.VISIBLE);
            mTextViewSubCategory.setVisibility(View.VISIBLE);
            mImageViewSubCategory.setVisibility(View.VISIBLE);

            Fashion fashion = (Fashion) SharedPrefUtil.readObject("key_fashion", Fashion.class);
            Fashion.ClothesSize clothesSize = fashion.getClothesSizes();

            // Each size branch shows its own row and hides the other, so switching sub-category
            // never leaves both size rows visible.
            if (subCategoryId == 21 || subCategoryId == 16) {

                mClothesSizeDivider.setVisibility(View.VISIBLE);
                mTextViewClothes.setVisibility(View.VISIBLE);
                mImageViewClothes.setVisibility(View.VISIBLE);
                mClotheSizeRecyclerView.setVisibility(View.VISIBLE);

                mShoeSizeDivider.setVisibility(View.GONE);
                mTextViewShoe.setVisibility(View.GONE);
                mImageViewShoes.setVisibility(View.GONE);
                mShoeSizeRecyclerView.setVisibility(View.GONE);
                radioGroupShoes.setVisibility(View.GONE);

                // Category 9 uses the female list; any other category, or none, uses the male
                // list. addAll replaces earlier entries, but the previous selection object is
                // kept.
                if (mCurrentCategoryModel != null && mCurrentCategoryModel.getCategoryId() == 9) {
                    mClotheSizeRecyclerViewAdapter.addAll(clothesSize.getFemaleClotheSizeList());
                } else {
                    mClotheSizeRecyclerViewAdapter.addAll(clothesSize.getMaleClotheSizeList());
                }

            } else if (subCategoryId == 23 || subCategoryId == 18) {

                Fashion shoeSize = (Fashion) SharedPrefUtil.readObject("key_fashion", Fashion.class);
                Fashion.ShoesSize shoeSizeNo = shoeSize.getShoesSizes();

                mShoeSizeDivider.setVisibility(View.VISIBLE);
                mTextViewShoe.setVisibility(View.VISIBLE);
                mImageViewShoes.setVisibility(View.VISIBLE);
                mShoeSizeRecyclerView.setVisibility(View.VISIBLE);
                // The radio group appears only with the shoe row, because it only changes how shoe
                // chips are labelled.
                radioGroupShoes.setVisibility(View.VISIBLE);

                mClothesSizeDivider.setVisibility(View.GONE);
                mTextViewClothes.setVisibility(View.GONE);
                mImageViewClothes.setVisibility(View.GONE);
                mClotheSizeRecyclerView.setVisibility(View.GONE);

                if (mCurrentCategoryModel != null && mCurrentCategoryModel.getCategoryId() == 9) {
                    mShoeSizeRecyclerViewAdapter.addAll(shoeSizeNo.getFemaleShoeSizeList());
                } else {
                    mShoeSizeRecyclerViewAdapter.addAll(shoeSizeNo.getMaleShoeSizeList());
                }

            } else {

                // A sub-category that has types but no size data hides both size rows and the
                // radio group.
                mClothesSizeDivider.setVisibility(View.GONE);
                mTextViewClothes.setVisibility(View.GONE);
                mImageViewClothes.setVisibility(View.GONE);
                mClotheSizeRecyclerView.setVisibility(View.GONE);

                mShoeSizeDivider.setVisibility(View.GONE);
                mTextViewShoe.setVisibility(View.GONE);
                mImageViewShoes.setVisibility(View.GONE);
                mShoeSizeRecyclerView.setVisibility(View.GONE);
                radioGroupShoes.setVisibility(View.GONE);

            }

        } else {

            // With no types for this id, the type row goes as well, along with both size rows.
            mSubCategoryDivider.setVisibility(View.GONE);
            mSubCategoryRecyclerView.setVisibility(View.GONE);
            mTextViewSubCategory.setVisibility(View.GONE);
            mImageViewSubCategory.setVisibility(View.GONE);

            mClothesSizeDivider.setVisibility(View.GONE);
            mTextViewClothes.setVisibility(View.GONE);
            mImageViewClothes.setVisibility(View.GONE);
            mClotheSizeRecyclerView.setVisibility(View.GONE);

            mShoeSizeDivider.setVisibility(View.GONE);
            mTextViewShoe.setVisibility(View.GONE);
            mImageViewShoes.setVisibility(View.GONE);
            mShoeSizeRecyclerView.setVisibility(View.GONE);
            radioGroupShoes.setVisibility(View.GONE);

        }
    }

    /**
     * Parses the max price field and returns -1 for an empty field or for text that is not an int.
     * For example, "2500" gives 2500, "" gives -1, and "99999999999" overflows int, throws
     * NumberFormatException and also gives -1. validate and onClickApply treat -1 as no upper
     * bound.
     */
    private int getMaximumPrice() {
        Editable text = mMaxPriceFixedTextInputEditText.getText();
        assert text != null;

        String textString = text.toString();
        int intValue = -1;
        try {
            if (textString.length() > 0) {
                intValue = Integer.parseInt(textString);
            }
        } catch (NumberFormatException e) {
            // Nothing to do, value is already -1.
        }
        return intValue;
    }

    /**
     * Parses the min price field the same way as getMaximumPrice, with -1 meaning no lower bound.
     */
    private int getMinimumPrice() {
        String textString = mMinPriceFixedTextInputEditText.getText().toString();
        int intValue = -1;
        try {
            if (textString.length() > 0) {
                intValue = Integer.parseInt(textString);
            }
        } catch (NumberFormatException e) {
            // Nothing to do, value is already -1.
        }
        return intValue;
    }

    /**
     * Looks up the types for a sub-category id in the Fashion object stored under "key_fashion".
     * It returns the types of the first item whose sub-category id matches, or null when nothing
     * is stored or no item matches. bindSubCategory treats null as "hide the type and size rows".
     */
    private List<Fashion.Type> getType(int subCategoryId) {
        Fashion fashion = (Fashion) SharedPrefUtil.readObject("key_fashion", Fashion.class);

        if (fashion != null) {
            Fashion fashionList = (Fashion) SharedPrefUtil.readObject("key_fashion", Fashion.class);

            for (Fashion.Item item : fashionList.getItemList()) {
                if (subCategoryId == item.getSubCategoryID()) {
                    return item.getTypes();
                }
            }
        }

        return null;
    }

    /**
     * Maps the checked button to the adapter's size system (UK 2, US 1, anything else 0) and then
     * refills the shoe list. The refill rebinds every chip so the labels switch system, and the
     * selected chip stays highlighted when an equal entry is refilled. It reads the stored Fashion
     * object and mCurrentCategoryModel again, so both must be present whenever the group changes.
     */
    private void onShoeSizeRadioChanged(RadioGroup radioGroup, int radioId) {
        if (radioId == R.id.radio_button_uk) {
            mShoeSizeRecyclerViewAdapter.selectedShoeSize = 2;
        } else if (radioId == R.id.radio_button_us) {
            mShoeSizeRecyclerViewAdapter.selectedShoeSize = 1;
        } else {
            mShoeSizeRecyclerViewAdapter.selectedShoeSize = 0;
        }

        Fashion shoeSize = (Fashion) SharedPrefUtil.readObject("key_fashion", Fashion.class);
        assert shoeSize != null;

        Fashion.ShoesSize shoeSizeNo = shoeSize.getShoesSizes();

        // Category 9 keeps the female list, matching the choice made in bindSubCategory.
        if (mCurrentCategoryModel != null && mCurrentCategoryModel.getCategoryId() == 9) {
            mShoeSizeRecyclerViewAdapter.addAll(shoeSizeNo.getFemaleShoeSizeList());
        } else {
            mShoeSizeRecyclerViewAdapter.addAll(shoeSizeNo.getMaleShoeSizeList());
        }

    }

    /**
     * Persists the sort constant so that the next onCreate restores the same sort option.
     */
    private void saveToLocal(int inSortBy) {
        SharedPrefUtil.INSTANCE.writeInteger("key_selected_sort_by", inSortBy);
    }

    /**
     * Sets the sub-category header icon from the value observed on the category adapter's
     * selectedCategoryIcon.
     */
    private void setCategoryIconResource(Integer iconResource) {
        mImageViewSubCategory.setImageResource(iconResource);
    }

    /**
     * Reached from the selectedCategoryModelItem observer. A null value is ignored, so the rows
     * keep their current state.
     */
    private void onCategoryModelSelected(CategoriesModel.SubCategoryModel subCategoryModel) {
        if (subCategoryModel != null) {
            if (!subCategoryModel.equals(mCategoriesRecyclerViewAdapter.getSelectedCategory())) {
                mSubCategoryRecyclerViewAdapter.setSelectedItemTypeModel(null);
                mClotheSizeRecyclerViewAdapter.setSelectedClotheSize(null);
                mShoeSizeRecyclerViewAdapter.setSelectedShoeSizeModel(null);
            }
            bindSubCategory(subCategoryModel.getSubCategoryId(), subCategoryModel);
        }
    }

    /**
     * Accepts the price range unless both bounds are set and min is greater than max; in that case
     * it shows a toast and returns false. For example, min 5000 with max 1000 fails, min 5000 with
     * an empty max passes because the empty side reads -1, and min 1000 with max 1000 passes.
     */
    private boolean validate() {
        boolean validated = false;
        int minimumPrice = getMinimumPrice();
        int maximumPrice = getMaximumPrice();

        if (minimumPrice == -1 || maximumPrice == -1) {
            validated = true;
        } else if (minimumPrice > maximumPrice) {
            Toast.makeText(FashionFilterActivity.this, R.string.activity_filter_message_min_more_than_max,
                    Toast.LENGTH_SHORT).show();
        } else {
            validated = true;
        }
        return validated;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Back, and the toolbar home button, reopen the listing with the filter values that came in
     * rather than the edited ones: the original sub-category id, type id and search query, plus
     * the category id when a category is known. With neither a category nor a query it performs
     * the normal back. In the other two cases it starts the listing screen and finishes this one.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentCategoryModel != null) {
            Intent intent = new Intent(FashionFilterActivity.this, AdListingActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", subCategoryId);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", mCurrentCategoryModel.getCategoryId());
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", mSearchQuery);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_FASHION_TYPE", selectedFashionType);
            startActivity(intent);
            finish();
        } else if (mSearchQuery != null) {
            Intent intent = new Intent(FashionFilterActivity.this, AdListingActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", subCategoryId);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", mSearchQuery);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_FASHION_TYPE", selectedFashionType);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bound to both the card and the label of each sort option, so a tap on either counts. Each
     * option is recoloured: the tapped one gets a primary card and white text, the others grey.
     * mSelectedSortBy takes the tapped option's constant. onCreate and clear-all call it with a
     * card view to select an option from code. A view matching no option greys all three and
     * leaves mSelectedSortBy unchanged.
     */
    @OnClick({
            R.id.sort_by_latest_text_view, R.id.sort_by_latest_card_view,
            R.id.sort_by_price_descending_text_view, R.id.sort_by_price_descending_card_view,
            R.id.sort_by_price_ascending_text_view, R.id.sort_by_price_ascending_card_view
    })
    protected void onChooseSortBy(View view) {
        boolean sortByLatestSelected = view.getId() == mSortByLatestTextView.getId() ||
                view.getId() == mSortByLatestCardView.getId();

        mSortByLatestCardView.setCardBackgroundColor(
                sortByLatestSelected ? ContextCompat.getColor(FashionFilterActivity.this, R.color.primary) : Color.parseColor("#E1E1E1")
        );
        mSortByLatestTextView.setTextColor(
                sortByLatestSelected ? Color.WHITE : Color.parseColor("#777777")
        );
        if (sortByLatestSelected) {
            mSelectedSortBy = SORT_BY_LATEST;
        }

        boolean sortByPriceAscendingSelected = view.getId() == mSortByPriceAscendingTextView.getId() ||
                view.getId() == mSortByPriceAscendingCardView.getId();

        mSortByPriceAscendingCardView.setCardBackgroundColor(
                sortByPriceAscendingSelected ? ContextCompat.getColor(FashionFilterActivity.this, R.color.primary) : Color.parseColor("#E1E1E1")
        );
        mSortByPriceAscendingTextView.setTextColor(
                sortByPriceAscendingSelected ? Color.WHITE : Color.parseColor("#777777")
        );
        if (sortByPriceAscendingSelected) {
            mSelectedSortBy = SORT_BY_PRICE_ASCENDING;
        }

        boolean sortByPriceDescendingSelected = view.getId() == mSortByPriceDescendingTextView.getId() ||
                view.getId() == mSortByPriceDescendingCardView.getId();

        mSortByPriceDescendingCardView.setCardBackgroundColor(
                sortByPriceDescendingSelected ? ContextCompat.getColor(FashionFilterActivity.this, R.color.primary) : Color.parseColor("#E1E1E1")
        );
        mSortByPriceDescendingTextView.setTextColor(
                sortByPriceDescendingSelected ? Color.WHITE : Color.parseColor("#777777")
        );
        if (sortByPriceDescendingSelected) {
            mSelectedSortBy = SORT_BY_PRICE_DESCENDING;
        }
    }

    /**
     * Hides the keyboard, checks the price range and launches the listing with the chosen filters.
     * With a sub-category selected, the sort order is saved and sent along with that
     * sub-category's id. Without one, neither the sort order nor a sub-category id is sent or
     * saved. Empty prices go as -1, and a size extra is added only when a size chip with an id or
     * US size is selected.
     */
    @OnClick(R.id.button_apply)
    protected void onClickApply() {
        hideKeyboard();
        if (validate()) {
            CategoriesModel.SubCategoryModel subCategoryModel = mCategoriesRecyclerViewAdapter.getSelectedCategory();

            if (subCategoryModel != null) {
                saveToLocal(mSelectedSortBy);

                Intent intent = new Intent(FashionFilterActivity.this, AdListingActivity.class);
                intent.putExtra(ARGUMENT_SELECTED_SORT_BY, mSelectedSortBy);

                // The category id is taken from the intent's category, not from the selected chip.
                if (mCurrentCategoryModel != null) {
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", mCurrentCategoryModel.getCategoryId());
                }

                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", subCategoryModel.getSubCategoryId());
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MIN_PRICE", (long) getMinimumPrice());
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MAX_PRICE", (long) getMaximumPrice());
                // This is null when no type chip is selected; only the type's id string is sent.
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_FASHION_TYPE", mSubCategoryRecyclerViewAdapter.getSelectedItemType());

                if (mClotheSizeRecyclerViewAdapter.getSelectedClotheSize() != null) {
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_CLOTHE_SIZE", mClotheSizeRecyclerViewAdapter.getSelectedClotheSize());
                }

                if (mShoeSizeRecyclerViewAdapter.getSelectedShoeSize() != null) {
                    // The shoe size extra is always the chip's US size, whatever system the chips
                    // display.
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_SHOE_SIZE", mShoeSizeRecyclerViewAdapter.getSelectedShoeSize());
                }

                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", mSearchQuery);

                startActivity(intent);
                finish();
            } else {
                // With no sub-category selected, the same extras are sent except the sort order
                // and the sub-category id.
                Intent intent = new Intent(FashionFilterActivity.this, AdListingActivity.class);

                if (mCurrentCategoryModel != null) {
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", mCurrentCategoryModel.getCategoryId());
                }
                
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", mSearchQuery);
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MIN_PRICE", (long) getMinimumPrice());
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_MAX_PRICE", (long) getMaximumPrice());
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_FASHION_TYPE", mSubCategoryRecyclerViewAdapter.getSelectedItemType());

                if (mClotheSizeRecyclerViewAdapter.getSelectedClotheSize() != null) {
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_CLOTHE_SIZE", mClotheSizeRecyclerViewAdapter.getSelectedClotheSize());
                }

                if (mShoeSizeRecyclerViewAdapter.getSelectedShoeSize() != null) {
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SELECTED_SHOE_SIZE", mShoeSizeRecyclerViewAdapter.getSelectedShoeSize());
                }
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Builds the screen and restores the incoming filter state, and the order of steps matters.
     * The layout must be set before ButterKnife.bind looks up the views. Each adapter gets its
     * typeface before any holder exists. The category chips are filled before bindSubCategory
     * marks one selected. bindSubCategory fills the type list before
     * setCurrentSelectedItemTypeModel searches it for the incoming type id. The observers are
     * attached last, after the intent state has been applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fashion_filter);

        // May be null, and every later use checks for that.
        mCurrentCategoryModel = getIntent().getParcelableExtra(ARGUMENT_SELECTED_CATEGORY);

        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        }

        // The typeface is set before the adapter is attached because holders apply it only in
        // their constructors.
        mCategoriesRecyclerViewAdapter.setTypeface(super.getTypeface());
        mCategoriesRecyclerView.setHasFixedSize(true);
        mCategoriesRecyclerView.setNestedScrollingEnabled(false);
        mCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCategoriesRecyclerView.setAdapter(mCategoriesRecyclerViewAdapter);
        // Adds 16dp before the first chip only and after every chip, giving 16dp gaps between
        // chips and matching outer margins. For example, at display density 2.0 that is 32px. Top
        // and bottom use view_padding_vertical_small. The other three rows repeat this decoration.
        mCategoriesRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int startSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, view.getResources().getDisplayMetrics());
                int verticalSpacing = (int) getResources().getDimension(R.dimen.view_padding_vertical_small);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = startSpacing;
                }

                outRect.top = verticalSpacing;
                outRect.right = startSpacing;
                outRect.bottom = verticalSpacing;
            }
        });

        // Without a category, the top row stays empty and the category title keeps the text from
        // the layout.
        if (mCurrentCategoryModel != null) {
            mCategoriesRecyclerViewAdapter.addAll(Arrays.asList(mCurrentCategoryModel.getSubCategoryModels()));

            String title = "";

            // Here a typeface preference of 102 selects getNameMmUnicode and any other value
            // selects getName; a false language flag selects the English name.
            if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                title = SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT ?
                        mCurrentCategoryModel.getNameMmUnicode() : mCurrentCategoryModel.getName();
            } else {
                title = mCurrentCategoryModel.getEnName();
            }

            mTextViewCategory.setText(title);
        }

        mSubCategoryRecyclerViewAdapter.setTypeface(super.getTypeface());
        mSubCategoryRecyclerView.setHasFixedSize(true);
        mSubCategoryRecyclerView.setNestedScrollingEnabled(false);
        mSubCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSubCategoryRecyclerView.setAdapter(mSubCategoryRecyclerViewAdapter);
        mSubCategoryRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int startSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, view.getResources().getDisplayMetrics());
                int verticalSpacing = (int) getResources().getDimension(R.dimen.view_padding_vertical_small);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = startSpacing;
                }

                outRect.top = verticalSpacing;
                outRect.right = startSpacing;
                outRect.bottom = verticalSpacing;
            }
        });

        mClotheSizeRecyclerViewAdapter.setTypeface(super.getTypeface());
        mClotheSizeRecyclerView.setHasFixedSize(true);
        mClotheSizeRecyclerView.setNestedScrollingEnabled(false);
        mClotheSizeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mClotheSizeRecyclerView.setAdapter(mClotheSizeRecyclerViewAdapter);
        mClotheSizeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int startSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, view.getResources().getDisplayMetrics());
                int verticalSpacing = (int) getResources().getDimension(R.dimen.view_padding_vertical_small);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = startSpacing;
                }

                outRect.top = verticalSpacing;
                outRect.right = startSpacing;
                outRect.bottom = verticalSpacing;
            }
        });

        mShoeSizeRecyclerViewAdapter.setTypeface(super.getTypeface());
        mShoeSizeRecyclerView.setHasFixedSize(true);
        mShoeSizeRecyclerView.setNestedScrollingEnabled(false);
        mShoeSizeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mShoeSizeRecyclerView.setAdapter(mShoeSizeRecyclerViewAdapter);
        mShoeSizeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int startSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, view.getResources().getDisplayMetrics());
                int verticalSpacing = (int) getResources().getDimension(R.dimen.view_padding_vertical_small);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = startSpacing;
                }

                outRect.top = verticalSpacing;
                outRect.right = startSpacing;
                outRect.bottom = verticalSpacing;
            }
        });

        // Restores the last saved sort. Because the default label shares the latest case, any
        // unknown stored value selects the latest option.
        mSelectedSortBy = SharedPrefUtil.INSTANCE.readIntDefaultOne("key_selected_sort_by");

        switch (mSelectedSortBy) {
            case SORT_BY_LATEST:
            default:
                onChooseSortBy(mSortByLatestCardView);
                break;
            case SORT_BY_PRICE_DESCENDING:
                onChooseSortBy(mSortByPriceDescendingCardView);
                break;
            case SORT_BY_PRICE_ASCENDING:
                onChooseSortBy(mSortByPriceAscendingCardView);
                break;
        }

        // A value of -1 means no bound was passed, so the field is left empty.
        int minimumPrice = getIntent().getIntExtra(ARGUMENT_SELECTED_MIN_PRICE, -1);
        int maximumPrice = getIntent().getIntExtra(ARGUMENT_SELECTED_MAX_PRICE, -1);

        if (minimumPrice > -1) {
            mMinPriceFixedTextInputEditText.setText(String.valueOf(minimumPrice));
        }

        if (maximumPrice > -1) {
            mMaxPriceFixedTextInputEditText.setText(String.valueOf(maximumPrice));
        }

        subCategoryId = getIntent().getIntExtra(ARGUMENT_SELECTED_SUB_CATEGORY_ID, -1);
        mCurrentSubCategoryModel = getIntent().getParcelableExtra(ARGUMENT_CURRENT_SELECTED_SUB_CATEGORY);
        selectedFashionType = getIntent().getStringExtra(ARGUMENT_CURRENT_SELECTED_SUB_CATEGORY_TYPE);

        mSearchQuery = getIntent().getStringExtra(ARGUMENT_SEARCH_QUERY);

        // Prefills the type and size rows and marks the sub-category chip, which also makes
        // getSelectedCategory non-null below.
        if (mCurrentSubCategoryModel != null) {
            bindSubCategory(mCurrentSubCategoryModel.getSubCategoryId(), mCurrentSubCategoryModel);
        }

        // This must run after bindSubCategory, because it only matches ids already in the type
        // list. With no match it does nothing.
        if (selectedFashionType != null) {
            mSubCategoryRecyclerViewAdapter.setCurrentSelectedItemTypeModel(selectedFashionType);
        }

        CategoriesModel.SubCategoryModel subCategoryModel = mCategoriesRecyclerViewAdapter.getSelectedCategory();


        if (mCurrentCategoryModel != null) {
            // Category id 8 shows R.drawable.men; any other id shows R.drawable.women.
            mImageViewCategory.setImageResource(mCurrentCategoryModel.getCategoryId() == 8 ? R.drawable.men : R.drawable.women);
        }

        // The type row is kept only for the six sub-category ids that SubCategoryViewHolder has
        // icon tables for. The check uses the intent's id rather than the model's own id, and it
        // overrides the visibility bindSubCategory set.
        if (subCategoryModel != null) {

            if (subCategoryId == 15 || subCategoryId == 16 ||
                    subCategoryId == 18 || subCategoryId == 20 ||
                    subCategoryId == 21 || subCategoryId == 23) {

                mSubCategoryDivider.setVisibility(View.VISIBLE);
                mSubCategoryRecyclerView.setVisibility(View.VISIBLE);
                mTextViewSubCategory.setVisibility(View.VISIBLE);
                mImageViewSubCategory.setVisibility(View.VISIBLE);

            } else {

                mSubCategoryDivider.setVisibility(View.GONE);
                mSubCategoryRecyclerView.setVisibility(View.GONE);
                mTextViewSubCategory.setVisibility(View.GONE);
                mImageViewSubCategory.setVisibility(View.GONE);

            }

        }

        // Radio changes relabel the shoe chips in the chosen size system.
        radioGroupShoes.setOnCheckedChangeListener((radioGroup, radioId) -> onShoeSizeRadioChanged(radioGroup, radioId));

        // Both observers are tied to this activity's lifecycle. Icon values go to the sub-category
        // header, and model values rebind the type and size rows.
        mCategoriesRecyclerViewAdapter.selectedCategoryIcon.observe(this,
                iconResource -> setCategoryIconResource(iconResource));

        mCategoriesRecyclerViewAdapter.selectedCategoryModelItem.observe(this,
                categoryModel -> onCategoryModelSelected(categoryModel));

        mSubCategoryRecyclerViewAdapter.selectedSubCategoryItemType.observe(this,
                typeModel -> {
                });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The toolbar home item goes through onBackPressed so it carries the same extras. Clear all
     * resets the sort to latest, deselects every chip and empties both price fields, which then
     * read -1. Row visibility and the chip lists themselves are left unchanged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_clear_all:
                onChooseSortBy(mSortByLatestCardView);
                mCategoriesRecyclerViewAdapter.setSelectedCategoryModel(null);
                mSubCategoryRecyclerViewAdapter.setSelectedItemTypeModel(null);
                mShoeSizeRecyclerViewAdapter.setSelectedShoeSizeModel(null);
                mClotheSizeRecyclerViewAdapter.setSelectedClotheSize(null);
                mMinPriceFixedTextInputEditText.setText(null);
                mMaxPriceFixedTextInputEditText.setText(null);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Holds the clothes size chips and a single selected size. addAll replaces the list but keeps
     * the selection, which is compared with equals, so the selection stays highlighted when an
     * equal size appears in the new list. getSelectedClotheSize returns the selected size's id, or
     * null when nothing with an id is selected.
     */
    static class ClotheSizeRecyclerViewAdapter extends RecyclerView.Adapter<ClotheSizeRecyclerViewAdapter.ClotheSizeViewHolder> {

        private final List<Fashion.ClotheSize> clothesSizeList = new ArrayList<>();

        MutableLiveData<Fashion.ClotheSize> selectedClotheSizeModelItem = new MutableLiveData<>();

        private Fashion.ClotheSize selectedClotheSizeModel;

        private Typeface typeface;

        @Override
        public ClotheSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ClotheSizeViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fashion_category_chip, parent, false),
                    typeface
            );
        }

        void addAll(List<Fashion.ClotheSize> clothesSizeList) {
            this.clothesSizeList.clear();
            this.clothesSizeList.addAll(clothesSizeList);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ClotheSizeViewHolder holder, int position) {
            // The click listener captures the position at bind time. Every selection change calls
            // notifyDataSetChanged, which rebinds the chips so the captured positions stay
            // current.
            Fashion.ClotheSize clothesSizeModel = clothesSizeList.get(position);
            holder.bind(clothesSizeModel, clothesSizeModel.equals(selectedClotheSizeModel));

            holder.itemView.setOnClickListener(
                    view -> onClotheSizeClicked(position, clothesSizeModel, view)
            );
        }

        @Override
        public int getItemCount() {
            return clothesSizeList.size();
        }

        String getSelectedClotheSize() {
            if (selectedClotheSizeModel != null && selectedClotheSizeModel.getId() != null) {
                return selectedClotheSizeModel.getId();
            } else {
                return null;
            }
        }

        void setSelectedClotheSize(Fashion.ClotheSize clothesSizeModel) {
            selectedClotheSizeModel = clothesSizeModel;
            notifyDataSetChanged();
        }

        void setTypeface(Typeface typeface) {
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        /**
         * Marks the tapped size selected and rebinds all chips so the previous one loses its
         * highlight. Tapping the selected chip again keeps it selected, so a size can only be
         * cleared through clear-all.
         */
        private void onClotheSizeClicked(int position, Fashion.ClotheSize clothesSizeModel, View view) {
            selectedClotheSizeModelItem.setValue(clothesSizeList.get(position));
            setSelectedClotheSize(clothesSizeModel);

            if (!clothesSizeModel.equals(selectedClotheSizeModel)) {
                selectedClotheSizeModel = clothesSizeModel;
            }

            notifyDataSetChanged();
        }

        static class ClotheSizeViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.category_name_text_view)
            TextView categoryNameTextView;

            @BindView(R.id.parent_linear_layout)
            LinearLayout linearLayout;

            ClotheSizeViewHolder(View itemView, Typeface typeface) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                if (typeface != null) {
                    this.categoryNameTextView.setTypeface(typeface);
                }
            }

            /**
             * Selected chips get the green background and white text; the others get the plain
             * background and dark grey text.
             */
            private void bind(Fashion.ClotheSize clothesSizeModel, boolean selected) {
                categoryNameTextView.setText(clothesSizeModel.getName());
                linearLayout.setBackgroundResource(selected ? R.drawable.background_category_chip_green : R.drawable.background_category_chip);
                categoryNameTextView.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Holds the shoe size chips, one selected size and the size system used for the labels. The
     * selection survives refills, so switching between UK, US and EU keeps the same chip
     * highlighted when the refilled list contains an equal entry. getSelectedShoeSize returns the
     * selection's US size as a Float, or null when nothing is selected or the chip has no US size.
     */
    static class ShoeSizeRecyclerViewAdapter extends RecyclerView.Adapter<ShoeSizeRecyclerViewAdapter.ShoeSizeViewHolder> {

        private final List<Fashion.ShoeSize> shoesSizeList = new ArrayList<>();

        private Fashion.ShoeSize selectedShoeSizeModel;

        private Typeface typeface;

        // Size system shown on the chips: 0 = EU, 1 = US, otherwise UK.
        private int selectedShoeSize;

        @Override
        public ShoeSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses item_category_chip, which also contains an icon view that the holder may hide.
            return new ShoeSizeViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_chip, parent, false),
                    typeface
            );
        }

        void addAll(List<Fashion.ShoeSize> shoeSizeModels) {
            shoesSizeList.clear();
            shoesSizeList.addAll(shoeSizeModels);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ShoeSizeViewHolder holder, int position) {
            Fashion.ShoeSize shoeSizeModel = shoesSizeList.get(position);
            holder.bind(shoeSizeModel, selectedShoeSize, shoeSizeModel.equals(selectedShoeSizeModel));

            holder.itemView.setOnClickListener(
                    view -> onShoeSizeClicked(shoeSizeModel, view)
            );
        }

        @Override
        public int getItemCount() {
            return shoesSizeList.size();
        }

        Float getSelectedShoeSize() {
            if (selectedShoeSizeModel != null && selectedShoeSizeModel.getUsSize() != null) {
                return selectedShoeSizeModel.getUsSize();
            } else {
                return null;
            }
        }

        void setSelectedShoeSizeModel(Fashion.ShoeSize shoeSizeModel) {
            this.selectedShoeSizeModel = shoeSizeModel;
            notifyDataSetChanged();
        }

        void setTypeface(Typeface typeface) {
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        /**
         * Follows the same rule as the clothes adapter: a tap selects the chip, and tapping it
         * again does not deselect it.
         */
        private void onShoeSizeClicked(Fashion.ShoeSize shoeSizeModel, View view) {
            setSelectedShoeSizeModel(shoeSizeModel);

            if (!shoeSizeModel.equals(selectedShoeSizeModel)) {
                selectedShoeSizeModel = shoeSizeModel;
            }

            notifyDataSetChanged();
        }

        static class ShoeSizeViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.category_icon_image_view)
            ImageView categoryIconImageView;

            @BindView(R.id.category_name_text_view)
            TextView shoeSizeTextView;

            @BindView(R.id.parent_linear_layout)
            LinearLayout linearLayout;

            /**
             * The chip icon is hidden only when a typeface is given; with a null typeface it stays
             * visible.
             */
            ShoeSizeViewHolder(View itemView, Typeface typeface) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                if (typeface != null) {
                    this.categoryIconImageView.setVisibility(View.GONE);
                    this.shoeSizeTextView.setTypeface(typeface);
                }
            }

            /**
             * Labels the chip in the active size system and strips a trailing fractional zero. For
             * example, 42.0 prints as "42" and 10.0 as "10", while 7.5 stays "7.5".
             */
            private void bind(Fashion.ShoeSize shoeSizeModel, int selectedShoeSize, boolean selected) {
                if (selectedShoeSize == 0) {
                    shoeSizeTextView.setText(String.valueOf(shoeSizeModel.getEuSize()).replaceAll("\\.?0*$", ""));
                } else if (selectedShoeSize == 1) {
                    shoeSizeTextView.setText(String.valueOf(shoeSizeModel.getUsSize()).replaceAll("\\.?0*$", ""));
                } else {
                    shoeSizeTextView.setText(String.valueOf(shoeSizeModel.getUkSize()).replaceAll("\\.?0*$", ""));
                }

                linearLayout.setBackgroundResource(selected ? R.drawable.background_category_chip_green : R.drawable.background_category_chip);
                shoeSizeTextView.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Holds the item type chips for one sub-category, together with that sub-category's id, which
     * the holders need to pick icons. The selection is a Fashion.Type compared with equals;
     * getSelectedItemType returns its id string for the apply extras.
     */
    static class SubCategoryRecyclerViewAdapter extends RecyclerView.Adapter<SubCategoryRecyclerViewAdapter.SubCategoryViewHolder> {

        private final List<Fashion.Type> itemTypeList = new ArrayList<>();

        MutableLiveData<Fashion.Type> selectedSubCategoryItemType = new MutableLiveData<>();

        private Fashion.Type selectedItemTypeModel;

        private Typeface typeface;

        private int selectedSubCategoryId;

        @Override
        public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SubCategoryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false),
                    typeface
            );
        }

        /**
         * Records the sub-category id before rebinding, so every chip looks up its icon in the
         * table for the new sub-category.
         */
        void addAll(int subCategoryId, List<Fashion.Type> itemType) {
            itemTypeList.clear();
            itemTypeList.addAll(itemType);
            this.selectedSubCategoryId = subCategoryId;

            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
            Fashion.Type itemType = itemTypeList.get(position);
            holder.bind(selectedSubCategoryId, itemType, itemType.equals(selectedItemTypeModel));

            holder.itemView.setOnClickListener(
                    view -> onItemTypeClicked(position, itemType, view)
            );
        }

        @Override
        public int getItemCount() {
            return itemTypeList.size();
        }

        String getSelectedItemType() {
            if (selectedItemTypeModel != null && selectedItemTypeModel.getId() != null) {
                return selectedItemTypeModel.getId();
            } else {
                return null;
            }
        }

        /**
         * Selects the type whose id equals the given string. With no match, or an empty list, the
         * selection is left as it was and nothing is rebound. type must be non-null because equals
         * is called on it.
         */
        void setCurrentSelectedItemTypeModel(String type) {
            boolean found = false;

            for (Fashion.Type itemTypeModel : itemTypeList) {
                if (type.equals(itemTypeModel.getId())) {
                    selectedItemTypeModel = itemTypeModel;

                    found = true;
                    break;
                }
            }

            if (found) {
                notifyDataSetChanged();
            }
        }

        void setSelectedItemTypeModel(Fashion.Type itemTypeModel) {
            selectedItemTypeModel = itemTypeModel;
            notifyDataSetChanged();
        }

        void setTypeface(Typeface typeface) {
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        /**
         * Same selection rule as the size adapters: a tap selects the chip and a repeated tap
         * keeps it selected.
         */
        private void onItemTypeClicked(int position, Fashion.Type itemTypeModel, View view) {
            selectedSubCategoryItemType.setValue(itemTypeList.get(position));
            setSelectedItemTypeModel(itemTypeModel);

            if (!itemTypeModel.equals(selectedItemTypeModel)) {
                selectedItemTypeModel = itemTypeModel;
            }

            notifyDataSetChanged();
        }

        static class SubCategoryViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.category_icon_image_view)
            ImageView categoryIconImageView;

            @BindView(R.id.category_name_text_view)
            TextView categoryNameTextView;

            SubCategoryViewHolder(View itemView, Typeface typeface) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                if (typeface != null) {
                    this.categoryNameTextView.setTypeface(typeface);
                }
            }

            /**
             * Chooses the title from the same language and typeface preferences as the category
             * chips. It sets a white card background, so the item's root view must be a CardView
             * or the cast fails. Icon and text are tinted with the primary colour when selected
             * and dark grey otherwise.
             */
            private void bind(int selectedSubCategoryId, Fashion.Type type, boolean selected) {

                String title = "";

                if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                    title = SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ?
                            type.getNameMm() : type.getNameMmUnicode();
                } else {
                    title = type.getNameEn();
                }

                categoryNameTextView.setText(title);

                ((CardView) itemView).setCardBackgroundColor(Color.WHITE);
                categoryIconImageView.setImageResource(getIconResource(selectedSubCategoryId, type.getId()));

                ImageViewCompat.setImageTintList(categoryIconImageView, ColorStateList.valueOf(
                        selected ?
                                ContextCompat.getColor(itemView.getContext(), R.color.primary) :
                                Color.parseColor("#333333"))
                );

                categoryNameTextView.setTextColor(selected ? ContextCompat.getColor(itemView.getContext(), R.color.primary) : Color.parseColor("#333333"));
            }

            /**
             * Does a two-level lookup: the sub-category id picks a table and the type id picks a
             * drawable within it. An unknown sub-category or type falls back to others_black. For
             * example, (18, "boot") gives ic_fashion_boots_men, while (18, "heel") gives
             * others_black. typeId must be non-null, since a switch on a String dereferences it.
             */
            private int getIconResource(int subCategoryId, String typeId) {
                switch (subCategoryId) {
                    case 20:

                        switch (typeId) {
                            case "handbag":
                                return R.drawable.ic_fashion_handbag;
                            case "backpack":
                                return R.drawable.ic_fashion_backpack;
                            case "sling-bag":
                                return R.drawable.ic_fashion_slingbag;
                            case "travel-bag":
                                return R.drawable.ic_fashion_travelbag;
                            case "wallet":
                                return R.drawable.ic_fashion_wallet;
                            default:
                                return R.drawable.others_black;
                        }

                    case 15:
                        switch (typeId) {
                            case "business-bag":
                                return R.drawable.ic_fashion_businessbag_men;
                            case "backpack":
                                return R.drawable.ic_fashion_backpack_men;
                            case "crossbody-bag":
                                return R.drawable.ic_fashion_crossbodybag_men;
                            case "travel-bag":
                                return R.drawable.ic_fashion_travelbag_men;
                            case "wallet":
                                return R.drawable.ic_fashion_wallet_men;
                            default:
                                return R.drawable.others_black;
                        }

                    case 23:
                        switch (typeId) {
                            case "heel":
                                return R.drawable.ic_fashion_heels;
                            case "flat-shoe":
                                return R.drawable.ic_fashion_flats;
                            case "sandal-and-flip-flop":
                                return R.drawable.ic_fashion_sandals;
                            case "sneaker":
                                return R.drawable.ic_fashion_sneakers;
                            default:
                                return R.drawable.others_black;
                        }

                    case 18:
                        switch (typeId) {
                            case "formal-and-casual-shoe":
                                return R.drawable.ic_fashion_formalshoe_men;
                            case "boot":
                                return R.drawable.ic_fashion_boots_men;
                            case "slipper-and-sandal":
                                return R.drawable.ic_fashion_flipflops_men;
                            case "sneaker":
                                return R.drawable.ic_fashion_sneakers_men;
                            default:
                                return R.drawable.others_black;
                        }

                    case 21:
                        switch (typeId) {
                            case "top":
                                return R.drawable.ic_fashion_top;
                            case "pant":
                                return R.drawable.ic_fashion_pants;
                            case "dress-and-skirt":
                                return R.drawable.ic_fashion_dress;
                            case "nightcloth-and-underwear":
                                return R.drawable.ic_fashion_underwear;
                            case "jacket-and-coat":
                                return R.drawable.ic_fashion_womenjacket;
                            case "myanmar-dress":
                                return R.drawable.ic_fashion_burmeseclothes;
                            default:
                                return R.drawable.others_black;
                        }

                    case 16:
                        switch (typeId) {
                            case "top":
                                return R.drawable.ic_fashion_top_men;
                            case "pant":
                                return R.drawable.ic_fashion_pants_men;
                            case "longyi":
                                return R.drawable.ic_fashion_longyi_men;
                            case "jacket-and-coat":
                                return R.drawable.ic_fashion_jacket_men;
                            default:
                                return R.drawable.others_black;
                        }

                    default:
                        return R.drawable.others_black;
                }
            }
        }
    }

    /**
     * Holds the current category's sub-category chips and the selected one. The selection is set
     * from code by setSelectedCategoryModel (from bindSubCategory and clear-all) or by a tap.
     * onCategoryClicked also calls selectedCategoryModelItem and selectedCategoryIcon with the
     * tapped model and its icon, and the activity observes both.
     */
    static class CategoriesRecyclerViewAdapter extends RecyclerView.Adapter<CategoriesRecyclerViewAdapter.CategoryViewHolder> {

        private final List<CategoriesModel.SubCategoryModel> categoryModelList = new ArrayList<>();

        MutableLiveData<CategoriesModel.SubCategoryModel> selectedCategoryModelItem = new MutableLiveData<>();

        MutableLiveData<Integer> selectedCategoryIcon = new MutableLiveData<>();

        private CategoriesModel.SubCategoryModel selectedCategoryModel;

        private Typeface typeface;

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_chip, parent, false),
                    typeface
            );
        }

        /**
         * Appends without clearing the list; onCreate calls it once, so a second call would list
         * every sub-category twice.
         */
        void addAll(List<CategoriesModel.SubCategoryModel> categoryModels) {
            categoryModelList.addAll(categoryModels);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            CategoriesModel.SubCategoryModel categoryModel = categoryModelList.get(position);
            holder.bind(categoryModel, categoryModel.equals(selectedCategoryModel));

            holder.itemView.setOnClickListener(
                    view -> onCategoryClicked(position, categoryModel, view)
            );
        }

        @Override
        public int getItemCount() {
            return categoryModelList.size();
        }

        CategoriesModel.SubCategoryModel getSelectedCategory() {
            return selectedCategoryModel;
        }

        void setSelectedCategoryModel(CategoriesModel.SubCategoryModel categoryModel) {
            selectedCategoryModel = categoryModel;
            notifyDataSetChanged();
        }

        void setTypeface(Typeface typeface) {
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        /**
         * Returns the header icon for a sub-category id and must stay in step with the holder's
         * copy below, which draws the chip icon. Ids 19 and 24 share the watch icon, and unknown
         * ids get others_black.
         */
        private int getIconResource(int subCategoryId) {
            switch (subCategoryId) {
                case 20:
                    return R.drawable.ic_fashion_women_bag;
                case 15:
                    return R.drawable.ic_fashion_man_bag;
                case 16:
                    return R.drawable.ic_fashion_man_dress;
                case 18:
                    return R.drawable.ic_fashion_man_shoe;
                case 21:
                    return R.drawable.ic_fashion_women_dress;
                case 23:
                    return R.drawable.ic_fashion_women_shoe;
                case 19:
                case 24:
                    return R.drawable.ic_fashion_watch;
                default:
                    return R.drawable.others_black;
            }
        }

        /**
         * The icon is looked up from the list entry at the captured position. Tapping an already
         * selected chip leaves it selected.
         */
        private void onCategoryClicked(int position, CategoriesModel.SubCategoryModel categoryModel, View view) {
            selectedCategoryModelItem.setValue(categoryModelList.get(position));
            selectedCategoryIcon.setValue(getIconResource(categoryModelList.get(position).getSubCategoryId()));

            if (!categoryModel.equals(selectedCategoryModel)) {
                selectedCategoryModel = categoryModel;
            }

            notifyDataSetChanged();
        }

        static class CategoryViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.category_icon_image_view)
            ImageView categoryIconImageView;

            @BindView(R.id.category_name_text_view)
            TextView categoryNameTextView;

            @BindView(R.id.parent_linear_layout)
            LinearLayout linearLayout;

            CategoryViewHolder(View itemView, Typeface typeface) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                if (typeface != null) {
                    this.categoryNameTextView.setTypeface(typeface);
                }
            }

            /**
             * Selected chips get the green background with a white icon tint and white text; the
             * others get the plain background with dark grey.
             */
            private void bind(CategoriesModel.SubCategoryModel categoryModel, boolean selected) {

                String title = "";

                if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                    title = SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ?
                            categoryModel.getName() : categoryModel.getNameMmUnicode();
                } else {
                    title = categoryModel.getEnName();
                }

                categoryNameTextView.setText(title);

                linearLayout.setBackgroundResource(
                        selected ? R.drawable.background_category_chip_green : R.drawable.background_category_chip
                );

                categoryIconImageView.setImageResource(getIconResource(categoryModel.getSubCategoryId()));

                ImageViewCompat.setImageTintList(categoryIconImageView, ColorStateList.valueOf(
                        selected ?
                                Color.WHITE :
                                Color.parseColor("#333333")
                        )
                );

                categoryNameTextView.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            }

            /**
             * Same mapping as the adapter's getIconResource; a change to one must be made to both.
             */
            private int getIconResource(int subCategoryId) {
                switch (subCategoryId) {
                    case 20:
                        return R.drawable.ic_fashion_women_bag;
                    case 15:
                        return R.drawable.ic_fashion_man_bag;
                    case 16:
                        return R.drawable.ic_fashion_man_dress;
                    case 18:
                        return R.drawable.ic_fashion_man_shoe;
                    case 21:
                        return R.drawable.ic_fashion_women_dress;
                    case 23:
                        return R.drawable.ic_fashion_women_shoe;
                    case 19:
                    case 24:
                        return R.drawable.ic_fashion_watch;
                    default:
                        return R.drawable.others_black;
                }
            }
        }
    }

}
