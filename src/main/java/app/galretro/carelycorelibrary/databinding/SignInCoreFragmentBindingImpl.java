/*
 * Concrete binding for the sign-in layout: the constructor maps the layout's views into an array,
 * hands the typed entries to the superclass and forces a first full pass. Setting a variable, or a
 * change in one of the three observed LiveData, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings then takes and clears the flags under the lock, reads only the sources the set
 * bits need, re-registers the LiveData observers and updates the matching views. Fragment
 * callbacks reach the views through small cached listener objects that each hold the current
 * fragment.
 */
package app.galretro.carelycorelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.signin.SignInFragment;

/**
 * Binds the layout to SignInFragment callbacks and to the email, password and
 * isInformationValid LiveData of SignInViewModel. Each source owns one bit in mDirtyFlags
 * (see the flag mapping at the end), and executeBindings only touches views whose bits are set.
 */
public class SignInCoreFragmentBindingImpl extends SignInCoreFragmentBinding {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0–6 hold the root and the six views with expressions. The views listed here have
        // ids but no expressions and take slots 7–9, giving the 10 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 7);
        sViewsWithIds.put(R.id.emailTextInputLayout, 8);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener;
    /**
     * Each listener field is created the first time a non-null fragment is bound and reused
     * afterwards; setValue only swaps the fragment it forwards to.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnBackClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnTextChangedImpl mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnSignUpClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnFocusChangeListenerImpl mFragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener;
    @Nullable
    private OnFocusChangeListenerImpl1 mFragmentOnPasswordFocusChangedAndroidViewViewOnFocusChangeListener;
    @Nullable
    private OnTextChangedImpl1 mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnClickListenerImpl3 mFragmentOnSignInClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 10-slot array, which the private
     * constructor picks apart.
     */
    public SignInCoreFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow the layout: 0 root, 1 back button, 2 sign-up text, 3 email, 4 password, 5
     * forgot text, 6 sign-in button, 7 to 9 the id-only views. The 3 matches the LiveData slots
     * handled in onFieldChange.
     */
    private SignInCoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (app.galretro.carelycorelibrary.fragments.signin.PasswordCustomEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each view with expressions has its tag cleared once captured; the id-only views in slots
        // 7 to 9 are left alone.
        this.backButton.setTag(null);
        this.signUpTextView.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPassword.setTag(null);
        this.forgotTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInButton.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Without this first invalidation nothing would be bound until a variable or LiveData
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is the catch-all bit: every mask in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x28) contains it, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings zeroes the flags, and also right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than fragment or viewModel, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.signin.SignInFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.carelycorelibrary.fragments.signin.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.signin.SignInFragment Fragment) {
        // The field is assigned before the flag is set so the next pass reads the new fragment;
        // 0x8 only falls under the listener mask 0x28.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        // requestRebind schedules a pass instead of running one now, so several setter calls share
        // a single executeBindings.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.signin.SignInViewModel ViewModel) {
        // 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model re-reads all three
        // LiveData and moves the observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 email, 1
        // isInformationValid, 2 password; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInformationValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only BR._all counts as a change; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInformationValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInformationValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals; the whole pass works from these snapshots.
        app.galretro.carelycorelibrary.fragments.signin.SignInFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelIsInformationValidUnboxed = false;
        app.galretro.carelycorelibrary.fragments.signin.SignInViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInformationValid = null;
        java.lang.Boolean viewModelIsInformationValidGetValue = null;
        android.view.View.OnClickListener fragmentOnForgotPasswordClickedAndroidViewViewOnClickListener = null;
        OnTextChangedImpl1 fragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener fragmentOnSignUpClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnFocusChangeListener fragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener = null;
        android.view.View.OnFocusChangeListener fragmentOnPasswordFocusChangedAndroidViewViewOnFocusChangeListener = null;
        android.view.View.OnClickListener fragmentOnSignInClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        OnTextChangedImpl fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x37 is the union of the three LiveData masks; a fragment-only change (0x8) skips this
        // block.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: an email change sets 0x1; 0x1 & 0x31 is nonzero while 0x1 & 0x32 and 0x1 &
            // 0x34 are zero, so only email is read and only editTextEmail's text is set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Runs even when viewModel is null; a null LiveData unregisters whatever slot
                    // 0 was watching, so an old view model's email stops triggering passes.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInformationValid
                        viewModelIsInformationValid = viewModel.isInformationValid();
                    }
                    // Same pattern in slot 1: the observer moves to the current LiveData or is
                    // dropped when it is null.
                    updateLiveDataRegistration(1, viewModelIsInformationValid);


                    // A null LiveData or null value stays null here and safeUnbox turns it into
                    // false, so the button stays disabled until the view model reports true.
                    if (viewModelIsInformationValid != null) {
                        // read viewModel.isInformationValid.getValue()
                        viewModelIsInformationValidGetValue = viewModelIsInformationValid.getValue();
                    }


                    // read safeUnbox(viewModel.isInformationValid.getValue())
                    viewModelIsInformationValidUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInformationValidGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Slot 2 tracks the password LiveData in the same way.
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // Mask 0x28 is fragment or the catch-all bit; view model and LiveData changes leave the
        // listeners as they were.
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null fragment every listener local stays null, and the views below receive
            // null, which removes their earlier listeners.
            if (fragment != null) {

                    // Each expression creates its listener object on first use and then reuses it;
                    // setValue points it at the current fragment and returns it.
                    fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
                    fragmentOnSignUpClickedAndroidViewViewOnClickListener = (((mFragmentOnSignUpClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSignUpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnSignUpClickedAndroidViewViewOnClickListener).setValue(fragment));
                    fragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener = (((mFragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mFragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mFragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener).setValue(fragment));
                    {
                        // The text-changed stubs go through setTextWatcher below instead of a
                        // plain setter.
                        fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment);
                    }

                    fragmentOnPasswordFocusChangedAndroidViewViewOnFocusChangeListener = (((mFragmentOnPasswordFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mFragmentOnPasswordFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()) : mFragmentOnPasswordFocusChangedAndroidViewViewOnFocusChangeListener).setValue(fragment));
                    {
                        fragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment);
                    }

                    fragmentOnForgotPasswordClickedAndroidViewViewOnClickListener = (((mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener).setValue(fragment));
                    fragmentOnSignInClickedAndroidViewViewOnClickListener = (((mFragmentOnSignInClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSignInClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnSignInClickedAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Separate from the block above so the listeners are applied even when fragment is null.
        if ((dirtyFlags & 0x28L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.signUpTextView.setOnClickListener(fragmentOnSignUpClickedAndroidViewViewOnClickListener);
            this.editTextEmail.setOnFocusChangeListener(fragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener);
            // Only onTextChanged is given; with no inverse listener, typing is never written back
            // to viewModel.email by this binding, and the adapter replaces the watcher it set on
            // an earlier pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.editTextPassword.setOnFocusChangeListener(fragmentOnPasswordFocusChangedAndroidViewViewOnFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.forgotTextView.setOnClickListener(fragmentOnForgotPasswordClickedAndroidViewViewOnClickListener);
            this.signInButton.setOnClickListener(fragmentOnSignInClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter skips the update when the text is unchanged, so a value echoed back
            // while the user types does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Enables sign-in only while isInformationValid holds true.
            this.signInButton.setEnabled(viewModelIsInformationValidUnboxed);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Fragment the email text changes are forwarded to; replaced on every listener pass.
         */
        private SignInFragment value;
        /**
         * Returns null for a null fragment so the view is left without a watcher instead of one
         * that has nothing to call.
         */
        public OnTextChangedImpl setValue(SignInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            // Passes on the TextWatcher arguments unchanged: the text, the start index, the count
            // replaced and the count added.
            this.value.onEmailChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Click stub for the forgot-password text, built the same way as the other stubs.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SignInFragment value;
        public OnClickListenerImpl setValue(SignInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onForgotPasswordClicked(arg0); 
        }
    }
    /**
     * Click stub for the sign-up text.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SignInFragment value;
        public OnClickListenerImpl2 setValue(SignInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSignUpClicked(arg0); 
        }
    }
    /**
     * Focus stub for the email field; arg1 is true when the field gains focus.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private SignInFragment value;
        public OnFocusChangeListenerImpl setValue(SignInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) { 
            this.value.onEmailFocusChanged(arg0, arg1); 
        }
    }
    /**
     * Focus stub for the password field, with the same arguments as the email one.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private SignInFragment value;
        public OnFocusChangeListenerImpl1 setValue(SignInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) { 
            this.value.onPasswordFocusChanged(arg0, arg1); 
        }
    }
    /**
     * Text stub for the password field, forwarding the same four arguments as the email stub.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private SignInFragment value;
        public OnTextChangedImpl1 setValue(SignInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onPasswordChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Click stub for the sign-in button; the click still reaches the fragment only while the
     * button is enabled.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SignInFragment value;
        public OnClickListenerImpl3 setValue(SignInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSignInClicked(arg0); 
        }
    }
    /**
     * Click stub for the back button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SignInFragment value;
        public OnClickListenerImpl1 setValue(SignInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBackClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.isInformationValid
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
