/*
 * Feeds a RecyclerView with a user's coin top-up history: one row per TopUpHistoryResult, then a
 * single loading-footer row. Callers add pages through addData and toggle the footer spinner with
 * showLoadingBar and hideLoadingBar. Those two calls only take effect once onCreateViewHolder has
 * created the footer row. Each history row is drawn by PurchaseCoinViewHolder.bindData, which
 * picks the title, colour, explanation and admin-contact link from the row's status. Rejected rows
 * fetch a localized reason text from the Coin object stored through SharedPrefUtil. Taps on the
 * admin-contact link are reported by posting to the connectToQuataTraAdmin LiveData, which
 * observers outside the adapter can watch.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.model.bump_ads.FailReason;
import com.quatatra.app.data.model.bump_ads.PurchaseCoinStatus;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResult;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.misc.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class PurchaseCoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer holder kept so the show, hide and isShowing methods can reach its progress bar. It
     * stays null until onCreateViewHolder inflates a footer, so until then those methods do
     * nothing or return false.
     */
    private FooterViewHolder footerViewHolder;
    /**
     * View type for history rows. It is never assigned, so it keeps Java's default 0, which
     * differs from footerType's 1; getItemViewType and onCreateViewHolder use that difference to
     * tell the two row kinds apart.
     */
    private int itemType;
    private final int footerType = 1;
    /**
     * History rows in display order. The footer is not stored here; it takes the position equal to
     * this list's size.
     */
    private final List<TopUpHistoryResult> purchaseCoinList = new ArrayList<>();
    /**
     * Event channel for the talk-to-admin link. Each tap posts null, so observers react to the
     * change notification, not the value. The listeners fetch it through the getter at tap time,
     * so after setConnectToQuataTraAdmin they post into the new instance.
     */
    private MutableLiveData<String> connectToQuataTraAdmin = new MutableLiveData<>();
    /**
     * Applied to every text view of a history row on each bind, overriding whatever font the
     * layout declares.
     */
    private Typeface typeface;

    public PurchaseCoinAdapter(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.typeface = typeface;
    }

    /**
     * Holds one history row's views. The four TextViews found in the constructor are cached. The
     * expire-date, title, reason and talk-to-admin views are looked up with findViewById each time
     * they are used.
     */
    public final class PurchaseCoinViewHolder extends RecyclerView.ViewHolder {
        /**
         * Server reason codes, set in the constructor and matched in getRejectReason by exact
         * string equality only.
         */
        private final String insufficientAmount;
        private final String paymentTransactionNoId;
        private final String paymentTransactionReuse;
        private final TextView textViewCoinAmount;
        private final TextView textViewDate;
        private final TextView textViewStatus;
        private final TextView textViewStatusLabel;

        /**
         * Fills textViewReason for a rejected top-up from the fail-reason texts inside the stored
         * Coin. The reason code picks one of three entries, and a stored language flag picks the
         * Myanmar or English text of that entry. Nothing is written when no Coin or FailReason is
         * stored, or when the code matches none of the three. In those cases the reason view keeps
         * whatever text the recycled row last held.
         */
        private final void getRejectReason(String reason, int requiredAmount) {
            // The Coin is read from preferences again on every call under "key_coin". A null
            // result skips all of the text handling below.
            Coin coin = (Coin) SharedPrefUtil.readObject("key_coin", Coin.class);
            // This single check guards every later getFailReason() call; the checkNotNull calls
            // below rely on it.
            if ((coin == null ? null : coin.getFailReason()) != null) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                String string = itemView.getContext().getString(R.string.kyat);
                Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getString(R.string.kyat)");
                // Replacement text for the amount token. For example, requiredAmount 5000 gives
                // "5000 " followed by the R.string.kyat text.
                String amountText = requiredAmount + " " + string;
                if (Intrinsics.areEqual(reason, this.insufficientAmount)) {
                    SharedPrefUtil sharedPrefUtil = SharedPrefUtil.INSTANCE;
                    // Because the default is true, the Myanmar branch runs when "key_language" has
                    // never been stored. A stored false selects the English description.
                    if (sharedPrefUtil.readBooleanDefaultTrue("key_language")) {
                        String descriptionEn;
                        // With typeface setting 101 the Mm text is shown as stored; any other
                        // value passes it through Rabbit.uni2zg first.
                        if (sharedPrefUtil.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                            FailReason failReason2 = coin.getFailReason();
                            Intrinsics.checkNotNull(failReason2);
                            descriptionEn = failReason2.getInsufficientAmount().getDescriptionMm();
                        } else {
                            FailReason failReason3 = coin.getFailReason();
                            Intrinsics.checkNotNull(failReason3);
                            descriptionEn = Rabbit.uni2zg(failReason3.getInsufficientAmount().getDescriptionMm());
                        }
                        View itemView2 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                        TextView textView = (TextView) itemView2.findViewById(R.id.textViewReason);
                        Intrinsics.checkNotNullExpressionValue(textView, "itemView.textViewReason");
                        Intrinsics.checkNotNullExpressionValue(descriptionEn, "reason");
                        // Replaces the literal token "($requiredAmount MMK)" in the stored
                        // description with amountText. The match is case-sensitive because
                        // ignoreCase is false. A description without that exact token is shown
                        // unchanged.
                        textView.setText(StringsKt.replace(descriptionEn, "($requiredAmount MMK)", amountText, false));
                    } else {
                        View itemView3 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView3, "itemView");
                        TextView textView2 = (TextView) itemView3.findViewById(R.id.textViewReason);
                        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.textViewReason");
                        FailReason failReason4 = coin.getFailReason();
                        Intrinsics.checkNotNull(failReason4);
                        // The English path does the same token substitution, on
                        // getDescriptionEn().
                        textView2.setText(StringsKt.replace(failReason4.getInsufficientAmount().getDescriptionEn(), "($requiredAmount MMK)", amountText, false));
                    }
                } else if (Intrinsics.areEqual(reason, this.paymentTransactionNoId)) {
                    SharedPrefUtil sharedPrefUtil2 = SharedPrefUtil.INSTANCE;
                    if (sharedPrefUtil2.readBooleanDefaultTrue("key_language")) {
                        String descriptionEn2;
                        if (sharedPrefUtil2.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                            FailReason failReason5 = coin.getFailReason();
                            Intrinsics.checkNotNull(failReason5);
                            descriptionEn2 = failReason5.getTransactionNoId().getDescriptionMm();
                        } else {
                            FailReason failReason6 = coin.getFailReason();
                            Intrinsics.checkNotNull(failReason6);
                            descriptionEn2 = Rabbit.uni2zg(failReason6.getTransactionNoId().getDescriptionMm());
                        }
                        View itemView4 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView4, "itemView");
                        TextView textView3 = (TextView) itemView4.findViewById(R.id.textViewReason);
                        Intrinsics.checkNotNullExpressionValue(textView3, "itemView.textViewReason");
                        textView3.setText(descriptionEn2);
                    } else {
                        View itemView5 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView5, "itemView");
                        TextView textView4 = (TextView) itemView5.findViewById(R.id.textViewReason);
                        Intrinsics.checkNotNullExpressionValue(textView4, "itemView.textViewReason");
                        FailReason failReason7 = coin.getFailReason();
                        Intrinsics.checkNotNull(failReason7);
                        textView4.setText(failReason7.getTransactionNoId().getDescriptionEn());
                    }
                } else if (Intrinsics.areEqual(reason, this.paymentTransactionReuse)) {
                    SharedPrefUtil sharedPrefUtil3 = SharedPrefUtil.INSTANCE;
                    if (sharedPrefUtil3.readBooleanDefaultTrue("key_language")) {
                        String descriptionEn3;
                        if (sharedPrefUtil3.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                            FailReason failReason8 = coin.getFailReason();
                            Intrinsics.checkNotNull(failReason8);
                            descriptionEn3 = failReason8.getTransactionReuse().getDescriptionMm();
                        } else {
                            FailReason failReason9 = coin.getFailReason();
                            Intrinsics.checkNotNull(failReason9);
                            descriptionEn3 = Rabbit.uni2zg(failReason9.getTransactionReuse().getDescriptionMm());
                        }
                        View itemView6 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView6, "itemView");
                        TextView textView5 = (TextView) itemView6.findViewById(R.id.textViewReason);
                        Intrinsics.checkNotNullExpressionValue(textView5, "itemView.textViewReason");
                        textView5.setText(descriptionEn3);
                    } else {
                        View itemView7 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView7, "itemView");
                        TextView textView6 = (TextView) itemView7.findViewById(R.id.textViewReason);
                        Intrinsics.checkNotNullExpressionValue(textView6, "itemView.textViewReason");
                        FailReason failReason10 = coin.getFailReason();
                        Intrinsics.checkNotNull(failReason10);
                        textView6.setText(failReason10.getTransactionReuse().getDescriptionEn());
                    }
                }
            }
        }

        /**
         * Redraws a recycled row for one history entry. Fonts and coin text are set first. The
         * status text is then overwritten by a status-specific label, and the created date is
         * written last. Each status branch sets its own title, colour, explanation and admin-link
         * visibility, because a reused view still carries the previous entry's state.
         */
        public final void bindData(TopUpHistoryResult topUpHistoryResult) {
            Intrinsics.checkNotNullParameter(topUpHistoryResult, "topUpResult");
            // Typefaces are reapplied on every bind, both to the cached views and to the ones
            // fetched by id.
            TextView textView = this.textViewCoinAmount;
            textView.setTypeface(PurchaseCoinAdapter.this.typeface);
            this.textViewStatus.setTypeface(PurchaseCoinAdapter.this.typeface);
            this.textViewDate.setTypeface(PurchaseCoinAdapter.this.typeface);
            this.textViewStatusLabel.setTypeface(PurchaseCoinAdapter.this.typeface);
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView textView2 = (TextView) view.findViewById(R.id.textViewExpireDate);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.textViewExpireDate");
            textView2.setTypeface(PurchaseCoinAdapter.this.typeface);
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            TextView textView3 = (TextView) view2.findViewById(R.id.textViewTitle);
            Intrinsics.checkNotNullExpressionValue(textView3, "itemView.textViewTitle");
            textView3.setTypeface(PurchaseCoinAdapter.this.typeface);
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            TextView textView4 = (TextView) view3.findViewById(R.id.textViewTalkToQuataTraAdmin);
            Intrinsics.checkNotNullExpressionValue(textView4, "itemView.textViewTalkToQuataTraAdmin");
            textView4.setTypeface(PurchaseCoinAdapter.this.typeface);
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            TextView textView5 = (TextView) view4.findViewById(R.id.textViewReason);
            Intrinsics.checkNotNullExpressionValue(textView5, "itemView.textViewReason");
            textView5.setTypeface(PurchaseCoinAdapter.this.typeface);
            View view5 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "itemView");
            String string = view5.getContext().getString(R.string.label_coin_unit);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getString(R.string.label_coin_unit)");
            // Coin count followed by the unit label. For example, coin 20 gives "20 " plus
            // R.string.label_coin_unit.
            this.textViewCoinAmount.setText(topUpHistoryResult.getCoin() + " " + string);
            // Raw status used as a fallback. If the status matches none of the three
            // PurchaseCoinStatus values below, this text remains and the title, reason and link
            // views keep their previous contents.
            this.textViewStatus.setText(topUpHistoryResult.getStatus());
            // Pattern with unpadded day and month and a four-digit year in English digits. It
            // formats both the expire and created dates.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/M/yyyy", Locale.ENGLISH);
            String status = topUpHistoryResult.getStatus();
            // Set only when an approved entry carries a non-empty expire date.
            String nonEmptyExpireDate = null;
            // Approved entries get the primary colour, the success title and a success
            // explanation, and the admin link is hidden.
            if (Intrinsics.areEqual(status, PurchaseCoinStatus.APPROVED.getValue())) {
                TextView textView6 = this.textViewStatus;
                View view6 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view6, "itemView");
                textView6.setText(view6.getContext().getString(R.string.label_purchase_coin_success));
                TextView textView7 = this.textViewStatus;
                View view7 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view7, "itemView");
                textView7.setTextColor(ContextCompat.getColor(view7.getContext(), R.color.primary));
                View view8 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view8, "itemView");
                ((TextView) view8.findViewById(R.id.textViewTitle)).setTextColor(ContextCompat.getColor(view8.getContext(), R.color.primary));
                View view9 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view9, "itemView");
                TextView textView8 = (TextView) view9.findViewById(R.id.textViewTitle);
                Intrinsics.checkNotNullExpressionValue(textView8, "itemView.textViewTitle");
                View view10 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view10, "itemView");
                textView8.setText(view10.getContext().getString(R.string.label_coin_purchase_success));
                View view11 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view11, "itemView");
                TextView textView9 = (TextView) view11.findViewById(R.id.textViewReason);
                Intrinsics.checkNotNullExpressionValue(textView9, "itemView.textViewReason");
                View view12 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view12, "itemView");
                Resources resources = view12.getResources();
                // Both format arguments are the same coin value, so the resource string's two
                // placeholders receive identical numbers.
                String string2 = resources.getString(R.string.label_con_purchase_success_description, new Object[]{Integer.valueOf(topUpHistoryResult.getCoin()), Integer.valueOf(topUpHistoryResult.getCoin())});
                Intrinsics.checkNotNullExpressionValue(string2, "itemView.resources\n     …coin, topUpResult.coin) }");
                textView9.setText(string2);
                View view13 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view13, "itemView");
                TextView textView10 = (TextView) view13.findViewById(R.id.textViewTalkToQuataTraAdmin);
                Intrinsics.checkNotNullExpressionValue(textView10, "itemView.textViewTalkToQuataTraAdmin");
                // 8 is View.GONE; the 0 used for the expire date below is View.VISIBLE.
                textView10.setVisibility(8);
                CharSequence expireDate = topUpHistoryResult.getExpireDate();
                if (!(expireDate == null || expireDate.length() == 0)) {
                    nonEmptyExpireDate = topUpHistoryResult.getExpireDate();
                }
                // The expire-date row appears only for a non-empty date. Otherwise it is set to
                // GONE, so a recycled row cannot show an earlier entry's expiry.
                if (!(nonEmptyExpireDate == null || nonEmptyExpireDate.length() == 0)) {
                    View view14 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view14, "itemView");
                    TextView textView11 = (TextView) view14.findViewById(R.id.textViewExpireDate);
                    Intrinsics.checkNotNullExpressionValue(textView11, "itemView.textViewExpireDate");
                    textView11.setVisibility(0);
                    // DateUtils parses the stored string into a Date, which is then reformatted
                    // with the d/M/yyyy pattern.
                    String format = simpleDateFormat.format(DateUtils.getStringToFullDate(topUpHistoryResult.getExpireDate()));
                    Intrinsics.checkNotNullExpressionValue(format, "formatter.format(DateUti…(topUpResult.expireDate))");
                    View view15 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view15, "itemView");
                    TextView textView12 = (TextView) view15.findViewById(R.id.textViewExpireDate);
                    Intrinsics.checkNotNullExpressionValue(textView12, "itemView.textViewExpireDate");
                    View view16 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view16, "itemView");
                    Resources resources2 = view16.getResources();
                    String string3 = resources2.getString(R.string.label_expire_coin_date, format);
                    Intrinsics.checkNotNullExpressionValue(string3, "itemView.resources\n     …iration)\n                )");
                    textView12.setText(string3);
                } else {
                    View view17 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view17, "itemView");
                    TextView textView13 = (TextView) view17.findViewById(R.id.textViewExpireDate);
                    Intrinsics.checkNotNullExpressionValue(textView13, "itemView.textViewExpireDate");
                    textView13.setVisibility(8);
                }
            } else if (Intrinsics.areEqual(status, PurchaseCoinStatus.REJECTED.getValue())) {
                TextView textView14 = this.textViewStatus;
                View view18 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view18, "itemView");
                textView14.setText(view18.getContext().getString(R.string.label_purchase_coin_reject));
                TextView textView15 = this.textViewStatus;
                View view19 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view19, "itemView");
                textView15.setTextColor(ContextCompat.getColor(view19.getContext(), R.color.color3));
                View view20 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view20, "itemView");
                ((TextView) view20.findViewById(R.id.textViewTitle)).setTextColor(ContextCompat.getColor(view20.getContext(), R.color.color3));
                View view21 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view21, "itemView");
                TextView textView16 = (TextView) view21.findViewById(R.id.textViewTitle);
                Intrinsics.checkNotNullExpressionValue(textView16, "itemView.textViewTitle");
                View view22 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view22, "itemView");
                textView16.setText(view22.getContext().getString(R.string.label_coin_purchase_fail));
                View view23 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view23, "itemView");
                TextView textView17 = (TextView) view23.findViewById(R.id.textViewTalkToQuataTraAdmin);
                Intrinsics.checkNotNullExpressionValue(textView17, "itemView.textViewTalkToQuataTraAdmin");
                textView17.setVisibility(0);
                // A non-null code is passed along with requiredAmount, which only the
                // insufficient-amount text uses.
                if (topUpHistoryResult.getRejectReason() != null) {
                    String rejectReason = topUpHistoryResult.getRejectReason();
                    Intrinsics.checkNotNull(rejectReason);
                    getRejectReason(rejectReason, topUpHistoryResult.getRequiredAmount());
                } else {
                    View view24 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view24, "itemView");
                    TextView textView18 = (TextView) view24.findViewById(R.id.textViewReason);
                    Intrinsics.checkNotNullExpressionValue(textView18, "itemView.textViewReason");
                    textView18.setVisibility(8);
                }
            } else if (Intrinsics.areEqual(status, PurchaseCoinStatus.PENDING.getValue())) {
                TextView textView19 = this.textViewStatus;
                View view25 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view25, "itemView");
                textView19.setText(view25.getContext().getString(R.string.label_purchase_coin_pending));
                TextView textView20 = this.textViewStatus;
                View view26 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view26, "itemView");
                textView20.setTextColor(ContextCompat.getColor(view26.getContext(), R.color.color_pending));
                View view27 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view27, "itemView");
                ((TextView) view27.findViewById(R.id.textViewTitle)).setTextColor(ContextCompat.getColor(view27.getContext(), R.color.color_pending));
                View view28 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view28, "itemView");
                TextView textView21 = (TextView) view28.findViewById(R.id.textViewTitle);
                Intrinsics.checkNotNullExpressionValue(textView21, "itemView.textViewTitle");
                View view29 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view29, "itemView");
                textView21.setText(view29.getContext().getString(R.string.label_coin_purchase_processing));
                View view30 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view30, "itemView");
                TextView textView22 = (TextView) view30.findViewById(R.id.textViewReason);
                Intrinsics.checkNotNullExpressionValue(textView22, "itemView.textViewReason");
                View view31 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view31, "itemView");
                textView22.setText(view31.getContext().getString(R.string.label_con_purchase_pending_description));
                View view32 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view32, "itemView");
                TextView textView23 = (TextView) view32.findViewById(R.id.textViewTalkToQuataTraAdmin);
                Intrinsics.checkNotNullExpressionValue(textView23, "itemView.textViewTalkToQuataTraAdmin");
                textView23.setVisibility(8);
            }
            // The created date is written only when non-empty; an empty string leaves textViewDate
            // as it was. getCreatedAt() is dereferenced directly, so a null value would throw
            // here.
            if (topUpHistoryResult.getCreatedAt().length() > 0) {
                String format2 = simpleDateFormat.format(DateUtils.getStringToFullDate(topUpHistoryResult.getCreatedAt()));
                Intrinsics.checkNotNullExpressionValue(format2, "formatter.format(DateUti…e(topUpResult.createdAt))");
                TextView textView24 = this.textViewDate;
                View view33 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view33, "itemView");
                Resources resources3 = view33.getResources();
                String string4 = resources3.getString(R.string.label_purchase_coin_date, format2);
                Intrinsics.checkNotNullExpressionValue(string4, "itemView.resources\n     … topUpHistoryDate)\n\n    )");
                textView24.setText(string4);
            }
        }

        /**
         * Caches the four fixed TextViews and sets the reason codes. Each lookup is asserted
         * non-null, so the inflated layout must contain all four ids.
         */
        public PurchaseCoinViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.textView_purchase_coin_amount);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…iew_purchase_coin_amount)");
            this.textViewCoinAmount = (TextView)findViewById;
            View findViewById2 = view.findViewById(R.id.textView_purchase_coin_status);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.…iew_purchase_coin_status)");
            this.textViewStatus = (TextView)findViewById2;
            View findViewById3 = view.findViewById(R.id.textView_purchase_coin_date);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…tView_purchase_coin_date)");
            this.textViewDate = (TextView)findViewById3;
            View findViewById4 = view.findViewById(R.id.textView_purchase_coin_status_label);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.…rchase_coin_status_label)");
            this.textViewStatusLabel = (TextView)findViewById4;
            this.insufficientAmount = "amount-insufficient";
            this.paymentTransactionNoId = "payment-transaction-no-id";
            this.paymentTransactionReuse = "payment-transaction-reuse";
        }
    }

    /**
     * Holder for the single trailing row. It exposes the row's progress bar so the adapter can
     * toggle it.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ContentLoadingProgressBar loadingBar;

        public FooterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.progressBar_footer_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.….progressBar_footer_view)");
            this.loadingBar = (ContentLoadingProgressBar)findViewById;
        }

        public final ContentLoadingProgressBar getLoadingBar() {
            return this.loadingBar;
        }
    }



    /**
     * The count is never zero, because an empty history still yields the footer row.
     */
    @Override
    public int getItemCount() {
        // One extra row for the loading footer
        return this.purchaseCoinList.size() + 1;
    }

    /**
     * Appends a page of history, or replaces all rows when clearFirst is true.
     * notifyDataSetChanged rebinds every row; the footer moves to the new end position because it
     * is always at index size.
     */
    public final void addData(List<TopUpHistoryResult> list, boolean clearFirst) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (clearFirst) {
            this.purchaseCoinList.clear();
        }
        this.purchaseCoinList.addAll(list);
        notifyDataSetChanged();
    }

    public final MutableLiveData<String> getConnectToQuataTraAdmin() {
        return this.connectToQuataTraAdmin;
    }

    /**
     * Only the position just past the last history entry is the footer. With 3 entries, positions
     * 0 to 2 return itemType 0 and position 3 returns footerType 1.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == this.purchaseCoinList.size()) {
            viewType = this.footerType;
        } else {
            viewType = this.itemType;
        }
        return viewType;
    }

    /**
     * Sets the footer spinner to GONE, and does nothing if no footer holder exists yet.
     */
    public final void hideLoadingBar() {
        FooterViewHolder footerViewHolder2 = this.footerViewHolder;
        if (footerViewHolder2 != null) {
            Intrinsics.checkNotNull(footerViewHolder2);
            footerViewHolder2.getLoadingBar().setVisibility(8);
        }
    }

    /**
     * Reports whether the footer spinner is on screen. isShown also checks the visibility of every
     * ancestor, so the result can be false even when the bar itself is VISIBLE. Returns false
     * before any footer is created.
     */
    public final boolean isShowingLoading() {
        FooterViewHolder footerViewHolder2 = this.footerViewHolder;
        if (footerViewHolder2 != null) {
            Intrinsics.checkNotNull(footerViewHolder2);
            return footerViewHolder2.getLoadingBar().isShown();
        }
        return false;
    }

    /**
     * Binds only history rows, since footer holders need no data. The click listener is set again
     * on each bind and replaces the one from the row's previous use.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof PurchaseCoinViewHolder) {
            // The position is below the list size here, because only those positions get the
            // history view type.
            TopUpHistoryResult topUpHistoryResult = this.purchaseCoinList.get(position);
            if (topUpHistoryResult != null) {
                ((PurchaseCoinViewHolder) holder).bindData(topUpHistoryResult);
            }
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            ((TextView) view.findViewById(R.id.textViewTalkToQuataTraAdmin)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Posts null: the value carries nothing, and the change itself is the signal.
                    // Click callbacks run on the main thread, which setValue requires.
                    PurchaseCoinAdapter.this.getConnectToQuataTraAdmin().setValue(null);
                }
            });
        }
    }

    /**
     * Inflates item_footer_view for the footer type and item_purchase_coin for any other type. The
     * holder stored in footerViewHolder wraps the same inflated view as the returned one, so its
     * progress bar is the displayed one.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view;
        if (viewType == this.footerType) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_footer_view, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            this.footerViewHolder = new FooterViewHolder(view);
            return new FooterViewHolder(view);
        } else {
            View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_purchase_coin, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view2, "view");
            return new PurchaseCoinViewHolder(view2);
        }
    }

    /**
     * Lets a caller supply its own LiveData; taps made after this call post into it.
     */
    public final void setConnectToQuataTraAdmin(MutableLiveData<String> connectToQuataTraAdmin) {
        Intrinsics.checkNotNullParameter(connectToQuataTraAdmin, "<set-?>");
        this.connectToQuataTraAdmin = connectToQuataTraAdmin;
    }

    /**
     * Makes the footer spinner VISIBLE; does nothing until the footer has been created.
     */
    public final void showLoadingBar() {
        FooterViewHolder footerViewHolder2 = this.footerViewHolder;
        if (footerViewHolder2 != null) {
            Intrinsics.checkNotNull(footerViewHolder2);
            footerViewHolder2.getLoadingBar().setVisibility(0);
        }
    }
}
