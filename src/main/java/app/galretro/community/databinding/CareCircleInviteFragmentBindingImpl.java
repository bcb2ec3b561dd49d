/*
 * Keeps a form screen's views in step with a fragment and a view model: two text fields, back and
 * save buttons, a progress bar and two error texts. Setting either variable, or a change to any of
 * the view model's seven LiveData fields, sets a bit in the shared mDirtyFlags mask and asks for a
 * rebind. executeBindings then snapshots and clears that mask, reads only the LiveData whose bits
 * are set, and derives error visibility, error text and whether save is enabled. It writes only
 * the views whose inputs changed. Edits in the text fields flow back through after-text-changed
 * listeners into the view model's setters. Every read and write of the mask happens under
 * synchronized(this).
 */
package app.galretro.community.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.galretro.community.R;
import app.galretro.community.ui.carecircleinvite.CareCircleInviteFragment;
import app.galretro.community.ui.carecircleinvite.CareCircleInviteViewModel;

/**
 * Holds the views found in the inflated layout and four reusable listener objects. All view
 * updates happen in executeBindings, driven by which bits of mDirtyFlags are set.
 */
public class CareCircleInviteFragmentBindingImpl extends CareCircleInviteFragmentBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. The top bar gets slot 8, the last
        // of the nine slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the text view in slot 4 are not passed to the superclass, so they are
     * held here. Slot 4 receives the name-error visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl1 backClickListener;
    /**
     * Each listener is created on first need and then pointed at the current fragment or view
     * model on later rebinds, not allocated again. All four start null.
     */
    private OnClickListenerImpl saveClickListener;
    private AfterTextChangedImpl1 emailTextWatcher;
    private AfterTextChangedImpl nameTextWatcher;

    public CareCircleInviteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-slot array. The private constructor
        // then hands those slots out to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CareCircleInviteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields. It matches LiveData registration slots 0
        // to 6 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Each bound view's tag is cleared once the lookup that used it is done.
        this.buttonBack.setTag(null);
        this.buttonSave.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.textViewEmailError.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with only the full-invalidation bit 0x200 and
        // schedules the first pass. Every input mask tested in executeBindings contains 0x200, so
        // that first pass reads every input and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough, because 0x200 already forces
                // every part of the pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, even a lone variable or LiveData bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell that this layout declares no
        // such variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 = fragment, 3 = viewmodel
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.carecircleinvite.CareCircleInviteFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.carecircleinvite.CareCircleInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.community.ui.carecircleinvite.CareCircleInviteFragment Fragment) {
        // The field is written before the bit is set, and executeBindings reads mFragment only
        // after taking the mask. The pass this bit schedules therefore sees the new fragment. Bit
        // 0x80 drives only the click-listener step.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable app.galretro.community.ui.carecircleinvite.CareCircleInviteViewModel Viewmodel) {
        // Bit 0x100 is part of every view-model mask. A new view model therefore re-reads all
        // seven LiveData fields, re-registers their observers and re-points both text watchers.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 email touched, 1 email,
        // 2 email valid, 3 loading, 4 name valid, 5 name, 6 name touched. Any other slot returns
        // false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmailTouched((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelNameTouched((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmailTouched(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelEmailTouched, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1; returning true tells
        // the base class to schedule a rebind. The six handlers below follow the same pattern with
        // bits 0x2 to 0x40 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNameTouched(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelNameTouched, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A LiveData change that
        // arrives during this pass then sets fresh bits for the next pass instead of being lost.
        // Bits above 0x200 are set only on the local copy, to record which branch a value took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter racing with this pass cannot swap
        // them partway through.
        CareCircleInviteFragment fragment = mFragment;
        CareCircleInviteViewModel viewmodel = mViewmodel;
        OnClickListenerImpl fragmentOnSaveClicked;
        OnClickListenerImpl1 fragmentOnBackClicked;
        // Mask 0x280 is the fragment bit or full invalidation. With a null fragment both listeners
        // become null, and the click step at the end then clears both buttons' listeners.
        if ((dirtyFlags & 0x280L) != 0 && fragment != null) {
            if (saveClickListener == null) {
                saveClickListener = new OnClickListenerImpl();
            }
            fragmentOnSaveClicked = saveClickListener.setValue(fragment);
            if (backClickListener == null) {
                backClickListener = new OnClickListenerImpl1();
            }
            fragmentOnBackClicked = backClickListener.setValue(fragment);
        }
        else {
            fragmentOnBackClicked = null;
            fragmentOnSaveClicked = null;
        }

        boolean viewmodelEmailTouchedValue;
        String viewmodelEmailValue;
        String emailErrorText;
        AfterTextChangedImpl nameAfterTextChanged;
        AfterTextChangedImpl1 emailAfterTextChanged;
        boolean viewmodelIsNameValidValue;
        LiveData<Boolean> viewmodelIsLoading;
        Boolean viewmodelIsLoadingGetValue;
        boolean viewmodelNameTouchedValue;
        int progressBarVisibility;
        String viewmodelNameValue;
        Boolean viewmodelIsNameValidGetValue;
        LiveData<Boolean> viewmodelIsNameValid;
        // 0x37f covers every input bit except the fragment bit, so a pass caused only by
        // setFragment skips all view-model reads. Defaults set in the else branches never reach a
        // view, because each write at the end uses the same guard as the branch that computes its
        // value.
        if ((dirtyFlags & 0x37fL) != 0) {
            if ((dirtyFlags & 0x305L) != 0) {
                // A null LiveData passed to updateLiveDataRegistration drops any observer left on
                // the previous view model's field. The result is recorded as 0x2000000 when
                // touched or 0x1000000 when not. Only the touched bit lets the email-validity read
                // below run.
                LiveData<Boolean> viewmodelEmailTouched = viewmodel != null ? viewmodel.getEmailTouched() : null;
                updateLiveDataRegistration(0, viewmodelEmailTouched);
                viewmodelEmailTouchedValue = ViewDataBinding.safeUnbox(viewmodelEmailTouched != null ? viewmodelEmailTouched.getValue() : null);
                if (viewmodelEmailTouchedValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            else {
                viewmodelEmailTouchedValue = false;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewmodelEmail = viewmodel != null ? viewmodel.getEmail() : null;
                updateLiveDataRegistration(1, viewmodelEmail);
                viewmodelEmailValue = viewmodelEmail != null ? viewmodelEmail.getValue() : null;
                // TextUtils.isEmpty treats null and "" the same. For example, "" gives the
                // required-field string and "a@b" gives the invalid-email string. Whether that
                // text is visible is decided separately by emailErrorVisibility.
                boolean viewmodelEmailEmpty = TextUtils.isEmpty(viewmodelEmailValue);
                if (viewmodelEmailEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                emailErrorText = ((viewmodelEmailEmpty) ? (textViewEmailError.getResources().getString(R.string.required_field)) : (textViewEmailError.getResources().getString(R.string.invalid_email)));
            }
            else {
                emailErrorText = null;
                viewmodelEmailValue = null;
            }

            // Mask 0x300 is the view-model bit or full invalidation. A null view model leaves both
            // watchers null, so neither field gets an after-text-changed callback.
            if ((dirtyFlags & 0x300L) != 0 && viewmodel != null) {
                if (nameTextWatcher == null) {
                    nameTextWatcher = new AfterTextChangedImpl();
                }
                nameAfterTextChanged = nameTextWatcher.setValue(viewmodel);
                if (emailTextWatcher == null) {
                    emailTextWatcher = new AfterTextChangedImpl1();
                }
                emailAfterTextChanged = emailTextWatcher.setValue(viewmodel);
            }
            else {
                emailAfterTextChanged = null;
                nameAfterTextChanged = null;
            }

            if ((dirtyFlags & 0x308L) != 0) {
                viewmodelIsLoading = viewmodel != null ? viewmodel.isLoading() : null;
                updateLiveDataRegistration(3, viewmodelIsLoading);
                viewmodelIsLoadingGetValue = viewmodelIsLoading != null ? viewmodelIsLoading.getValue() : null;
                // safeUnbox turns a null value into false, so an unset loading flag hides the bar.
                boolean viewmodelIsLoadingValue = ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
                if (viewmodelIsLoadingValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // INVISIBLE rather than GONE keeps the bar's layout space, so the screen does not
                // shift when loading toggles.
                progressBarVisibility = ((viewmodelIsLoadingValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            else {
                viewmodelIsLoading = null;
                viewmodelIsLoadingGetValue = null;
                progressBarVisibility = 0;
            }

            // 0x31c also includes the email-valid and loading bits because this value feeds the
            // save-button decision, which must be recomputed when any of the three changes. The
            // bit 0x200000 records a valid name and gates the later email-validity read.
            if ((dirtyFlags & 0x31cL) != 0) {
                viewmodelIsNameValid = viewmodel != null ? viewmodel.isNameValid() : null;
                updateLiveDataRegistration(4, viewmodelIsNameValid);
                viewmodelIsNameValidGetValue = viewmodelIsNameValid != null ? viewmodelIsNameValid.getValue() : null;
                viewmodelIsNameValidValue = ViewDataBinding.safeUnbox(viewmodelIsNameValidGetValue);
                if (viewmodelIsNameValidValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            else {
                viewmodelIsNameValid = null;
                viewmodelIsNameValidGetValue = null;
                viewmodelIsNameValidValue = false;
            }

            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<String> viewmodelName = viewmodel != null ? viewmodel.getName() : null;
                updateLiveDataRegistration(5, viewmodelName);
                // A null name LiveData leaves the text null, which the setText call further down
                // writes into the name field.
                viewmodelNameValue = viewmodelName != null ? viewmodelName.getValue() : null;
            }
            else {
                viewmodelNameValue = null;
            }

            if ((dirtyFlags & 0x350L) != 0) {
                LiveData<Boolean> viewmodelNameTouched = viewmodel != null ? viewmodel.getNameTouched() : null;
                updateLiveDataRegistration(6, viewmodelNameTouched);
                viewmodelNameTouchedValue = ViewDataBinding.safeUnbox(viewmodelNameTouched != null ? viewmodelNameTouched.getValue() : null);
                // 0x2000 records that the name field was touched. Only then does name validity
                // become a possible error below.
                if (viewmodelNameTouchedValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            else {
                viewmodelNameTouchedValue = false;
            }
        }
        else {
            viewmodelNameTouchedValue = false;
            viewmodelNameValue = null;
            emailAfterTextChanged = null;
            emailErrorText = null;
            progressBarVisibility = 0;
            nameAfterTextChanged = null;
            viewmodelIsNameValid = null;
            viewmodelIsNameValidGetValue = null;
            viewmodelEmailValue = null;
            viewmodelEmailTouchedValue = false;
            viewmodelIsNameValidValue = false;
            viewmodelIsLoading = null;
            viewmodelIsLoadingGetValue = null;
        }

        LiveData<Boolean> viewmodelIsEmailValid;
        Boolean viewmodelIsEmailValidGetValue;
        boolean viewmodelIsEmailValidValue;
        boolean emailInvalid;
        // Runs only when this pass found the email touched. Otherwise emailInvalid stays false and
        // the email error stays hidden.
        if ((dirtyFlags & 0x2000000L) != 0) {
            viewmodelIsEmailValid = viewmodel != null ? viewmodel.isEmailValid() : null;
            updateLiveDataRegistration(2, viewmodelIsEmailValid);
            viewmodelIsEmailValidGetValue = viewmodelIsEmailValid != null ? viewmodelIsEmailValid.getValue() : null;
            viewmodelIsEmailValidValue = ViewDataBinding.safeUnbox(viewmodelIsEmailValidGetValue);
            emailInvalid = !viewmodelIsEmailValidValue;
        }
        else {
            viewmodelIsEmailValid = null;
            viewmodelIsEmailValidGetValue = null;
            viewmodelIsEmailValidValue = false;
            emailInvalid = false;
        }

        boolean nameInvalid;
        // Re-reads name validity, falling back to the value captured earlier when the view model
        // is null, and registers slot 4 again so its observer stays attached.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewmodel != null) {
                viewmodelIsNameValid = viewmodel.isNameValid();
            }
            updateLiveDataRegistration(4, viewmodelIsNameValid);
            viewmodelIsNameValidValue = ViewDataBinding.safeUnbox(viewmodelIsNameValid != null ? viewmodelIsNameValid.getValue() : viewmodelIsNameValidGetValue);
            if ((dirtyFlags & 0x31cL) != 0) {
                if (viewmodelIsNameValidValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            nameInvalid = !viewmodelIsNameValidValue;
        }
        else {
            nameInvalid = false;
        }

        // the name error is only shown once the name field was touched
        int nameErrorVisibility;
        if ((dirtyFlags & 0x350L) != 0) {
            // For example, untouched and invalid gives GONE, touched and invalid gives VISIBLE,
            // and touched and valid gives GONE.
            if (!viewmodelNameTouchedValue) {
                nameInvalid = false;
            }
            dirtyFlags |= nameInvalid ? 0x800L : 0x400L;
            nameErrorVisibility = ((nameInvalid) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            nameErrorVisibility = 0;
        }

        // the email error is only shown once the email field was touched
        int emailErrorVisibility;
        if ((dirtyFlags & 0x305L) != 0) {
            // Same rule for email. Validity is read only when touched, so an untouched but invalid
            // email still gives GONE.
            if (!viewmodelEmailTouchedValue) {
                emailInvalid = false;
            }
            dirtyFlags |= emailInvalid ? 0x80000L : 0x40000L;
            emailErrorVisibility = ((emailInvalid) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            emailErrorVisibility = 0;
        }

        // Email validity is needed here for the save button whenever the name is valid, even if
        // the email field was never touched.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewmodel != null) {
                viewmodelIsEmailValid = viewmodel.isEmailValid();
            }
            updateLiveDataRegistration(2, viewmodelIsEmailValid);
            viewmodelIsEmailValidValue = ViewDataBinding.safeUnbox(viewmodelIsEmailValid != null ? viewmodelIsEmailValid.getValue() : viewmodelIsEmailValidGetValue);
        }

        // save is enabled when name and email are valid and nothing is loading
        if ((dirtyFlags & 0x31cL) != 0) {
            // viewmodelIsEmailValidValue is reused as the combined name-and-email result, so an
            // invalid name forces it false. 0x20000 then marks both as valid.
            if (!viewmodelIsNameValidValue) {
                viewmodelIsEmailValidValue = false;
            }
            if (viewmodelIsEmailValidValue) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        else {
            viewmodelIsEmailValidValue = false;
        }

        boolean saveEnabled;
        // Loading is read only when both fields are valid. For example, both valid and not loading
        // gives true; loading, or either field invalid, gives false.
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData<Boolean> isLoading = viewmodel != null ? viewmodel.isLoading() : viewmodelIsLoading;
            updateLiveDataRegistration(3, isLoading);
            boolean isLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : viewmodelIsLoadingGetValue);
            if ((dirtyFlags & 0x308L) != 0) {
                dirtyFlags |= isLoadingValue ? 0x800000L : 0x400000L;
            }
            saveEnabled = !isLoadingValue;
        }
        else {
            saveEnabled = false;
        }
        // Also forces false when no save input changed in this pass. The button is left alone
        // then, because its write below uses the same 0x31c guard.
        if ((dirtyFlags & 0x31cL) == 0 || !viewmodelIsEmailValidValue) {
            saveEnabled = false;
        }

        // From here on, each view is written only when its own mask is set, so views whose inputs
        // did not change are not touched.
        if ((dirtyFlags & 0x280L) != 0) {
            this.buttonBack.setOnClickListener(fragmentOnBackClicked);
            this.buttonSave.setOnClickListener(fragmentOnSaveClicked);
        }
        if ((dirtyFlags & 0x31cL) != 0) {
            this.buttonSave.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // TextViewBindingAdapter.setText compares against the current text first. The rebind
            // that follows the user's own typing therefore does not rewrite the field or move the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewmodelEmailValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmailError, emailErrorText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Only afterTextChanged is supplied. Each edit hands the field's Editable to the view
            // model's setEmail or setName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, emailAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, nameAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, viewmodelNameValue);
        }
        if ((dirtyFlags & 0x350L) != 0) {
            // The view in slot 4 shows or hides with the name-error result, which uses GONE so it
            // takes no space while hidden.
            this.mboundView4.setVisibility(nameErrorVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Reaches the bar only when loading, the view model or full invalidation changed.
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x305L) != 0) {
            this.textViewEmailError.setVisibility(emailErrorVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null fragment, so the button gets no listener at all rather
         * than one whose onClick would dereference null. onClick passes the clicked view on to the
         * back handler.
         */
        private app.galretro.community.ui.carecircleinvite.CareCircleInviteFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.carecircleinvite.CareCircleInviteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Same pattern as the back listener, but onClick goes to the fragment's save handler.
         */
        private app.galretro.community.ui.carecircleinvite.CareCircleInviteFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.carecircleinvite.CareCircleInviteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClicked(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * Pointed at the current view model whenever the view-model bit or full invalidation is
         * set. afterTextChanged passes the email field's Editable, not a String, to setEmail.
         */
        private app.galretro.community.ui.carecircleinvite.CareCircleInviteViewModel value;
        public AfterTextChangedImpl1 setValue(app.galretro.community.ui.carecircleinvite.CareCircleInviteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.setEmail(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * Same as the email watcher, but attached to the name field and forwarding to setName.
         */
        private app.galretro.community.ui.carecircleinvite.CareCircleInviteViewModel value;
        public AfterTextChangedImpl setValue(app.galretro.community.ui.carecircleinvite.CareCircleInviteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.setName(arg0); 
        }
    }
    // dirty flags: bits 0-6 track the view model's LiveData fields, bit 7 the fragment,
    // bit 8 the view model and bit 9 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
