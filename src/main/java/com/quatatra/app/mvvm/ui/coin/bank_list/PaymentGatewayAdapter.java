/*
 * Shows payment gateways in a RecyclerView and reports the tapped one through selectedGateway.
 * addPaymentGateways appends gateways and stores a CoinPrice shared by every row. onBindViewHolder
 * applies the Zawgyi typeface when that setting is active, attaches the click listener, and hands
 * the gateway, the CoinPrice and AppPreferences to the view holder. bind fills the name, bank and
 * logo. For the KPay gateway alone it also picks a package description from the CoinPrice by
 * language and typeface setting.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.data.model.bump_ads.CoinPrice;
import com.quatatra.app.data.model.bump_ads.PaymentGateway;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.utils.ExtensionsKt;

import app.binding.IntegratedPaymentBinding;

import kotlin.jvm.internal.Intrinsics;

import me.myatminsoe.mdetect.Rabbit;

import java.util.ArrayList;
import java.util.List;

import app.repository.AppPreferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class PaymentGatewayAdapter extends RecyclerView.Adapter<PaymentGatewayAdapter.PaymentGatewayViewHolder> {

    /**
     * Caller's list, appended in place; binding and click handling index into it by position.
     */
    private final ArrayList<PaymentGateway> paymentGateways;
    private  Typeface typeface;
    private  AppPreferences localRepository;
    /**
     * Null until addPaymentGateways runs, and may still be null afterwards; each later call
     * replaces it for every row bound after that.
     */
    private CoinPrice coinPrice;

    /**
     * Observed by the screen; every tap sets it, even for the same gateway again.
     */
    private MutableLiveData<PaymentGateway> selectedGateway;

    public PaymentGatewayAdapter(ArrayList<PaymentGateway> bankList, Typeface mTypeface, AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(bankList, "bankList");
        Intrinsics.checkNotNullParameter(mTypeface, "mTypeface");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.paymentGateways = bankList;
        this.typeface = mTypeface;
        this.localRepository = localRepository;
        selectedGateway = new MutableLiveData<>();
    }

    public final MutableLiveData<PaymentGateway> getSelectedGateway() {
        return selectedGateway;
    }

    /**
     * Does not notify the adapter, so the caller must do so for the new rows and the new CoinPrice
     * to appear.
     */
    public final void addPaymentGateways(List<PaymentGateway> list, CoinPrice coinPrice) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.coinPrice = coinPrice;
        paymentGateways.addAll(list);
    }

    @Override
    public PaymentGatewayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row to itself.
        IntegratedPaymentBinding binding = IntegratedPaymentBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new PaymentGatewayViewHolder(binding);
    }

    public void onBindViewHolder(PaymentGatewayViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only the Zawgyi setting changes the typeface of the gateway and account texts; other
        // settings leave them as they are.
        if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            holder.getBinding().gatewayText.setTypeface(typeface);
            holder.getBinding().accountNameText.setTypeface(typeface);
        }
        // Replaced on each bind; it captures the position passed to that bind.
        holder.itemView.setOnClickListener((view) ->
                handleItemClick(this, position, view));
        PaymentGateway item =
                paymentGateways.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "bankList[position]");
        holder.bind(item,coinPrice,localRepository);
    }

    private static final void handleItemClick(PaymentGatewayAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.selectedGateway.setValue(adapter.paymentGateways.get(position));
    }

    public int getItemCount() { return this.paymentGateways.size(); }

    public static final class PaymentGatewayViewHolder extends RecyclerView.ViewHolder {
        private final IntegratedPaymentBinding binding;

        public PaymentGatewayViewHolder(IntegratedPaymentBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @SuppressLint("StringFormatMatches")
        public final void bind(PaymentGateway payment, CoinPrice coinPrice, AppPreferences localRepository) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            binding.accountNameText.setText(payment.getAccountName());
            binding.gatewayText.setText(payment.getBankName());
            String description = null;
            String content = null;

            // Hidden first on every bind so a recycled row that showed a description does not keep
            // it visible for a gateway that has none.
            binding.descriptionText.setVisibility(View.GONE);
            // Only the KPay gateway shows a package description.
            if(Intrinsics.areEqual(payment.getId(),Conts.PaymentGatewayIds.KPAY)){

                // areEqual tolerates a null id. In English mode the KPay text from getDescription
                // is tried first and getDescriptionEn is the fallback; in any other language only
                // getDescriptionEn is used.
                if(localRepository.isEnglishLanguage()){
                    if(coinPrice != null && coinPrice.getDescription() != null){
                        content = coinPrice.getDescription().getKpay();
                    }
                    if(content != null) {
                        // With the default typeface the text is passed through Rabbit.uni2zg
                        // before display; with any other setting it is shown unchanged. For
                        // example, English mode, the default typeface and a non-null
                        // getDescription().getKpay() show the converted text.
                        if(localRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT){
                            binding.descriptionText.setText(Rabbit.uni2zg(coinPrice.getDescription() != null ? coinPrice.getDescription().getKpay() : null));
                            TextView descriptionView = binding.descriptionText;
                            Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.descriptionText");
                            ExtensionsKt.visible(descriptionView);
                        }else{
                            binding.descriptionText.setText(coinPrice.getDescription() != null ? coinPrice.getDescription().getKpay() : null);
                            TextView descriptionView = binding.descriptionText;
                            Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.descriptionText");
                            ExtensionsKt.visible(descriptionView);
                        }

                    }else{
                        // Reached in English mode when getDescription gives no KPay text; with
                        // neither text present the description stays hidden.
                        if(coinPrice != null && coinPrice.getDescriptionEn() != null){
                            description = coinPrice.getDescriptionEn().getKpay();
                        }
                        if(description != null){
                            binding.descriptionText.setText(coinPrice.getDescriptionEn() != null ? coinPrice.getDescriptionEn().getKpay() : null);
                            TextView descriptionView = binding.descriptionText;
                            Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.descriptionText");
                            ExtensionsKt.visible(descriptionView);
                        }
                    }

                }else{
                    // Outside English mode, a missing getDescriptionEn or KPay text leaves the
                    // description hidden.
                    if(coinPrice != null && coinPrice.getDescriptionEn() != null){
                        description = coinPrice.getDescriptionEn().getKpay();
                    }
                    if(description != null){
                        binding.descriptionText.setText(coinPrice.getDescriptionEn() != null ? coinPrice.getDescriptionEn().getKpay() : null);
                        TextView descriptionView = binding.descriptionText;
                        Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.descriptionText");
                        ExtensionsKt.visible(descriptionView);
                    }
                }

            }
            // With no image the logo view is cleared.
            if(payment.getImage() != null) {
                Utils.Image.setImage( itemView.getContext(),
                        payment.getImage(),
                        binding.bankLogo,
                        new RequestOptions().override(200, 200));
            } else {
                // Clearing through Glide cancels a pending load for the logo before the drawable
                // is nulled, so a late image cannot land on a row that has none.
                Glide.with(itemView.getContext()).clear(binding.bankLogo);
                binding.bankLogo.setImageDrawable(null);
            }
        }

        public final IntegratedPaymentBinding getBinding() {
            return binding;
        }
    }
}
