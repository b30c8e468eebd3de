package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DynamicAdListItemBinding;
import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import app.settings.LoveAdManager;

import io.reactivex.functions.Consumer;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.mvvm.data.model.DynamicAdList;
import com.quatatra.app.mvvm.utils.ExtensionsKt;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;


/**
 * Outer adapter whose rows are sections (DynamicAdList). Each row has a title, an optional about
 * icon, two view-all links and a horizontal inner RecyclerView backed by a HomeListingAdapter.
 * setData replaces the sections and stores the typeface and screen type used by later binds. Each
 * bind creates a new inner adapter, stores it in the shared dynamicAdapter field, loads the
 * section's ads into it and subscribes to its ad, love and view-all streams. Those events are
 * forwarded to this adapter's subjects, so callers subscribe only here. Title and about taps emit
 * the section title; view-all taps emit the section's outer position.
 */
public final class DynamicAdListAdapter extends RecyclerView.Adapter<DynamicAdListAdapter.DynamicAdListViewHolder> {

    /**
     * Relays ad taps from the inner adapter of whichever row produced them.
     */
    @NotNull
    private final PublishSubject<AdModel> adClickSubject;

    /**
     * Carries the outer row position, not the inner item position, for both the view-all links and
     * the inner adapter's view-all clicks.
     */
    @NotNull
    private final PublishSubject<Integer> positionClickSubject;

    @NotNull
    private final PublishSubject<String> sectionClickSubject;

    @NotNull
    private final List<DynamicAdList> dynamicAdLists;

    @NotNull
    private final AppPreferences localRepository;

    @NotNull
    private final UserRepository userRepository;

    @NotNull
    private final LoveAdManager loveLocalStorage;

    /**
     * One field shared by all rows and overwritten on every bind; after a bind it points at the
     * most recently bound row's inner adapter. Each row keeps its own adapter through setAdapter.
     */
    public HomeListingAdapter dynamicAdapter;

    @NotNull
    private final PublishSubject<AdModel> loveClickSubject;

    @NotNull
    private final PublishSubject<String> titleClickSubject;

    private AdModel favoriteAd;
    /**
     * Set by setData and passed to every bind, which forwards it to the title and the inner
     * adapter.
     */
    private Typeface typeface;
    /**
     * Chooses which view-all link bind shows: "main_home_screen", "car_home_screen", or neither
     * for any other value, including null.
     */
    private String screenType;

    public DynamicAdListAdapter(@NotNull AppPreferences appPreferences, @NotNull UserRepository userRepository, @NotNull LoveAdManager loveAdManager) {
        Intrinsics.checkNotNullParameter(appPreferences, "localRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(loveAdManager, "loveLocalStorage");

        this.localRepository = appPreferences;
        this.userRepository = userRepository;
        this.loveLocalStorage = loveAdManager;

        PublishSubject<AdModel> adClicks = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(adClicks, "create()");
        this.adClickSubject = adClicks;

        PublishSubject<Integer> positionClicks = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(positionClicks, "create()");
        this.positionClickSubject = positionClicks;

        PublishSubject<String> sectionClicks = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(sectionClicks, "create()");
        this.sectionClickSubject = sectionClicks;

        PublishSubject<AdModel> loveClicks = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(loveClicks, "create()");
        this.loveClickSubject = loveClicks;

        PublishSubject<String> titleClicks = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(titleClicks, "create()");
        this.titleClickSubject = titleClicks;
        dynamicAdLists = new ArrayList();
    }

    @Override
    public void onBindViewHolder(@NotNull DynamicAdListAdapter.DynamicAdListViewHolder dynamicAdListViewHolder, int n) {
        Intrinsics.checkNotNullParameter(dynamicAdListViewHolder, "holder");
        // The Zawgyi flag is read from preferences on every bind, so a changed preference applies
        // on the next rebind.
        dynamicAdListViewHolder.bind(dynamicAdLists.get(n), typeface,
                localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI, n);
    }

    @NotNull
    @Override
    public DynamicAdListViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        DynamicAdListItemBinding dynamicAdListItemBinding = DynamicAdListItemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup,
                false);

        Intrinsics.checkNotNullExpressionValue(dynamicAdListItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");

        Typeface typeface = this.typeface;
        return new DynamicAdListViewHolder(dynamicAdListItemBinding, typeface);
    }

    /**
     * The typeface is stored and the old sections are cleared before the null check. A null list
     * therefore throws NullPointerException after emptying the sections and without notifying the
     * view.
     */
    public final void setData(@Nullable  List<DynamicAdList> list, @Nullable Typeface typeface, @Nullable String screenType) {
        this.typeface = typeface;
        dynamicAdLists.clear();
        List<DynamicAdList> adLists = dynamicAdLists;
        Intrinsics.checkNotNull(list);
        adLists.addAll(list);
        this.screenType = screenType;
        notifyDataSetChanged();
    }

