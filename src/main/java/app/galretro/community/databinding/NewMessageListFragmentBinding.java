/*
 * Base binding for the new_message_list_fragment layout: it exposes seven views, including the
 * header, back button, title, list and progress bar, and holds the bindable fragment and view
 * model, whose setters a subclass supplies. The constructor only stores the views it is handed
 * after passing the root and local field count to ViewDataBinding. Each static inflate and bind
 * factory uses the same layout id, and the overloads without a component fall back to
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.R;
import app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListFragment;
import app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListViewModel;

/**
 * The view model variable is spelled Viewmodel here (mViewmodel, setViewmodel), so callers must
 * use that exact casing.
 */
public abstract class NewMessageListFragmentBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected NewMessageListFragment mFragment;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shadow;

  /**
   * Written by the subclass's setViewmodel; the getter only returns it.
   */
  @Bindable
  protected NewMessageListViewModel mViewmodel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The view arguments come in a fixed order that a subclass constructor must follow when casting
   * its mapped views.
   */
  protected NewMessageListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ConstraintLayout container,
      ConstraintLayout headerContainer, ProgressBar progressBar, RecyclerView recyclerView,
      View shadow, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.headerContainer = headerContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract so the subclass can decide whether a new fragment marks the bindings dirty.
   */
  public abstract void setFragment(@Nullable NewMessageListFragment Fragment);

  @Nullable
  public NewMessageListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable NewMessageListViewModel Viewmodel);

  @Nullable
  public NewMessageListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static NewMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to the new_message_list_fragment layout and its binding class.
    return ViewDataBinding.<NewMessageListFragmentBinding>inflateInternal(inflater, R.layout.new_message_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<NewMessageListFragmentBinding>inflateInternal(inflater, R.layout.new_message_list_fragment, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static NewMessageListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMessageListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from new_message_list_fragment.
    return (NewMessageListFragmentBinding)bind(component, view, R.layout.new_message_list_fragment);
  }
}
