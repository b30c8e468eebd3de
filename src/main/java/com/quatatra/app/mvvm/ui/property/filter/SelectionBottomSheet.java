/*
 * Shows a list of CommonValue options in a bottom sheet and reports the tapped one to an
 * ItemSelectedListener, with a display name and the sheet's type string. Labels and the reported
 * name are chosen the same way from AppConfigPreferences: the English name when "key_language" is
 * false, otherwise the Myanmar name, used as it is under the Zawgyi typeface setting or passed
 * through Rabbit.zg2uni. onCreateView must set the binding before onViewCreated fills the list.
 * ValueArrayAdapter reads the font flag and the typeface through the two static accessors.
 */
package com.quatatra.app.mvvm.ui.property.filter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatatra.app.data.model.property.CommonValue;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.settings.AppConfigPreferences;

import app.binding.SelectionSheetBinding;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class SelectionBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    private List<CommonValue> values;
    private String bottomSheetType;
    private ItemSelectedListener listener;
    private CommonValue selectedValue;
    public SelectionSheetBinding binding;
    private boolean isFontOverridden;
    private Typeface typeface;

    /**
     * Kotlin's checkNotNullParameter throws if values, bottomSheetType or listener is null;
     * typeface is stored unchecked and may be null.
     */
    public SelectionBottomSheet(List<CommonValue> values, String bottomSheetType, ItemSelectedListener listener, boolean isFontOverridden, Typeface typeface) {
        super();
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(bottomSheetType, "bottomSheetType");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.values = values;
        this.bottomSheetType = bottomSheetType;
        this.listener = listener;
        this.isFontOverridden = isFontOverridden;
        this.typeface = typeface;
    }

    /**
     * The system's way back after a rotation or process death; the values and listener stay with
     * the old sheet, so onCreate closes this one and the field opens a new sheet when tapped.
     */
    public SelectionBottomSheet() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // values is null only after the no-arg constructor, and this is the only null check on it.
        if (this.values == null) {
            this.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's context rather than the supplied inflater, and passes false
        // so the root is not attached to container.
        SelectionSheetBinding inflated = SelectionSheetBinding.inflate(LayoutInflater.from(this.getContext()), container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f\u2026ntext), container, false)");
        this.setBinding(inflated);
        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bidding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Builds one label per value in list order, so a row's position is also the index of its
        // CommonValue in values; onItemSelected$lambda relies on this.
        List<String> list = new ArrayList<>();

        CommonValue data;
        for(Iterator<CommonValue> iterator = this.values.iterator(); iterator.hasNext(); ) {
            data = iterator.next();
            // The preferences are read again for each value. For example, with key_language true
            // and key_typeface equal to TYPEFACE_ZAWGYI, nameMm is shown unchanged; any other
            // typeface value converts it first.
            if (AppConfigPreferences.INSTANCE.getBoolean("key_language")) {
                if (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                    list.add(data.getNameMm());
                } else {
                    String converted = Rabbit.zg2uni(data.getNameMm());
                    Intrinsics.checkNotNullExpressionValue(converted, "zg2uni(data.nameMm)");
                    list.add(converted);
                }
            } else {
                list.add(data.getNameEn());
            }
        }

        this.getBinding().listViewOptions.setAdapter(new ValueArrayAdapter(list, this, this.requireContext()));
        this.getBinding().listViewOptions.setOnItemClickListener((parent, itemView, position, id) -> onItemSelected$lambda(this, parent, itemView, position, id));
    }

    /**
     * selectedValue must be set before onClick, which reads it, and dismiss comes only after the
     * listener has been called.
     */
    private static final void onItemSelected$lambda(SelectionBottomSheet bottomSheet, AdapterView parent, View itemView, int position, long id) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        bottomSheet.selectedValue = bottomSheet.values.get(position);
        bottomSheet.onClick(itemView);
        bottomSheet.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Repeats the label logic, so the reported name matches the shown label as long as the
        // preferences have not changed since the view was built.
        if (AppConfigPreferences.INSTANCE.getBoolean("key_language")) {
            if (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                // Throws if onClick runs with no selection, for example when it is called without
                // a row tap.
                Intrinsics.checkNotNull(this.selectedValue);
                this.listener.onSelected(this.selectedValue, this.selectedValue.getNameMm(), this.bottomSheetType);
            } else {
                ItemSelectedListener currentListener = this.listener;
                CommonValue value = this.selectedValue;
                Intrinsics.checkNotNull(value);
                String name = Rabbit.zg2uni(value.getNameMm());
                currentListener.onSelected(value, name, this.bottomSheetType);
            }
        } else {
            Intrinsics.checkNotNull(this.selectedValue);
            this.listener.onSelected(this.selectedValue, this.selectedValue.getNameEn(), this.bottomSheetType);
        }

    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView sets the binding;
     * the return null after it is never reached.
     */
    public final SelectionSheetBinding getBinding() {
        SelectionSheetBinding current = this.binding;
        if (current != null) {
            return current;
        }

        Intrinsics.throwUninitializedPropertyAccessException("bidding");
        return null;
    }

    public final void setBinding(SelectionSheetBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Lets ValueArrayAdapter read the private font flag and typeface, which it checks for every
     * row it draws.
     */
    public static final boolean access$isFontOverridden$p(SelectionBottomSheet bottomSheet) {
        return bottomSheet.isFontOverridden;
    }

    public static final Typeface access$getTypeface$p(SelectionBottomSheet bottomSheet) {
        return bottomSheet.typeface;
    }

    /**
     * Receives the chosen value, its name in the current display language and the type string
     * passed to the constructor.
     */
    public interface ItemSelectedListener {
        void onSelected(CommonValue value, String name, String bottomSheetType);
    }
}
