/*
 * Abstract binding type for family_fragment: twelve final view fields cover a collapsing app bar
 * with header photos, title views, a toolbar, tabs, a NonSwipeableViewPager and a view-profile
 * button inside a coordinator root. A FamilyFragment and a FamilyViewModel are held as bindable
 * variables, and a subclass supplies their setters. The static factories either inflate
 * R.layout.family_fragment or bind an existing view tree through ViewDataBinding and cast the
 * result. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take a plain Object.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import app.galretro.community.R;
import app.galretro.community.ui.family.FamilyViewModel;
import app.galretro.community.ui.family.subviews.family.FamilyFragment;
import app.galretro.community.ui.family.subviews.family.NonSwipeableViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FamilyFragmentBinding extends ViewDataBinding {
  @Bindable
  protected FamilyFragment mFragment;

  @Bindable
  protected FamilyViewModel mViewmodel;

  @Nullable
  public FamilyViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable FamilyViewModel viewmodel);

  @Nullable
  public FamilyFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable FamilyFragment fragment);

  /**
   * Views arrive by position, so the subclass must keep this order. The two SimpleDraweeView
   * parameters share a type, and swapping them would still compile but exchange the header photo
   * and the toolbar photo.
   */
  protected FamilyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView draweeViewPhoto, SimpleDraweeView draweeViewPhotoToolbar,
      NonSwipeableViewPager familyViewPager, ConstraintLayout headerBlurredContainer,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      CoordinatorLayout htabMaincontent, TabLayout tabs, TextView textViewTitle,
      LinearLayout titleContainer, Toolbar toolbar, Button viewProfileButton) {
    // The superclass is set up first; each final view field is then assigned exactly once and
    // stays fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.draweeViewPhoto = draweeViewPhoto;
    this.draweeViewPhotoToolbar = draweeViewPhotoToolbar;
    this.familyViewPager = familyViewPager;
    this.headerBlurredContainer = headerBlurredContainer;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabMaincontent = htabMaincontent;
    this.tabs = tabs;
    this.textViewTitle = textViewTitle;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
    this.viewProfileButton = viewProfileButton;
  }

  public final SimpleDraweeView draweeViewPhoto;

  public final SimpleDraweeView draweeViewPhotoToolbar;

  public final NonSwipeableViewPager familyViewPager;

  public final ConstraintLayout headerBlurredContainer;

  public final AppBarLayout htabAppbar;

  public final CollapsingToolbarLayout htabCollapseToolbar;

  public final CoordinatorLayout htabMaincontent;

  public final TabLayout tabs;

  public final TextView textViewTitle;

  public final LinearLayout titleContainer;

  public final Toolbar toolbar;

  public final Button viewProfileButton;

  @NonNull
  public static FamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers without their own component use the
    // same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; attachToRoot decides whether
    // the view joins root or root only supplies layout parameters.
    return (FamilyFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.family_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // hierarchy itself.
    return (FamilyFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.family_fragment, null, false, component);
  }

  public static FamilyFragmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static FamilyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from family_fragment; the layout id is passed so the binding created
    // matches this layout.
    return (FamilyFragmentBinding)bind(component, view, R.layout.family_fragment);
  }
}
