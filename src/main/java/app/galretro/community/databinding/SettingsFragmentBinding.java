/*
 * Holds typed references to the settings layout's coordinator layout and fingerprint switch, plus
 * a bindable SettingsViewModel and SettingsFragment. It also provides static factories that
 * inflate R.layout.settings_fragment or bind an existing view of it. Setters are abstract and left
 * to a subclass that stores into mViewmodel and mFragment, which the getters return. The
 * non-deprecated factories call the deprecated ones with DataBindingUtil's default component.
 */
package app.galretro.community.databinding;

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

import app.galretro.community.R;
import app.galretro.community.ui.settings.SettingsFragment;
import app.galretro.community.ui.settings.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout settingsCoordinatorLayout;

  @NonNull
  public final Switch switcFingerprint;

  /**
   * Stored only by a subclass setter and returned by getViewmodel; it may be null until one is
   * set.
   */
  @Bindable
  protected SettingsViewModel mViewmodel;

  @Bindable
  protected SettingsFragment mFragment;

  /**
   * Receives both views already located by the subclass, in this parameter order.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout settingsCoordinatorLayout, Switch switcFingerprint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsCoordinatorLayout = settingsCoordinatorLayout;
    this.switcFingerprint = switcFingerprint;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable SettingsFragment fragment);

  @Nullable
  public SettingsFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates with the default component; attachToRoot follows LayoutInflater's meaning for the
   * given parent.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from settings_fragment; a view from another layout
    // does not yield this type.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
