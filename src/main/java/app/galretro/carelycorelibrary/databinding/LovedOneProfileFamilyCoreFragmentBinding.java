/*
 * Defines the typed binding for the loved_one_profile_family_core_fragment layout. It holds final
 * references to that layout's views and two bindable variables, a view model and a fragment, and
 * offers static factories that inflate or bind the layout. A caller gets an instance from inflate
 * or bind, then calls setViewModel and setFragment; the concrete subclass decides how those
 * setters mark changes and schedule a rebind. The factory overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path uses the same
 * layout id.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setViewModel and setFragment have no body here; the subclass in this package
 * supplies them together with the dirty-flag and rebind logic.
 */
public abstract class LovedOneProfileFamilyCoreFragmentBinding extends ViewDataBinding {
  /**
   * The header and the collapsed toolbar each have their own back button, edit button and name
   * text. The subclass gives each pair the same listener or value, so both copies always act and
   * read alike.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backButtonToolbar;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final SimpleDraweeView draweeViewPhotoToolbar;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button editButtonToolbar;

  @NonNull
  public final ViewPager familyViewPager;

  @NonNull
  public final ConstraintLayout headerBlurredContainer;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final TextView lovedOneNameTextView;

  @NonNull
  public final TextView lovedOneNameTextViewToolbar;

  @NonNull
  public final SimpleDraweeView lovedOneViewPhoto;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @Bindable
  protected LovedOneProfileViewModel mViewModel;

  /**
   * Supplies the click handlers for the back and edit buttons. It is null until setFragment is
   * called, and while it is null the buttons get no listener.
   */
  @Bindable
  protected LovedOneProfileFamilyFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass in this
   * package passes 2, one for edit-button visibility and one for the name. The view arguments are
   * taken from the subclass's bindings array in a fixed index order.
   */
  protected LovedOneProfileFamilyCoreFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView backButtonToolbar,
      ConstraintLayout containerToolbar, SimpleDraweeView draweeViewPhotoToolbar, Button editButton,
      Button editButtonToolbar, ViewPager familyViewPager, ConstraintLayout headerBlurredContainer,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      CoordinatorLayout htabMaincontent, TextView lovedOneNameTextView,
      TextView lovedOneNameTextViewToolbar, SimpleDraweeView lovedOneViewPhoto, TabLayout tabs,
      LinearLayout titleContainer, Toolbar toolbar, View toolbarShadow,
      LinearLayout toolbarTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonToolbar = backButtonToolbar;
    this.containerToolbar = containerToolbar;
    this.draweeViewPhotoToolbar = draweeViewPhotoToolbar;
    this.editButton = editButton;
    this.editButtonToolbar = editButtonToolbar;
    this.familyViewPager = familyViewPager;
    this.headerBlurredContainer = headerBlurredContainer;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabMaincontent = htabMaincontent;
    this.lovedOneNameTextView = lovedOneNameTextView;
    this.lovedOneNameTextViewToolbar = lovedOneNameTextViewToolbar;
    this.lovedOneViewPhoto = lovedOneViewPhoto;
    this.tabs = tabs;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  public abstract void setViewModel(@Nullable LovedOneProfileViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none was set.
   */
  @Nullable
  public LovedOneProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable LovedOneProfileFamilyFragment fragment);

  @Nullable
  public LovedOneProfileFamilyFragment getFragment() {
    return mFragment;
  }

  /**
   * root and attachToRoot mean the same as in LayoutInflater.inflate. With attachToRoot true the
   * inflated views are added under root.
   */
  @NonNull
  public static LovedOneProfileFamilyCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent used to look up custom binding adapters, and null is
   * accepted. This call and the two-argument variant below are where inflation actually happens.
   */
  @NonNull
  @Deprecated
  public static LovedOneProfileFamilyCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LovedOneProfileFamilyCoreFragmentBinding>inflateInternal(inflater, R.layout.loved_one_profile_family_core_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static LovedOneProfileFamilyCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovedOneProfileFamilyCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LovedOneProfileFamilyCoreFragmentBinding>inflateInternal(inflater, R.layout.loved_one_profile_family_core_fragment, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it does no inflation itself.
   */
  public static LovedOneProfileFamilyCoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LovedOneProfileFamilyCoreFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework's bind is keyed by layout id and returns a ViewDataBinding. The cast holds
    // only if the view came from loved_one_profile_family_core_fragment.
    return (LovedOneProfileFamilyCoreFragmentBinding)bind(component, view, R.layout.loved_one_profile_family_core_fragment);
  }
}
