/*
 * Binds the settings screen layout to a SettingsFragment and a SettingsViewModel. The two setters
 * each record their change as a bit in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates only the views the set bits cover. The fragment supplies
 * five click handlers, wrapped in reusable listener objects that forward each click to one of its
 * methods. The view model supplies a LiveData<Boolean>, observed through local field slot 0, that
 * decides whether mboundView4 is shown. A new value reaches onFieldChange, sets bit 0x1 and goes
 * through the same rebind path.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    /**
     * This layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only R.id.switcFingerprint is looked up by id here, and it lands in slot 6, the slot the
        // private constructor casts to Switch for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switcFingerprint, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Listener caches, each created the first time a non-null fragment is bound and then reused. A
     * later rebind only swaps the fragment they forward to, so no new listener objects are
     * allocated.
     */
    private app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl1 mFragmentOnBackClickedAndroidViewViewOnClickListener;
    private app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl3 mFragmentOnEditProfileClickedAndroidViewViewOnClickListener;
    private app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl2 mFragmentOnChangePasswordClickedAndroidViewViewOnClickListener;
    private app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl mFragmentOnUseFingerprintClickedAndroidViewViewOnClickListener;
    private app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl4 mFragmentOnSignOutClickedAndroidViewViewOnClickListener;

    /**
     * The size 7 matches slots 0 to 6 read by the private constructor: 0 is the root coordinator,
     * 1 to 5 are the bound views and 6 is the switch.
     */
    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its single slot 0 holds the
        // isBiometricAvailable LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Switch) bindings[6]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        // The tags used to locate these views during mapBindings are cleared once the references
        // are held.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.settingsCoordinatorLayout.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings installs all listeners and sets the
        // visibility, even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks used in executeBindings (0xa and 0xd)
                // include it, so plain assignment is enough: every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 selects the fragment and 3 the view model. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.settings.SettingsFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.community.ui.settings.SettingsFragment Fragment) {
        // Only the dirty bit is written under the lock; the field itself is assigned before it.
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 wakes only the listener branch (mask 0xa), not the visibility branch.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's bindable fragment property (id 1) are told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable app.galretro.community.ui.settings.SettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 wakes only the visibility branch (mask 0xd). That branch re-reads
            // isBiometricAvailable from the new view model and moves the slot 0 registration to
            // its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and only slot 0 is used
        // in this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsBiometricAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsBiometricAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsBiometricAvailable, int fieldId) {
        // Returning true tells the base class a rebind is needed; any other field id leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsBiometricAvailableViewGONEViewVISIBLE = 0;
        app.galretro.community.ui.settings.SettingsFragment fragment = mFragment;
        java.lang.Boolean viewmodelIsBiometricAvailableGetValue = null;
        app.galretro.community.ui.settings.SettingsViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsBiometricAvailable = null;
        app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl fragmentOnUseFingerprintClickedAndroidViewViewOnClickListener = null;
        app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl1 fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl2 fragmentOnChangePasswordClickedAndroidViewViewOnClickListener = null;
        app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl3 fragmentOnEditProfileClickedAndroidViewViewOnClickListener = null;
        app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl4 fragmentOnSignOutClickedAndroidViewViewOnClickListener = null;
        // The default of false matches what safeUnbox gives for a missing value.
        java.lang.Boolean viewmodelIsBiometricAvailableGetValueViewGONEViewVISIBLE = false;

        // Runs when the fragment changed or on a full refresh (0x2 | 0x8). With a null fragment
        // the listener locals stay null, so all five views get their listeners removed.
        if ((dirtyFlags & 0xaL) != 0) {



                if (fragment != null) {
                    // read fragment::onUseFingerprintClicked
                    fragmentOnUseFingerprintClickedAndroidViewViewOnClickListener = (((mFragmentOnUseFingerprintClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnUseFingerprintClickedAndroidViewViewOnClickListener = new app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl()) : mFragmentOnUseFingerprintClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onBackClicked
                    fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl1()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onChangePasswordClicked
                    fragmentOnChangePasswordClickedAndroidViewViewOnClickListener = (((mFragmentOnChangePasswordClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnChangePasswordClickedAndroidViewViewOnClickListener = new app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl2()) : mFragmentOnChangePasswordClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onEditProfileClicked
                    fragmentOnEditProfileClickedAndroidViewViewOnClickListener = (((mFragmentOnEditProfileClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnEditProfileClickedAndroidViewViewOnClickListener = new app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl3()) : mFragmentOnEditProfileClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSignOutClicked
                    fragmentOnSignOutClickedAndroidViewViewOnClickListener = (((mFragmentOnSignOutClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSignOutClickedAndroidViewViewOnClickListener = new app.galretro.community.databinding.SettingsFragmentBindingImpl.OnClickListenerImpl4()) : mFragmentOnSignOutClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0xd = 0x1 | 0x4 | 0x8: the LiveData emitted, the view model was replaced, or a full
        // refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel::isBiometricAvailable
                    viewmodelIsBiometricAvailable = viewmodel.isBiometricAvailable();
                }
                // Called even with null, so slot 0 stops pointing at a previous view model's
                // LiveData once the view model is cleared.
                updateLiveDataRegistration(0, viewmodelIsBiometricAvailable);


                if (viewmodelIsBiometricAvailable != null) {
                    // read viewmodel.isBiometricAvailable.getValue()
                    viewmodelIsBiometricAvailableGetValue = viewmodelIsBiometricAvailable.getValue();
                }


                // read viewmodel.isBiometricAvailable.getValue() ? View.VISIBLE : View.GONE
                viewmodelIsBiometricAvailableGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsBiometricAvailableGetValue);
            // safeUnbox turns a null Boolean into false. A null view model, a null LiveData and a
            // LiveData holding null therefore all give false, and only a stored true reaches
            // VISIBLE.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsBiometricAvailableGetValueViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewmodel.isBiometricAvailable.getValue() ? View.VISIBLE : View.GONE
                viewmodelIsBiometricAvailableViewGONEViewVISIBLE = ((viewmodelIsBiometricAvailableGetValueViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the listener creation above: back, edit profile, change password,
        // fingerprint and sign out, in view order 1 to 5.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnEditProfileClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnChangePasswordClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentOnUseFingerprintClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentOnSignOutClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE takes the row out of the layout entirely, so the rows after it move up when
            // biometrics are unavailable.
            this.mboundView4.setVisibility(viewmodelIsBiometricAvailableViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on each rebind through
         * setValue.
         */
        private app.galretro.community.ui.settings.SettingsFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.settings.SettingsFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener and onClick
            // never runs with a null value.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.settings.SettingsFragment value;
        public OnClickListenerImpl2 setValue(app.galretro.community.ui.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangePasswordClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.settings.SettingsFragment value;
        public OnClickListenerImpl3 setValue(app.galretro.community.ui.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditProfileClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.settings.SettingsFragment value;
        public OnClickListenerImpl4 setValue(app.galretro.community.ui.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignOutClicked(arg0); 
        }
    }
    /**
     * This listener forwards to onUseFingerprintClicked and is attached to mboundView4, the same
     * row whose visibility the LiveData controls.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.settings.SettingsFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUseFingerprintClicked(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isBiometricAvailable
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.isBiometricAvailable.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.isBiometricAvailable.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
