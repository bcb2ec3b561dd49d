/*
 * Exposes the albums recycler view of the photo_albums_fragment layout and stores the fragment and
 * view model variables. The static inflate and bind methods build or attach an instance through
 * ViewDataBinding using that layout id. The setters are left to the subclass, and the getters
 * return whatever was last stored, or null.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.activities.subviews.PostAlbumsFragment;
import app.galretro.carelycorelibrary.activities.subviews.PostAlbumsModel;

/**
 * Typed access to the views of the photo_albums_fragment layout and the variables its expressions read.
 */
public abstract class PhotoAlbumsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumsRecyclerView;

  @Bindable
  protected PostAlbumsFragment mFragment;

  @Bindable
  protected PostAlbumsModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected PhotoAlbumsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView albumsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumsRecyclerView = albumsRecyclerView;
  }

  public abstract void setFragment(@Nullable PostAlbumsFragment fragment);

  @Nullable
  public PostAlbumsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PostAlbumsModel viewModel);

  @Nullable
  public PostAlbumsModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, the caller must add the
   * returned root view to root.
   */
  @NonNull
  public static PhotoAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoAlbumsFragmentBinding>inflateInternal(inflater, R.layout.photo_albums_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller decides where the root view goes.
   */
  @NonNull
  public static PhotoAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAlbumsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhotoAlbumsFragmentBinding>inflateInternal(inflater, R.layout.photo_albums_fragment, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from photo_albums_fragment. The cast assumes the
   * lookup by that layout id returns this binding type.
   */
  public static PhotoAlbumsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAlbumsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoAlbumsFragmentBinding)bind(component, view, R.layout.photo_albums_fragment);
  }
}
