/*
 * Concrete data binding for the offer screen that records which inputs changed as bits in
 * mDirtyFlags and pushes the view model into the included offer layout's binding. The static
 * tables tell mapBindings where views go: the include's binding goes in slot 2, inside the view in
 * slot 1, and the toolbar and retry text go in slots 3 and 4. Setting the view model, a change
 * notification from it or from the include, or invalidateAll sets bits and requests a rebind.
 * executeBindings later reads and clears those bits under the lock and forwards the view model
 * when bit 0x2 or 0x4 is set.
 */
package com.quatatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quatatra.app.R;
import com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel;

public class ActivityOfferBindingImpl extends ActivityOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, 0 to 4, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_offer"},
            new int[] {2},
            new int[] { R.layout.include_layout_offer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textView_re_try, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the include and slot 1 the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.quatatra.app.databinding.IncludeLayoutOfferBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Marks the include as contained in this binding, so it is treated as part of it.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x4 alone makes executeBindings forward the view
            // model, so the other bits add nothing.
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id this class uses for the view model, the same id passed to
        // notifyPropertyChanged below. Any other id returns false to signal it was not handled.
        if (3 == variableId) {
            setViewModel((com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfferViewModel ViewModel) {
        // Moves observation in slot 1 to the new view model so its later changes reach
        // onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.quatatra.app.databinding.IncludeLayoutOfferBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(IncludeLayoutOfferBinding Include, int fieldId) {
        // fieldId 0 is the notification for the whole object changing; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings does not test bit 0x1, since the include rebinds itself
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OfferViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel viewModel = mViewModel;

        // 0x6 covers 0x2, view model set or changed, and 0x4, invalidateAll. For example, after
        // setViewModel dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the view model is
        // forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
        }
        // Runs the include's pending bindings now, so it is current when this call returns.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
