package com.quatatra.app.mvvm.data.model.property;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The property home list's item type factory: each row model asks it for its view type (by
 * overload on the model's class), and the list adapter asks it for the holder of that type.
 */
public interface ItemTypeFactory {
    int type(PropertyHomeFilter filter);

    int layoutOneProfileType(LayoutOneProfileData data);

    int layoutTwoProfileType(LayoutTwoProfileData data);

    int oneAdList(PropertyLayoutOneAdList adList);

    int getType(PropertyLayoutTwoAdList adList);

    int threeAdList(PropertyLayoutThreeAdList adList);

    RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);
}
