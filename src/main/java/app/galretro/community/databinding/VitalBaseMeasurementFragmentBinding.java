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

import app.galretro.community.R;

/**
 * GENERATED CODE by data binding during compilation.
 *
 * Don't make modifications here, add changes to data binding source files.
 */
public abstract class VitalBaseMeasurementFragmentBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.EditText measurement;
  @NonNull
  public final android.widget.EditText measurementDecimal;
  @NonNull
  public final android.widget.TextView measurementLabel;
  // variables
  @Bindable
  protected app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.VitalBaseMeasurementFragment mFragment;
  @Bindable
  protected app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel mViewModel;

  /**
   * Subclasses pass the views they mapped from the layout, along with the number of observable
   * fields they watch.
   */
  protected VitalBaseMeasurementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText measurement, EditText measurementDecimal,
      TextView measurementLabel) {
    // The _localFieldCount tells the base class how many observable fields to keep slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.measurement = measurement;
    this.measurementDecimal = measurementDecimal;
    this.measurementLabel = measurementLabel;
  }

  /**
   * Returns the value of the databinding variable "fragment".
   *
   */
  @Nullable
  public app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.VitalBaseMeasurementFragment getFragment() {
    // Returns null until setFragment has been called.
    return mFragment;
  }
  /**
   * Set value to databinding variable "fragment".
   * This setter function set value to the local variable and trigger rebinding.
   *
   */
  public abstract void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.VitalBaseMeasurementFragment Fragment);

  /**
   * Returns the value of the databinding variable "viewModel".
   *
   */
  @Nullable
  public app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }
  /**
   * Set value to databinding variable "viewModel".
   * This setter function set value to the local variable and trigger rebinding.
   *
   */
  public abstract void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel ViewModel);

  /**
   * Inflates a View and binds the inflated View to data binding.
   *
   * @param inflater Layout inflater used to inflate View
   * @param root Optional parent view of the inflated View.
   * @param attachToRoot Whether the inflated View should be attached to root.
   * @return the binding for the inflated vital_base_measurement_fragment layout
   */
  @NonNull
  public static app.galretro.community.databinding.VitalBaseMeasurementFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, and may attach the new view to root depending on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a View and binds the inflated View to data binding.
   *
   * @param inflater Layout inflater used to inflate View
   * @param root Optional parent view of the inflated View.
   * @param attachToRoot Whether the inflated View should be attached to root.
   * @param bindingComponent The DataBindingComponent to perform the binding with.
   * @return the binding for the inflated vital_base_measurement_fragment layout
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.vital_base_measurement_fragment, root, attachToRoot, bindingComponent)
   */
  @Deprecated
  @NonNull
  public static app.galretro.community.databinding.VitalBaseMeasurementFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id is fixed to vital_base_measurement_fragment.
    return (app.galretro.community.databinding.VitalBaseMeasurementFragmentBinding)inflateInternal(inflater, R.layout.vital_base_measurement_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a View and binds the inflated View to data binding.
   *
   * @param inflater Layout inflater used to inflate View
   * @return the binding for the inflated vital_base_measurement_fragment layout
   */
  @NonNull
  public static app.galretro.community.databinding.VitalBaseMeasurementFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from a container are not applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a View and binds the inflated View to data binding.
   *
   * @param inflater Layout inflater used to inflate View
   * @return the binding for the inflated vital_base_measurement_fragment layout
   */
  @Deprecated
  @NonNull
  public static app.galretro.community.databinding.VitalBaseMeasurementFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a parent.
    return (app.galretro.community.databinding.VitalBaseMeasurementFragmentBinding)inflateInternal(inflater, R.layout.vital_base_measurement_fragment, null, false, bindingComponent);
  }

  /**
   * Bind an already inflated View to data binding.
   * The already inflated view should be a View inflated from vital_base_measurement_fragment.xml layout.
   *
   * @param view  The view to inflate a new binding for.
   * @return the binding for the given View
   */
  public static app.galretro.community.databinding.VitalBaseMeasurementFragmentBinding bind(
      @NonNull View view) {
    // The view must come from vital_base_measurement_fragment. Otherwise the cast in the overload
    // below does not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an already inflated View to data binding.
   * The already inflated view should be a View inflated from vital_base_measurement_fragment.xml layout.
   *
   * @param view  The view to inflate a new binding for.
   * @param component  The DataBindingComponent to perform the binding with.
   * @return the binding for the given View
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static app.galretro.community.databinding.VitalBaseMeasurementFragmentBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed with it.
    return (app.galretro.community.databinding.VitalBaseMeasurementFragmentBinding)bind(component, view, R.layout.vital_base_measurement_fragment);
  }
}