    public static final AdModel getFavoriteAd(DynamicAdListAdapter dynamicAdListAdapter) {
        return dynamicAdListAdapter.favoriteAd;
    }

    @NotNull
    public final PublishSubject<AdModel> getAdClickSubject() {
        return this.adClickSubject;
    }

    @NotNull
    public final PublishSubject<AdModel> getLoveClickSubject() {
        return this.loveClickSubject;
    }

    @NotNull
    public final PublishSubject<String> getTitleClickSubject() {
        return this.titleClickSubject;
    }

    @NotNull
    public final PublishSubject<String> getSectionClickSubject() {
        return this.sectionClickSubject;
    }

    @Override
    public int getItemCount() {
        return this.dynamicAdLists.size();
    }

    @NotNull
    public final PublishSubject<Integer> getPositionClickSubject() {
        return this.positionClickSubject;
    }

    @NotNull
    public final HomeListingAdapter getDynamicAdapter() {
        HomeListingAdapter homeListingAdapter = this.dynamicAdapter;
        if (homeListingAdapter != null) {
            return homeListingAdapter;
        }
        // Throws UninitializedPropertyAccessException if nothing has been bound yet; the return
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("dynamicProAdListingAdapter");
        return null;
    }

    @NotNull
    public final AppPreferences getLocalRepository() {
        return this.localRepository;
    }

    @NotNull
    public final LoveAdManager getLoveLocalStorage() {
        return this.loveLocalStorage;
    }

    @NotNull
    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    @Nullable
    public final String getScreenType() {
        return this.screenType;
    }

    public final void setDynamicAdapter(@NotNull HomeListingAdapter dynamicProAdListingAdapter) {
        Intrinsics.checkNotNullParameter(dynamicProAdListingAdapter, "<set-?>");
        this.dynamicAdapter = dynamicProAdListingAdapter;
    }

    public  final class DynamicAdListViewHolder extends RecyclerView.ViewHolder {

        private final DynamicAdListItemBinding binding;

        /**
         * Captured once from the inflated layout, so a recycled holder can restore it after
         * showing a row with layout type 1.
         */
        private final Drawable defaultBackground;

