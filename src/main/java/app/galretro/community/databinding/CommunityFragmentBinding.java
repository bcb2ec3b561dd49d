/*
 * Holds references to the views of the community screen layout: an app bar with a collapsing
 * toolbar, photo views, a pull-to-refresh list, a progress bar, empty-feed messages and a floating
 * menu. Also holds two bindable properties, the view model and the fragment. A concrete subclass
 * implements both setters and supplies the views through the constructor. The static inflate and
 * bind methods create instances for R.layout.community_fragment, using DataBindingUtil's default
 * component unless one is passed.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galretro.community.R;
import app.galretro.community.ui.main.subviews.community.CommunityFragment;
import app.galretro.community.ui.main.subviews.community.CommunityViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CommunityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blurredContainer;

  @NonNull
  public final ImageView careFeedEmpty;

  @NonNull
  public final SimpleDraweeView draweeViewPhoto;

  @NonNull
  public final SimpleDraweeView draweeViewPhotoToolbar;

  @NonNull
  public final ConstraintLayout emptyCareFeedContainer;

  /**
   * Typed as a plain View, so callers must cast before using any subtype behaviour.
   */
  @NonNull
  public final View floatingMenu;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewNoMessages;

  @NonNull
  public final TextView textViewNoMessagesHint;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @Bindable
  protected CommunityViewModel mViewmodel;

  /**
   * Set only through the subclass's setFragment; getFragment returns the last value set, or null
   * before any.
   */
  @Bindable
  protected CommunityFragment mFragment;

  /**
   * The view parameters follow the alphabetical order of their ids, and the subclass must pass the
   * views from its bindings array in exactly this order, since each is stored once in a final
   * field.
   */
  protected CommunityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blurredContainer, ImageView careFeedEmpty, SimpleDraweeView draweeViewPhoto,
      SimpleDraweeView draweeViewPhotoToolbar, ConstraintLayout emptyCareFeedContainer,
      View floatingMenu, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      CoordinatorLayout htabMaincontent, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView textViewNoMessages,
      TextView textViewNoMessagesHint, TextView textViewTitle, LinearLayout titleContainer,
      Toolbar toolbar, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurredContainer = blurredContainer;
    this.careFeedEmpty = careFeedEmpty;
    this.draweeViewPhoto = draweeViewPhoto;
    this.draweeViewPhotoToolbar = draweeViewPhotoToolbar;
    this.emptyCareFeedContainer = emptyCareFeedContainer;
    this.floatingMenu = floatingMenu;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabMaincontent = htabMaincontent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoMessages = textViewNoMessages;
    this.textViewNoMessagesHint = textViewNoMessagesHint;
    this.textViewTitle = textViewTitle;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewmodel and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable CommunityViewModel viewmodel);

  @Nullable
  public CommunityViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable CommunityFragment fragment);

  @Nullable
  public CommunityFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller only chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CommunityFragmentBinding>inflateInternal(inflater, R.layout.community_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<CommunityFragmentBinding>inflateInternal(inflater, R.layout.community_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from community_fragment instead of inflating a new one.
   */
  public static CommunityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from community_fragment, the layout id passed here.
    return (CommunityFragmentBinding)bind(component, view, R.layout.community_fragment);
  }
}
