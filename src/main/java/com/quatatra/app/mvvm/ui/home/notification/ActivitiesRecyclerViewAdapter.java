/*
 * Shows activity entries in a RecyclerView and always adds one extra loading row at the end.
 * Callers pass pages to setActivities or addAllActivities. When the stored typeface preference is
 * TYPEFACE_DEFAULT, titles are first passed through Rabbit.uni2zg. The entries are then appended
 * to one shared list, the view is refreshed and the whole list is published on
 * updatedActivityModelListSubject. A tap on a row or on its profile image publishes that entry on
 * the matching click subject and then marks it read through makeRead, which redraws only that row.
 * ActivityViewHolder draws each entry, and LoadingHolder shows a progress bar whose visibility
 * depends on the total count and on the size of the latest batch.
 */
package com.quatatra.app.mvvm.ui.home.notification;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.R;
import com.quatatra.app.data.model.ActivitiesModelV2.ActivityModelV2;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.sushi.SushiHandler;
import app.binding.ActivityItemBinding;
import app.binding.ProgressLoadingBinding;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.myatminsoe.mdetect.Rabbit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * [RecyclerView.Adapter] that can display a list of activities.
 */
public final class ActivitiesRecyclerViewAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holder instance with no members beyond its constructors.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Set to true in the constructor and never changed, so getItemCount always counts one row past
   * the entries.
   */
  private final boolean showLoadingMoreListingProgressBar;
  private static final int ITEM_VIEW_TYPE_LISTING = 1;
  private static final int ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR = 2;
  /**
   * Size of the most recent batch handed to addAllActivities or setActivities, not the running
   * total; an empty batch sets it to zero, which hides the loading bar.
   */
  private int listSize;
  /**
   * The loading bar shows only when the item count, including the loading row, is greater than
   * this value.
   */
  private static final int LIMIT = 20;
  /**
   * Positions 0 to size-1 map to entries, and an entry may be null; onBindViewHolder draws a null
   * entry as a blank row.
   */
  private final List<ActivityModelV2> activityModelList;
  /**
   * Stays null until setTypeface is called; while it is null, bind shows titles as plain text.
   */
  private Typeface typeface;
  /**
   * Replacing a subject through its setter leaves earlier subscribers attached to the old subject,
   * so they receive nothing further.
   */
  private Subject<List<ActivityModelV2>> updatedActivityModelListSubject;
  private Subject<ActivityModelV2> clickedActivityModelSubject;
  private Subject<ActivityModelV2> clickedActivityModelImageSubject;
  private LocalRepository localRepository;

  /**
   * Rebinding every row makes bind redraw each title with the new typeface; passing null returns
   * to plain text.
   */
  public final void setTypeface(Typeface typeface) {
    this.typeface = typeface;
    notifyDataSetChanged();
  }

  /**
   * Appends to the existing entries rather than replacing them; the title conversion writes into
   * the caller's own model objects.
   */
  public final void addAllActivities(List<? extends ActivityModelV2> activityModelList) {
    Intrinsics.checkNotNullParameter(activityModelList, "activityModelList");
    // Only non-null entries with non-null titles are converted, but null entries are still
    // appended below.
    if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
      for (ActivityModelV2 activityModel : activityModelList) {
        if (activityModel != null && activityModel.getTitle() != null) {
          activityModel.setTitle(Rabbit.uni2zg(activityModel.getTitle()));
        }
      }
    }
    this.activityModelList.addAll(activityModelList);
    // Records only the batch size: a batch of 5 after 40 earlier entries sets listSize to 5, not
    // 45.
    this.listSize = activityModelList.size();
    notifyDataSetChanged();
    // Publishes the adapter's own list rather than the batch, so subscribers see every entry held
    // so far.
    updatedActivityModelListSubject.onNext(this.activityModelList);
  }

  /**
   * Because the list is cleared first, the emission from addAllActivities holds only the new
   * entries; an empty argument leaves the list empty and listSize at 0.
   */
  public final void setActivities(List<? extends ActivityModelV2> activityModelList) {
    Intrinsics.checkNotNullParameter(activityModelList, "activityModelList");
    this.activityModelList.clear();
    addAllActivities(activityModelList);
    this.listSize = activityModelList.size();
  }

  /**
   * Scans in order for the first non-null entry whose objectId equals activityId; only that entry
   * is flagged and redrawn, and an empty list or a missing id changes nothing.
   */
  public final void makeRead(String activityId) {
    Intrinsics.checkNotNullParameter(activityId, "activityId");
    // An empty list gives lastIndex -1, which skips the loop entirely.
    int lastIndex = this.activityModelList.size() - 1;
    if (0 <= lastIndex) {
      int index = 0;
      while (true) {
        ActivityModelV2 activityModel = activityModelList.get(index);
        if (activityModel != null && Intrinsics.areEqual(activityModel.getObjectId(), activityId)) {
          activityModel.setRead(true);
          notifyItemChanged(index);
          break;
        }
        // Stops after the final index is checked, so get is never called past the end.
        if (index == lastIndex) {
          break;
        }
        index++;
      }
    }
  }

  @Override
  public int getItemViewType(
      int position) {
    // Because the flag is always true, the position equal to the entry count is the loading row;
    // with 3 entries, positions 0 to 2 are listings and position 3 is the loader.
    if (position == getItemCount() - 1 && showLoadingMoreListingProgressBar) {
      return ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR;
    } else {
      return ITEM_VIEW_TYPE_LISTING;
    }
  }

  /**
   * Starts with an empty list and three new PublishSubjects, so a subscriber receives only values
   * emitted after it subscribes.
   */
  public ActivitiesRecyclerViewAdapter(LocalRepository localRepository) {
    Intrinsics.checkNotNullParameter(localRepository, "localRepository");
    this.localRepository = localRepository;
    this.showLoadingMoreListingProgressBar = true;
    PublishSubject<List<ActivityModelV2>> updatedSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(updatedSubject, "create()");
    this.updatedActivityModelListSubject = updatedSubject;
    PublishSubject<ActivityModelV2> clickedSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(clickedSubject, "create()");
    this.clickedActivityModelSubject = clickedSubject;
    PublishSubject<ActivityModelV2> clickedImageSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(clickedImageSubject, "create()");
    this.clickedActivityModelImageSubject = clickedImageSubject;
    this.activityModelList = new ArrayList<>();
  }

  public final Subject<List<ActivityModelV2>> getUpdatedActivityModelListSubject() {
    return updatedActivityModelListSubject;
  }

  public final void setUpdatedActivityModelListSubject(
      Subject<List<ActivityModelV2>> updatedActivityModelListSubject) {
    Intrinsics.checkNotNullParameter(updatedActivityModelListSubject, "<set-?>");
    this.updatedActivityModelListSubject = updatedActivityModelListSubject;
  }

  public final Subject<ActivityModelV2> getClickedActivityModelSubject() {
    return clickedActivityModelSubject;
  }

  public final void setClickedActivityModelSubject(
      Subject<ActivityModelV2> clickedActivityModelSubject) {
    Intrinsics.checkNotNullParameter(clickedActivityModelSubject, "<set-?>");
    this.clickedActivityModelSubject = clickedActivityModelSubject;
  }

  public final Subject<ActivityModelV2> getClickedActivityModelImageSubject() {
    return clickedActivityModelImageSubject;
  }

  public final void setClickedActivityModelImageSubject(
      Subject<ActivityModelV2> clickedActivityModelImageSubject) {
    Intrinsics.checkNotNullParameter(clickedActivityModelImageSubject, "<set-?>");
    this.clickedActivityModelImageSubject = clickedActivityModelImageSubject;
  }

  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The loading type gets the progress layout; any other view type gets an activity row.
    if (viewType == ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR) {
      ProgressLoadingBinding inflate = ProgressLoadingBinding.inflate(
          LayoutInflater.from(parent.getContext()),
          parent,
          false
      );
      Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
      return new LoadingHolder(inflate);
    } else {
      ActivityItemBinding inflate = ActivityItemBinding.inflate(
          LayoutInflater.from(parent.getContext()),
          parent,
          false
      );
      Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
      return new ActivityViewHolder(inflate);
    }
  }

  public void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
    Intrinsics.checkNotNullParameter(parentHolder, "parentHolder");
    // Each cast below depends on onCreateViewHolder having built the holder type that
    // getItemViewType reports for this position.
    if (getItemViewType(position) == ITEM_VIEW_TYPE_LISTING) {
      final ActivityViewHolder activityHolder = (ActivityViewHolder) parentHolder;
      // Null entries get no bind; a recycled holder has its listeners and texts cleared.
      if (activityModelList.get(position) != null) {
        activityHolder.bind(activityModelList.get(position), typeface);
        // Each listener publishes the entry before calling makeRead, so the emission happens
        // before the read flag is set and the row is redrawn.
        activityHolder.itemView.setOnClickListener(
            view -> {
              getClickedActivityModelSubject().onNext(activityModelList
                  .get(position));
              makeRead(activityModelList.get(position).getObjectId());
            }
        );
        // An image tap goes to the separate image subject, but it also marks the entry read.
        activityHolder.getBinding().profileImage.setOnClickListener(
            v -> {
              getClickedActivityModelImageSubject().onNext(activityModelList
                  .get(position));
              makeRead(activityModelList.get(position).getObjectId());
            }
        );
      } else {
        activityHolder.itemView.setOnClickListener(null);
        activityHolder.getBinding().profileImage.setOnClickListener(null);
        activityHolder.getBinding().messageText.setText(null);
        activityHolder.getBinding().timeText.setText(null);
      }
    } else {
      LoadingHolder loadingHolder = (LoadingHolder) parentHolder;
      // Example: 25 entries give an item count of 26, which is above LIMIT, so the bar shows if
      // the last batch was non-empty; 15 entries give 16, which hides it.
      loadingHolder.getBinding().layoutProgressBar.setVisibility(
          getItemCount() > LIMIT && listSize > 0
              ? View.VISIBLE
              : View.GONE
      );
    }
  }


  public final LocalRepository getLocalRepository() {
    return localRepository;
  }

  public final void setLocalRepository(LocalRepository localRepository) {
    Intrinsics.checkNotNullParameter(localRepository, "<set-?>");
    this.localRepository = localRepository;
  }

  public int getItemCount() {
    // The entry count plus the loading row.
    return activityModelList.size() + (showLoadingMoreListingProgressBar
        ? 1
        : 0);
  }

  /**
   * Wraps the progress layout; onBindViewHolder sets the visibility of its bar.
   */
  public static final class LoadingHolder extends RecyclerView.ViewHolder {

    private final ProgressLoadingBinding binding;

    public final ProgressLoadingBinding getBinding() {
      return binding;
    }

    public LoadingHolder(ProgressLoadingBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }
  }

  /**
   * Holds one row's view binding; bind fills the texts, image and background, and onBindViewHolder
   * attaches the listeners.
   */
  public static final class ActivityViewHolder extends RecyclerView.ViewHolder {

    private final ActivityItemBinding binding;

    public final ActivityItemBinding getBinding() {
      return binding;
    }

    public ActivityViewHolder(ActivityItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    public final void bind(ActivityModelV2 activityModel,
        Typeface typeface) {
      // Read entries get a white background, and unread entries get the colour parsed from the hex
      // string.
      itemView.setBackgroundColor(activityModel.isRead() ? Color.WHITE : Color.parseColor("#F2F2F2"));
      // A non-empty image key is turned into a URL through SushiHandler; a null or empty key falls
      // back to the bundled default photo, and both are circle-cropped.
      if (activityModel.getImage() != null && activityModel.getImage().length() > 0) {
        Utils.Image.setImage(itemView.getContext(),
            SushiHandler.getImageUrl(new ImageType(null, activityModel.getImage())),
            binding.profileImage, RequestOptions.circleCropTransform());
      } else {
        Utils.Image
            .setImage(itemView.getContext(), R.drawable.default_profile_photo,
                binding.profileImage,
                RequestOptions.circleCropTransform());
      }
      // With a typeface set, the title becomes a spannable built by FontUtils; without one, it is
      // set unchanged.
      binding.messageText.setText(
          typeface != null
              ? FontUtils.getInstance().getSpannableStringBuilder(typeface, activityModel.getTitle())
              : activityModel.getTitle());
      try {
        // The timestamp is read with Conts.TIME_FORMAT in the Conts.TIME_ZONE zone, and PrettyTime
        // then shows it relative to now; a string that fails to parse leaves timeText as it was.
        SimpleDateFormat dateFormat = new SimpleDateFormat(Conts.TIME_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
        Date past = dateFormat.parse(activityModel.getTimestamp());
        org.ocpsoft.prettytime.PrettyTime prettyTime = new org.ocpsoft.prettytime.PrettyTime();
        binding.timeText.setText(prettyTime.format(past));
      } catch (ParseException e) {

      }
    }

  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * Ignores the marker and delegates to the private constructor, which lets the field
     * initializer call new Companion(null).
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
