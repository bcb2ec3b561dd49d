/*
 * Exposes the views of the biometrics turn-on layout as typed fields and holds the fragment and
 * view model it is bound to. A concrete subclass does the wiring through the abstract setters.
 * Callers get an instance from one of the static inflate or bind methods. The inflate methods
 * resolve the layout resource to this type through the data binding base class, and the bind
 * methods do the same through its bind call. The shorter overloads only fill in the default
 * binding component and then delegate to their deprecated siblings.
 */
package app.galretro.community.databinding;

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

import app.galretro.community.R;
import app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnFragment;
import app.galretro.community.ui.login.subviews.biometricsturnon.BiometricsTurnOnViewModel;

public abstract class BiometricsTurnOnFragmentBinding extends ViewDataBinding {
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

  @Bindable
  protected BiometricsTurnOnViewModel mViewmodel;

  /**
   * The three button click listeners call into this fragment. The subclass reads it on each
   * rebind, so while it is null the buttons get no listeners.
   */
  @Bindable
  protected BiometricsTurnOnFragment mFragment;

  /**
   * The views are handed over by position, not by id, so the argument order must match the order
   * the subclass passes them in. The three Buttons share a type, so a swap would not be caught.
   */
  protected BiometricsTurnOnFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDoItLater, Button buttonDoNotShowMeAgain, Button buttonTouchId,
      ConstraintLayout container, TextView fingerprintDescription, ImageView fingerprintLogo,
      TextView fingerprintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoItLater = buttonDoItLater;
    this.buttonDoNotShowMeAgain = buttonDoNotShowMeAgain;
    this.buttonTouchId = buttonTouchId;
    this.container = container;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintLogo = fingerprintLogo;
    this.fingerprintTitle = fingerprintTitle;
  }

  public abstract void setViewmodel(@Nullable BiometricsTurnOnViewModel viewmodel);

  @Nullable
  public BiometricsTurnOnViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable BiometricsTurnOnFragment fragment);

  @Nullable
  public BiometricsTurnOnFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static BiometricsTurnOnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the default through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricsTurnOnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BiometricsTurnOnFragmentBinding>inflateInternal(inflater, R.layout.biometrics_turn_on_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BiometricsTurnOnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricsTurnOnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<BiometricsTurnOnFragmentBinding>inflateInternal(inflater, R.layout.biometrics_turn_on_fragment, null, false, component);
  }

  @NonNull
  public static BiometricsTurnOnFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiometricsTurnOnFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a
    // biometrics_turn_on_fragment layout.
    return (BiometricsTurnOnFragmentBinding)bind(component, view, R.layout.biometrics_turn_on_fragment);
  }
}
