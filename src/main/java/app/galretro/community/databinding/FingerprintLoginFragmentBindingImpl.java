/*
 * Binds a fingerprint login layout to a fragment and a view model. The fragment supplies the click
 * and text-change handlers. The view model supplies four LiveData values (email, password, loading
 * and information-valid) that set field text, the progress bar's visibility and which controls are
 * enabled. Setters and LiveData observers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then recomputes only the
 * expressions whose masks they hit. The stub classes at the end wrap the fragment, so each handler
 * object is built once and re-pointed whenever the fragment changes.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

public class FingerprintLoginFragmentBindingImpl extends FingerprintLoginFragmentBinding  {

    /**
     * sIncludes stays null, so no included layouts are bound. sViewsWithIds maps each view id to
     * its slot in the array that mapBindings fills: slots 7 to 11 are views reached by id rather
     * than by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.signInForm, 9);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 10);
        sViewsWithIds.put(R.id.textViewCircle, 11);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener;
    /**
     * Each handler has one cached stub. executeBindings creates it on first need and afterwards
     * only changes the fragment it forwards to.
     */
    private OnTextChangedImpl mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl1 mFragmentOnClickOpenFingerprintPromptAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnSignInClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and returns 12 slots. Slots 0 to 6 hold the tagged bound
     * views and slots 7 to 11 hold the views listed in sViewsWithIds; the private constructor
     * casts them into the typed fields.
     */
    public FingerprintLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FingerprintLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. The other arguments cast each array slot
        // to its view type.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views. setRootTag then stores the binding
        // on the root so it can be looked up from that view later.
        this.buttonFingerprint.setTag(null);
        this.buttonSignIn.setTag(null);
        this.container.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPassword.setTag(null);
        this.progressBar.setTag(null);
        this.textViewForgot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes every value to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all flag. It appears in every mask executeBindings tests (0x50,
                // 0x6f, 0x62, 0x65, 0x64, 0x68), so the next pass recomputes every expression.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment a change is recorded until executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by numeric id: 1 goes to setFragment and 3 to setViewmodel. Any other
        // id leaves state untouched and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment Fragment) {
        // Bit 0x10 makes the next pass rebuild all five handlers. notifyPropertyChanged(1) uses
        // the same id that setVariable maps to the fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginViewModel Viewmodel) {
        // Bit 0x20 is part of every LiveData mask. A new view model therefore makes the next pass
        // fetch all four LiveData objects again and move the observers onto them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Each handler ORs
        // its own bit and returns true, which makes the base class schedule a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsInformationValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsInformationValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsInformationValid, int fieldId) {
        // Only fieldId 0, which a LiveData observer reports on a value change, counts. Any other
        // id leaves the flags unchanged.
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
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        // Bit 0x4 feeds both the 0x64 block (progress bar and forgot link) and the 0x65 block
        // (sign-in button).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewmodelEmailGetValue = null;
        // These defaults are also the result when the view model or a LiveData is null: null text,
        // not loading and not valid. That leaves sign-in disabled, the progress bar invisible and
        // the forgot link enabled.
        boolean viewmodelIsLoadingGetValue = false;
        boolean notViewmodelIsLoadingGetValue = false;
        int viewmodelIsLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        boolean textViewForgotEnabled = false;
        java.lang.String viewmodelPasswordGetValue = null;
        boolean viewmodelIsInformationValidGetValue = false;
        boolean buttonSignInEnabled = false;
        // Both variables are copied once so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment fragment = mFragment;
        app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsInformationValid = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelPassword = null;
        OnTextChangedImpl fragmentOnEmailChanged = null;
        OnClickListenerImpl fragmentOnForgotPasswordClicked = null;
        OnTextChangedImpl1 fragmentOnPasswordChanged = null;
        OnClickListenerImpl1 fragmentOnClickOpenFingerprintPrompt = null;
        OnClickListenerImpl2 fragmentOnSignInClicked = null;

        // Mask 0x50 means fragment or all. With a null fragment every handler local stays null,
        // and the block near the end removes the handlers from the views.
        if ((dirtyFlags & 0x50L) != 0) {
            if (fragment != null) {
                // read fragment::onEmailChanged
                fragmentOnEmailChanged = (((mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                // read fragment::onForgotPasswordClicked
                fragmentOnForgotPasswordClicked = (((mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onPasswordChanged
                fragmentOnPasswordChanged = (((mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                // read fragment::onClickOpenFingerprintPrompt
                fragmentOnClickOpenFingerprintPrompt = (((mFragmentOnClickOpenFingerprintPromptAndroidViewViewOnClickListener == null) ? (mFragmentOnClickOpenFingerprintPromptAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickOpenFingerprintPromptAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onSignInClicked
                fragmentOnSignInClicked = (((mFragmentOnSignInClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSignInClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnSignInClickedAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // 0x6f covers the four LiveData bits plus the viewmodel and all bits; the inner blocks
        // narrow it per expression.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmail = viewmodel.getEmail();
                }
                // Called even with null, so the observer on a previous email LiveData is dropped
                // when the view model or its LiveData goes away.
                updateLiveDataRegistration(1, viewmodelEmail);


                if (viewmodelEmail != null) {
                    // read viewmodel.email.getValue()
                    viewmodelEmailGetValue = viewmodelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x65L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(2, viewmodelIsLoading);


                // read viewmodel.isLoading.getValue()
                viewmodelIsLoadingGetValue = safeUnbox(viewmodelIsLoading != null ? viewmodelIsLoading.getValue() : null);
                // Example: only isInformationValid changes, giving dirtyFlags 0x1. Masks 0x6f and
                // 0x65 match, so isLoading is re-read, but 0x64 does not match. The visibility and
                // forgot-link values are therefore not recomputed, and their setters below are
                // skipped.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelIsLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !viewmodel.isLoading.getValue()
                notViewmodelIsLoadingGetValue = !viewmodelIsLoadingGetValue;
                // Bit 0x100 is chosen when not loading. The later validity block runs only under
                // that bit, so while loading viewmodelIsInformationValidGetValue keeps its false
                // default.
                if ((dirtyFlags & 0x65L) != 0) {
                    if(notViewmodelIsLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // The forgot link is enabled exactly when not loading. The progress bar is
                    // VISIBLE while loading and otherwise INVISIBLE, which still keeps its layout
                    // space.
                    textViewForgotEnabled = notViewmodelIsLoadingGetValue;
                    // read viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsLoadingGetValueViewVISIBLEViewINVISIBLE = ((viewmodelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.password
                    viewmodelPassword = viewmodel.getPassword();
                }
                // Slot 3 holds the password LiveData. As with email, passing null drops the
                // previous observer.
                updateLiveDataRegistration(3, viewmodelPassword);


                if (viewmodelPassword != null) {
                    // read viewmodel.password.getValue()
                    viewmodelPasswordGetValue = viewmodelPassword.getValue();
                }
            }
        }
        // the validity state is only observed while nothing is loading
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.isInformationValid
                viewmodelIsInformationValid = viewmodel.isInformationValid();
            }
            // Slot 0. Bit 0x100 is only set inside the 0x65 block, so this registration happens
            // only on passes that also recomputed the loading value.
            updateLiveDataRegistration(0, viewmodelIsInformationValid);


            // read viewmodel.isInformationValid.getValue()
            viewmodelIsInformationValidGetValue = safeUnbox(viewmodelIsInformationValid != null ? viewmodelIsInformationValid.getValue() : null);
        }
        // Example: loading false and valid true gives enabled true. Loading true gives false
        // without consulting validity.
        if ((dirtyFlags & 0x65L) != 0) {
                // read !viewmodel.isLoading.getValue() ? viewmodel.isInformationValid.getValue() : false
                buttonSignInEnabled = ((notViewmodelIsLoadingGetValue) ? (viewmodelIsInformationValidGetValue) : (false));
        }

        // setTextWatcher installs only the on-text-changed callback; the before, after and inverse
        // listeners are null. Each edit of the email or password field is forwarded to the
        // fragment.
        if ((dirtyFlags & 0x50L) != 0) {

            this.buttonFingerprint.setOnClickListener(fragmentOnClickOpenFingerprintPrompt);
            this.buttonSignIn.setOnClickListener(fragmentOnSignInClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnEmailChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnPasswordChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.textViewForgot.setOnClickListener(fragmentOnForgotPasswordClicked);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            this.buttonSignIn.setEnabled(buttonSignInEnabled);
        }
        // The email text is rewritten only when its LiveData, the view model or the all flag
        // changed. The password block below follows the same pattern with 0x68.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewmodelPasswordGetValue);
        }
        // The 0x64 mask leaves out the validity bit, so a validity change never touches the
        // progress bar or the forgot link.
        if ((dirtyFlags & 0x64L) != 0) {

                this.progressBar.setVisibility(viewmodelIsLoadingGetValueViewVISIBLEViewINVISIBLE);
                this.textViewForgot.setEnabled(textViewForgotEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. setValue returns null for a null fragment, so
         * the caller installs no listener at all instead of this stub.
         */
        private app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgotPasswordClicked(arg0); 
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Passes the TextWatcher arguments (start, before, count) through unchanged to the
         * fragment's password handler.
         */
        private app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment value;
        public OnTextChangedImpl1 setValue(app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onPasswordChanged(s, start, before, count); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Target for sign-in button clicks; it follows the same null rule in setValue as the other
         * stubs.
         */
        private app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment value;
        public OnClickListenerImpl2 setValue(app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignInClicked(arg0); 
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Receives each email edit with the original change range.
         */
        private app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment value;
        public OnTextChangedImpl setValue(app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onEmailChanged(s, start, before, count); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target for fingerprint button clicks, forwarded as the fragment's prompt request.
         */
        private app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOpenFingerprintPrompt(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isInformationValid
        flag 1 (0x2L): viewmodel.email
        flag 2 (0x4L): viewmodel.isLoading
        flag 3 (0x8L): viewmodel.password
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewmodel.isLoading.getValue() is false
        flag 8 (0x100L): !viewmodel.isLoading.getValue() is true
        flag 9 (0x200L): viewmodel.isLoading.getValue() is false
        flag 10 (0x400L): viewmodel.isLoading.getValue() is true
    flag mapping end*/
}
