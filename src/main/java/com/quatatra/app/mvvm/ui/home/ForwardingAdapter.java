/*
 * Wraps another RecyclerView adapter and passes each adapter call through to it, so item counts,
 * ids, view types, holder creation, binding and recycling all come from the delegate. The
 * constructor subscribes to the delegate's data changes and repeats each one through this
 * adapter's own notify methods. Observer registration and removal are handed to the delegate as
 * well, and the stable-ids flag is set on both objects.
 */
package com.quatatra.app.mvvm.ui.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ForwardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as a raw adapter type so that holders of any subtype it creates can be passed back
     * unchanged to its onBindViewHolder and recycle callbacks.
     */
    private final RecyclerView.Adapter delegate;

    public ForwardingAdapter(RecyclerView.Adapter delegate) {
        this.delegate = delegate;
        // Registered once per wrapper. Each change the delegate announces is repeated here with
        // the same start positions, so indices line up one to one between the two adapters.
        delegate.registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        ForwardingAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        ForwardingAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        ForwardingAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        ForwardingAdapter.this.notifyItemMoved(fromPosition, toPosition);
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        ForwardingAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // The wrapper adds no rows of its own, so position n here is position n in the delegate,
        // and every position-based call below passes the index through untouched.
        return delegate.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return delegate.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegate.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        delegate.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return delegate.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegate.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegate.onViewRecycled(holder);
    }

    /**
     * Observers, including the one a RecyclerView attaches in setAdapter, are stored on the
     * delegate rather than on this adapter, so they receive the delegate's notifications directly.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        delegate.registerAdapterDataObserver(observer);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // The flag is set here and on the delegate, which also supplies getItemId above.
        super.setHasStableIds(hasStableIds);
        delegate.setHasStableIds(hasStableIds);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Removal happens on the delegate, because that is where registerAdapterDataObserver
        // stored the observer.
        delegate.unregisterAdapterDataObserver(observer);
    }
}
