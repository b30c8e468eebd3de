/*
 * Drives a vertical list of seller rows. updateData stores the rows, the shared typeface and the
 * screen name, then redraws everything. Each ProSellerViewHolder is an inner class, so it reads
 * localRepository, typeface and screenName from the outer adapter at bind time. Its constructor
 * builds a CarHomeProSellerListAdapter and forwards seller taps to the outer subject. bind splits
 * a row's sellers into preview cards and an optional view-all card, shows one of two view-all
 * links depending on screenName, and wires a tooltip with the row description.
 * getProSellerListAdapter works only after at least one holder has been created.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProSellerBinding;
import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.mvvm.data.model.DynamicProSellerList;
import com.quatatra.app.mvvm.data.model.ViewAllProSeller;
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel;
import com.quatatra.app.mvvm.utils.ExtensionsKt;

import me.myatminsoe.mdetect.Rabbit;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.tooltip.Tooltip;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Outer adapter with one row per DynamicProSellerList; each row hosts its own horizontal
 * CarHomeProSellerListAdapter of seller cards. Seller taps go out on proSellerClickSubject, and "view
 * all" taps go out on viewAllClickSubject as the row position.
 */
public final class ProSellerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both subjects exist before any holder is built, because holder constructors and binds
     * subscribe to or emit on them right away.
     */
    public ProSellerListAdapter(AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.proSellerClickSubject = PublishSubject.create();
        this.viewAllClickSubject = PublishSubject.create();
    }

    /**
     * Null sellers from the inner adapter are dropped rather than emitted.
     */
    private static final void onProSellerClicked(
            ProSellerListAdapter adapter,
            ProSellerModel it
    ) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        if (it != null) {
            adapter.getProSellerClickSubject().onNext(it);
        }
    }

    /**
     * The Boolean from the inner adapter's view-all stream is ignored. Only the row position
     * captured at bind time is emitted.
     */
    private static final void onSelectionChanged(ProSellerListAdapter adapter, int position, Boolean it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.getViewAllClickSubject().onNext(position);
    }

    /**
     * This handler and onHomeViewAllClicked emit the same value. Only which link is visible,
     * chosen from screenName in bind, tells the two apart.
     */
    private static final void onCarViewAllClicked(
            ProSellerListAdapter adapter,
            int position,
            View it
    ) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.getViewAllClickSubject().onNext(position);
    }

    private static final void onHomeViewAllClicked(
            ProSellerListAdapter adapter,
            int position,
            View it
    ) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.getViewAllClickSubject().onNext(position);
    }

    /**
     * The icon and the title both show the same description tooltip.
     */
    private static final void onDescriptionIconClicked(
            ProSellerViewHolder holder,
            DynamicProSellerList dynamicProSellerList,
            View it
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindDescription(dynamicProSellerList);
    }


    private static final void onTitleClicked(
            ProSellerViewHolder holder,
            DynamicProSellerList dynamicProSellerList,
            View it
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindDescription(dynamicProSellerList);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final ProSellerListAdapter.Companion INSTANCE = new ProSellerListAdapter.Companion(null);

    /**
     * Non-static, so each holder can reach the outer adapter's fields and subjects.
     */
    @SuppressLint({"CheckResult"})
    public final class ProSellerViewHolder extends RecyclerView.ViewHolder {
        private final ProSellerBinding binding;
        private final CarHomeProSellerListAdapter innerAdapter;
        // Holds the subscription to the inner adapter's view-all clicks for the row last bound to
        // this holder.
        private io.reactivex.disposables.Disposable viewAllDisposable;

        public ProSellerViewHolder(ProSellerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The 0 orientation with reverseLayout false lays the inner sellers out horizontally,
            // left to right.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.itemView.getContext(), 0, false);
            this.binding.proSellerRecyclerView.setLayoutManager(layoutManager);
            CarHomeProSellerListAdapter proSellerListAdapter = new CarHomeProSellerListAdapter(localRepository);
            // The outer proSellerListAdapter field is assigned before getProSellerListAdapter is
            // read on the next lines. That order avoids the uninitialized-property exception. It
            // also means the outer field always points at the newest holder's inner adapter.
            setProSellerListAdapter(proSellerListAdapter);
            this.innerAdapter = proSellerListAdapter;
            this.binding.proSellerRecyclerView.setAdapter(getProSellerListAdapter());
            // This item-click subscription is made once per holder, not per bind, so it lasts
            // across rebinds. It emits ProSellerModel, which bind never captures, so it needs no
            // refresh.
            getProSellerListAdapter().getItemClicks().subscribe(it -> onProSellerClicked(ProSellerListAdapter.this, it));
        }

        // Builds the description text and shows it in a Tooltip anchored on ivDescription, with
        // the accent background and white text.
        public final void bindDescription(@NotNull DynamicProSellerList dynamicProSellerList) {
            Intrinsics.checkNotNullParameter(dynamicProSellerList, "dynamicProSellerList");
            String description = null;
            // A getTypeface() of TYPEFACE_DEFAULT sends the description through Rabbit.uni2zg. Any
            // other setting uses getDescription() unchanged.
            if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                description = Rabbit.uni2zg(dynamicProSellerList.getDescription());
            } else {
                description = dynamicProSellerList.getDescription();
            }
            SpannableStringBuilder formattedDescription = null;
            // The typeface here is the outer adapter's field from updateData. When it is set,
            // FontUtils builds the spannable with it. Otherwise a plain SpannableStringBuilder of
            // the same text is used.
            if (typeface != null) {
                FontUtils instance = FontUtils.getInstance();
                Typeface typeface2 = typeface;
                Intrinsics.checkNotNull(typeface2);
                formattedDescription = instance.getSpannableStringBuilder(typeface2, description);
            } else {
                formattedDescription = new SpannableStringBuilder(description);
            }
            // Any exception while building or showing the tooltip is caught and discarded, so the
            // row and its listeners stay as they were.
            try {
                Tooltip.Builder colorSpanBuilder = new Tooltip.Builder(this.binding.ivDescription);
                Context context = this.itemView.getContext();
                colorSpanBuilder.setBackgroundColor(ContextCompat.getColor(context, R.color.accent)).setText(formattedDescription).setTextColor(ContextCompat.getColor(this.itemView.getContext(), android.R.color.white)).show();
            } catch (Exception exception) {
            }

        }

        // A null row returns without touching any view, so the holder keeps its previous content.
        // The position argument is captured by every listener set here. Because updateData always
        // forces a full rebind, the captured positions follow the current list.
        public final void bind(int position, @Nullable DynamicProSellerList dynamicProSellerList, @Nullable Typeface typeface) {
            if (dynamicProSellerList != null) {
                // The earlier view-all subscription is disposed before a new one is added, so a
                // rebound holder forwards each view-all event once.
                if (viewAllDisposable != null) {
                    viewAllDisposable.dispose();
                }
                // Each inner view-all click is forwarded as this row's position on
                // viewAllClickSubject.
                viewAllDisposable = innerAdapter.getViewAllClicks().subscribe((io.reactivex.functions.Consumer<Boolean>) it -> ProSellerListAdapter.onSelectionChanged(ProSellerListAdapter.this, position, it));
                this.binding.tvViewAllInCar.setOnClickListener((View.OnClickListener) (view -> ProSellerListAdapter.onCarViewAllClicked(ProSellerListAdapter.this, position, view)));
                this.binding.tvViewAllInHome.setOnClickListener((View.OnClickListener) (view -> ProSellerListAdapter.onHomeViewAllClicked(ProSellerListAdapter.this, position, view)));
                // When the seller list is empty, the inner adapter is not updated by this bind.
                if (!dynamicProSellerList.getProSellerList().isEmpty()) {
                    ArrayList list = new ArrayList();
                    // Lists shorter than getPreviewCount() + 2 go to the inner adapter whole, and
                    // no view-all card is set. For example, with a preview count of 3, a list of 4
                    // sellers shows all 4.
                    if (dynamicProSellerList.getProSellerList().size() < dynamicProSellerList.getPreviewCount() + 2) {
                        Iterable sellers = dynamicProSellerList.getProSellerList();
                        for (Object element : sellers) {
                            ProSellerModel item = (ProSellerModel) element;
                            list.add(item);
                        }
                        if (!list.isEmpty()) {
                            innerAdapter.setSellers(list);
                        }
                    } else {
                        // For longer lists, the 1-based position index1 sorts each seller into a
                        // bucket. For example, with a preview count of 3 and 6 sellers, positions
                        // 1–3 become preview cards, position 4 becomes viewAllProSeller1, position
                        // 5 becomes viewAllProSeller2, and position 6 is left out.
                        ProSellerModel viewAllProSeller1 = null;
                        ProSellerModel viewAllProSeller2 = null;
                        Iterable sellers = dynamicProSellerList.getProSellerList();
                        int counter = 0;
                        for (Object element : sellers) {
                            int index = counter;
                            // The counter can turn negative only after more than Integer.MAX_VALUE
                            // elements. In that case the Kotlin helper throws instead of producing
                            // wrong positions.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            ProSellerModel item = (ProSellerModel) element;
                            int index1 = index + 1;
                            if (index1 <= dynamicProSellerList.getPreviewCount()) {
                                list.add(item);
                            } else if (index1 < dynamicProSellerList.getPreviewCount() + 2) {
                                viewAllProSeller1 = item;
                            } else if (index1 == dynamicProSellerList.getPreviewCount() + 2) {
                                viewAllProSeller2 = item;
                            }
                            counter = index1;
                        }
                        if (!list.isEmpty()) {
                            innerAdapter.setSellers(list);
                        }
                        // The view-all card is built only when both extra sellers were found. The
                        // list-length check above already guarantees both exist.
                        if (viewAllProSeller1 != null && viewAllProSeller2 != null) {
                            ViewAllProSeller viewAllProSeller3 = new ViewAllProSeller(viewAllProSeller1, viewAllProSeller2);
                            innerAdapter.setViewAllSeller(viewAllProSeller3);
                        }
                    }
                }
                // A null or empty title hides the label entirely instead of showing a blank line.
                CharSequence title = dynamicProSellerList.getTitle();
                boolean titleEmpty = false;
                if (title == null || title.length() == 0) {
                    titleEmpty = true;
                }
                if (titleEmpty) {
                    AppCompatTextView appCompatTextView = this.binding.tvLabel;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvLabel");
                    ExtensionsKt.gone(appCompatTextView);
                } else {
                    this.binding.tvLabel.setText(dynamicProSellerList.getTitle());
                    AppCompatTextView it = this.binding.tvLabel;
                    Intrinsics.checkNotNullExpressionValue(it, "binding.tvLabel");
                    ExtensionsKt.visible(it);
                }
                // "main_home_screen" shows only tvViewAllInHome, and "car_home_screen" shows only
                // tvViewAllInCar. Any other value, including null, hides both, so the row offers
                // no view-all link.
                if (Intrinsics.areEqual(screenName, "main_home_screen")) {
                    AppCompatTextView it2 = this.binding.tvViewAllInHome;
                    Intrinsics.checkNotNullExpressionValue(it2, "binding.tvViewAllInHome");
                    ExtensionsKt.visible(it2);
                    AppCompatTextView it3 = this.binding.tvViewAllInCar;
                    Intrinsics.checkNotNullExpressionValue(it3, "binding.tvViewAllInCar");
                    ExtensionsKt.gone(it3);
                } else if (Intrinsics.areEqual(screenName, "car_home_screen")) {
                    AppCompatTextView it4 = this.binding.tvViewAllInHome;
                    Intrinsics.checkNotNullExpressionValue(it4, "binding.tvViewAllInHome");
                    ExtensionsKt.gone(it4);
                    AppCompatTextView it5 = this.binding.tvViewAllInCar;
                    Intrinsics.checkNotNullExpressionValue(it5, "binding.tvViewAllInCar");
                    ExtensionsKt.visible(it5);
                } else {
                    AppCompatTextView it6 = this.binding.tvViewAllInHome;
                    Intrinsics.checkNotNullExpressionValue(it6, "binding.tvViewAllInHome");
                    ExtensionsKt.gone(it6);
                    AppCompatTextView viewAllInCar = this.binding.tvViewAllInCar;
                    Intrinsics.checkNotNullExpressionValue(viewAllInCar, "binding.tvViewAllInCar");
                    ExtensionsKt.gone(viewAllInCar);
                }
                // The row typeface is applied to the label only under the TYPEFACE_ZAWGYI setting.
                // Otherwise the label keeps the typeface it already has.
                if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI && typeface != null) {
                    binding.tvLabel.setTypeface(typeface);
                }
                CharSequence charSequence = dynamicProSellerList.getDescription();
                boolean descriptionEmpty = false;
                if (charSequence == null || charSequence.length() == 0) {
                    descriptionEmpty = true;
                }
                if (!descriptionEmpty) {
                    AppCompatImageView it = this.binding.ivDescription;
                    Intrinsics.checkNotNullExpressionValue(it, "binding.ivDescription");
                    ExtensionsKt.visible(it);
                    // The click listeners are attached only when a description exists. The else
                    // branch hides the icon and clears old listeners from a recycled view.
                    this.binding.ivDescription.setOnClickListener((View.OnClickListener) (view -> ProSellerListAdapter.onDescriptionIconClicked(this, dynamicProSellerList, view)));
                    this.binding.tvLabel.setOnClickListener((View.OnClickListener) (view -> ProSellerListAdapter.onTitleClicked(this, dynamicProSellerList, view)));
                } else {
                    AppCompatImageView descriptionIcon = this.binding.ivDescription;
                    Intrinsics.checkNotNullExpressionValue(descriptionIcon, "binding.ivDescription");
                    ExtensionsKt.gone(descriptionIcon);
                    this.binding.ivDescription.setOnClickListener(null);
                    this.binding.tvLabel.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Shared by every row. It is replaced only through updateData and read both in bind and in
     * bindDescription.
     */
    private Typeface typeface;
    /**
     * Compared against the two screen-name strings in bind to choose which view-all link to show.
     */
    private String screenName;
    @NotNull
    private AppPreferences localRepository;
    @NotNull
    private final List<DynamicProSellerList> dynamicProSellerLists = new ArrayList();
    @NotNull
    private final io.reactivex.subjects.PublishSubject<ProSellerModel> proSellerClickSubject;
    @NotNull
    private final io.reactivex.subjects.PublishSubject<Integer> viewAllClickSubject;
    @NotNull
    public CarHomeProSellerListAdapter proSellerListAdapter;

    /**
     * Replaces all rows, typeface and screenName at once, then rebinds every visible row. A null
     * check failure reports the parameter as "list".
     */
    public final void updateData(@NotNull List<DynamicProSellerList> dynamicProSellerLists, @Nullable Typeface typeface, @Nullable String screenName) {
        Intrinsics.checkNotNullParameter(dynamicProSellerLists, "list");
        this.dynamicProSellerLists.clear();
        this.dynamicProSellerLists.addAll(dynamicProSellerLists);
        this.typeface = typeface;
        this.screenName = screenName;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder creates only ProSellerViewHolder, so for holders from this adapter
        // the check always passes.
        if (holder instanceof ProSellerViewHolder) {
            ((ProSellerViewHolder) holder).bind(position, this.dynamicProSellerLists.get(position), this.typeface);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProSellerBinding binding = ProSellerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new ProSellerViewHolder(binding);
    }

    @NotNull
    public final io.reactivex.subjects.PublishSubject<ProSellerModel> getProSellerClickSubject() {
        return this.proSellerClickSubject;
    }

    @NotNull
    public final io.reactivex.subjects.PublishSubject<Integer> getViewAllClickSubject() {
        return this.viewAllClickSubject;
    }

    @NotNull
    public final AppPreferences getLocalRepository() {
        return this.localRepository;
    }

    /**
     * Throws the uninitialized-property exception if no holder has been constructed yet.
     */
    @NotNull
    public final CarHomeProSellerListAdapter getProSellerListAdapter() {
        CarHomeProSellerListAdapter adapter = this.proSellerListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("proSellerListAdapter");
        }

        return adapter;
    }

    @Override
    public int getItemCount() {
        return this.dynamicProSellerLists.size();
    }

    @Nullable
    public final Typeface getTypeface() {
        return this.typeface;
    }

    @Nullable
    public final String getScreenName() {
        return this.screenName;
    }

    public final void setProSellerListAdapter(@NotNull CarHomeProSellerListAdapter proSellerListAdapter) {
        Intrinsics.checkNotNullParameter(proSellerListAdapter, "<set-?>");
        this.proSellerListAdapter = proSellerListAdapter;
    }
}
