/*
 * Gives typed access to the header, measure container and note field of the
 * check_in_vitals_detail_fragment layout, and holds that layout's bindable view model and
 * fragment. All static inflate and bind overloads pass this layout id to ViewDataBinding. The
 * default-component versions forward with DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take a component.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel;
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalsDetailFragment;

public abstract class CheckInVitalsDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View headerVitalsDetail;

  @NonNull
  public final FrameLayout measureContainer;

  /**
   * The concrete binding fills this field from the note of the view model's vital.
   */
  @NonNull
  public final EditText note;

  /**
   * Read back by getViewModel; the concrete setter also schedules a rebind.
   */
  @Bindable
  protected CheckInVitalDetailViewModel mViewModel;

  @Bindable
  protected CheckInVitalsDetailFragment mFragment;

  /**
   * The views arrive already located and the fields are final, so they cannot be replaced after
   * construction.
   */
  protected CheckInVitalsDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerVitalsDetail, FrameLayout measureContainer, EditText note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerVitalsDetail = headerVitalsDetail;
    this.measureContainer = measureContainer;
    this.note = note;
  }

  public abstract void setViewModel(@Nullable CheckInVitalDetailViewModel viewModel);

  @Nullable
  public CheckInVitalDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CheckInVitalsDetailFragment fragment);

  @Nullable
  public CheckInVitalsDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CheckInVitalsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new hierarchy is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInVitalsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckInVitalsDetailFragmentBinding>inflateInternal(inflater, R.layout.check_in_vitals_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInVitalsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInVitalsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params stay unset until the caller attaches the
    // view.
    return ViewDataBinding.<CheckInVitalsDetailFragmentBinding>inflateInternal(inflater, R.layout.check_in_vitals_detail_fragment, null, false, component);
  }

  public static CheckInVitalsDetailFragmentBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInVitalsDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view.
    return (CheckInVitalsDetailFragmentBinding)bind(component, view, R.layout.check_in_vitals_detail_fragment);
  }
}
