/*
 * Implements the loved-one profile header binding. It copies the name and the edit-button
 * visibility from the view model into the paired header and toolbar views, and it sends back and
 * edit clicks to the fragment. Setters and LiveData change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of the mask under the object lock,
 * clears it, and updates only the views whose input bits are set. The bits are 0x1 for edit
 * visibility, 0x2 for name, 0x4 for fragment, 0x8 for view model and 0x10 for invalidate-all.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

public class LovedOneProfileFamilyCoreFragmentBindingImpl extends LovedOneProfileFamilyCoreFragmentBinding  {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the ids of views that have an id but no expression to their slots, 7 to 18, in the
   * bindings array. Slots 0 to 6 are not in this map; mapBindings finds them by their tags, which
   * the constructor then clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.htab_appbar, 7);
    sViewsWithIds.put(R.id.htab_collapse_toolbar, 8);
    sViewsWithIds.put(R.id.titleContainer, 9);
    sViewsWithIds.put(R.id.lovedOneViewPhoto, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.containerToolbar, 12);
    sViewsWithIds.put(R.id.toolbarTitleContainer, 13);
    sViewsWithIds.put(R.id.draweeViewPhotoToolbar, 14);
    sViewsWithIds.put(R.id.tabs, 15);
    sViewsWithIds.put(R.id.headerBlurredContainer, 16);
    sViewsWithIds.put(R.id.toolbar_shadow, 17);
    sViewsWithIds.put(R.id.familyViewPager, 18);
  }
  // listeners
  private OnClickListenerImpl mFragmentOnEditButtonAndroidViewViewOnClickListener;
  /**
   * Both listener fields are created lazily in executeBindings and reused on every later rebind.
   * setValue points them at a new fragment instead of creating a new object.
   */
  private OnClickListenerImpl1 mFragmentOnBackClickedAndroidViewViewOnClickListener;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the view tree under root and fills a 19-slot array, indices 0 to 18. Index 0
   * is the root CoordinatorLayout.
   */
  public LovedOneProfileFamilyCoreFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private LovedOneProfileFamilyCoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of local fields: slot 0 is isEditButtonVisible and slot 1 is name. These
    // match the cases in onFieldChange and the calls to updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        , (android.view.View) bindings[17]
        , (android.widget.LinearLayout) bindings[13]
        );
    // Clears the lookup tags on the seven views that carry expressions, slots 0 to 6.
    this.backButton.setTag(null);
    this.backButtonToolbar.setTag(null);
    this.editButton.setTag(null);
    this.editButtonToolbar.setTag(null);
    this.htabMaincontent.setTag(null);
    this.lovedOneNameTextView.setTag(null);
    this.lovedOneNameTextViewToolbar.setTag(null);
    // Records this binding on the root view so the static bind(view) can find it again.
    setRootTag(root);
    // Marks every input dirty and schedules the first pass. Without it the views would stay empty
    // until a setter or LiveData fired.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x10 instead of ORing it in. Every section of executeBindings tests a mask that
        // contains 0x10 (0x14, 0x19 and 0x1a), so the next pass runs all of them.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the mask under the same lock the setters use, so a bit one of them has just set is
    // seen.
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
      setFragment((app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x4, so only the listener section runs again, then notifies BR.fragment observers and
   * schedules a rebind. A null fragment is accepted and leads to null click listeners on all four
   * buttons.
   */
  public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  /**
   * Sets bit 0x8, which is part of both 0x19 and 0x1a. A new view model therefore re-reads both
   * LiveData, moves both observations to the new objects, and refreshes the visibility and the
   * name.
   */
  public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEditButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * A LiveData change arrives as BR._all. It sets bit 0x1, which is part of 0x19 only, so just the
   * visibility section runs again.
   */
  private boolean onChangeViewModelIsEditButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEditButtonVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2, which is part of 0x1a only, so only the two name texts are refreshed.
   */
  private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing the mask form one locked step. A bit set after it stays in
    // mDirtyFlags for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameGetValue = null;
    int viewModelIsEditButtonVisibleViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelIsEditButtonVisibleValue = null;
    // Each field is read once into a local, so the whole pass works with one fragment and one view
    // model.
    app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment fragment = mFragment;
    OnClickListenerImpl fragmentOnEditButtonAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 fragmentOnBackClickedAndroidViewViewOnClickListener = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEditButtonVisible = null;
    app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileViewModel viewModel = mViewModel;

      // Runs when the fragment changed or all inputs were invalidated. With a null fragment both
      // listener locals stay null.
      if ((dirtyFlags & 0x14L) != 0) {

        if(fragment != null) {
          // read fragment::onEditButton, reusing the cached listener
          if (mFragmentOnEditButtonAndroidViewViewOnClickListener == null) {
            mFragmentOnEditButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          // setValue points the cached listener at the fragment and returns it; for a null
          // fragment it returns null.
          fragmentOnEditButtonAndroidViewViewOnClickListener = mFragmentOnEditButtonAndroidViewViewOnClickListener.setValue(fragment);
          // read fragment::onBackClicked, reusing the cached listener
          if (mFragmentOnBackClickedAndroidViewViewOnClickListener == null) {
            mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
          }
          fragmentOnBackClickedAndroidViewViewOnClickListener = mFragmentOnBackClickedAndroidViewViewOnClickListener.setValue(fragment);
        }
      }
      // Runs when the view model, its visibility LiveData, or all inputs changed.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.isEditButtonVisible()
          viewModelIsEditButtonVisible = viewModel.isEditButtonVisible();
        }

        // Moves observation slot 0 to the current LiveData, or drops it when that LiveData is
        // null. A replaced view model then no longer triggers this binding.
        updateLiveDataRegistration(0, viewModelIsEditButtonVisible);


        if (viewModelIsEditButtonVisible != null) {
          // read viewModel.isEditButtonVisible().getValue()
          viewModelIsEditButtonVisibleValue = viewModelIsEditButtonVisible.getValue();
        }

        // safeUnbox turns null into false. A missing view model, a null LiveData or a null value
        // all give GONE, and only true gives VISIBLE.
        viewModelIsEditButtonVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditButtonVisibleValue)
            ? android.view.View.VISIBLE
            : android.view.View.GONE;
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }

        // Moves observation slot 1 to the current name LiveData, the same way as slot 0 above.
        updateLiveDataRegistration(1, viewModelName);


        // With no view model, or with a null LiveData, the text stays null.
        if (viewModelName != null) {
          // read viewModel.name.getValue()
          viewModelNameGetValue = viewModelName.getValue();
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {

        // The header and toolbar edit buttons always share one visibility.
        this.editButton.setVisibility(viewModelIsEditButtonVisibleViewVISIBLEViewGONE);
        this.editButtonToolbar.setVisibility(viewModelIsEditButtonVisibleViewVISIBLEViewGONE);
      }
      if ((dirtyFlags & 0x14L) != 0) {

        // The header copy and the toolbar copy of each action share one listener instance.
        this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
        this.backButtonToolbar.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
        this.editButton.setOnClickListener(fragmentOnEditButtonAndroidViewViewOnClickListener);
        this.editButtonToolbar.setOnClickListener(fragmentOnEditButtonAndroidViewViewOnClickListener);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        // Both name views get the same value, which may be null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lovedOneNameTextView, viewModelNameGetValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lovedOneNameTextViewToolbar, viewModelNameGetValue);
      }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment value;
    /**
     * Returns null for a null fragment, so the result can go straight to setOnClickListener and
     * clear the listener.
     */
    public OnClickListenerImpl setValue(app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Calls onEditButton on the fragment last given to setValue. The listener is installed only
      // when setValue returned it, so value is non-null at that point.
      this.value.onEditButton(view); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment value;
    /**
     * Works the same way as OnClickListenerImpl: it returns null for a null fragment and otherwise
     * itself.
     */
    public OnClickListenerImpl1 setValue(app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Calls onBackClicked on the fragment last given to setValue; both back buttons share this
      // instance.
      this.value.onBackClicked(view); 
    }
  }
}
