/*
 * Implements the forgot-password binding by tracking five dirty bits and replaying only the
 * affected view updates in executeBindings. Setting the fragment or the view model marks a bit and
 * requests a rebind. Changes to the view model's email and isInformationValid LiveData arrive
 * through onFieldChange and mark their own bits. executeBindings takes and clears the bits under
 * the lock, re-reads the view model and re-registers the two LiveData slots. It then writes the
 * email text, the send button's enabled state and the four fragment listeners. All dirty-flag
 * access is synchronized on the binding, so setters and LiveData callbacks can mark bits while a
 * bind is pending.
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
import app.galretro.carelycorelibrary.fragments.signin.forgotpassword.ForgotPasswordFragment;

/**
 * Binds the layout to ForgotPasswordFragment callbacks and to the email and isInformationValid
 * LiveData of ForgotPasswordViewModel.
 */
public class ForgotPasswordCoreFragmentBindingImpl extends ForgotPasswordCoreFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go to the slots after the bound ones: title
        // 4, description 5, text input layout 6. Slots 0 to 3 hold the root, back button, email
        // field and send button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.textViewDescription, 5);
        sViewsWithIds.put(R.id.emailTextInputLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnBackClickedAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on the first bind with a non-null fragment and then reused.
     * Later binds only replace its fragment reference.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnSendClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnTextChangedImpl mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnFocusChangeListenerImpl mFragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener;

    public ForgotPasswordCoreFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: four bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordCoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one per observed LiveData: 0 for email and 1 for
        // isInformationValid, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags on the bound views once they are mapped; the root is tagged
        // instead, so bind can find this instance later.
        this.backButton.setTag(null);
        this.editTextEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask in executeBindings includes it, so this
                // one bit forces all four update groups.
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
        // Returns false for ids this layout does not declare, telling the caller the variable was
        // not applied.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.signin.forgotpassword.ForgotPasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.carelycorelibrary.fragments.signin.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.signin.forgotpassword.ForgotPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 selects only the listener group (mask 0x14); the email text and enabled
            // state are not recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.signin.forgotpassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a. A new view model therefore re-reads both LiveData
            // fields and re-registers their observers, but leaves the listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInformationValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // LiveData carries no per-property ids, so only the whole-object id BR._all marks the
        // email bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInformationValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInformationValid, int fieldId) {
        // Same rule for isInformationValid, which marks bit 0x2.
        if (fieldId == BR._all) {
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
            // Taking and zeroing the bits in one locked step means a change made during this pass
            // sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.carelycorelibrary.fragments.signin.forgotpassword.ForgotPasswordFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelIsInformationValidUnboxed = false;
        app.galretro.carelycorelibrary.fragments.signin.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInformationValid = null;
        java.lang.Boolean viewModelIsInformationValidGetValue = null;
        android.view.View.OnClickListener fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnSendClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnFocusChangeListener fragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener = null;
        OnTextChangedImpl fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x1b is the union of the two LiveData groups (0x19 and 0x1a), so the fragment bit 0x4 on
        // its own skips all view model reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Moves observer slot 0 to the current email LiveData; with a null view model
                    // it passes null, which drops the old observation. LiveData is only observed
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInformationValid
                        viewModelIsInformationValid = viewModel.isInformationValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsInformationValid);


                    // A null view model, a null LiveData or a null value all unbox to false, so
                    // the send button stays disabled until isInformationValid holds true.
                    if (viewModelIsInformationValid != null) {
                        // read viewModel.isInformationValid.getValue()
                        viewModelIsInformationValidGetValue = viewModelIsInformationValid.getValue();
                    }


                    // read safeUnbox(viewModel.isInformationValid.getValue())
                    viewModelIsInformationValidUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInformationValidGetValue);
            }
        }
        // Listeners are rebuilt on the fragment bit or on a full invalidate. With a null fragment
        // all four stay null, so the setters below remove the previous listeners rather than keep
        // calling an old fragment.
        if ((dirtyFlags & 0x14L) != 0) {
            if (fragment != null) {

                    fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
                    fragmentOnSendClickedAndroidViewViewOnClickListener = (((mFragmentOnSendClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSendClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnSendClickedAndroidViewViewOnClickListener).setValue(fragment));
                    fragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener = (((mFragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mFragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mFragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener).setValue(fragment));
                    {
                        fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment);
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.editTextEmail.setOnFocusChangeListener(fragmentOnEmailFocusChangedAndroidViewViewOnFocusChangeListener);
            // Only the onTextChanged callback is wired. The before, after and inverse-binding
            // callbacks are null, so the email field has no two-way binding back into the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.sendButton.setOnClickListener(fragmentOnSendClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the view model's email into the field. TextViewBindingAdapter.setText skips
            // the write when the text is unchanged, so a rebind with the same text does not reset
            // the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: isInformationValid emits true, onFieldChange sets 0x2, the next pass
            // matches 0x1a and enables the button; emitting null disables it.
            this.sendButton.setEnabled(viewModelIsInformationValidUnboxed);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Forwards text changes from the email field to the fragment. setValue returns this
         * holder, or null when given a null fragment.
         */
        private ForgotPasswordFragment value;
        public OnTextChangedImpl setValue(ForgotPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onEmailChanged(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click holder for the back button; onClick calls the fragment stored by the last
         * setValue.
         */
        private ForgotPasswordFragment value;
        public OnClickListenerImpl setValue(ForgotPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Click holder for the send button, following the same reuse pattern as the back button
         * holder.
         */
        private ForgotPasswordFragment value;
        public OnClickListenerImpl1 setValue(ForgotPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSendClicked(arg0); 
        }
    }
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Forwards focus gains and losses of the email field to the fragment.
         */
        private ForgotPasswordFragment value;
        public OnFocusChangeListenerImpl setValue(ForgotPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) { 
            this.value.onEmailFocusChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.isInformationValid
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
