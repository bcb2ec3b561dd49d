/*
 * Defines the typed binding for the photo_album_detail_fragment layout. It holds the media
 * RecyclerView and the ProgressBar, plus bindable PostAlbumDetailModel and PostAlbumDetailFragment
 * variables. Instances come from the static factories: the inflate overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal with this layout id. bind returns the binding already attached to an inflated
 * view. setViewModel and setFragment are left to a concrete subclass, which decides whether
 * setting them triggers a rebind.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.activities.subviews.PostAlbumDetailFragment;
import app.galretro.carelycorelibrary.activities.subviews.PostAlbumDetailModel;

public abstract class PhotoAlbumDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The getter returns it unchanged, so it is null until setViewModel has run.
   */
  @Bindable
  protected PostAlbumDetailModel mViewModel;

  /**
   * Null until setFragment has run; getFragment returns it as stored.
   */
  @Bindable
  protected PostAlbumDetailFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The two views come in
   * the order the subclass reads them from its bindings array.
   */
  protected PhotoAlbumDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mediaRecyclerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaRecyclerView = mediaRecyclerView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable PostAlbumDetailModel viewModel);

  @Nullable
  public PostAlbumDetailModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable PostAlbumDetailFragment fragment);

  @Nullable
  public PostAlbumDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static PhotoAlbumDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAlbumDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens here with the layout id. root and attachToRoot mean the same as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<PhotoAlbumDetailFragmentBinding>inflateInternal(inflater, R.layout.photo_album_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoAlbumDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAlbumDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, the same as a null root and attachToRoot false.
    return ViewDataBinding.<PhotoAlbumDetailFragmentBinding>inflateInternal(inflater, R.layout.photo_album_detail_fragment, null, false, component);
  }

  public static PhotoAlbumDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAlbumDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework's bind is keyed by layout id; the cast holds only for a view inflated from
    // photo_album_detail_fragment.
    return (PhotoAlbumDetailFragmentBinding)bind(component, view, R.layout.photo_album_detail_fragment);
  }
}
