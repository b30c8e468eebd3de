/*
 * Scrollable list of regions, each row a CityInRegionView grid of that region's cities, optionally
 * preceded by an "all cities" row that clears the selection. A city click inside a row is emitted
 * by that row's subject, which the adapter subscribed to while binding. The adapter then stores
 * the city, emits it, and rebinds every row so only the region containing it shows the highlight.
 * The outer view relays the adapter's emissions to its own public subject. The selection itself is
 * kept only in the adapter.
 */
package com.quatatra.app.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.RegionsModel.RegionModel;
import com.quatatra.app.data.model.RegionsModel.RegionModel.CityModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseCityView extends RecyclerView
{
    /**
     * Emits a one-element list on every selection change, including re-selecting the same city;
     * the element is null when "all cities" is chosen. Being a PublishSubject, it only delivers
     * changes made after a subscriber attaches.
     */
    public final Subject<List<CityModel>> SELECTED_CITY_LIST_SUBJECT = PublishSubject.create();
    /**
     * Created in a field initializer, which runs before the constructor body, so init can attach
     * it.
     */
    private final RegionsRecyclerViewAdapter mRegionsRecyclerViewAdapter = new RegionsRecyclerViewAdapter();

    public ChooseCityView(@NonNull Context context)
    {
        this(context, null);
    }

    public ChooseCityView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so init runs once per instance.
     */
    public ChooseCityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(new ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state)
            {
                outRect.left = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_horizontal);
                outRect.right = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_horizontal);
                outRect.bottom = (int) parent.getContext().getResources().getDimension(R.dimen.activity_padding_vertical);
                // The first adapter position gets a fixed 70 px top and bottom, in raw pixels,
                // replacing the bottom taken from the dimension resource.
                if (parent.getChildAdapterPosition(view) == 0)
                {
                    outRect.top = 70;
                    outRect.bottom = 70;
                }

            }
        });
        setAdapter(mRegionsRecyclerViewAdapter);
        // Relays this view's adapter subject into this view's own subject, so each ChooseCityView
        // instance receives only its own selections.
        mRegionsRecyclerViewAdapter.SELECTED_CITY_LIST_SUBJECT.subscribe(SELECTED_CITY_LIST_SUBJECT::onNext);

    }

    /**
     * Appends to the regions already held, so regions added earlier stay in the list.
     */
    public void addAll(List<RegionModel> regionModelList)
    {
        mRegionsRecyclerViewAdapter.addAll(regionModelList);
    }

    public CityModel getSelectedCityModel()
    {
        return mRegionsRecyclerViewAdapter.getSelectedCityModel();
    }

    public void setSelectedCityModel(CityModel cityModel)
    {
        int position = mRegionsRecyclerViewAdapter.setSelectedCityModel(cityModel);
        // The position is the region index, or -1 when no region matches. Adding 1 skips the "all
        // cities" row, so -1 scrolls to row 0. The offset is applied only when showAllCities is
        // set.
        int row = position + (mRegionsRecyclerViewAdapter.showAllCities ? 1 : 0);
        // The row must exist in the adapter. With showAllCities on and the city in region 2, the
        // row is 3. With the flag off and no match, the row is -1 and nothing scrolls.
        if (position >= -1 && row >= 0 && row < getAdapter().getItemCount())
        {
            scrollToPosition(row);
        }

    }

    public void setShowAllCities(boolean showAllCities)
    {
        mRegionsRecyclerViewAdapter.setShowAllCities(showAllCities);
    }

    public void setTypeface(Typeface typeface)
    {
        mRegionsRecyclerViewAdapter.setTypeface(typeface);
    }

    @SuppressWarnings({ "unused", "WeakerAccess" })
    private static class RegionsRecyclerViewAdapter extends RecyclerView.Adapter<RegionsRecyclerViewAdapter.RegionViewHolder>
    {
        // This subject belongs to a single adapter instance.
        final Subject<List<CityModel>> SELECTED_CITY_LIST_SUBJECT = PublishSubject.create();
        // View types used to tell the optional leading "all cities" row from region rows.
        private static final int VIEW_TYPE_ALL_CITY = 1;
        private static final int VIEW_TYPE_REGION = 2;
        private final List<RegionModel> regionModelList = new ArrayList<>();
        // Null means nothing is selected, which the "all cities" row shows as its own selected
        // state.
        private CityModel selectedCityModel;
        private boolean showAllCities;
        private Typeface typeface;

        // Appends and refreshes every row; earlier regions are not cleared.
        void addAll(List<RegionModel> regionModelList)
        {
            this.regionModelList.addAll(regionModelList);
            notifyDataSetChanged();
        }

        // Stores the city, emits it as a one-element list, and rebinds every row before searching,
        // so listeners see the change even when no region contains the city. Regions are scanned
        // in order and the first whose city array contains the city by equals wins, so a city
        // listed in two regions maps to the lower index. Null skips the match and returns -1.
        int setSelectedCityModel(final CityModel selectedCityModel)
        {
            this.selectedCityModel = selectedCityModel;
            SELECTED_CITY_LIST_SUBJECT.onNext(new ArrayList<CityModel>()
            {
                {
                    add(selectedCityModel);
                }
            });
            notifyDataSetChanged();

            for (int i = 0; i < this.regionModelList.size(); i++)
            {
                final RegionModel regionModel = this.regionModelList.get(i);
                if (selectedCityModel != null && Arrays.asList(regionModel.getCities()).indexOf(selectedCityModel) >= 0)
                {
                    return i;
                }
            }
            return -1;
        }

        CityModel getSelectedCityModel()
        {
            return selectedCityModel;
        }

        void setShowAllCities(boolean showAllCities)
        {
            this.showAllCities = showAllCities;
            notifyDataSetChanged();
        }

        void setTypeface(Typeface typeface)
        {
            // Holders receive the typeface in their constructor and bind does not reapply it, so
            // the typeface takes effect on row holders created after this call.
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final RegionViewHolder holder, int position)
        {
            // This row counts as selected only when no city is selected; tapping it sets the
            // selection to null, which also emits [null].
            if (showAllCities && position == 0)
            {
                holder.bind(null, selectedCityModel == null);
                holder.itemView.setOnClickListener(v -> setSelectedCityModel(null));

            }
            else
            {
                // Shifts past the "all cities" row, so adapter position 3 maps to region index 2
                // when that row is shown.
                position = showAllCities ? position - 1 : position;
                final RegionModel regionModel = regionModelList.get(position);
                holder.bind(regionModel, false);
                final View regionView = holder.itemView;
                if (regionView instanceof CityInRegionView)
                {
                    final CityInRegionView cityInRegionView = (CityInRegionView) holder.itemView;
                    // The row receives the selected city only if its region contains it; every
                    // other row receives null, which clears any highlight left from an earlier
                    // bind.
                    cityInRegionView.setSelectedCityModel(selectedCityModel != null && Arrays.asList(regionModel.getCities()).indexOf(selectedCityModel) >= 0 ? selectedCityModel : null);
                    // The previous subscription of this row is disposed before a fresh one is
                    // added, so a recycled view forwards each click once.
                    if (holder.clickDisposable != null)
                    {
                        holder.clickDisposable.dispose();
                    }
                    holder.clickDisposable = cityInRegionView.CLICKED_CITY_MODEL_SUBJECT.subscribe(this::setSelectedCityModel);
                }
                // Region rows react only to taps on individual city cells; the row itself has no
                // tap action.
                holder.itemView.setOnClickListener(null);
            }
        }

        @NonNull
        @Override
        public RegionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
        {
            // Any view type other than VIEW_TYPE_ALL_CITY falls through to a region row.
            switch (viewType)
            {
                case VIEW_TYPE_ALL_CITY:
                    final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_all_city, viewGroup, false);
                    return new RegionViewHolder(view, typeface);

                case VIEW_TYPE_REGION:
                default:
                    // Built in code instead of inflated; the row spans the list width and sizes
                    // its height to its city grid.
                    final CityInRegionView cityInRegionView = new CityInRegionView(viewGroup.getContext());
                    cityInRegionView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    return new RegionViewHolder(cityInRegionView, typeface);
            }

        }

        @Override
        public int getItemViewType(int position)
        {
            if (showAllCities && position == 0)
            {
                return VIEW_TYPE_ALL_CITY;
            }
            else
            {
                return VIEW_TYPE_REGION;
            }
        }

        @Override
        public int getItemCount()
        {
            // One extra item when the "all cities" row is shown, so three regions give a count of
            // 4.
            return showAllCities ? regionModelList.size() + 1 : regionModelList.size();
        }

        class RegionViewHolder extends RecyclerView.ViewHolder
        {
            /**
             * Subscription to the bound row's city-click subject, replaced on each bind.
             */
            Disposable clickDisposable;

            /**
             * Applies the typeface once, at creation: region rows pass it on to their
             * CityInRegionView, while the "all cities" layout gets it on its text view when one is
             * found and the typeface is non-null.
             */
            RegionViewHolder(@NonNull View itemView, Typeface typeface)
            {
                super(itemView);
                if (itemView instanceof CityInRegionView)
                {
                    CityInRegionView cityInRegionView = (CityInRegionView) itemView;
                    cityInRegionView.setTypeface(typeface);
                }
                if (typeface != null)
                {
                    TextView textView = itemView.findViewById(R.id.choose_all_city_text_view);
                    if (textView != null)
                    {
                        textView.setTypeface(typeface);
                    }
                }
            }

            /**
             * A non-null region binds a region row. A null region together with a CardView item
             * means the "all cities" row, whose card and text colours follow isSelected.
             */
            void bind(RegionModel regionModel, boolean isSelected)
            {
                if (regionModel != null && itemView instanceof CityInRegionView)
                {
                    final CityInRegionView cityInRegionView = (CityInRegionView) itemView;
                    cityInRegionView.setRegion(regionModel);
                }
                if (regionModel == null)
                {
                    if (itemView instanceof CardView)
                    {
                        final TextView textView = itemView.findViewById(R.id.choose_all_city_text_view);
                        if (isSelected)
                        {
                            ((CardView) itemView).setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
                            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
                        }
                        else
                        {
                            ((CardView) itemView).setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
                            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.textView));
                        }

                        // getCompoundDrawables returns four entries (left, top, right, bottom).
                        // Each non-null one is tinted with the text colours just set, and all four
                        // are put back in the same order so the icons match the text.
                        final Drawable[] drawables = new Drawable[4];
                        for (int i = 0; i < textView.getCompoundDrawables().length; i++)
                        {
                            final Drawable drawable = textView.getCompoundDrawables()[i];
                            if (drawable != null)
                            {
                                DrawableCompat.setTintList(drawable, textView.getTextColors());
                            }
                            drawables[i] = drawable;
                        }
                        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
                    }
                }

            }
        }
    }
}
