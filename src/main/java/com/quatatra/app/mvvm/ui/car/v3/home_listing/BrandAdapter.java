/*
 * Shows car brands as RecyclerView rows, each with a brand image and a name. updateBrands copies a
 * new list into the adapter and redraws every row. onBindViewHolder hands each Brands to a
 * BrandViewHolder and adds a click listener that emits that Brands on brandClickSubject. Callers
 * get the subject from getBrandClickSubject. It is a PublishSubject, so a subscriber sees only the
 * taps made after it subscribes.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PopularCarBrandBinding;
import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.car.Brands;
import com.quatatra.app.mvvm.utils.ExtensionsKt;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public  final class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder>{

    private AppPreferences localRepository;

    public BrandAdapter( AppPreferences localRepository) {
        super();
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.brandClickSubject = PublishSubject.create();
        this.brands = new ArrayList<Brands>();
    }

    /**
     * The adapter owns this list. updateBrands copies elements into it, so a later change to the
     * caller's list shows only after the next updateBrands call.
     */
    private final List<Brands> brands;

    /**
     * Tap handler. The tapped view is ignored, and the Brands captured when the row was bound is
     * pushed to every current subscriber of brandClickSubject.
     */
    private static final void onBrandClicked(BrandAdapter adapter, Brands brandModel, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(brandModel, "brandModel");
        adapter.brandClickSubject.onNext(brandModel);
    }

    @Override
    public void onBindViewHolder(@NotNull BrandViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Read at bind time and captured by the listener below. A recycled row gets a new listener
        // on each bind, so a tap always emits the brand the row shows now.
        final Brands brandModel = brands.get(position);
        holder.bind(brandModel);
        holder.itemView.setOnClickListener((View.OnClickListener)(view -> onBrandClicked(this, brandModel, view)));
    }

    @NotNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PopularCarBrandBinding binding = PopularCarBrandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new BrandViewHolder(binding);
    }

    /**
     * Clear then add replaces the contents, so an empty list leaves zero rows.
     * notifyDataSetChanged rebinds every visible row.
     */
    public final void updateBrands(@NotNull List<Brands> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        brands.clear();
        brands.addAll((Collection) list);
        notifyDataSetChanged();
    }

    @NotNull
    public final io.reactivex.subjects.PublishSubject<Brands> getBrandClickSubject() {
        return this.brandClickSubject;
    }

    @Override
    public int getItemCount() {
        return this.brands.size();
    }

    @NotNull
    private final io.reactivex.subjects.PublishSubject<Brands> brandClickSubject;

    /**
     * Holds one PopularCarBrandBinding. bind switches three views between visible and gone, so
     * each branch must set all three views or a recycled row keeps the previous brand's state.
     */
    public static final class BrandViewHolder extends RecyclerView.ViewHolder {

        public BrandViewHolder(@NotNull PopularCarBrandBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * A null brand returns without touching any view, so the row keeps whatever a previous
         * bind left. An active brand with id "all" shows the ic_brand_view_all drawable in
         * ivCarBrandAll. Any other active brand loads getLogo() into ivCarBrand. An inactive brand
         * hides all three views.
         */
        public final void bind(@Nullable Brands brands) {
            if (brands != null) {
                // areEqual against true treats a null getActive() like false. For example, a brand
                // with active == null takes the hide-everything branch.
                if (Intrinsics.areEqual(brands.getActive(), true)) {
                    // The "all" id is matched exactly. Its image goes to the separate
                    // ivCarBrandAll view, not ivCarBrand.
                    if (Intrinsics.areEqual(brands.getId(), "all")) {
                        Utils.Image.setImage(this.itemView.getContext(), R.drawable.ic_brand_view_all, getBinding().ivCarBrandAll);
                        AppCompatImageView carBrandImage = this.getBinding().ivCarBrand;
                        Intrinsics.checkNotNullExpressionValue(carBrandImage, "binding.ivCarBrand");
                        ExtensionsKt.gone(carBrandImage);
                        AppCompatImageView carBrandAllImage = this.getBinding().ivCarBrandAll;
                        Intrinsics.checkNotNullExpressionValue(carBrandAllImage, "binding.ivCarBrandAll");
                        ExtensionsKt.visible(carBrandAllImage);
                    } else {
                        Utils.Image.setImage(this.itemView.getContext(), brands.getLogo(), this.getBinding().ivCarBrand);
                        AppCompatImageView carBrandImage = this.getBinding().ivCarBrand;
                        Intrinsics.checkNotNullExpressionValue(carBrandImage, "binding.ivCarBrand");
                        ExtensionsKt.visible(carBrandImage);
                        AppCompatImageView carBrandAllImage = this.getBinding().ivCarBrandAll;
                        Intrinsics.checkNotNullExpressionValue(carBrandAllImage, "binding.ivCarBrandAll");
                        ExtensionsKt.gone(carBrandAllImage);
                    }
                    // The name label is shown again in both active cases because the inactive
                    // branch may have hidden it on a recycled row.
                    AppCompatTextView brandNameText = this.getBinding().tvCarBrandName;
                    Intrinsics.checkNotNullExpressionValue(brandNameText, "binding.tvCarBrandName");
                    ExtensionsKt.visible(brandNameText);
                    this.getBinding().tvCarBrandName.setText((CharSequence)brands.getName());
                } else {
                    // Inactive brands keep their row slot but show nothing, because getItemCount
                    // still counts them.
                    AppCompatImageView carBrandImage = this.getBinding().ivCarBrand;
                    Intrinsics.checkNotNullExpressionValue(carBrandImage, "binding.ivCarBrand");
                    ExtensionsKt.gone(carBrandImage);
                    AppCompatTextView brandNameText = this.getBinding().tvCarBrandName;
                    Intrinsics.checkNotNullExpressionValue(brandNameText, "binding.tvCarBrandName");
                    ExtensionsKt.gone(brandNameText);
                    AppCompatImageView carBrandAllImage = this.getBinding().ivCarBrandAll;
                    Intrinsics.checkNotNullExpressionValue(carBrandAllImage, "binding.ivCarBrandAll");
                    ExtensionsKt.gone(carBrandAllImage);
                }

            }
        }

        @NotNull
        public final PopularCarBrandBinding getBinding() {
            return this.binding;
        }

        private final PopularCarBrandBinding binding;
    }
}
