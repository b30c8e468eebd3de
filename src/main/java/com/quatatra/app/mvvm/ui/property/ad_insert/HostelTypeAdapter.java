/*
 * Shows hostel types as single-choice rows, each with a localized name and a radio button.
 * updateData replaces the list, typeface and selection and rebinds every row.
 * setSelectedHostelType moves the check by rebinding only the old and new rows. Tapping a row or
 * its radio button only posts that row's HostelType to clickEvent. The selection changes only when
 * a caller passes it back through setSelectedHostelType or updateData.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.mvvm.data.model.property.HostelType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.PropertyFloorItemBinding;

import app.repository.AppPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class HostelTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AppPreferences localRepository;

    private final List<HostelType> hostelTypes;

    /**
     * Carries each tapped HostelType to observers. LiveData's setValue must run on the main
     * thread; in this class it is called only from click listeners.
     */
    private final MutableLiveData<HostelType> clickEvent;
    /**
     * Applied to the name only in the Zawgyi branch of bind and only when non-null. In every other
     * case the view's typeface is left as it was.
     */
    private Typeface typeface;
    /**
     * Null means no selection. bind then passes null as the selected id, so every row's check
     * depends on Intrinsics.areEqual with a null argument.
     */
    private HostelType selectedHostelType;

    public HostelTypeAdapter(AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        clickEvent = new MutableLiveData<>();
        hostelTypes = new ArrayList<>();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until the next call. notifyDataSetChanged then rebinds every visible row.
     */
    public final void updateData(List<HostelType> list, Typeface typeface, HostelType selectedHostelType) {
        Intrinsics.checkNotNullParameter(list, "list");
        hostelTypes.clear();
        hostelTypes.addAll(list);
        this.typeface = typeface;
        this.selectedHostelType = selectedHostelType;
        notifyDataSetChanged();
    }

    public final void setSelectedHostelType(HostelType hostelType){
        if(hostelType != null){
            // The old index must be looked up before the field is overwritten. indexOf relies on
            // HostelType.equals and gives -1 when nothing was selected, which the guard skips.
            // Example: moving the check from index 2 to index 5 rebinds rows 2 and 5 only.
            int previousIndex = hostelTypes.indexOf(this.selectedHostelType);
            this.selectedHostelType = hostelType;
            if (previousIndex >= 0) notifyItemChanged(previousIndex);
            notifyItemChanged(hostelTypes.indexOf(hostelType));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof HostelTypeViewHolder) {
            ((HostelTypeViewHolder) holder).bind(hostelTypes.get(position), position == hostelTypes.size() - 1);
            // Listeners are set again on each bind because holders are recycled across positions.
            // The radio button gets its own listener because it takes its own taps.
            holder.itemView.setOnClickListener(view -> {
                clickEvent.setValue(hostelTypes.get(position));
            });
            ((HostelTypeViewHolder) holder).getBinding().radioButton.setOnClickListener(view -> {
                clickEvent.setValue(hostelTypes.get(position));
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PropertyFloorItemBinding binding = PropertyFloorItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return new HostelTypeViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return hostelTypes.size();
    }

    public final MutableLiveData<HostelType> getClickEvent(){
        return clickEvent;
    }

    public final AppPreferences getLocalRepository(){
        return localRepository;
    }


    public final class HostelTypeViewHolder extends RecyclerView.ViewHolder {

        private final PropertyFloorItemBinding binding;

        public HostelTypeViewHolder(PropertyFloorItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(HostelType hostelType, boolean isLast) {
            Intrinsics.checkNotNullParameter(hostelType, "hostelType");

            if(localRepository.isEnglishLanguage()) {
                // 101: Zawgyi font mode
                if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.tvName.setText(hostelType.getNameMm());
                    if (typeface != null)
                        binding.tvName.setTypeface(typeface);
                } else {
                    binding.tvName.setText(hostelType.getNameMmUnicode());
                }
            } else {
                binding.tvName.setText(hostelType.getNameEn());
            }

            // Set on every bind, true or false, so a recycled holder does not keep the check of
            // the row it showed before.
            binding.radioButton.setChecked(Intrinsics.areEqual(hostelType.getId(),selectedHostelType == null ? null : selectedHostelType.getId()));
            binding.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
            binding.footerView.setVisibility(View.GONE);
        }

        public final PropertyFloorItemBinding getBinding() {
            return binding;
        }
    }


}
