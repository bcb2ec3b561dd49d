/*
 * Binds the community feed screen's layout to a CommunityViewModel so that the title TextView
 * shows the current value of the view model's name LiveData. The constructor looks up the views
 * once through mapBindings and hands them to the base class. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the same lock before it touches any view, and the fragment variable is stored but feeds no
 * binding expression here.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.carelycorelibrary.R;

public class CommunityFragmentBindingImpl extends CommunityFragmentBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to descend into.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slot 0 (the root) and
     * slot 1 (textViewTitle) are absent because those views are found through their binding tags
     * rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.floatingMenu, 2);
        sViewsWithIds.put(R.id.htab_maincontent, 3);
        sViewsWithIds.put(R.id.htab_appbar, 4);
        sViewsWithIds.put(app.galretro.community.R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(app.galretro.community.R.id.titleContainer, 6);
        sViewsWithIds.put(R.id.draweeViewPhoto, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.draweeViewPhotoToolbar, 9);
        sViewsWithIds.put(R.id.toolbar_shadow, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(2131362277, 13);
        sViewsWithIds.put(app.galretro.community.R.id.careFeedEmpty, 14);
        sViewsWithIds.put(R.id.textViewNoMessages, 15);
        sViewsWithIds.put(R.id.textViewNoMessagesHint, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.blurredContainer, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array length 19 covers slots 0 to 18, matching the largest index in sViewsWithIds.
     */
    public CommunityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base constructor is the number of observable local fields; only slot
        // 0, the view model's name LiveData, is ever registered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views carried tags only so they could be located; clearing them frees the tag, and
        // setRootTag then stores this binding on the root view so lookups on that view return it.
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass sets the title even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since the 0x8 bit alone satisfies every mask in
                // executeBindings and any finer pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; the field starts as all ones, so
            // a fresh instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 3 are the fragment and viewmodel variables; returning false for any other id
        // tells a generic caller this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.main.subviews.community.CommunityFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.main.subviews.community.CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.main.subviews.community.CommunityFragment Fragment) {
        // Only stores the reference, with no dirty bit and no rebind, because no expression in
        // this layout reads the fragment.
        this.mFragment = Fragment;
    }
    public void setViewmodel(@Nullable app.galretro.community.ui.main.subviews.community.CommunityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes the next pass call getName() again and re-register the observer on
            // whatever LiveData the new view model returns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, so a change there is
                // always the view model's name.
                return onChangeViewmodelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelName, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the title dirty; returning true asks the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a flag set by another thread during this
            // pass is kept for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        app.galretro.community.ui.main.subviews.community.CommunityViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.getName()
        androidx.lifecycle.LiveData<java.lang.String> viewmodelName = null;
        // viewmodel.getName().getValue()
        java.lang.String viewmodelNameGetValue = null;

        // 0xd is the name, viewmodel and all bits together. For example, a new name value sets
        // 0x1; 0x1 & 0xd is nonzero, so the current value is read again and written to the title.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.getName()
                    viewmodelName = viewmodel.getName();
            }
            // registering null drops the previous observation
            updateLiveDataRegistration(0, viewmodelName);

            if (viewmodelName != null) {
                // read viewmodel.getName().getValue()
                viewmodelNameGetValue = viewmodelName.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model, or a LiveData holding null, the title is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.name
        0x4L: viewmodel
        0x8L: all
    */
}
