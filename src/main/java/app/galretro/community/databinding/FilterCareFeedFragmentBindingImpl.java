/*
 * Concrete binding for the filter care feed layout. The constructor maps seven views into binding
 * slots, clears their tags and calls invalidateAll so that the first binding pass runs.
 * setFragment sets a dirty bit and requests a rebind. executeBindings then wraps the fragment in
 * two reusable listener objects, so clicks on the close and reset buttons call its onCloseClicked
 * and onResetButton methods. All reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed.FilterCareFeedFragment;
import app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed.FilterCareFeedViewModel;

public class FilterCareFeedFragmentBindingImpl extends FilterCareFeedFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding slots 3 to 6; these views are found by id rather than by binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerContainer, 3);
    sViewsWithIds.put(R.id.textViewTitle, 4);
    sViewsWithIds.put(R.id.shadow, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  /**
   * Cached listener objects, created on the first pass that has a non-null fragment and reused
   * afterwards through setValue.
   */
  private FilterCareFeedFragmentBindingImpl.OnClickListenerImpl mFragmentOnCloseClickedAndroidViewViewOnClickListener;
  private FilterCareFeedFragmentBindingImpl.OnClickListenerImpl1 mFragmentOnResetButtonAndroidViewViewOnClickListener;

  /**
   * Pending-change bits: 0x1 means the fragment changed and 0x4 means everything must be rebound.
   * The value -1 sets every bit, so the binding counts as dirty even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FilterCareFeedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: slot 0 is the root container, slots 1 and 2 are the close and reset buttons,
    // and slots 3 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FilterCareFeedFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tags on the tagged views now that they have been mapped into slots.
    this.closeButton.setTag(null);
    this.container.setTag(null);
    this.resetButton.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings call sets the click listeners even if
    // no fragment is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x4 alone passes the 0x5 test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a rebind is still due; executeBindings resets the flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 1 stands for the fragment variable and id 3 for the view model variable; any other id
    // returns false, which tells the caller this binding has no such variable.
    boolean variableSet = true;
    if (1 == variableId) {
      setFragment((app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed.FilterCareFeedFragment) variable);
    }
    else if (3 == variableId) {
      setViewmodel((app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed.FilterCareFeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable FilterCareFeedFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 1, the fragment, and then schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable FilterCareFeedViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets new
      // bits, which a later pass will handle.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterCareFeedFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentOnCloseClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener fragmentOnResetButtonAndroidViewViewOnClickListener = null;

    // Example: after setFragment alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
    // listeners are refreshed; the initial 0x4 passes the same test.
    if ((dirtyFlags & 0x5L) != 0) {

        if (fragment != null) {
            // read fragment::onCloseClicked
            fragmentOnCloseClickedAndroidViewViewOnClickListener = ((mFragmentOnCloseClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnCloseClickedAndroidViewViewOnClickListener = new FilterCareFeedFragmentBindingImpl.OnClickListenerImpl()) : mFragmentOnCloseClickedAndroidViewViewOnClickListener).setValue(fragment);
            // read fragment::onResetButton
            fragmentOnResetButtonAndroidViewViewOnClickListener = ((mFragmentOnResetButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnResetButtonAndroidViewViewOnClickListener = new FilterCareFeedFragmentBindingImpl.OnClickListenerImpl1()) : mFragmentOnResetButtonAndroidViewViewOnClickListener).setValue(fragment);
        }

        // With a null fragment both locals stay null, so these calls remove any listeners set
        // earlier.
        this.closeButton.setOnClickListener(fragmentOnCloseClickedAndroidViewViewOnClickListener);
        this.resetButton.setOnClickListener(fragmentOnResetButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FilterCareFeedFragment value;
        public OnClickListenerImpl setValue(FilterCareFeedFragment value) {
            this.value = value;
            // Returns null when value is null, so the caller removes the listener instead of
            // installing one that would call a null fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the fragment stored by the most recent setValue.
            this.value.onCloseClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FilterCareFeedFragment value;
        public OnClickListenerImpl1 setValue(FilterCareFeedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetButton(arg0); 
        }
    }
}
