/*
 * Connects the add-loved-one screen's layout views to a fragment and a view model: the constructor
 * looks each view up once, then executeBindings pushes the view model's LiveData values into
 * texts, visibilities and the save button's enabled state, and installs click and text-change
 * listeners that forward to fragment methods. setFragment, setViewModel and the LiveData observers
 * each set a bit in the shared mDirtyFlags word under a lock and request a rebind. executeBindings
 * takes and clears that word, then redoes only the reads and view updates whose mask the bits hit.
 * The small static listener classes hold the current fragment; each is created once and re-pointed
 * on every pass that touches the fragment.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.BR;
import app.galretro.community.R;

/**
 * Binding whose state is the fragment, the view model and one dirty bit per observed value plus
 * three control bits; the flag mapping at the end of the class lists what each bit means.
 */
public class AddLovedOneFragmentBindingImpl extends AddLovedOneFragmentBinding {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null here and creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array, so
     * mapBindings still delivers those views to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 21 come from this id table; slots 0 to 14 belong to views with expressions,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        // The stored value is the array index: topBar lands in slot 15, which the private
        // constructor passes last to the base class.
        sViewsWithIds.put(R.id.topBar, 15);
        sViewsWithIds.put(R.id.scrollContainer, 16);
        sViewsWithIds.put(2131362144, 17);
        sViewsWithIds.put(R.id.dividerBirthday, 18);
        sViewsWithIds.put(2131363000, 19);
        sViewsWithIds.put(R.id.dividerGender, 20);
        sViewsWithIds.put(R.id.dividerConditions, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 11, with no field in the base class; executeBindings writes the view model's gender
     * string into it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 6; executeBindings makes it VISIBLE or GONE from the last-name error flag.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slot 8; executeBindings makes it VISIBLE or GONE from the phone error flag.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Listener objects are built on first need and then reused; later passes only change the
     * fragment they forward to, so the same instances stay attached across fragment changes.
     */
    private app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl mFragmentOnSaveClickedAndroidViewViewOnClickListener;
    private app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl1 mFragmentDisplayGenderAndroidViewViewOnClickListener;
    private app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl2 mFragmentGoToAddConditionsAndroidViewViewOnClickListener;
    private app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl3 mFragmentOnBackClickedAndroidViewViewOnClickListener;
    private app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnTextChangedImpl mFragmentOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnTextChangedImpl1 mFragmentOnLastNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnTextChangedImpl2 mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl4 mFragmentShowDatePickerDialogAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and returns an array of 22 views, slots 0 to 21, which the
     * private constructor unpacks.
     */
    public AddLovedOneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must be greater than the highest slot used, 21, or the casts in the next constructor
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's parameter order; if the layout
     * moves a view to another slot or changes its type, these casts must change with it or a
     * ClassCastException is thrown.
     */
    private AddLovedOneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable slots, matching local field ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.hbb20.CountryCodePicker) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate the views, leaving each
        // view's tag free for other code.
        this.buttonBack.setTag(null);
        this.buttonSave.setTag(null);
        this.conditionsContainer.setTag(null);
        this.editTextBirthday.setTag(null);
        this.editTextLastName.setTag(null);
        this.editTextName.setTag(null);
        this.editTextNameRequired.setTag(null);
        this.editTextPhone.setTag(null);
        this.genderContainer.setTag(null);
        // The root and the three id-less TextViews are kept here because the base class has no
        // fields for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewConditions.setTag(null);
        this.textViewNoConditions.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; until it runs, the views show only
        // their layout contents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x1000 alone suffices because every mask tested
                // in executeBindings includes it, so each block runs. This also replaces the
                // all-ones start value of mDirtyFlags, so the first pass sees only this bit.
                mDirtyFlags = 0x1000L;
        }
        // Schedules the pass rather than running it now; the views change when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock the writers use means a bit set on another thread is seen
        // here; the result is true between any change and the pass that zeroes the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 1 is the fragment, 2 the view model. Any other id returns false
        // so the caller learns this layout lacks it; a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only bit 0x400 is set, so the next pass rebuilds the listeners (mask 0x1400) and
            // skips all view-model reads, whose mask 0x1bff leaves this bit out.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every view-model mask, for example 0x1801 for gender, so a new
            // view model makes the next pass re-read all ten LiveData values and move each
            // registration to the new instances.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot it was registered under in
     * executeBindings, from 0 for gender to 9 for name. A true result means a bit was set and the
     * binding is due for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsConditionsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNameError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelConditions((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPhoneError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 9 report no change.
        return false;
    }
    /**
     * Each helper's bit is 1 shifted left by its slot: gender is slot 0, so 0x1, and name, slot 9,
     * gets 0x200. Gender feeds only the text of mboundView11.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<java.lang.String> ViewModelGender, int fieldId) {
        // Only the whole-object id BR._all counts as a change; other ids return false and leave
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; read only by the birthday text update, mask 0x1802.
     */
    private boolean onChangeViewModelBirthday(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; drives only the visibility of textViewNoConditions.
     */
    private boolean onChangeViewModelIsConditionsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConditionsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; drives the visibility of editTextNameRequired.
     */
    private boolean onChangeViewModelNameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; drives the visibility of mboundView6.
     */
    private boolean onChangeViewModelLastNameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; refreshes the text of editTextLastName.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; decides whether buttonSave is enabled.
     */
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; refreshes the text of textViewConditions.
     */
    private boolean onChangeViewModelConditions(androidx.lifecycle.LiveData<java.lang.String> ViewModelConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; drives the visibility of mboundView8.
     */
    private boolean onChangeViewModelPhoneError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; refreshes the text of editTextName.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every block is gated by its own bit plus 0x800 (view model replaced) and 0x1000 (invalidate
     * all), and the view updates at the end reuse the same masks. Example: the name LiveData emits
     * and sets 0x200; 0x200 & 0x1a00 is nonzero, so only the name read and the setText on
     * editTextName run, and 0x1400 misses, so the listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthday = null;
        java.lang.String ViewModelBirthdayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConditionsEmpty = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLastNameError = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelConditions = null;
        int viewModelNameErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveEnable = null;
        java.lang.String viewModelConditionsGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelGenderGetValue = null;
        int viewModelLastNameErrorViewVISIBLEViewGONE = 0;
        int viewModelIsConditionsEmptyViewVISIBLEViewINVISIBLE = 0;
        int viewModelPhoneErrorViewVISIBLEViewGONE = 0;
        boolean viewModelIsConditionsEmptyIsSafe = false;
        boolean viewModelNameErrorIsSafe = false;
        boolean viewModelLastNameErrorIsSafe = false;
        boolean viewModelPhoneErrorIsSafe = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelLastName = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelGender = null;
        java.lang.String fragmentOnNameChangedEditableEditTextNameString = null;
        boolean viewModelIsSaveEnableIsSafe = false;
        // The fields are copied to locals once so the whole pass works with one view model and one
        // fragment even if a setter runs meanwhile.
        app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhoneError = null;
        app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnTextChangedImpl fragmentOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl fragmentOnSaveClickedAndroidViewViewOnClickListener = null;
        app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl1 fragmentDisplayGenderAndroidViewViewOnClickListener = null;
        app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl4 fragmentShowDatePickerDialogAndroidViewViewOnClickListener = null;
        app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment fragment = mFragment;
        app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl2 fragmentGoToAddConditionsAndroidViewViewOnClickListener = null;
        app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl3 fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnTextChangedImpl1 fragmentOnLastNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnTextChangedImpl2 fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x1bff is every LiveData bit plus 0x800 and 0x1000, meaning all but the fragment bit
        // 0x400, so a fragment-only change skips every view-model read.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // With a null view model the LiveData stays null, slot 0's registration is dropped,
            // and the gender text is later set to null.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gender
                        ViewModelGender = viewModel.getGender();
                    }
                    // Keeps this binding subscribed to the current gender LiveData, so its next
                    // emission reaches onFieldChange as slot 0; the call replaces whatever slot 0
                    // observed before.
                    updateLiveDataRegistration(0, ViewModelGender);


                    if (ViewModelGender != null) {
                        // read viewModel.gender.getValue()
                        viewModelGenderGetValue = ViewModelGender.getValue();
                    }
            }
            // Birthday follows the same read; a null LiveData or a null value leaves the text
            // null.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthday
                        ViewModelBirthday = viewModel.getBirthday();
                    }
                    updateLiveDataRegistration(1, ViewModelBirthday);


                    if (ViewModelBirthday != null) {
                        // read viewModel.birthday.getValue()
                        ViewModelBirthdayGetValue = ViewModelBirthday.getValue();
                    }
            }
            // safeUnbox turns a missing LiveData or a null value into false, so with no view model
            // textViewNoConditions becomes INVISIBLE, still holding its space in the layout.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isConditionsEmpty
                        ViewModelIsConditionsEmpty = viewModel.isConditionsEmpty();
                    }
                    updateLiveDataRegistration(2, ViewModelIsConditionsEmpty);


                    // read safeUnbox(viewModel.isConditionsEmpty.getValue())
                    viewModelIsConditionsEmptyIsSafe = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsConditionsEmpty != null ? ViewModelIsConditionsEmpty.getValue() : null);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelIsConditionsEmptyIsSafe) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.isConditionsEmpty.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsConditionsEmptyViewVISIBLEViewINVISIBLE = (viewModelIsConditionsEmptyIsSafe) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // A null or false name error gives GONE, so editTextNameRequired takes no space; only
            // true gives VISIBLE.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameError
                        ViewModelNameError = viewModel.getNameError();
                    }
                    updateLiveDataRegistration(3, ViewModelNameError);


                    // read safeUnbox(viewModel.nameError.getValue())
                    viewModelNameErrorIsSafe = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNameError != null ? ViewModelNameError.getValue() : null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelNameErrorIsSafe) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.nameError.getValue() ? View.VISIBLE : View.GONE
                    viewModelNameErrorViewVISIBLEViewGONE = (viewModelNameErrorIsSafe) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Same rule for the last-name error, later applied to mboundView6.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        ViewModelLastNameError = viewModel.getLastNameError();
                    }
                    updateLiveDataRegistration(4, ViewModelLastNameError);


                    // read safeUnbox(viewModel.lastNameError.getValue())
                    viewModelLastNameErrorIsSafe = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLastNameError != null ? ViewModelLastNameError.getValue() : null);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelLastNameErrorIsSafe) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.lastNameError.getValue() ? View.VISIBLE : View.GONE
                    viewModelLastNameErrorViewVISIBLEViewGONE = (viewModelLastNameErrorIsSafe) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Last-name string for editTextLastName; stays null when the view model or value is
            // missing.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastName
                        ViewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(5, ViewModelLastName);


                    if (ViewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = ViewModelLastName.getValue();
                    }
            }
            // A null LiveData or a null value unboxes to false, so buttonSave stays disabled until
            // isSaveEnable holds true.
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSaveEnable
                        ViewModelIsSaveEnable = viewModel.isSaveEnable();
                    }
                    updateLiveDataRegistration(6, ViewModelIsSaveEnable);


                    // read safeUnbox(viewModel.isSaveEnable.getValue())
                    viewModelIsSaveEnableIsSafe = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSaveEnable != null ? ViewModelIsSaveEnable.getValue() : null);
            }
            // Conditions string for textViewConditions, null when absent.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.conditions
                        ViewModelConditions = viewModel.getConditions();
                    }
                    updateLiveDataRegistration(7, ViewModelConditions);


                    if (ViewModelConditions != null) {
                        // read viewModel.conditions.getValue()
                        viewModelConditionsGetValue = ViewModelConditions.getValue();
                    }
            }
            // Phone error drives the visibility of mboundView8: GONE when null or false, VISIBLE
            // when true.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneError
                        ViewModelPhoneError = viewModel.getPhoneError();
                    }
                    updateLiveDataRegistration(8, ViewModelPhoneError);


                    // read safeUnbox(viewModel.phoneError.getValue())
                    viewModelPhoneErrorIsSafe = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPhoneError != null ? ViewModelPhoneError.getValue() : null);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelPhoneErrorIsSafe) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.phoneError.getValue() ? View.VISIBLE : View.GONE
                    viewModelPhoneErrorViewVISIBLEViewGONE = (viewModelPhoneErrorIsSafe) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Name string later written into editTextName; null when the view model or value is
            // missing.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        ViewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(9, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.getValue()
                        fragmentOnNameChangedEditableEditTextNameString = ViewModelName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {
                // Reached on the fragment bit 0x400 or on invalidate-all. With a fragment, each
                // cached listener is built if still null and pointed at it; with a null fragment
                // every local stays null, so the block below clears all click listeners and text
                // callbacks.
                if (fragment != null) {
                    // read fragment::onPhoneChanged
                    fragmentOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragmentOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnTextChangedImpl()) : mFragmentOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                    // read fragment::onSaveClicked
                    fragmentOnSaveClickedAndroidViewViewOnClickListener = ((mFragmentOnSaveClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSaveClickedAndroidViewViewOnClickListener = new app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl()) : mFragmentOnSaveClickedAndroidViewViewOnClickListener).setValue(fragment);
                    // read fragment::displayGender
                    fragmentDisplayGenderAndroidViewViewOnClickListener = ((mFragmentDisplayGenderAndroidViewViewOnClickListener == null) ? (mFragmentDisplayGenderAndroidViewViewOnClickListener = new app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl1()) : mFragmentDisplayGenderAndroidViewViewOnClickListener).setValue(fragment);
                    // read fragment::goToAddConditions
                    fragmentGoToAddConditionsAndroidViewViewOnClickListener = ((mFragmentGoToAddConditionsAndroidViewViewOnClickListener == null) ? (mFragmentGoToAddConditionsAndroidViewViewOnClickListener = new app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl2()) : mFragmentGoToAddConditionsAndroidViewViewOnClickListener).setValue(fragment);
                    // read fragment::onBackClicked
                    fragmentOnBackClickedAndroidViewViewOnClickListener = ((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl3()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment);
                    // read fragment::onLastNameChanged
                    fragmentOnLastNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragmentOnLastNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnLastNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnTextChangedImpl1()) : mFragmentOnLastNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                    // read fragment::onNameChanged
                    fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnTextChangedImpl2()) : mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                    // read fragment::showDatePickerDialog
                    fragmentShowDatePickerDialogAndroidViewViewOnClickListener = ((mFragmentShowDatePickerDialogAndroidViewViewOnClickListener == null) ? (mFragmentShowDatePickerDialogAndroidViewViewOnClickListener = new app.galretro.community.databinding.AddLovedOneFragmentBindingImpl.OnClickListenerImpl4()) : mFragmentShowDatePickerDialogAndroidViewViewOnClickListener).setValue(fragment);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {
            // Listeners are reattached only on a fragment change or a full invalidate, so LiveData
            // emissions never touch them.
            this.buttonBack.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.buttonSave.setOnClickListener(fragmentOnSaveClickedAndroidViewViewOnClickListener);
            this.conditionsContainer.setOnClickListener(fragmentGoToAddConditionsAndroidViewViewOnClickListener);
            this.editTextBirthday.setOnClickListener(fragmentShowDatePickerDialogAndroidViewViewOnClickListener);
            // Only the on-change callback is given; the adapter swaps out the watcher installed by
            // the previous pass, so repeated passes do not stack watchers on the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnLastNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.genderContainer.setOnClickListener(fragmentDisplayGenderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // buttonSave is enabled only when isSaveEnable holds true; false, null or a missing
            // view model disables it.
            this.buttonSave.setEnabled(viewModelIsSaveEnableIsSafe);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The adapter compares with the current text and returns early when they match, so an
            // unchanged value leaves the field and its cursor where they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBirthday, ViewModelBirthdayGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The same early return applies here; because editTextName also has a watcher
            // forwarding to onNameChanged, an identical value does not call back into the
            // fragment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, fragmentOnNameChangedEditableEditTextNameString);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Visibility values were computed in the read blocks above; each view is touched only
            // when its own mask hits.
            this.editTextNameRequired.setVisibility(viewModelNameErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // mboundView11 shows the gender string, or null when the view model or value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.mboundView6.setVisibility(viewModelLastNameErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.mboundView8.setVisibility(viewModelPhoneErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConditions, viewModelConditionsGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // INVISIBLE rather than GONE keeps the text's space reserved in the layout while
            // conditions exist.
            this.textViewNoConditions.setVisibility(viewModelIsConditionsEmptyViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that clicks go to; replaced on each pass that touches the fragment.
         */
        private app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value;
        /**
         * Returning null for a null fragment lets the caller attach no listener at all rather than
         * one whose onClick would throw NullPointerException.
         */
        public OnClickListenerImpl setValue(app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to buttonSave; passes the clicked view straight to onSaveClicked.
            value.onSaveClicked(arg0); 
        }
    }
    /**
     * Same shape as above, forwarding clicks on genderContainer to displayGender.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.displayGender(arg0); 
        }
    }
    /**
     * Forwards clicks on conditionsContainer to goToAddConditions.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value;
        public OnClickListenerImpl2 setValue(app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goToAddConditions(arg0); 
        }
    }
    /**
     * Forwards clicks on buttonBack to onBackClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value;
        public OnClickListenerImpl3 setValue(app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBackClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on editTextBirthday to showDatePickerDialog.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value;
        public OnClickListenerImpl4 setValue(app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showDatePickerDialog(arg0); 
        }
    }
    /**
     * Text-change callback for editTextPhone; hands the text, start, before and count values to
     * onPhoneChanged unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value;
        public OnTextChangedImpl setValue(app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value) {
            this.value = value;
            // As with the click listeners, a null fragment yields null, so the field gets no
            // change callback.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onPhoneChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Same shape, attached to editTextLastName and forwarding to onLastNameChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value;
        public OnTextChangedImpl1 setValue(app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onLastNameChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Same shape, attached to editTextName and forwarding to onNameChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value;
        public OnTextChangedImpl2 setValue(app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onNameChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.birthday
        flag 2 (0x4L): viewModel.isConditionsEmpty
        flag 3 (0x8L): viewModel.nameError
        flag 4 (0x10L): viewModel.lastNameError
        flag 5 (0x20L): viewModel.lastName
        flag 6 (0x40L): viewModel.isSaveEnable
        flag 7 (0x80L): viewModel.conditions
        flag 8 (0x100L): viewModel.phoneError
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): fragment
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): viewModel.lastNameError.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.lastNameError.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.phoneError.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.phoneError.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.nameError.getValue() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.nameError.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isConditionsEmpty.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): viewModel.isConditionsEmpty.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
