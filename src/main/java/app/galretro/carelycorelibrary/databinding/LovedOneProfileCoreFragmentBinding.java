/*
 * Declares an abstract binding for the loved-one profile layout. It holds a final reference to
 * each of that layout's views and two bindable variables, a view model and a fragment, whose
 * setters are left abstract so a subclass can turn them into view updates. Callers get an instance
 * from the static inflate overloads, which build the layout from
 * R.layout.loved_one_profile_core_fragment, or from bind, which wraps a view that is already
 * inflated. Each overload without a component argument forwards to its sibling and passes
 * DataBindingUtil's default component.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFragment;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The getters here only read the protected fields, so an implementation of setViewModel and
 * setFragment must store into mViewModel and mFragment or the getters will keep returning stale
 * values.
 */
public abstract class LovedOneProfileCoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backButtonToolbar;

  @NonNull
  public final ConstraintLayout birthdayContainer;

  @NonNull
  public final View birthdayDivider;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final ConstraintLayout conditionsContainer;

  @NonNull
  public final TextView conditionsTitle;

  @NonNull
  public final LinearLayout contactsOptions;

  @NonNull
  public final LinearLayout contactsOptionsToolbar;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final SimpleDraweeView draweeViewPhotoToolbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageButton integrationsButton;

  @NonNull
  public final ImageButton integrationsButtonToolbar;

  @NonNull
  public final CoordinatorLayout lovedOneCoordinatorLayout;

  @NonNull
  public final TextView lovedOneNameTextView;

  @NonNull
  public final TextView lovedOneNameTextViewToolbar;

  @NonNull
  public final SimpleDraweeView lovedOneViewPhoto;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView phoneIconToolbar;

  @NonNull
  public final TextView phoneValueTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final ImageView smsIconToolbar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LovedOneProfileViewModel mViewModel;

  /**
   * Same arrangement as mViewModel, for the fragment that the implementation wires to click
   * handlers.
   */
  @Bindable
  protected LovedOneProfileFragment mFragment;

  /**
   * The view arguments are positional, so passing two views of the same type in swapped order (for
   * example the two Guidelines or the two toolbar ImageViews) still compiles but binds the wrong
   * view to the field.
   */
  protected LovedOneProfileCoreFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView backButtonToolbar,
      ConstraintLayout birthdayContainer, View birthdayDivider, TextView birthdayLabel,
      TextView birthdayValue, ConstraintLayout conditionsContainer, TextView conditionsTitle,
      LinearLayout contactsOptions, LinearLayout contactsOptionsToolbar,
      ConstraintLayout containerHeader, ConstraintLayout containerToolbar,
      SimpleDraweeView draweeViewPhotoToolbar, Guideline guideline, Guideline guidelineToolbar,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      ImageButton integrationsButton, ImageButton integrationsButtonToolbar,
      CoordinatorLayout lovedOneCoordinatorLayout, TextView lovedOneNameTextView,
      TextView lovedOneNameTextViewToolbar, SimpleDraweeView lovedOneViewPhoto,
      ConstraintLayout phoneContainer, View phoneDivider, ImageView phoneIcon,
      ImageView phoneIconToolbar, TextView phoneValueTextView, RecyclerView recyclerView,
      ImageView smsIcon, ImageView smsIconToolbar, Toolbar toolbar) {
    // The root view and the count of observable local fields go to ViewDataBinding before any view
    // is stored, because the base class sizes its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonToolbar = backButtonToolbar;
    this.birthdayContainer = birthdayContainer;
    this.birthdayDivider = birthdayDivider;
    this.birthdayLabel = birthdayLabel;
    this.birthdayValue = birthdayValue;
    this.conditionsContainer = conditionsContainer;
    this.conditionsTitle = conditionsTitle;
    this.contactsOptions = contactsOptions;
    this.contactsOptionsToolbar = contactsOptionsToolbar;
    this.containerHeader = containerHeader;
    this.containerToolbar = containerToolbar;
    this.draweeViewPhotoToolbar = draweeViewPhotoToolbar;
    this.guideline = guideline;
    this.guidelineToolbar = guidelineToolbar;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.integrationsButton = integrationsButton;
    this.integrationsButtonToolbar = integrationsButtonToolbar;
    this.lovedOneCoordinatorLayout = lovedOneCoordinatorLayout;
    this.lovedOneNameTextView = lovedOneNameTextView;
    this.lovedOneNameTextViewToolbar = lovedOneNameTextViewToolbar;
    this.lovedOneViewPhoto = lovedOneViewPhoto;
    this.phoneContainer = phoneContainer;
    this.phoneDivider = phoneDivider;
    this.phoneIcon = phoneIcon;
    this.phoneIconToolbar = phoneIconToolbar;
    this.phoneValueTextView = phoneValueTextView;
    this.recyclerView = recyclerView;
    this.smsIcon = smsIcon;
    this.smsIconToolbar = smsIconToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Takes null, which leaves the view-model-driven views with null values at the next rebind.
   */
  public abstract void setViewModel(@Nullable LovedOneProfileViewModel viewModel);

  @Nullable
  public LovedOneProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes null, which leaves the click handlers that depend on the fragment unset at the next
   * rebind.
   */
  public abstract void setFragment(@Nullable LovedOneProfileFragment fragment);

  @Nullable
  public LovedOneProfileFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static LovedOneProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovedOneProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding object are both handed to
    // ViewDataBinding.inflateInternal with this layout's id; root may be null, and attachToRoot
    // decides whether the inflated view is added to it.
    return ViewDataBinding.<LovedOneProfileCoreFragmentBinding>inflateInternal(inflater, R.layout.loved_one_profile_core_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LovedOneProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovedOneProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LovedOneProfileCoreFragmentBinding>inflateInternal(inflater, R.layout.loved_one_profile_core_fragment, null, false, component);
  }

  public static LovedOneProfileCoreFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LovedOneProfileCoreFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from loved_one_profile_core_fragment, which is the
    // layout id passed to bind.
    return (LovedOneProfileCoreFragmentBinding)bind(component, view, R.layout.loved_one_profile_core_fragment);
  }
}
