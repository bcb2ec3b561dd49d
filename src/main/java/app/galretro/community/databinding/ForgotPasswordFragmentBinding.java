/*
 * Holds the views of the forgot_password_fragment layout as final fields, plus two bindable
 * variables: a ForgotPasswordFragment and a ForgotPasswordViewModel. Callers get an instance from
 * the static inflate or bind methods, which pass the layout resource to ViewDataBinding. They then
 * supply the fragment and view model through the abstract setters, and the concrete subclass
 * decides how those values reach the views. The getters return whatever was last stored, which may
 * be null.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordFragment;
import app.galretro.community.ui.login.subviews.forgotpassword.ForgotPasswordViewModel;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final Guideline editTextEmailGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final Guideline textViewDescriptionGuideline;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stored by the subclass's setFragment and read back by getFragment; the subclass's binding pass
   * uses it as the target of the back, send and text-changed listeners.
   */
  @Bindable
  protected ForgotPasswordFragment mFragment;

  /**
   * Stored by the subclass's setViewmodel; its LiveData values drive the send button, e-mail text
   * and progress bar in the subclass.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewmodel;

  /**
   * The subclass passes views in this fixed order after locating them. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches, which is 3 for this layout's
   * implementation.
   */
  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Button buttonSend, EditText editTextEmail,
      Guideline editTextEmailGuideline, ProgressBar progressBar, TextView textViewDescription,
      Guideline textViewDescriptionGuideline, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonSend = buttonSend;
    this.editTextEmail = editTextEmail;
    this.editTextEmailGuideline = editTextEmailGuideline;
    this.progressBar = progressBar;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionGuideline = textViewDescriptionGuideline;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setFragment(@Nullable ForgotPasswordFragment fragment);

  public abstract void setViewmodel(@Nullable ForgotPasswordViewModel viewmodel);

  @Nullable
  public ForgotPasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public ForgotPasswordFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot has the usual LayoutInflater meaning:
   * whether the inflated view is added to root.
   */
  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.forgot_password_fragment and returns the binding tied to
    // that layout, typed by the generic argument.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the forgot_password_fragment layout.
    return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
  }
}
