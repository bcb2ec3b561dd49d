/*
 * Shows the caregiver profile's progress bar while the view model's isLoading LiveData holds true.
 * Setting a view model, or a change in that LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers the observer
 * and sets the bar's visibility. The stored fragment serves only getFragment; no binding step
 * reads it.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.BR;
import app.galretro.community.R;

public class FragmentCaregiverProfileBindingImpl extends FragmentCaregiverProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id, in slot 2; the root (slot 0) and progress bar (slot
        // 1) are bound views.
        sViewsWithIds.put(R.id.caregiverProfileContainer, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCaregiverProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root, the progress bar and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCaregiverProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the isLoading LiveData at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and lies inside mask 0xd, so the first pass sets the
                // bar's visibility.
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
        if (BR.fragment == variableId) {
            setFragment((app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileFragment Fragment) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd (0x1 | 0x4 | 0x8), so the next pass reads isLoading from
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoading LiveData registered in executeBindings. Any other id
                // returns false.
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A whole-value change marks bit 0x1, which is also part of mask 0xd.
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags in one locked step keeps changes made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewINVISIBLEProgressBarAndroidVISIBLEProgressBarAndroidINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValue = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Passing null when there is no view model removes the observer in slot 0;
                // otherwise observation moves to the current LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // safeUnbox maps a null value to false, which hides the bar.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
            viewModelIsLoadingViewVISIBLEViewINVISIBLEProgressBarAndroidVISIBLEProgressBarAndroidINVISIBLE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isLoading holding true gives VISIBLE; false, a null value or a null view
            // model gives INVISIBLE, which keeps the bar's space in the layout.
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLEProgressBarAndroidVISIBLEProgressBarAndroidINVISIBLE);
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
