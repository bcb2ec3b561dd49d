/*
 * Declares the typed binding for the filter_care_circle_fragment layout. It holds references to
 * that layout's views and two bindable variables, a view model and a fragment, which callers set
 * through abstract setters and read through plain getters. Every static inflate and bind overload
 * passes the same layout resource to ViewDataBinding and returns the concrete subclass that wires
 * the views. Unlike the filter alert binding, it has no progress bar field.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.R;
import app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment;
import app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleViewModel;

/**
 * Subclasses implement setViewmodel and setFragment and must write mViewmodel and mFragment, since
 * the getters return those fields directly.
 */
public abstract class FilterCareCircleFragmentBinding extends ViewDataBinding {
  @Bindable
  protected FilterCareCircleViewModel mViewmodel;

  @Bindable
  protected FilterCareCircleFragment mFragment;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Receives views already found in the inflated hierarchy; the subclass picks which binding array
   * slot feeds each parameter, and _localFieldCount is the number of observable fields it tracks.
   */
  protected FilterCareCircleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ConstraintLayout container,
      ConstraintLayout headerContainer, RecyclerView recyclerView, TextView resetButton, View shadow,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.shadow = shadow;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable FilterCareCircleViewModel viewmodel);

  @Nullable
  public FilterCareCircleViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable FilterCareCircleFragment fragment);

  @Nullable
  public FilterCareCircleFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FilterCareCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCareCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterCareCircleFragmentBinding>inflateInternal(inflater, R.layout.filter_care_circle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCareCircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCareCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterCareCircleFragmentBinding>inflateInternal(inflater, R.layout.filter_care_circle_fragment, null, false, component);
  }

  public static FilterCareCircleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCareCircleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an already inflated view by this layout's id and casts it to this
    // abstract type.
    return (FilterCareCircleFragmentBinding)bind(component, view, R.layout.filter_care_circle_fragment);
  }
}
