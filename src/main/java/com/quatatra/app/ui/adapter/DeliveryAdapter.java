/*
 * Shows delivery options as rows with a logo, name, description and optional link, and lets the
 * user pick at most one. The nested holder fills each row, choosing English or one of two
 * local-language text variants from app preferences. The selection is kept in selectedPosition and
 * published through selectedItem. A click on a row's radio button, name, description or logo
 * toggles it, and setItems resets it. Each change redraws the whole list, so the radio buttons
 * match the stored position.
 */
package com.quatatra.app.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.delivery.DeliveryItemModel;
import com.quatatra.app.misc.Utils;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppConfigPreferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.noties.markwon.Markwon;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.DeliveryViewHolder> {

    /**
     * Holds the chosen item, or null when nothing is chosen; it is set on each toggle and on each
     * call to setItems.
     */
    public MutableLiveData<DeliveryItemModel> selectedItem;

    private List<DeliveryItemModel> items;

    /**
     * Index of the checked row, or -1 for none; onBindViewHolder compares each row with it, so at
     * most one radio button is checked.
     */
    private int selectedPosition = -1;

    /**
     * May be null, in which case rows keep the typeface from the layout.
     */
    private Typeface typeface;

    public DeliveryAdapter(Typeface typeface) {
        super();
        this.selectedItem = new MutableLiveData<>();
        this.items = new ArrayList<>();
        this.typeface = typeface;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show up
     * here. The selection is cleared, since the old position may point at a different item after a
     * refresh.
     */
    public void setItems(List<DeliveryItemModel> items) {
        this.items.clear();
        this.items.addAll(items);
        selectedPosition = -1;
        selectedItem.setValue(null);
        notifyDataSetChanged();
    }

    @Override
    public DeliveryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_delivery_list, parent, false);
        return new DeliveryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(DeliveryViewHolder holder, int position) {
        holder.bindModel(this.items.get(position));
        // Set on every bind because holders are reused; otherwise a recycled row would keep the
        // checked state of the row it showed before.
        holder.radioButton.setChecked(selectedPosition == position);
    }

    class DeliveryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_logo)
        ImageView imageViewLogo;

        @BindView(R.id.textView_name)
        TextView textViewName;

        @BindView(R.id.radioButton)
        RadioButton radioButton;

        @BindView(R.id.textView_description)
        TextView textViewDescription;

        @BindView(R.id.textView_link)
        TextView textViewLink;

        DeliveryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Clicking the selected row clears the selection, and clicking any other row moves it
         * there. For example, with row 2 selected, a click on row 5 sets 5 and publishes that
         * item, and a second click on row 5 sets -1 and publishes null.
         */
        private void toggleSelection(DeliveryItemModel itemModel) {
            if (selectedPosition != getAdapterPosition()) {
                selectedPosition = getAdapterPosition();
                selectedItem.setValue(itemModel);
            } else {
                selectedPosition = -1;
                selectedItem.setValue(null);
            }
            // Redraws every row, because both the previously checked row and the new one need
            // their radio button updated.
            notifyDataSetChanged();
        }

        private void bindModel(DeliveryItemModel deliveryItemModel) {

            // With no logo the image view is cleared, so a reused row does not show an earlier
            // item's logo.
            if (deliveryItemModel.getLogo() != null) {
                Utils.Image.setImage(itemView.getContext(), deliveryItemModel.getLogo(), imageViewLogo, new RequestOptions());
            } else {
                Glide.with(itemView.getContext()).clear(imageViewLogo);
                // Clearing through Glide also cancels a load still pending for this view, so a
                // late image cannot land on the reused row.
                imageViewLogo.setImageDrawable(null);
            }
            // Typeface 101 selects the plain fields, any other the Myanmar Unicode ones
            textViewName.setText((!AppConfigPreferences.INSTANCE.getBoolean("key_language")) ? deliveryItemModel.getNameEn() : (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) ? deliveryItemModel.getName() : deliveryItemModel.getNameMmUnicode());

            Markwon util = Markwon.create(itemView.getContext());

            // As with the name, the language flag decides first: when false, the English
            // description is shown whatever the typeface. Otherwise TYPEFACE_ZAWGYI picks
            // getDescription, and any other value picks getDescriptionMmUnicode.
            util.setMarkdown(textViewDescription, (AppConfigPreferences.INSTANCE.getBoolean("key_language") ? (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) ? deliveryItemModel.getDescription() : deliveryItemModel.getDescriptionMmUnicode() : deliveryItemModel.getDescriptionEn()));

            // Visibility is decided by the same sub-description that is shown.
            if (!TextUtils.isEmpty(AppConfigPreferences.INSTANCE.getBoolean("key_language") ? (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) ? deliveryItemModel.getSubDescription() : deliveryItemModel.getSubDescriptionMmUnicode() : deliveryItemModel.getSubDescriptionEn())) {
                // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
                // link.
                textViewLink.setVisibility(View.VISIBLE);
                util.setMarkdown(textViewLink, (AppConfigPreferences.INSTANCE.getBoolean("key_language") ? (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) ? deliveryItemModel.getSubDescription() : deliveryItemModel.getSubDescriptionMmUnicode() : deliveryItemModel.getSubDescriptionEn()));
            } else {
                // GONE rather than INVISIBLE, so the row gives up the link's space when there is
                // no link.
                textViewLink.setVisibility(View.GONE);
            }

            if (typeface != null) {
                textViewName.setTypeface(typeface);
                textViewDescription.setTypeface(typeface);
                textViewLink.setTypeface(typeface);
            }
            // Click listeners
            radioButton.setOnClickListener(view -> onRadioButtonClick(deliveryItemModel, view));
            // Each listener is set anew on every bind, so it captures the item shown now rather
            // than the one a reused holder showed before. The link view gets no listener.
            textViewName.setOnClickListener(view -> onNameClick(deliveryItemModel, view));
            textViewDescription.setOnClickListener(view -> onDescriptionClick(deliveryItemModel, view));
            imageViewLogo.setOnClickListener(view -> onLogoClick(deliveryItemModel, view));
        }

        /**
         * All four handlers ignore the clicked view and only toggle the selection for this row.
         */
        private void onRadioButtonClick(DeliveryItemModel deliveryItemModel, View view) {
            toggleSelection(deliveryItemModel);
        }

        private void onNameClick(DeliveryItemModel deliveryItemModel, View view) {
            toggleSelection(deliveryItemModel);
        }

        private void onDescriptionClick(DeliveryItemModel deliveryItemModel, View view) {
            toggleSelection(deliveryItemModel);
        }

        private void onLogoClick(DeliveryItemModel deliveryItemModel, View view) {
            toggleSelection(deliveryItemModel);
        }
    }
}