        public DynamicAdListViewHolder(DynamicAdListItemBinding dynamicAdListItemBinding, Typeface typeface) {
            super(dynamicAdListItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(DynamicAdListAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(dynamicAdListItemBinding, "binding");

            this.binding = dynamicAdListItemBinding;
            this.defaultBackground = dynamicAdListItemBinding.container.getBackground();
            // The decoration is added in the constructor, not in bind, so recycling a holder does
            // not add more and more spacing.
            dynamicAdListItemBinding.recyclerView.setHasFixedSize(true);
            dynamicAdListItemBinding.recyclerView
                    .addItemDecoration(new SpacingItemDecoration());

        }

        /**
         * Order matters: the inner adapter must be created and stored before getDynamicAdapter is
         * called below, or that call throws on the first bind.
         */
        public final void bind(@NotNull DynamicAdList dynamicAdList, @Nullable Typeface typeface, boolean zawgyi, final int n)
        {
            Intrinsics.checkNotNullParameter(dynamicAdList, "item");

            // An empty title hides both the title and the about icon; a non-empty title is shown.
            if ((dynamicAdList.getTitle().length() > 0)) {
                this.binding.tvTitle.setText((CharSequence)dynamicAdList.getTitle());
                ExtensionsKt.visible((View)this.binding.tvTitle);
                // "feature-ads" sections never show the about icon, even when they have a
                // description.
                if (Intrinsics.areEqual(dynamicAdList.getAdType(), "feature-ads")) {
                    AppCompatImageView appCompatImageView = this.binding.aboutTitleImage;
                    Intrinsics.checkNotNullExpressionValue((Object)appCompatImageView, "binding.aboutTitleImage");
                    ExtensionsKt.gone(appCompatImageView);
                } else {
                    AppCompatImageView appCompatImageView = this.binding.aboutTitleImage;
                    Intrinsics.checkNotNullExpressionValue((Object)appCompatImageView, "binding.aboutTitleImage");
                    ExtensionsKt.visible(appCompatImageView);
                }
                // The custom typeface is applied only when the Zawgyi preference is on and a
                // typeface was supplied; otherwise the title keeps the typeface it already had.
                if (zawgyi && typeface != null) {
                    this.binding.tvTitle.setTypeface(typeface);
                }

                // A non-empty description makes both the icon and the title emit the section title
                // on titleClickSubject. An empty description clears both listeners so a recycled
                // row does not keep the previous section's handlers.
                if ((dynamicAdList.getDescription().length() > 0)) {
                    ImageView imageView = this.binding.aboutTitleImage;
                    imageView.setOnClickListener(view -> onAboutClick(DynamicAdListAdapter.this, dynamicAdList, view));
                    TextView textView = this.binding.tvTitle;
                    textView.setOnClickListener(view -> onTitleClick(DynamicAdListAdapter.this, dynamicAdList, view));
                } else {
                    this.binding.aboutTitleImage.setOnClickListener(null);
                    this.binding.tvTitle.setOnClickListener(null);
                }
            } else {
                AppCompatTextView appCompatTextView = this.binding.tvTitle;
                Intrinsics.checkNotNullExpressionValue((Object)appCompatTextView, "binding.tvTitle");
                ExtensionsKt.gone((View)appCompatTextView);

                AppCompatImageView appCompatImageView = this.binding.aboutTitleImage;
                Intrinsics.checkNotNullExpressionValue((Object)appCompatImageView, "binding.aboutTitleImage");
                ExtensionsKt.gone(appCompatImageView);

            }

            // A new inner adapter is built on every bind, including rebinds of the same position.
            DynamicAdListAdapter.this.setDynamicAdapter(new HomeListingAdapter(DynamicAdListAdapter.this.getLocalRepository(), DynamicAdListAdapter.this.getUserRepository(), DynamicAdListAdapter.this.getLoveLocalStorage()));

            // Marks each ad whose objectId equals favoriteAd's objectId as loved before the ads
            // reach the inner adapter.
            if (DynamicAdListAdapter.getFavoriteAd(DynamicAdListAdapter.this) != null) {
                Iterable iterable = (Iterable)dynamicAdList.getAdList();
                for (AdModel adModel : (Iterable<AdModel>) iterable) {
                    String objectId = adModel.getObjectId();
                    AdModel favorite = DynamicAdListAdapter.getFavoriteAd(DynamicAdListAdapter.this);
                    if (Intrinsics.areEqual(objectId, favorite == null ? null : favorite.getObjectId())) {
                        adModel.setMyLove(true);
                    }
                }
            }
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed; a new manager is set
            // on every bind.
            this.binding.recyclerView.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this.itemView.getContext(), 0, false));
            this.binding.recyclerView.setAdapter((RecyclerView.Adapter)DynamicAdListAdapter.this.getDynamicAdapter());
            // Passes the section's ads with its layout type and preview count, which the inner
            // adapter uses to lay out its items.
            DynamicAdListAdapter.this.getDynamicAdapter().updateAds(dynamicAdList.getAdList(), typeface, dynamicAdList.getLayoutType(), dynamicAdList.getPreviewCount());
            if (dynamicAdList.getLayoutType() == 1) {
                // Layout type 1 gets a solid white background (-1 as an ARGB int is 0xFFFFFFFF);
                // every other type restores the layout's own background.
                this.binding.container.setBackground(new ColorDrawable(-1));
            } else {
                this.binding.container.setBackground(this.defaultBackground);
            }
            String screenType = DynamicAdListAdapter.this.getScreenType();
            if (Intrinsics.areEqual(screenType, "main_home_screen")) {
                AppCompatTextView homeViewAll = this.binding.tvViewAllInHome;
                Intrinsics.checkNotNullExpressionValue((Object)homeViewAll, "binding.tvViewAllInHome");
                ExtensionsKt.visible((View)homeViewAll);
                AppCompatTextView carViewAll = this.binding.tvViewAllInCar;
                Intrinsics.checkNotNullExpressionValue((Object)carViewAll, "binding.tvViewAllInCar");
                ExtensionsKt.gone((View)carViewAll);
            } else if (Intrinsics.areEqual(screenType, "car_home_screen")) {
                AppCompatTextView homeViewAll = this.binding.tvViewAllInHome;
                Intrinsics.checkNotNullExpressionValue((Object)homeViewAll, "binding.tvViewAllInHome");
                ExtensionsKt.gone((View)homeViewAll);
                AppCompatTextView carViewAll = this.binding.tvViewAllInCar;
                Intrinsics.checkNotNullExpressionValue((Object)carViewAll, "binding.tvViewAllInCar");
                ExtensionsKt.visible((View)carViewAll);
            } else {
                AppCompatTextView homeViewAll = this.binding.tvViewAllInHome;
                Intrinsics.checkNotNullExpressionValue((Object)homeViewAll, "binding.tvViewAllInHome");
                ExtensionsKt.gone((View)homeViewAll);
                AppCompatTextView carViewAll = this.binding.tvViewAllInCar;
                Intrinsics.checkNotNullExpressionValue((Object)carViewAll, "binding.tvViewAllInCar");
                ExtensionsKt.gone((View)carViewAll);
            }

            TextView carViewAllText = this.binding.tvViewAllInCar;
            // Both links emit the bind-time position n on positionClickSubject. The car link calls
            // onViewAllHomeClick and the home link calls onViewAllCarClick, and the two have the
            // same effect.
            carViewAllText.setOnClickListener(view -> onViewAllHomeClick(DynamicAdListAdapter.this, n, view));
            TextView homeViewAllText = this.binding.tvViewAllInHome;
            homeViewAllText.setOnClickListener(view -> onViewAllCarClick(DynamicAdListAdapter.this, n, view));

            io.reactivex.Observable categoryLoader = DynamicAdListAdapter.this.getDynamicAdapter().getAdClicks();
            // Ad-click errors go to onError, which drops them. The love and view-all subscriptions
            // below pass no error consumer, so an error on those streams goes to RxJava's global
            // error handler.
            categoryLoader.subscribe((Consumer<AdModel>) ad -> onAdClick(DynamicAdListAdapter.this, ad), (Consumer<Throwable>) throwable -> onError(throwable));

            DynamicAdListAdapter.this.getDynamicAdapter().getLoveClicks().subscribe((Consumer<AdModel>) ad -> onLoveClick(DynamicAdListAdapter.this, ad));

            // The inner adapter's own index is ignored; the outer section position n is forwarded
            // instead.
            DynamicAdListAdapter.this.getDynamicAdapter().getViewAllClicks().subscribe((Consumer<Integer>) integer -> onPositionClick(DynamicAdListAdapter.this, n, integer));

        }

