/*
 * The constructor maps the layout's views into a four-slot array, hands them to the base class and
 * marks everything dirty. setFragment sets a dirty bit and asks for a rebind. executeBindings
 * reads and clears the bits under the lock and, when the fragment bit or the full-refresh bit is
 * set, points the sign-in button at the fragment through one reused OnClickListenerImpl.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

/**
 * Wires the sign-in button to ForgotPasswordConfirmationFragment. The view model is stored but never read in executeBindings.
 */
public class ForgotPasswordConfirmationCoreFragmentBindingImpl extends ForgotPasswordConfirmationCoreFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: textViewTitle to 2 and textViewDescription to 3. The
        // constructor reads the root from slot 0 and the button from slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnSignInClickedAndroidViewViewOnClickListener;

    public ForgotPasswordConfirmationCoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the slot array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordConfirmationCoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing here is observed and onFieldChange has nothing to handle.
        // Slot 3 becomes textViewDescription and slot 2 becomes textViewTitle, matching the map
        // above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass also sets the button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests it with mask 0x5, so a full
                // invalidate always reapplies the listener.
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
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell this layout has no such variable.
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so changing only the view model redraws
        // nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationFragment fragment = mFragment;
        app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnSignInClickedAndroidViewViewOnClickListener = null;
        // 0x5 covers the fragment bit (0x1) and the full-refresh bit (0x4). Example: after
        // setFragment, dirtyFlags is 0x1, so the listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

                if (fragment != null) {
                    // read fragment::onSignInClicked
                    fragmentOnSignInClickedAndroidViewViewOnClickListener = (((mFragmentOnSignInClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSignInClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSignInClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.signInButton.setOnClickListener(fragmentOnSignInClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationFragment value;
        public OnClickListenerImpl setValue(app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener points at a missing fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's onSignInClicked.
            this.value.onSignInClicked(arg0); 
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
