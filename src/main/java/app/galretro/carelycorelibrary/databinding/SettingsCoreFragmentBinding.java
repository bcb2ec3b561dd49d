/*
 * Declares the typed handle for the settings_core_fragment layout. It exposes the coordinator
 * layout and the fingerprint switch as final fields, alongside bindable view model and fragment
 * slots. A subclass supplies the setters, and the static inflate and bind methods create or attach
 * an instance for that layout.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.settings.SettingsFragment;
import app.galretro.carelycorelibrary.fragments.settings.SettingsViewModel;

public abstract class SettingsCoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout settingsCoordinatorLayout;

  /**
   * Fixed at construction like the coordinator layout. Callers reach the switch only through this
   * field.
   */
  @NonNull
  public final Switch switcFingerprint;

  /**
   * Set only through the subclass setter and null until then. getViewModel returns it unchanged.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  @Bindable
  protected SettingsFragment mFragment;

  /**
   * Stores the two views passed by the subclass. _localFieldCount goes to the base class, which
   * sizes its table of observed fields from it.
   */
  protected SettingsCoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout settingsCoordinatorLayout, Switch switcFingerprint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsCoordinatorLayout = settingsCoordinatorLayout;
    this.switcFingerprint = switcFingerprint;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SettingsFragment fragment);

  @Nullable
  public SettingsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static SettingsCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the parent only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsCoreFragmentBinding>inflateInternal(inflater, R.layout.settings_core_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsCoreFragmentBinding>inflateInternal(inflater, R.layout.settings_core_fragment, null, false, component);
  }

  public static SettingsCoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsCoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from settings_core_fragment and casts the result to this
    // type.
    return (SettingsCoreFragmentBinding)bind(component, view, R.layout.settings_core_fragment);
  }
}
