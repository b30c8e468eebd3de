/*
 * Shows each AdLimitCategory as a row of two label and value pairs, one for the maximum ad count
 * and one for the coin amount, plus a category image. onBindViewHolder first rebuilds the row's
 * ConstraintLayout constraints from a stored preference flag and applies the optional typeface to
 * both labels. It then hands the item to DataViewHolder.bind, which fills the texts and the image.
 * Rows are read straight from the list given to the constructor, so addData grows that same list
 * and the caller must notify the adapter afterwards.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.active_inactive.AdLimitCategory;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.misc.Utils;

import java.util.ArrayList;
import java.util.List;

public final class AdInsertLimitAdapter extends RecyclerView.Adapter<AdInsertLimitAdapter.DataViewHolder> {
   /**
    * Held as passed in, not copied; getItemCount and every bind position index directly into this
    * list.
    */
   private final ArrayList<AdLimitCategory> categoryList;
   /**
    * Exposed through a getter and a setter; after setCategoryItemView, getCategoryItemView returns
    * the new instance, so observers must attach to that one.
    */
   private MutableLiveData<AdLimitCategory> categoryItemView;
   /**
    * May be null, in which case both label views keep the typeface from the layout.
    */
   private Typeface mTypeface;

   public AdInsertLimitAdapter(ArrayList<AdLimitCategory> categoryList, Typeface mTypeface) {
      super();
      this.categoryList = categoryList;
      this.mTypeface = mTypeface;
      this.categoryItemView = new MutableLiveData<>();
   }

   /**
    * Appends without any notify call, so new rows appear only once the caller notifies the
    * adapter.
    */
   public final void addData(List<AdLimitCategory> list) {
      this.categoryList.addAll(list);
   }

   public final MutableLiveData<AdLimitCategory> getCategoryItemView() {
      return this.categoryItemView;
   }

   @Override
   public int getItemCount() {
      return this.categoryList.size();
   }

   public final void setCategoryItemView(MutableLiveData<AdLimitCategory> categoryItemView) {
      this.categoryItemView = categoryItemView;
   }

   /**
    * The constraint set is cloned from the row's current layout, edited and applied back on every
    * bind, because a recycled row still carries the constraints its earlier bind left.
    */
   @Override
   public void onBindViewHolder(DataViewHolder holder, final int position) {
      ConstraintSet constraintSet = new ConstraintSet();
      View itemView = holder.itemView;
      constraintSet.clone((ConstraintLayout)itemView.findViewById(R.id.layoutCategory));
      // Anchor the value column to the label column depending on the language setting
      if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
         TextView noCoinsView = (TextView)itemView.findViewById(R.id.tvNoCoins);
         int noCoinsId = noCoinsView.getId();
         TextView noAdsLabelView = (TextView)itemView.findViewById(R.id.tvNoAdsLabel);
         // In ConstraintSet, side 6 is START and side 7 is END, so this pins the value view's
         // start to the label's end with a zero margin.
         constraintSet.connect(noCoinsId, 6, noAdsLabelView.getId(), 7, 0);
      } else {
         TextView noAdsView = (TextView)itemView.findViewById(R.id.tvNoAds);
         int noAdsId = noAdsView.getId();
         TextView noCoinsLabelView = (TextView)itemView.findViewById(R.id.tvNoCoinsLabel);
         constraintSet.connect(noAdsId, 6, noCoinsLabelView.getId(), 7, 0);
      }

      // applyTo writes the edited constraints back to the layout; without it the connect call
      // above would change nothing on screen.
      constraintSet.applyTo((ConstraintLayout)itemView.findViewById(R.id.layoutCategory));
      if (this.mTypeface != null) {
         TextView labelView = (TextView)itemView.findViewById(R.id.tvNoAdsLabel);
         labelView.setTypeface(this.mTypeface);
         labelView = (TextView)itemView.findViewById(R.id.tvNoCoinsLabel);
         labelView.setTypeface(this.mTypeface);
      }

      holder.bind(this.categoryList.get(position));
   }

   @Override
   public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row to the parent itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_limit_category, parent, false);
      return new DataViewHolder(view);
   }

   public static final class DataViewHolder extends RecyclerView.ViewHolder {
      public DataViewHolder(View itemView) {
         super(itemView);
      }

      /**
       * Fills the values with a leading "  : ", so maxLimit 5 and coins 200 give "  : 5 Ads" and "
       * : 200 Coins". Both labels are read again from string resources on each bind.
       */
      public final void bind(AdLimitCategory category) {
         View itemView = this.itemView;
         TextView noAdsView = (TextView)itemView.findViewById(R.id.tvNoAds);
         String value = String.valueOf(category.getMaxLimit());
         String text = value + " Ads";
         noAdsView.setText("  : " + text);
         TextView textView = (TextView)itemView.findViewById(R.id.tvNoCoins);
         value = String.valueOf(category.getCoins());
         text = value + " Coins";
         textView.setText("  : " + text);
         textView = (TextView)itemView.findViewById(R.id.tvNoAdsLabel);
         textView.setText(itemView.getContext().getString(R.string.label_excceed_no_of_ads));
         textView = (TextView)itemView.findViewById(R.id.tvNoCoinsLabel);
         textView.setText(itemView.getContext().getString(R.string.label_exceed_no_of_coins));
         // With no image, the view is cleared so it does not keep the image from before recycling.
         if (category.getImage() != null) {
            Context context = itemView.getContext();
            String image = category.getImage();
            AppCompatImageView categoryImageView = (AppCompatImageView)itemView.findViewById(R.id.ivCategory);
            Utils.Image.setImage(context, image, categoryImageView);
         } else {
            ((AppCompatImageView)itemView.findViewById(R.id.ivCategory)).setImageDrawable(null);
         }

      }
   }
}
