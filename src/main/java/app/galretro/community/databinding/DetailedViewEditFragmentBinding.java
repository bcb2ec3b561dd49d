/*
 * Declares the typed views and bindable variables of the edit layout, a ConstraintLayout and a
 * TextView, together with the static factories that inflate or attach
 * R.layout.detailed_view_edit_fragment. The constructor stores both views once. setViewmodel and
 * setFragment are abstract for a subclass to implement, while the getters return the protected
 * fields as last set.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.base.detailedviewedit.DetailedViewEditFragment;
import app.galretro.community.ui.base.detailedviewedit.DetailedViewEditViewModel;

public abstract class DetailedViewEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final TextView textView;

  /**
   * Marked bindable so property-change notifications for it can be raised by its id.
   */
  @Bindable
  protected DetailedViewEditViewModel mViewmodel;

  @Bindable
  protected DetailedViewEditFragment mFragment;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which reserves that many observable
   * slots.
   */
  protected DetailedViewEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.textView = textView;
  }

  public abstract void setViewmodel(@Nullable DetailedViewEditViewModel viewmodel);

  @Nullable
  public DetailedViewEditViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable DetailedViewEditFragment fragment);

  @Nullable
  public DetailedViewEditFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DetailedViewEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form is deprecated, so this is the
    // overload to prefer.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedViewEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding
    // still covers this layout's views, not root.
    return ViewDataBinding.<DetailedViewEditFragmentBinding>inflateInternal(inflater, R.layout.detailed_view_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedViewEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedViewEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view starts detached, with no parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<DetailedViewEditFragmentBinding>inflateInternal(inflater, R.layout.detailed_view_edit_fragment, null, false, component);
  }

  public static DetailedViewEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedViewEditFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects which binding class is
    // built before the cast.
    return (DetailedViewEditFragmentBinding)bind(component, view, R.layout.detailed_view_edit_fragment);
  }
}
