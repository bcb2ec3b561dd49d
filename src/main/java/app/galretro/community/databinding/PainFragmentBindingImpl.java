/*
 * Implements PainFragmentBinding with no binding expressions. mapBindings locates the root
 * LinearLayout and the two id-mapped views, and the setters only keep references for the getters.
 * The dirty flags serve the ViewDataBinding cycle alone: invalidateAll marks 0x4 and
 * executeBindings resets it to zero.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel;
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.pain.PainFragment;

public class PainFragmentBindingImpl extends PainFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // Slot 0 is left out of this map; it holds the root, which becomes mboundView0.
    sViewsWithIds.put(R.id.measurementLabel, 1);
    sViewsWithIds.put(R.id.painCustomSeekBar, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so pending work is reported until the first pass clears it.
   */
  private long mDirtyFlags = -1L;
  public PainFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills 3 slots: the root at 0, the label at 1 and the seek bar container at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      , (LinearLayout) bindings[2]
      );
    // The root is kept in a private field because the base class declares no field for it; its tag
    // is reset right after.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x4 and schedules a pass that only clears the flag, so hasPendingBindings turns false
    // once that pass has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Id 1 goes to setFragment and id 2 to setViewModel; any other id returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setFragment((PainFragment) variable);
    }
    else if (2 == variableId) {
      setViewModel((CheckInVitalDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A plain store with no dirty bit or rebind, since no view reads the fragment.
   */
  public void setFragment(@Nullable PainFragment Fragment) {
    this.mFragment = Fragment;
  }
  public void setViewModel(@Nullable CheckInVitalDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change can call for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // no bound expressions; only clears the pending state
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
