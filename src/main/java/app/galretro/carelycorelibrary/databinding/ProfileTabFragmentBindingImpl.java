/*
 * Captures the profile tab's views without binding any data to them. It maps fifteen view IDs to
 * slots, hands those views to the base constructor in its parameter order, and clears the root's
 * tag. No expression depends on the view model or the fragment, so no fields are observed. A
 * binding pass only clears the dirty flag that invalidateAll set.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

public class ProfileTabFragmentBindingImpl extends ProfileTabFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 come from view IDs, and slot 0 is left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneContainer, 1);
        sViewsWithIds.put(R.id.phoneIcon, 2);
        sViewsWithIds.put(R.id.phoneValueTextView, 3);
        sViewsWithIds.put(R.id.phoneDivider, 4);
        sViewsWithIds.put(R.id.birthdayContainer, 5);
        sViewsWithIds.put(R.id.birthdayIcon, 6);
        sViewsWithIds.put(R.id.birthdayValue, 7);
        sViewsWithIds.put(R.id.birthdayDivider, 8);
        sViewsWithIds.put(R.id.zipContainer, 9);
        sViewsWithIds.put(R.id.zipIcon, 10);
        sViewsWithIds.put(R.id.zipValue, 11);
        sViewsWithIds.put(R.id.zipDivider, 12);
        sViewsWithIds.put(R.id.conditionsContainer, 13);
        sViewsWithIds.put(R.id.conditionsTitle, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots in all: the fifteen ID-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData or observable is registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root is kept in its own field, and its tag is cleared once the tree has been
        // scanned.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag this class sets. It keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Accepts the fragment and viewModel ids and returns false for any other id.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.profile.ProfileTabFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.profile.ProfileTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.profile.ProfileTabFragment Fragment) {
        // Only stored for getFragment. No rebind is requested, since nothing here reads it.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.profile.ProfileTabViewModel ViewModel) {
        // Stored for getViewModel alone. No dirty bit or rebind follows, because no view depends
        // on it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no field slots, every change is reported as not affecting the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flags is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set and is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
