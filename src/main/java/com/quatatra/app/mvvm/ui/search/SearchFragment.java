/*
 * Builds one page of the recent-search screen from two arguments, position and category id, which
 * are read in onCreate. onViewCreated wires the category switch and observes the view model's
 * recent keywords and, on the ads page, its categories. Incoming keywords are split by search type
 * into this page's list and the other page's list. Both lists are written back through the view
 * model whenever a row is deleted or the page is cleared. Click results leave through two
 * fragment-owned LiveData objects, and every view-touching callback checks that the binding still
 * exists.
 */
package com.quatatra.app.mvvm.ui.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SearchFragmentBinding;

import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.R;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.SearchKeyword;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.utils.Status;
import com.quatatra.app.ui.activity.BaseAppActivity;
import com.quatatra.app.ui_kotlin.utils.Resource;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * One tab page of SearchActivity: position 0 shows the recent ad keywords and the filter by
 * category, position 1 the recent user keywords. A tapped keyword or category is handed to the
 * activity through keywordClickLiveData and categoryClickLiveData.
 */
public final class SearchFragment extends Hilt_SearchFragment {

    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    public static final Factory factory = new Factory();

    /**
     * The keys carry the full class path, so they cannot clash with other entries in the same
     * Bundle.
     */
    private static final String ARGUMENT_CURRENT_POSITION = "com.quatatra.app.mvvm.ui.search.SearchFragment.ARGUMENT_CURRENT_POSITION";
    private static final String ARGUMENT_SELECTED_CATEGORY_ID = "com.quatatra.app.mvvm.ui.search.SearchFragment.ARGUMENT_SELECTED_CATEGORY_ID";

    public LocalRepository localRepository;
    public AmplitudeEventTracker amplitudeEventTracker;

    /**
     * Non-null only between onCreateView and onDestroyView. The callbacks below test for null
     * before using it.
     */
    private SearchFragmentBinding binding;
    private SearchViewModel viewModel;
    /**
     * Stays null when the host activity is not a BaseAppActivity.
     */
    private Typeface typeface;
    /**
     * 0 is the ads page and 1 the users page. Keywords are compared against it by search type.
     */
    private int currentPosition;
    /**
     * Starts from the argument, where 0 means none, and is replaced on each chip tap.
     */
    private int selectedCategoryId;
    private final List<SearchKeyword> keywords = new ArrayList<>();
    /**
     * The other page's keywords are kept only so that saving does not drop them.
     */
    private final List<SearchKeyword> otherTabKeywords = new ArrayList<>();
    /**
     * These belong to the fragment, not the view, so observers survive a view rebuild.
     */
    private final MutableLiveData<CategoriesModel.CategoryModel> categoryClickLiveData = new MutableLiveData<>();
    private final MutableLiveData<SearchKeyword> keywordClickLiveData = new MutableLiveData<>();

