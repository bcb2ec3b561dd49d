/*
 * Concrete binding for care_feed_fragment that finds its twelve views, tracks pending work in a
 * dirty-flag word, and stores the fragment and view model without reading them anywhere.
 * Construction runs mapBindings over the view tree into a twelve-slot array and passes the slots
 * to the parent constructor by index. It then calls invalidateAll so that a rebind is requested.
 * Because there is nothing to bind, executeBindings only clears the flags, and hasPendingBindings
 * reads those flags.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;

public class CareFeedFragmentBindingImpl extends CareFeedFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The floatingMenu id comes from the
    // imported core library R, and the rest come from the app's R. Slots 0 and 1 are not listed,
    // so mapBindings finds those two views without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.floatingMenu, 2);
    sViewsWithIds.put(app.galretro.community.R.id.coordinatorContainer, 3);
    sViewsWithIds.put(app.galretro.community.R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(app.galretro.community.R.id.recyclerViewCareFeed, 5);
    sViewsWithIds.put(app.galretro.community.R.id.emptyCareFeedContainer, 6);
    sViewsWithIds.put(app.galretro.community.R.id.careFeedEmpty, 7);
    sViewsWithIds.put(app.galretro.community.R.id.textViewNoMessages, 8);
    sViewsWithIds.put(app.galretro.community.R.id.textViewNoMessagesHint, 9);
    sViewsWithIds.put(app.galretro.community.R.id.progressBar, 10);
    sViewsWithIds.put(app.galretro.community.R.id.blurredContainer, 11);
  }

  public CareFeedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 12 is the highest slot used, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CareFeedFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.ProgressBar) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // The two views mapped outside sViewsWithIds, slots 0 and 1, have their tags cleared once
    // mapping is done.
    this.careFeedListContainer.setTag(null);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already run by this point, so this replaces the all-ones start
    // value with 0x4 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Example: after construction the flags are 0x4, so hasPendingBindings returns true; one
        // executeBindings call drops them to 0, after which it returns false.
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
    // Unknown ids return false so the caller knows the variable was not accepted. A value of the
    // wrong type for id 1 or 3 throws ClassCastException at the cast.
    boolean variableSet = true;
    // variable ids: 1 = fragment, 3 = viewmodel
    if (1 == variableId) {
      setFragment((app.galretro.community.ui.carefeed.CareFeedFragment) variable);
    }
    else if (3 == variableId) {
      setViewmodel((app.galretro.community.ui.carefeed.CareFeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable app.galretro.community.ui.carefeed.CareFeedFragment Fragment) {
    // Only stores the reference; no flag is set and no rebind is requested, since executeBindings
    // never reads it.
    this.mFragment = Fragment;
  }

  @Override
  public void setViewmodel(@Nullable app.galretro.community.ui.carefeed.CareFeedViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so there are no observed fields and no
    // change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
