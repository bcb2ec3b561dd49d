/*
 * Data binding for the blood pressure layout. It copies the view model's systolic and diastolic
 * LiveData values into the two inputs. Each change sets a bit in mDirtyFlags under the object's
 * lock. executeBindings takes and clears the whole mask at once, then re-reads only the parts
 * whose bits are set and moves the LiveData observers to them. setViewModel sets 0x8, a LiveData
 * change sets 0x1 or 0x2, and invalidateAll sets 0x10, which every mask in executeBindings
 * includes.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

/**
 * Shows the view model's systolic and diastolic LiveData in their two inputs.
 */
public class BloodPressureFragmentBindingImpl extends BloodPressureFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The labels have ids but no bindings. Their slots 3 and 4 fill the base class's label
        // fields.
        sViewsWithIds.put(R.id.systolicLabel, 3);
        sViewsWithIds.put(R.id.diastolicLabel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BloodPressureFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root, 1 is systolic, 2 is diastolic, 3 is
        // systolicLabel and 4 is diastolicLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BloodPressureFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots, the two LiveData slots 0 and 1 that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has read them.
        this.diastolic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.systolic.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the inputs are filled on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already reaches both refresh paths
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are BR.fragment and BR.viewModel. Any other id, including BR.viewmodel, is
        // refused with false.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.bloodpressure.BloodPressureFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never reads mFragment, so this only stores it and schedules no rebind.
     */
    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.bloodpressure.BloodPressureFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel ViewModel) {
        // Setting 0x8 makes executeBindings re-read both LiveData fields from the new model and
        // move its observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's own property observers that the viewModel property (BR id 2)
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 is diastolic
        // and 1 is systolic.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiastolic((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSystolic((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiastolic(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiastolic, int fieldId) {
        // LiveData changes arrive with fieldId 0 (BR._all). Only then is the bit set, and
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSystolic(androidx.lifecycle.LiveData<java.lang.String> ViewModelSystolic, int fieldId) {
        // Same rule as the diastolic slot, but sets bit 0x2.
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
        // Copying and zeroing under the lock means changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel viewModel = mViewModel;
        // These locals stay null when the view model or its LiveData is null, and the inputs then
        // get null text.
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiastolic = null;
        java.lang.String viewModelDiastolicGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSystolic = null;
        java.lang.String viewModelSystolicGetValue = null;

        // 0x1b is diastolic, systolic, view model and full refresh together. With none of these
        // bits set, nothing is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diastolic
                        viewModelDiastolic = viewModel.getDiastolic();
                    }
                    // Registering even a null LiveData drops the observer on a previous view
                    // model's diastolic.
                    updateLiveDataRegistration(0, viewModelDiastolic);

                    if (viewModelDiastolic != null) {
                        // read viewModel.diastolic.getValue()
                        viewModelDiastolicGetValue = viewModelDiastolic.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.systolic
                        viewModelSystolic = viewModel.getSystolic();
                    }
                    // Likewise drops the observer on a previous systolic LiveData when this one is
                    // null.
                    updateLiveDataRegistration(1, viewModelSystolic);

                    if (viewModelSystolic != null) {
                        // read viewModel.systolic.getValue()
                        viewModelSystolicGetValue = viewModelSystolic.getValue();
                    }
            }
        }
        // For example, a diastolic change alone gives 0x1. Since 0x1 & 0x19 is nonzero and 0x1 &
        // 0x1a is zero, only the diastolic input is set.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diastolic, viewModelDiastolicGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systolic, viewModelSystolicGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.diastolic
        flag 1 (0x2L): viewModel.systolic
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
