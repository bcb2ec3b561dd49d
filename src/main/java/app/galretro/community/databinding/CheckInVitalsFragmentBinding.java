/*
 * Exposes the six views of the check_in_vitals_fragment layout and holds that layout's bindable
 * view model and fragment. The views include a RecyclerView for vitals, a next button and a
 * progress bar. Static inflate overloads create the hierarchy from this layout id, and bind wraps
 * an existing view. The default-component forms forward to the deprecated forms that take a
 * component.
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
import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment;
import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsViewModel;

public abstract class CheckInVitalsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewVitals;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it unchanged, so it is null
   * before it is set.
   */
  @Bindable
  protected CheckInVitalsViewModel mViewModel;

  @Bindable
  protected CheckInVitalsFragment mFragment;

  /**
   * Each view is stored once here and the fields are final, so the handles stay fixed for the life
   * of the binding.
   */
  protected CheckInVitalsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, CoordinatorLayout coordinatorLayout,
      Button nextButton, ProgressBar progressBar, RecyclerView recyclerViewVitals,
      TextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.recyclerViewVitals = recyclerViewVitals;
    this.textViewSubtitle = textViewSubtitle;
  }

  public abstract void setViewModel(@Nullable CheckInVitalsViewModel viewModel);

  @Nullable
  public CheckInVitalsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CheckInVitalsFragment fragment);

  @Nullable
  public CheckInVitalsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CheckInVitalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInVitalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<CheckInVitalsFragmentBinding>inflateInternal(inflater, R.layout.check_in_vitals_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInVitalsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInVitalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned root view is not added to any parent.
    return ViewDataBinding.<CheckInVitalsFragmentBinding>inflateInternal(inflater, R.layout.check_in_vitals_fragment, null, false, component);
  }

  public static CheckInVitalsFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a fragment's own view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInVitalsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so ViewDataBinding creates the matching binding for the view.
    return (CheckInVitalsFragmentBinding)bind(component, view, R.layout.check_in_vitals_fragment);
  }
}
