/*
 * Binds the new-message list layout to its fragment and view model: the back button's clicks go to
 * the fragment's onBackClicked, and the progress bar is shown while the view model's isLoading
 * LiveData holds true. The setters and the LiveData change callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. mapBindings builds a seven-slot view array: slots
 * 0–2 are found by binding tags and slots 3–6 by the ids listed in sViewsWithIds.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

public class NewMessageListFragmentBindingImpl extends NewMessageListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. These four views carry no
        // binding expression, so they are located by id rather than by tag.
        sViewsWithIds.put(R.id.headerContainer, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // variables
    @Nullable
    private app.galretro.community.databinding.NewMessageListFragmentBindingImpl.OnClickListenerImpl mFragmentOnBackClickListener;

    public NewMessageListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the size of the bindings array and must match the highest index read in
        // the private constructor (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewMessageListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the isLoading LiveData, which
        // executeBindings registers under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0–2 were found through their binding tags during mapping, so those tags are
        // cleared here. setRootTag links this binding to the root view.
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Starts with flag 0x8 set, so the first executeBindings runs both update blocks, because
        // masks 0xa and 0xd each contain 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 already selects every block, which makes
                // any other pending bit redundant.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 1 or 3, which tells the caller that this layout does
        // not declare that variable.
        boolean variableSet = true;
        // 1: fragment, 3: viewmodel
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x2 falls only in mask 0xa, so a new fragment rebinds only the back button
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 falls in mask 0xd, so a new view model re-reads isLoading and moves the
            // LiveData observation to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field: the isLoading LiveData registered in
                // executeBindings.
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        // 0: the whole observable changed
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
        // Copying and then zeroing the flags inside the lock means any change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;
        android.view.View.OnClickListener fragmentOnBackClickListener = null;
        app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListViewModel viewmodel = mViewmodel;

        // 0xa is fragment (0x2) plus invalidate-all (0x8). For example, calling only setViewmodel
        // leaves 0x4, and 0x4 & 0xa is 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A single OnClickListenerImpl is created lazily and then reused. When fragment is
                // null, the listener stays null and setOnClickListener(null) below removes any
                // earlier click handler.
                if (fragment != null) {
                    // read fragment::onBackClicked
                    fragmentOnBackClickListener = (((mFragmentOnBackClickListener == null) ? (mFragmentOnBackClickListener = new app.galretro.community.databinding.NewMessageListFragmentBindingImpl.OnClickListenerImpl()) : mFragmentOnBackClickListener).setValue(fragment));
                }
        }
        // 0xd is isLoading (0x1) plus viewmodel (0x4) plus invalidate-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                // This runs even when viewmodelIsLoading is null, so any earlier registration at
                // id 0 is replaced.
                updateLiveDataRegistration(0, viewmodelIsLoading);


                // A null view model, or a LiveData that has no value yet, leaves a null here.
                // safeUnbox turns that null into false, which sets the bar to INVISIBLE.
                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                }


                // read safeUnbox(viewmodel.isLoading.getValue())
                viewmodelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
            // The branch bits 0x20 and 0x10 are set on the local copy only and are not read again
            // in this method.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewmodelIsLoadingGetValueViewVISIBLEViewINVISIBLE = ((viewmodelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewmodelIsLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This holds the fragment last passed to setValue.
         */
        private app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller never installs a listener whose
            // onClick would dereference null.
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
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE (false)
        flag 5 (0x20L): viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}
