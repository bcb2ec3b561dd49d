/*
 * Concrete binding for the circle share layout. The constructor collects the root coordinator and
 * three views found by id into a four-slot array, hands them to the base class and schedules a
 * first pass. No layout expression reads the fragment or the view model. So the setters only store
 * them, no field is observed, and executeBindings does nothing but clear the dirty flag.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.R;

public class CheckInCircleShareFragmentBindingImpl extends CheckInCircleShareFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and these indices must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.galretro.community.R.id.container, 1);
        sViewsWithIds.put(app.galretro.community.R.id.textViewSubtitle, 2);
        sViewsWithIds.put(app.galretro.community.R.id.careCircleShareContainer, 3);
    }

    public CheckInCircleShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckInCircleShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's tag and then calling setRootTag leaves this binding attached to the
        // root view, so later bind calls on that view find this instance.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag this binding uses. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 1 or 2, so the caller knows this layout has no such
        // variable. A value of the wrong type fails the cast.
        boolean variableSet = true;
        // variable ids: 1 = fragment, 2 = viewModel
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInCircleShareFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInCircleShareFragment Fragment) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since no view
        // depends on it.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
