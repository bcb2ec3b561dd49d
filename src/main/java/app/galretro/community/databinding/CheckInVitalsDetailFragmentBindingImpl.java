/*
 * Fills the note field of the vitals detail layout from the view model's vital LiveData. Setting
 * the view model, a change to that LiveData, or invalidateAll each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears those bits, re-registers the current LiveData
 * in slot 0 and writes the note text. The header and measure container are exposed only as views.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.BR;
import app.galretro.community.R;

public class CheckInVitalsDetailFragmentBindingImpl extends CheckInVitalsDetailFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids get fixed slots 3 and 4; slots 0 to 2 are bound views that mapBindings locates by
    // tag.
    sViewsWithIds.put(R.id.headerVitalsDetail, 3);
    sViewsWithIds.put(R.id.measureContainer, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  public CheckInVitalsDetailFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, indices 0 to 4, covering the highest id slot (4).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CheckInVitalsDetailFragmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the vital LiveData.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.EditText) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Clears the tags used to locate the root, the LinearLayout and the note field.
    this.note.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full-refresh bit and is part of mask 0xd, so the note is rewritten on the
        // next pass.
        mDirtyFlags = 0x8L;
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
      setFragment((app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalsDetailFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(
      @Nullable app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalsDetailFragment Fragment) {
    // executeBindings never reads the fragment, so storing it needs no rebind.
    this.mFragment = Fragment;
  }
  public void setViewModel(
      @Nullable app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in mask 0xd, so a new view model rereads its vital and moves the observer to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other id returns false.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelVital((androidx.lifecycle.LiveData<app.galretro.community.data.realm.Vital>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelVital(
      androidx.lifecycle.LiveData<app.galretro.community.data.realm.Vital> viewModelVital,
      int fieldId) {
    // LiveData changes arrive as BR._all; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Example: a newly posted vital leaves the flags at 0x1; since 0x1 & 0xd is nonzero, the
        // next pass refreshes the note.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so changes during the pass set new bits and
    // cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<app.galretro.community.data.realm.Vital> viewModelVital = null;
    java.lang.String viewModelVitalValueNote = null;
    app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel viewModel = mViewModel;
    app.galretro.community.data.realm.Vital viewModelVitalValue = null;

    // 0xd covers bit 0x1 (vital changed), 0x4 (view model set) and 0x8 (full refresh).
    if ((dirtyFlags & 0xdL) != 0) {


      if (viewModel != null) {
        // read viewModel.vital
        viewModelVital = viewModel.getVital();
      }
      // Registers the current vital LiveData in slot 0 and drops any earlier one; a null view
      // model passes null and stops observing.
      updateLiveDataRegistration(0, viewModelVital);


      if (viewModelVital != null) {
        // read viewModel.vital.getValue()
        viewModelVitalValue = viewModelVital.getValue();
      }


      // A missing view model, LiveData or value leaves the note null, which empties the field.
      if (viewModelVitalValue != null) {
        // read viewModel.vital.getValue().getNote()
        viewModelVitalValueNote = viewModelVitalValue.getNote();
      }
    }
    // Same mask as the read block, so the note is written only when its value was recomputed.
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, viewModelVitalValueNote);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
