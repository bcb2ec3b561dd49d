/*
 * Wires the fingerprint login layout to its fragment: the back button calls the fragment's
 * onBackClicked and the fingerprint button calls its onSignInWithEmail. Setting the fragment marks
 * bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags. When bit 0x1
 * or the invalidateAll bit 0x4 is set, it points two cached listeners at the current fragment and
 * installs them. No LiveData or observable field is watched, and no binding step reads the stored
 * view model.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

public class FingerprintLoginCoreFragmentBindingImpl extends FingerprintLoginCoreFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 of the 11-slot array are found by view id. Slots 0 to 2 (container,
        // backButton, buttonFingerprint) have no entry here and are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titletextView, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.signInForm, 5);
        sViewsWithIds.put(R.id.welcomebackTextView, 6);
        sViewsWithIds.put(R.id.fingerprintLogo, 7);
        sViewsWithIds.put(R.id.signInTouchTextView, 8);
        sViewsWithIds.put(R.id.touchIdDescriptionTextView, 9);
        sViewsWithIds.put(R.id.circleView, 10);
    }
    // listeners
    private OnClickListenerImpl backClickListener;
    /**
     * One cached listener per click target, created on first use and reused by every later pass.
     */
    private OnClickListenerImpl1 signInWithEmailClickListener;

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 11 slots, indices 0 to 10, matching the highest index in sViewsWithIds.
     */
    public FingerprintLoginCoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FingerprintLoginCoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.backButton.setTag(null);
        this.buttonFingerprint.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the starting value -1, with every bit set, by the invalidateAll bit alone,
        // which the 0x5 mask catches on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces the listener step, because the mask 0x5 includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Each known id casts the object to its type and throws
        // ClassCastException on a mismatch.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.signin.fingerprintlogin.FingerprintLoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.carelycorelibrary.fragments.signin.FingerPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.signin.fingerprintlogin.FingerprintLoginFragment Fragment) {
        // Bit 0x1 is enough to refresh both listeners on the next pass; notifyPropertyChanged then
        // informs observers of BR.fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.signin.FingerPrintViewModel ViewModel) {
        // Only stores the value: no flag is set and no rebind is requested, consistent with
        // executeBindings never reading mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count is 0 and nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setFragment during this pass leaves bit 0x1 set
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.carelycorelibrary.fragments.signin.fingerprintlogin.FingerprintLoginFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnBackClicked = null;
        OnClickListenerImpl1 fragmentOnSignInWithEmail = null;

        // 0x5 is fragment (0x1) or invalidateAll (0x4). With a null fragment both locals stay
        // null, so the next block removes both buttons' listeners.
        if ((dirtyFlags & 0x5L) != 0) {
                if (fragment != null) {
                        fragmentOnBackClicked = ((backClickListener == null) ? (backClickListener = new OnClickListenerImpl()) : backClickListener).setValue(fragment);

                        fragmentOnSignInWithEmail = ((signInWithEmailClickListener == null) ? (signInWithEmailClickListener = new OnClickListenerImpl1()) : signInWithEmailClickListener).setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClicked);
            this.buttonFingerprint.setOnClickListener(fragmentOnSignInWithEmail);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            /**
             * The fragment the fingerprint button forwards to; setValue repoints it on each pass.
             */
            private app.galretro.carelycorelibrary.fragments.signin.fingerprintlogin.FingerprintLoginFragment value;
            public OnClickListenerImpl1 setValue(app.galretro.carelycorelibrary.fragments.signin.fingerprintlogin.FingerprintLoginFragment value) {
                this.value = value;
                // A null fragment returns null, so no listener is installed that could call
                // through a null target.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // A click on the fingerprint button ends up in the fragment's onSignInWithEmail.
                this.value.onSignInWithEmail(arg0);
            }
        }
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private app.galretro.carelycorelibrary.fragments.signin.fingerprintlogin.FingerprintLoginFragment value;
            public OnClickListenerImpl setValue(app.galretro.carelycorelibrary.fragments.signin.fingerprintlogin.FingerprintLoginFragment value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // A back button click reaches the fragment's onBackClicked with the clicked view.
                this.value.onBackClicked(arg0);
            }
        }
}
