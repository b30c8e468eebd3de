/*
 * Shows a region and its townships in a RecyclerView of up to three rows: the region row at
 * position 0, a divider at position 1 and a nested list of extra townships at position 2.
 * updateData replaces both lists and the region, and setTypeface replaces the typeface; each then
 * forces a full rebind. Holders read the adapter's shared lists, region, typeface and preferences
 * at bind time rather than keeping their own copies. Clicks from region chips and from the nested
 * SingleTownshipAdapter lists all end up in the one MutableLiveData returned by getTownshipClicks.
 * The nested adapters are created in holder constructors and stored in outer fields, which the
 * holders' bind methods then feed.
 */
package app.ui.location;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CityChipBinding;
import app.binding.CityItemBinding;
import app.binding.CommonOnlyRecyclerViewLayoutBinding;
import app.binding.DividerItemBinding;
import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.data.model.property.Regions;
import com.quatatra.app.mvvm.data.model.property.Townships;
import com.quatatra.app.mvvm.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class RegionTownshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();
    private AppPreferences repository;
    /**
     * Never assigned, so it keeps the int default 0. getItemViewType relies on the type values 0,
     * 1 and 2 being equal to the row positions 0, 1 and 2.
     */
    private int regionViewType;
    private final int townshipViewType;
    private final int extraTownshipViewType;
    /**
     * Type of the region row when the region gets the nested list instead of the chip layout.
     */
    private final int regionListViewType;
    /**
     * Adapter-owned list shown in the position 0 row, either as chips or as a nested list.
     * updateData refills it in place, so this instance is never replaced.
     */
    private List<Townships> townships;
    private List<Townships> extraTownships;
    /**
     * May be null. It decides the layout of the position 0 row and supplies the name and the
     * selected township.
     */
    private Regions region;
    /**
     * Single outlet for township clicks. Chip clicks set it directly and clicks from the nested
     * adapters are forwarded into it. Under LiveData's rules, setValue must run on the main
     * thread.
     */
    private final MutableLiveData<Townships> townshipClicks;
    private Typeface typeface;
    /**
     * Overwritten by every TownshipHolder constructor, so it refers to the adapter of the holder
     * built most recently.
     */
    private SingleTownshipAdapter townShipAdapter;
    private SingleTownshipAdapter extraTownShipAdapter;

    public RegionTownshipAdapter(AppPreferences localRepository) {
        this.repository = localRepository;
        this.townshipViewType = 1;
        this.extraTownshipViewType = 2;
        this.regionListViewType = 3;
        this.townships = new ArrayList<>();
        this.extraTownships = new ArrayList<>();
        this.townshipClicks = new MutableLiveData<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if(viewType == regionViewType || viewType == regionListViewType) {
            // The holder kind follows the view type, which getItemViewType derives from the
            // region. A region id of "mandalay" gets the chip layout and any other region gets a
            // nested list.
            if(viewType == regionViewType){
                CityItemBinding binding = CityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new RegionHolder(binding);
            }
            else {
                CommonOnlyRecyclerViewLayoutBinding binding = CommonOnlyRecyclerViewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new TownshipHolder(binding);
            }
        }
        else if(viewType == townshipViewType){
            DividerItemBinding binding = DividerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new DividerHolder(binding);
        }
        else {
            CommonOnlyRecyclerViewLayoutBinding binding = CommonOnlyRecyclerViewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new ExtraTownshipHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class. TownshipHolder and ExtraTownshipHolder share one layout but
        // bind different lists.
        if(holder instanceof TownshipHolder){
            ((TownshipHolder) holder).bind(this.townships);
        }
        else if(holder instanceof RegionHolder){
            ((RegionHolder) holder).bind();
        }
        else if(holder instanceof ExtraTownshipHolder){
            ((ExtraTownshipHolder) holder).bind(this.extraTownships);
        }
        else if(holder instanceof DividerHolder){
            ((DividerHolder) holder).updateDivider();
        }
    }

    @Override
    public int getItemCount() {
        // Divider and extra townships rows are only shown when both lists have items
        if(!this.townships.isEmpty() && !this.extraTownships.isEmpty())
            return 3;
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Trace: position 0 gives 0 when the region id equals "mandalay". For any other id, or for
        // a null region, Objects.equals is false and the type becomes 3. Position 1 gives 1, and
        // any other position gives 2. For example, region id "yangon" at position 0 gives type 3,
        // which creates a TownshipHolder.
        int viewType = this.regionViewType;
        if(position != viewType) {
            viewType = this.townshipViewType;
            if(position != viewType) {
                viewType = this.extraTownshipViewType;
            }
        }
        else if(!Objects.equals(region == null ? null : region.getId(), "mandalay")) {
            viewType = this.regionListViewType;
        }
        return viewType;
    }

    public final void updateData(List<Townships> list, List<Townships> extraList, Regions region) {
        // Clears first and then copies, so the adapter keeps its own list instances and later
        // changes to the caller's lists are not seen. A null list makes addAll throw a
        // NullPointerException after both lists are already cleared.
        this.townships.clear();
        this.extraTownships.clear();
        this.townships.addAll(list);
        this.extraTownships.addAll(extraList);
        this.region = region;
        // A full refresh is needed because the item count can change between 1 and 3 and every row
        // reads region.
        notifyDataSetChanged();
    }

    public final MutableLiveData<Townships> getTownshipClicks() {
        return this.townshipClicks;
    }

    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        // Rebinds every row. With a null typeface, the binds leave each text view's existing
        // typeface unchanged.
        notifyDataSetChanged();
    }

    /**
     * Static getter for the typeface field. The accessors below follow the same pattern for the
     * lists, the region and the two nested adapter fields, and the setters write those adapter
     * fields.
     */
    public static final /* synthetic */ Typeface access$getTypeface$p(RegionTownshipAdapter adapter) {
        return adapter.typeface;
    }

    public static final /* synthetic */ List access$getTownships$p(RegionTownshipAdapter adapter) {
        return adapter.townships;
    }

    public static final /* synthetic */ List access$getExtraTownships$p(RegionTownshipAdapter adapter) {
        return adapter.extraTownships;
    }

    public static final /* synthetic */ Regions access$getRegion$p(RegionTownshipAdapter adapter) {
        return adapter.region;
    }

    public static final /* synthetic */ SingleTownshipAdapter access$getTownShipAdapter$p(RegionTownshipAdapter adapter) {
        return adapter.townShipAdapter;
    }

    public static final /* synthetic */ void access$setTownShipAdapter$p(RegionTownshipAdapter adapter, SingleTownshipAdapter townShipAdapter) {
        adapter.townShipAdapter = townShipAdapter;
    }

    public static final /* synthetic */ SingleTownshipAdapter access$getExtraTownShipAdapter$p(RegionTownshipAdapter adapter) {
        return adapter.extraTownShipAdapter;
    }

    public static final /* synthetic */ void access$setExtraTownShipAdapter$p(RegionTownshipAdapter adapter, SingleTownshipAdapter singleTownshipAdapter) {
        adapter.extraTownShipAdapter = singleTownshipAdapter;
    }

    public final class TownshipHolder extends RecyclerView.ViewHolder {
        private final CommonOnlyRecyclerViewLayoutBinding binding;

        public TownshipHolder(CommonOnlyRecyclerViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The nested list gets a vertical LinearLayoutManager and a vertical divider
            // decoration once, at construction, not on each bind.
            this.binding.recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this.itemView.getContext(), DividerItemDecoration.VERTICAL);
            this.binding.recyclerView.setLayoutManager(linearLayoutManager);
            this.binding.recyclerView.addItemDecoration(itemDecoration);

            // bind later reads this outer field, not a reference held by this holder.
            townShipAdapter = new SingleTownshipAdapter(getRepository());
            this.binding.recyclerView.setAdapter(townShipAdapter);
            // Forwards each non-null nested click into the outer adapter's LiveData and drops null
            // values.
            townShipAdapter.getTownshipClicks().subscribe(township -> {
                if(township != null) {
                    getTownshipClicks().setValue(township);
                }
            });
        }

        public final void bind(List<Townships> list) {
            // An empty list only hides the nested list. setData is not called, so the nested
            // adapter keeps its previous data while hidden.
            if(!list.isEmpty()) {
                RecyclerView recyclerView = binding.recyclerView;
                ExtensionsKt.visible(recyclerView);
                townShipAdapter.setData(list, region, typeface);
            }
            else {
                RecyclerView recyclerView = binding.recyclerView;
                ExtensionsKt.gone(recyclerView);
            }
        }

    }

    /**
     * Same setup as TownshipHolder, but used for position 2 and bound to extraTownships through
     * the extraTownShipAdapter field.
     */
    public final class ExtraTownshipHolder extends RecyclerView.ViewHolder {
        private final CommonOnlyRecyclerViewLayoutBinding binding;

        public ExtraTownshipHolder(CommonOnlyRecyclerViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this.itemView.getContext(), DividerItemDecoration.VERTICAL);
            this.binding.recyclerView.setLayoutManager(linearLayoutManager);
            this.binding.recyclerView.addItemDecoration(itemDecoration);
            // Each construction replaces the outer extraTownShipAdapter field, which bind then
            // uses.
            extraTownShipAdapter = new SingleTownshipAdapter(getRepository());
            this.binding.recyclerView.setAdapter(extraTownShipAdapter);
            extraTownShipAdapter.getTownshipClicks().subscribe(township -> {
                if(township != null) {
                    getTownshipClicks().setValue(township);
                }
            });
        }

        public final void bind(List<Townships> list) {
            if(!list.isEmpty()) {
                RecyclerView recyclerView = binding.recyclerView;
                ExtensionsKt.visible(recyclerView);
                extraTownShipAdapter.setData(list, region, typeface);
            }
            else {
                RecyclerView recyclerView = binding.recyclerView;
                ExtensionsKt.gone(recyclerView);
            }
        }
    }

    /**
     * Chip layout for the position 0 row: the region name goes in cityNameView and one chip per
     * township goes in cityFlowLayout.
     */
    public final class RegionHolder extends RecyclerView.ViewHolder {
        private final CityItemBinding binding;

        public RegionHolder(CityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind() {
            // The custom typeface is applied only when it is set and the stored preference equals
            // TYPEFACE_ZAWGYI. Otherwise the view keeps its current typeface.
            if(typeface != null && getRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                this.binding.cityNameView.setTypeface(typeface);
            }
            if(region != null) {
                // When isEnglishLanguage() returns true, the text comes from getNameMmZawgyi or
                // getNameMmUnicode depending on the typeface preference; when it returns false,
                // getNameEn is shown. A null region leaves the previous text in place.
                if(getRepository().isEnglishLanguage()) {
                    String cityName = getRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? region.getNameMmZawgyi() : region.getNameMmUnicode();
                    getBinding().cityNameView.setText(cityName);
                }
                else {
                    this.binding.cityNameView.setText(region.getNameEn());
                }
            }
            // Chips are rebuilt on every bind. Clearing first keeps repeated binds
            // from stacking duplicate chips; with an empty list no chips are added.
            this.binding.cityFlowLayout.removeAllViews();
            if (!townships.isEmpty()) {
                for(Townships townShip : townships) {
                    CityChipBinding cityChipViewBinding = CityChipBinding.inflate(LayoutInflater.from(this.itemView.getContext()), null, false);

                    if(getRepository().isEnglishLanguage()) {
                        String cityName = getRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? townShip.getNameMmZawgyi() : townShip.getNameMmUnicode();
                        cityChipViewBinding.tvCityName.setText(cityName);
                    }
                    else {
                        cityChipViewBinding.tvCityName.setText(townShip.getNameEn());
                    }
                    // A chip is highlighted when the region's selected township id equals this
                    // township's id. A null region or a null selected township yields null, which
                    // only matches a township whose id is also null. Example: with selected id 5
                    // and chips with ids 4, 5 and 6, only the chip for 5 gets the selected colour
                    // and background.
                    if(Objects.equals(region == null ?
                            null : region.getSelectedTownship() == null ?
                            null : region.getSelectedTownship().getId(), townShip.getId())) {
                        cityChipViewBinding.tvCityName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_car_primary));
                        cityChipViewBinding.getRoot().setBackgroundResource(R.drawable.background_color_selected_region);
                    }
                    else {
                        cityChipViewBinding.tvCityName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_common_text_color));
                        cityChipViewBinding.getRoot().setBackgroundResource(R.drawable.background_color_region);
                    }
                    if(typeface != null && getRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                        cityChipViewBinding.tvCityName.setTypeface(typeface);
                    }
                    // Only taps on tvCityName register, not taps on the chip root around it. Each
                    // listener captures its own township.
                    cityChipViewBinding.tvCityName.setOnClickListener(v -> {
                        townshipClicks.setValue(townShip);
                    });
                    this.binding.cityFlowLayout.addView(cityChipViewBinding.getRoot());
                }
            }
        }

        public final CityItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Row at position 1. It holds only a divider view.
     */
    public final class DividerHolder extends RecyclerView.ViewHolder {
        private final DividerItemBinding binding;

        public DividerHolder(DividerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void updateDivider() {
            // Uses the same both-lists-non-empty condition that getItemCount uses to create this
            // row.
            if(!townships.isEmpty() && !extraTownships.isEmpty()) {
                View view = this.binding.divider;
                ExtensionsKt.visible(view);
            }
            else {
                View view = this.binding.divider;
                ExtensionsKt.gone(view);
            }
        }
    }

    /**
     * Preference source read during binds for language and typeface, and passed to each nested
     * SingleTownshipAdapter.
     */
    public final AppPreferences getRepository() {
        return this.repository;
    }

    /**
     * Has no members. Its private constructor leaves the static Companion field as the only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
