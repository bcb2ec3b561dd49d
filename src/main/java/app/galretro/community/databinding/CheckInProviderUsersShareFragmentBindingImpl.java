/*
 * Concrete binding for the provider users share layout, which has no binding expressions. It
 * locates four views, stores the view model and fragment variables, and its executeBindings only
 * clears the dirty bits. With no observable fields, onFieldChange returns false for every input
 * and no LiveData is registered.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.R;

import app.galretro.community.BR;

public class CheckInProviderUsersShareFragmentBindingImpl extends CheckInProviderUsersShareFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The imported R belongs to androidx.navigation.ui, so the view ids here are written with the
    // full app.galretro.community.R name.
    sViewsWithIds.put(app.galretro.community.R.id.container, 1);
    sViewsWithIds.put(app.galretro.community.R.id.textViewSubtitle, 2);
    sViewsWithIds.put(app.galretro.community.R.id.providerUserShareContainer, 3);
  }

  public CheckInProviderUsersShareFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: index 0 is the root, found by its tag, and indices 1 to 3 come from the id table
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CheckInProviderUsersShareFragmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, matching the onFieldChange below that accepts nothing.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Only the root was located by tag here; the other views were found by id and carry no tag to
    // clear.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh bit. Because executeBindings sets no view, it only keeps
        // hasPendingBindings true until the next pass.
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
    if (BR.fragment == variableId) {
      setFragment((app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInProviderUsersShareFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInShareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(
      @Nullable app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInProviderUsersShareFragment Fragment) {
    this.mFragment = Fragment;
  }
  public void setViewModel(
      @Nullable app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInShareViewModel ViewModel) {
    // No expression reads the view model, so it is only stored and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is the whole pass; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
