/*
 * Implements the offer screen binding on the data-binding base class. The constructor maps the
 * layout into a five-slot array: root, offer layout, included offer layout, toolbar and retry
 * view. It then marks everything dirty. setOfferItem and change callbacks set bits in mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits, pushes the view model into
 * the included binding when needed, and then runs the included binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel;

public class OfferActivityBindingImpl extends OfferActivityBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots match the count passed to mapBindings below.
    sIncludes = new IncludedLayouts(5);
    // The include sits inside the view at slot 1, and its binding is stored in slot 2 of the
    // mapped array.
    sIncludes.setIncludes(1,
        new String[] {"include_layout_offer"},
        new int[] {2},
        new int[] {com.quatatra.app.R.layout.include_layout_offer});
    sViewsWithIds = new SparseIntArray();
    // Views that only need lookup by id go to slots 3 and 4, matching the casts in the private
    // constructor.
    sViewsWithIds.put(com.quatatra.app.R.id.toolbar, 3);
    sViewsWithIds.put(com.quatatra.app.R.id.textView_re_try, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // Dirty bits: 0x1 included offer layout, 0x2 offer item, 0x4 everything.
  private long mDirtyFlags = -1L;

  public OfferActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings walks the root once and fills the five-slot array that the private constructor
    // casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OfferActivityBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Passes 2 as the local field count: slot 0 observes the included binding and slot 1 observes
    // the view model, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
            , (ModelBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (Toolbar) bindings[3]
            );
    // Registers the included binding as contained by this one.
    setContainedBinding(this.includedOffer);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Tags on the root and offer layout are cleared after mapping.
    this.rootLayout.setTag(null);
    this.offerLayout.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit so the first executeBindings pushes the current view model,
    // even if it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with just the everything bit, dropping any earlier partial bits.
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so it also rebinds fully.
    includedOffer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reading under the lock keeps this check consistent with writers that set bits while
        // holding the same lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, even when this binding has no dirty bits.
    if (includedOffer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the only one accepted; any other id returns false and leaves state
    // unchanged.
    if (3 == variableId) {
      // The cast throws ClassCastException if a non-OfferViewModel is passed under id 3.
      setOfferItem((OfferViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Slot 0 is the included binding and slot 1 the view model; unknown slots report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedOffer((ModelBinding) object, fieldId);
        case 1 :
            return onChangeOfferItem((OfferViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedOffer(final ModelBinding IncludedOffer, final int fieldId) {
    // Only field id 0 marks bit 0x1; any other field change is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOfferItem(final OfferViewModel OfferItem, final int fieldId) {
    // Only field id 0 sets bit 0x2 and triggers rebinding; other field ids are not tracked here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setOfferItem(@Nullable final OfferViewModel OfferItem) {
    // Moves the observation in slot 1 to the new model before storing it, so changes on the old
    // model no longer mark this binding dirty.
    updateRegistration(1, OfferItem);
    this.offerItem = OfferItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies with the same id that setVariable accepts, then schedules a rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags in one locked step, so bits set during binding wait for the
        // next pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    OfferViewModel offerItem = this.offerItem;
    // The 0x6 mask covers the view model bit and the everything bit. After setOfferItem the flags
    // are 0x2, and 0x2 & 0x6 = 0x2, so the model is pushed. If only 0x1 is set, 0x1 & 0x6 = 0, so
    // the push is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        this.includedOffer.setViewModel(offerItem);
    }
    // Runs every time, so pending changes inside the included layout are applied even when no view
    // model push happened.
    executeBindingsOn(includedOffer);
  }
}
