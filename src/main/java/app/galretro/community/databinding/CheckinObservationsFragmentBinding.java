/*
 * Declares the view fields and the bindable fragment property for the check-in observations
 * layout. Also declares static factories that either inflate that layout or attach to a view
 * already inflated from it. A concrete subclass implements setFragment and passes the views into
 * the constructor. Every factory without a component argument delegates to its overload with
 * DataBindingUtil's default component.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsFragment;

public abstract class CheckinObservationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerViewObservations;

  @NonNull
  public final TextView textViewSubtitle;

  @Bindable
  protected CheckInObservationsFragment mFragment;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the views are stored once
   * here and never reassigned.
   */
  protected CheckinObservationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, CoordinatorLayout coordinatorLayout,
      Button nextButton, RecyclerView recyclerViewObservations, TextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.nextButton = nextButton;
    this.recyclerViewObservations = recyclerViewObservations;
    this.textViewSubtitle = textViewSubtitle;
  }

  public abstract void setFragment(@Nullable CheckInObservationsFragment fragment);

  @Nullable
  public CheckInObservationsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CheckinObservationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinObservationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CheckinObservationsFragmentBinding>inflateInternal(inflater, R.layout.checkin_observations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckinObservationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinObservationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached with no parent layout parameters.
    return ViewDataBinding.<CheckinObservationsFragmentBinding>inflateInternal(inflater, R.layout.checkin_observations_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from checkin_observations_fragment instead of inflating a new
   * one.
   */
  public static CheckinObservationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckinObservationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckinObservationsFragmentBinding)bind(component, view, R.layout.checkin_observations_fragment);
  }
}
