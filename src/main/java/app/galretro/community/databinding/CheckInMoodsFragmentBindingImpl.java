/*
 * Binds the moods layout. It attaches the next button's listener to the fragment's onNextButton.
 * It also observes two LiveData values from the view model: a loading flag that drives the
 * progress bar's visibility and a title shown in the subtitle TextView. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the
 * bits and updates only the views whose mask intersects it. The two LiveData objects take observer
 * slots 0 and 1, and updateLiveDataRegistration keeps those slots pointed at the current view
 * model's data.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

public class CheckInMoodsFragmentBindingImpl extends CheckInMoodsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container and recyclerMoods have ids but no expressions, so they take slots 4 and 5
        // after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.recyclerMoods, 5);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnNextButtonAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CheckInMoodsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckInMoodsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isLoading and slot 1 observes moodsTitle, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used by mapBindings to locate these views are no longer needed once the views
        // are captured.
        this.coordinatorLayout.setTag(null);
        this.nextButton.setTag(null);
        this.progressBar.setTag(null);
        this.textViewSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 forces a full refresh; every mask below (0x14, 0x19, 0x1a) includes it.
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
        // variable ids: 1 = fragment, 2 = viewModel
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 belongs to the fragment, so only the 0x14 block reruns, not the LiveData
            // reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot numbers here must
        // match the calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMoodsTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Field id 0 means the whole LiveData value changed; only then is the bit set and true
        // returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoodsTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoodsTitle, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.String viewModelMoodsTitleGetValue = null;
        app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsFragment fragment = mFragment;
        app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoodsTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        OnClickListenerImpl fragmentOnNextButtonAndroidViewViewOnClickListener = null;
        boolean viewModelIsLoadingGetValueViewModelIsLoadingViewGetBooleanViewModelIsLoadingViewGetValue = false;

        // Example: after only setFragment the mask is 0x4; 0x4 & 0x14 is nonzero, but 0x4 & 0x1b
        // is zero, so the LiveData reads are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            if (fragment != null) {
                // read fragment::onNextButton
                fragmentOnNextButtonAndroidViewViewOnClickListener = (((mFragmentOnNextButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnNextButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnNextButtonAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // 0x1b combines both LiveData bits, the view-model bit and the refresh bit, so the block
        // runs when either observed value could be stale.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Called even when viewModelIsLoading is null, so slot 0 stops observing the
                    // LiveData of a view model that has been cleared or replaced.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // A missing LiveData or a null value leaves the Boolean null; safeUnbox then
                    // gives false and the progress bar becomes INVISIBLE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueViewModelIsLoadingViewGetBooleanViewModelIsLoadingViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLoadingGetValueViewModelIsLoadingViewGetBooleanViewModelIsLoadingViewGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGetValueViewModelIsLoadingViewGetBooleanViewModelIsLoadingViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.moodsTitle
                        viewModelMoodsTitle = viewModel.getMoodsTitle();
                    }
                    // Slot 1 must stay distinct from slot 0, or the two observers would replace
                    // each other.
                    updateLiveDataRegistration(1, viewModelMoodsTitle);


                    // Without a view model or a value, the subtitle is set to null, which clears
                    // the text.
                    if (viewModelMoodsTitle != null) {
                        // read viewModel.moodsTitle.getValue()
                        viewModelMoodsTitleGetValue = viewModelMoodsTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null listener, which happens when there is no fragment, removes the button's click
            // handling.
            this.nextButton.setOnClickListener(fragmentOnNextButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE rather than GONE keeps the bar's space in the layout while loading is
            // false.
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the update when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, viewModelMoodsTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsFragment value;
        /**
         * Returning null for a null fragment keeps the button without a listener instead of
         * holding one that would dereference null.
         */
        public OnClickListenerImpl setValue(app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment last given to setValue.
            this.value.onNextButton(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.moodsTitle
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.getValue()
        flag 6 (0x40L): viewModel.isLoading.getValue()
    flag mapping end*/
}
