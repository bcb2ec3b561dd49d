/*
 * Data-binding class for the zoomable_fragment layout. It holds that layout's close button and its
 * ZoomableDraweeView, plus the fragment and viewmodel variables that the layout's bindings read.
 * Each static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.zoomable_fragment. ZoomableFragmentBindingImpl in this package extends it and
 * implements the abstract setters, which store the variables and schedule rebinding. The getters
 * here only return the last stored value.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.carelycorelibrary.utils.zoomable.zoomable.ZoomableDraweeView;
import app.galretro.community.ui.zoomableview.subviews.zoomable.ZoomableFragment;
import app.galretro.community.ui.zoomableview.subviews.zoomable.ZoomableViewModel;

public abstract class ZoomableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ZoomableDraweeView zoomable;

  /**
   * Written only by the subclass's setFragment; getFragment returns it as stored, null until set.
   */
  @Bindable
  protected ZoomableFragment mFragment;

  @Bindable
  protected ZoomableViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the Impl passes 0.
   */
  protected ZoomableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ZoomableDraweeView zoomable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.zoomable = zoomable;
  }

  public abstract void setFragment(@Nullable ZoomableFragment fragment);

  @Nullable
  public ZoomableFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable ZoomableViewModel viewmodel);

  @Nullable
  public ZoomableViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ZoomableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, so the deprecated overload below
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as usual, so with attachToRoot true the layout is
    // added to root.
    return ViewDataBinding.<ZoomableFragmentBinding>inflateInternal(inflater, R.layout.zoomable_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ZoomableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoomableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes get no parent LayoutParams
    // until the view is added somewhere.
    return ViewDataBinding.<ZoomableFragmentBinding>inflateInternal(inflater, R.layout.zoomable_fragment, null, false, component);
  }

  public static ZoomableFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoomableFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated zoomable_fragment layout; the result is
    // cast to this type.
    return (ZoomableFragmentBinding)bind(component, view, R.layout.zoomable_fragment);
  }
}
