/*
 * Maps each row model of the property home list to an integer view type, and builds the ViewHolder
 * that matches that integer. Each model class has its own method returning a fixed constant, and
 * createViewHolder switches on the same constants, so the two halves must stay in step. The
 * factory holds no state, so one instance can serve any number of lists.
 */
package com.quatatra.app.mvvm.ui.property.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfileSegmentViewHolder;

import com.quatatra.app.mvvm.data.model.property.ItemTypeFactory;
import com.quatatra.app.mvvm.data.model.property.PropertyHomeFilter;
import com.quatatra.app.mvvm.data.model.property.LayoutOneProfileData;
import com.quatatra.app.mvvm.data.model.property.LayoutTwoProfileData;
import com.quatatra.app.mvvm.data.model.property.PropertyLayoutOneAdList;
import com.quatatra.app.mvvm.data.model.property.PropertyLayoutThreeAdList;
import com.quatatra.app.mvvm.data.model.property.PropertyLayoutTwoAdList;
import com.quatatra.app.mvvm.ui.property.home.viewholder.CustomFilterViewHolder;
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutOneDataViewHolder;
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutThreeDataViewHolder;
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutTwoDataViewHolder;
import com.quatatra.app.mvvm.ui.property.home.viewholder.ProfileLayoutTwoDataViewHolder;

import javax.inject.Inject;

/**
 * The property home list's item type factory: one view type per row model, and the holder that
 * PropertyHomeAdapter creates for it.
 */
public final class PropertyHomeItemTypeFactory implements ItemTypeFactory {
    /**
     * The six constants, 0 to 5, must stay distinct, because a RecyclerView picks a holder only by
     * this number. A new row model needs a new constant and a matching case below, or creating its
     * holder throws.
     */
    private static final int TYPE_FILTER = 0;
    private static final int TYPE_PROFILE_LAYOUT_ONE = 1;
    private static final int TYPE_PROFILE_LAYOUT_TWO = 2;
    private static final int TYPE_LAYOUT_ONE = 3;
    private static final int TYPE_LAYOUT_TWO = 4;
    private static final int TYPE_LAYOUT_THREE = 5;

    @Inject
    public PropertyHomeItemTypeFactory() {
    }

    /**
     * The argument is not read. The result depends only on which overload is called, so every
     * filter row maps to type 0.
     */
    @Override
    public int type(PropertyHomeFilter filter) {
        return TYPE_FILTER;
    }

    @Override
    public int layoutOneProfileType(LayoutOneProfileData data) {
        return TYPE_PROFILE_LAYOUT_ONE;
    }

    @Override
    public int layoutTwoProfileType(LayoutTwoProfileData data) {
        return TYPE_PROFILE_LAYOUT_TWO;
    }

    @Override
    public int oneAdList(PropertyLayoutOneAdList adList) {
        return TYPE_LAYOUT_ONE;
    }

    @Override
    public int getType(PropertyLayoutTwoAdList adList) {
        return TYPE_LAYOUT_TWO;
    }

    @Override
    public int threeAdList(PropertyLayoutThreeAdList adList) {
        return TYPE_LAYOUT_THREE;
    }

    /**
     * Turns a type number from the methods above back into a holder. Each case calls that holder's
     * own factory, in whatever form the holder class exposes it. Every holder is created detached
     * from the parent.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FILTER:
                return CustomFilterViewHolder.Companion.create(inflater, parent);
            case TYPE_PROFILE_LAYOUT_ONE:
                return ProfileSegmentViewHolder.ProfileSegmentFactory.create(inflater, parent);
            case TYPE_PROFILE_LAYOUT_TWO:
                return ProfileLayoutTwoDataViewHolder.Companion.create(inflater, parent);
            case TYPE_LAYOUT_ONE:
                return LayoutOneDataViewHolder.create(inflater, parent);
            case TYPE_LAYOUT_TWO:
                return LayoutTwoDataViewHolder.Companion.create(inflater, parent);
            case TYPE_LAYOUT_THREE:
                return LayoutThreeDataViewHolder.INSTANCE.create(inflater, parent);
            // Any number outside 0 to 5 ends here, for example 6. The message includes that
            // number.
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }
}
