/*
 * Declares the typed binding for the check_in_concerns_fragment layout. It exposes six view
 * references, among them a next Button, a ProgressBar and the concerns RecyclerView, and two
 * bindable variables, a view model and a fragment. A concrete subclass implements the setters and
 * pushes their values into the views. The static inflate overloads create the layout together with
 * its binding. The bind overloads wrap a hierarchy that is already inflated, using the default
 * component from DataBindingUtil when none is passed.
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
import app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsFragment;
import app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsViewModel;

/**
 * Only the static factories create instances, because the constructor is protected and the setters
 * are abstract.
 */
public abstract class CheckInConcernsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerConcerns;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Stored by the subclass setters and returned as-is by the getters. Both variables are null
   * until first set.
   */
  @Bindable
  protected CheckInConcernsViewModel mViewModel;

  @Bindable
  protected CheckInConcernsFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observable fields it may track. The views are
   * found by the subclass before this runs.
   */
  protected CheckInConcernsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, CoordinatorLayout coordinatorLayout,
      Button nextButton, ProgressBar progressBar, RecyclerView recyclerConcerns,
      TextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.recyclerConcerns = recyclerConcerns;
    this.textViewSubtitle = textViewSubtitle;
  }

  public abstract void setViewModel(@Nullable CheckInConcernsViewModel viewModel);

  @Nullable
  public CheckInConcernsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CheckInConcernsFragment fragment);

  @Nullable
  public CheckInConcernsFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot chooses between adding the inflated hierarchy to root and using root only for
   * layout parameters, just as LayoutInflater does.
   */
  @NonNull
  public static CheckInConcernsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInConcernsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckInConcernsFragmentBinding>inflateInternal(inflater, R.layout.check_in_concerns_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static CheckInConcernsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInConcernsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckInConcernsFragmentBinding>inflateInternal(inflater, R.layout.check_in_concerns_fragment, null, false, component);
  }

  /**
   * The view must be the root of a check_in_concerns_fragment hierarchy. The result of the base
   * lookup is cast to this type.
   */
  public static CheckInConcernsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInConcernsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckInConcernsFragmentBinding)bind(component, view, R.layout.check_in_concerns_fragment);
  }
}
