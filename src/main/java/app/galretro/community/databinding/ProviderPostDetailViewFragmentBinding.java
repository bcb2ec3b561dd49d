/*
 * Holds typed references to the views of the provider post detail layout, plus two bindable
 * variables: a view model and a fragment. It also offers static factories that either inflate
 * R.layout.provider_post_detail_view_fragment or bind a view already inflated from it. Setters are
 * abstract; a subclass such as ProviderPostDetailViewFragmentBindingImpl stores into mViewmodel
 * and mFragment, and the getters here return whatever it last stored. The non-deprecated factories
 * call the deprecated ones with DataBindingUtil's default component, so every path ends in
 * inflateInternal or bind with the same layout id.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import app.galretro.carelycorelibrary.components.CheckInPostDetailComponent;
import app.galretro.community.R;
import app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment;
import app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewViewModel;

public abstract class ProviderPostDetailViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView cantPhotos;

  @NonNull
  public final ConstraintLayout careFeedItemLayout;

  @NonNull
  public final CheckInPostDetailComponent checkInPostDetailComponent;

  @NonNull
  public final LinearLayout detailContainer;

  /**
   * This is the binding of an included layout rather than a plain view; the constructor registers
   * it with setContainedBinding so it is tied to this binding.
   */
  @NonNull
  public final DetailedViewCommentFragmentBinding footerContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ViewPager multiplePhotosViewPager;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout providerDetailMultiplePhotoContainer;

  @NonNull
  public final WebView providerDetailWebView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  @NonNull
  public final LinearLayout webViewContainer;

  /**
   * Written only by the subclass setter and read back through getViewmodel; it may be null until a
   * view model is set.
   */
  @Bindable
  protected ProviderPostDetailViewViewModel mViewmodel;

  @Bindable
  protected ProviderPostDetailViewFragment mFragment;

  /**
   * Receives views already located by the subclass, in this parameter order; _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected ProviderPostDetailViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, Button cancelButton, TextView cantPhotos,
      ConstraintLayout careFeedItemLayout, CheckInPostDetailComponent checkInPostDetailComponent,
      LinearLayout detailContainer, DetailedViewCommentFragmentBinding footerContainer,
      ConstraintLayout headerContainer, ViewPager multiplePhotosViewPager, ImageView optionsButton,
      ProgressBar progressBar, LinearLayout providerDetailMultiplePhotoContainer,
      WebView providerDetailWebView, NestedScrollView scrollView,
      ConstraintLayout scrollViewLayout, TextView textViewTitle, LinearLayout viewPagerCountDots,
      LinearLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.cantPhotos = cantPhotos;
    this.careFeedItemLayout = careFeedItemLayout;
    this.checkInPostDetailComponent = checkInPostDetailComponent;
    this.detailContainer = detailContainer;
    this.footerContainer = footerContainer;
    // Registers the included binding as a child, so it is attached to this binding once assigned.
    setContainedBinding(this.footerContainer);
    this.headerContainer = headerContainer;
    this.multiplePhotosViewPager = multiplePhotosViewPager;
    this.optionsButton = optionsButton;
    this.progressBar = progressBar;
    this.providerDetailMultiplePhotoContainer = providerDetailMultiplePhotoContainer;
    this.providerDetailWebView = providerDetailWebView;
    this.scrollView = scrollView;
    this.scrollViewLayout = scrollViewLayout;
    this.textViewTitle = textViewTitle;
    this.viewPagerCountDots = viewPagerCountDots;
    this.webViewContainer = webViewContainer;
  }

  public abstract void setViewmodel(@Nullable ProviderPostDetailViewViewModel viewmodel);

  @Nullable
  public ProviderPostDetailViewViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable ProviderPostDetailViewFragment fragment);

  @Nullable
  public ProviderPostDetailViewFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates with DataBindingUtil's default component; attachToRoot follows LayoutInflater's
   * meaning for the given parent.
   */
  @NonNull
  public static ProviderPostDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the no-parent variant, both passing
   * R.layout.provider_post_detail_view_fragment to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ProviderPostDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderPostDetailViewFragmentBinding>inflateInternal(inflater, R.layout.provider_post_detail_view_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ProviderPostDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderPostDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProviderPostDetailViewFragmentBinding>inflateInternal(inflater, R.layout.provider_post_detail_view_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ProviderPostDetailViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderPostDetailViewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from provider_post_detail_view_fragment; a view from another
    // layout does not yield this type.
    return (ProviderPostDetailViewFragmentBinding)bind(component, view, R.layout.provider_post_detail_view_fragment);
  }
}
