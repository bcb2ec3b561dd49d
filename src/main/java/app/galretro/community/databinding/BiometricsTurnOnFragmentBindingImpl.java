/*
 * Binds the biometrics turn-on layout to a fragment so that three button taps become calls on that
 * fragment. Construction locates seven views, clears their binding tags and marks everything
 * dirty, so the first executeBindings pass installs the listeners. Later, setFragment sets a dirty
 * bit and asks for a rebind. executeBindings then snapshots and clears the bits under the lock.
 * When the fragment bit or the full-refresh bit is set, it points three cached listener objects at
 * the current fragment and attaches them, and each listener forwards its click to one fragment
 * method.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

public class BiometricsTurnOnFragmentBindingImpl extends BiometricsTurnOnFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fingerprintLogo, 4);
        sViewsWithIds.put(R.id.fingerprintTitle, 5);
        sViewsWithIds.put(R.id.fingerprintDescription, 6);
    }
    @Nullable
    private OnClickListenerImpl mFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BiometricsTurnOnFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the total slot count: the root, three buttons and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BiometricsTurnOnFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the markers used to locate these views, now that the views are held in fields.
        this.buttonDoItLater.setTag(null);
        this.buttonDoNotShowMeAgain.setTag(null);
        this.buttonTouchId.setTag(null);
        this.container.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and 0x1 for a fragment change. Assigning
                // instead of or-ing drops any other bits, which loses nothing because 0x4 alone
                // passes the 0x5 mask that guards every binding here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so this object's own bits alone decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setFragment and 3 to setViewmodel. Any other id returns false,
        // which tells the caller this layout has no such variable. The casts throw
        // ClassCastException for an object of the wrong type.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Or-ing keeps bits set by earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnViewModel Viewmodel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can call for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock. Changes made during this pass therefore
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment fragment = mFragment;
        OnClickListenerImpl androidViewViewOnClickListenerMFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerMFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 androidViewViewOnClickListenerMFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener = null;

        // 0x5 combines the fragment bit and the full-refresh bit. Example: after setFragment only
        // 0x1 is set, 0x1 & 0x5 is 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null fragment the locals stay null, so the second block clears the
                // buttons' listeners.
                if (fragment != null) {
                    // read Fragment::onDoNotShowMeAgainClicked
                    androidViewViewOnClickListenerMFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener = (((mFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onTurnOnTouchIdClicked
                    androidViewViewOnClickListenerMFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener = (((mFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read Fragment::onWillDoItLaterClicked
                    androidViewViewOnClickListenerMFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener = (((mFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonDoItLater.setOnClickListener(androidViewViewOnClickListenerMFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener);
            this.buttonDoNotShowMeAgain.setOnClickListener(androidViewViewOnClickListenerMFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener);
            this.buttonTouchId.setOnClickListener(androidViewViewOnClickListenerMFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener to
         * clear it. Otherwise it returns this.
         */
        public OnClickListenerImpl setValue(app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses the fragment stored by the latest setValue call, so taps follow the fragment
            // that is currently bound.
            this.value.onDoNotShowMeAgainClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTurnOnTouchIdClicked(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment value;
        public OnClickListenerImpl2 setValue(app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWillDoItLaterClicked(view); 
        }
    }
}
