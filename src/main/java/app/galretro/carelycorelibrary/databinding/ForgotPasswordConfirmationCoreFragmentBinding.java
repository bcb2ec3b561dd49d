/*
 * Holds the forgot-password confirmation layout's sign-in button and two text views, and keeps a
 * fragment and a view model variable that subclass setters write. Every static inflate and bind
 * method passes this layout's id to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationFragment;
import app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationViewModel;

/**
 * Typed access to the views of the forgot_password_confirmation_core_fragment layout and the variables its expressions read.
 */
public abstract class ForgotPasswordConfirmationCoreFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views its caller has already found.
   */
  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written by the subclass setter; getFragment only returns it.
   */
  @Bindable
  protected ForgotPasswordConfirmationFragment mFragment;

  /**
   * Written by the subclass setter; getViewModel only returns it.
   */
  @Bindable
  protected ForgotPasswordConfirmationViewModel mViewModel;

  protected ForgotPasswordConfirmationCoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button signInButton, TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInButton = signInButton;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Each subclass decides whether setting the fragment schedules a rebind.
   */
  public abstract void setFragment(@Nullable ForgotPasswordConfirmationFragment fragment);

  @Nullable
  public ForgotPasswordConfirmationFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordConfirmationViewModel viewModel);

  @Nullable
  public ForgotPasswordConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgotPasswordConfirmationCoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has its LayoutInflater meaning: when true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordConfirmationCoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordConfirmationCoreFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_confirmation_core_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordConfirmationCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordConfirmationCoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the view itself.
    return ViewDataBinding.<ForgotPasswordConfirmationCoreFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_confirmation_core_fragment, null, false, component);
  }

  /**
   * The view must be the root of this same layout.
   */
  public static ForgotPasswordConfirmationCoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordConfirmationCoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the bind call returns the general binding type.
    return (ForgotPasswordConfirmationCoreFragmentBinding)bind(component, view, R.layout.forgot_password_confirmation_core_fragment);
  }
}
