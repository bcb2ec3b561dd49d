/*
 * Implements the forgot-password confirmation binding, which has one live expression: the send
 * button's click listener, forwarding to the fragment's onSignInClicked. The local field count is
 * 0 and onFieldChange returns false, so no LiveData is observed. Only setFragment and
 * invalidateAll record work for executeBindings, which reads the flags and clears them under the
 * lock. The constructor locates the views once through mapBindings into a five-slot array.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

public class ForgotPasswordConfirmationFragmentBindingImpl extends ForgotPasswordConfirmationFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts, sIncludes is null. The title, guideline and description get slots
    // 2 to 4, leaving slot 0 for the root layout and slot 1 for the button.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewTitle, 2);
    sViewsWithIds.put(R.id.textViewDescriptionGuideline, 3);
    sViewsWithIds.put(R.id.textViewDescription, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  private OnClickListenerImpl mFragmentOnSignInClickedAndroidViewViewOnClickListener;

  public ForgotPasswordConfirmationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns the five slots that the private constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ForgotPasswordConfirmationFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.buttonSend.setTag(null);
    // The root ConstraintLayout is held in mboundView0 to clear its tag; it is not passed to the
    // superclass.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the all flag. executeBindings tests 0x5, meaning fragment or all, so the next
        // pass rebuilds the listener.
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
    // Id 1 goes to setFragment and 3 to setViewmodel. Any other id returns false with nothing
    // changed.
    if (1 == variableId) {
      setFragment((app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationFragment) variable);
    }
    else if (3 == variableId) {
      setViewmodel((app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(
      @Nullable app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        // Bit 0x1 makes the next pass re-point the click listener at the new fragment.
        // notifyPropertyChanged(1) reuses the setVariable id.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setViewmodel(
      @Nullable app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there are no observed slots, so no change can ever request a rebind
    // from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared together under the lock, so a setFragment call during the pass
    // sets bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationFragment fragment = mFragment;
    OnClickListenerImpl fragmentOnSignInClicked = null;

    // Example: setFragment(null) sets 0x1. The listener local stays null, and
    // setOnClickListener(null) removes the previous handler.
    if ((dirtyFlags & 0x5L) != 0) {
      if (fragment != null) {
        // read fragment::onSignInClicked
        fragmentOnSignInClicked = (((mFragmentOnSignInClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSignInClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSignInClickedAndroidViewViewOnClickListener).setValue(fragment));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.buttonSend.setOnClickListener(fragmentOnSignInClicked);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The fragment that clicks go to. setValue returns null for a null fragment, so the button
     * then gets no listener.
     */
    private app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationFragment value;
    public OnClickListenerImpl setValue(
        app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSignInClicked(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 2 (0x4L): null
  flag mapping end*/
}
