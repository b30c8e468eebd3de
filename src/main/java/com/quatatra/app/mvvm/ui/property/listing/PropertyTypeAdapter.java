/*
 * Shows property types as selectable chips in a RecyclerView and reports the chosen one. The list,
 * the selected id and the typeface live in the adapter, and each change to them calls
 * notifyDataSetChanged so every visible row rebinds through bind, which styles the chip as
 * selected when its id matches. A tap toggles the selected id and publishes the matching
 * PropertyType, or null, through the selectedType LiveData. setSelectedTypeId and updateTypes
 * change the highlight without publishing anything.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSubCategoryPropertyBinding;
import app.repository.AppPreferences;

import com.bumptech.glide.Glide;
import com.quatatra.app.R;
import com.quatatra.app.data.model.property.PropertyType;
import com.quatatra.app.misc.Utils;

import kotlin.jvm.internal.Intrinsics;

import me.myatminsoe.mdetect.Rabbit;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class PropertyTypeAdapter extends RecyclerView.Adapter<PropertyTypeAdapter.PropertyTypeViewHolder> {
   private AppPreferences localRepository;
   private final List<PropertyType> propertyTypes;
   private Typeface typeface;
   /**
    * Id of the highlighted type; null means nothing is selected.
    */
   private String selectedTypeId;
   /**
    * Written only by taps in onItemClick, so observers see user choices, not programmatic ones.
    */
   private MutableLiveData<PropertyType> selectedType;

   public PropertyTypeAdapter(AppPreferences localRepository) {
      super();
      // Throws if the preferences object is null; it is read on every bind to pick the display
      // name.
      Intrinsics.checkNotNullParameter(localRepository, "localRepository");
      this.localRepository = localRepository;
      this.propertyTypes = new ArrayList<>();
      this.selectedType = new MutableLiveData<>();
   }

   @Override
   public PropertyTypeAdapter.PropertyTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ItemSubCategoryPropertyBinding binding = ItemSubCategoryPropertyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
      // Holders read the adapter's current typeface on each bind, so the rebind triggered by
      // setTypeface applies the new one.
      return new PropertyTypeAdapter.PropertyTypeViewHolder(binding, this.typeface);
   }

   @Override
   public void onBindViewHolder(PropertyTypeAdapter.PropertyTypeViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      PropertyType type = this.propertyTypes.get(position);
      // areEqual is null-safe: with no selection, only a type whose own id is null is drawn as
      // selected.
      holder.bind(type, Intrinsics.areEqual(type.getId(), this.selectedTypeId));
      // The listener captures this bind's position. Because every change rebinds all rows, the
      // index still matches the list when the row is tapped.
      holder.itemView.setOnClickListener(view -> onItemClick(this, position, view));
   }

   @Override
   public int getItemCount() {
      return this.propertyTypes.size();
   }

   /**
    * Moves the highlight without emitting on selectedType.
    */
   public final void setSelectedTypeId(String id) {
      this.selectedTypeId = id;
      this.notifyDataSetChanged();
   }

   public final void updateTypes(List<PropertyType> propertyTypes, String selectedId) {
      // The same list object is refilled in place. Since it is cleared before the null check, a
      // null argument leaves the adapter empty when the check throws.
      this.propertyTypes.clear();
      List<PropertyType> currentTypes = this.propertyTypes;
      Intrinsics.checkNotNull(propertyTypes);
      currentTypes.addAll(propertyTypes);
      // The id is taken as given; if no type in the new list has it, no row is highlighted.
      this.selectedTypeId = selectedId;
      this.notifyDataSetChanged();
   }

   public final void setTypeface(Typeface typeface) {
      this.typeface = typeface;
      this.notifyDataSetChanged();
   }

   public final AppPreferences getLocalRepository() {
      return this.localRepository;
   }

   public final MutableLiveData<PropertyType> getSelectedType() {
      return this.selectedType;
   }

   // Toggles the selection: tapping the selected type clears it, tapping another selects it.
   private static final void onItemClick(PropertyTypeAdapter adapter, int position, View it) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      String currentId = adapter.selectedTypeId;
      String newId;
      // For example, with "a" selected, tapping the row whose id is "a" sets newId to null and
      // emits null. Tapping a row with id "b" sets "b" and emits that row's PropertyType.
      if (currentId == null) {
         newId = adapter.propertyTypes.get(position).getId();
      } else {
         if (!Intrinsics.areEqual(currentId, adapter.propertyTypes.get(position).getId())) {
            newId = adapter.propertyTypes.get(position).getId();
         } else {
            newId = null;
         }
      }

      adapter.selectedTypeId = newId;
      adapter.notifyDataSetChanged();
      MutableLiveData<PropertyType> selectedType = adapter.selectedType;
      PropertyType selected;
      // Reads the field after it is updated, so a tap that clears the selection publishes null.
      if (adapter.selectedTypeId != null) {
         selected = adapter.propertyTypes.get(position);
      } else {
         selected = null;
      }

      selectedType.setValue(selected);
   }

   public final class PropertyTypeViewHolder extends RecyclerView.ViewHolder {
      private final ItemSubCategoryPropertyBinding binding;
      private final Typeface typeface;

      public PropertyTypeViewHolder(ItemSubCategoryPropertyBinding binding, Typeface typeface) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         this.typeface = typeface;
      }

      /**
       * In the branch that shows the Myanmar name, the name is used as stored when the saved
       * typeface is PreferenceKey.TYPEFACE_ZAWGYI and is converted with Rabbit.uni2zg otherwise.
       */
      private final String getDisplayName(PropertyType propertyType) {
         return PropertyTypeAdapter.this.getLocalRepository().isEnglishLanguage() ? (PropertyTypeAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? propertyType.getNameMm() : Rabbit.uni2zg(propertyType.getNameMm())) : propertyType.getNameEn();
      }

      public final void bind(PropertyType propertyType, boolean isSelected) {
         // A null type leaves the recycled row showing whatever it last displayed.
         if (propertyType != null) {
            this.binding.categoryNameView.setText(this.getDisplayName(propertyType));
            Typeface typeface = PropertyTypeAdapter.this.typeface;
            // A null adapter typeface leaves the row's current typeface in place, including one
            // set by an earlier bind.
            if (typeface != null) {
               this.binding.categoryNameView.setTypeface(typeface);
            }

            // Both branches set background, text color and icon tint, so a recycled row never
            // keeps the other state; -1 is opaque white.
            if (isSelected) {
               this.binding.categoryContainer.setBackgroundResource(R.drawable.background_property_category_chip_green);
               this.binding.categoryNameView.setTextColor(-1);
               ImageViewCompat.setImageTintList(this.binding.categoryIconView, ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.color_white)));
            } else {
               this.binding.categoryContainer.setBackgroundResource(R.drawable.background_property_category_chip);
               this.binding.categoryNameView.setTextColor(Color.parseColor("#333333"));
               ImageViewCompat.setImageTintList(this.binding.categoryIconView, ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.color_common_text_color)));
            }

            // A type with an icon loads it with others_black as placeholder and center crop; one
            // without an icon shows others_black directly.
            if (propertyType.getIcon() != null) {
               Utils.Image.setImage(this.itemView.getContext(), propertyType.getIcon(), this.binding.categoryIconView, (new RequestOptions()).placeholder(R.drawable.others_black).centerCrop());
            } else {
               Glide.with(this.itemView.getContext()).load(R.drawable.others_black).into(this.binding.categoryIconView);
            }
         }

      }
   }
}
