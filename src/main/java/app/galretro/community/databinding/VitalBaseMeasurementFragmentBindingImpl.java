/*
 * Fills two EditText fields of the vital measurement layout from CheckInVitalDetailViewModel,
 * using a dirty-bit scheme. setViewModel and the two LiveData callbacks set bits, and
 * executeBindings takes and clears them under the lock, then updates only what changed. Both
 * fields receive the same amount text, and they always get opposite visibilities, one VISIBLE and
 * one GONE. The constructor maps four views out of the root and calls invalidateAll, so the first
 * pass sets both text and visibility.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

/**
 * Shows the vital's amount in both inputs and lets viewModel.isMeasurementDecimalVisible choose
 * which of the two is shown.
 */
public class VitalBaseMeasurementFragmentBindingImpl extends VitalBaseMeasurementFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // measurementLabel has no expression and is found by id into slot 3; slots 1 and 2 hold
        // the two EditText fields and slot 0 the root.
        sViewsWithIds.put(R.id.measurementLabel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VitalBaseMeasurementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array that the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VitalBaseMeasurementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags left by mapping on the bound views before setRootTag marks root with
        // this binding.
        this.measurement.setTag(null);
        this.measurementDecimal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x1b, 0x19, 0x1a), so both text
                // and visibility are recomputed.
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
        // Ids other than 1 and 2 return false and set nothing; a value of the wrong type fails at
        // the cast.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.VitalBaseMeasurementFragment) variable);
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
    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.VitalBaseMeasurementFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both 0x19 and 0x1a, so a new view model re-registers both LiveData
            // sources and refreshes text and visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 for isMeasurementDecimalVisible, 1 for vital,
        // matching the updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMeasurementDecimalVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVital((androidx.lifecycle.LiveData<app.galretro.community.data.realm.Vital>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMeasurementDecimalVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMeasurementDecimalVisible, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVital(androidx.lifecycle.LiveData<app.galretro.community.data.realm.Vital> ViewModelVital, int fieldId) {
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
            // Reading and clearing in one locked step keeps bits that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMeasurementDecimalVisible = null;
        boolean viewModelIsMeasurementDecimalVisibleGetValue = false;
        int viewModelIsMeasurementDecimalVisibleViewGONEViewVISIBLE = 0;
        int viewModelIsMeasurementDecimalVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<app.galretro.community.data.realm.Vital> viewModelVital = null;
        app.galretro.community.data.realm.Vital viewModelVitalGetValue = null;
        java.lang.String viewModelVitalGetValueAmount = null;

        // 0x1b is the union of the two inner masks, so a single test skips every read when neither
        // input is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: isMeasurementDecimalVisible holds true, so measurement becomes GONE and
            // measurementDecimal VISIBLE. A null view model, LiveData or value unboxes to false,
            // which flips the two.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeasurementDecimalVisible
                        viewModelIsMeasurementDecimalVisible = viewModel.isMeasurementDecimalVisible();
                    }
                    // Passing null drops the old observation in slot 0; a non-null LiveData is
                    // observed, and its updates return through onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsMeasurementDecimalVisible);

                    // read safeUnbox(viewModel.isMeasurementDecimalVisible.getValue())
                    viewModelIsMeasurementDecimalVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsMeasurementDecimalVisible != null) ? viewModelIsMeasurementDecimalVisible.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsMeasurementDecimalVisibleGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isMeasurementDecimalVisible.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsMeasurementDecimalVisibleViewGONEViewVISIBLE = ((viewModelIsMeasurementDecimalVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isMeasurementDecimalVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsMeasurementDecimalVisibleViewVISIBLEViewGONE = ((viewModelIsMeasurementDecimalVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vital
                        viewModelVital = viewModel.getVital();
                    }
                    updateLiveDataRegistration(1, viewModelVital);

                    // Each null along the way, whether the view model, the LiveData or the Vital,
                    // leaves the amount null, and that null is what both fields receive.
                    if (viewModelVital != null) {
                        // read viewModel.vital.getValue()
                        viewModelVitalGetValue = viewModelVital.getValue();
                    }

                    if (viewModelVitalGetValue != null) {
                        // read viewModel.vital.getValue().amount
                        viewModelVitalGetValueAmount = viewModelVitalGetValue.getAmount();
                    }
            }
        }
        // Only a vital or view-model change (0x1a) rewrites the text, so a visibility toggle
        // leaves what the user typed in place.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measurement, viewModelVitalGetValueAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measurementDecimal, viewModelVitalGetValueAmount);
        }
        // The two fields always receive opposite visibilities, so exactly one input is shown after
        // each pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.measurement.setVisibility(viewModelIsMeasurementDecimalVisibleViewGONEViewVISIBLE);
            this.measurementDecimal.setVisibility(viewModelIsMeasurementDecimalVisibleViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isMeasurementDecimalVisible
        flag 1 (0x2L): viewModel.vital
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isMeasurementDecimalVisible.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isMeasurementDecimalVisible.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isMeasurementDecimalVisible.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isMeasurementDecimalVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
