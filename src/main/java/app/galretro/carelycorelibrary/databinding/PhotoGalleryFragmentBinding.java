/*
 * Gives typed handles to six views of the photo_gallery_fragment layout, including the empty-state
 * and gallery containers, the RecyclerView and the SwipeRefreshLayout. It also carries two
 * variables that the layout's expressions read: a PhotoGalleryFragment and a
 * PhotoGalleryViewModel. The static inflate and bind methods produce the binding for
 * R.layout.photo_gallery_fragment through ViewDataBinding. Both setters are abstract, so storing a
 * variable and refreshing the views is done by the concrete binding.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoGalleryFragment;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoGalleryViewModel;

/**
 * Typed access to the views of the photo_gallery_fragment layout and the variables its expressions read.
 */
public abstract class PhotoGalleryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyStateContainer;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final ImageView imageEmptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected PhotoGalleryFragment mFragment;

  /**
   * Like mFragment, this has its own BR id and is null until setViewModel runs.
   */
  @Bindable
  protected PhotoGalleryViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field. _localFieldCount tells the base class how
   * many observable values the subclass will track.
   */
  protected PhotoGalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout emptyStateContainer, ConstraintLayout galleryContainer, ImageView imageEmptyState, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateContainer = emptyStateContainer;
    this.galleryContainer = galleryContainer;
    this.imageEmptyState = imageEmptyState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract: the concrete binding for this layout decides how the value reaches the views.
   */
  public abstract void setFragment(@Nullable PhotoGalleryFragment fragment);

  @Nullable
  public PhotoGalleryFragment getFragment() {
    // Returns whatever was last stored, or null before any set.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PhotoGalleryViewModel viewModel);

  @Nullable
  public PhotoGalleryViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static PhotoGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always inflated from photo_gallery_fragment.
    return ViewDataBinding.<PhotoGalleryFragmentBinding>inflateInternal(inflater, R.layout.photo_gallery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the views are inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<PhotoGalleryFragmentBinding>inflateInternal(inflater, R.layout.photo_gallery_fragment, null, false, component);
  }

  public static PhotoGalleryFragmentBinding bind(@NonNull View view) {
    // For views that are already inflated, for example a fragment's existing root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoGalleryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding registered for photo_gallery_fragment, the
    // layout id passed here.
    return (PhotoGalleryFragmentBinding)bind(component, view, R.layout.photo_gallery_fragment);
  }
}
