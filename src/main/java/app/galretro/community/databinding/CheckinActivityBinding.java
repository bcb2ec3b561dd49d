/*
 * Declares the views of the check-in activity layout and its bindable CheckInViewModel, along with
 * static factories that inflate R.layout.checkin_activity or bind to an existing view from it.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin calls inflateInternal or the inherited bind with the layout id.
 * CheckinActivityBindingImpl fills the fields through the protected constructor and implements
 * setViewModel.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.CheckInHeader;
import app.galretro.community.ui.checkin.CheckInViewModel;

public abstract class CheckinActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CheckInHeader headerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected CheckInViewModel mViewModel;

  protected CheckinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CheckInHeader headerContainer, ProgressBar progressBar,
      Toolbar toolbar, View toolbarShadow) {
    // _localFieldCount is the number of observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerContainer = headerContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  public abstract void setViewModel(@Nullable CheckInViewModel viewModel);

  @Nullable
  public CheckInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CheckinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CheckinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckinActivityBinding>inflateInternal(inflater, R.layout.checkin_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CheckinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CheckinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<CheckinActivityBinding>inflateInternal(inflater, R.layout.checkin_activity, null, false, component);
  }

  public static CheckinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CheckinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was inflated from checkin_activity; the cast
    // assumes that layout.
    return (CheckinActivityBinding)bind(component, view, R.layout.checkin_activity);
  }
}
