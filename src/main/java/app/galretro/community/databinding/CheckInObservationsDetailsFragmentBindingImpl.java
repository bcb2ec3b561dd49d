/*
 * Binds the check-in observation details layout to its view model. Two LiveData values drive it: a
 * Boolean that switches between a radio group and a weight entry container, and an observation
 * whose note and weight fill two text fields. setViewModel, the LiveData callbacks and
 * invalidateAll only set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits and recomputes only the parts they cover. Each
 * pass re-registers the current LiveData objects in slots 0 and 1, so swapping the view model
 * moves both observers to the new model's data.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.BR;
import app.galretro.community.R;

public class CheckInObservationsDetailsFragmentBindingImpl extends CheckInObservationsDetailsFragmentBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to fixed slots 5 to 7 in the array
        // from mapBindings; slots 0 to 4 hold the bound views, which mapBindings locates by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.observationDetailHeader, 5);
        sViewsWithIds.put(R.id.yesRadioButton, 6);
        sViewsWithIds.put(R.id.noRadioButton, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckInObservationsDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the slot count, indices 0 through 7, so it must cover the highest index in the
        // id table (7) and every tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckInObservationsDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, matching the LiveData registered at indices 0
        // and 1 in executeBindings. The positional casts must line up with the parent
        // constructor's parameters; a wrong index hands the wrong view to a field or can throw
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to locate the bound views.
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        this.radioGroup.setTag(null);
        this.weightContainer.setTag(null);
        this.weightValue.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit and appears in every mask executeBindings tests
                // (0x1b, 0x19, 0x1a), so all views update; assigning instead of OR-ing loses
                // nothing because this bit already covers the others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some bit is still set, including the all-ones starting value that is
            // present until the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an id this layout does not declare changes nothing and returns
        // false, so a generic caller can tell the variable was not accepted.
        if (BR.fragment == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsDetailsFragment Fragment) {
        // executeBindings never reads the fragment, so storing it sets no dirty bit and requests
        // no rebind.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x19 and 0x1a, so a new view model rereads both LiveData
            // values and re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for
        // isWeightObservation, 1 for observation. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWeightObservation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservation((androidx.lifecycle.LiveData<app.galretro.community.data.realm.Observation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWeightObservation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWeightObservation, int fieldId) {
        // LiveData changes are reported with BR._all; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x19, so a new Boolean updates visibility and skips
                    // the note and weight text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservation(androidx.lifecycle.LiveData<app.galretro.community.data.realm.Observation> ViewModelObservation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x1a, so a new observation refreshes the two text
                    // fields without touching visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being set writes fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWeightObservation = null;
        java.lang.Boolean viewModelIsWeightObservationGetValue = null;
        app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsDetailsViewModel viewModel = mViewModel;
        boolean dataBindingUtilSafeUnboxViewModelIsWeightObservationGetValue = false;
        androidx.lifecycle.LiveData<app.galretro.community.data.realm.Observation> viewModelObservation = null;
        int viewModelIsWeightObservationNoteAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsWeightObservationGetValueViewVISIBLEViewGONE = 0;
        app.galretro.community.data.realm.Observation viewModelObservationValue = null;
        java.lang.String viewModelObservationValueNote = null;
        int viewModelIsWeightObservationNoteAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsWeightObservationGetValueViewGONEViewVISIBLE = 0;
        java.lang.String viewModelObservationValueWeightValueToString = null;
        java.lang.Float viewModelObservationValueWeightValue = null;

        // 0x1b is the union of the two inner masks; the nested test narrows this to the Boolean
        // path.
        if ((dirtyFlags & 0x1bL) != 0) {


            if((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWeightObservation
                    viewModelIsWeightObservation = viewModel.isWeightObservation();
                }
                // Registers an observer on the current LiveData in slot 0 and replaces any earlier
                // one; with a null view model this passes null and stops observing. LiveData
                // updates reach onFieldChange only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelIsWeightObservation);


                if (viewModelIsWeightObservation != null) {
                    // read viewModel.isWeightObservation.getValue()
                    viewModelIsWeightObservationGetValue = viewModelIsWeightObservation.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWeightObservation.getValue())
                dataBindingUtilSafeUnboxViewModelIsWeightObservationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWeightObservationGetValue);
                // safeUnbox turns a null value into false, so an unset Boolean shows the radio
                // group and hides the weight container.
                if(dataBindingUtilSafeUnboxViewModelIsWeightObservationGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWeightObservation.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsWeightObservationNoteAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsWeightObservationGetValueViewVISIBLEViewGONE = ((dataBindingUtilSafeUnboxViewModelIsWeightObservationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWeightObservation.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsWeightObservationNoteAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsWeightObservationGetValueViewGONEViewVISIBLE = ((dataBindingUtilSafeUnboxViewModelIsWeightObservationGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Mask 0x1a: runs on a full refresh, a new view model, or a new observation value.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observation
                    viewModelObservation = viewModel.getObservation();
                }
                // Slot 1 tracks the observation LiveData the same way slot 0 tracks the Boolean.
                updateLiveDataRegistration(1, viewModelObservation);


                if (viewModelObservation != null) {
                    // read viewModel.observation.getValue()
                    viewModelObservationValue = viewModelObservation.getValue();
                }


                // A null observation leaves both note and weight null, which empties both text
                // fields.
                if (viewModelObservationValue != null) {
                    // read viewModel.observation.getValue().getNote()
                    viewModelObservationValueNote = viewModelObservationValue.getNote();
                    // read viewModel.observation.getValue().getWeightValue()
                    viewModelObservationValueWeightValue = viewModelObservationValue.getWeightValue();
                }


                // Float.toString gives text such as 72.5 for 72.5f; a null weight yields null
                // text, not the word null.
                if (viewModelObservationValueWeightValue != null) {
                    // read viewModel.observation.getValue().getWeightValue().toString()
                    viewModelObservationValueWeightValueToString = viewModelObservationValueWeightValue.toString();
                }
        }
        // Uses the same mask that computed the two visibilities, so they are never applied while
        // still at their zero defaults.
        if ((dirtyFlags & 0x19L) != 0) {

            // The two visibilities are opposites: true sets the radio group to GONE and the weight
            // container to VISIBLE, and false does the reverse.
            this.radioGroup.setVisibility(viewModelIsWeightObservationNoteAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsWeightObservationGetValueViewGONEViewVISIBLE);
            this.weightContainer.setVisibility(viewModelIsWeightObservationNoteAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsWeightObservationGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text already matches, so a rebind
            // with the same text leaves the EditText and its cursor as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, viewModelObservationValueNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightValue, viewModelObservationValueWeightValueToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
