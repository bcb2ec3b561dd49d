/*
 * Binds AlertsViewModel state to two views of the alerts layout. emptyMessagesContainer is visible
 * when the pendingAlerts LiveData holds true and invisible otherwise, and progressBar does the
 * same with isLoading. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and reapplies only the views whose
 * bits are set. Local field 0 (pendingAlerts) and local field 1 (isLoading) are registered through
 * updateLiveDataRegistration, so their changes come back through onFieldChange.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

public class AlertsFragmentBindingImpl extends AlertsFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array that mapBindings fills. Slots 3 to 7 come
     * from these ids, while slots 0 to 2 (container, emptyMessagesContainer, progressBar) have no
     * entry here. The array size of 8 passed to mapBindings must cover slot 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.alertsEmpty, 6);
        sViewsWithIds.put(R.id.textViewNoMessages, 7);
    }

    public AlertsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlertsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot each for the pendingAlerts and isLoading
        // LiveData. Each cast must match the view type found at that slot.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags on the three views located without an id entry. setRootTag then
        // associates the root view with this binding.
        this.alertsContainer.setTag(null);
        this.emptyMessagesContainer.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings applies both visibilities
        // even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the everything bit, and every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a) contains it, so both views are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a previous pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the fragment and id 3 the view model. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.main.subviews.alerts.AlertsFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.main.subviews.alerts.AlertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit or rebind follows, since executeBindings never reads
     * mFragment.
     */
    public void setFragment(@Nullable app.galretro.community.ui.main.subviews.alerts.AlertsFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewmodel(@Nullable app.galretro.community.ui.main.subviews.alerts.AlertsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads both LiveData values
            // and re-registers observers on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 is pendingAlerts and 1 is
     * isLoading. Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPendingAlerts((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPendingAlerts(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelPendingAlerts, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a LiveData value change. It sets bit 0x1, which only the 0x19 mask
            // contains.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.main.subviews.alerts.AlertsViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelPendingAlerts = null;
        int viewmodelPendingAlertsInt4OtherViewsGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelPendingAlerts = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        int viewmodelIsLoadingInt4OtherViewsGONEViewVISIBLE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading = false;

        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 = pendingAlerts 0x1 | viewmodel 0x8 | everything 0x10. Example: a pendingAlerts
            // update sets only 0x1; 0x1 & 0x19 is 1, so this block runs, while 0x1 & 0x1a is 0, so
            // isLoading and the progress bar are left alone.
            if((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.pendingAlerts
                    viewmodelPendingAlerts = viewmodel.getPendingAlerts();
                }
                // Observes the current LiveData in slot 0. When viewmodel is null, the null passed
                // here drops any earlier observation in that slot.
                updateLiveDataRegistration(0, viewmodelPendingAlerts);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pendingAlerts)
                androidxDatabindingViewDataBindingSafeUnboxViewmodelPendingAlerts = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPendingAlerts != null ? viewmodelPendingAlerts.getValue() : null);
                // A null view model, null LiveData or null value all unbox to false here, which
                // gives INVISIBLE below.
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelPendingAlerts) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pendingAlerts) ? View.VISIBLE : View.INVISIBLE
                    viewmodelPendingAlertsInt4OtherViewsGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelPendingAlerts) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x1a = isLoading 0x2 | viewmodel 0x8 | everything 0x10.
            if((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                // Slot 1 tracks isLoading the same way slot 0 tracks pendingAlerts.
                updateLiveDataRegistration(1, viewmodelIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading)
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoading != null ? viewmodelIsLoading.getValue() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading) ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsLoadingInt4OtherViewsGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Views are written only after all reads, using the same masks, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyMessagesContainer.setVisibility(viewmodelPendingAlertsInt4OtherViewsGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // true gives VISIBLE and false gives INVISIBLE, so the bar keeps its space in the
            // layout while hidden.
            this.progressBar.setVisibility(viewmodelIsLoadingInt4OtherViewsGONEViewVISIBLE1);
        }
    }
    // bits: 0x1 viewmodel.pendingAlerts, 0x2 viewmodel.isLoading, 0x8 viewmodel, 0x10 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
