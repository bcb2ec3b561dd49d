/*
 * Connects the check-in activities views to a CheckInActivitiesFragment and its view model: clicks
 * on the next button go to the fragment, and the progress bar's visibility follows the view
 * model's isLoading LiveData. The setters and the LiveData callback OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and updates only the views they
 * select. invalidateAll in the constructor makes the first pass write both the listener and the
 * visibility.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.ui.checkin.subviews.checkinactivities.CheckInActivitiesFragment;
import app.galretro.community.ui.checkin.subviews.checkinactivities.CheckInActivitiesViewModel;

public class CheckInActivitiesFragmentBindingImpl extends CheckInActivitiesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that receive no bound values are found by id and placed in slots 3 to 5; slots 0
        // to 2 (root, progress bar, next button) hold the views the bindings touch.
        sViewsWithIds.put(app.galretro.community.R.id.container, 3);
        sViewsWithIds.put(app.galretro.community.R.id.textViewSubtitle, 4);
        sViewsWithIds.put(app.galretro.community.R.id.recyclerActivities, 5);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnNextButtonAndroidViewViewOnClickListener;

    public CheckInActivitiesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckInActivitiesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field: slot 0, which holds the isLoading LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[2]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        this.coordinatorLayout.setTag(null);
        this.nextButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8, which is part of both masks 0xa and 0xd, so
        // the first pass does everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the fragment and 2 the view model; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((CheckInActivitiesFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((CheckInActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CheckInActivitiesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 only reaches the listener block (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CheckInActivitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so a new view model re-registers slot 0 and recomputes
            // the progress bar's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData; a change from any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModel_isLoading, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, marks bit 0x1 as dirty.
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
        synchronized(this) {
            // The flags are read and cleared under the setters' lock, so a bit set during this
            // pass waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsLoadingGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        LiveData<Boolean> viewModelIsLoading = null;
        CheckInActivitiesFragment fragment = mFragment;
        View.OnClickListener fragmentOnNextButtonAndroidViewViewOnClickListener = null;
        CheckInActivitiesViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValueBoxedViewModelIsLoadingGetValueUnboxed = false;

        // Mask 0xa means fragment (0x2) or full refresh (0x8); a null fragment leaves the listener
        // local null, which clears the next button's handler.
        if ((dirtyFlags & 0xaL) != 0) {
            if (fragment != null) {
                // the listener is created once and reused
                fragmentOnNextButtonAndroidViewViewOnClickListener = (((mFragmentOnNextButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnNextButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnNextButtonAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Mask 0xd covers isLoading (0x1), viewModel (0x4) and full refresh (0x8). For example,
        // the LiveData turning true sets 0x1: 0x1 & 0xd is nonzero while 0x1 & 0xa is zero, so
        // only the progress bar changes, to VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }

                    // Registration also runs with a null LiveData, which drops any earlier
                    // observer held in slot 0.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read ViewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    // read safeUnbox(ViewModel.isLoading().getValue())
                    viewModelIsLoadingGetValueBoxedViewModelIsLoadingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoadingGetValueBoxedViewModelIsLoadingGetValueUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read ViewModel.isLoading().getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGetValueBoxedViewModelIsLoadingGetValueUnboxed) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Clicks reach the fragment's onNextButton through the single shared
            // OnClickListenerImpl instance.
            this.nextButton.setOnClickListener(fragmentOnNextButtonAndroidViewViewOnClickListener);
        }
        // A null or unset isLoading unboxes to false, so the bar becomes INVISIBLE and still keeps
        // its space in the layout.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CheckInActivitiesFragment value;
        public OnClickListenerImpl setValue(CheckInActivitiesFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener is installed rather than one that
            // would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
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
        flag 4 (0x10L): viewModel.isLoading is false
        flag 5 (0x20L): viewModel.isLoading is true
    flag mapping end*/
}
