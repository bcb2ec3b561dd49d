/*
 * Binds the login screen's views to a login fragment and a login view model. The fragment supplies
 * click and text-change handlers, and the view model supplies email, password, loading and
 * validity LiveData that drive the text fields, the sign-in button, the progress bar and the
 * forgot-password link. Every setter and LiveData change only ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes just the
 * views whose inputs changed. Bits 0x1 to 0x8 mark the four LiveData fields, 0x10 the fragment,
 * 0x20 the view model and 0x40 a full invalidation, while 0x80 and 0x100 are derived during a pass
 * from the loading state.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array: slot 6 for the logo and slot 7 for the email input layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.galretro_logo, 6);
        sViewsWithIds.put(R.id.editEmail, 7);
    }
    // variables
    private OnClickListenerImpl mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener;
    /**
     * Cached listener stubs, created the first time a fragment is bound and reused on later
     * passes; each one holds the fragment its calls go to.
     */
    private OnTextChangedImpl mFragmentOnEmailChangedAndroidWidgetTextViewOnTextChanged;
    private OnTextChangedImpl1 mFragmentOnPasswordChangedAndroidWidgetTextViewOnTextChanged;
    private OnClickListenerImpl1 mFragmentOnSignInClickedAndroidViewViewOnClickListener;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 8 views into one array, indexed by the slots fixed in the layout
        // and in sViewsWithIds, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the casts pick views by slot, e.g. slot 4
        // is the sign-in button and slot 0 the root container.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views, so the views keep no binding tag
        // afterwards.
        this.buttonSignIn.setTag(null);
        this.container.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPassword.setTag(null);
        this.progressBar.setTag(null);
        this.textViewForgot.setTag(null);
        setRootTag(root);
        // Runs after the views are stored so the first pass can bind every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40, which every top-level mask in
                // executeBindings includes, so the next pass recomputes all values.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change was recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 1 sets the fragment and 3 the view model; any other id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.login.subviews.login.LoginFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.login.subviews.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.community.ui.login.subviews.login.LoginFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-point the listener stubs at this fragment and
            // reattach them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable app.galretro.community.ui.login.subviews.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in the email, password and loading masks, so a new view model has those
            // LiveData fields re-read and re-registered; validity follows through bit 0x100 when
            // not loading.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 validity, 1 email, 2
        // loading, 3 password. Returning true tells the base class a rebind is needed; unknown
        // slots return false.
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
        // Only fieldId 0, a change of the LiveData value itself, counts; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x65, so a validity change re-evaluates the loading state
                    // and, when not loading, the sign-in button.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the email block and its setText, both under mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in masks 0x64 and 0x65, so a loading change updates the progress
                    // bar, the forgot link and the sign-in button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the password block and its setText, both under mask
                    // 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmailGetValue = null;
        boolean buttonSignInEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsInformationValid = null;
        boolean viewmodelIsLoadingGetValue = false;
        boolean viewmodelIsInformationValidGetValue = false;
        app.galretro.community.ui.login.subviews.login.LoginFragment fragment = mFragment;
        java.lang.String viewmodelPasswordGetValue = null;
        boolean viewmodelIsLoadingGetValueBoolean = false;
        OnClickListenerImpl fragmentOnForgotPasswordClickedAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewmodelIsInformationValidGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        OnTextChangedImpl fragmentOnEmailChangedAndroidWidgetTextViewOnTextChanged = null;
        OnTextChangedImpl1 fragmentOnPasswordChangedAndroidWidgetTextViewOnTextChanged = null;
        int viewmodelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        app.galretro.community.ui.login.subviews.login.LoginViewModel viewmodel = mViewmodel;
        OnClickListenerImpl1 fragmentOnSignInClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelPassword = null;
        boolean viewmodelIsLoadingGetValue1 = false;

        // Mask 0x50 is the fragment bit plus full invalidation; with a null fragment all four
        // listener locals stay null and are attached as null below.
        if ((dirtyFlags & 0x50L) != 0) {


            if (fragment != null) {
                // read fragment::onForgotPasswordClicked
                fragmentOnForgotPasswordClickedAndroidViewViewOnClickListener = (((mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnForgotPasswordClickedAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onEmailChanged
                fragmentOnEmailChangedAndroidWidgetTextViewOnTextChanged = (((mFragmentOnEmailChangedAndroidWidgetTextViewOnTextChanged == null) ? (mFragmentOnEmailChangedAndroidWidgetTextViewOnTextChanged = new OnTextChangedImpl()) : mFragmentOnEmailChangedAndroidWidgetTextViewOnTextChanged).setValue(fragment));
                // read fragment::onPasswordChanged
                fragmentOnPasswordChangedAndroidWidgetTextViewOnTextChanged = (((mFragmentOnPasswordChangedAndroidWidgetTextViewOnTextChanged == null) ? (mFragmentOnPasswordChangedAndroidWidgetTextViewOnTextChanged = new OnTextChangedImpl1()) : mFragmentOnPasswordChangedAndroidWidgetTextViewOnTextChanged).setValue(fragment));
                // read fragment::onSignInClicked
                fragmentOnSignInClickedAndroidViewViewOnClickListener = (((mFragmentOnSignInClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSignInClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnSignInClickedAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Mask 0x6f covers full invalidation, the view model and all four LiveData bits; each
        // inner block then checks its own narrower mask.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                    // Observes the current email LiveData under slot 1, replacing any earlier
                    // registration; a null view model passes null, which leaves slot 1 unobserved.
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
                    viewmodelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelIsLoading != null) ? viewmodelIsLoading.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelIsLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Bit 0x100 marks not loading and 0x80 loading; only 0x100 is tested later, to
                // decide whether validity must be read.
                if((dirtyFlags & 0x65L) != 0) {
                    if(!viewmodelIsLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue1 = !viewmodelIsLoadingGetValue;


                if ((dirtyFlags & 0x64L) != 0) {
                    // read !viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue1);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // read viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsLoadingViewVISIBLEViewINVISIBLE = ((viewmodelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewmodelPassword);


                    if (viewmodelPassword != null) {
                        // read viewmodel.password.getValue()
                        viewmodelPasswordGetValue = viewmodelPassword.getValue();
                    }
            }
        }
        // Validity is read only when not loading. Example: loading false and validity true set
        // 0x100, read true and enable the button; loading true sets 0x80 instead, the read is
        // skipped, validity stays false and the button is disabled.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isInformationValid
                    viewmodelIsInformationValid = viewmodel.isInformationValid();
                }
                // Slot 0 is re-registered only in this branch, so while loading the previous
                // validity registration stays as it was.
                updateLiveDataRegistration(0, viewmodelIsInformationValid);


                if (viewmodelIsInformationValid != null) {
                    // read viewmodel.isInformationValid.getValue()
                    viewmodelIsInformationValidGetValue1 = viewmodelIsInformationValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isInformationValid.getValue())
                viewmodelIsInformationValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsInformationValidGetValue1);
        }

        if ((dirtyFlags & 0x65L) != 0) {
            // sign in is enabled only while not loading and the information is valid
            if (viewmodelIsLoadingGetValue1) {
                buttonSignInEnabled = viewmodelIsInformationValidGetValue;
            }
            else {
                buttonSignInEnabled = false;
            }
            this.buttonSignIn.setEnabled(buttonSignInEnabled);
        }
        // Passing null listeners here, as happens with a null fragment, leaves the sign-in button,
        // both fields and the forgot link without these handlers.
        if ((dirtyFlags & 0x50L) != 0) {

            this.buttonSignIn.setOnClickListener(fragmentOnSignInClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnEmailChangedAndroidWidgetTextViewOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnPasswordChangedAndroidWidgetTextViewOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.textViewForgot.setOnClickListener(fragmentOnForgotPasswordClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The email watcher above has no InverseBindingListener, so user edits reach the
            // fragment's handler and this binding writes nothing back to the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewmodelPasswordGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // While loading the progress bar is visible and the forgot link disabled; otherwise
            // the bar is INVISIBLE, which keeps its layout space, and the link is enabled.
            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewINVISIBLE);
            this.textViewForgot.setEnabled(viewmodelIsLoadingGetValueBoolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.login.subviews.login.LoginFragment value;
        /**
         * Returns null for a null fragment so the view gets no listener; otherwise returns this
         * same stub, now forwarding to the given fragment.
         */
        public OnClickListenerImpl setValue(app.galretro.community.ui.login.subviews.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this stub is attached by executeBindings, since it is
            // attached only after setValue returned it for a non-null fragment.
            this.value.onForgotPasswordClicked(view); 
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private app.galretro.community.ui.login.subviews.login.LoginFragment value;
        public OnTextChangedImpl setValue(app.galretro.community.ui.login.subviews.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Passes the edit range on unchanged, e.g. typing one character at index 3 gives start
            // 3, before 0, count 1.
            this.value.onEmailChanged(text, start, before, count); 
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private app.galretro.community.ui.login.subviews.login.LoginFragment value;
        public OnTextChangedImpl1 setValue(app.galretro.community.ui.login.subviews.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Same forwarding as the email stub, but to the password handler, so each field's
            // edits reach a separate fragment method.
            this.value.onPasswordChanged(text, start, before, count); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.login.subviews.login.LoginFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.login.subviews.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only while the button is enabled, that is, when not loading and the
            // information is valid.
            this.value.onSignInClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
