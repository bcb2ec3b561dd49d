/*
 * Declares the view-holder type for the detailed_view_sub_items_fragment layout: one final
 * reference per view, plus a bindable view model and fragment. Subclasses fill the view fields
 * through the protected constructor and implement the two setters. The static inflate and bind
 * methods create or attach an instance for that layout, using either DataBindingUtil's default
 * component or a given one.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.R;
import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsFragment;
import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsViewModel;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

public abstract class DetailedViewSubItemsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView angryReaction;

  @NonNull
  public final Button buttonReactions;

  @NonNull
  public final ImageView dislikeReaction;

  @NonNull
  public final ImageView likeReaction;

  @NonNull
  public final ImageView loveReaction;

  @NonNull
  public final TextView reactionAngry;

  @NonNull
  public final TextView reactionDislike;

  @NonNull
  public final ImageView reactionIcon;

  @NonNull
  public final TextView reactionLike;

  @NonNull
  public final TextView reactionLove;

  @NonNull
  public final TextView reactionSad;

  @NonNull
  public final ConstraintLayout reactionsContainer;

  @NonNull
  public final BubbleLinearLayout reactionsPopup;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final ImageView sadReaction;

  @NonNull
  public final ConstraintLayout subcommentsLayout;

  @NonNull
  public final TextView textViewComments;

  @NonNull
  public final TextView textViewReactions;

  @Bindable
  protected DetailedViewSubItemsViewModel mViewmodel;

  /**
   * Bindable like the view model; whether setting it triggers a rebind depends on the subclass
   * setter.
   */
  @Bindable
  protected DetailedViewSubItemsFragment mFragment;

  /**
   * The third argument is the number of observable field slots the subclass tracks. The view
   * arguments come in alphabetical order of field name and are stored unchanged. The subclass
   * super call must keep this exact order, since many parameters share a type and a swap would
   * still compile.
   */
  protected DetailedViewSubItemsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView angryReaction, Button buttonReactions,
      ImageView dislikeReaction, ImageView likeReaction, ImageView loveReaction,
      TextView reactionAngry, TextView reactionDislike, ImageView reactionIcon,
      TextView reactionLike, TextView reactionLove, TextView reactionSad,
      ConstraintLayout reactionsContainer, BubbleLinearLayout reactionsPopup,
      RecyclerView recyclerViewComments, ImageView sadReaction,
      ConstraintLayout subcommentsLayout, TextView textViewComments, TextView textViewReactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angryReaction = angryReaction;
    this.buttonReactions = buttonReactions;
    this.dislikeReaction = dislikeReaction;
    this.likeReaction = likeReaction;
    this.loveReaction = loveReaction;
    this.reactionAngry = reactionAngry;
    this.reactionDislike = reactionDislike;
    this.reactionIcon = reactionIcon;
    this.reactionLike = reactionLike;
    this.reactionLove = reactionLove;
    this.reactionSad = reactionSad;
    this.reactionsContainer = reactionsContainer;
    this.reactionsPopup = reactionsPopup;
    this.recyclerViewComments = recyclerViewComments;
    this.sadReaction = sadReaction;
    this.subcommentsLayout = subcommentsLayout;
    this.textViewComments = textViewComments;
    this.textViewReactions = textViewReactions;
  }

  /**
   * The subclass decides which dirty bits and which rebind a new view model causes.
   */
  public abstract void setViewmodel(@Nullable DetailedViewSubItemsViewModel viewmodel);

  @Nullable
  public DetailedViewSubItemsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable DetailedViewSubItemsFragment fragment);

  @Nullable
  public DetailedViewSubItemsFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater: true adds the new views to
   * root, while false only uses root for layout parameters.
   */
  @NonNull
  public static DetailedViewSubItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; every inflate overload ends in
   * inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static DetailedViewSubItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailedViewSubItemsFragmentBinding>inflateInternal(inflater, R.layout.detailed_view_sub_items_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere, as the null root and false
   * in the overload below show.
   */
  @NonNull
  public static DetailedViewSubItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedViewSubItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailedViewSubItemsFragmentBinding>inflateInternal(inflater, R.layout.detailed_view_sub_items_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DetailedViewSubItemsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedViewSubItemsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the matching binding class; the cast expects the view to
    // come from detailed_view_sub_items_fragment.
    return (DetailedViewSubItemsFragmentBinding)bind(component, view, R.layout.detailed_view_sub_items_fragment);
  }
}
