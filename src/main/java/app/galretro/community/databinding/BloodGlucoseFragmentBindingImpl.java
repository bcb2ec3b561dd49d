/*
 * Binds the blood glucose layout so the measurement field shows the amount of the view model's
 * current vital and follows later changes to it. setViewModel sets a dirty bit and requests a
 * rebind. executeBindings then walks from the view model to the vital LiveData and its value,
 * registers the LiveData as observed slot 0, and writes the amount. When that LiveData emits,
 * onFieldChange marks bit 0x1, which makes the base class schedule another pass.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

public class BloodGlucoseFragmentBindingImpl extends BloodGlucoseFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The label and spinner are located by id into slots 2 and 3. Slot 0 is the root layout
        // and slot 1 the measurement field, both found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.measurementLabel, 2);
        sViewsWithIds.put(R.id.mealTimeSpinner, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BloodGlucoseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BloodGlucoseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the vital LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.measurement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it alone satisfies the 0xd mask in
                // executeBindings.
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
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.bloodglucose.BloodGlucoseFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.bloodglucose.BloodGlucoseFragment Fragment) {
        // Only stores the reference; unlike setViewModel, it sets no dirty bit and requests no
        // rebind.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                // Slot 0 is the only slot registered, in executeBindings, so the object here is
                // the vital LiveData.
                return onChangeViewModelVital((androidx.lifecycle.LiveData<app.galretro.community.data.realm.Vital>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVital(androidx.lifecycle.LiveData<app.galretro.community.data.realm.Vital> ViewModelVital, int fieldId) {
        // Returns true only for fieldId 0, and the base class requests a rebind only when this
        // returns true.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel viewModel = mViewModel;
        String viewModelVitalGetValueAmount = null;
        app.galretro.community.data.realm.Vital viewModelVitalGetValue = null;
        androidx.lifecycle.LiveData<app.galretro.community.data.realm.Vital> viewModelVital = null;

        // 0xd covers the vital bit 0x1, the view model bit 0x4 and the full-refresh bit 0x8.
        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xd is 4, so the chain is read
        // again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.vital
                    viewModelVital = viewModel.getVital();
                }
                // Registering a null LiveData as well replaces any earlier observation in slot 0,
                // so swapping view models stops updates from the old vital. Updates arrive only
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelVital);

                if (viewModelVital != null) {
                    // read viewModel.vital.getValue()
                    viewModelVitalGetValue = viewModelVital.getValue();
                }

                if (viewModelVitalGetValue != null) {
                    // read viewModel.vital.getValue().amount
                    viewModelVitalGetValueAmount = viewModelVitalGetValue.getAmount();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the update when the text is unchanged. A null amount empties the
            // field, so a missing view model, vital or value clears what the user sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measurement, viewModelVitalGetValueAmount);
        }
    }
}
