/*
 * Base binding for the loved_one_profile_fragment layout: it exposes the container view and holds
 * the bindable view model and fragment, whose setters a subclass supplies. Each static inflate and
 * bind factory passes the same layout id to ViewDataBinding. The overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.lovedoneprofile.subviews.lovedoneprofile.LovedOneProfileFragment;
import app.galretro.community.ui.lovedoneprofile.subviews.lovedoneprofile.LovedOneProfileViewModel;

public abstract class LovedOneProfileFragmentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The FrameLayout with id lovedOneProfileContainer, found when the layout is mapped.
   */
  @NonNull
  public final android.widget.FrameLayout lovedOneProfileContainer;

  /**
   * Written by the subclass's setViewModel; the getter only returns it.
   */
  @Bindable
  protected LovedOneProfileViewModel mViewModel;

  @Bindable
  protected LovedOneProfileFragment mFragment;

  /**
   * The local field count tells the base class how many observable fields the subclass may
   * register.
   */
  protected LovedOneProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lovedOneProfileContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lovedOneProfileContainer = lovedOneProfileContainer;
  }

  public abstract void setViewModel(@Nullable LovedOneProfileViewModel ViewModel);

  @Nullable
  public LovedOneProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable LovedOneProfileFragment Fragment);

  @Nullable
  public LovedOneProfileFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static LovedOneProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovedOneProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated and which binding class is built for it.
    return ViewDataBinding.<LovedOneProfileFragmentBinding>inflateInternal(inflater, R.layout.loved_one_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LovedOneProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovedOneProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<LovedOneProfileFragmentBinding>inflateInternal(inflater, R.layout.loved_one_profile_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LovedOneProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LovedOneProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from loved_one_profile_fragment.
    return (LovedOneProfileFragmentBinding)bind(component, view, R.layout.loved_one_profile_fragment);
  }
}
