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

import androidx.core.widget.g_2;
import androidx.lifecycle.t;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.r.f_2;
import com.quatatra.app.R;
import com.quatatra.app.data.model.property.PropertyType;
import com.quatatra.app.databinding.ItemSubCategoryPropertyBinding;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import i.x.d.i_2;

import j.a.a.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A [RecyclerView.Adapter] that shows PropertyType chips and reports the selected one.
 */
public final class PropertyTypeRecyclerViewAdapter extends RecyclerView.g_2<PropertyTypeRecyclerViewAdapter.ViewHolder> {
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
        i_2.g(localRepository, "localRepository");
        this.localRepository = localRepository;
    }

   public final LocalRepository getLocalRepository() {
       return localRepository;
   }

   public final t<PropertyType> getSelectedPropertyLiveData() {
       return selectedPropertyLiveData;
   }

   public final void setLocalRepository(LocalRepository localRepository) {
       i_2.g(localRepository, "<set-?>");
       this.localRepository = localRepository;
   }

   public final void setSelectedProperty(String selectedProperty) {
       this.selectedProperty = selectedProperty;
       // Rebinds every row so the highlight moves; unlike a click, this sends nothing to
       // selectedPropertyLiveData.
       notifyDataSetChanged();
   }

   public final void setSelectedPropertyLiveData(t<PropertyType> mutableLiveData) {
       i_2.g(mutableLiveData, "<set-?>");
       this.selectedPropertyLiveData = mutableLiveData;
   }

   /**
    * Instance initializers run before the constructor body, so this is set before any getter can
    * be called even though it is declared below them. After setSelectedPropertyLiveData, clicks go
    * only to the replacement object.
    */
   private t<PropertyType> selectedPropertyLiveData = new t<>();

    public final void setSubcategories(List<PropertyType> list, String selectedSubCategory) {
        this.propertyList.clear();
        List<PropertyType> list2 = this.propertyList;
        i_2.e(list);
        // Copies the elements, so later changes to the caller's list leave the adapter unchanged
        // until the next setSubcategories call.
        list2.addAll(list);
        this.selectedProperty = selectedSubCategory;
        notifyDataSetChanged();
    }

   public final void setTypeface(Typeface typeface) {
       this.typeface = typeface;
       // Only ViewHolders created after this call get the new typeface, because each holder keeps
       // the one passed to it in onCreateViewHolder and rebinding does not replace it.
       notifyDataSetChanged();
   }

   public void onBindViewHolder(final ViewHolder holder, final int position) {
       i_2.g(holder, "holder");
       PropertyType property = this.propertyList.get(position);
       holder.bind(property, i_2.c(property.getId(), (Object) this.selectedProperty));
       // Clicking the selected chip clears the selection, any other chip selects it
       holder.itemView.setOnClickListener(v -> {
           // Example: with nothing chosen, tapping row 2 stores row 2's id and sends row 2.
           // Tapping row 2 again reaches the else branch, which clears the id and sends null.
           // Tapping row 3 instead stores row 3's id.
           if (PropertyTypeRecyclerViewAdapter.this.selectedProperty == null) {
               PropertyTypeRecyclerViewAdapter.this.selectedProperty = PropertyTypeRecyclerViewAdapter.this.propertyList.get(position).getId();
           } else if (!i_2.c(PropertyTypeRecyclerViewAdapter.this.selectedProperty, (Object) PropertyTypeRecyclerViewAdapter.this.propertyList.get(position).getId())) {
               PropertyTypeRecyclerViewAdapter.this.selectedProperty = PropertyTypeRecyclerViewAdapter.this.propertyList.get(position).getId();
           } else {
               PropertyTypeRecyclerViewAdapter.this.selectedProperty = null;
           }
           // Redraws all rows before sending. This also rebinds every row, which refreshes the
           // position each click handler captured.
           PropertyTypeRecyclerViewAdapter.this.notifyDataSetChanged();
           t<PropertyType> selectedPropertyLiveData = PropertyTypeRecyclerViewAdapter.this.getSelectedPropertyLiveData();
           PropertyType propertyType = null;
           // Reads selectedProperty after the toggle, so the value sent matches the new state.
           if (PropertyTypeRecyclerViewAdapter.this.selectedProperty != null) {
               propertyType = PropertyTypeRecyclerViewAdapter.this.propertyList.get(position);
           }
           selectedPropertyLiveData.l(propertyType);
       });
   }

   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       i_2.g(parent, "parent");
       ItemSubCategoryPropertyBinding binding = ItemSubCategoryPropertyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
       i_2.f(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
       return new ViewHolder(binding, this.typeface);
   }

    public int getItemCount() {
        return this.propertyList.size();
    }

   public final class ViewHolder extends RecyclerView.c0 {
       private final ItemSubCategoryPropertyBinding binding;
       private final Typeface typeface;

       public ViewHolder(ItemSubCategoryPropertyBinding binding, Typeface typeface) {
           super(binding.getRoot_2());
           i_2.g(binding, "binding");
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
           // 101 is the Unicode typeface; otherwise the Myanmar name is converted
           if (getLocalRepository().getTypeFace() == 101) {
               String nameMm = item.getNameMm();
               return nameMm;
           }
           return b_2.c(item.getNameMm());
       }

       public final void bind(PropertyType item, boolean selected) {
           // A null item leaves the recycled views showing whatever they had before.
           if (item != null) {
               this.binding.categoryNameTextView.setText(this.getName(item));
               // With a null typeface, setTypeface is skipped and the text view keeps its previous
               // typeface.
               if (this.typeface != null) {
                   this.binding.categoryNameTextView.setTypeface(this.typeface);
               }
               // Both branches set the background, text colour and icon tint, so a recycled row
               // never keeps the other state.
               if (selected) {
                   this.binding.linearLayout.setBackgroundResource(R.drawable.background_property_category_chip_green);
                   // -1 as an ARGB int is opaque white.
                   this.binding.categoryNameTextView.setTextColor(-1);
                   g_2.c(this.binding.categoryIconAppCompatImageView, ColorStateList.valueOf(androidx.core.content.b_2.d(this.itemView.getContext(), R.color.color_white)));
               } else {
                   this.binding.linearLayout.setBackgroundResource(R.drawable.background_property_category_chip);
                   this.binding.categoryNameTextView.setTextColor(Color.parseColor("#333333"));
                   g_2.c(this.binding.categoryIconAppCompatImageView, ColorStateList.valueOf(androidx.core.content.b_2.d(this.itemView.getContext(), R.color.color_333333)));
               }
               // When getIcon() is null, the others_black drawable is loaded straight into the
               // icon view.
               if (item.getIcon() != null) {
                   Utils.Image.setImage(this.itemView.getContext(), item.getIcon(), this.binding.categoryIconAppCompatImageView, new f_2().i(R.drawable.others_black).c());
               } else {
                   com.bumptech.glide.b_2.t(this.itemView.getContext()).s(R.drawable.others_black).z0(this.binding.categoryIconAppCompatImageView);
               }
           }
       }
   }
}
