/*
 * Holds typed references to the views of the care_feed_fragment layout, plus two bindable slots
 * for a CareFeedViewModel and a CareFeedFragment. Callers get an instance through the static
 * inflate or bind methods. Each of these ends in a ViewDataBinding helper keyed by
 * R.layout.care_feed_fragment. A concrete subclass fills the view fields through the protected
 * constructor and implements the two setters. The getters only read the protected fields, so each
 * returns null until its matching setter has run.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galretro.community.R;
import app.galretro.community.ui.carefeed.CareFeedFragment;
import app.galretro.community.ui.carefeed.CareFeedViewModel;

/**
 * Abstract because setViewmodel and setFragment have no body here; a subclass decides whether
 * storing a variable also schedules a rebind.
 */
public abstract class CareFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blurredContainer;

  @NonNull
  public final ImageView careFeedEmpty;

  @NonNull
  public final ConstraintLayout careFeedListContainer;

  @NonNull
  public final ConstraintLayout coordinatorContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout emptyCareFeedContainer;

  @NonNull
  public final View floatingMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCareFeed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewNoMessages;

  @NonNull
  public final TextView textViewNoMessagesHint;

  /**
   * Written only by the subclass's setViewmodel; getViewmodel hands it back unchanged, and it is
   * null before the first set.
   */
  @Bindable
  protected CareFeedViewModel mViewmodel;

  @Bindable
  protected CareFeedFragment mFragment;

  /**
   * Each view argument goes into the final field of the same name, so a subclass must pass the
   * views in exactly this order. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed fields the binding tracks.
   */
  protected CareFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blurredContainer, ImageView careFeedEmpty,
      ConstraintLayout careFeedListContainer, ConstraintLayout coordinatorContainer,
      CoordinatorLayout coordinatorLayout, ConstraintLayout emptyCareFeedContainer,
      View floatingMenu, ProgressBar progressBar, RecyclerView recyclerViewCareFeed,
      SwipeRefreshLayout swipeRefreshLayout, TextView textViewNoMessages,
      TextView textViewNoMessagesHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurredContainer = blurredContainer;
    this.careFeedEmpty = careFeedEmpty;
    this.careFeedListContainer = careFeedListContainer;
    this.coordinatorContainer = coordinatorContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyCareFeedContainer = emptyCareFeedContainer;
    this.floatingMenu = floatingMenu;
    this.progressBar = progressBar;
    this.recyclerViewCareFeed = recyclerViewCareFeed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoMessages = textViewNoMessages;
    this.textViewNoMessagesHint = textViewNoMessagesHint;
  }

  public abstract void setViewmodel(@Nullable CareFeedViewModel viewmodel);

  @Nullable
  public CareFeedViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable CareFeedFragment fragment);

  @Nullable
  public CareFeedFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CareFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CareFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CareFeedFragmentBinding>inflateInternal(inflater, R.layout.care_feed_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, again using the default component.
   */
  @NonNull
  public static CareFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CareFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CareFeedFragmentBinding>inflateInternal(inflater, R.layout.care_feed_fragment, null, false, component);
  }

  public static CareFeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareFeedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast assumes view is the
    // root of a care_feed_fragment layout.
    return (CareFeedFragmentBinding)bind(component, view, R.layout.care_feed_fragment);
  }
}
