/*
 * Declares typed handles for the fingerprint login layout's views and its two bindable variables,
 * plus static factories that inflate or bind that layout. Subclasses receive every view through
 * the constructor and implement both setters, while the getters just return the stored fields. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.fingerprint_login_core_fragment.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.signin.FingerPrintViewModel;
import app.galretro.carelycorelibrary.fragments.signin.fingerprintlogin.FingerprintLoginFragment;

/**
 * Abstract so an implementation can supply setFragment, setViewModel and the pass that writes
 * values into these views.
 */
public abstract class FingerprintLoginCoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button buttonFingerprint;

  @NonNull
  public final View circleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView fingerprintLogo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout signInForm;

  @NonNull
  public final TextView signInTouchTextView;

  @NonNull
  public final TextView titletextView;

  @NonNull
  public final TextView touchIdDescriptionTextView;

  @NonNull
  public final TextView welcomebackTextView;

  /**
   * Written by the subclass setters and returned unchanged by getFragment.
   */
  @Bindable
  protected FingerprintLoginFragment mFragment;

  /**
   * Returned by getViewModel; whether any view reads it is up to the subclass.
   */
  @Bindable
  protected FingerPrintViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; each view
   * argument is stored unchanged in the final field of the same name.
   */
  protected FingerprintLoginCoreFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, Button buttonFingerprint, View circleView,
      ConstraintLayout container, ImageView fingerprintLogo, Guideline guideline,
      ConstraintLayout signInForm, TextView signInTouchTextView, TextView titletextView,
      TextView touchIdDescriptionTextView, TextView welcomebackTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonFingerprint = buttonFingerprint;
    this.circleView = circleView;
    this.container = container;
    this.fingerprintLogo = fingerprintLogo;
    this.guideline = guideline;
    this.signInForm = signInForm;
    this.signInTouchTextView = signInTouchTextView;
    this.titletextView = titletextView;
    this.touchIdDescriptionTextView = touchIdDescriptionTextView;
    this.welcomebackTextView = welcomebackTextView;
  }

  public abstract void setFragment(@Nullable FingerprintLoginFragment fragment);

  @Nullable
  public FingerPrintViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FingerPrintViewModel viewModel);

  @Nullable
  public FingerprintLoginFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates under root; with attachToRoot true, LayoutInflater adds the new tree to root as well.
   */
  @NonNull
  public static FingerprintLoginCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerprintLoginCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FingerprintLoginCoreFragmentBinding>inflateInternal(inflater, R.layout.fingerprint_login_core_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no parent's layout params are applied to the
   * root view.
   */
  @NonNull
  public static FingerprintLoginCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerprintLoginCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FingerprintLoginCoreFragmentBinding>inflateInternal(inflater, R.layout.fingerprint_login_core_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FingerprintLoginCoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from fingerprint_login_core_fragment.
   */
  @Deprecated
  public static FingerprintLoginCoreFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FingerprintLoginCoreFragmentBinding)bind(component, view, R.layout.fingerprint_login_core_fragment);
  }
}
