/*
 * LinearLayout showing a region name above a two-column grid of its cities, highlighting at most
 * one selected city. A tap on a city cell goes from the cell's click listener to the inner
 * adapter's subject and is relayed to this view's public subject. The tap does not change the
 * highlight; the caller must pass the selection back through setSelectedCityModel. The language
 * flag and typeface setting in AppConfigPreferences decide which name field is shown and whether
 * the given typeface is applied.
 */
package com.quatatra.app.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.RegionsModel.RegionModel;
import com.quatatra.app.data.model.RegionsModel.RegionModel.CityModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.settings.AppConfigPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class CityInRegionView extends LinearLayout
{
    /**
     * Emits the city whose cell was tapped; the selection stays unchanged until
     * setSelectedCityModel is called.
     */
    public final Subject<CityModel> CLICKED_CITY_MODEL_SUBJECT = PublishSubject.create();
    private final CityRecyclerViewAdapter mCityRecyclerViewAdapter = new CityRecyclerViewAdapter();
    private TextView mRegionTextView;

    @SuppressWarnings("unused")
    public CityInRegionView(Context context)
    {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public CityInRegionView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public CityInRegionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressWarnings("unused")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CityInRegionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @SuppressWarnings("Convert2Lambda")
    private void init()
    {
        // Inflates with this view as the parent, so the layout's children are attached here; the
        // findViewById calls that follow depend on it.
        inflate(getContext(), R.layout.item_view_city_in_region, this);
        mRegionTextView = findViewById(R.id.region_text_view);
        final RecyclerView recyclerView = findViewById(R.id.cities_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {

                // Every cell gets a bottom gap, and positions 0 and 1, the first grid row, also
                // get a top gap. Even positions sit in the left column and get a right gap, odd
                // ones a left gap. For example, position 3 (right column, second row) gets a left
                // gap and no top gap.
                outRect.bottom = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
                final int position = parent.getChildAdapterPosition(view);
                if (position <= 1)
                {
                    outRect.top = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
                }
                if (position % 2 == 0)
                {
                    outRect.right = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_horizontal_xsmall);
                }
                else
                {
                    outRect.left = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_horizontal_xsmall);
                }
            }
        });
        recyclerView.setAdapter(mCityRecyclerViewAdapter);
        // Relays the inner adapter's clicks through this view's public subject.
        mCityRecyclerViewAdapter.CLICKED_CITY_MODEL_SUBJECT.subscribe(CLICKED_CITY_MODEL_SUBJECT::onNext);
    }

    public void setRegion(@NonNull RegionModel regionModel)
    {
        // With the language flag off, the English name is shown. With it on, the Zawgyi typeface
        // setting picks getName and any other setting picks getNameMmUnicode. The preferences are
        // read on every call, so a change shows at the next setRegion.
        mRegionTextView.setText(AppConfigPreferences.INSTANCE.getBoolean("key_language") ? AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? regionModel.getName() : regionModel.getNameMmUnicode() : regionModel.getEnName());
        // Passing true clears the previous cities first, so a recycled row shows only the new
        // region's cities. The stored selection is kept; a city not in the new list simply is not
        // highlighted.
        mCityRecyclerViewAdapter.addAll(Arrays.asList(regionModel.getCities()), true);
    }

    public void setTypeface(Typeface typeface)
    {
        // The typeface reaches the region title only under the Zawgyi setting; the city adapter
        // applies the same rule per cell.
        if (typeface != null && AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI)
        {
            mRegionTextView.setTypeface(typeface);
        }
        mCityRecyclerViewAdapter.setTypeface(typeface);
    }

    @SuppressWarnings("WeakerAccess")
    public CityModel getSelectedCityModel()
    {
        return mCityRecyclerViewAdapter.getSelectedCityModel();
    }

    public void setSelectedCityModel(CityModel cityModel)
    {
        mCityRecyclerViewAdapter.setSelectedCityModel(cityModel);
    }

    private static class CityRecyclerViewAdapter extends RecyclerView.Adapter<CityRecyclerViewAdapter.CityViewHolder>
    {
        final Subject<CityModel> CLICKED_CITY_MODEL_SUBJECT = PublishSubject.create();
        private final List<CityModel> cityModelList = new ArrayList<>();
        private CityModel selectedCityModel;
        private Typeface typeface;

        private void addAll(List<CityModel> cityModelList, boolean isSwitchNeeded)
        {
            if (isSwitchNeeded)
            {
                this.cityModelList.clear();
            }
            this.cityModelList.addAll(cityModelList);
            notifyDataSetChanged();
        }

        private CityModel getSelectedCityModel()
        {
            return selectedCityModel;
        }

        /**
         * Null clears the selection and refreshes the old cell. A city not found in the list is
         * ignored and the previous selection stays. Otherwise only the old and new cells are
         * refreshed; for example, old at 1 and new at 4 refreshes rows 1 and 4.
         */
        private void setSelectedCityModel(CityModel selectedCityModel)
        {
            // Looked up before the field changes, so the previously highlighted cell can be
            // redrawn unhighlighted.
            int oldPosition = cityModelList.indexOf(this.selectedCityModel);
            if (selectedCityModel == null)
            {
                this.selectedCityModel = null;
                if (oldPosition >= 0)
                {
                    notifyItemChanged(oldPosition);
                }
                return;
            }
            int newPosition = cityModelList.indexOf(selectedCityModel);
            if (newPosition >= 0)
            {
                this.selectedCityModel = selectedCityModel;
                if (oldPosition >= 0)
                {
                    notifyItemChanged(oldPosition);
                }
                notifyItemChanged(newPosition);
            }
        }

        public void setTypeface(Typeface typeface)
        {
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(CityViewHolder holder, int position)
        {
            final CityModel cityModel = cityModelList.get(position);
            // Compared by equals, so a different but equal city object still shows as selected.
            holder.bind(cityModel, cityModel.equals(selectedCityModel));
            // Reassigned on every bind, so a recycled cell always emits the city it currently
            // shows.
            holder.itemView.setOnClickListener(v -> CLICKED_CITY_MODEL_SUBJECT.onNext(cityModel));
        }

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
        {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_city, viewGroup, false);
            return new CityViewHolder(view, typeface);
        }

        @Override
        public int getItemCount()
        {
            return cityModelList.size();
        }

        static class CityViewHolder extends RecyclerView.ViewHolder
        {
            private final ImageView selectedCityIndicatorImageView;
            private final TextView cityTextView;

            /**
             * The typeface is applied once, at creation, and only under the Zawgyi setting.
             */
            CityViewHolder(View itemView, Typeface typeface)
            {
                super(itemView);
                selectedCityIndicatorImageView = itemView.findViewById(R.id.selected_city_indicator_image_view);
                cityTextView = itemView.findViewById(R.id.city_text_view);
                if (typeface != null && AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI)
                {
                    cityTextView.setTypeface(typeface);
                }
            }

            void bind(@NonNull CityModel cityModel, boolean isSelected)
            {
                ((CardView) itemView).setCardBackgroundColor(isSelected ? Color.parseColor("#D9D9D9") : ContextCompat.getColor(itemView.getContext(), android.R.color.white));
                // Follows the same name rule as the region title: English when the language flag
                // is off, otherwise the Zawgyi or Unicode name depending on the typeface setting.
                cityTextView.setText(AppConfigPreferences.INSTANCE.getBoolean("key_language") ? AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? cityModel.getName() : cityModel.getNameMmUnicode() : cityModel.getEnName());
            }
        }
    }
}
