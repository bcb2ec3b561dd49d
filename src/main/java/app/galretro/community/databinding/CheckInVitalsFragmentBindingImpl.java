/*
 * Binds the check-in vitals screen to a fragment and a view model. It forwards Next button taps to
 * the fragment and shows or hides the progress bar from the view model's isLoading LiveData.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 marks a new isLoading value, 0x2 a new fragment, 0x4 a new view
 * model and 0x8 a full invalidation.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.R;

public class CheckInVitalsFragmentBindingImpl extends CheckInVitalsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 3, 4 and 5 stored here must match the array indexes the private
        // constructor casts to ConstraintLayout, TextView and RecyclerView; a mismatch there fails
        // with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.galretro.community.R.id.container, 3);
        sViewsWithIds.put(app.galretro.community.R.id.textViewSubtitle, 4);
        sViewsWithIds.put(app.galretro.community.R.id.recyclerViewVitals, 5);
    }
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mFragmentOnNextButtonAndroidViewViewOnClickListener;

    public CheckInVitalsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of six views, slots 0 to 5,
        // which the private constructor casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckInVitalsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; its single slot, index 0,
        // holds isLoading, registered in executeBindings and routed back through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.coordinatorLayout.setTag(null);
        this.nextButton.setTag(null);
        this.progressBar.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view again;
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x8, which lies in
                // both the 0xa and 0xd masks, so the next pass updates the button listener and the
                // progress bar.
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
        // Id 1 is the fragment and id 2 the view model; any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 lies only in the 0xa mask, so a new fragment rebinds the Next button's listener
            // but leaves the progress bar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies only in the 0xd mask, so a new view model re-reads isLoading and
            // re-registers its observer without touching the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateLiveDataRegistration(0, ...) gives to
                // isLoading.
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other id leaves the flags
        // untouched.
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
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment fragment = mFragment;
        app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        android.view.View.OnClickListener fragmentOnNextButtonAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null fragment the listener stays null, so the button gets no listener and
                // taps do nothing; otherwise the one cached OnClickListenerImpl is reused and
                // pointed at the current fragment.
                if (fragment != null) {
                    // read fragment::onNextButton
                    fragmentOnNextButtonAndroidViewViewOnClickListener = (((mFragmentOnNextButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnNextButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnNextButtonAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // This runs even when viewModelIsLoading is null, so a null view model unregisters
                // the previously observed LiveData from slot 0.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // safeUnbox turns a null Boolean (no view model, no LiveData, or no value yet)
                // into false, so the progress bar ends up INVISIBLE instead of throwing.
                boolean viewModelIsLoadingViewVISIBLEViewINVISIBLEViewModelIsLoadingGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoadingViewVISIBLEViewINVISIBLEViewModelIsLoadingGetValueBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ViewModelIsLoadingGetValue ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingViewVISIBLEViewINVISIBLEViewModelIsLoadingGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Reached when bit 0x2 or 0x8 was set; a null listener here clears any earlier one.
            this.nextButton.setOnClickListener(fragmentOnNextButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reached when bit 0x1, 0x4 or 0x8 was set; for example, isLoading posting true sets
            // 0x1, 0x1 & 0xd is nonzero, and the bar becomes VISIBLE.
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Holds one fragment and forwards each click on the Next button to that fragment's
     * onNextButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings install no listener at all
            // rather than one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            this.value.onNextButton(arg0);
        }
    }
}
