/*
 * Declares the abstract binding type for the check_in_moods_fragment layout. It exposes six layout
 * views as public final fields and two bindable variables, a view model and a fragment. The static
 * factories inflate or bind that layout through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Only the concrete subclass's
 * setters connect these variables to views, for example the next button's click listener and the
 * progress bar's visibility.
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
import app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsFragment;
import app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsViewModel;

public abstract class CheckInMoodsFragmentBinding extends ViewDataBinding {
  /**
   * Each public view reference is set once in the constructor from the mapped bindings array, and
   * callers can use it directly without findViewById.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerMoods;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * The source of the loading state and subtitle text that the subclass observes; it stays null
   * until setViewModel is called.
   */
  @Bindable
  protected CheckInMoodsViewModel mViewModel;

  /**
   * The target of the next button's click handler in the subclass.
   */
  @Bindable
  protected CheckInMoodsFragment mFragment;

  protected CheckInMoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CoordinatorLayout coordinatorLayout, Button nextButton,
      ProgressBar progressBar, RecyclerView recyclerMoods, TextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.recyclerMoods = recyclerMoods;
    this.textViewSubtitle = textViewSubtitle;
  }

  /**
   * The implementation must mark the view-model bits dirty so both LiveData registrations switch
   * to the new instance.
   */
  public abstract void setViewModel(@Nullable CheckInMoodsViewModel viewModel);

  @Nullable
  public CheckInMoodsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Replacing the fragment reruns only the next button's listener binding in the subclass.
   */
  public abstract void setFragment(@Nullable CheckInMoodsFragment fragment);

  @Nullable
  public CheckInMoodsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CheckInMoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInMoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the check_in_moods_fragment layout id, which decides which concrete binding class comes
    // back.
    return ViewDataBinding.<CheckInMoodsFragmentBinding>inflateInternal(inflater, R.layout.check_in_moods_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInMoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInMoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the caller
    // attaches the root.
    return ViewDataBinding.<CheckInMoodsFragmentBinding>inflateInternal(inflater, R.layout.check_in_moods_fragment, null, false, component);
  }

  public static CheckInMoodsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInMoodsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view tree inflated from check_in_moods_fragment.
    return (CheckInMoodsFragmentBinding)bind(component, view, R.layout.check_in_moods_fragment);
  }
}
