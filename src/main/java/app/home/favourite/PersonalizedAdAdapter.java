/*
 * Shows ads in a RecyclerView and reports taps through two LiveData streams, one for the row and
 * one for its favourite button. setAds replaces the whole list and updateAd swaps a single entry,
 * and both trigger a redraw. AdViewHolder binds each row: it picks an image from the first group,
 * renders the title by the stored typeface preference, formats the price and switches the sold-out
 * and favourite views by status.
 */
package app.home.favourite;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemAdBinding;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;

import me.myatminsoe.mdetect.Rabbit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import app.repository.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class PersonalizedAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the ad of a tapped row. Observers read it through getAdClickEvents.
     */
    private final MutableLiveData<AdModel> adClickEvents = new MutableLiveData<>();
    private final List<AdModel> ads = new ArrayList();
    /**
     * Receives the ad whose favourite button was tapped. setValue must run on the main thread,
     * which holds because click listeners run there.
     */
    private final MutableLiveData<AdModel> favouriteEvents = new MutableLiveData<>();
    private AppPreferences localRepository;
    private Typeface typeface;

    public PersonalizedAdAdapter(AppPreferences localRepository2) {
        Intrinsics.checkNotNullParameter(localRepository2, "localRepository");
        this.localRepository = localRepository2;
    }

    /**
     * The given list is copied rather than kept, so the caller's later changes are not seen. An
     * empty list clears all rows.
     */
    public final void setAds(List<? extends AdModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.ads.clear();
        this.ads.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Every row is rebound so a new typeface takes effect. With null, rows keep whatever typeface
     * they already had, because bind only applies a non-null one.
     */
    public final void setTypeface(Typeface typeface2) {
        this.typeface = typeface2;
        notifyDataSetChanged();
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    /**
     * The lookup relies on AdModel.equals, and an ad not in the list is ignored. A match replaces
     * the stored entry, so a changed isMyLove flag, for example, redraws only that row.
     */
    public final void updateAd(AdModel ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        int index = this.ads.indexOf(ad);
        if (index > -1) {
            this.ads.set(index, ad);
            notifyItemChanged(index);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bind(this.ads.get(position));
            // The listeners capture the bind-time position and look the ad up in the current list
            // at tap time.
            holder.itemView.setOnClickListener(view -> onAdClicked(this, position, view));
            ((AdViewHolder) holder).getBinding().favouriteLayout.setOnClickListener(view -> onFavouriteClicked(this, position, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemAdBinding itemBinding = ItemAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n               \u2026      false\n            )");
        return new AdViewHolder(itemBinding);
    }

    /**
     * Posts with setValue, which replaces any earlier value that was not yet observed.
     * onFavouriteClicked below works the same way for favouriteEvents.
     */
    private static final void onAdClicked(PersonalizedAdAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.adClickEvents.setValue(adapter.ads.get(position));
    }

    private static final void onFavouriteClicked(PersonalizedAdAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.favouriteEvents.setValue(adapter.ads.get(position));
    }

    public final MutableLiveData<AdModel> getFavouriteEvents() {
        return this.favouriteEvents;
    }

    public final MutableLiveData<AdModel> getAdClickEvents() {
        return this.adClickEvents;
    }

    @Override
    public int getItemCount() {
        return this.ads.size();
    }

    public final AppPreferences getLocalRepository() {
        return this.localRepository;
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        private ItemAdBinding binding;

        public AdViewHolder(ItemAdBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(PersonalizedAdAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        /**
         * Only the first image group is used. If there are no images, the image view is left
         * empty.
         */
        public final void bind(AdModel adModel) {
            Intrinsics.checkNotNullParameter(adModel, "adModel");
            // Rows are recycled, so the old image is cleared first. Otherwise an ad without images
            // would show the previous ad's picture.
            this.binding.imageView.setImageDrawable(null);
            if (adModel.getImages() != null && adModel.getImages().size() > 0) {
                boolean foundOrigin = false;
                // Every entry in the first group whose field equals "origin", ignoring case, is
                // loaded. The loop does not stop at the first match.
                Iterator it2 = adModel.getImages().get(0).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    ImageType type = (ImageType) it2.next();
                    if (StringsKt.equals("origin", type.getField(), true)) {
                        Utils.Image.setImage(this.itemView.getContext(), SushiHandler.getImageUrl(type), this.binding.imageView);
                        foundOrigin = true;
                    }
                }
                // Fallback when no entry is "origin": the group's first entry is used, so a group
                // with fields small and large loads small. An empty group leaves the view blank.
                if (!foundOrigin && adModel.getImages().get(0).size() > 0) {
                    Utils.Image.setImage(this.itemView.getContext(), SushiHandler.getImageUrl(adModel.getImages().get(0).get(0)), this.binding.imageView);
                }
            }
            // Only the title, price and sold-out text take the adapter typeface.
            if (PersonalizedAdAdapter.this.getTypeface() != null) {
                this.binding.titleTextView.setTypeface(PersonalizedAdAdapter.this.getTypeface());
                this.binding.priceTextView.setTypeface(PersonalizedAdAdapter.this.getTypeface());
                this.binding.soldOutTextView.setTypeface(PersonalizedAdAdapter.this.getTypeface());
            }
            // If the stored preference equals TYPEFACE_DEFAULT, titleUnicode is preferred, and
            // when it is null the title is passed through Rabbit.zg2uni. Any other preference
            // shows the raw title.
            if (PersonalizedAdAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                if (adModel.getTitleUnicode() != null) {
                    this.binding.titleTextView.setText(adModel.getTitleUnicode());
                } else {
                    this.binding.titleTextView.setText(Rabbit.zg2uni(adModel.getTitle()));
                }
            } else {
                this.binding.titleTextView.setText(adModel.getTitle());
            }
            this.binding.priceTextView.setText(Utils.Price.getPriceToDisplay(this.itemView.getContext(), Double.valueOf(adModel.getListPrice()), adModel.getCurrencyCd()));
            // Sold ads show the sold-out layout (0 is View.VISIBLE) and hide the favourite button
            // (8 is View.GONE). Every other status does the opposite.
            this.binding.soldOutLayout.setVisibility(Intrinsics.areEqual(Conts.AdStatus.SOLD, adModel.getStatus()) ? 0 : 8);
            this.binding.favouriteLayout.setVisibility(Intrinsics.areEqual(Conts.AdStatus.SOLD, adModel.getStatus()) ? 8 : 0);
            // The heart is tinted with the primary colour when the ad is loved, and with -1
            // otherwise, which as a colour int is opaque white.
            androidx.core.widget.ImageViewCompat.setImageTintList(this.binding.loveImageView, ColorStateList.valueOf(adModel.isMyLove() ? ContextCompat.getColor(this.itemView.getContext(), R.color.primary) : -1));
        }

        public final ItemAdBinding getBinding() {
            return this.binding;
        }
    }
}
