/*
 * Declares the views of the check-in date screen and two bindable variables, a
 * CheckInDateViewModel and a CheckInDateFragment, for a concrete subclass to bind. Static
 * factories inflate R.layout.checkin_date_fragment or bind to an existing view from it. Each
 * overload without a component argument passes DataBindingUtil's default component on to its
 * deprecated twin. The subclass supplies every view through the protected constructor and
 * implements both setters.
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

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment;
import app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateViewModel;

public abstract class CheckinDateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final View textViewDateLine;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final View textViewTimeLine;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected CheckInDateViewModel mViewModel;

  /**
   * Set only through the subclass's setFragment; getFragment returns null until then.
   */
  @Bindable
  protected CheckInDateFragment mFragment;

  /**
   * Every view argument is stored in a final field, so each one must be resolved from the layout
   * before this constructor runs.
   */
  protected CheckinDateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyContainer, CoordinatorLayout coordinatorLayout, Button nextButton,
      TextView textViewDate, View textViewDateLine, TextView textViewSubtitle,
      TextView textViewTime, View textViewTimeLine) {
    // _localFieldCount is the number of observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainer = bodyContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.nextButton = nextButton;
    this.textViewDate = textViewDate;
    this.textViewDateLine = textViewDateLine;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTime = textViewTime;
    this.textViewTimeLine = textViewTimeLine;
  }

  public abstract void setViewModel(@Nullable CheckInDateViewModel viewModel);

  @Nullable
  public CheckInDateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CheckInDateFragment fragment);

  @Nullable
  public CheckInDateFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CheckinDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CheckinDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates checkin_date_fragment and returns the binding created for its root view.
    return ViewDataBinding.<CheckinDateFragmentBinding>inflateInternal(inflater, R.layout.checkin_date_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckinDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CheckinDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<CheckinDateFragmentBinding>inflateInternal(inflater, R.layout.checkin_date_fragment, null, false, component);
  }

  public static CheckinDateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CheckinDateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from checkin_date_fragment; the cast
    // assumes that layout.
    return (CheckinDateFragmentBinding)bind(component, view, R.layout.checkin_date_fragment);
  }
}
