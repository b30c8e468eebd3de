/*
 * Shows body-type entries in a RecyclerView from a list that setBuildTypes replaces as a whole.
 * Each row is hidden unless the entry's active flag is true. Its label is picked from language and
 * typeface preferences in AppPreferences. Tapping the label emits that entry on clickSubject,
 * which callers obtain through getClickSubject.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CarBodyTypeItemBinding;
import app.repository.AppPreferences;

import com.quatatra.app.mvvm.data.model.car.BuildTypes;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;


public final class CarBuildTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned copy of the entries; setBuildTypes copies into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private final List<BuildTypes> buildTypes;

    @NotNull
    private final AppPreferences localRepository;

    @NotNull
    private final PublishSubject<BuildTypes> clickSubject;

    public CarBuildTypeAdapter(@NotNull AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(appPreferences, "localRepository");
        this.localRepository = appPreferences;
        buildTypes = new ArrayList();
        // A PublishSubject delivers only to subscribers present when a click is emitted; earlier
        // clicks are not replayed.
        PublishSubject<BuildTypes> clicks = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(clicks, "create()");
        this.clickSubject = clicks;
    }

    public final void setBuildTypes(@NotNull List<BuildTypes> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clear then addAll: an empty list leaves zero rows, and notifyDataSetChanged rebinds
        // every visible row.
        buildTypes.clear();
        buildTypes.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int n) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder always returns a BuildTypeViewHolder, so this check only guards
        // against foreign holders.
        if (holder instanceof BuildTypeViewHolder) {
            BuildTypeViewHolder buildTypeViewHolder = (BuildTypeViewHolder) holder;
            buildTypeViewHolder.bind(buildTypes.get(n));
            // The listener captures the bind-time position n, and handleItemClick uses it to read
            // buildTypes when the tap happens.
            buildTypeViewHolder.getBinding().bodyTypeText.setOnClickListener(view -> handleItemClick(CarBuildTypeAdapter.this, n, view));
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CarBodyTypeItemBinding carBodyTypeItemBinding = CarBodyTypeItemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(carBodyTypeItemBinding, "inflate(\n               \u2026      false\n            )");
        return new BuildTypeViewHolder(carBodyTypeItemBinding);
    }

    private static final void handleItemClick(CarBuildTypeAdapter carBuildTypeAdapter, int n, View view) {
        Intrinsics.checkNotNullParameter(carBuildTypeAdapter, "carBuildTypeAdapter");
        carBuildTypeAdapter.clickSubject.onNext(carBuildTypeAdapter.buildTypes.get(n));
    }

    @NotNull
    public final PublishSubject<BuildTypes> getClickSubject() {
        return this.clickSubject;
    }

    @NotNull
    public final AppPreferences getLocalRepository() {
        return this.localRepository;
    }

    @Override
    public int getItemCount() {
        return buildTypes.size();
    }

    public  final class BuildTypeViewHolder extends RecyclerView.ViewHolder {

        private final CarBodyTypeItemBinding binding;

        public BuildTypeViewHolder(CarBodyTypeItemBinding carBodyTypeItemBinding) {
            super(carBodyTypeItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(CarBuildTypeAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(carBodyTypeItemBinding, "binding");
            this.binding = carBodyTypeItemBinding;
        }

        public final void bind(@Nullable BuildTypes buildTypes) {
            if (buildTypes != null) {
                CarBuildTypeAdapter carBuildTypeAdapter = CarBuildTypeAdapter.this;
                // Only a Boolean true from getActive() shows the card; false or null sets GONE, so
                // the row takes no space.
                this.getBinding().cardView.setVisibility(Intrinsics.areEqual(buildTypes.getActive(), true) ? View.VISIBLE : View.GONE);
                // When isEnglishLanguage() is true, the label comes from getNameMmUnicode under
                // TYPEFACE_DEFAULT and from getNameMmZawgyi otherwise. When it is false, getNameEn
                // is used.
                if (carBuildTypeAdapter.getLocalRepository().isEnglishLanguage()) {
                    if (carBuildTypeAdapter.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        String nameMmUnicode = buildTypes.getNameMmUnicode();
                        // A null name leaves whatever text the recycled view already holds.
                        if (nameMmUnicode != null) {
                            this.getBinding().bodyTypeText.setText((CharSequence)nameMmUnicode);
                            return;
                        }
                    } else {
                        String nameMmZawgyi = buildTypes.getNameMmZawgyi();
                        if (nameMmZawgyi != null) {
                            this.getBinding().bodyTypeText.setText((CharSequence)nameMmZawgyi);
                        }
                        return;
                    }
                } else {
                    String nameEn = buildTypes.getNameEn();
                    if (nameEn != null) {
                        this.getBinding().bodyTypeText.setText(nameEn);
                    }
                    return;
                }
            } else {
                return;
            }
        }

        public final CarBodyTypeItemBinding getBinding() {
            return this.binding;
        }
    }

}
