/*
 * Drives two views of the billing layout. progressBar visibility follows the view model's
 * isLoading LiveData, and tryAgainButton gets a click listener that forwards to the fragment's
 * onTryAgain. setFragment, setViewModel and the LiveData callback each set a bit in mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits, re-reads what they cover and
 * updates only the affected view. One click listener object is kept and pointed at whichever
 * fragment is current, so a rebind does not allocate a new one.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hbb20.R;

public class BillingFragmentBindingImpl extends BillingFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 10 of the bindings array come from these ids. Slots 0 to 2 (container,
     * progressBar, tryAgainButton) have no entry, and the size of 11 given to mapBindings covers
     * slot 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(app.galretro.community.R.id.galretroWebSite, 5);
        sViewsWithIds.put(app.galretro.community.R.id.galretroWebSiteLink, 6);
        sViewsWithIds.put(app.galretro.community.R.id.messageContact, 7);
        sViewsWithIds.put(app.galretro.community.R.id.alreadyPaymentMessage, 8);
        sViewsWithIds.put(app.galretro.community.R.id.questionBox, 9);
        sViewsWithIds.put(app.galretro.community.R.id.contactText, 10);
    }
        /**
         * Created on the first non-null fragment and then reused; only its target fragment changes
         * between passes.
         */
        private OnClickListenerImpl mFragmentOnTryAgainAndroidViewViewOnClickListener;

    public BillingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BillingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 0 is the isLoading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.tryAgainButton.setTag(null);
        setRootTag(root);
        // The first pass applies both the visibility and the listener, because 0x8 is in both
        // masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the everything bit, and both masks 0xd and 0xa contain it.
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
        // Id 1 is the fragment and id 2 the view model. Anything else returns false.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.billing.subviews.billing.BillingFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.billing.subviews.billing.BillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.billing.subviews.billing.BillingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 appears only in mask 0xa, so a new fragment rebuilds the listener without
            // re-reading isLoading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.galretro.community.ui.billing.subviews.billing.BillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears only in mask 0xd, so a new view model re-reads isLoading and
            // re-registers slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x1 is inside mask 0xd only, so just the progress bar is recomputed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during binding are marked for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.billing.subviews.billing.BillingFragment fragment = mFragment;
        app.galretro.community.ui.billing.subviews.billing.BillingViewModel viewModel = mViewModel;
        int viewModelIsLoadingInt4OtherViewsGONEViewVISIBLE1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        android.view.View.OnClickListener fragmentOnTryAgainAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // 0xd = isLoading 0x1 | viewModel 0x4 | everything 0x8. A null view model, LiveData or
        // value unboxes to false, which gives INVISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // A null here drops any earlier observation in slot 0.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingInt4OtherViewsGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // 0xa = fragment 0x2 | everything 0x8. Example: setFragment(null) sets 0x2, fragment is
        // null, the listener local stays null, and the button receives a null listener, so taps
        // call nothing.
        if ((dirtyFlags & 0xaL) != 0) {

            // setValue returns the shared listener when the fragment is non-null and null
            // otherwise, so the same object is retargeted rather than replaced.
            if (fragment != null) {
                // read fragment::onTryAgain
                fragmentOnTryAgainAndroidViewViewOnClickListener = (((mFragmentOnTryAgainAndroidViewViewOnClickListener == null) ? (mFragmentOnTryAgainAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnTryAgainAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE keeps the bar's space in the layout while it is hidden.
            this.progressBar.setVisibility(viewModelIsLoadingInt4OtherViewsGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tryAgainButton.setOnClickListener(fragmentOnTryAgainAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds one fragment reference, and each click forwards the tapped view to that fragment's
     * onTryAgain.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.billing.subviews.billing.BillingFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.billing.subviews.billing.BillingFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller install no listener at all,
            // rather than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on value being non-null; setValue only hands this object out after storing a
            // non-null fragment.
            this.value.onTryAgain(view); 
        }
    }
    // bits: 0x1 viewModel.isLoading, 0x2 fragment, 0x4 viewModel, 0x8 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
