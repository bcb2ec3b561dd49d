/*
 * Gives typed access to the views of the post_main_fragment layout and to two bindable variables,
 * a PostMainViewModel and a PostMainFragment. The static inflate and bind methods all resolve to
 * ViewDataBinding helpers with R.layout.post_main_fragment. They differ only in whether a parent,
 * attachment or explicit binding component is supplied. The constructor passes the binding
 * component, root and observable field count to ViewDataBinding, then stores the view references.
 * How the variables drive the views is left to a subclass through the abstract setters, while the
 * getters return the stored fields.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.galretro.community.R;
import app.galretro.community.ui.post.subviews.postmain.PostMainFragment;
import app.galretro.community.ui.post.subviews.postmain.PostMainViewModel;

public abstract class PostMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView cantPhotos;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView imageViewPencil;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final ImageView imageViewPhotoArrow;

  @NonNull
  public final ImageView imageViewProviderArrow;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final LinearLayout multiplePhotoContainer;

  @NonNull
  public final ViewPager multiplePhotosViewPager;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final View shareDivider;

  @NonNull
  public final ConstraintLayout shareSettings;

  @NonNull
  public final TextView textViewPhoto;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  /**
   * Null until setViewmodel runs. getViewmodel returns the field as it is, so callers must handle
   * null before the view model is set.
   */
  @Bindable
  protected PostMainViewModel mViewmodel;

  @Bindable
  protected PostMainFragment mFragment;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding and sets how many observable fields
   * the subclass can watch. The view arguments arrive in the same order as the fields they fill.
   */
  protected PostMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, TextView cantPhotos, ImageView closeButton,
      ConstraintLayout container, View divider, EditText editTextComment,
      ConstraintLayout headerContainer, ImageView imageViewPencil, ImageView imageViewPhoto,
      ImageView imageViewPhotoArrow, ImageView imageViewProviderArrow, ImageView imageViewShare,
      LinearLayout multiplePhotoContainer, ViewPager multiplePhotosViewPager, Button nextButton,
      ProgressBar progressBar, View shadow, View shareDivider, ConstraintLayout shareSettings,
      TextView textViewPhoto, TextView textViewShare, TextView textViewTitle,
      LinearLayout viewPagerCountDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cantPhotos = cantPhotos;
    this.closeButton = closeButton;
    this.container = container;
    this.divider = divider;
    this.editTextComment = editTextComment;
    this.headerContainer = headerContainer;
    this.imageViewPencil = imageViewPencil;
    this.imageViewPhoto = imageViewPhoto;
    this.imageViewPhotoArrow = imageViewPhotoArrow;
    this.imageViewProviderArrow = imageViewProviderArrow;
    this.imageViewShare = imageViewShare;
    this.multiplePhotoContainer = multiplePhotoContainer;
    this.multiplePhotosViewPager = multiplePhotosViewPager;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.shareDivider = shareDivider;
    this.shareSettings = shareSettings;
    this.textViewPhoto = textViewPhoto;
    this.textViewShare = textViewShare;
    this.textViewTitle = textViewTitle;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  /**
   * getViewmodel reads mViewmodel directly, so the value an implementation stores in that field is
   * what the getter returns.
   */
  public abstract void setViewmodel(@Nullable PostMainViewModel viewmodel);

  @Nullable
  public PostMainViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * getFragment likewise returns whatever the implementation last stored in mFragment.
   */
  public abstract void setFragment(@Nullable PostMainFragment fragment);

  @Nullable
  public PostMainFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. When root is given it supplies layout parameters, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static PostMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component and hands it straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static PostMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostMainFragmentBinding>inflateInternal(inflater, R.layout.post_main_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * to a container.
   */
  @NonNull
  public static PostMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostMainFragmentBinding>inflateInternal(inflater, R.layout.post_main_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from post_main_fragment instead of inflating a new one.
   */
  @NonNull
  public static PostMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.post_main_fragment and its result is cast to this type, so
    // the view must come from that layout.
    return (PostMainFragmentBinding)bind(component, view, R.layout.post_main_fragment);
  }
}
