/*
 * Binds an offer form to an OfferViewModel in both directions: view-model values fill the price,
 * offer, message, product name and image views, while text edits and two button clicks go back to
 * the view model. setViewModel, onChangeViewModel and invalidateAll record what changed as bits in
 * mDirtyFlags. executeBindings then takes and clears those bits and refreshes only the view groups
 * whose masks they touch. The two text listeners and the two click callbacks are attached only in
 * a pass that carries the full-refresh bit, which the constructor sets through invalidateAll.
 */
package com.quatatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.databinding.n.b_2;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.generated.callback.OnClickListener;
import com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public class IncludeLayoutOfferBindingImpl extends IncludeLayoutOfferBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.j_2 sIncludes;
    /**
     * Views that have an id but no binding expression; title_text_view goes into slot 9 of the
     * bindings array, which the constructor hands to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0 and 3 to 8 of the bindings array are kept here because the superclass only receives
     * slots 1, 2 and 9; executeBindings writes to all of them and wires listeners on 5 to 8.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextInputLayout mboundView4;
    @NonNull
    private final com.quatatra.app.ui.view.FixedTextInputEditText mboundView5;
    @NonNull
    private final com.quatatra.app.ui.view.FixedTextInputEditText mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // Pushes edited offer text back into the view model
    private g_2 mboundView5androidTextAttrChanged = new g_2() {
        @Override
        public void onChange() {
            String viewModelOfferGetValue = b_2.a(mboundView5);
            // viewModel
            com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound the value is dropped, so edits made before setViewModel are
            // not stored anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModel.setOffer(viewModelOfferGetValue);
            }
        }
    };
    // Pushes edited message text back into the view model
    private g_2 mboundView6androidTextAttrChanged = new g_2() {
        @Override
        public void onChange() {
            String viewModelMessageGetValue = b_2.a(mboundView6);
            // viewModel
            com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Same rule as the offer field: mViewModel is read fresh on each change, so a later
            // setViewModel takes effect on the next edit without re-registering this listener.
            if (viewModelJavaLangObjectNull) {


                viewModel.setMessage(viewModelMessageGetValue);
            }
        }
    };
    /**
     * Created once in the constructor with source ids 1 and 2; clicks come back through
     * _internalCallbackOnClick carrying that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;


    /**
     * Bit map: 0x1 means the view model was replaced or its field 0 changed, 0x2 its field 2, 0x4
     * its field 1, and 0x8 a full refresh. It starts as all ones, but the constructor's
     * invalidateAll overwrites it with 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quatatra.app.R.id.title_text_view, 9);
    }

    public IncludeLayoutOfferBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 0 to 8 from the layout's bound views and slot 9
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private IncludeLayoutOfferBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 1 and 9; every other slot is cast and stored in this
        // class's own fields below.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Every view this binding writes to has its tag cleared, including the superclass's
        // productNameTextView and profileImageView.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quatatra.app.ui.view.FixedTextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quatatra.app.ui.view.FixedTextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.productNameTextView.setTag(null);
        this.profileImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets 0x8 so the first executeBindings runs every block, including the one that attaches
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is due; the read is locked like every other access to
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x8 is inside every mask that executeBindings tests, so
            // this bit alone forces all blocks and the other bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout. A non-OfferViewModel value under id 3 fails the
        // cast.
        boolean variableSet = true;
        // 3: viewModel variable id
        if (3 == variableId) {
            setViewModel((com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the view model registered by setViewModel; no other id is
        // registered, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel ViewModel, int fieldId) {
        // Field 0 sets 0x1, which rereads all view-model-backed views; field 2 sets 0x2, which
        // only touches the error message; field 1 sets 0x4, which only touches the enabled state.
        // Unlisted field ids return false and mark nothing. Example: a field-2 change leaves
        // mDirtyFlags at 0x2, so executeBindings passes only the 0xb test and calls setError.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change that arrives mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no view model is bound: null texts and a null error, and
        // enabled false, so both input fields and both buttons get disabled.
        java.lang.String viewModelOriginalPrice = null;
        boolean viewModelEnabled = false;
        java.lang.CharSequence viewModelOfferAmountErrorMessage = null;
        java.lang.String viewModelOffer = null;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelProductImageUrl = null;
        com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelProductName = null;

        // 0xf covers every bit, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1: a full refresh, a field-2 change or a new view model.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel != null ? viewModel.getOfferAmountErrorMessage() : null
                    viewModelOfferAmountErrorMessage = ((viewModel) != null) ? viewModel.getOfferAmountErrorMessage() : (null);
            }
            // 0x9 is 0x8 | 0x1; these five values have no field bit of their own and refresh only
            // on a full pass or a view-model change.
            if (((dirtyFlags & 0x9L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.productImageUrl
                    viewModelProductImageUrl = viewModel.getProductImageUrl();
                    // read viewModel.originalPrice
                    viewModelOriginalPrice = viewModel.getOriginalPrice();
                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                }
            }
            // 0xd is 0x8 | 0x4 | 0x1, the enabled-state group.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
                }
            }
        }
        if ((0x9L & dirtyFlags) != 0) {

            // mboundView3 gets the original price and the two input fields get offer and message;
            // the image goes through the static OfferViewModel.setImageResourceUrl with the URL,
            // which is null when no view model is bound.
            b_2.c(this.mboundView3, viewModelOriginalPrice);
            b_2.c(this.mboundView5, viewModelOffer);
            b_2.c(this.mboundView6, viewModelMessage);
            b_2.c(this.productNameTextView, viewModelProductName);
            com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel.setImageResourceUrl(this.profileImageView, viewModelProductImageUrl);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The error is applied to mboundView4 through the static OfferViewModel.setError, with
            // null passed when there is no view model.
            com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel.setError(this.mboundView4, viewModelOfferAmountErrorMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // One flag drives both input fields and both buttons together.
            this.mboundView5.setEnabled(viewModelEnabled);
            this.mboundView6.setEnabled(viewModelEnabled);
            this.mboundView7.setEnabled(viewModelEnabled);
            this.mboundView8.setEnabled(viewModelEnabled);
        }
        // Only a full-refresh pass attaches listeners; view-model changes never reach this block
        // because they set bits 0x1 to 0x4 only.
        if ((dirtyFlags & 0x8L) != 0) {

            b_2.d(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            b_2.d(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to OnClickListener in the constructor; with no view model a
        // click does nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickCancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickOffer();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel ViewModel) {
        // Registers the new object under local field id 0, so its property changes arrive at
        // onFieldChange; null is accepted and leaves the views showing the defaults from
        // executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x1 is needed: masks 0xb, 0x9 and 0xd all include it, so a new view model
            // refreshes text, error and enabled state, while listeners stay as already attached.
            mDirtyFlags |= 0x1L;
        }
        // 3: viewModel variable id
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
