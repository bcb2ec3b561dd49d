/*
 * Keeps an edit menu in step with a fragment and a view model. Two text views carry the edit and
 * delete labels, and a constraint layout acts as an overlay whose visibility follows a Boolean
 * LiveData. Setters and LiveData callbacks OR bits into one shared dirty mask under the instance
 * lock and request a rebind. executeBindings later takes and clears that mask and refreshes only
 * the views whose bits are set. Bit 0x8 stands for the fragment, 0x10 for the view model, 0x1 to
 * 0x4 for the three LiveData slots, and 0x20 for a full refresh. Click listeners are cached and
 * repointed at the current fragment on each rebind.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.BR;
import app.galretro.community.ui.base.detailedviewedit.DetailedViewEditFragment;

public class DetailedViewEditFragmentBindingImpl extends DetailedViewEditFragmentBinding {

    /**
     * With both tables null, mapBindings finds all three views by their tags alone and needs no id
     * lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // cached click listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnOverlayClickedAndroidViewViewOnClickListener;
    /**
     * Like the overlay listener above, this is created on the first bind that has a fragment and
     * then reused; later binds only change the fragment it points to.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnDeleteClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnEditClickedAndroidViewViewOnClickListener;

    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into a view array of three entries (indices 0 to 2) before handing
     * off to the private constructor.
     */
    public DetailedViewEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DetailedViewEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable field slots, matching LiveData slots 0, 1 and 2 in
        // executeBindings. Array entries 0 and 2 go to the base class fields, and entry 1 is kept
        // below as mboundView1.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags were only needed to find the views during mapping, so they are cleared once the
        // references are held.
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        this.editLayout.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x20 so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every mask executeBindings tests (0x28, 0x31, 0x32, 0x34, 0x37), so this
     * single bit rebinds the listeners, the visibility and both labels. Assigning instead of
     * OR-ing drops narrower pending bits, which 0x20 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until the next executeBindings has consumed the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to setFragment and 3 to setViewmodel. Any other id returns
     * false so the caller knows nothing was set. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.base.detailedviewedit.DetailedViewEditFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.base.detailedviewedit.DetailedViewEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x8 so the three click listeners are rebuilt, notifies
     * observers of property 1 and schedules a rebind. A null fragment is accepted and ends with
     * all three listeners removed.
     */
    public void setFragment(@Nullable app.galretro.community.ui.base.detailedviewedit.DetailedViewEditFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Works the same way with bit 0x10. Since 0x10 is inside 0x31, 0x32 and 0x34, a new view model
     * causes all three LiveData objects to be fetched again and re-registered.
     */
    public void setViewmodel(@Nullable app.galretro.community.ui.base.detailedviewedit.DetailedViewEditViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered in a slot changes. The slot number picks the handler, and
     * the cast matches the type registered in that slot by executeBindings. Unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsMenuOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelEditButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDeleteButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported as BR._all, marks bit 0x1 (overlay visibility).
     * Returning true tells the caller a rebind is needed.
     */
    private boolean onChangeViewmodelIsMenuOpened(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel_isMenuOpened, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2, which only the edit label mask 0x32 and the outer 0x37 contain.
     */
    private boolean onChangeViewmodelEditButtonText(androidx.lifecycle.LiveData<java.lang.String> Viewmodel_editButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4, tested by the delete label mask 0x34.
     */
    private boolean onChangeViewmodelDeleteButtonText(androidx.lifecycle.LiveData<java.lang.String> Viewmodel_deleteButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a change that arrives while the views are
     * updated sets a fresh bit and triggers another pass instead of being lost. Values are read
     * first and views written afterwards. Example: only the edit label changed, giving mask 0x2.
     * Masks 0x28, 0x31 and 0x34 miss while 0x37 and 0x32 hit, so only getEditButtonText is read
     * and only mboundView1 gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsMenuOpenedViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelEditButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDeleteButtonText = null;
        boolean viewmodelIsMenuOpenedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsMenuOpened = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEditButtonText = null;
        OnClickListenerImpl fragmentOnOverlayClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelDeleteButtonTextGetValue = null;
        // Read once, so the whole pass works with one fragment and one view model even if a setter
        // runs meanwhile.
        app.galretro.community.ui.base.detailedviewedit.DetailedViewEditFragment fragment = mFragment;
        app.galretro.community.ui.base.detailedviewedit.DetailedViewEditViewModel viewmodel = mViewmodel;
        OnClickListenerImpl1 fragmentOnDeleteClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnEditClickedAndroidViewViewOnClickListener = null;

        // Entered when the fragment changed (0x8) or on a full refresh (0x20).
        if ((dirtyFlags & 0x28L) != 0) {



                // With no fragment the three listener locals stay null, and the setOnClickListener
                // calls below then remove any earlier listeners.
                if (fragment != null) {
                    // read fragment::onOverlayClicked
                    fragmentOnOverlayClickedAndroidViewViewOnClickListener = (((mFragmentOnOverlayClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnOverlayClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnOverlayClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onDeleteClicked
                    fragmentOnDeleteClickedAndroidViewViewOnClickListener = (((mFragmentOnDeleteClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnDeleteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnDeleteClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onEditClicked
                    fragmentOnEditClickedAndroidViewViewOnClickListener = (((mFragmentOnEditClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnEditClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isMenuOpened
                    viewmodelIsMenuOpened = viewmodel.isMenuOpened();
                }
                // Points slot 0 at the current LiveData. When there is no view model, null is
                // passed and the slot observes nothing. A null LiveData or a null value unboxes to
                // false below, which hides the overlay.
                updateLiveDataRegistration(0, viewmodelIsMenuOpened);

                // read viewmodel.isMenuOpened.getValue()
                viewmodelIsMenuOpenedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelIsMenuOpened != null) ? viewmodelIsMenuOpened.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    // mark which visibility branch was taken
                    if (viewmodelIsMenuOpenedGetValue) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewmodel.isMenuOpened.getValue() ? View.VISIBLE : View.GONE
                viewmodelIsMenuOpenedViewVISIBLEViewGONE = ((viewmodelIsMenuOpenedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Edit label is re-read when its LiveData changed (0x2), the view model changed (0x10)
            // or on a full refresh (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.editButtonText
                    viewmodelEditButtonText = viewmodel.getEditButtonText();
                }
                updateLiveDataRegistration(1, viewmodelEditButtonText);

                // A null LiveData or a null value leaves the label text null.
                if (viewmodelEditButtonText != null) {
                    // read viewmodel.editButtonText.getValue()
                    viewmodelEditButtonTextGetValue = viewmodelEditButtonText.getValue();
                }
            }
            // Delete label follows the same rule with bits 0x4, 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.deleteButtonText
                    viewmodelDeleteButtonText = viewmodel.getDeleteButtonText();
                }
                updateLiveDataRegistration(2, viewmodelDeleteButtonText);

                if (viewmodelDeleteButtonText != null) {
                    // read viewmodel.deleteButtonText.getValue()
                    viewmodelDeleteButtonTextGetValue = viewmodelDeleteButtonText.getValue();
                }
            }
        }
        // Listeners are written whenever a fragment bit was set, including null to clear them.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setOnClickListener(fragmentOnEditClickedAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(fragmentOnDeleteClickedAndroidViewViewOnClickListener);
            this.editLayout.setOnClickListener(fragmentOnOverlayClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // GONE rather than INVISIBLE, so the closed overlay takes no space in the layout.
            this.editLayout.setVisibility(viewmodelIsMenuOpenedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelEditButtonTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewmodelDeleteButtonTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that receives the clicks; it is replaced through setValue on each rebind.
         */
        private DetailedViewEditFragment value;
        /**
         * Returns null for a null fragment so the view ends up without a listener; otherwise it
         * returns this, ready for setOnClickListener.
         */
        public OnClickListenerImpl setValue(DetailedViewEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the fragment's overlay handler. executeBindings only passes
         * a non-null fragment to setValue before attaching this listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOverlayClicked(arg0); 
        }
    }
    /**
     * Same holder for the delete handler; it is attached to textView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DetailedViewEditFragment value;
        public OnClickListenerImpl1 setValue(DetailedViewEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClicked(arg0); 
        }
    }
    /**
     * Same holder for the edit handler; it is attached to mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DetailedViewEditFragment value;
        public OnClickListenerImpl2 setValue(DetailedViewEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClicked(arg0); 
        }
    }
}
