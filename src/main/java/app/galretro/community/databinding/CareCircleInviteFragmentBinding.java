/*
 * Gives typed access to the care_circle_invite_fragment layout. It holds seven of that layout's
 * views as final fields, plus two bindable variables: a fragment and a view model. An instance
 * comes from one of the inflate overloads, or from bind on a view already inflated from that
 * layout. Every overload ends in the library's inflate or bind call with the same layout id, and
 * uses the default binding component unless one is passed in. The variables are set through the
 * abstract setters, and each getter returns whatever was last stored, or null before any set.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.carecircleinvite.CareCircleInviteFragment;
import app.galretro.community.ui.carecircleinvite.CareCircleInviteViewModel;

public abstract class CareCircleInviteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewEmailError;

  @NonNull
  public final ConstraintLayout topBar;

  @Bindable
  protected CareCircleInviteFragment mFragment;

  @Bindable
  protected CareCircleInviteViewModel mViewmodel;

  /**
   * The views arrive already looked up from the inflated tree and are stored as they are.
   * _localFieldCount goes unchanged to ViewDataBinding along with the root and component.
   */
  protected CareCircleInviteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonBack, Button buttonSave, EditText editTextEmail,
      EditText editTextName, ProgressBar progressBar, TextView textViewEmailError,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.progressBar = progressBar;
    this.textViewEmailError = textViewEmailError;
    this.topBar = topBar;
  }

  public abstract void setFragment(@Nullable CareCircleInviteFragment fragment);

  @Nullable
  public CareCircleInviteFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable CareCircleInviteViewModel viewmodel);

  @Nullable
  public CareCircleInviteViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the default component. With attachToRoot true the inflated view is added to root; with
   * false, root only supplies layout parameters for it.
   */
  @NonNull
  public static CareCircleInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareCircleInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CareCircleInviteFragmentBinding>inflateInternal(inflater, R.layout.care_circle_invite_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static CareCircleInviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareCircleInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CareCircleInviteFragmentBinding>inflateInternal(inflater, R.layout.care_circle_invite_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from care_circle_invite_fragment, because the overload below
   * binds it against that layout id and casts the result to this type.
   */
  public static CareCircleInviteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareCircleInviteFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CareCircleInviteFragmentBinding)bind(component, view, R.layout.care_circle_invite_fragment);
  }
}
