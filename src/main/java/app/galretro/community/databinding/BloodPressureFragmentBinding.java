/*
 * Exposes the blood pressure entry layout's systolic and diastolic fields and their labels as
 * typed fields. It also holds the fragment and the check-in vital detail view model the layout is
 * bound to. A concrete subclass implements the abstract setters. Callers get an instance from the
 * static inflate or bind methods, which resolve blood_pressure_fragment to this type.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel;
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.bloodpressure.BloodPressureFragment;

public abstract class BloodPressureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText diastolic;

  @NonNull
  public final TextView diastolicLabel;

  @NonNull
  public final EditText systolic;

  @NonNull
  public final TextView systolicLabel;

  @Bindable
  protected BloodPressureFragment mFragment;

  /**
   * Same view model type as the blood glucose binding, so one view model class serves both vital
   * entry layouts.
   */
  @Bindable
  protected CheckInVitalDetailViewModel mViewModel;

  /**
   * The views arrive by position, with the diastolic pair before the systolic pair. Both EditTexts
   * share a type, so swapped arguments would bind the wrong fields without any error.
   */
  protected BloodPressureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText diastolic, TextView diastolicLabel, EditText systolic, TextView systolicLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diastolic = diastolic;
    this.diastolicLabel = diastolicLabel;
    this.systolic = systolic;
    this.systolicLabel = systolicLabel;
  }

  public abstract void setFragment(@Nullable BloodPressureFragment fragment);

  @Nullable
  public BloodPressureFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CheckInVitalDetailViewModel viewModel);

  @Nullable
  public CheckInVitalDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BloodPressureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodPressureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BloodPressureFragmentBinding>inflateInternal(inflater, R.layout.blood_pressure_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BloodPressureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodPressureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BloodPressureFragmentBinding>inflateInternal(inflater, R.layout.blood_pressure_fragment, null, false, component);
  }

  @NonNull
  public static BloodPressureFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodPressureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a blood_pressure_fragment layout.
    return (BloodPressureFragmentBinding)bind(component, view, R.layout.blood_pressure_fragment);
  }
}
