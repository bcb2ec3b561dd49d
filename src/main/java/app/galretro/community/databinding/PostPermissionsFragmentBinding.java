/*
 * Declares the view fields and the two bindable variables for the post permissions layout, plus
 * the static factories that produce a binding for it. All inflate and bind overloads end up at
 * R.layout.post_permissions_fragment, and the non-deprecated ones supply DataBindingUtil's default
 * component. Storing the view model and fragment is left to a subclass's setters, while the
 * getters here return the stored fields.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.R;
import app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsFragment;
import app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsViewModel;

public abstract class PostPermissionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView imageViewCareCircleIcon;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadow;

  @NonNull
  public final Switch switchEveryone;

  @NonNull
  public final TextView textViewSwitch;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stored by the subclass's setViewmodel; getViewmodel returns null until a value is set.
   */
  @Bindable
  protected PostPermissionsViewModel mViewmodel;

  @Bindable
  protected PostPermissionsFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored in a public final field, so the argument order must match the subclass's casts of its
   * bindings array.
   */
  protected PostPermissionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout container, View divider,
      ConstraintLayout headerContainer, ImageView imageViewCareCircleIcon, Button nextButton,
      ProgressBar progressBar, RecyclerView recyclerView, View shadow, Switch switchEveryone,
      TextView textViewSwitch, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.imageViewCareCircleIcon = imageViewCareCircleIcon;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.switchEveryone = switchEveryone;
    this.textViewSwitch = textViewSwitch;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable PostPermissionsViewModel viewmodel);

  @Nullable
  public PostPermissionsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable PostPermissionsFragment fragment);

  @Nullable
  public PostPermissionsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static PostPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach, and takes the component from
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates post_permissions_fragment and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<PostPermissionsFragmentBinding>inflateInternal(inflater, R.layout.post_permissions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. As usual for LayoutInflater, the root view's
    // layout_ attributes then get no parent to apply to.
    return ViewDataBinding.<PostPermissionsFragmentBinding>inflateInternal(inflater, R.layout.post_permissions_fragment, null, false, component);
  }

  public static PostPermissionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostPermissionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from post_permissions_fragment, using that
    // layout id to choose the binding class.
    return (PostPermissionsFragmentBinding)bind(component, view, R.layout.post_permissions_fragment);
  }
}
