/*
 * Holds typed references to the views of the change_password_fragment layout, plus bindable slots
 * for a ChangePasswordViewModel and a ChangePasswordFragment. The views include two password
 * EditTexts with their TextInputLayouts, a SegmentedProgressBar and a save button. The static
 * inflate and bind methods all end in ViewDataBinding helpers keyed by
 * R.layout.change_password_fragment, so they apply only to that layout. A subclass supplies the
 * views through the protected constructor and implements the two abstract setters. The getters
 * return the stored fields as they are.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.changepassword.ChangePasswordFragment;
import app.galretro.community.ui.changepassword.ChangePasswordViewModel;

import com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CoordinatorLayout changePasswordCoordinatorLayout;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final SegmentedProgressBar passwordProgressBar;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView passwordType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Spelled with a capital M in ViewModel, matching setViewModel and getViewModel here, unlike the
   * mViewmodel spelling in the care feed binding. Code that refers to this variable must use this
   * spelling.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Set only by the subclass's setFragment; getFragment returns null until that has run.
   */
  @Bindable
  protected ChangePasswordFragment mFragment;

  /**
   * Arguments are assigned one-to-one to the fields of the same name, so a subclass must keep this
   * parameter order. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, Button buttonSave, CoordinatorLayout changePasswordCoordinatorLayout,
      TextInputLayout confirmPasswordTextInputLayout, EditText editTextConfirmPassword,
      EditText editTextPassword, SegmentedProgressBar passwordProgressBar,
      TextInputLayout passwordTextInputLayout, TextView passwordType, ProgressBar progressBar,
      ScrollView scrollContainer, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
    this.changePasswordCoordinatorLayout = changePasswordCoordinatorLayout;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextPassword = editTextPassword;
    this.passwordProgressBar = passwordProgressBar;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordType = passwordType;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ChangePasswordFragment fragment);

  @Nullable
  public ChangePasswordFragment getFragment() {
    return mFragment;
  }

  /**
   * Picks the default DataBindingComponent and delegates to the deprecated four-argument overload
   * below.
   */
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates change_password_fragment under root, honouring attachToRoot, and
    // returns the binding created for that tree.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned tree has no parent until the caller
    // adds it.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, null, false, component);
  }

  public static ChangePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) is ViewDataBinding's static helper; the cast holds only when view is
    // the root of a change_password_fragment layout.
    return (ChangePasswordFragmentBinding)bind(component, view, R.layout.change_password_fragment);
  }
}
