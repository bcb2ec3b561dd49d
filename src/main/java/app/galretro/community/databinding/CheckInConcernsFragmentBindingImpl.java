/*
 * Concrete binding for the concerns layout. It shows the progress bar while the view model's
 * isLoading LiveData holds true and routes next-button clicks to the fragment. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and touches only the views whose mask matches. isLoading is observed in local field
 * slot 0 and is registered again on each pass that reads it. One listener object is reused
 * whenever the fragment changes.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.R;

public class CheckInConcernsFragmentBindingImpl extends CheckInConcernsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views looked up by id fill slots 3 to 5. Slots 0 to 2 are the root, the progress bar and
        // the next button, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.galretro.community.R.id.container, 3);
        sViewsWithIds.put(app.galretro.community.R.id.textViewSubtitle, 4);
        sViewsWithIds.put(app.galretro.community.R.id.recyclerConcerns, 5);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnNextButtonAndroidViewViewOnClickListener;

    public CheckInConcernsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckInConcernsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the isLoading LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the three bound views are cleared and the root tag is set. Then invalidateAll
        // (bit 0x8) schedules the first full pass.
        this.coordinatorLayout.setTag(null);
        this.nextButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks 0xa and 0xd, so a full invalidation refreshes the
                // listener and the progress bar's visibility.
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
        // Ids other than 1 and 2 return false, telling the caller the variable is not part of this
        // layout. A wrongly typed value fails the cast.
        boolean variableSet = true;
        // variable ids: 1 = fragment, 2 = viewModel
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 0x2 marks the fragment. Callbacks hear about it through notifyPropertyChanged(1)
        // before the rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 marks the view model. It makes the next pass read and register isLoading again.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
        // Only fieldId 0 is treated as a change in the LiveData value. Bit 0x1 is set, and
        // returning true tells the base class to schedule a rebind.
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
        // Reading and clearing under one lock means a change made during the pass sets fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsFragment fragment = mFragment;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsViewModel viewModel = mViewModel;
        OnClickListenerImpl fragmentOnNextButtonAndroidViewViewOnClickListener = null;

        // Mask 0xa is fragment (0x2) or all (0x8). Only then is the listener rebuilt or cleared.
        if ((dirtyFlags & 0xaL) != 0) {

                if (fragment != null) {
                    // one listener instance is reused and bound to the current fragment
                    fragmentOnNextButtonAndroidViewViewOnClickListener = (((mFragmentOnNextButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnNextButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnNextButtonAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Mask 0xd is isLoading (0x1), viewModel (0x4) or all (0x8). For example, after
        // setViewModel the bits are 0x4: 0x4 & 0xd is non-zero while 0x4 & 0xa is zero, so only
        // the visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Moves slot 0 onto the current LiveData, or stops observing when the view
                    // model or isLoading is null. Values arrive only while a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
                    // safeUnbox maps a null Boolean to false. A missing view model, a missing
                    // LiveData and an unset value therefore all lead to INVISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // INVISIBLE hides the bar but keeps its space in the layout, so surrounding
                    // views do not shift when loading toggles.
                    viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener, which comes from a null fragment, removes click handling from the
            // button.
            this.nextButton.setOnClickListener(fragmentOnNextButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this binding only calls setValue with a non-null
            // fragment.
            this.value.onNextButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.INVISIBLE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/
}
