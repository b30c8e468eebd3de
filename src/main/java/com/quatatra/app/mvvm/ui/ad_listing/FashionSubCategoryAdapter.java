/*
 * Shows fashion sub-types as a RecyclerView list in which at most one row is selected. setItems
 * replaces the rows, the selected id and the category. Each bound row gets a click listener that
 * toggles the selection, redraws every row and publishes the chosen Fashion.Type, or null, through
 * the selectedType LiveData. The view holder styles a row as selected when its id equals
 * selectedTypeId, loads an icon chosen by category and type id through Glide, and takes the name
 * text from AppPreferences settings.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quatatra.app.R;
import com.quatatra.app.data.model.Fashion;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.repository.AppPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class FashionSubCategoryAdapter extends RecyclerView.Adapter<FashionSubCategoryAdapter.FashionSubCategoryViewHolder> {

    /**
     * Id of the selected type, or null when nothing is selected. It is set by setItems, flipped by
     * onItemClick, and compared with each row's id in bind.
     */
    private String selectedTypeId;

    /**
     * Holds the last clicked Fashion.Type, or null after a deselect. setItems changes
     * selectedTypeId without posting here, so observers only hear about clicks.
     */
    private final MutableLiveData<Fashion.Type> selectedType;

    /**
     * The adapter's own list of rows: setItems clears it and copies the passed elements in, so
     * later structural changes to the caller's list are not seen.
     */
    private final List<Fashion.Type> types;

    private AppPreferences localRepository;

    /**
     * Null until setTypeface is called; while it is null, bind leaves each text view's typeface as
     * it is.
     */
    private Typeface typeface;

    /**
     * Category used to choose icons. It is -1 until setItems runs, and -1 or any unlisted value
     * makes every icon the others_black fallback.
     */
    private int categoryId;

    public FashionSubCategoryAdapter(AppPreferences localRepository) {
        this.localRepository = localRepository;
        this.selectedType = new MutableLiveData<>();
        this.types = new ArrayList<>();
        this.categoryId = -1;
    }

    public final AppPreferences getLocalRepository() {
        return localRepository;
    }

    public final MutableLiveData<Fashion.Type> getSelectedType() {
        return selectedType;
    }

    /**
     * Replaces all state at once and redraws every row. Example: setItems(list, "top", 21)
     * highlights the row whose id is "top" and draws icons from the category-21 table. A null
     * typeId shows no selection.
     */
    public final void setItems(List<? extends Fashion.Type> list, String typeId, int categoryId) {
        this.types.clear();
        this.types.addAll(list);
        this.selectedTypeId = typeId;
        this.categoryId = categoryId;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(FashionSubCategoryViewHolder fashionSubCategoryViewHolder, final int item) {
        fashionSubCategoryViewHolder.bind(types.get(item), selectedTypeId);
        // The listener captures the position bound here, so it is set again on every bind to stay
        // in step with recycled views.
        fashionSubCategoryViewHolder.itemView.setOnClickListener(view -> onItemClick(this, item, view));
    }

    // Toggles the clicked type as the selection and publishes it, or null when deselected.
    private static final void onItemClick(FashionSubCategoryAdapter adapter, int item, View it) {
        String selectedTypeId = adapter.selectedTypeId;
        // There are three cases. With no selection, the row becomes selected; with a different
        // selection, the selection moves to the row; clicking the selected row clears it. Example:
        // with "pant" selected, clicking "top" gives "top", and clicking "top" again gives null.
        if (selectedTypeId == null) {
            adapter.selectedTypeId = adapter.types.get(item).getId();
        } else if (!StringsKt.equals(selectedTypeId, adapter.types.get(item).getId(), false)) {
            adapter.selectedTypeId = adapter.types.get(item).getId();
        } else {
            adapter.selectedTypeId = null;
        }
        // Every row is redrawn, not just the two that changed, so the old highlight is cleared
        // wherever it was.
        adapter.notifyDataSetChanged();
        // Publishing comes after the redraw and reads the updated selectedTypeId, so observers get
        // the clicked type on select and null on deselect. setValue needs the main thread, where
        // click callbacks run.
        if (adapter.selectedTypeId != null) {
            adapter.selectedType.setValue(adapter.types.get(item));
        } else {
            adapter.selectedType.setValue(null);
        }
    }

    @Override
    public FashionSubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int item) {
        // Rows are inflated without being attached to the parent, since RecyclerView attaches them
        // itself. The viewType argument is ignored, so all rows share one layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category_fashion, parent, false);
        return new FashionSubCategoryViewHolder(view);
    }

    /**
     * Redraws all rows so the new typeface shows at once. Passing null afterwards does not undo
     * the typeface on rows that have already been styled.
     */
    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        this.notifyDataSetChanged();
    }

    public final class FashionSubCategoryViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        private final AppCompatImageView iconView;

        public FashionSubCategoryViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in the row layout. A missing id yields null, and a view of the
            // wrong class fails the cast here.
            View findViewById = itemView.findViewById(R.id.textView_name);
            this.textView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.imageView_icon);
            this.iconView = (AppCompatImageView) findViewById2;
        }

        public final void bind(Fashion.Type type, String selectedTypeId) {
            if (FashionSubCategoryAdapter.this.typeface != null) {
                this.textView.setTypeface(FashionSubCategoryAdapter.this.typeface);
            }
            // Both branches set the text colour, icon tint and background, so a recycled view
            // never keeps another row's styling.
            if (selectedTypeId == null || !selectedTypeId.equals(type.getId())) {
                this.textView.setTextColor(Color.parseColor("#333333"));
                ImageViewCompat.setImageTintList(this.iconView, ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.color_common_text_color)));
                this.itemView.setBackgroundResource(R.drawable.background_sub_category_fashion);
            } else {
                this.textView.setTextColor(Color.parseColor("#3EA202"));
                ImageViewCompat.setImageTintList(this.iconView, ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.primary)));
                this.itemView.setBackgroundResource(R.drawable.background_selected_sub_category_fashion);
            }
            // Glide loads the drawable resource id from getIconResource into the icon view, so the
            // icon depends on both the adapter's categoryId and the row's type id.
            RequestManager requestCreator = Glide.with(this.itemView.getContext());
            RequestBuilder<Drawable> requestBuilder = requestCreator.load(getIconResource(FashionSubCategoryAdapter.this.categoryId, type.getId()));
            requestBuilder.into(this.iconView);

            if (FashionSubCategoryAdapter.this.getLocalRepository().isEnglishLanguage()) {
                if (FashionSubCategoryAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    this.textView.setText(type.getNameMmUnicode());
                } else {
                    this.textView.setText(type.getNameMm());
                }
            } else {
                this.textView.setText(type.getNameEn());
            }
        }

        // Picks the icon for a type within the given fashion category.
        private final int getIconResource(int categoryId, String typeId) {
            // This is a two-level lookup: the category picks a table and the type id picks an icon
            // inside it. Unknown types in a listed category, and every unlisted category, fall
            // back to others_black. Example: 16 with "pant" gives ic_fashion_pants_men, 21 with
            // "pant" gives ic_fashion_pants, and 21 with "longyi" gives others_black.
            switch (categoryId) {
                case 21: // women's clothing
                    // typeId must be non-null for the six listed categories, because a Java switch
                    // on a null String throws NullPointerException. For any other category the id
                    // is never read.
                    switch (typeId) {
                        case "dress-and-skirt":
                            return R.drawable.ic_fashion_dress;
                        case "jacket-and-coat":
                            return R.drawable.ic_fashion_womenjacket;
                        case "myanmar-dress":
                            return R.drawable.ic_fashion_burmeseclothes;
                        case "pant":
                            return R.drawable.ic_fashion_pants;
                        case "top":
                            return R.drawable.ic_fashion_top;
                        case "nightcloth-and-underwear":
                            return R.drawable.ic_fashion_underwear;
                        default:
                            return R.drawable.others_black;
                    }
                case 16: // men's clothing
                    switch (typeId) {
                        case "longyi":
                            return R.drawable.ic_fashion_longyi_men;
                        case "pant":
                            return R.drawable.ic_fashion_pants_men;
                        case "top":
                            return R.drawable.ic_fashion_top_men;
                        case "jacket-and-coat":
                            return R.drawable.ic_fashion_jacket_men;
                        default:
                            return R.drawable.others_black;
                    }
                case 20: // women's bags
                    switch (typeId) {
                        case "backpack":
                            return R.drawable.ic_fashion_backpack;
                        case "handbag":
                            return R.drawable.ic_fashion_handbag;
                        case "sling-bag":
                            return R.drawable.ic_fashion_slingbag;
                        case "travel-bag":
                            return R.drawable.ic_fashion_travelbag;
                        case "wallet":
                            return R.drawable.ic_fashion_wallet;
                        default:
                            return R.drawable.others_black;
                    }
                case 15: // men's bags
                    switch (typeId) {
                        case "backpack":
                            return R.drawable.ic_fashion_backpack_men;
                        case "business-bag":
                            return R.drawable.ic_fashion_businessbag_men;
                        case "crossbody-bag":
                            return R.drawable.ic_fashion_crossbodybag_men;
                        case "travel-bag":
                            return R.drawable.ic_fashion_travelbag_men;
                        case "wallet":
                            return R.drawable.ic_fashion_wallet_men;
                        default:
                            return R.drawable.others_black;
                    }
                case 18: // men's shoes
                    switch (typeId) {
                        case "boot":
                            return R.drawable.ic_fashion_boots_men;
                        case "formal-and-casual-shoe":
                            return R.drawable.ic_fashion_formalshoe_men;
                        case "slipper-and-sandal":
                            return R.drawable.ic_fashion_flipflops_men;
                        case "sneaker":
                            return R.drawable.ic_fashion_sneakers_men;
                        default:
                            return R.drawable.others_black;
                    }
                case 23: // women's shoes
                    switch (typeId) {
                        case "flat-shoe":
                            return R.drawable.ic_fashion_flats;
                        case "heel":
                            return R.drawable.ic_fashion_heels;
                        case "sandal-and-flip-flop":
                            return R.drawable.ic_fashion_sandals;
                        case "sneaker":
                            return R.drawable.ic_fashion_sneakers;
                        default:
                            return R.drawable.others_black;
                    }
            }
            return R.drawable.others_black;
        }
    }
}
