/*
 * Gives typed access to the views of the post_detail_view_fragment layout and to its two bindable
 * variables, a PostDetailViewViewModel and a PostDetailViewFragment. Callers get an instance
 * through the static inflate or bind methods, which all resolve to ViewDataBinding helpers with
 * the same layout resource. They then hand the view model and fragment to setViewmodel and
 * setFragment. Those setters are abstract, so the concrete subclass decides how assigning a
 * variable schedules the views to refresh. This class only stores the view references and returns
 * the current variables.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.galretro.community.R;
import app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewFragment;
import app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewViewModel;

public abstract class PostDetailViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView cantPhotos;

  /**
   * The subclass fills this from binding slot 0, the layout root, which is also the slot the
   * comment and edit layouts are included into.
   */
  @NonNull
  public final ConstraintLayout careFeedItemLayout;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout multiplePhotoContainer;

  @NonNull
  public final ViewPager multiplePhotosViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewLayout;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  /**
   * Both variables stay null until their setter runs, and the getters return the fields as they
   * are, so callers must handle null before assignment.
   */
  @Bindable
  protected PostDetailViewViewModel mViewmodel;

  @Bindable
  protected PostDetailViewFragment mFragment;

  /**
   * _localFieldCount is how many observable fields the subclass may watch; the subclass in this
   * package passes 4, one per LiveData it tracks. The view arguments arrive in the same order as
   * the fields they fill.
   */
  protected PostDetailViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Button cancelButton, TextView cantPhotos,
      ConstraintLayout careFeedItemLayout, ConstraintLayout headerContainer,
      LinearLayout multiplePhotoContainer, ViewPager multiplePhotosViewPager,
      ProgressBar progressBar, NestedScrollView scrollView, ConstraintLayout scrollViewLayout,
      TextView textViewDescription, TextView textViewTitle, View toolbarShadow,
      LinearLayout viewPagerCountDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.cantPhotos = cantPhotos;
    this.careFeedItemLayout = careFeedItemLayout;
    this.headerContainer = headerContainer;
    this.multiplePhotoContainer = multiplePhotoContainer;
    this.multiplePhotosViewPager = multiplePhotosViewPager;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.scrollViewLayout = scrollViewLayout;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.toolbarShadow = toolbarShadow;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  /**
   * getViewmodel reads mViewmodel directly, so an implementation must store the value in that
   * field for the getter to see it.
   */
  public abstract void setViewmodel(@Nullable PostDetailViewViewModel viewmodel);

  @Nullable
  public PostDetailViewViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * As with the view model, getFragment returns whatever the implementation last stored in
   * mFragment.
   */
  public abstract void setFragment(@Nullable PostDetailViewFragment fragment);

  @Nullable
  public PostDetailViewFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static PostDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component and hands it straight to
   * inflateInternal along with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static PostDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDetailViewFragmentBinding>inflateInternal(inflater, R.layout.post_detail_view_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static PostDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostDetailViewFragmentBinding>inflateInternal(inflater, R.layout.post_detail_view_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from post_detail_view_fragment instead of inflating a new
   * one.
   */
  @NonNull
  public static PostDetailViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.post_detail_view_fragment and its result is cast to this
    // type, so the view must come from that same layout.
    return (PostDetailViewFragmentBinding)bind(component, view, R.layout.post_detail_view_fragment);
  }
}
