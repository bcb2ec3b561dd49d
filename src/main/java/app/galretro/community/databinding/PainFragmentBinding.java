/*
 * Declares the typed view handle for pain_fragment, exposing its measurement label and the
 * LinearLayout field painCustomSeekBar, with a PainFragment and a CheckInVitalDetailViewModel as
 * bindable variables. Callers get an instance from the static inflate or bind methods, which route
 * through ViewDataBinding with R.layout.pain_fragment. The concrete PainFragmentBindingImpl fills
 * the fields and implements both setters, and the getters return what those setters stored, or
 * null before any call.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel;
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.pain.PainFragment;

public abstract class PainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView measurementLabel;

  /**
   * Typed as a LinearLayout, so only LinearLayout methods are available through this field.
   */
  @NonNull
  public final LinearLayout painCustomSeekBar;

  @Bindable
  protected PainFragment mFragment;

  @Bindable
  protected CheckInVitalDetailViewModel mViewModel;

  /**
   * measurementLabel and painCustomSeekBar arrive in this order, matching slots 1 and 2 of the
   * subclass's bindings array.
   */
  protected PainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView measurementLabel, LinearLayout painCustomSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measurementLabel = measurementLabel;
    this.painCustomSeekBar = painCustomSeekBar;
  }

  /**
   * The concrete setter only stores the fragment; no rebind follows.
   */
  public abstract void setFragment(@Nullable PainFragment fragment);

  @Nullable
  public PainFragment getFragment() {
    return mFragment;
  }

  /**
   * The concrete setter only stores the view model; no rebind follows.
   */
  public abstract void setViewModel(@Nullable CheckInVitalDetailViewModel viewModel);

  @Nullable
  public CheckInVitalDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PainFragmentBinding>inflateInternal(inflater, R.layout.pain_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<PainFragmentBinding>inflateInternal(inflater, R.layout.pain_fragment, null, false, component);
  }

  public static PainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pain_fragment.
    return (PainFragmentBinding)bind(component, view, R.layout.pain_fragment);
  }
}
