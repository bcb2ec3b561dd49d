/*
 * Gives typed access to the integrations_fragment layout: six views as final fields plus a
 * bindable IntegrationsViewModel and IntegrationsFragment. IntegrationsFragmentBindingImpl
 * supplies the setters and turns the view model's LiveData into view state. All inflate and bind
 * overloads pass the integrations_fragment layout id, using the default binding component unless
 * one is given. Callers then set the view model and the fragment so the bindings have data to
 * read.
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
import app.galretro.community.ui.integrations.subviews.integrations.IntegrationsFragment;
import app.galretro.community.ui.integrations.subviews.integrations.IntegrationsViewModel;

public abstract class IntegrationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RecyclerView integrationsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected IntegrationsViewModel mViewModel;

  @Bindable
  protected IntegrationsFragment mFragment;

  /**
   * The subclass calls this with views taken out of the inflated tree by index and passes 2 for
   * _localFieldCount, one slot for each LiveData it observes.
   */
  protected IntegrationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ConstraintLayout headerContainer,
      RecyclerView integrationsList, ProgressBar progressBar, View shadow,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerContainer = headerContainer;
    this.integrationsList = integrationsList;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Left abstract so the implementation can set a dirty bit and request a rebind when the model
   * changes; getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable IntegrationsViewModel viewModel);

  @Nullable
  public IntegrationsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable IntegrationsFragment fragment);

  @Nullable
  public IntegrationsFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root or
   * only takes layout parameters from it.
   */
  @NonNull
  public static IntegrationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegrationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegrationsFragmentBinding>inflateInternal(inflater, R.layout.integrations_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller places the returned root view itself.
   */
  @NonNull
  public static IntegrationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegrationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegrationsFragmentBinding>inflateInternal(inflater, R.layout.integrations_fragment, null, false, component);
  }

  /**
   * Works only for a view inflated from integrations_fragment, since the overload below binds
   * against that layout id and casts to this type.
   */
  public static IntegrationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegrationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IntegrationsFragmentBinding)bind(component, view, R.layout.integrations_fragment);
  }
}
