/*
 * Builds a bottom-sheet picker from a sub-category list. onCreateView inflates
 * BottomSheetCarTypesBinding and stores it. onViewCreated fills its carTypeList with an
 * ArrayAdapter whose getView binds one row per list position: label text chosen from settings in
 * AppPreferences, an image, and a radio button. Taps on either the label or the radio button go to
 * static handlers that look up the row's item by position. The current selection is matched to
 * rows by slug.
 */
package com.quatatra.app.mvvm.ui.car;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BottomSheetCarTypesBinding;
import app.repository.AppPreferences;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatatra.app.R;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Bottom sheet that lists car sub-categories and passes the picked one to
 * its [OnCarTypeSelectedListener].
 */
public final class CarTypeBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Null until onCreateView calls setBinding; reading it through getBinding before then throws.
     */
    public BottomSheetCarTypesBinding binding;
    private OnCarTypeSelectedListener listener;
    /**
     * The same list object is handed to the ArrayAdapter, which reads from it by position, so row
     * positions index directly into this list.
     */
    private List<? extends CategoriesModel.SubCategoryModel> subCategories;
    private Typeface typeface;
    private CategoriesModel.SubCategoryModel selectedModel;
    private AppPreferences localRepository;

    /**
     * Only subCategories, listener and localRepository are null-checked; typeface and
     * selectedModel may be null.
     */
    public CarTypeBottomSheetFragment(List<? extends CategoriesModel.SubCategoryModel> subCategories, Typeface typeface, OnCarTypeSelectedListener listener, CategoriesModel.SubCategoryModel selectedModel, AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(subCategories, "subCategories");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.subCategories = subCategories;
        this.typeface = typeface;
        this.listener = listener;
        this.selectedModel = selectedModel;
        this.localRepository = localRepository;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses an inflater built from getContext() rather than the supplied one. attachToRoot is
        // false because the fragment framework adds the returned view to the container itself.
        BottomSheetCarTypesBinding inflate = BottomSheetCarTypesBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026ntext), container, false)");
        // Must run before the getBinding call below, which throws while the field is still null.
        setBinding(inflate);
        ConstraintLayout constraintLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getView is overridden, so ArrayAdapter's default binding is never used; that default
        // would look for a TextView and show each item's toString.
        getBinding().carTypeList.setAdapter(new ArrayAdapter<CategoriesModel.SubCategoryModel>(requireContext(), R.layout.car_type_item_layout, (List<CategoriesModel.SubCategoryModel>) subCategories) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // A recycled row is reused when the list offers one; only a null convertView
                // inflates a new row. Text, listeners, checked state and image are therefore
                // assigned on every call, so a reused row never keeps another position's values.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.car_type_item_layout, parent, false);
                }
                Intrinsics.checkNotNull(convertView);
                View findViewById = convertView.findViewById(R.id.textView_private_car);
                Intrinsics.checkNotNullExpressionValue(findViewById, "carTypeView!!.findViewBy\u2026.id.textView_private_car)");
                TextView textView = (TextView) findViewById;
                View findViewById2 = convertView.findViewById(R.id.imageView_private_car);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "carTypeView.findViewById\u2026id.imageView_private_car)");
                ImageView imageView = (ImageView) findViewById2;
                View findViewById3 = convertView.findViewById(R.id.radioButton_private_car);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "carTypeView.findViewById\u2026.radioButton_private_car)");
                RadioButton radioButton = (RadioButton) findViewById3;
                // Applied only when a typeface was given; with null, the layout's own typeface
                // stays.
                if (CarTypeBottomSheetFragment.this.getTypeface() != null) {
                    textView.setTypeface(CarTypeBottomSheetFragment.this.getTypeface());
                }
                if (CarTypeBottomSheetFragment.this.getLocalRepository().isEnglishLanguage()) {
                    if (CarTypeBottomSheetFragment.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        textView.setText(CarTypeBottomSheetFragment.this.getSubCategories().get(position).getNameMmUnicode());
                    } else {
                        textView.setText(CarTypeBottomSheetFragment.this.getSubCategories().get(position).getName());
                    }
                } else {
                    textView.setText(CarTypeBottomSheetFragment.this.getSubCategories().get(position).getEnName());
                }
                CarTypeBottomSheetFragment carTypeBottomSheetFragment = CarTypeBottomSheetFragment.this;
                // Each lambda captures this row's position. Because a recycled row gets fresh
                // listeners here, a tap always reports the item currently shown in that row.
                textView.setOnClickListener(clickedView -> onTextClick(carTypeBottomSheetFragment, position, clickedView));
                CarTypeBottomSheetFragment carTypeBottomSheetFragment2 = CarTypeBottomSheetFragment.this;
                radioButton.setOnClickListener(clickedView -> onRadioClick(carTypeBottomSheetFragment2, position, clickedView));
                CategoriesModel.SubCategoryModel selectedModel = CarTypeBottomSheetFragment.this.getSelectedModel();
                // Intrinsics.areEqual treats two nulls as equal. For example, with no selection, a
                // row whose slug is null is checked, while every row with a non-null slug is
                // unchecked.
                radioButton.setChecked(Intrinsics.areEqual(selectedModel == null ? null : selectedModel.getSlug(), CarTypeBottomSheetFragment.this.getSubCategories().get(position).getSlug()));
                // A row's own image wins. Without one, the slug picks a bundled drawable: the
                // private-car slug gives ic_car_private, the commercial-car slug gives
                // ic_car_commercial, and any other slug gives others_black. Every load uses
                // others_black as placeholder and center-crops.
                if (CarTypeBottomSheetFragment.this.getSubCategories().get(position).getImage() != null) {
                    Utils.Image.setImage(getContext(), CarTypeBottomSheetFragment.this.getSubCategories().get(position).getImage(), imageView, new RequestOptions().placeholder(R.drawable.others_black).centerCrop());
                } else {
                    String slug = CarTypeBottomSheetFragment.this.getSubCategories().get(position).getSlug();
                    if (Intrinsics.areEqual(slug, Conts.SubCategory.SUB_CATEGORY_PRIVATE_CAR_SLUG)) {
                        Utils.Image.setImage(getContext(), R.drawable.ic_car_private, imageView, new RequestOptions().placeholder(R.drawable.others_black).centerCrop());
                    } else if (Intrinsics.areEqual(slug, Conts.SubCategory.SUB_CATEGORY_COMMERCIAL_CAR_SLUG)) {
                        Utils.Image.setImage(getContext(), R.drawable.ic_car_commercial, imageView, new RequestOptions().placeholder(R.drawable.others_black).centerCrop());
                    } else {
                        Utils.Image.setImage(getContext(), R.drawable.others_black, imageView, new RequestOptions().placeholder(R.drawable.others_black).centerCrop());
                    }
                }
                // Returns the filled row, which is the same view object that was passed in
                // whenever it was recycled.
                return convertView;
            }
        });
    }

    /**
     * The listener is told before the sheet is dismissed. onRadioClick does the same for taps on
     * the radio button.
     */
    private static final void onTextClick(CarTypeBottomSheetFragment carTypeBottomSheetFragment, int position, View view) {
        Intrinsics.checkNotNullParameter(carTypeBottomSheetFragment, "carTypeBottomSheetFragment");
        carTypeBottomSheetFragment.getListener().onCarTypeSelected(carTypeBottomSheetFragment.getSubCategories().get(position));
        carTypeBottomSheetFragment.dismiss();
    }

    /**
     * The clicked view is ignored. The reported sub-category is looked up in subCategories by the
     * position captured when the row was bound.
     */
    private static final void onRadioClick(CarTypeBottomSheetFragment carTypeBottomSheetFragment, int position, View view) {
        Intrinsics.checkNotNullParameter(carTypeBottomSheetFragment, "carTypeBottomSheetFragment");
        carTypeBottomSheetFragment.getListener().onCarTypeSelected(carTypeBottomSheetFragment.getSubCategories().get(position));
        carTypeBottomSheetFragment.dismiss();
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException before onCreateView has
     * set it. The null return after the throw is never reached.
     */
    public final BottomSheetCarTypesBinding getBinding() {
        BottomSheetCarTypesBinding bottomSheetCarTypesBinding = this.binding;
        if (bottomSheetCarTypesBinding != null) {
            return bottomSheetCarTypesBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final OnCarTypeSelectedListener getListener() {
        return this.listener;
    }

    public final AppPreferences getLocalRepository() {
        return this.localRepository;
    }

    public final CategoriesModel.SubCategoryModel getSelectedModel() {
        return this.selectedModel;
    }

    /**
     * Casts the wildcard list to a concrete element type so callers can read items; it returns the
     * same list object, not a copy.
     */
    public final List<CategoriesModel.SubCategoryModel> getSubCategories() {
        return (List<CategoriesModel.SubCategoryModel>) this.subCategories;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    /**
     * Rejects null, so once set, the binding cannot be cleared through this setter.
     */
    public final void setBinding(BottomSheetCarTypesBinding bottomSheetCarTypesBinding) {
        Intrinsics.checkNotNullParameter(bottomSheetCarTypesBinding, "<set-?>");
        this.binding = bottomSheetCarTypesBinding;
    }

    /**
     * Implemented by the caller. It receives the SubCategoryModel taken straight from
     * subCategories at the tapped position.
     */
    public interface OnCarTypeSelectedListener {
        void onCarTypeSelected(CategoriesModel.SubCategoryModel model);
    }
}
