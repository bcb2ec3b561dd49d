/*
 * Keeps the integrations screen in step with its fragment and view model through a bit set of
 * dirty flags. Setters and LiveData callbacks set bits and request a rebind; executeBindings takes
 * and clears the bits under the object lock, then updates only the views whose inputs changed. The
 * constructor maps seven views out of the root, clears their binding tags and calls invalidateAll
 * so the first pass binds everything. Each pass re-registers the two LiveData sources in observer
 * slots 0 and 1, so switching to another view model moves observation onto its LiveData.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

/**
 * Binds viewModel.isLoading to the progress bar, viewModel.hasFeatures to the integrations list
 * and the back button to fragment.onBackClicked.
 */
public class IntegrationsFragmentBindingImpl extends IntegrationsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put in slots 4 to 6 of the bindings
        // array; slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.shadow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mFragmentOnBackClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a seven-slot array that the private constructor below casts slot by slot
     * into the base class fields.
     */
    public IntegrationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IntegrationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags left on the bound views by mapping; setRootTag then marks root with this
        // binding.
        this.backButton.setTag(null);
        this.integrationsList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Starts with everything stale so the first executeBindings sets the back listener and
        // both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask tested in executeBindings (0x14, 0x19,
                // 0x1a) contains it, so all three bound views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one added while a pass was running, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than fragment and viewModel, leaving both variables
        // untouched; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (app.galretro.community.BR.fragment == variableId) {
            setFragment((app.galretro.community.ui.integrations.subviews.integrations.IntegrationsFragment) variable);
        }
        else if (app.galretro.community.BR.viewModel == variableId) {
            setViewModel((app.galretro.community.ui.integrations.subviews.integrations.IntegrationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.integrations.subviews.integrations.IntegrationsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 feeds only the 0x14 branch, so a new fragment rebuilds the back listener but
            // leaves both visibilities alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.galretro.community.BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.galretro.community.ui.integrations.subviews.integrations.IntegrationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads and re-registers both
            // LiveData sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.galretro.community.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isLoading, 1 for
        // hasFeatures.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatures((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a change to the whole value marks the flag; returning true asks the base class for
        // a rebind.
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatures(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasFeatures, int fieldId) {
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock, so bits set by another thread
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.integrations.subviews.integrations.IntegrationsFragment fragment = mFragment;
        app.galretro.community.ui.integrations.subviews.integrations.IntegrationsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasFeatures = null;
        boolean viewModelHasFeaturesGetValue = false;
        int viewModelHasFeaturesViewVISIBLEViewGONE = 0;
        OnClickListenerImpl fragmentOnBackClickedAndroidViewViewOnClickListener = null;

        // Example: after setFragment only 0x4 is set. 0x4 & 0x14 is non-zero, while 0x4 & 0x19 and
        // 0x4 & 0x1a are zero, so only the back button is rebound.
        if ((dirtyFlags & 0x14L) != 0) {

                // One listener object is kept and pointed at the current fragment instead of
                // allocating a new one each pass. With a null fragment the local stays null, and
                // setOnClickListener below removes the click handler.
                if (fragment != null) {
                    // read fragment::onBackClicked
                    fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // With no view model, or a LiveData with no value yet, safeUnbox turns null into
                // false, so the bar ends up INVISIBLE and the list GONE.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering null drops any earlier observation in slot 0. A non-null LiveData is
                // observed, so its updates come back through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: isLoading emits true, so only 0x1 is set; it passes the 0x19 test but not 0x14
        // or 0x1a, so only the progress bar turns VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasFeatures
                    viewModelHasFeatures = viewModel.getHasFeatures();
                }
                updateLiveDataRegistration(1, viewModelHasFeatures);

                // read safeUnbox(viewModel.hasFeatures.getValue())
                viewModelHasFeaturesGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHasFeatures != null) ? viewModelHasFeatures.getValue() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelHasFeaturesGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read safeUnbox(viewModel.hasFeatures.getValue()) ? View.VISIBLE : View.GONE
                viewModelHasFeaturesViewVISIBLEViewGONE = ((viewModelHasFeaturesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.integrationsList.setVisibility(viewModelHasFeaturesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE keeps the bar's space in the layout, while the list uses GONE and gives
            // its space up.
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.integrations.subviews.integrations.IntegrationsFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.integrations.subviews.integrations.IntegrationsFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the result go straight into
            // setOnClickListener and remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // onClick runs only on an attached listener, and setValue hands the listener out only
            // with a non-null fragment.
            this.value.onBackClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.hasFeatures
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.hasFeatures.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasFeatures.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
