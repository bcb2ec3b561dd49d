/*
 * Gives typed handles to five views of the share_settings_fragment layout: the header title, next
 * button, share icon, everyone switch and recycler list. It holds a ShareSettingsFragment and a
 * ShareSettingsViewModel for the layout's expressions. The static inflate and bind methods produce
 * the binding for R.layout.share_settings_fragment through ViewDataBinding. Both setters are
 * abstract, so storing a variable and refreshing the views is done by the concrete binding.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsFragment;
import app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsViewModel;

/**
 * Typed access to the views of the share_settings_fragment layout and the variables its expressions read.
 */
public abstract class ShareSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final Switch switchEveryone;

  @Bindable
  protected ShareSettingsFragment mFragment;

  /**
   * Named viewmodel, so its id is BR.viewmodel, which is a different id from the BR.viewModel that
   * SettingsCoreFragmentBindingImpl accepts. Passing the wrong one of the two to setVariable is
   * rejected.
   */
  @Bindable
  protected ShareSettingsViewModel mViewmodel;

  /**
   * Each view argument is stored once in a final field. _localFieldCount tells the base class how
   * many observable values the subclass will track.
   */
  protected ShareSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTitle, Button nextButton, RecyclerView recyclerView, ImageView shareIcon, Switch switchEveryone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.shareIcon = shareIcon;
    this.switchEveryone = switchEveryone;
  }

  /**
   * Abstract: the concrete binding decides when the fragment reaches the views.
   */
  public abstract void setFragment(@Nullable ShareSettingsFragment fragment);

  @Nullable
  public ShareSettingsFragment getFragment() {
    // Returns null until setFragment has stored a value.
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable ShareSettingsViewModel viewmodel);

  @Nullable
  public ShareSettingsViewModel getViewmodel() {
    // Returns null until setViewmodel has stored a value.
    return mViewmodel;
  }

  @NonNull
  public static ShareSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always inflated from share_settings_fragment.
    return ViewDataBinding.<ShareSettingsFragmentBinding>inflateInternal(inflater, R.layout.share_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShareSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the views are inflated detached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ShareSettingsFragmentBinding>inflateInternal(inflater, R.layout.share_settings_fragment, null, false, component);
  }

  public static ShareSettingsFragmentBinding bind(@NonNull View view) {
    // For views that are already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding registered for share_settings_fragment,
    // the layout id passed here.
    return (ShareSettingsFragmentBinding)bind(component, view, R.layout.share_settings_fragment);
  }
}
