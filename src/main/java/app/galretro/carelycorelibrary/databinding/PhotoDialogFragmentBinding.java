/*
 * Gives typed handles to the five views of the photo_dialog_fragment layout and holds the
 * PhotoDetailDialogFragment that the layout's click expressions call. The static inflate methods
 * create the views and the binding together, and bind attaches a binding to views that already
 * exist. Every path hands R.layout.photo_dialog_fragment to ViewDataBinding, so the object
 * returned is the concrete binding for that layout. setFragment is abstract: the concrete binding
 * decides when the stored fragment reaches the views.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoDetailDialogFragment;

/**
 * Typed access to the views of the photo_dialog_fragment layout and the variables its expressions read.
 */
public abstract class PhotoDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final TextView photoCounter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected PhotoDetailDialogFragment mFragment;

  /**
   * Takes views that the subclass has already located and stores each one once in a final field,
   * so a view swapped out of the hierarchy later is not reflected here. _localFieldCount tells the
   * base class how many observable values the subclass will track.
   */
  protected PhotoDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView downloadButton, TextView photoCounter, ProgressBar progressBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.photoCounter = photoCounter;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable PhotoDetailDialogFragment fragment);

  @Nullable
  public PhotoDetailDialogFragment getFragment() {
    // Returns null until setFragment has stored a value, because mFragment starts as null.
    return mFragment;
  }

  @NonNull
  public static PhotoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so a caller cannot use this class to inflate a different
    // layout.
    return ViewDataBinding.<PhotoDialogFragmentBinding>inflateInternal(inflater, R.layout.photo_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the views are inflated detached and the root element's layout params
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<PhotoDialogFragmentBinding>inflateInternal(inflater, R.layout.photo_dialog_fragment, null, false, component);
  }

  public static PhotoDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding for photo_dialog_fragment, since that is
    // the layout id passed with the view.
    return (PhotoDialogFragmentBinding)bind(component, view, R.layout.photo_dialog_fragment);
  }
}
