/*
 * Shows a list of PropertyType entries as chips and tracks the chosen one by its id in
 * selectedProperty. setSubcategories replaces the list and the selection, and onBindViewHolder
 * draws each chip through ViewHolder.bind. onBindViewHolder also installs a click handler that
 * toggles the selection and passes the chosen PropertyType, or null when cleared, to l on
 * selectedPropertyLiveData. Chip labels depend on language and typeface settings read from
 * localRepository at bind time.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.R;
import com.quatatra.app.data.model.property.PropertyType;
import app.binding.ItemSubCategoryPropertyBinding;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import kotlin.jvm.internal.Intrinsics;

import me.myatminsoe.mdetect.Rabbit;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * A [RecyclerView.Adapter] that shows PropertyType chips and reports the selected one.
 */
public final class PropertyTypeRecyclerViewAdapter extends RecyclerView.Adapter<PropertyTypeRecyclerViewAdapter.ViewHolder> {
   /**
    * This list is final and edited in place, and its order defines the adapter positions used by
    * onBindViewHolder and the click handler.
    */
   private final List<PropertyType> propertyList = new ArrayList<>();
   private Typeface typeface;
   private LocalRepository localRepository;
   /**
    * Id of the chosen PropertyType, or null when nothing is chosen.
    */
   private String selectedProperty;

    public PropertyTypeRecyclerViewAdapter(LocalRepository localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
    }

   public final LocalRepository getLocalRepository() {
       return localRepository;
   }

   public final MutableLiveData<PropertyType> getSelectedPropertyLiveData() {
       return selectedPropertyLiveData;
   }

   public final void setLocalRepository(LocalRepository localRepository) {
       Intrinsics.checkNotNullParameter(localRepository, "<set-?>");
       this.localRepository = localRepository;
   }

   public final void setSelectedProperty(String selectedProperty) {
       this.selectedProperty = selectedProperty;
       // Rebinds every row so the highlight moves; unlike a click, this sends nothing to
       // selectedPropertyLiveData.
       notifyDataSetChanged();
   }

   public final void setSelectedPropertyLiveData(MutableLiveData<PropertyType> mutableLiveData) {
       Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
       this.selectedPropertyLiveData = mutableLiveData;
   }

   /**
    * Instance initializers run before the constructor body, so this is set before any getter can
    * be called even though it is declared below them. After setSelectedPropertyLiveData, clicks go
    * only to the replacement object.
    */
   private MutableLiveData<PropertyType> selectedPropertyLiveData = new MutableLiveData<>();

    public final void setSubcategories(List<PropertyType> list, String selectedSubCategory) {
        this.propertyList.clear();
        List<PropertyType> list2 = this.propertyList;
        Intrinsics.checkNotNull(list);
        // Copies the elements, so later changes to the caller's list leave the adapter unchanged
        // until the next setSubcategories call.
        list2.addAll(list);
        this.selectedProperty = selectedSubCategory;
        notifyDataSetChanged();
    }

   public final void setTypeface(Typeface typeface) {
       this.typeface = typeface;
       // Rebinds every row so existing ViewHolders also apply the new typeface.
       notifyDataSetChanged();
   }

