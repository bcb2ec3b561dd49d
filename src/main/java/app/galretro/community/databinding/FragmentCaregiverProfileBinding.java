/*
 * Exposes the container FrameLayout and progress bar of fragment_caregiver_profile as fields, and
 * holds a CaregiverProfileFragment and a CaregiverProfileViewModel as bindable variables. Static
 * inflate and bind methods create instances for that layout through ViewDataBinding. The abstract
 * setters are filled in by the subclass, which decides how stored values reach the views.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileFragment;
import app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileViewModel;

public abstract class FragmentCaregiverProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout caregiverProfileContainer;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected CaregiverProfileFragment mFragment;

  @Bindable
  protected CaregiverProfileViewModel mViewModel;

  /**
   * The subclass passes views in this fixed order after locating them. _localFieldCount is the
   * number of observable fields the subclass watches, which is 1 here.
   */
  protected FragmentCaregiverProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout caregiverProfileContainer, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caregiverProfileContainer = caregiverProfileContainer;
    this.progressBar = progressBar;
  }

  public abstract void setFragment(@Nullable CaregiverProfileFragment fragment);

  public abstract void setViewModel(@Nullable CaregiverProfileViewModel viewModel);

  /**
   * Returns the last view model stored by setViewModel, possibly null.
   */
  @Nullable
  public CaregiverProfileViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CaregiverProfileFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCaregiverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaregiverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_caregiver_profile and returns the binding tied to that layout.
    return ViewDataBinding.<FragmentCaregiverProfileBinding>inflateInternal(inflater, R.layout.fragment_caregiver_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaregiverProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaregiverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<FragmentCaregiverProfileBinding>inflateInternal(inflater, R.layout.fragment_caregiver_profile, null, false, component);
  }

  public static FragmentCaregiverProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaregiverProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_caregiver_profile for the cast to this type to hold.
    return (FragmentCaregiverProfileBinding)bind(component, view, R.layout.fragment_caregiver_profile);
  }
}
