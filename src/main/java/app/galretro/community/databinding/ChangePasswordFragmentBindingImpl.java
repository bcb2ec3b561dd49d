/*
 * Binds the change-password layout's views to a fragment and a view model. It pushes four LiveData
 * values into the views and routes clicks and text edits back to the fragment. The setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, then refreshes only the views whose bits are
 * set. Listener wrappers are created once, cached in fields and pointed at the current fragment
 * whenever the fragment changes, and the constructor ends with invalidateAll so the first pass
 * applies every binding.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the view fields of ChangePasswordFragmentBinding from a mapped view array and keeps those
 * views in step with mFragment and mViewModel.
 */
public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding {

    /**
     * No included layouts exist in this layout, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding tag to its slot in the bindings array; slots 6 to
     * 12 are filled this way, and slots 0 to 5 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362077, 6);
        sViewsWithIds.put(app.galretro.community.R.id.topBar, 7);
        sViewsWithIds.put(app.galretro.community.R.id.scrollContainer, 8);
        sViewsWithIds.put(2131362628, 9);
        sViewsWithIds.put(2131362627, 10);
        sViewsWithIds.put(2131362629, 11);
        sViewsWithIds.put(app.galretro.community.R.id.confirmPasswordTextInputLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private app.galretro.community.databinding.ChangePasswordFragmentBindingImpl.OnTextChangedImpl confirmPasswordWatcher;
    @Nullable
    private app.galretro.community.databinding.ChangePasswordFragmentBindingImpl.OnClickListenerImpl saveClickListener;
    @Nullable
    private app.galretro.community.databinding.ChangePasswordFragmentBindingImpl.OnClickListenerImpl1 backClickListener;
    @Nullable
    private app.galretro.community.databinding.ChangePasswordFragmentBindingImpl.OnTextChangedImpl1 passwordWatcher;
    /**
     * Bit layout: 0x1 confirmPassword, 0x2 isSaveEnable, 0x4 isLoading and 0x8 password (LiveData
     * slots 0 to 3), then 0x10 fragment, 0x20 viewModel and 0x40 full invalidation. Starting at -1
     * marks everything pending until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ChangePasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers slots 0 to 12: the root, five tagged views and the seven views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clearing the tags drops the markers that mapBindings used to locate these views.
        this.buttonBack.setTag(null);
        this.buttonSave.setTag(null);
        this.editTextConfirmPassword.setTag(null);
        this.editTextPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the 0x40 bit so the first executeBindings refreshes listeners, text, enabled state
        // and visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 lies inside every mask that
                // executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a fragment or view-model change that has
            // not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 are the property ids that setFragment and setViewModel pass to
        // notifyPropertyChanged; any other id leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.changepassword.ChangePasswordFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.community.ui.changepassword.ChangePasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 only reaches the listener block (mask 0x50), so replacing the fragment
            // rewires the click and text listeners without rereading any view-model values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.community.ui.changepassword.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in masks 0x61, 0x62, 0x64 and 0x68, so a new view model re-fetches all
            // four LiveData objects and re-registers on them, while the listeners stay as they
            // are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // confirmPassword, 1 isSaveEnable, 2 isLoading, 3 password. An unknown slot returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1; returning true
        // tells the caller to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        // Bit 0x2 is read through mask 0x62 and refreshes only the save button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x4 is read through mask 0x64 and refreshes only the progress bar's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x8 is read through mask 0x68 and refreshes only the password field's text.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsSaveEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        // Reads both fields once, so the whole pass uses one fragment and one view model even if a
        // setter runs meanwhile.
        app.galretro.community.ui.changepassword.ChangePasswordFragment fragment = mFragment;
        app.galretro.community.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        app.galretro.community.databinding.ChangePasswordFragmentBindingImpl.OnTextChangedImpl fragmentOnConfirmPasswordChanged = null;
        app.galretro.community.databinding.ChangePasswordFragmentBindingImpl.OnClickListenerImpl fragmentOnSaveClicked = null;
        app.galretro.community.databinding.ChangePasswordFragmentBindingImpl.OnClickListenerImpl1 fragmentOnBackClicked = null;
        app.galretro.community.databinding.ChangePasswordFragmentBindingImpl.OnTextChangedImpl1 fragmentOnPasswordChanged = null;

        // With a null fragment this block is skipped and the four listener locals stay null, so
        // the listener block below removes the click and text listeners.
        if ((dirtyFlags & 0x50L) != 0 && fragment != null) {
            // read fragment::onConfirmPasswordChanged
            if (confirmPasswordWatcher == null) {
                confirmPasswordWatcher = new OnTextChangedImpl();
            }
            fragmentOnConfirmPasswordChanged = confirmPasswordWatcher.setValue(fragment);
            // read fragment::onSaveClicked
            if (saveClickListener == null) {
                saveClickListener = new OnClickListenerImpl();
            }
            fragmentOnSaveClicked = saveClickListener.setValue(fragment);
            // read fragment::onBackClicked
            if (backClickListener == null) {
                backClickListener = new OnClickListenerImpl1();
            }
            fragmentOnBackClicked = backClickListener.setValue(fragment);
            // read fragment::onPasswordChanged
            if (passwordWatcher == null) {
                passwordWatcher = new OnTextChangedImpl1();
            }
            fragmentOnPasswordChanged = passwordWatcher.setValue(fragment);
        }
        // 0x6f is every bit except the fragment's, so a fragment-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Example: a new confirmPassword value sets 0x1. Because 0x1 & 0x61 is nonzero, this
            // branch and its matching setText run, while 0x1 & 0x62 is zero, so the save button is
            // untouched.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                // Registers even when the value is null, so slot 0 always tracks the current view
                // model's LiveData and drops any LiveData it tracked before.
                updateLiveDataRegistration(0, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSaveEnable
                    viewModelIsSaveEnable = viewModel.isSaveEnable();
                }
                updateLiveDataRegistration(1, viewModelIsSaveEnable);

                // read safeUnbox(viewModel.isSaveEnable.getValue())
                viewModelIsSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnable != null ? viewModelIsSaveEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);

                // read safeUnbox(viewModel.isLoading.getValue())
                boolean viewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= viewModelIsLoadingSafeUnbox ? 0x100L : 0x80L;
                }

                // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        // Runs on a fragment change (0x10) or a full invalidation (0x40). Passing null for the
        // before and after callbacks and for the inverse listener attaches only the text-changed
        // callback, so typed text is never written back into the view model.
        if ((dirtyFlags & 0x50L) != 0) {

            this.buttonBack.setOnClickListener(fragmentOnBackClicked);
            this.buttonSave.setOnClickListener(fragmentOnSaveClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnConfirmPasswordChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnPasswordChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.buttonSave.setEnabled(viewModelIsSaveEnableGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives null when the view model or its value is missing;
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // which keeps the watcher from firing again on text the user just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextConfirmPassword, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.changepassword.ChangePasswordFragment value;
        /**
         * Returns this only for a non-null fragment, so a wrapper whose onClick would dereference
         * a null value is never installed on a view.
         */
        public OnClickListenerImpl setValue(app.galretro.community.ui.changepassword.ChangePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's onSaveClicked.
            this.value.onSaveClicked(arg0); 
        }
    }
    /**
     * Has the same shape as OnClickListenerImpl, but forwards the click to onBackClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.changepassword.ChangePasswordFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.changepassword.ChangePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    /**
     * Forwards each password-field text change, with its start, before and count values, to
     * onPasswordChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private app.galretro.community.ui.changepassword.ChangePasswordFragment value;
        public OnTextChangedImpl1 setValue(app.galretro.community.ui.changepassword.ChangePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPasswordChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards each confirm-password text change to onConfirmPasswordChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private app.galretro.community.ui.changepassword.ChangePasswordFragment value;
        public OnTextChangedImpl setValue(app.galretro.community.ui.changepassword.ChangePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onConfirmPasswordChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
