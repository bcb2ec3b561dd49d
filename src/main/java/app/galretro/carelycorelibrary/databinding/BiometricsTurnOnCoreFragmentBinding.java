/*
 * Declares typed references to the seven views of the biometrics turn-on layout, two bindable
 * variables for a view model and a fragment, and static entry points that inflate that layout or
 * bind an existing view to it. Every inflate overload loads the same layout resource through
 * ViewDataBinding.inflateInternal, and the shorter ones supply DataBindingUtil's default
 * component. A subclass passes the views in through the protected constructor and implements both
 * setters.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment;
import app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnViewModel;

public abstract class BiometricsTurnOnCoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDoItLater;

  @NonNull
  public final Button buttonDoNotShowMeAgain;

  @NonNull
  public final Button buttonTouchId;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView fingerprintDescription;

  @NonNull
  public final ImageView fingerprintLogo;

  @NonNull
  public final TextView fingerprintTitle;

  /**
   * Starts null; only the subclass's setViewModel assigns it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected BiometricsTurnOnViewModel mViewModel;

  /**
   * The subclass reads this when it rebinds: with a fragment the three buttons get click
   * listeners, with null they get none.
   */
  @Bindable
  protected BiometricsTurnOnFragment mFragment;

  /**
   * Arguments are positional and three of them are Buttons, so swapping two of them still compiles
   * but wires the wrong view into each field.
   */
  protected BiometricsTurnOnCoreFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDoItLater, Button buttonDoNotShowMeAgain,
      Button buttonTouchId, ConstraintLayout container, TextView fingerprintDescription,
      ImageView fingerprintLogo, TextView fingerprintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoItLater = buttonDoItLater;
    this.buttonDoNotShowMeAgain = buttonDoNotShowMeAgain;
    this.buttonTouchId = buttonTouchId;
    this.container = container;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintLogo = fingerprintLogo;
    this.fingerprintTitle = fingerprintTitle;
  }

  public abstract void setViewModel(@Nullable BiometricsTurnOnViewModel viewModel);

  @Nullable
  public BiometricsTurnOnViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable BiometricsTurnOnFragment fragment);

  @Nullable
  public BiometricsTurnOnFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static BiometricsTurnOnCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricsTurnOnCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BiometricsTurnOnCoreFragmentBinding>inflateInternal(inflater, R.layout.biometrics_turn_on_core_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BiometricsTurnOnCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricsTurnOnCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<BiometricsTurnOnCoreFragmentBinding>inflateInternal(inflater, R.layout.biometrics_turn_on_core_fragment, null, false, component);
  }

  public static BiometricsTurnOnCoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BiometricsTurnOnCoreFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against this layout's resource id and casts it to this type.
    return (BiometricsTurnOnCoreFragmentBinding)bind(component, view, R.layout.biometrics_turn_on_core_fragment);
  }
}
