/*
 * Gives typed access to the login_fragment layout. It holds eight views as final fields, including
 * a TextInputLayout around the email field, plus a bindable LoginFragment and LoginViewModel.
 * Instances come from the inflate overloads or from bind on a view already inflated from
 * login_fragment. Each overload passes that layout id and uses the default binding component
 * unless one is given. The abstract setters store the variables, and the getters return them, or
 * null before any set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.login.subviews.login.LoginFragment;
import app.galretro.community.ui.login.subviews.login.LoginViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button textViewForgot;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected LoginFragment mFragment;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The views arrive already looked up from the inflated tree. Note that textViewForgot is a
   * Button, not a TextView. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSignIn, ConstraintLayout container, EditText editTextEmail,
      EditText editTextPassword, TextInputLayout emailTextInputLayout, ProgressBar progressBar,
      Button textViewForgot, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignIn = buttonSignIn;
    this.container = container;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.emailTextInputLayout = emailTextInputLayout;
    this.progressBar = progressBar;
    this.textViewForgot = textViewForgot;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setFragment(@Nullable LoginFragment fragment);

  @Nullable
  public LoginFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root or
   * only takes layout parameters from it.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * The view must come from login_fragment, because the overload below binds against that layout
   * id and casts to this type.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
