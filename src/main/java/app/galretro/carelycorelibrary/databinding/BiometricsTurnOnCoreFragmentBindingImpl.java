/*
 * Links the biometrics turn-on layout to a fragment: once a fragment is set, the three buttons
 * forward their clicks to its handler methods through small reusable listener objects. setFragment
 * and invalidateAll set dirty bits and request a rebind; executeBindings then takes and clears the
 * bits under the object lock and, when bit 0x1 or 0x4 is set, attaches or removes the listeners.
 * The view model is only stored, and no observable fields are tracked.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

public class BiometricsTurnOnCoreFragmentBindingImpl extends BiometricsTurnOnCoreFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 4 to 6 of the seven-slot bindings array to the three views whose ids are listed
     * here; slots 0 to 3 hold the container and the three buttons, whose tags the constructor
     * resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fingerprintLogo, 4);
        sViewsWithIds.put(R.id.fingerprintTitle, 5);
        sViewsWithIds.put(R.id.fingerprintDescription, 6);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first rebind that has a fragment and then reused, with
     * setValue swapping in the current fragment.
     */
    private OnClickListenerImpl1 mFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener;

    public BiometricsTurnOnCoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BiometricsTurnOnCoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields fits onFieldChange never reporting a change; slot numbers pick the
        // view for each field, so slot 1 becomes buttonTouchId and slot 0 the container.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonDoItLater.setTag(null);
        this.buttonDoNotShowMeAgain.setTag(null);
        this.buttonTouchId.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows that to 0x4
        // and schedules the first rebind, which sets null listeners unless a fragment is set
        // before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, but 0x4 alone still passes the
                // 0x5 test in executeBindings (0x4 & 0x5 = 0x4), so the listeners are rebuilt
                // anyway.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id; a variable of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the listeners, even for the same
            // fragment instance.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // do not change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this method keeps its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null fragment the three locals stay null, and the block below removes
                // listeners left from an earlier fragment.
                if (fragment != null) {
                    // read fragment::onDoNotShowMeAgainClicked
                    fragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener = (((mFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onTurnOnTouchIdClicked
                    fragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener = (((mFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onWillDoItLaterClicked
                    fragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener = (((mFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setFragment(f) the flags are 0x1, 0x1 & 0x5 is nonzero, and each
            // button gets a listener that calls the matching method on f.
            this.buttonDoItLater.setOnClickListener(fragmentOnWillDoItLaterClickedAndroidViewViewOnClickListener);
            this.buttonDoNotShowMeAgain.setOnClickListener(fragmentOnDoNotShowMeAgainClickedAndroidViewViewOnClickListener);
            this.buttonTouchId.setOnClickListener(fragmentOnTurnOnTouchIdClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only through setValue, which executeBindings calls with a non-null fragment, so
         * onClick has a target while this listener is attached.
         */
        private app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment value;
        public OnClickListenerImpl setValue(app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoNotShowMeAgainClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTurnOnTouchIdClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment value;
        public OnClickListenerImpl2 setValue(app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The other two listener classes differ from this one only in the fragment method they
            // call.
            this.value.onWillDoItLaterClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
