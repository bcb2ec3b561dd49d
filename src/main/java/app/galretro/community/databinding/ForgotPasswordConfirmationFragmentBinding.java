/*
 * Declares the typed binding for the forgot-password confirmation layout. It holds final
 * references to a button, two text views and a guideline, plus the bindable fragment and view
 * model, which a concrete subclass writes through the abstract setters. Callers get an instance
 * from the static inflate or bind factories. Each factory names the layout resource and delegates
 * to the ViewDataBinding helpers; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationFragment;
import app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationViewModel;

public abstract class ForgotPasswordConfirmationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final Guideline textViewDescriptionGuideline;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Kept here so getViewmodel and getFragment can return them; the subclass setters assign them.
   */
  @Bindable
  protected ForgotPasswordConfirmationViewModel mViewmodel;

  @Bindable
  protected ForgotPasswordConfirmationFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves. The views are passed
   * in by the subclass after mapBindings has located them.
   */
  protected ForgotPasswordConfirmationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSend, TextView textViewDescription,
      Guideline textViewDescriptionGuideline, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionGuideline = textViewDescriptionGuideline;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable ForgotPasswordConfirmationViewModel viewmodel);

  @Nullable
  public ForgotPasswordConfirmationViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable ForgotPasswordConfirmationFragment fragment);

  @Nullable
  public ForgotPasswordConfirmationFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
   */
  @NonNull
  public static ForgotPasswordConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordConfirmationFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_confirmation_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ForgotPasswordConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordConfirmationFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_confirmation_fragment, null, false, component);
  }

  public static ForgotPasswordConfirmationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordConfirmationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The layout id selects the implementation, and the result is
    // cast to this class.
    return (ForgotPasswordConfirmationFragmentBinding)bind(component, view, R.layout.forgot_password_confirmation_fragment);
  }
}
