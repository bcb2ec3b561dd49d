/*
 * Declares the typed handle for the profile_tab_fragment layout: one final field per view in that
 * layout, plus bindable slots for the tab's view model and fragment. Subclasses supply the setters
 * and decide what, if anything, those values change in the views. The static inflate and bind
 * methods create a new instance or attach one to an existing view tree. The view references are
 * fixed when the constructor runs and never change afterwards.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.profile.ProfileTabFragment;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.profile.ProfileTabViewModel;

/**
 * Abstract, so the concrete subclass decides what setting the view model or fragment does to the
 * views.
 */
public abstract class ProfileTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout birthdayContainer;

  @NonNull
  public final View birthdayDivider;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final ConstraintLayout conditionsContainer;

  @NonNull
  public final TextView conditionsTitle;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneValueTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout zipContainer;

  @NonNull
  public final View zipDivider;

  @NonNull
  public final ImageView zipIcon;

  @NonNull
  public final TextView zipValue;

  /**
   * Written by the subclass setter and returned unchanged by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected ProfileTabViewModel mViewModel;

  /**
   * Follows the view model slot's pattern: set by the subclass, read back by getFragment, and null
   * until set.
   */
  @Bindable
  protected ProfileTabFragment mFragment;

  /**
   * Takes views already located by the caller, in a fixed parameter order. _localFieldCount tells
   * the base class how many observable fields a subclass may register.
   */
  protected ProfileTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout birthdayContainer, View birthdayDivider, ImageView birthdayIcon,
      TextView birthdayValue, ConstraintLayout conditionsContainer, TextView conditionsTitle,
      ConstraintLayout phoneContainer, View phoneDivider, ImageView phoneIcon,
      TextView phoneValueTextView, RecyclerView recyclerView, ConstraintLayout zipContainer,
      View zipDivider, ImageView zipIcon, TextView zipValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayContainer = birthdayContainer;
    this.birthdayDivider = birthdayDivider;
    this.birthdayIcon = birthdayIcon;
    this.birthdayValue = birthdayValue;
    this.conditionsContainer = conditionsContainer;
    this.conditionsTitle = conditionsTitle;
    this.phoneContainer = phoneContainer;
    this.phoneDivider = phoneDivider;
    this.phoneIcon = phoneIcon;
    this.phoneValueTextView = phoneValueTextView;
    this.recyclerView = recyclerView;
    this.zipContainer = zipContainer;
    this.zipDivider = zipDivider;
    this.zipIcon = zipIcon;
    this.zipValue = zipValue;
  }

  public abstract void setViewModel(@Nullable ProfileTabViewModel viewModel);

  @Nullable
  public ProfileTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ProfileTabFragment fragment);

  @Nullable
  public ProfileTabFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ProfileTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileTabFragmentBinding>inflateInternal(inflater, R.layout.profile_tab_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ProfileTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileTabFragmentBinding>inflateInternal(inflater, R.layout.profile_tab_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from profile_tab_fragment, using the default component.
   */
  public static ProfileTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding made for this layout id.
    return (ProfileTabFragmentBinding)bind(component, view, R.layout.profile_tab_fragment);
  }
}
