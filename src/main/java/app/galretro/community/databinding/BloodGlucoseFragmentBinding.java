/*
 * Exposes the blood glucose entry layout's meal-time spinner, measurement field and label as typed
 * fields. It also holds the fragment and the check-in vital detail view model the layout is bound
 * to. The static inflate and bind methods resolve blood_glucose_fragment to this type through the
 * data binding base class. A concrete subclass implements the abstract setters and decides which
 * changes trigger a rebind.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel;
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.bloodglucose.BloodGlucoseFragment;

public abstract class BloodGlucoseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Spinner mealTimeSpinner;

  @NonNull
  public final EditText measurement;

  @NonNull
  public final TextView measurementLabel;

  @Bindable
  protected BloodGlucoseFragment mFragment;

  /**
   * Source of the measurement text: the subclass observes this view model's vital LiveData and
   * copies its amount into measurement.
   */
  @Bindable
  protected CheckInVitalDetailViewModel mViewModel;

  /**
   * The local field count comes from the subclass, which reserves one slot for observing the view
   * model's LiveData.
   */
  protected BloodGlucoseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner mealTimeSpinner, EditText measurement, TextView measurementLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mealTimeSpinner = mealTimeSpinner;
    this.measurement = measurement;
    this.measurementLabel = measurementLabel;
  }

  public abstract void setFragment(@Nullable BloodGlucoseFragment fragment);

  @Nullable
  public BloodGlucoseFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CheckInVitalDetailViewModel viewModel);

  @Nullable
  public CheckInVitalDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BloodGlucoseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodGlucoseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to the parent. With false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<BloodGlucoseFragmentBinding>inflateInternal(inflater, R.layout.blood_glucose_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BloodGlucoseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodGlucoseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the layout's root element are not
    // applied and the view is not attached.
    return ViewDataBinding.<BloodGlucoseFragmentBinding>inflateInternal(inflater, R.layout.blood_glucose_fragment, null, false, component);
  }

  @NonNull
  public static BloodGlucoseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodGlucoseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a blood_glucose_fragment layout.
    return (BloodGlucoseFragmentBinding)bind(component, view, R.layout.blood_glucose_fragment);
  }
}