    public static final class Factory {
        /**
         * position 0 is the ads page, 1 the users page; categoryId marks the category chosen
         * before the search opened, 0 for none.
         */
        public SearchFragment create(int position, int categoryId) {
            // Arguments are restored by Android when the fragment is recreated, unlike constructor
            // values.
            Bundle args = new Bundle();
            args.putInt(ARGUMENT_CURRENT_POSITION, position);
            args.putInt(ARGUMENT_SELECTED_CATEGORY_ID, categoryId);
            SearchFragment fragment = new SearchFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public LiveData<CategoriesModel.CategoryModel> getCategoryClickLiveData() {
        return categoryClickLiveData;
    }

    public LiveData<SearchKeyword> getKeywordClickLiveData() {
        return keywordClickLiveData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay 0, which means the ads page with no category chosen.
        if (getArguments() != null) {
            currentPosition = getArguments().getInt(ARGUMENT_CURRENT_POSITION);
            selectedCategoryId = getArguments().getInt(ARGUMENT_SELECTED_CATEGORY_ID);
        }
        // Scoped to this fragment, so each page gets its own SearchViewModel.
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof BaseAppActivity) {
            typeface = ((BaseAppActivity) getActivity()).getAppTypeface();
        }
        // Only the ads page filters by category.
        binding.filterByCategoryLayout.setVisibility(currentPosition == 0 ? View.VISIBLE : View.GONE);
        // The category list always starts hidden, and only the switch listener shows it.
        binding.categoriesLayout.setVisibility(View.GONE);
        binding.filterByCategorySwitch.setOnCheckedChangeListener((button, isChecked) ->
                binding.categoriesLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.clearRecentSearchesText.setOnClickListener(v -> onClearClicked());
        // SearchActivity saves every keyword in the recent list with its tab as the search type.
        viewModel.getRecentKeywords().observe(getViewLifecycleOwner(), this::showKeywords);
        // Only the ads page shows the category filter, so only it observes categories.
        if (currentPosition == 0) {
            viewModel.getCategories().observe(getViewLifecycleOwner(), this::onCategoriesLoaded);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding lets later callbacks detect the missing view and return.
        binding = null;
        super.onDestroyView();
    }

    private void onCategoriesLoaded(Resource<CategoriesModel.CategoryModel[]> resource) {
        // Loading and error states, missing data and a destroyed view all leave the chips as they
        // are.
        if (binding == null || resource == null || resource.getStatus() != Status.SUCCESS || resource.getData() == null) return;
        // Removing the old chips first means a second delivery replaces them instead of appending.
        binding.categoryFlowLayout.removeAllViews();
        for (CategoriesModel.CategoryModel categoryModel : resource.getData()) {
            View chip = getLayoutInflater().inflate(R.layout.item_category_chip, binding.categoryFlowLayout, false);
            ImageView iconView = chip.findViewById(R.id.category_icon_image_view);
            TextView nameText = chip.findViewById(R.id.category_name_text_view);
            Utils.Image.setImage(requireContext(), categoryModel.getImage(), iconView, RequestOptions.placeholderOf(R.drawable.others_black).circleCrop());
            nameText.setText(categoryName(categoryModel));
            nameText.setTypeface(typeface);
            chip.setOnClickListener(v -> onCategoryClicked(categoryModel));
            binding.categoryFlowLayout.addView(chip);
            // Only a chip whose id matches is shown as selected. With id 0 and no category 0, the
            // header keeps its layout defaults.
            if (categoryModel.getCategoryId() == selectedCategoryId) {
                showSelectedCategory(categoryModel);
            }
        }
    }

    private void onCategoryClicked(CategoriesModel.CategoryModel categoryModel) {
        // The tapped id is remembered, so a later category reload marks this chip again.
        selectedCategoryId = categoryModel.getCategoryId();
        showSelectedCategory(categoryModel);
        categoryClickLiveData.setValue(categoryModel);
    }

    private void showSelectedCategory(CategoriesModel.CategoryModel categoryModel) {
        binding.categoryNameText.setText(categoryName(categoryModel));
        binding.categoryNameText.setTypeface(typeface);
        Utils.Image.setImage(requireContext(), categoryModel.getImage(), binding.categoryIcon, RequestOptions.placeholderOf(R.drawable.others_black).circleCrop());
    }

    // Font setting 101 shows getName; any other shows the Unicode name, or the English one if absent
    private String categoryName(CategoriesModel.CategoryModel categoryModel) {
        // A null localRepository falls through to the Unicode branch.
        if (localRepository != null && localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            return categoryModel.getName();
        }
        // For example, a category with no Unicode name shows its English name.
        return categoryModel.getNameMmUnicode() != null ? categoryModel.getNameMmUnicode() : categoryModel.getEnName();
    }

    private void showKeywords(SearchKeyword[] loadedKeywords) {
        // Both lists are rebuilt from each emission, so the latest recent list replaces any local
        // edits.
        keywords.clear();
        otherTabKeywords.clear();
        if (loadedKeywords != null) {
            for (SearchKeyword keyword : loadedKeywords) {
                // Null entries are skipped. A type equal to currentPosition goes to this page, and
                // any other value goes to the kept list. For example, on position 1, types [0, 1,
                // 1] show two rows and set one aside.
                if (keyword != null) (keyword.getSearchType() == currentPosition ? keywords : otherTabKeywords).add(keyword);
            }
        }
        renderKeywords();
    }

    private void renderKeywords() {
        if (binding == null) return;
        binding.recentKeywordsLayout.removeAllViews();
        // The recent section is hidden while this page has no keywords.
        binding.recentSearchView.setVisibility(keywords.isEmpty() ? View.GONE : View.VISIBLE);
        for (SearchKeyword keyword : keywords) {
            View row = getLayoutInflater().inflate(R.layout.item_recent_search_keyword, binding.recentKeywordsLayout, false);
            TextView keywordText = row.findViewById(R.id.keyword_text_view);
            ImageView deleteImage = row.findViewById(R.id.delete_keyword_image_view);
            keywordText.setText(keyword.getKeyword());
            keywordText.setTypeface(typeface);
            row.setOnClickListener(v -> keywordClickLiveData.setValue(keyword));
            deleteImage.setOnClickListener(v -> {
                // List.remove drops the first element equal to this keyword.
                keywords.remove(keyword);
                // The row list is redrawn locally, without waiting for the view model to emit.
                saveKeywords();
                renderKeywords();
            });
            binding.recentKeywordsLayout.addView(row);
        }
    }

    private void onClearClicked() {
        // Only this page's keywords are cleared, and the other page's are still saved.
        keywords.clear();
        saveKeywords();
        renderKeywords();
    }

    // The kept keywords go back into the recent list beside the other tab's.
    private void saveKeywords() {
        // The array lists this page's keywords first, then the other page's. For example, [a, b]
        // plus [c] gives [a, b, c]. Both flags are passed as false.
        List<SearchKeyword> kept = new ArrayList<>(keywords);
        kept.addAll(otherTabKeywords);
        viewModel.removeKeywords(kept.toArray(new SearchKeyword[0]), false, false);
    }
}
