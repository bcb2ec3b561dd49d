/*
 * Declares the abstract binding type for the check_in_observations_details_fragment layout. It
 * exposes seven layout views and two bindable variables, a view model and a fragment, which a
 * concrete subclass applies to the views through its setters. The static inflate and bind
 * factories all use that layout id with ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated component-taking overloads.
 * Callers get a binding either by inflating a new view tree or by binding one that already exists.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsDetailsFragment;
import app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsDetailsViewModel;

public abstract class CheckInObservationsDetailsFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor, in the order the subclass passes them
   * from its bindings array.
   */
  @NonNull
  public final RadioButton noRadioButton;

  /**
   * Two EditText fields, note and weightValue, are exposed so the fragment can read or set their
   * text directly.
   */
  @NonNull
  public final EditText note;

  @NonNull
  public final View observationDetailHeader;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The container and weightValue are separate fields, so showing or hiding the container does not
   * touch the field's text.
   */
  @NonNull
  public final LinearLayout weightContainer;

  @NonNull
  public final EditText weightValue;

  @NonNull
  public final RadioButton yesRadioButton;

  /**
   * Null until setViewModel is called; any view expressions that read it must handle that case.
   */
  @Bindable
  protected CheckInObservationsDetailsViewModel mViewModel;

  /**
   * Held for the subclass's bindings; getFragment returns it unchanged.
   */
  @Bindable
  protected CheckInObservationsDetailsFragment mFragment;

  /**
   * The subclass passes the local observable field count and the mapped views in this exact
   * parameter order; reordering would cast the wrong view into each field.
   */
  protected CheckInObservationsDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton noRadioButton, EditText note,
      View observationDetailHeader, RadioGroup radioGroup, LinearLayout weightContainer,
      EditText weightValue, RadioButton yesRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRadioButton = noRadioButton;
    this.note = note;
    this.observationDetailHeader = observationDetailHeader;
    this.radioGroup = radioGroup;
    this.weightContainer = weightContainer;
    this.weightValue = weightValue;
    this.yesRadioButton = yesRadioButton;
  }

  /**
   * The implementation must store the value and request a rebind, or the views keep their old
   * state.
   */
  public abstract void setViewModel(@Nullable CheckInObservationsDetailsViewModel viewModel);

  @Nullable
  public CheckInObservationsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, but for the fragment variable.
   */
  public abstract void setFragment(@Nullable CheckInObservationsDetailsFragment fragment);

  @Nullable
  public CheckInObservationsDetailsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CheckInObservationsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInObservationsDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects the concrete binding class that inflateInternal returns.
    return ViewDataBinding.<CheckInObservationsDetailsFragmentBinding>inflateInternal(inflater, R.layout.check_in_observations_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInObservationsDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInObservationsDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached from any parent.
    return ViewDataBinding.<CheckInObservationsDetailsFragmentBinding>inflateInternal(inflater, R.layout.check_in_observations_details_fragment, null, false, component);
  }

  public static CheckInObservationsDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInObservationsDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only for a view inflated from check_in_observations_details_fragment.
    return (CheckInObservationsDetailsFragmentBinding)bind(component, view, R.layout.check_in_observations_details_fragment);
  }
}
