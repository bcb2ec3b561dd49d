/*
 * Implements the medical-info binding, which has no binding expressions. It finds the root
 * ConstraintLayout and the RecyclerView and stores the view model and fragment when they are set,
 * and its executeBindings only clears the dirty mask. No view reads the variables, so the setters
 * mark nothing and request no rebind, and onFieldChange always returns false. The only dirty bit
 * is 0x4 from invalidateAll, which keeps hasPendingBindings true until the next executeBindings.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

public class MedicalInfoFragmentBindingImpl extends MedicalInfoFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // recyclerView has an id but no expression, so mapBindings finds it through this map at slot
    // 1; slot 0 is the root.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MedicalInfoFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 2 slots: the root and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MedicalInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because nothing is registered for observation.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the lookup tag on the root, the one view found by tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the single bit this binding uses. Setting it makes hasPendingBindings return true
        // until executeBindings clears it.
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
      setFragment((app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.medicalinfo.MedicalInfoTabFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.medicalinfo.MedicalInfoTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value. No dirty bit is set and notifyPropertyChanged is not called, because no
   * view depends on the fragment.
   */
  public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.medicalinfo.MedicalInfoTabFragment Fragment) {
    this.mFragment = Fragment;
  }
  /**
   * Only stores the value, like setFragment. Nothing in this layout reads the view model.
   */
  public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.medicalinfo.MedicalInfoTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every slot, since no fields were registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update, so clearing the mask is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
