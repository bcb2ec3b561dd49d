/*
 * Binds the share-settings container layout to a ShareSettingsFragment and a
 * ShareSettingsViewModel. The close button forwards clicks to the fragment's onBackClicked. Two
 * LiveData<Boolean> values from the view model, observed in slots 0 and 1, show or hide the header
 * and the progress bar. The setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears the bits and touches only the views
 * whose masks match.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.galretro.community.R;
import app.galretro.community.ui.sharesettings.ShareSettingsFragment;
import app.galretro.community.ui.sharesettings.ShareSettingsViewModel;

public class ShareSettingsContainerFragmentBindingImpl extends ShareSettingsContainerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // This id is given as a number rather than an R.id constant; it fills slot 4, which the
        // constructor casts to the title TextView.
        sViewsWithIds.put(2131363035, 4);
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(R.id.toolbar_shadow, 6);
        sViewsWithIds.put(R.id.shareSettingsContainer, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first bind with a non-null fragment and reused afterwards; rebinding only
     * replaces the fragment it forwards to.
     */
    private OnClickListenerImpl mFragmentOnBackClickedAndroidViewViewOnClickListener;

    public ShareSettingsContainerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: the root, three bound views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShareSettingsContainerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is isHeaderVisibility and slot 1 is isLoading. The slots are
        // not in parameter order: the close button comes from slot 2, the header from 1, the title
        // from 4 and the container from 7.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[3]
            , (View) bindings[5]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[6]
            );
        // Only the views found through binding tags need their tags cleared; the views looked up
        // by id are left alone.
        this.closeButton.setTag(null);
        this.headerContainer.setTag(null);
        // The root ConstraintLayout is kept only privately; the superclass exposes no field for
        // it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings (0x14,
                // 0x19, 0x1a and 0x1b).
                mDirtyFlags = 0x10L;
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
        // Variable id 1 selects the fragment and 2 the view model; any other id returns false.
        if (1 == variableId) {
            setFragment((ShareSettingsFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((ShareSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ShareSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 reaches only the close-button branch (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShareSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 reaches both LiveData branches (masks 0x19 and 0x1a), which fetch the new view
            // model's LiveData and move the slot registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateLiveDataRegistration: 0 for the header
        // and 1 for loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHeaderVisibility((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHeaderVisibility(LiveData<Boolean> ViewModelIsHeaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are swapped out under the lock, so updates arriving during this pass set new
        // bits for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        ShareSettingsFragment fragment = mFragment;
        LiveData<Boolean> viewModelIsHeaderVisibility = null;
        ShareSettingsViewModel viewModel = mViewModel;
        OnClickListenerImpl fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        Boolean viewModelIsHeaderVisibilityGetValue = null;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        int viewModelIsHeaderVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGetValueViewVISIBLEViewINVISIBLE = false;

        // 0x14 = 0x4 | 0x10: the fragment changed or a full refresh. A null fragment leaves the
        // listener null, which removes the close button's listener.
        if ((dirtyFlags & 0x14L) != 0) {



                if (fragment != null) {
                    // read fragment::onBackClicked
                    fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // The outer mask 0x1b is the union of the two inner masks, so this block runs whenever
        // either LiveData branch is needed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10: the header value emitted, the view model changed, or a full
            // refresh.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::isHeaderVisibility
                        viewModelIsHeaderVisibility = viewModel.isHeaderVisibility();
                    }
                // Called even with null, so slot 0 no longer follows a previous view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelIsHeaderVisibility);


                    if (viewModelIsHeaderVisibility != null) {
                        // read viewModel.isHeaderVisibility.getValue()
                        viewModelIsHeaderVisibilityGetValue = viewModelIsHeaderVisibility.getValue();
                    }


                    // read viewModel.isHeaderVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsHeaderVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHeaderVisibilityGetValue)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a = 0x2 | 0x8 | 0x10: the loading value emitted, the view model changed, or a
            // full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel::isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                // Kept in slot 1 so its changes go to onChangeViewModelIsLoading and set bit 0x2.
                updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingGetValueViewVISIBLEViewINVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLoadingGetValueViewVISIBLEViewINVISIBLE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingViewVISIBLEViewINVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue)? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.closeButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
        }
        // The header is rebound only under its own mask, so a loading change leaves it as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            this.headerContainer.setVisibility(viewModelIsHeaderVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ShareSettingsFragment value;
        public OnClickListenerImpl setValue(ShareSettingsFragment value) {
            this.value = value;
            // Returning null for a null fragment means no listener is installed, so onClick never
            // runs with a null value.
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through to the fragment's onBackClicked.
            this.value.onBackClicked(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHeaderVisibility
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isHeaderVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isHeaderVisibility.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
