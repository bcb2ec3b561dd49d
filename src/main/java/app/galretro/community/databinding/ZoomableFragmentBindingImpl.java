/*
 * Concrete binding for zoomable_fragment. It pulls the root, the close button and the zoomable
 * view out of the inflated layout and records changed variables as bits in mDirtyFlags.
 * executeBindings then points the close button's click at the fragment's onCloseClicked through
 * one reused OnClickListenerImpl. setFragment sets bit 0x1 and invalidateAll sets 0x4, and either
 * makes the next executeBindings rewire the listener.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

/**
 * Routes closeButton clicks to fragment.onCloseClicked. The viewmodel holds no state, so setting
 * it only stores it.
 */
public class ZoomableFragmentBindingImpl extends ZoomableFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only zoomable is mapped by id, to slot 2; slots 0 and 1 are found through the views'
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoomable, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mFragmentOnCloseClickedAndroidViewViewOnClickListener;

    public ZoomableFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root (0), closeButton (1), zoomable (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZoomableFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty onFieldChange: no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (app.galretro.carelycorelibrary.utils.zoomable.zoomable.ZoomableDraweeView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no fragment is ever set; with a null fragment that
        // pass sets a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough, because executeBindings tests 0x5,
                // so a pending fragment change is still covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setFragment or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so callers setting variables
        // generically can tell it was not taken.
        if (app.galretro.community.BR.fragment == variableId) {
            setFragment((app.galretro.community.ui.zoomableview.subviews.zoomable.ZoomableFragment) variable);
        }
        else if (app.galretro.community.BR.viewmodel == variableId) {
            setViewmodel((app.galretro.community.ui.zoomableview.subviews.zoomable.ZoomableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.zoomableview.subviews.zoomable.ZoomableFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Locked because executeBindings reads and clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.galretro.community.BR.fragment);
        super.requestRebind();
    }
    /**
     * executeBindings never reads the viewmodel, so this only stores it and schedules no rebind.
     */
    public void setViewmodel(@Nullable app.galretro.community.ui.zoomableview.subviews.zoomable.ZoomableViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setFragment arriving mid-pass sets a flag for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.zoomableview.subviews.zoomable.ZoomableFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnCloseClickedAndroidViewViewOnClickListener = null;

        // 0x5 is fragment (0x1) or invalidateAll (0x4); the viewmodel bit 0x2 is never set or
        // tested.
        if ((dirtyFlags & 0x5L) != 0) {

                // For a null fragment the listener stays null, so the block below removes any
                // earlier click listener.
                if (fragment != null) {
                    // read fragment::onCloseClicked
                    fragmentOnCloseClickedAndroidViewViewOnClickListener = (((mFragmentOnCloseClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnCloseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnCloseClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.closeButton.setOnClickListener(fragmentOnCloseClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.zoomableview.subviews.zoomable.ZoomableFragment value;
        /**
         * Returns null for a null fragment so no listener is installed; otherwise the same
         * instance is retargeted and returned.
         */
        public OnClickListenerImpl setValue(app.galretro.community.ui.zoomableview.subviews.zoomable.ZoomableFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable after setValue returned this, which happens only for a non-null
            // fragment.
            this.value.onCloseClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