   public void onBindViewHolder(final ViewHolder holder, final int position) {
       Intrinsics.checkNotNullParameter(holder, "holder");
       PropertyType property = this.propertyList.get(position);
       holder.bind(property, Intrinsics.areEqual(property.getId(), (Object) this.selectedProperty));
       // Clicking the selected chip clears the selection, any other chip selects it
       holder.itemView.setOnClickListener(v -> {
           // Example: with nothing chosen, tapping row 2 stores row 2's id and sends row 2.
           // Tapping row 2 again reaches the else branch, which clears the id and sends null.
           // Tapping row 3 instead stores row 3's id.
           if (PropertyTypeRecyclerViewAdapter.this.selectedProperty == null) {
               PropertyTypeRecyclerViewAdapter.this.selectedProperty = PropertyTypeRecyclerViewAdapter.this.propertyList.get(position).getId();
           } else if (!Intrinsics.areEqual(PropertyTypeRecyclerViewAdapter.this.selectedProperty, (Object) PropertyTypeRecyclerViewAdapter.this.propertyList.get(position).getId())) {
               PropertyTypeRecyclerViewAdapter.this.selectedProperty = PropertyTypeRecyclerViewAdapter.this.propertyList.get(position).getId();
           } else {
               PropertyTypeRecyclerViewAdapter.this.selectedProperty = null;
           }
           // Redraws all rows before sending. This also rebinds every row, which refreshes the
           // position each click handler captured.
           PropertyTypeRecyclerViewAdapter.this.notifyDataSetChanged();
           MutableLiveData<PropertyType> selectedPropertyLiveData = PropertyTypeRecyclerViewAdapter.this.getSelectedPropertyLiveData();
           PropertyType propertyType = null;
           // Reads selectedProperty after the toggle, so the value sent matches the new state.
           if (PropertyTypeRecyclerViewAdapter.this.selectedProperty != null) {
               propertyType = PropertyTypeRecyclerViewAdapter.this.propertyList.get(position);
           }
           selectedPropertyLiveData.setValue(propertyType);
       });
   }

   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       Intrinsics.checkNotNullParameter(parent, "parent");
       ItemSubCategoryPropertyBinding binding = ItemSubCategoryPropertyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
       Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
       return new ViewHolder(binding, this.typeface);
   }

    public int getItemCount() {
        return this.propertyList.size();
    }

   public final class ViewHolder extends RecyclerView.ViewHolder {
       private final ItemSubCategoryPropertyBinding binding;
       private final Typeface typeface;

       public ViewHolder(ItemSubCategoryPropertyBinding binding, Typeface typeface) {
           super(binding.getRoot());
           Intrinsics.checkNotNullParameter(binding, "binding");
           this.binding = binding;
           this.typeface = typeface;
       }

       public final ItemSubCategoryPropertyBinding getBinding() {
           return this.binding;
       }

       /**
        * Reads the language and typeface settings from localRepository on every bind, so a
        * settings change shows after the next rebind.
        */
       private final String getName(PropertyType item) {
           if (!getLocalRepository().isBurmeseLanguage()) {
               return item.getNameEn();
           }
           // 101 is the Zawgyi typeface; otherwise the Myanmar name is converted
           if (getLocalRepository().getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
               return item.getNameMm();
           }
           return Rabbit.uni2zg(item.getNameMm());
       }

       public final void bind(PropertyType item, boolean selected) {
           // A null item leaves the recycled views showing whatever they had before.
           if (item != null) {
               this.binding.categoryNameView.setText(this.getName(item));
               // With a null typeface, setTypeface is skipped and the text view keeps its previous
               // typeface.
               if (PropertyTypeRecyclerViewAdapter.this.typeface != null) {
                   this.binding.categoryNameView.setTypeface(PropertyTypeRecyclerViewAdapter.this.typeface);
               }
               // Both branches set the background, text colour and icon tint, so a recycled row
               // never keeps the other state.
               if (selected) {
                   this.binding.categoryContainer.setBackgroundResource(R.drawable.background_property_category_chip_green);
                   // -1 as an ARGB int is opaque white.
                   this.binding.categoryNameView.setTextColor(-1);
                   ImageViewCompat.setImageTintList(this.binding.categoryIconView, ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.color_white)));
               } else {
                   this.binding.categoryContainer.setBackgroundResource(R.drawable.background_property_category_chip);
                   this.binding.categoryNameView.setTextColor(Color.parseColor("#333333"));
                   ImageViewCompat.setImageTintList(this.binding.categoryIconView, ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.color_333333)));
               }
               // When getIcon() is null, the others_black drawable is loaded straight into the
               // icon view.
               if (item.getIcon() != null) {
                   Utils.Image.setImage(this.itemView.getContext(), item.getIcon(), this.binding.categoryIconView, new RequestOptions().placeholder(R.drawable.others_black).centerCrop());
               } else {
                   com.bumptech.glide.Glide.with(this.itemView.getContext()).load(R.drawable.others_black).into(this.binding.categoryIconView);
               }
           }
       }
   }
}
