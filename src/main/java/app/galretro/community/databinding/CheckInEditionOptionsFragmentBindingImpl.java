/*
 * Maps the views of the options layout and routes clicks on its two inner LinearLayouts to the
 * fragment's editVital and deleteVital. setFragment and invalidateAll set bits in a dirty-flag
 * mask and request a rebind. executeBindings takes and clears the mask under the lock, then
 * reapplies both listeners when bit 0x1 or 0x2 is set. The listener objects are cached in fields,
 * so each rebind only retargets them at the current fragment.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

public class CheckInEditionOptionsFragmentBindingImpl extends CheckInEditionOptionsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The divider has an id but no expression, so it goes into slot 3 after the tagged views in
    // slots 0 to 2.
    sViewsWithIds.put(R.id.divider, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  // listeners
  @Nullable
  private OnClickListenerImpl mFragmentEditVitalAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mFragmentDeleteVitalAndroidViewViewOnClickListener;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CheckInEditionOptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, covering slots 0 to 3; it must match the highest slot
    // used in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CheckInEditionOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, which is why onFieldChange simply returns false.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings finds the bound views by their tags, so the tags are cleared once the views are
    // captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the full-refresh flag so the first executeBindings pass attaches the listeners even if
    // no fragment has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the refresh-everything flag; the 0x3 mask in executeBindings includes it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed, whether from setFragment (0x1) or from
        // invalidateAll (0x2).
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id 1: fragment
    if (1 == variableId) {
      setFragment((app.galretro.community.ui.checkin.subviews.CheckInEditionsOptionsFragment) variable);
    }
    else {
      // Returning false tells the caller that this layout does not declare the variable id; it is
      // not an error.
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.CheckInEditionsOptionsFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // OR-ing the bit keeps any refresh already requested instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Id 1 is the same fragment id that setVariable accepts, so observers of the binding see the
    // change.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no LiveData or observables, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and the mask cleared together under the lock, so a setFragment that
      // arrives mid-bind sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.galretro.community.ui.checkin.subviews.CheckInEditionsOptionsFragment fragment = mFragment;
    OnClickListenerImpl fragmentEditVitalAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 fragmentDeleteVitalAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null fragment both listener locals stay null, so the calls below remove any earlier
      // click listeners.
      if (fragment != null) {
        // read fragment::editVitalAndroidViewView
        fragmentEditVitalAndroidViewViewOnClickListener = (((mFragmentEditVitalAndroidViewViewOnClickListener == null) ? (mFragmentEditVitalAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentEditVitalAndroidViewViewOnClickListener).setValue(fragment));
        // read fragment::deleteVitalAndroidViewView
        fragmentDeleteVitalAndroidViewViewOnClickListener = (((mFragmentDeleteVitalAndroidViewViewOnClickListener == null) ? (mFragmentDeleteVitalAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentDeleteVitalAndroidViewViewOnClickListener).setValue(fragment));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after setFragment(f), the mask is 0x1 and 0x1 & 0x3 is nonzero, so both layouts
      // get listeners that target f.
      this.mboundView1.setOnClickListener(fragmentEditVitalAndroidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(fragmentDeleteVitalAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private app.galretro.community.ui.checkin.subviews.CheckInEditionsOptionsFragment value;
    public OnClickListenerImpl setValue(app.galretro.community.ui.checkin.subviews.CheckInEditionsOptionsFragment value) {
      this.value = value;
      // A null value makes setValue return null rather than a listener; that is how clearing the
      // fragment detaches the click handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to whichever fragment was last passed to setValue.
      this.value.editVital(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private app.galretro.community.ui.checkin.subviews.CheckInEditionsOptionsFragment value;
    public OnClickListenerImpl1 setValue(app.galretro.community.ui.checkin.subviews.CheckInEditionsOptionsFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Same pattern as the edit listener, but it calls deleteVital.
      this.value.deleteVital(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
    flag mapping end*/
}
