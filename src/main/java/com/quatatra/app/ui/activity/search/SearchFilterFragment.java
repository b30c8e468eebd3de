/*
 * Shows a search filter panel with recent search keywords, a flow of category chips and a vertical
 * category list, and reports user actions through three public s fields and
 * getSelectedCategoryModel. newInstance packs the starting category, keywords and tab position
 * into arguments. onCreate unpacks them, onCreateView looks up the views, onViewCreated draws the
 * stored state, and onResume reloads keywords from PreferencesRepository for the current tab. The
 * host supplies categories with setCategories and changes keywords with setRecentSearchKeywords or
 * deleteRecentSearchKeyword. Chip taps toggle selectedCategoryId and redraw every chip, while
 * list-row taps go from the adapter's selectedCategoryModelLiveData to onCategorySelected.
 */
package com.quatatra.app.ui.activity.search;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.quatatra.app.R;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.repository_implementaion.local.PreferencesRepository;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class SearchFilterFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARGUMENT_SELECTED_CATEGORY = "com.quatatra.app.ui.activity.search.SearchFilterFragment.ARGUMENT_SELECTED_CATEGORY";
    private static final String ARGUMENT_RECENT_SEARCHED_KEYWORDS = "com.quatatra.app.ui.activity.search.SearchFilterFragment.ARGUMENT_RECENT_SEARCHED_KEYWORDS";
    private static final String ARGUMENT_CURRENT_POSITION = "com.quatatra.app.ui.activity.search.SearchFilterFragment.ARGUMENT_CURRENT_POSITION";

    private View mFilterByCategoryView;
    private View mRecentSearchView;
    private View mCategoriesView;
    private FlexboxLayout mRecentSearchFlexboxLayout;
    private Switch mFilterAdsByCategorySwitch;
    private ImageView mCategoryIconImageView;
    private TextView mCategoryNameTextView;
    /**
     * The adapter is created with the fragment, so setCategories can fill it before any view
     * exists; onCreateView then reads its item count to decide whether the categories section is
     * shown.
     */
    private CategoriesRecyclerViewAdapter mCategoriesRecyclerViewAdapter = new CategoriesRecyclerViewAdapter();
    private CategoriesModel.CategoryModel mSelectedCategoryModel;
    /**
     * Source for the chip flow. setCategories replaces its contents on each call.
     */
    private List<CategoriesModel.CategoryModel> mCategoryModelList = new ArrayList<>();
    private FlowLayout mCategoryFlowLayout;


    private List<PreferencesRepository.SearchedKeyword> mRecentSearchedKeywordList = new ArrayList<>();
    /**
     * In onResume, a value of 1 selects keywords whose search type is 1, and any other value
     * selects the rest.
     */
    private int currentTabPosition; //refers to the current tab's position
    public final MutableLiveData<PreferencesRepository.SearchedKeyword> deleteRecentSearchedKeywordLiveData = new MutableLiveData<>(); // Fire this Live Data when deleting a recent search keyword
    public final MutableLiveData<Integer> clearRecentSearchedKeywordLiveData = new MutableLiveData<>(); // Fire this Live Data when clear all recent search keywords
    public final MutableLiveData<PreferencesRepository.SearchedKeyword> clickedRecentSearchedKeywordLiveData = new MutableLiveData<>(); // Fire this Live Data when clicked on a recent search keyword
    /**
     * A value of 0 means no chip is selected. setUpCategory compares each chip's category id with
     * this value to choose the green or plain style.
     */
    private int selectedCategoryId = 0;
    /**
     * Set in onCreate only when the host is a BaseActivity; otherwise it stays null and is passed
     * as null to every setTypeface call.
     */
    private Typeface typeface;

    public SearchFilterFragment() {
    }

    /**
     * Passes the search type of the first stored keyword, or null when the list is empty, to
     * clearRecentSearchedKeywordLiveData.l. After onResume the list holds a single search type, so
     * the first entry stands for all of them. The local list is not cleared here.
     */
    private void clearRecentSearches(View view) {
        clearRecentSearchedKeywordLiveData.setValue(
                mRecentSearchedKeywordList.size() > 0 ? mRecentSearchedKeywordList.get(0).getSearchId() : null);
    }

    /**
     * Runs for taps on adapter rows: it shows the category in the filter row and then turns the
     * switch on.
     */
    private void onCategorySelected(CategoriesModel.CategoryModel categoryModel) {
        setSelectedCategory(categoryModel);
        mFilterAdsByCategorySwitch.setChecked(true);
    }

    /**
     * Only forwards the keyword; the fragment's own list and views stay unchanged.
     */
    private void onRecentKeywordClicked(PreferencesRepository.SearchedKeyword recentSearchedKeyword, View view) {
        clickedRecentSearchedKeywordLiveData.setValue(recentSearchedKeyword);
    }

    /**
     * Forwards the keyword only. The row disappears only when the host calls
     * deleteRecentSearchKeyword or setRecentSearchKeywords.
     */
    private void onRecentKeywordDeleted(PreferencesRepository.SearchedKeyword recentSearchedKeyword, View view) {
        deleteRecentSearchedKeywordLiveData.setValue(recentSearchedKeyword);
    }

    /**
     * Toggles the selection. If id 5 is selected, tapping chip 5 resets the id to 0 and clears the
     * category, while tapping chip 7 selects 7. Every chip is then rebuilt, because a chip's
     * colours are fixed only when it is drawn.
     */
    private void onCategoryChipClicked(CategoriesModel.CategoryModel categoryModel, List<CategoriesModel.CategoryModel> categories, View view) {
        if (selectedCategoryId == categoryModel.getCategoryId()) {
            selectedCategoryId = 0;
            setSelectedCategory(null);
        } else {
            selectedCategoryId = categoryModel.getCategoryId();
            setSelectedCategory(categoryModel);
        }
        setUpCategory(categories);
    }

    /**
     * The keyword list is cast to ArrayList, so passing any other List implementation throws
     * ClassCastException; a null list passes the cast.
     */
    public static SearchFilterFragment newInstance(CategoriesModel.CategoryModel selectedCategoryModel, List<PreferencesRepository.SearchedKeyword> recentSearchedKeywordList, int currentPosition) {
        SearchFilterFragment frag = new SearchFilterFragment();
        Bundle args = new Bundle();
        args.putParcelable(SearchFilterFragment.ARGUMENT_SELECTED_CATEGORY, selectedCategoryModel);
        args.putParcelableArrayList(SearchFilterFragment.ARGUMENT_RECENT_SEARCHED_KEYWORDS, (ArrayList<? extends Parcelable>) recentSearchedKeywordList);
        args.putInt(SearchFilterFragment.ARGUMENT_CURRENT_POSITION, currentPosition);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Needs mCategoryFlowLayout, so it can run only after onCreateView. An empty list returns
     * early and leaves any chips already drawn in place, because removeAllViews sits inside the
     * size check.
     */
    private void setUpCategory(List<CategoriesModel.CategoryModel> categoryModels) {
        if (categoryModels.size() > 0) {
            mCategoryFlowLayout.removeAllViews();
            View categorySearchChipView;
            LinearLayout linearLayout;
            TextView nameTexxt;
            ImageView iconView;
            for (CategoriesModel.CategoryModel categoryModel : categoryModels) {
                // Inflated with no parent, so the XML root's layout params are ignored and the
                // flow layout gives the chip its default params in addView.
                categorySearchChipView = getLayoutInflater().inflate(R.layout.item_category_chip, null, false);
                linearLayout = categorySearchChipView.findViewById(R.id.linear_layout_category_chip);
                nameTexxt = categorySearchChipView.findViewById(R.id.category_name_text_view);
                iconView = categorySearchChipView.findViewById(R.id.category_icon_image_view);
                // When the fragment is detached, the icon load is skipped and the chip keeps
                // whatever the layout shows, but its name is still set.
                if (getContext() != null) {
                    if (categoryModel.getImage() != null) {
                        Utils.Image.setImage(getContext(), categoryModel.getImage(), iconView, RequestOptions.placeholderOf(R.drawable.others_black).circleCrop());
                    } else {
                        Glide.with(getContext()).load(R.drawable.others_black).into(iconView);
                    }
                }
                // Name choice: if the language flag is true (its default) and the stored typeface
                // setting equals 101, getName is used; if the flag is true with any other setting,
                // getNameMmUnicode; if the flag is false, getEnName.
                if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                    if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                        nameTexxt.setText(categoryModel.getName());
                    } else {
                        nameTexxt.setText(categoryModel.getNameMmUnicode());
                    }
                } else {
                    nameTexxt.setText(categoryModel.getEnName());
                }
                nameTexxt.setTypeface(typeface);
                // The selected chip gets a green background with a white label and white icon
                // tint. Others get the plain background, a dark grey label and a black tint.
                if (selectedCategoryId == categoryModel.getCategoryId()) {
                    linearLayout.setBackgroundResource(R.drawable.background_category_chip_green);
                    nameTexxt.setTextColor(Color.WHITE);
                    androidx.core.widget.ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(Color.WHITE));
                } else {
                    linearLayout.setBackgroundResource(R.drawable.background_category_chip);
                    nameTexxt.setTextColor(Color.parseColor("#333333"));
                    androidx.core.widget.ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(Color.BLACK));
                }
                mCategoryFlowLayout.addView(categorySearchChipView);
                // The listener captures the whole list so the toggle can redraw every chip, not
                // just this one.
                linearLayout.setOnClickListener((v) -> onCategoryChipClicked(categoryModel, categoryModels, v));
            }
        }
    }

    /**
     * Removal uses SearchedKeyword's equals, and the rows are redrawn only when something was
     * removed. A copy is passed because setRecentSearchKeywords clears mRecentSearchedKeywordList
     * before refilling it, which would empty the list if it were passed itself.
     */
    public void deleteRecentSearchKeyword(PreferencesRepository.SearchedKeyword searchedKeyword) {
        if (mRecentSearchedKeywordList.remove(searchedKeyword)) {
            setRecentSearchKeywords(new ArrayList<>(mRecentSearchedKeywordList));
        }
    }

    public CategoriesModel.CategoryModel getSelectedCategoryModel() {
        return mSelectedCategoryModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay in place: no category, tab 0 and an empty keyword
        // list.
        if (getArguments() != null) {
            mSelectedCategoryModel = getArguments().getParcelable(SearchFilterFragment.ARGUMENT_SELECTED_CATEGORY);
            currentTabPosition = getArguments().getInt(SearchFilterFragment.ARGUMENT_CURRENT_POSITION);
            ArrayList<PreferencesRepository.SearchedKeyword> recentSearchedKeywords = getArguments().getParcelableArrayList(SearchFilterFragment.ARGUMENT_RECENT_SEARCHED_KEYWORDS);
            if (recentSearchedKeywords != null) {
                mRecentSearchedKeywordList.addAll(recentSearchedKeywords);
            }
        }
        // The instanceof test already rules out a null activity.
        if(getActivity()!=null && getActivity() instanceof BaseActivity ){
           typeface = ((BaseActivity)getActivity()).getTypeface();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_filter, container, false);

        mFilterByCategoryView = view.findViewById(R.id.filter_by_category_linear_layout);
        mCategoryIconImageView = mFilterByCategoryView.findViewById(R.id.category_icon_image_view);
        mCategoryNameTextView = mFilterByCategoryView.findViewById(R.id.category_name_text_view);
        mFilterAdsByCategorySwitch = mFilterByCategoryView.findViewById(R.id.filter_by_category_switch);
        TextView category_heading_text_view = view.findViewById(R.id.title_category_text_view);
        category_heading_text_view.setTypeface(typeface);

        mRecentSearchView = view.findViewById(R.id.recent_search_view);
        View mClearRecentSearches = mRecentSearchView.findViewById(R.id.clear_recent_searches);
        mRecentSearchFlexboxLayout = mRecentSearchView.findViewById(R.id.recent_search_keywords_flexbox_layout);

        mCategoriesView = view.findViewById(R.id.categories_linear_layout);
        // Reading the adapter count covers a setCategories call made before this view existed,
        // when mCategoriesView was still null.
        mCategoriesView.setVisibility(mCategoriesRecyclerViewAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);


        mCategoryFlowLayout = view.findViewById(R.id.flow_layout_category);
        RecyclerView categoriesRecyclerView = mCategoriesView.findViewById(R.id.recycler_view_categories);
        categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The first item gets a 16dp left inset, other items 10dp, and the last item also gets a
        // 16dp right inset. Each value is converted to pixels with the display density; at density
        // 2.0 that gives 20 px and 32 px, with the cast dropping any fraction.
        categoriesRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position > 0 || position < parent.getAdapter().getItemCount()) {
                    outRect.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

                }
                // Wider left margin for the first item
                if (position == 0) {
                    outRect.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                }
                // Right margin only for the last item
                if (position == (parent.getAdapter().getItemCount() - 1)) {
                    outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                }

            }
        });
        categoriesRecyclerView.setAdapter(mCategoriesRecyclerViewAdapter);

        mClearRecentSearches.setOnClickListener((v) -> clearRecentSearches(v));
        // Row selections from the adapter reach onCategorySelected through
        // selectedCategoryModelLiveData, registered against the view's lifecycle owner rather than
        // the fragment's.
        mCategoriesRecyclerViewAdapter.selectedCategoryModelLiveData.observe(getViewLifecycleOwner(), (categoryModel) -> this.onCategorySelected(categoryModel));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume replaces the keywords that came from arguments or from the host. For
        // example, stored types [1, 0, 1] show two keywords on tab 1 and one on any other tab.
        List<PreferencesRepository.SearchedKeyword> allRecentSearchedKeywordList = java.util.Arrays.asList(PreferencesRepository.getInstance().getSortedSearchKeywords(getContext()));
        List<PreferencesRepository.SearchedKeyword> onlyProSearchKeywordsList = new ArrayList<>();
        List<PreferencesRepository.SearchedKeyword> onlyNormalSearchKeywordsList = new ArrayList<>();
        for (PreferencesRepository.SearchedKeyword searchedKeyword : allRecentSearchedKeywordList) {
            if (searchedKeyword.getSearchId() == 1) { //Pro Search Keywords
                onlyProSearchKeywordsList.add(searchedKeyword);
            } else {
                onlyNormalSearchKeywordsList.add(searchedKeyword);
            }
        }
        if (currentTabPosition == 1) { //for pro search, currentTabPosition == 1
            setRecentSearchKeywords(onlyProSearchKeywordsList);
        } else {
            setRecentSearchKeywords(onlyNormalSearchKeywordsList);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so every view these calls touch exists. The keywords drawn here
        // are replaced again in onResume.
        setSelectedCategory(mSelectedCategoryModel);
        // A copy is passed for the same reason as in deleteRecentSearchKeyword.
        setRecentSearchKeywords(new ArrayList<>(mRecentSearchedKeywordList));
        setUpCategory(mCategoryModelList);
    }

    /**
     * The adapter and mCategoryModelList both replace their lists. Chips are drawn from
     * mCategoryModelList only in onViewCreated and after a chip tap; this method does not redraw
     * them.
     */
    public void setCategories(List<CategoriesModel.CategoryModel> categories) {
        mCategoriesRecyclerViewAdapter.setCategories(categories);
        mCategoryModelList.clear();
        mCategoryModelList.addAll(categories);
        // Null before onCreateView, which sets the visibility itself from the adapter count.
        if (mCategoriesView != null) {
            mCategoriesView.setVisibility(categories.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * A vertical category list with at most one highlighted row. A tap passes the model to
     * selectedCategoryModelLiveData.setValue, records the row and rebinds everything so the highlight
     * moves.
     */
    private class CategoriesRecyclerViewAdapter extends RecyclerView.Adapter<CategoriesRecyclerViewAdapter.CategoryViewHolder> {
        MutableLiveData<CategoriesModel.CategoryModel> selectedCategoryModelLiveData = new MutableLiveData<>();
        private final List<CategoriesModel.CategoryModel> categoryModelList = new ArrayList<>();
        /**
         * -1 matches no adapter position, so no row starts highlighted.
         */
        int selectedRow = -1;

        private void selectCategoryRow(CategoriesModel.CategoryModel categoryModel, int rowPosition, View view) {
            selectedCategoryModelLiveData.setValue(categoryModel);
            selectedRow = rowPosition;
            // A full rebind clears the old row's highlight and applies the new one in the same
            // pass.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return categoryModelList.size();
        }

        void setCategories(List<CategoriesModel.CategoryModel> categoryModels) {
            categoryModelList.clear();
            categoryModelList.addAll(categoryModels);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(CategoriesRecyclerViewAdapter.CategoryViewHolder holder, int position) {
            CategoriesModel.CategoryModel categoryModel = categoryModelList.get(position);
            holder.bind(categoryModel);
            // The listener captures the position at bind time. This holds up because every change
            // to the list calls notifyDataSetChanged, which rebinds all rows.
            holder.itemView.setOnClickListener(v -> this.selectCategoryRow(categoryModel, position, v));
            // The background is set in both branches because recycled views keep whatever
            // background they last had.
            if (selectedRow == position)
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.primary));
            else
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.fragment_view_profile_label_following));
        }

        @NonNull
        @Override
        public CategoriesRecyclerViewAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoriesRecyclerViewAdapter.CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_chip, parent, false));
        }

        class CategoryViewHolder extends RecyclerView.ViewHolder {
            private final ImageView iconImageView;
            private final TextView nameTextView;

            CategoryViewHolder(View view) {
                super(view);
                iconImageView = view.findViewById(R.id.category_icon_image_view);
                nameTextView = view.findViewById(R.id.category_name_text_view);
            }

            /**
             * Uses the same name rule as the chips but applies no typeface. The image path loads
             * with the fragment's context, while the fallback uses the item view's context.
             */
            void bind(CategoriesModel.CategoryModel categoryModel) {
                if (categoryModel.getImage() != null) {
                    Utils.Image.setImage(getContext(), categoryModel.getImage(), iconImageView, RequestOptions.placeholderOf(R.drawable.others_black).circleCrop());
                } else {
                    Glide.with(itemView.getContext())
                            .load(R.drawable.others_black)
                            .into(iconImageView);
                }
                if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                    if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                        nameTextView.setText(categoryModel.getName());
                    } else {
                        nameTextView.setText(categoryModel.getNameMmUnicode());
                    }
                } else {
                    nameTextView.setText(categoryModel.getEnName());
                }
            }
        }
    }

    /**
     * Touches mRecentSearchFlexboxLayout and mRecentSearchView without a null check, so it must
     * not run before onCreateView. Each call rebuilds every row from scratch.
     */
    public void setRecentSearchKeywords(List<PreferencesRepository.SearchedKeyword> searchedKeywords) {
        mRecentSearchedKeywordList.clear();
        // If the caller passes mRecentSearchedKeywordList itself, the clear above empties it
        // first; this is why callers inside this class pass copies.
        mRecentSearchedKeywordList.addAll(searchedKeywords);
        mRecentSearchFlexboxLayout.removeAllViews();
        if (mRecentSearchedKeywordList.size() > 0) {
            mRecentSearchView.setVisibility(View.VISIBLE);

            // Each row's two listeners capture their own keyword, so a tap reports that row's
            // entry.
            for (final PreferencesRepository.SearchedKeyword recentSearchedKeyword : mRecentSearchedKeywordList) {
                View keywordItemView = LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_recent_search_keyword, mRecentSearchFlexboxLayout, false);

                TextView keywordTextView = keywordItemView.findViewById(R.id.keyword_text_view);
                ImageView deleteKeywordImageView = keywordItemView.findViewById(R.id.delete_keyword_image_view);
                keywordItemView.setOnClickListener((v) -> onRecentKeywordClicked(recentSearchedKeyword, v));
                deleteKeywordImageView.setOnClickListener((v) -> onRecentKeywordDeleted(recentSearchedKeyword, v));
                keywordTextView.setText(recentSearchedKeyword.getKeyword());
                keywordTextView.setTypeface(typeface);
                mRecentSearchFlexboxLayout.addView(keywordItemView);
            }
        } else {
            mRecentSearchView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the category before anything else, so getSelectedCategoryModel reflects it even when
     * the context is null and the icon load is skipped. The label uses only the stored typeface
     * setting and ignores the language flag that the chips check. Requires the views from
     * onCreateView.
     */
    public void setSelectedCategory(CategoriesModel.CategoryModel categoryModel) {
        mSelectedCategoryModel = categoryModel;
        if (mSelectedCategoryModel != null) {
            if (getContext() != null) {
                if (mSelectedCategoryModel.getImage() != null) {
                    Utils.Image.setImage(getContext(), mSelectedCategoryModel.getImage(), mCategoryIconImageView, RequestOptions.placeholderOf(R.drawable.others_black).circleCrop());
                } else {
                    Glide.with(getContext()).load(R.drawable.others_black).into(mCategoryIconImageView);
                }
            }
            if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                mCategoryNameTextView.setText(mSelectedCategoryModel.getName());
            } else {
                mCategoryNameTextView.setText(mSelectedCategoryModel.getNameMmUnicode());
            }
            mFilterByCategoryView.setVisibility(View.VISIBLE);
        } else {
            mFilterByCategoryView.setVisibility(View.GONE);
        }
    }
}
