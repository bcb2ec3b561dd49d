/*
 * Declares the data binding for the filter_care_feed_fragment layout. It holds final references to
 * seven views and two bindable slots, one for a view model and one for a fragment; a concrete
 * subclass must implement the setters for both. The static inflate overloads inflate that layout
 * and return a binding, and bind(View) wraps a view that is already inflated. The shorter
 * overloads pass DataBindingUtil's default binding component, and the overloads that take a
 * component are deprecated. The getters return whatever the subclass last stored in the protected
 * fields.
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
import app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed.FilterCareFeedFragment;
import app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed.FilterCareFeedViewModel;

public abstract class FilterCareFeedFragmentBinding extends ViewDataBinding {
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
   * Protected so the concrete subclass's setter can write it; it is null until a view model is
   * set.
   */
  @Bindable
  protected FilterCareFeedViewModel mViewmodel;

  @Bindable
  protected FilterCareFeedFragment mFragment;

  /**
   * Receives the views the subclass has already located; the int goes to ViewDataBinding as the
   * number of locally observed fields.
   */
  protected FilterCareFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout container, ConstraintLayout headerContainer,
      RecyclerView recyclerView, TextView resetButton, View shadow, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.shadow = shadow;
    this.textViewTitle = textViewTitle;
  }

  @Nullable
  public FilterCareFeedViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Left abstract so the concrete subclass decides whether storing a view model also schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable FilterCareFeedViewModel filtercarefeedviewmodel);

  @Nullable
  public FilterCareFeedFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable FilterCareFeedFragment filtercarefeedfragment);

  @NonNull
  public static FilterCareFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCareFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged: when true the inflated view is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<FilterCareFeedFragmentBinding>inflateInternal(inflater, R.layout.filter_care_feed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCareFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCareFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<FilterCareFeedFragmentBinding>inflateInternal(inflater, R.layout.filter_care_feed_fragment, null, false, component);
  }

  public static FilterCareFeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCareFeedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from filter_care_feed_fragment, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (FilterCareFeedFragmentBinding)bind(component, view, R.layout.filter_care_feed_fragment);
  }
}
