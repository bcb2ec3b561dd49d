/*
 * Declares the data binding for the fingerprint_login_fragment layout. It holds final references
 * to twelve views and bindable slots for a FingerprintLoginViewModel and a
 * FingerprintLoginFragment, and it leaves both setters to a concrete subclass. The static inflate
 * overloads inflate that layout, while bind(View) wraps a view that is already inflated. The
 * shorter overloads pass DataBindingUtil's default component, and the overloads that take a
 * component are deprecated.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment;
import app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FingerprintLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFingerprint;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout signInForm;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View textViewCircle;

  /**
   * Typed as a Button, so button behaviour and click handling apply to it.
   */
  @NonNull
  public final Button textViewForgot;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Protected so the subclass's setter can store it; the getter returns null until a view model is
   * set.
   */
  @Bindable
  protected FingerprintLoginViewModel mViewmodel;

  /**
   * Holds the fragment for the layout's binding expressions, stored by the subclass's setter; null
   * until set.
   */
  @Bindable
  protected FingerprintLoginFragment mFragment;

  /**
   * Each view is assigned to its field exactly as the subclass passes it, so the argument order
   * must match the parameter list. The int argument goes to ViewDataBinding as the count of
   * observed local fields.
   */
  protected FingerprintLoginFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonFingerprint, Button buttonSignIn,
      ConstraintLayout container, EditText editTextEmail, EditText editTextPassword,
      Guideline guideline, TextInputLayout passwordTextInputLayout, ProgressBar progressBar,
      ConstraintLayout signInForm, View textViewCircle, Button textViewForgot,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFingerprint = buttonFingerprint;
    this.buttonSignIn = buttonSignIn;
    this.container = container;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.guideline = guideline;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.progressBar = progressBar;
    this.signInForm = signInForm;
    this.textViewCircle = textViewCircle;
    this.textViewForgot = textViewForgot;
    this.textViewTitle = textViewTitle;
  }

  @Nullable
  public FingerprintLoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract so the concrete subclass controls whether storing a view model marks the binding
   * dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable FingerprintLoginViewModel fingerprintloginviewmodel);

  @Nullable
  public FingerprintLoginFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable FingerprintLoginFragment fingerprintloginfragment);

  @NonNull
  public static FingerprintLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerprintLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged: when true the inflated view is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<FingerprintLoginFragmentBinding>inflateInternal(inflater, R.layout.fingerprint_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FingerprintLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerprintLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FingerprintLoginFragmentBinding>inflateInternal(inflater, R.layout.fingerprint_login_fragment, null, false, component);
  }

  public static FingerprintLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerprintLoginFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fingerprint_login_fragment, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (FingerprintLoginFragmentBinding)bind(component, view, R.layout.fingerprint_login_fragment);
  }
}
