/*
 * Shows a list of activity notifications in a RecyclerView, with one extra footer row that holds a
 * loading spinner. New data enters through replaceItems or appendItems, which may convert titles,
 * store the models, refresh the whole list and publish the list on a subject. Tapping a row or its
 * profile image publishes that model on one of two further subjects and flips the model to read in
 * place. ActivityViewHolder binds the rows and FooterViewHolder binds the footer.
 */
package com.quatatra.app.mvvm.ui.home.notification;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityItemBinding;
import app.binding.ProgressLoadingBinding;

import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.data.model.ActivitiesModelV2.ActivityModelV2;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;

import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty holder object; its private constructor makes this field its only instance.
     */
    public static final Companion Companion = new Companion();
    private AppPreferences localRepository;
    /**
     * Set to true in the only constructor, so getItemCount always adds one row and the last
     * position is always the footer.
     */
    private final boolean hasFooter;
    private final List<ActivityModelV2> items;
    /**
     * Null until setTypeface is called, and while it is null titles are shown as plain text.
     */
    private Typeface typeface;
    /**
     * Size of the most recent batch given to appendItems or replaceItems, not the number of rows;
     * the footer uses it to tell whether the last load returned anything.
     */
    private int totalCount;
    /**
     * PublishSubjects emit only to observers subscribed at the time of onNext, so a listener that
     * subscribes later misses earlier lists and clicks.
     */
    private PublishSubject<List<ActivityModelV2>> listSubject;
    private PublishSubject<ActivityModelV2> itemClickSubject;
    private PublishSubject<ActivityModelV2> readClickSubject;

    public NotificationAdapter(AppPreferences localRepository) {
        this.localRepository = localRepository;
        this.hasFooter = true;
        this.listSubject = PublishSubject.create();
        this.itemClickSubject = PublishSubject.create();
        this.readClickSubject = PublishSubject.create();
        this.items = new ArrayList<>();
    }

    /**
     * Publishes the tapped model before marking it read, so synchronous subscribers see the model
     * with its read flag still unchanged.
     */
    private static final void onItemClick(NotificationAdapter adapter, int position, View view) {
        adapter.itemClickSubject.onNext(adapter.items.get(position));
        String objectId = adapter.items.get(position).getObjectId();
        adapter.markItemRead(objectId);
    }

    /**
     * Works like onItemClick but emits on the read subject; it is wired to the profile image
     * rather than the whole row.
     */
    private static final void onReadClick(NotificationAdapter adapter, int position, View view) {
        adapter.readClickSubject.onNext(adapter.items.get(position));
        String objectId = adapter.items.get(position).getObjectId();
        adapter.markItemRead(objectId);
    }

    /**
     * Clearing first and then delegating means the title conversion, the change notification and
     * the list emission all happen in appendItems; totalCount ends up as the new list's size
     * either way.
     */
    public final void replaceItems(List<? extends ActivityModelV2> activityModelList) {
        this.items.clear();
        this.appendItems(activityModelList);
        this.totalCount = activityModelList.size();
    }

    /**
     * Changes the incoming models' titles in place before storing them, so callers holding the
     * same objects see the converted text.
     */
    public final void appendItems(List<? extends ActivityModelV2> activityModelList) {
        // Titles are converted when the user's font setting is 102.
        if (this.localRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
            for (ActivityModelV2 activity : activityModelList) {
                if (activity != null && activity.getTitle() != null) {
                    // Null models and null titles are skipped; every other title is replaced by
                    // the result of Rabbit.uni2zg.
                    activity.setTitle(me.myatminsoe.mdetect.Rabbit.uni2zg(activity.getTitle()));
                }
            }
        }

        this.items.addAll(activityModelList);

        // Records only this batch's size, so appending 20 models to 40 leaves totalCount at 20; an
        // empty batch sets it to 0, which hides the footer spinner.
        this.totalCount = activityModelList.size();
        // notifyDataSetChanged rebinds every row, including the footer, so the footer's visibility
        // is recomputed from the new totalCount.
        this.notifyDataSetChanged();
        // Emits the adapter's own list object rather than a snapshot, so later appends change what
        // earlier receivers hold.
        this.listSubject.onNext(this.items);
    }

    /**
     * Linear scan that stops at the first non-null model whose id equals activityId. Later
     * duplicates stay unchanged, an unknown id changes nothing, and only the matched row is
     * redrawn.
     */
    public final void markItemRead(String activityId) {
        int nextIndex = 0;
        int size = this.items.size();

        while (nextIndex < size) {
            int index = nextIndex++;
            ActivityModelV2 model = this.items.get(index);
            if (model != null && model.getObjectId().equals(activityId)) {
                model.setRead(true);
                this.notifyItemChanged(index);
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
        // Type 1 is an activity row; any other type here is the footer.
        if (this.getItemViewType(position) == 1) {
            NotificationAdapter.ActivityViewHolder holder = (NotificationAdapter.ActivityViewHolder) parentHolder;
            // Listeners are set only for non-null models. They capture the position at bind time
            // and are replaced each time the holder is bound again.
            if (this.items.get(position) != null) {
                holder.bind(this.items.get(position), this.typeface);
                holder.itemView.setOnClickListener((view) -> {
                    onItemClick(this, position, view);
                });
                holder.getBinding().profileImage.setOnClickListener((view) -> {
                    onReadClick(this, position, view);
                });
            }
        } else {
            NotificationAdapter.FooterViewHolder footerHolder = (NotificationAdapter.FooterViewHolder) parentHolder;
            int itemCount = this.getItemCount();
            // 8 is View.GONE and 0 is View.VISIBLE. For example, 25 models give an item count of
            // 26, so the spinner shows after a non-empty last batch; 15 models give a count of 16,
            // so it stays hidden whatever the batch size.
            int visibility = 8;
            if (itemCount > 20 && this.totalCount > 0) {
                visibility = 0;
            }

            footerHolder.getBinding().layoutProgressBar.setVisibility(visibility);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is what getItemViewType returns for the last position; every other type inflates
        // an activity row.
        if (viewType == 2) {
            ProgressLoadingBinding binding = ProgressLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FooterViewHolder(binding);
        }
        ActivityItemBinding binding = ActivityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ActivityViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 3 models give a count of 4, so position 3 is the footer (type 2) and
        // positions 0 to 2 are rows (type 1).
        return position == this.getItemCount() - 1 && this.hasFooter ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return this.items.size() + (this.hasFooter ? 1 : 0);
    }

    /**
     * Rebinds every row so that existing titles are drawn again with the new typeface.
     */
    public final void setTypeface(Typeface tf) {
        this.typeface = tf;
        this.notifyDataSetChanged();
    }

    public final PublishSubject<List<ActivityModelV2>> getListUpdates() {
        return this.listSubject;
    }

    public final PublishSubject<ActivityModelV2> getItemClicks() {
        return this.itemClickSubject;
    }

    public final PublishSubject<ActivityModelV2> getReadClicks() {
        return this.readClickSubject;
    }

    public static final class ActivityViewHolder extends RecyclerView.ViewHolder {
        private final ActivityItemBinding binding;

        public ActivityViewHolder(ActivityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ActivityItemBinding getBinding() {
            return this.binding;
        }

        public final void bind(ActivityModelV2 activityModel, Typeface typeface) {
            View itemView = this.itemView;
            // -1 is opaque white, used for read items; unread items get a light gray background.
            itemView.setBackgroundColor(activityModel.isRead() ? -1 : Color.parseColor("#F2F2F2"));
            // A null or empty image string falls back to the default profile drawable, and only a
            // non-empty value becomes a URL through SushiHandler. All three paths crop the image
            // to a circle.
            if (activityModel.getImage() != null) {
                CharSequence image = activityModel.getImage();
                if (image.length() > 0) {
                    Utils.Image.setImage(itemView.getContext(),
                            SushiHandler.getImageUrl(new ImageType(null, activityModel.getImage())),
                            this.binding.profileImage, com.bumptech.glide.request.RequestOptions.circleCropTransform());
                } else {
                    Utils.Image.setImage(itemView.getContext(), R.drawable.default_profile_photo,
                            this.binding.profileImage, com.bumptech.glide.request.RequestOptions.circleCropTransform());
                }
            } else {
                Utils.Image.setImage(itemView.getContext(), R.drawable.default_profile_photo,
                        this.binding.profileImage, com.bumptech.glide.request.RequestOptions.circleCropTransform());
            }

            this.binding.messageText.setText(typeface != null
                    ? FontUtils.getInstance().getSpannableStringBuilder(typeface, activityModel.getTitle())
                    : activityModel.getTitle());

            try {
                // The timestamp is parsed with the app's fixed format and time zone, then shown as
                // relative time by PrettyTime, as a phrase such as "3 hours ago"; a new formatter
                // is built on every bind.
                SimpleDateFormat format = new SimpleDateFormat(Conts.TIME_FORMAT);
                format.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
                Date date = format.parse(activityModel.getTimestamp());
                org.ocpsoft.prettytime.PrettyTime timeFormatter = new org.ocpsoft.prettytime.PrettyTime();
                // If the timestamp cannot be parsed, the time text is cleared.
                this.binding.timeText.setText(timeFormatter.format(date));
            } catch (ParseException e) {
                this.binding.timeText.setText("");
            }

        }
    }

    /**
     * Holds the footer's spinner binding, whose layoutProgressBar is shown or hidden by
     * onBindViewHolder.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressLoadingBinding binding;

        public FooterViewHolder(ProgressLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ProgressLoadingBinding getBinding() {
            return this.binding;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
