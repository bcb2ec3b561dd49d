/*
 * Declares the binding for the check-in activities screen: it holds six views from the layout, the
 * view model and fragment variables, and static entry points that either inflate
 * R.layout.check_in_activities_fragment or attach to a view already inflated from it. Subclasses
 * supply the variable setters, which schedule rebinding; the getters only return the stored
 * fields.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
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
import app.galretro.community.ui.checkin.subviews.checkinactivities.CheckInActivitiesFragment;
import app.galretro.community.ui.checkin.subviews.checkinactivities.CheckInActivitiesViewModel;

public abstract class CheckInActivitiesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerActivities;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Read by the subclass during a binding pass; assign it through setViewModel so that a rebind is
   * scheduled.
   */
  @Bindable
  protected CheckInActivitiesViewModel mViewModel;

  @Bindable
  protected CheckInActivitiesFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass
   * constructor has already cast each view.
   */
  protected CheckInActivitiesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, CoordinatorLayout coordinatorLayout,
      Button nextButton, ProgressBar progressBar, RecyclerView recyclerActivities,
      TextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.recyclerActivities = recyclerActivities;
    this.textViewSubtitle = textViewSubtitle;
  }

  public abstract void setViewModel(@Nullable CheckInActivitiesViewModel viewModel);

  @Nullable
  public CheckInActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CheckInActivitiesFragment fragment);

  @Nullable
  public CheckInActivitiesFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component set through DataBindingUtil, if one has been set.
   */
  @NonNull
  public static CheckInActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding mapped to it; root and
    // attachToRoot have the same meaning as in LayoutInflater.
    return ViewDataBinding.<CheckInActivitiesFragmentBinding>inflateInternal(inflater, R.layout.check_in_activities_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<CheckInActivitiesFragmentBinding>inflateInternal(inflater, R.layout.check_in_activities_fragment, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as a fragment's root view.
   */
  public static CheckInActivitiesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInActivitiesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view, using the given component.
    return (CheckInActivitiesFragmentBinding)bind(component, view, R.layout.check_in_activities_fragment);
  }
}
