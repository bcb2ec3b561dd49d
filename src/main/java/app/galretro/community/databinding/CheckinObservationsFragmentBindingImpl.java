/*
 * Connects the check-in observations layout to its fragment; the only binding is the next button's
 * click, forwarded to the fragment's onNextButton. Setting the fragment sets bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings clears the mask and reattaches the
 * listener whenever either bit is set. No LiveData is observed, so onFieldChange returns false for
 * every input.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

public class CheckinObservationsFragmentBindingImpl extends CheckinObservationsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id; slot 0 (root) and slot 1 (next button) come from binding
        // tags, cleared again in the constructor.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.textViewSubtitle, 3);
        sViewsWithIds.put(R.id.recyclerViewObservations, 4);
    }
    private OnClickListenerImpl mFragmentOnNextButtonAndroidViewViewOnClickListener;

    public CheckinObservationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckinObservationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because this binding registers no observables.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // setRootTag lets bind(view) find this binding from the root, and invalidateAll schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, included in the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the fragment, is accepted; any other id returns false with no change.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no change notification can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set by a concurrent setFragment survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnNextButtonAndroidViewViewOnClickListener = null;

        // Example: setFragment(null) sets 0x1, fragment is null so the listener local stays null,
        // and the button loses its click handler below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                fragmentOnNextButtonAndroidViewViewOnClickListener = mFragmentOnNextButtonAndroidViewViewOnClickListener;
                if (fragmentOnNextButtonAndroidViewViewOnClickListener == null) {
                    fragmentOnNextButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mFragmentOnNextButtonAndroidViewViewOnClickListener = fragmentOnNextButtonAndroidViewViewOnClickListener;
                }
                // Retargets the cached listener; with a non-null fragment setValue returns that
                // same instance.
                fragmentOnNextButtonAndroidViewViewOnClickListener = fragmentOnNextButtonAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.nextButton.setOnClickListener(fragmentOnNextButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsFragment value) {
            this.value = value;
            // Returning null for a null target means no listener is attached instead of one that
            // would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
