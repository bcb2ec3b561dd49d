/*
 * Links the settings screen to a SettingsFragment and a SettingsViewModel. Five click targets
 * forward clicks to the matching fragment methods: the back image, the edit-profile,
 * change-password and sign-out texts, and the fingerprint switch. The container in slot 4 is shown
 * or hidden from the view model's isBiometricAvailable LiveData. setFragment, setViewModel, the
 * LiveData callback and invalidateAll each set one bit in mDirtyFlags and request a rebind.
 * executeBindings then reruns only the blocks whose bits are set, so a new view model never
 * rebuilds the listeners and a new fragment never rereads the LiveData.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

/**
 * Wires the settings rows to SettingsFragment and shows the fingerprint row only while the view model reports biometrics available.
 */
public class SettingsCoreFragmentBindingImpl extends SettingsCoreFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: every view this class touches is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnBackClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentOnEditProfileClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnChangePasswordClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mFragmentOnUseFingerprintClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mFragmentOnSignOutClickedAndroidViewViewOnClickListener;

    public SettingsCoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6. Slot 0 is the root CoordinatorLayout, 1 the back image, 2, 3 and 6
        // the texts, 4 the container whose visibility is bound, and 5 the fingerprint switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsCoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, reserved for the isBiometricAvailable LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Switch) bindings[5]
            );
        // The unnamed views are kept privately because only this class reads them; each tag is
        // cleared after mapBindings has used it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.settingsCoordinatorLayout.setTag(null);
        this.switcFingerprint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which passes both the 0xd and 0xa masks,
        // so the first pass sets both the listeners and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards other pending bits without loss, because 0x8 alone reruns
                // every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a variable, the LiveData or invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.fragment and BR.viewModel and returns false for any other id. A value of
        // the wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.settings.SettingsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.carelycorelibrary.fragments.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.settings.SettingsFragment Fragment) {
        // Bit 0x2 lies only inside the 0xa mask, so the next pass reinstalls the five listeners
        // and leaves the visibility alone.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.settings.SettingsViewModel ViewModel) {
        // Bit 0x4 lies in the 0xd mask, so the next pass reads isBiometricAvailable from the new
        // model, moves the LiveData registration and recomputes the visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed value, and any other slot reports no change. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBiometricAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBiometricAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBiometricAvailable, int fieldId) {
        // A LiveData change arrives with the BR._all id. It sets bit 0x1 so that only the
        // visibility block reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so a change that lands during this
        // pass sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.carelycorelibrary.fragments.settings.SettingsFragment fragment = mFragment;
        app.galretro.carelycorelibrary.fragments.settings.SettingsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnEditProfileClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnChangePasswordClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnUseFingerprintClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnSignOutClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBiometricAvailable = null;
        java.lang.Boolean viewModelIsBiometricAvailableGetValue = null;
        int viewModelIsBiometricAvailableVisibility = 0;

        // 0xd combines 0x1 (LiveData change), 0x4 (new view model) and 0x8 (invalidateAll).
        // Example: the LiveData posts a value and the flags become 0x1. Then 0x1 & 0xd is 1, so
        // this block runs, while 0x1 & 0xa is 0, so the listeners are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBiometricAvailable
                    viewModelIsBiometricAvailable = viewModel.isBiometricAvailable();
                }
                // Runs even when the model or its LiveData is null. Whatever was registered in
                // slot 0 before is replaced by the new LiveData, or dropped when there is none.
                updateLiveDataRegistration(0, viewModelIsBiometricAvailable);

                if (viewModelIsBiometricAvailable != null) {
                    // read viewModel.isBiometricAvailable.getValue()
                    viewModelIsBiometricAvailableGetValue = viewModelIsBiometricAvailable.getValue();
                }
                // read safeUnbox(viewModel.isBiometricAvailable.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsBiometricAvailableVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiometricAvailableGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xa combines 0x2 (new fragment) and 0x8 (invalidateAll).
        if ((dirtyFlags & 0xaL) != 0) {

                // A null fragment leaves all five listeners null, which clears the click handlers
                // below. A non-null fragment is stored into the cached listener objects, which are
                // created on first use and then reused.
                if (fragment != null) {
                    // read fragment::onBackClicked
                    fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onEditProfileClicked
                    fragmentOnEditProfileClickedAndroidViewViewOnClickListener = (((mFragmentOnEditProfileClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnEditProfileClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnEditProfileClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onChangePasswordClicked
                    fragmentOnChangePasswordClickedAndroidViewViewOnClickListener = (((mFragmentOnChangePasswordClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnChangePasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnChangePasswordClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onUseFingerprintClicked
                    fragmentOnUseFingerprintClickedAndroidViewViewOnClickListener = (((mFragmentOnUseFingerprintClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnUseFingerprintClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnUseFingerprintClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSignOutClicked
                    fragmentOnSignOutClickedAndroidViewViewOnClickListener = (((mFragmentOnSignOutClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSignOutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnSignOutClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnEditProfileClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnChangePasswordClickedAndroidViewViewOnClickListener);
            // The switch gets a click listener, not a checked-change listener, so programmatic
            // setChecked calls do not reach onUseFingerprintClicked.
            this.switcFingerprint.setOnClickListener(fragmentOnUseFingerprintClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fragmentOnSignOutClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE rather than INVISIBLE, so the container takes no space while the LiveData is
            // not true.
            this.mboundView4.setVisibility(viewModelIsBiometricAvailableVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.settings.SettingsFragment value;
        /**
         * Returns null for a null fragment, so the view gets no listener instead of one whose
         * click would dereference null.
         */
        public OnClickListenerImpl setValue(app.galretro.carelycorelibrary.fragments.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.settings.SettingsFragment value;
        /**
         * Same null contract as OnClickListenerImpl.setValue; the listener forwards to
         * onEditProfileClicked.
         */
        public OnClickListenerImpl1 setValue(app.galretro.carelycorelibrary.fragments.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditProfileClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.settings.SettingsFragment value;
        /**
         * Same null contract; the listener forwards to onChangePasswordClicked.
         */
        public OnClickListenerImpl2 setValue(app.galretro.carelycorelibrary.fragments.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangePasswordClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.settings.SettingsFragment value;
        public OnClickListenerImpl3 setValue(app.galretro.carelycorelibrary.fragments.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view passed along is the fingerprint switch itself, because this listener is
            // only installed on switcFingerprint.
            this.value.onUseFingerprintClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.settings.SettingsFragment value;
        /**
         * Same null contract; the listener forwards to onSignOutClicked.
         */
        public OnClickListenerImpl4 setValue(app.galretro.carelycorelibrary.fragments.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignOutClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBiometricAvailable
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
