/*
 * Supplies currency rows for a spinner, using one bindView for both the closed view and the
 * drop-down list. Each call either inflates a new row or rebinds a recycled one and stores that
 * binding in the public binding field. It then fills the text from one of three name getters,
 * chosen by the language and typeface preferences. The resource id passed in goes only to
 * ArrayAdapter's constructor; rows always use the SpinnerPriceTextViewBinding layout.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quatatra.app.mvvm.data.model.property.PropertyCurrencyCode;

import app.binding.SpinnerPriceTextViewBinding;

import app.repository.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CurrencyAdapter extends ArrayAdapter<PropertyCurrencyCode> {
    /**
     * Holds the binding of the row most recently inflated or recycled, so text set through
     * getBinding lands on the view returned.
     */
    public SpinnerPriceTextViewBinding binding;
    private final Typeface typeface;
    private final List<PropertyCurrencyCode> currencyList;
    private final AppPreferences localRepository;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException until a first row has been bound.
     */
    public final SpinnerPriceTextViewBinding getBinding() {
        SpinnerPriceTextViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    public final void setBinding(SpinnerPriceTextViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.bindView(view, parent, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.bindView(convertView, parent, position);
    }

    /**
     * A null view means there is nothing to recycle, so a row is inflated. Otherwise the recycled
     * view's binding is rebuilt with bind, so the field points at the row being returned.
     */
    private final View bindView(View view, ViewGroup parent, int position) {
        if (view == null) {
            SpinnerPriceTextViewBinding inflated = SpinnerPriceTextViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
            this.setBinding(inflated);
            view = this.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "{\n            binding = …   binding.root\n        }");
        } else {
            this.setBinding(SpinnerPriceTextViewBinding.bind(view));
        }

        String name;
        // Name choice: isEnglishLanguage true picks getNameMmUnicode under TYPEFACE_DEFAULT and
        // getNameMm under any other typeface; false picks getNameEn.
        if (this.localRepository.isEnglishLanguage()) {
            if (this.localRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                name = this.currencyList.get(position).getNameMmUnicode();
            } else {
                name = currencyList.get(position).getNameMm();
            }
            this.getBinding().textView.setText(name);
        } else {
            getBinding().textView.setText(currencyList.get(position).getNameEn());
        }
        Typeface currentTypeface = this.typeface;
        // The custom typeface is applied only when one was given and the preference is
        // TYPEFACE_ZAWGYI. Otherwise the text view keeps whatever typeface it already has,
        // including one set during an earlier use of a recycled view.
        if (currentTypeface != null && this.localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            getBinding().textView.setTypeface(currentTypeface);
        }
        return view;
    }

    public CurrencyAdapter(Context context, int resource, List<PropertyCurrencyCode> currencyList, Typeface typeface, AppPreferences localRepository) {
        super(context, resource, currencyList);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currencyList, "currencyList");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.currencyList = currencyList;
        this.typeface = typeface;
        this.localRepository = localRepository;
    }
}
