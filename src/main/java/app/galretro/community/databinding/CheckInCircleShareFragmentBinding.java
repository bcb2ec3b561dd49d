/*
 * Declares the typed binding for the check_in_circle_share_fragment layout. It exposes four view
 * references and two bindable variables, a view model and a fragment, and a concrete subclass
 * supplies their setters. The static inflate overloads create the layout and its binding in one
 * step through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take one.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInCircleShareFragment;
import app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInShareViewModel;

/**
 * Callers get instances only through the static factories, because the constructor is protected
 * and the setters are abstract.
 */
public abstract class CheckInCircleShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout careCircleShareContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Protected so the subclass setter can assign it. It stays null until setViewModel or
   * setVariable is called, and getViewModel returns whatever was last stored.
   */
  @Bindable
  protected CheckInShareViewModel mViewModel;

  @Bindable
  protected CheckInCircleShareFragment mFragment;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * the number of observable fields the base class will track for this binding.
   */
  protected CheckInCircleShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout careCircleShareContainer, ConstraintLayout container,
      CoordinatorLayout coordinatorLayout, TextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careCircleShareContainer = careCircleShareContainer;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.textViewSubtitle = textViewSubtitle;
  }

  public abstract void setViewModel(@Nullable CheckInShareViewModel viewModel);

  @Nullable
  public CheckInShareViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CheckInCircleShareFragment fragment);

  @Nullable
  public CheckInCircleShareFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static CheckInCircleShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInCircleShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckInCircleShareFragmentBinding>inflateInternal(inflater, R.layout.check_in_circle_share_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false to the
   * four-argument form.
   */
  @NonNull
  public static CheckInCircleShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInCircleShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckInCircleShareFragmentBinding>inflateInternal(inflater, R.layout.check_in_circle_share_fragment, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a check_in_circle_share_fragment hierarchy.
   * The cast at the end assumes the base lookup returns this binding type.
   */
  public static CheckInCircleShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInCircleShareFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckInCircleShareFragmentBinding)bind(component, view, R.layout.check_in_circle_share_fragment);
  }
}
