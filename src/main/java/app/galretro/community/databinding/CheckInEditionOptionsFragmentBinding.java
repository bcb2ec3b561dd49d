/*
 * Declares the abstract binding type for the check_in_edition_options_fragment layout. It exposes
 * the divider view and one bindable fragment variable. Its static inflate and bind factories all
 * resolve to ViewDataBinding with that layout id. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Views are wired to the fragment only in a concrete subclass's setFragment.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.CheckInEditionsOptionsFragment;

public abstract class CheckInEditionOptionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @Bindable
  protected CheckInEditionsOptionsFragment mFragment;

  protected CheckInEditionOptionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * The implementation must store the fragment and schedule a rebind, or the click listeners never
   * reach the views.
   */
  public abstract void setFragment(@Nullable CheckInEditionsOptionsFragment fragment);

  @Nullable
  public CheckInEditionsOptionsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CheckInEditionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInEditionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class that data binding
    // registered for this layout id.
    return ViewDataBinding.<CheckInEditionOptionsFragmentBinding>inflateInternal(inflater, R.layout.check_in_edition_options_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInEditionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInEditionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, so the caller must add
    // the root view itself.
    return ViewDataBinding.<CheckInEditionOptionsFragmentBinding>inflateInternal(inflater, R.layout.check_in_edition_options_fragment, null, false, component);
  }

  public static CheckInEditionOptionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInEditionOptionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from check_in_edition_options_fragment; another
    // layout yields a different binding type.
    return (CheckInEditionOptionsFragmentBinding)bind(component, view, R.layout.check_in_edition_options_fragment);
  }
}
