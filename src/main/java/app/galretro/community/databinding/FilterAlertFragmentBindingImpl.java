/*
 * Implements the filter alert binding: it locates the layout's views, wires the close, apply and
 * reset controls to the fragment's click handlers, and shows the progress bar only while the view
 * model's isLoading LiveData holds true. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object's lock and updates only the views that depend on them. Listener objects are cached per
 * binding and re-pointed at the current fragment on each rebind, and a null fragment clears all
 * three click listeners.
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
import app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment;
import app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertViewModel;

public class FilterAlertFragmentBindingImpl extends FilterAlertFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression sit at fixed slots 5 to 8 of the binding
    // array; slots 0 to 4 are the root and the views that carry expressions, located through their
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerContainer, 5);
    sViewsWithIds.put(R.id.textViewTitle, 6);
    sViewsWithIds.put(R.id.shadow, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }

  // views
  @NonNull
  private final TextView mboundView2;

  // variables
  private FilterAlertFragmentBindingImpl.OnClickListenerImpl mFragmentOnApplyClickedAndroidViewViewOnClickListener;
  /**
   * The three cached listeners are created on first need and then reused, each holding the
   * fragment it forwards clicks to.
   */
  private FilterAlertFragmentBindingImpl.OnClickListenerImpl1 mFragmentOnCloseClickedAndroidViewViewOnClickListener;
  private FilterAlertFragmentBindingImpl.OnClickListenerImpl2 mFragmentOnResetButtonAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 isLoading value changed, 0x2 fragment set, 0x4 view model set, 0x8 full invalidate.
   * Starting at -1 marks everything pending until the constructor's invalidateAll replaces it with
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  public FilterAlertFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root, four views with expressions and four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FilterAlertFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // One local observable field, slot 0, which executeBindings uses for the view model's
    // isLoading LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that were used to locate the bound views during mapping.
    this.closeButton.setTag(null);
    this.container.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.progressBar.setTag(null);
    this.resetButton.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to apply every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because 0x8 on its own already matches both the listener mask
        // 0xa and the loading mask 0xd.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter call or LiveData change until the next executeBindings resets the
        // flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 and 3 are the binding ids of fragment and viewmodel; any other id returns false. A value
    // of the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
      setFragment((FilterAlertFragment) variable);
    }
    else if (3 == variableId) {
      setViewmodel((FilterAlertViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable FilterAlertFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Only the listener mask 0xa includes bit 0x2, so a new fragment re-wires the click
      // listeners without touching the progress bar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewmodel(@Nullable FilterAlertViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x4 falls in mask 0xd, so the next rebind reads isLoading from the new view model and
      // moves the LiveData observation to it; the listeners are left alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the LiveData registered in executeBindings; the constructor declared a single
        // local field, so no other slot exists.
        return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
    // fieldId 0 is what a LiveData value change reports; returning true lets the base class
    // schedule a rebind, which recomputes the progress bar visibility through bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a change that arrives while this method runs
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewmodelIsLoadingGetValue = null;
    int viewmodelIsLoadingViewVISIBLEViewINVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
    app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment fragment = mFragment;
    app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertViewModel viewmodel = mViewmodel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue = false;
    app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment fragmentOnApplyClickedAndroidViewViewOnClickListener = null;
    FilterAlertFragmentBindingImpl.OnClickListenerImpl fragmentOnApplyClickedAndroidViewViewOnClickListenerViewmodelIh = null;
    app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment fragmentOnCloseClickedAndroidViewViewOnClickListener = null;
    FilterAlertFragmentBindingImpl.OnClickListenerImpl1 fragmentOnCloseClickedAndroidViewViewOnClickListenerViewmodelIh = null;
    app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment fragmentOnResetButtonAndroidViewViewOnClickListener = null;
    FilterAlertFragmentBindingImpl.OnClickListenerImpl2 fragmentOnResetButtonAndroidViewViewOnClickListenerViewmodelIh = null;

    // Example: after setFragment alone the flags are 0x2; 0x2 & 0xa is nonzero, so the listeners
    // are refreshed, while 0x2 & 0xd is zero, so the loading block is skipped.
    if ((dirtyFlags & 0xaL) != 0) {
      // read fragment
      fragmentOnApplyClickedAndroidViewViewOnClickListener = fragment;
      // read fragment::onApplyClicked
      if (fragmentOnApplyClickedAndroidViewViewOnClickListener != null) {
        // read !(fragment == null)
        fragmentOnApplyClickedAndroidViewViewOnClickListenerViewmodelIh = ((mFragmentOnApplyClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnApplyClickedAndroidViewViewOnClickListener = new FilterAlertFragmentBindingImpl.OnClickListenerImpl()) : mFragmentOnApplyClickedAndroidViewViewOnClickListener).setValue(fragmentOnApplyClickedAndroidViewViewOnClickListener);
      }

      // read fragment
      fragmentOnCloseClickedAndroidViewViewOnClickListener = fragment;
      // read fragment::onCloseClicked
      if (fragmentOnCloseClickedAndroidViewViewOnClickListener != null) {
        // read !(fragment == null)
        fragmentOnCloseClickedAndroidViewViewOnClickListenerViewmodelIh = ((mFragmentOnCloseClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnCloseClickedAndroidViewViewOnClickListener = new FilterAlertFragmentBindingImpl.OnClickListenerImpl1()) : mFragmentOnCloseClickedAndroidViewViewOnClickListener).setValue(fragmentOnCloseClickedAndroidViewViewOnClickListener);
      }

      // read fragment
      fragmentOnResetButtonAndroidViewViewOnClickListener = fragment;
      // read fragment::onResetButton
      if (fragmentOnResetButtonAndroidViewViewOnClickListener != null) {
        // read !(fragment == null)
        fragmentOnResetButtonAndroidViewViewOnClickListenerViewmodelIh = ((mFragmentOnResetButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnResetButtonAndroidViewViewOnClickListener = new FilterAlertFragmentBindingImpl.OnClickListenerImpl2()) : mFragmentOnResetButtonAndroidViewViewOnClickListener).setValue(fragmentOnResetButtonAndroidViewViewOnClickListener);
      }
    }
    // A null view model, null LiveData or null value all unbox to false, so the progress bar
    // becomes INVISIBLE, which keeps its space in the layout, unlike GONE.
    if ((dirtyFlags & 0xdL) != 0) {



          // read viewmodel.isLoading()
          viewmodelIsLoading = (viewmodel != null) ? viewmodel.isLoading() : null;


          // Passing null when there is no view model drops the earlier observation held in slot 0.
          updateLiveDataRegistration(0, viewmodelIsLoading);


          // read ViewmodelIsLoading.getValue()
          viewmodelIsLoadingGetValue = (viewmodelIsLoading != null) ? viewmodelIsLoading.getValue() : null;


          // read androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelIsLoading.getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
      if((dirtyFlags & 0xdL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


          // read androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelIsLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
          viewmodelIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // When the fragment is null the three listener locals stay null, so these calls remove any
      // earlier listeners.
      this.closeButton.setOnClickListener(fragmentOnCloseClickedAndroidViewViewOnClickListenerViewmodelIh);
      // mboundView2, the view in slot 2, has no public field and receives the apply handler.
      this.mboundView2.setOnClickListener(fragmentOnApplyClickedAndroidViewViewOnClickListenerViewmodelIh);
      this.resetButton.setOnClickListener(fragmentOnResetButtonAndroidViewViewOnClickListenerViewmodelIh);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Runs only when isLoading, the view model or a full invalidate is dirty, so swapping the
      // fragment leaves visibility as it was.
      this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewINVISIBLE);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment value;
    /**
     * Returns null for a null fragment so that no listener is installed; otherwise it returns
     * itself, now pointing at the new fragment.
     */
    public OnClickListenerImpl setValue(app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this listener is installed, because executeBindings calls
      // setValue only with a non-null fragment.
      this.value.onApplyClicked(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment value;
    public OnClickListenerImpl1 setValue(app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards a click on the close control to the fragment's onCloseClicked, passing the
      // clicked view.
      this.value.onCloseClicked(arg0); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment value;
    public OnClickListenerImpl2 setValue(app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards a click on the reset control to the fragment's onResetButton, passing the clicked
      // view.
      this.value.onResetButton(arg0); 
    }
  }
}
