/*
 * Abstract binding type for edit_profile_fragment: thirteen final view fields cover the form's
 * buttons, country code picker, photo view, text inputs, progress bar, scroll container, error
 * text, top bar and coordinator root. An EditProfileFragment and an EditProfileViewModel are held
 * as bindable variables, and a subclass supplies their setters. The static inflate and bind
 * factories either inflate R.layout.edit_profile_fragment or bind an existing view tree through
 * ViewDataBinding and cast the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take a plain Object.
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
import app.galretro.community.ui.editprofile.EditProfileFragment;
import app.galretro.community.ui.editprofile.EditProfileViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hbb20.CountryCodePicker;

public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  @Bindable
  protected EditProfileFragment mFragment;

  @Bindable
  protected EditProfileViewModel mViewmodel;

  @Nullable
  public EditProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable EditProfileViewModel viewmodel);

  @Nullable
  public EditProfileFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable EditProfileFragment fragment);

  /**
   * Views are passed by position, so the subclass must keep this order. The four EditText
   * parameters share one type, and swapping any two would still compile but leave the name, email,
   * phone and title fields pointing at the wrong inputs.
   */
  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, Button buttonSave, CountryCodePicker countryCodePicker,
      SimpleDraweeView draweeViewLovedOnePhoto, CoordinatorLayout editProfileCoordinatorLayout,
      EditText editTextEmail, EditText editTextName, EditText editTextPhone, EditText editTextTitle,
      ProgressBar progressBar, ScrollView scrollContainer, TextView textViewEmailError,
      ConstraintLayout topBar) {
    // The superclass must be set up before the final view fields are assigned; each field is then
    // assigned exactly once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
    this.countryCodePicker = countryCodePicker;
    this.draweeViewLovedOnePhoto = draweeViewLovedOnePhoto;
    this.editProfileCoordinatorLayout = editProfileCoordinatorLayout;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.editTextTitle = editTextTitle;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.textViewEmailError = textViewEmailError;
    this.topBar = topBar;
  }

  public final ImageButton buttonBack;

  public final Button buttonSave;

  public final CountryCodePicker countryCodePicker;

  public final SimpleDraweeView draweeViewLovedOnePhoto;

  public final CoordinatorLayout editProfileCoordinatorLayout;

  public final EditText editTextEmail;

  public final EditText editTextName;

  public final EditText editTextPhone;

  public final EditText editTextTitle;

  public final ProgressBar progressBar;

  public final ScrollView scrollContainer;

  public final TextView textViewEmailError;

  public final ConstraintLayout topBar;

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without their own component still reach the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; attachToRoot controls whether
    // the view is added to root or root only lends layout parameters.
    return (EditProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place in
    // a hierarchy itself.
    return (EditProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  public static EditProfileFragmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from edit_profile_fragment; the layout id is passed so the binding
    // created matches this layout.
    return (EditProfileFragmentBinding)bind(component, view, R.layout.edit_profile_fragment);
  }
}
