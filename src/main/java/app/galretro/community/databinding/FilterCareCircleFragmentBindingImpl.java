/*
 * Implements the care circle filter binding: it locates the layout's views and routes clicks on
 * the close, apply and reset controls to the bound fragment. Only the fragment drives any binding;
 * setting the view model just stores it, and no fields are observed, so the views change only
 * through setFragment or invalidateAll. Both set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and re-points the cached
 * listeners at the current fragment, or clears them when it is null.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment;
import app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleViewModel;

public class FilterCareCircleFragmentBindingImpl extends FilterCareCircleFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-only views take fixed slots 4 to 7; slots 0 to 3 are the root, the close button, the
    // apply view and the reset button, located through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerContainer, 4);
    sViewsWithIds.put(R.id.textViewTitle, 5);
    sViewsWithIds.put(R.id.shadow, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  // views
  @NonNull
  private final TextView mboundView2;

  // variables
  private FilterCareCircleFragmentBindingImpl.OnClickListenerImpl mFragmentOnApplyClickedAndroidViewViewOnClickListener;
  /**
   * Cached listeners are created once and reused across rebinds, each re-pointed at the current
   * fragment.
   */
  private FilterCareCircleFragmentBindingImpl.OnClickListenerImpl1 mFragmentOnCloseClickedAndroidViewViewOnClickListener;
  private FilterCareCircleFragmentBindingImpl.OnClickListenerImpl2 mFragmentOnResetButtonAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 fragment set, 0x4 full invalidate. Starting at -1 leaves everything pending until
   * the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public FilterCareCircleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root, three views with expressions and four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FilterCareCircleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Zero local fields, so no LiveData or observable is watched by this binding.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.closeButton.setTag(null);
    this.container.setTag(null);
    // Slot 2 has no public field and is kept here to receive the apply handler.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.resetButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies within the mask 0x5 that executeBindings tests, so a full invalidate rewires
        // all three listeners.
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
    // 1 and 3 are the binding ids of fragment and viewmodel; any other id returns false, and a
    // value of the wrong type fails at the cast.
    if (1 == variableId) {
      setFragment((FilterCareCircleFragment) variable);
    }
    else if (3 == variableId) {
      setViewmodel((FilterCareCircleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable FilterCareCircleFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x1 also lies in mask 0x5, so the next rebind re-points the three listeners at this
      // fragment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewmodel(@Nullable FilterCareCircleViewModel Viewmodel) {
    // Only stores the reference, with no dirty bit, no property notification and no rebind, since
    // nothing in executeBindings reads the view model; getViewmodel still returns it.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered as an observed field, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing inside the lock lets a setFragment that arrives during the rest of
      // this method set fresh bits for another pass.
      mDirtyFlags = 0;
    }
    app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment fragment = mFragment;
    app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment fragmentOnApplyClickedAndroidViewViewOnClickListener = null;
    FilterCareCircleFragmentBindingImpl.OnClickListenerImpl fragmentOnApplyClickedAndroidViewViewOnClickListenerViewmodelIh = null;
    app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment fragmentOnCloseClickedAndroidViewViewOnClickListener = null;
    FilterCareCircleFragmentBindingImpl.OnClickListenerImpl1 fragmentOnCloseClickedAndroidViewViewOnClickListenerViewmodelIh = null;
    app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment fragmentOnResetButtonAndroidViewViewOnClickListener = null;
    FilterCareCircleFragmentBindingImpl.OnClickListenerImpl2 fragmentOnResetButtonAndroidViewViewOnClickListenerViewmodelIh = null;

    // Example: right after construction the flags are 0x4, and 0x4 & 0x5 is nonzero; after only
    // setFragment they are 0x1, and 0x1 & 0x5 is also nonzero.
    if ((dirtyFlags & 0x5L) != 0) {
      // read fragment
      fragmentOnApplyClickedAndroidViewViewOnClickListener = fragment;
      // read fragment::onApplyClicked
      if (fragmentOnApplyClickedAndroidViewViewOnClickListener != null) {
        // read !(fragment == null)
        fragmentOnApplyClickedAndroidViewViewOnClickListenerViewmodelIh = ((mFragmentOnApplyClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnApplyClickedAndroidViewViewOnClickListener = new FilterCareCircleFragmentBindingImpl.OnClickListenerImpl()) : mFragmentOnApplyClickedAndroidViewViewOnClickListener).setValue(fragmentOnApplyClickedAndroidViewViewOnClickListener);
      }

      // read fragment
      fragmentOnCloseClickedAndroidViewViewOnClickListener = fragment;
      // read fragment::onCloseClicked
      if (fragmentOnCloseClickedAndroidViewViewOnClickListener != null) {
        // read !(fragment == null)
        fragmentOnCloseClickedAndroidViewViewOnClickListenerViewmodelIh = ((mFragmentOnCloseClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnCloseClickedAndroidViewViewOnClickListener = new FilterCareCircleFragmentBindingImpl.OnClickListenerImpl1()) : mFragmentOnCloseClickedAndroidViewViewOnClickListener).setValue(fragmentOnCloseClickedAndroidViewViewOnClickListener);
      }

      // read fragment
      fragmentOnResetButtonAndroidViewViewOnClickListener = fragment;
      // read fragment::onResetButton
      if (fragmentOnResetButtonAndroidViewViewOnClickListener != null) {
        // read !(fragment == null)
        fragmentOnResetButtonAndroidViewViewOnClickListenerViewmodelIh = ((mFragmentOnResetButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnResetButtonAndroidViewViewOnClickListener = new FilterCareCircleFragmentBindingImpl.OnClickListenerImpl2()) : mFragmentOnResetButtonAndroidViewViewOnClickListener).setValue(fragmentOnResetButtonAndroidViewViewOnClickListener);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null fragment the listener locals remain null, so these calls remove any listeners
      // set on an earlier pass.
      this.closeButton.setOnClickListener(fragmentOnCloseClickedAndroidViewViewOnClickListenerViewmodelIh);
      this.mboundView2.setOnClickListener(fragmentOnApplyClickedAndroidViewViewOnClickListenerViewmodelIh);
      this.resetButton.setOnClickListener(fragmentOnResetButtonAndroidViewViewOnClickListenerViewmodelIh);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment value;
    public OnClickListenerImpl setValue(app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment value) {
      this.value = value;
      // Returns null for a null fragment so no listener is installed; otherwise it returns itself,
      // now aimed at the new fragment.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Sends a click on the apply view to the fragment's onApplyClicked; value is set because the
      // listener is installed only after a non-null setValue.
      this.value.onApplyClicked(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment value;
    public OnClickListenerImpl1 setValue(app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Sends a click on the close control to the fragment's onCloseClicked with the clicked view.
      this.value.onCloseClicked(arg0); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment value;
    public OnClickListenerImpl2 setValue(app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Sends a click on the reset control to the fragment's onResetButton with the clicked view.
      this.value.onResetButton(arg0); 
    }
  }
}