        /**
         * onAboutClick and onTitleClick both emit the section title, so callers cannot tell which
         * view was tapped.
         */
        private static final void onAboutClick(DynamicAdListAdapter dynamicAdListAdapter, DynamicAdList dynamicAdList, View view) {
            Intrinsics.checkNotNullParameter(dynamicAdListAdapter, "dynamicAdListAdapter");
            Intrinsics.checkNotNullParameter(dynamicAdList, "dynamicAdList");
            dynamicAdListAdapter.getTitleClickSubject().onNext(dynamicAdList.getTitle());
        }

        private static final void onTitleClick(DynamicAdListAdapter dynamicAdListAdapter, DynamicAdList dynamicAdList, View view) {
            Intrinsics.checkNotNullParameter(dynamicAdListAdapter, "dynamicAdListAdapter");
            Intrinsics.checkNotNullParameter(dynamicAdList, "dynamicAdList");
            dynamicAdListAdapter.getTitleClickSubject().onNext(dynamicAdList.getTitle());
        }

        private static final void onViewAllHomeClick(DynamicAdListAdapter dynamicAdListAdapter, int n, View view) {
            Intrinsics.checkNotNullParameter(dynamicAdListAdapter, "dynamicAdListAdapter");
            dynamicAdListAdapter.getPositionClickSubject().onNext(n);
        }

        private static final void onViewAllCarClick(DynamicAdListAdapter dynamicAdListAdapter, int n, View view) {
            Intrinsics.checkNotNullParameter(dynamicAdListAdapter, "dynamicAdListAdapter");
            dynamicAdListAdapter.getPositionClickSubject().onNext(n);
        }

        private static final void onAdClick(DynamicAdListAdapter dynamicAdListAdapter, AdModel adModel) {
            Intrinsics.checkNotNullParameter(dynamicAdListAdapter, "dynamicAdListAdapter");
            Intrinsics.checkNotNullParameter(adModel, "ad");
            dynamicAdListAdapter.getAdClickSubject().onNext(adModel);
        }

        /**
         * Discards the error and emits nothing downstream.
         */
        private static final void onError(Throwable throwable) {
        }

        private static final void onLoveClick(DynamicAdListAdapter dynamicAdListAdapter, AdModel adModel) {
            Intrinsics.checkNotNullParameter(dynamicAdListAdapter, "dynamicAdListAdapter");
            dynamicAdListAdapter.getLoveClickSubject().onNext(adModel);
        }

        /**
         * The innerPosition argument is not used; only n reaches positionClickSubject.
         */
        private static final void onPositionClick(DynamicAdListAdapter dynamicAdListAdapter, int n, Integer innerPosition) {
            Intrinsics.checkNotNullParameter(dynamicAdListAdapter, "dynamicAdListAdapter");
            dynamicAdListAdapter.getPositionClickSubject().onNext(n);
        }

        public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
            @Override
            public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter((Object)recyclerView, "parent");
                Intrinsics.checkNotNullParameter((Object)state, "state");
                // The dimension is read on every call. Every item gets this spacing on its right
                // and bottom, and only the item at adapter position 0 also gets it on its left.
                // For example, with 8px spacing the gaps are 8px between items and at both ends.
                int spacing = (int)recyclerView.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
                rect.bottom = (int)recyclerView.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
                rect.right = spacing;

                if (recyclerView.getChildAdapterPosition(view) == 0) {
                    rect.left = spacing;
                }
            }

        }
    }

}
