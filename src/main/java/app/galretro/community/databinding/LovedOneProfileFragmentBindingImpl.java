/*
 * Binds the loved_one_profile_fragment layout, which has no binding expressions: the two setters
 * only store their values, no LiveData is observed, and executeBindings does nothing but clear the
 * dirty flags. The constructor maps the root layout and the profile container and then marks
 * everything dirty, so the binding reports pending work until its first pass.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

public class LovedOneProfileFragmentBindingImpl extends LovedOneProfileFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container gets slot 1 and the root ConstraintLayout slot 0; the array size of 2
        // passed to mapBindings covers both.
        sViewsWithIds.put(R.id.lovedOneProfileContainer, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LovedOneProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LovedOneProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: this layout registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit; hasPendingBindings stays true until executeBindings
                // zeroes it.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.lovedoneprofile.subviews.lovedoneprofile.LovedOneProfileFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.lovedoneprofile.subviews.lovedoneprofile.LovedOneProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit or requesting a rebind, since no view
     * depends on it.
     */
    public void setFragment(@Nullable app.galretro.community.ui.lovedoneprofile.subviews.lovedoneprofile.LovedOneProfileFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable app.galretro.community.ui.lovedoneprofile.subviews.lovedoneprofile.LovedOneProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the only work; this is what ends the pending state set up by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
