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

import ee.j_2;

import font.FontConverter;

import java.util.ArrayList;
import java.util.List;

import app.repository.AppPreferences;

import y2.c_2;

/**
 * Lists payment gateways; a tap publishes the gateway through getSelectedGateway.
 */
public final class PaymentGatewayAdapter extends RecyclerView.Adapter<PaymentGatewayAdapter.PaymentGatewayViewHolder> {

    private final ArrayList<PaymentGateway> paymentGateways;
    private  Typeface typeface;
    private  AppPreferences localRepository;
    /**
     * Null until addPaymentGateways supplies it; bind tolerates a null value and then shows no
     * description.
     */
    private CoinPrice coinPrice;

    private MutableLiveData<PaymentGateway> selectedGateway;

    public PaymentGatewayAdapter(ArrayList<PaymentGateway> bankList, Typeface mTypeface, AppPreferences localRepository) {
        j_2.g(bankList, "bankList");
        j_2.g(mTypeface, "mTypeface");
        j_2.g(localRepository, "localRepository");
        this.paymentGateways = bankList;
        this.typeface = mTypeface;
        this.localRepository = localRepository;
        selectedGateway = new MutableLiveData<>();
    }

    public final MutableLiveData<PaymentGateway> getSelectedGateway() {
        return selectedGateway;
    }

    /**
     * The coin price replaces the previous one for every row, old and new; appends only, with no
     * change notification.
     */
    public final void addPaymentGateways(List<PaymentGateway> list, CoinPrice coinPrice) {
        j_2.g(list, "list");
        this.coinPrice = coinPrice;
        paymentGateways.addAll(list);
    }

    @Override
    public PaymentGatewayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.g(parent, "parent");
        IntegratedPaymentBinding binding = IntegratedPaymentBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        j_2.f(binding, "inflate(\n               …      false\n            )");
        return new PaymentGatewayViewHolder(binding);
    }

    public void onBindViewHolder(PaymentGatewayViewHolder holder, int position) {
        j_2.g(holder, "holder");
        // The custom typeface is used only when the stored setting is 101.
        if (localRepository.getTypeface() == 101) {
            holder.getBinding().gatewayText.setTypeface(typeface);
            holder.getBinding().accountNameText.setTypeface(typeface);
        }
        // The click reads the list at the position captured in this bind.
        holder.itemView.setOnClickListener((view) ->
                handleItemClick(this, position, view));
        PaymentGateway item =
                paymentGateways.get(position);
        j_2.f(item, "bankList[position]");
        holder.bind(item,coinPrice,localRepository);
    }

    private static final void handleItemClick(PaymentGatewayAdapter adapter, int position, View view) {
        j_2.g(adapter, "this$0");
        adapter.selectedGateway.l(adapter.paymentGateways.get(position));
    }

    public int getItemCount() { return this.paymentGateways.size(); }

    public static final class PaymentGatewayViewHolder extends RecyclerView.ViewHolder {
        private final IntegratedPaymentBinding binding;

        public PaymentGatewayViewHolder(IntegratedPaymentBinding binding) {
            super(binding.getRoot());
            j_2.g(binding, "binding");
            this.binding = binding;
        }

        @SuppressLint("StringFormatMatches")
        public final void bind(PaymentGateway payment, CoinPrice coinPrice, AppPreferences localRepository) {
            j_2.g(payment, "payment");
            j_2.g(localRepository, "localRepository");
            binding.accountNameText.setText(payment.getAccountName());
            binding.gatewayText.setText(payment.getBankName());
            String description = null;
            String content = null;

            // Only the KPay gateway shows a package description.
            if(j_2.c(payment.getId(),Conts.PaymentGatewayIds.KPAY)){

                // When the English-language flag is set, the Kpay text of getDescription comes
                // first and getDescriptionEn is used only if that is missing. Otherwise only
                // getDescriptionEn is tried.
                if(localRepository.isEnglishLanguage()){
                    if(coinPrice != null && coinPrice.getDescription() != null){
                        content = coinPrice.getDescription().getKpay();
                    }
                    if(content != null) {
                        // Under typeface setting 102 the text goes through FontConverter before
                        // display.
                        if(localRepository.getTypeface() == 102){
                            // content is non-null here, so coinPrice and its description were
                            // already checked.
                            binding.descriptionText.setText(FontConverter.convert(coinPrice.getDescription() != null ? coinPrice.getDescription().getKpay() : null));
                            TextView descriptionView = binding.descriptionText;
                            j_2.f(descriptionView, "binding.tvDescription");
                            ExtensionsKt.visible(descriptionView);
                        }else{
                            binding.descriptionText.setText(coinPrice.getDescription() != null ? coinPrice.getDescription().getKpay() : null);
                            TextView descriptionView = binding.descriptionText;
                            j_2.f(descriptionView, "binding.tvDescription");
                            ExtensionsKt.visible(descriptionView);
                        }

                    }else{
                        if(coinPrice != null && coinPrice.getDescriptionEn() != null){
                            description = coinPrice.getDescriptionEn().getKpay();
                        }
                        // Nothing is shown when neither source has Kpay text.
                        if(description != null){
                            binding.descriptionText.setText(coinPrice.getDescriptionEn() != null ? coinPrice.getDescriptionEn().getKpay() : null);
                            TextView descriptionView = binding.descriptionText;
                            j_2.f(descriptionView, "binding.tvDescription");
                            ExtensionsKt.visible(descriptionView);
                        }
                    }

                }else{
                    if(coinPrice != null && coinPrice.getDescriptionEn() != null){
                        description = coinPrice.getDescriptionEn().getKpay();
                    }
                    if(description != null){
                        binding.descriptionText.setText(coinPrice.getDescriptionEn() != null ? coinPrice.getDescriptionEn().getKpay() : null);
                        TextView descriptionView = binding.descriptionText;
                        j_2.f(descriptionView, "binding.tvDescription");
                        ExtensionsKt.visible(descriptionView);
                    }
                }

            }
            // With no image the logo view is not cleared, so reused rows can keep an old logo.
            if(payment.getImage() != null) {
                Utils.Image.setImage( itemView.getContext(),
                        payment.getImage(),
                        binding.bankLogo,
                        new c_2().X(200, 200));
            }
        }

        public final IntegratedPaymentBinding getBinding() {
            return binding;
        }
    }
}
