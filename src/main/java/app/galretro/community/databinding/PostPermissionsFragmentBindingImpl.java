/*
 * Connects the post-permissions layout to a PostPermissionsFragment and a
 * PostPermissionsViewModel. Each setter stores its variable, sets a dirty bit and requests a
 * rebind, and executeBindings then applies only the parts whose bits are set. The fragment
 * supplies the close and next buttons' click handlers through two reusable listener objects. The
 * view model's isLoading LiveData drives the progress bar's visibility. That LiveData is observed
 * in local field slot 0, so its changes come back through onFieldChange, set bit 0x1 and cause
 * another pass. The setters, the change callback, invalidateAll and executeBindings change
 * mDirtyFlags only inside synchronized(this).
 */
package app.galretro.community.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.BR;
import app.galretro.community.R;
import app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsFragment;
import app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsViewModel;

public class PostPermissionsFragmentBindingImpl extends PostPermissionsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id in the layout to its slot in the array that mapBindings fills,
        // and the private constructor casts those same slots. Slots 0 to 3 are the views not
        // listed here, whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 4);
        sViewsWithIds.put(2131363035, 5);
        sViewsWithIds.put(R.id.shadow, 6);
        sViewsWithIds.put(R.id.imageViewCareCircleIcon, 7);
        sViewsWithIds.put(R.id.textViewSwitch, 8);
        sViewsWithIds.put(2131362913, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(2131362764, 11);
    }
    // OnClickListener
    @Nullable
    private OnClickListenerImpl1 backClickListener;
    /**
     * Both listener objects are created the first time executeBindings needs them and are reused
     * afterwards; on each rebuild, setValue swaps in the current fragment.
     */
    @Nullable
    private OnClickListenerImpl doneClickListener;

    /**
     * mapBindings walks the root's view tree into a 12-slot array, indexes 0 to 11, where 11 is
     * the highest slot used in sViewsWithIds.
     */
    public PostPermissionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of local observable fields; the one slot, 0, holds the
     * isLoading LiveData registered in executeBindings.
     */
    private PostPermissionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[7]
            , (Button) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[11]
            , (View) bindings[6]
            , (Switch) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Slots 0 to 3, which are not listed in sViewsWithIds, have their tags reset to null once
        // the bindings array is built.
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.nextButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 alone. Both masks tested in
        // executeBindings, 0xa and 0xd, include 0x8, so the first pass binds the listeners and the
        // progress bar.
        invalidateAll();
    }

    /**
     * Assigning 0x8 instead of OR-ing discards any pending bits, which loses nothing because 0x8
     * already satisfies every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter, a change callback or invalidateAll sets a bit until
     * executeBindings clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches by numeric id: 1 goes to setFragment and 3 to setViewmodel, each with a cast that
     * throws ClassCastException on a wrong type. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((PostPermissionsFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((PostPermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass rebuilds both button listeners, notifies property 1 and
     * requests a rebind. A null fragment is accepted, and the next pass then leaves both buttons
     * without click listeners.
     */
    public void setFragment(@Nullable PostPermissionsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. The next pass then reads isLoading from the new view model and registers that
     * LiveData in slot 0 in place of the previous one.
     */
    public void setViewmodel(@Nullable PostPermissionsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only local field here, so a change reported for any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true; any other field id
     * returns false.
     */
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first computes the values whose masks match the
     * dirty bits, then writes those values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsLoading = null;
        int viewmodelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading1 = null;
        app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsFragment fragment = mFragment;
        app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsViewModel viewmodel = mViewmodel;
        OnClickListenerImpl androidViewViewOnClickFragmentOnDoneButton = null;
        OnClickListenerImpl1 androidViewViewOnClickFragmentOnBackClicked = null;

        // 0xa is the fragment bit 0x2 plus the full-invalidation bit 0x8. If the fragment is null,
        // both listener locals stay null, and the buttons lose their listeners further down.
        if ((dirtyFlags & 0xaL) != 0) {



                if (fragment != null) {
                    // read fragment::onDoneButton
                    androidViewViewOnClickFragmentOnDoneButton = (((doneClickListener == null) ? (doneClickListener = new OnClickListenerImpl()) : doneClickListener).setValue(fragment));
                    // read fragment::onBackClicked
                    androidViewViewOnClickFragmentOnBackClicked = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl1()) : backClickListener).setValue(fragment));
                }
        }
        // 0xd is isLoading 0x1, view model 0x4 and full invalidation 0x8. Example: the LiveData
        // reports a change, onChangeViewmodelIsLoading sets 0x1, and this block reads the value
        // again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading1 = viewmodel.isLoading();
                }
                // Registration runs even when the view model is null, with null passed for slot 0.
                updateLiveDataRegistration(0, viewmodelIsLoading1);


                // safeUnbox turns a null LiveData or a null value into false. Without a view model
                // the bar therefore becomes INVISIBLE, which keeps its layout space, rather than
                // GONE.
                if (viewmodelIsLoading1 != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoading = viewmodelIsLoading1.getValue();
                }
                // read safe_unbox(viewmodel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoading);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safe_unbox(viewmodel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewmodelIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Listeners are written only in the passes that rebuilt them, using the locals set above.
        if ((dirtyFlags & 0xaL) != 0) {

            this.closeButton.setOnClickListener(androidViewViewOnClickFragmentOnBackClicked);
            this.nextButton.setOnClickListener(androidViewViewOnClickFragmentOnDoneButton);
        }
        // Uses the same 0xd mask as the read, so visibility is written only when it was
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Forwards clicks to the fragment's onDoneButton; executeBindings attaches it to nextButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsFragment value;
        /**
         * Returns this object only when a fragment is given and null otherwise, so a missing
         * fragment gives a null listener instead of one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoneButton(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl but forwards to onBackClicked; executeBindings attaches it to
     * closeButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): safe_unbox(viewmodel.isLoading.getValue()) is false
        flag 5 (0x20L): safe_unbox(viewmodel.isLoading.getValue()) is true
    flag mapping end*/
}
