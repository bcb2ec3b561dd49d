/*
 * Declares the binding type for the planned visit detail layout. It holds final references to the
 * layout's views, two bindable variables (view model and fragment), and static factories that
 * either inflate the layout or bind an already inflated view through ViewDataBinding. The concrete
 * subclass supplies the setters, which store the value, mark it dirty and schedule a rebind.
 * Callers inflate first, then set the fragment and view model. The getters return the last value
 * set, or null before any set.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.R;
import app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewFragment;
import app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewViewModel;

public abstract class PlannedVisitDetailViewFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass locates, and
   * never changes afterwards. The annotation records that each one is expected to be non-null.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout careFeedItemLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewActivities;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewLayout;

  @NonNull
  public final TextView textViewActivitiesLabel;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDateLabel;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDescriptionLabel;

  @NonNull
  public final TextView textViewNoActivitiesLabel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written only by the subclass's setViewmodel and read back by getViewmodel. It is protected so
   * that the subclass can store into it.
   */
  @Bindable
  protected PlannedVisitDetailViewViewModel mViewmodel;

  /**
   * Same arrangement as mViewmodel: setFragment in the subclass writes it, and getFragment returns
   * it unchanged.
   */
  @Bindable
  protected PlannedVisitDetailViewFragment mFragment;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve. Each view argument
   * is stored in the field of the same name, so callers must pass the views in exactly this
   * parameter order.
   */
  protected PlannedVisitDetailViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, Button cancelButton,
      ConstraintLayout careFeedItemLayout, View divider, ConstraintLayout headerContainer,
      ProgressBar progressBar, RecyclerView recyclerViewActivities, NestedScrollView scrollView,
      ConstraintLayout scrollViewLayout, TextView textViewActivitiesLabel, TextView textViewDate,
      TextView textViewDateLabel, TextView textViewDescription, TextView textViewDescriptionLabel,
      TextView textViewNoActivitiesLabel, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.careFeedItemLayout = careFeedItemLayout;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.progressBar = progressBar;
    this.recyclerViewActivities = recyclerViewActivities;
    this.scrollView = scrollView;
    this.scrollViewLayout = scrollViewLayout;
    this.textViewActivitiesLabel = textViewActivitiesLabel;
    this.textViewDate = textViewDate;
    this.textViewDateLabel = textViewDateLabel;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionLabel = textViewDescriptionLabel;
    this.textViewNoActivitiesLabel = textViewNoActivitiesLabel;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass implements this. Null is accepted, and the next binding pass then treats every
   * view-model value as absent.
   */
  public abstract void setViewmodel(
      @Nullable PlannedVisitDetailViewViewModel viewmodel);

  @Nullable
  public PlannedVisitDetailViewViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable PlannedVisitDetailViewFragment fragment);

  @Nullable
  public PlannedVisitDetailViewFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToParent true the inflated root
   * is added to parent; with false, parent only supplies layout parameters.
   */
  @NonNull
  public static PlannedVisitDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight to inflateInternal together with this layout's resource
   * id. The annotation allows a null component.
   */
  @NonNull
  @Deprecated
  public static PlannedVisitDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PlannedVisitDetailViewFragmentBinding>inflateInternal(inflater, R.layout.planned_visit_detail_view_fragment, parent, attachToParent, component);
  }

  /**
   * For inflating without a parent: the root is neither attached to a parent nor given layout
   * parameters from one.
   */
  @NonNull
  public static PlannedVisitDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlannedVisitDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlannedVisitDetailViewFragmentBinding>inflateInternal(inflater, R.layout.planned_visit_detail_view_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component, for cases
   * where the view exists before the binding does.
   */
  public static PlannedVisitDetailViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, so the view passed in should be
   * the root of this layout.
   */
  @Deprecated
  public static PlannedVisitDetailViewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlannedVisitDetailViewFragmentBinding)bind(component, view, R.layout.planned_visit_detail_view_fragment);
  }
}
