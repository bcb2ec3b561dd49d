/*
 * Concrete binding for the features configuration layout that keeps the back button and progress
 * bar in step with the bound fragment and view model. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The back button gets a reused click
 * listener that forwards to the fragment's onBackClicked. The progress bar is shown or made
 * invisible from the view model's isLoading LiveData, the one field this binding observes.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

public class FeaturesConfigurationFragmentBindingImpl extends FeaturesConfigurationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 3);
        sViewsWithIds.put(R.id.featureIcon, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.shadow, 6);
        sViewsWithIds.put(R.id.featureDescription, 7);
        sViewsWithIds.put(R.id.featuresRadioList, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once and reused across rebinds; each rebind only swaps the fragment it forwards to.
     */
    private app.galretro.community.databinding.FeaturesConfigurationFragmentBindingImpl.OnClickListenerImpl mFragmentOnBackClickedAndroidViewViewOnClickListener;

    public FeaturesConfigurationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root in slot 0 plus eight child views in slots
        // 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturesConfigurationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field matches the single LiveData slot, 0, used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no setter is ever called. In that case the fragment is null,
        // so the back button gets a null listener, and safeUnbox(null) is false, so the progress
        // bar becomes INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit, and it is part of both masks in executeBindings (0xa
                // and 0xd), so every view block reruns.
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
        boolean variableSet = true;
        if (app.galretro.community.BR.fragment == variableId) {
            setFragment((app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationFragment) variable);
        }
        else if (app.galretro.community.BR.viewModel == variableId) {
            setViewModel((app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is the fragment bit, and only the back-button block (mask 0xa) checks it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.galretro.community.BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the loading block (mask 0xd), which re-reads isLoading from the new
            // view model and moves the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.galretro.community.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData changes arrive with BR._all. They set bit 0x1, which falls only in mask 0xd, so
        // just the progress bar is updated.
        if (fieldId == app.galretro.community.BR._all) {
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
        // Copying and clearing the bits in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationFragment fragment = mFragment;
        app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        app.galretro.community.databinding.FeaturesConfigurationFragmentBindingImpl.OnClickListenerImpl fragmentOnBackClickedAndroidViewViewOnClickListener = null;

        // 0xa is the fragment bit 0x2 or the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null fragment the listener stays null, and the back button ends up with
                // no click listener.
                if (fragment != null) {
                    // read fragment::onBackClicked
                    fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new app.galretro.community.databinding.FeaturesConfigurationFragmentBindingImpl.OnClickListenerImpl()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0xd is the isLoading bit 0x1, the view model bit 0x4 or the invalidate bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs even when the view model is null, so registering null drops the observation
                // of any earlier LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a missing view model, LiveData or value into false. For example, no
            // view model gives View.INVISIBLE, and isLoading holding true gives View.VISIBLE.
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. setValue returns null for a null fragment, so
         * no listener is installed that would call through a null reference.
         */
        private app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the fragment's onBackClicked unchanged.
            this.value.onBackClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
