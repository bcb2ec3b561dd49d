/*
 * Maps the forgot-password layout's views to fields and wires the fragment's back, send and
 * text-changed handlers. It also mirrors three LiveData values of the view model onto the send
 * button's enabled state, the e-mail text and the progress bar's visibility. Each change, whether
 * a new fragment, a new view model or a LiveData update reported through onFieldChange, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose bits are set. Listener objects are cached in fields
 * and reused across passes by pointing them at the current fragment.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.BR;
import app.galretro.community.R;

public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot in the array returned by mapBindings, and the constructor
        // casts slots 5 to 8 by these numbers, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.textViewDescriptionGuideline, 6);
        sViewsWithIds.put(R.id.textViewDescription, 7);
        sViewsWithIds.put(R.id.editTextEmailGuideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private app.galretro.community.databinding.ForgotPasswordFragmentBindingImpl.OnTextChangedImpl mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * The listener fields are created on the first pass that has a non-null fragment and are
     * reused afterwards; setValue only swaps their target fragment.
     */
    @Nullable
    private app.galretro.community.databinding.ForgotPasswordFragmentBindingImpl.OnClickListenerImpl mFragmentOnBackClickedAndroidViewViewOnClickListener;
    @Nullable
    private app.galretro.community.databinding.ForgotPasswordFragmentBindingImpl.OnClickListenerImpl1 mFragmentOnSendClickedAndroidViewViewOnClickListener;

    public ForgotPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, indexes 0 to 8, which matches the highest index read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts the LiveData fields handled in onFieldChange, with local ids 0, 1 and
        // 2. Each cast depends on slot order: 0 is the root ConstraintLayout, 1 to 4 are the bound
        // views, and 5 to 8 come from sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Once captured, the bound views have the tags cleared that were used to locate them.
        this.backButton.setTag(null);
        this.buttonSend.setTag(null);
        this.editTextEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Attaches this binding to the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit. Every mask tested in executeBindings (0x28, 0x31,
                // 0x32, 0x34, 0x37) contains it, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the catch-all, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id returns false and the value is ignored. A value of
        // the wrong class fails at the cast.
        if (BR.fragment == variableId) {
            setFragment((app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment Fragment) {
        // Bit 0x8 is part of mask 0x28, so the next pass reattaches the back, send and
        // text-changed handlers to the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordViewModel Viewmodel) {
        // Bit 0x10 lies in masks 0x31, 0x32 and 0x34, so a new view model makes the next pass
        // re-read all three LiveData values and move the observers onto them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isInformationValid,
        // 1 for email, 2 for isLoading. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsInformationValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsInformationValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsInformationValid, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, which sits in mask 0x31 for the send
        // button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 sits in mask 0x32, so the e-mail text is rewritten on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 sits in mask 0x34, which controls the progress bar's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmail1 = null;
        app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment fragment = mFragment;
        int viewmodelIsLoadingViewVISIBLEViewINVISIBLEProgressBarAndroidVISIBLEProgressBarAndroidINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsInformationValid = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmail = null;
        android.view.View.OnClickListener fragmentOnSendClickedAndroidViewViewOnClickListener1 = null;
        app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordViewModel viewmodel = mViewmodel;
        boolean viewmodelIsInformationValidGetValue = false;
        boolean viewmodelIsLoadingGetValue = false;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener fragmentOnBackClickedAndroidViewViewOnClickListener1 = null;

        // This block runs when the fragment changed (0x8) or everything is invalid (0x20). With a
        // null fragment the three listener locals stay null, so the views below receive null
        // listeners.
        if ((dirtyFlags & 0x28L) != 0) {



                if (fragment != null) {
                    // read fragment::onEmailChanged
                    fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                    // read fragment::onBackClicked
                    fragmentOnBackClickedAndroidViewViewOnClickListener1 = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSendClicked
                    fragmentOnSendClickedAndroidViewViewOnClickListener1 = (((mFragmentOnSendClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSendClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnSendClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0x37 is the union of the three LiveData branches, so the block is skipped when only the
        // fragment changed.
        if ((dirtyFlags & 0x37L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.isInformationValid()
                            viewmodelIsInformationValid = viewmodel.isInformationValid();
                        }
                        // Registration runs even when the LiveData is null, which drops the
                        // observer in slot 0; otherwise observation moves to the current LiveData.
                        updateLiveDataRegistration(0, viewmodelIsInformationValid);


                        // safeUnbox turns a null Boolean into false, so an unset value leaves the
                        // send button disabled.
                        if (viewmodelIsInformationValid != null) {
                            // read viewmodel.isInformationValid().getValue()
                            viewmodelIsInformationValidGetValue = ViewDataBinding.safeUnbox(viewmodelIsInformationValid.getValue());
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.getEmail()
                            viewmodelEmail = viewmodel.getEmail();
                        }
                        updateLiveDataRegistration(1, viewmodelEmail);


                        // A null LiveData or a null value leaves the text local as null.
                        if (viewmodelEmail != null) {
                            // read viewmodel.getEmail().getValue()
                            viewmodelEmail1 = viewmodelEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.isLoading()
                            viewmodelIsLoading = viewmodel.isLoading();
                        }
                        updateLiveDataRegistration(2, viewmodelIsLoading);


                        // Example: isLoading holding true gives VISIBLE; false, a null value or no
                        // view model gives INVISIBLE.
                        if (viewmodelIsLoading != null) {
                            // read viewmodel.isLoading().getValue()
                            viewmodelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewmodelIsLoading.getValue());
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewmodelIsLoadingGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewmodel.isLoading().getValue() ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsLoadingViewVISIBLEViewINVISIBLEProgressBarAndroidVISIBLEProgressBarAndroidINVISIBLE = ((viewmodelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // Views are written only after all values are read, so each view is touched at most once
        // per pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener1);
            this.buttonSend.setOnClickListener(fragmentOnSendClickedAndroidViewViewOnClickListener1);
            // Only the on-change callback is set; the before and after callbacks and the inverse
            // listener are null. Typed text therefore reaches the fragment's onEmailChanged but is
            // not written back into the view model's email by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: isInformationValid holding true enables the button; false or null disables
            // it.
            this.buttonSend.setEnabled(viewmodelIsInformationValidGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text is taken from viewmodel.getEmail(); a missing view model or value passes
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewmodelEmail1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // INVISIBLE keeps the bar's space in the layout while hidden.
            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewINVISIBLEProgressBarAndroidVISIBLEProgressBarAndroidINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * setValue returns null for a null fragment, so no listener gets installed; otherwise it
         * returns this same instance so it can be reused.
         */
        private app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment value;
        public OnTextChangedImpl setValue(app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards all four text-change arguments unchanged to the fragment.
            this.value.onEmailChanged(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Back button clicks go to onBackClicked with the clicked view.
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Send button clicks go to onSendClicked with the clicked view.
            this.value.onSendClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isInformationValid
        flag 1 (0x2L): viewmodel.email
        flag 2 (0x4L): viewmodel.isLoading
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
