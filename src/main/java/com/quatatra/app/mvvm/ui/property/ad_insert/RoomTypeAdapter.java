/*
 * Shows room types as single-choice rows with a localized name and a radio button, using the same
 * item binding as the hostel list. updateData replaces the list, typeface and selection, and
 * setSelectedRoomType changes only the selection; both rebind every row. Tapping a row or its
 * radio button posts that RoomType to clickEvent without changing the check. The new choice
 * appears only when a caller passes it back.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.mvvm.data.model.property.RoomType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.PropertyFloorItemBinding;

import app.repository.AppPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class RoomTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AppPreferences localRepository;
    private final List<RoomType> roomTypes;
    /**
     * Observers receive each tapped RoomType. LiveData keeps the last value, so a newly attached
     * observer gets the most recent tap.
     */
    private final MutableLiveData<RoomType> clickEvent;
    private Typeface typeface;
    /**
     * Null means no row is checked. Only updateData can set it to null, since setSelectedRoomType
     * ignores null.
     */
    private RoomType selectedRoomType;

    public RoomTypeAdapter(AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        clickEvent = new MutableLiveData<>();
        roomTypes = new ArrayList<>();
    }

    /**
     * Copies the elements into roomTypes, so later edits to the caller's list are not seen.
     * Typeface and selection are replaced even when the arguments are null.
     */
    public final void updateData(List<RoomType> list, Typeface typeface, RoomType selectedRoomType) {
        Intrinsics.checkNotNullParameter(list, "list");
        roomTypes.clear();
        roomTypes.addAll(list);
        this.typeface = typeface;
        this.selectedRoomType = selectedRoomType;
        notifyDataSetChanged();
    }

    /**
     * Null is ignored, keeping the current selection. All rows are redrawn, so the check moves to
     * the row whose id matches roomType.
     */
    public final void setSelectedRoomType(RoomType roomType) {
        if (roomType != null) {
            this.selectedRoomType = roomType;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof RoomTypeViewHolder) {
            ((RoomTypeViewHolder) holder).bind(roomTypes.get(position), position == roomTypes.size() - 1);
            // Listeners are reset on each bind because holders are recycled. The radio button
            // needs its own listener because it handles its own taps.
            holder.itemView.setOnClickListener(view -> {
                clickEvent.setValue(roomTypes.get(position));
            });
            ((RoomTypeViewHolder) holder).getBinding().radioButton.setOnClickListener(view -> {
                clickEvent.setValue(roomTypes.get(position));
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
        return new RoomTypeViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return roomTypes.size();
    }

    public final MutableLiveData<RoomType> getClickEvent() {
        return clickEvent;
    }

    public final AppPreferences getLocalRepository() {
        return localRepository;
    }


    public final class RoomTypeViewHolder extends RecyclerView.ViewHolder {

        private final PropertyFloorItemBinding binding;

        public RoomTypeViewHolder(PropertyFloorItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(RoomType roomType, boolean isLast) {
            Intrinsics.checkNotNullParameter(roomType, "roomType");

            // The name shown depends on the language flag and the font preference. The Zawgyi
            // branch also applies the stored typeface when it is non-null; the other branches
            // leave the typeface unchanged.
            if(localRepository.isEnglishLanguage()) {
                // 101: Zawgyi font mode
                if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.tvName.setText(roomType.getNameMm());
                    if (typeface != null)
                        binding.tvName.setTypeface(typeface);
                } else {
                    binding.tvName.setText(roomType.getNameMmUnicode());
                }
            } else {
                binding.tvName.setText(roomType.getNameEn());

            }
            // Ids are compared with a null-safe equality. The check is set on every bind so a
            // recycled holder drops any earlier check.
            binding.radioButton.setChecked(Intrinsics.areEqual(roomType.getId(), selectedRoomType == null ? null : selectedRoomType.getId()));
            binding.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
            // The footer is always hidden in this list.
            binding.footerView.setVisibility(View.GONE);
        }

        public final PropertyFloorItemBinding getBinding() {
            return binding;
        }
    }


}
