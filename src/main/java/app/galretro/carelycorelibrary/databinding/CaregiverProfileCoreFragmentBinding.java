/*
 * Declares typed references to the 34 views of the caregiver profile layout, two bindable
 * variables for a view model and a fragment, and static entry points that inflate that layout or
 * bind an existing view to it. A subclass passes every view in through the protected constructor
 * and implements the two setters; the getters only return what those setters stored. Every inflate
 * overload loads the same layout resource through ViewDataBinding.inflateInternal, and the shorter
 * ones supply DataBindingUtil's default component.
 */
package app.galretro.carelycorelibrary.databinding;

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

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileFragment;
import app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * All view fields are final and assigned once in the constructor, so the field list and the
 * constructor parameters must stay in step with the views the layout declares.
 */
public abstract class CaregiverProfileCoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * Fields with a Toolbar suffix are separate views from their unsuffixed counterparts, so
   * updating one leaves the other unchanged.
   */
  @NonNull
  public final ImageView backButtonToolbar;

  @NonNull
  public final CoordinatorLayout caregiverCoordinatorLayout;

  /**
   * This class only stores the SimpleDraweeView reference and loads no image into it.
   */
  @NonNull
  public final SimpleDraweeView caregiverViewPhoto;

  @NonNull
  public final LinearLayout contactsOptions;

  @NonNull
  public final LinearLayout contactsOptionsToolbar;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final SimpleDraweeView draweeViewPhotoToolbar;

  @NonNull
  public final ConstraintLayout emailContainer;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * phoneDivider and relationshipDivider.
   */
  @NonNull
  public final View emailDivider;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView emailIconToolbar;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final TextView lovedOneNameTextView;

  @NonNull
  public final TextView lovedOneNameTextViewToolbar;

  @NonNull
  public final ImageView messagesIcon;

  @NonNull
  public final ImageView messagesIconToolbar;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView phoneIconToolbar;

  @NonNull
  public final TextView phoneValueTextView;

  @NonNull
  public final TextView profileTitle;

  /**
   * Held like any other view; nothing in this class shows or hides it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout relationshipContainer;

  @NonNull
  public final View relationshipDivider;

  @NonNull
  public final TextView rolesTitle;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final ImageView smsIconToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts null; only the subclass's setViewModel assigns it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CaregiverProfileViewModel mViewModel;

  @Bindable
  protected CaregiverProfileFragment mFragment;

  /**
   * Parameters follow the alphabetical order of the fields, and many share a type, such as the
   * ImageViews, so two swapped arguments still compile but put the wrong view in each field.
   */
  protected CaregiverProfileCoreFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView backButtonToolbar,
      CoordinatorLayout caregiverCoordinatorLayout, SimpleDraweeView caregiverViewPhoto,
      LinearLayout contactsOptions, LinearLayout contactsOptionsToolbar,
      ConstraintLayout containerHeader, ConstraintLayout containerToolbar,
      SimpleDraweeView draweeViewPhotoToolbar, ConstraintLayout emailContainer, View emailDivider,
      ImageView emailIcon, ImageView emailIconToolbar, TextView emailLabel,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      TextView lovedOneNameTextView, TextView lovedOneNameTextViewToolbar, ImageView messagesIcon,
      ImageView messagesIconToolbar, ConstraintLayout phoneContainer, View phoneDivider,
      ImageView phoneIcon, ImageView phoneIconToolbar, TextView phoneValueTextView,
      TextView profileTitle, ProgressBar progressBar, RecyclerView recyclerView,
      ConstraintLayout relationshipContainer, View relationshipDivider, TextView rolesTitle,
      ImageView smsIcon, ImageView smsIconToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonToolbar = backButtonToolbar;
    this.caregiverCoordinatorLayout = caregiverCoordinatorLayout;
    this.caregiverViewPhoto = caregiverViewPhoto;
    this.contactsOptions = contactsOptions;
    this.contactsOptionsToolbar = contactsOptionsToolbar;
    this.containerHeader = containerHeader;
    this.containerToolbar = containerToolbar;
    this.draweeViewPhotoToolbar = draweeViewPhotoToolbar;
    this.emailContainer = emailContainer;
    this.emailDivider = emailDivider;
    this.emailIcon = emailIcon;
    this.emailIconToolbar = emailIconToolbar;
    this.emailLabel = emailLabel;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.lovedOneNameTextView = lovedOneNameTextView;
    this.lovedOneNameTextViewToolbar = lovedOneNameTextViewToolbar;
    this.messagesIcon = messagesIcon;
    this.messagesIconToolbar = messagesIconToolbar;
    this.phoneContainer = phoneContainer;
    this.phoneDivider = phoneDivider;
    this.phoneIcon = phoneIcon;
    this.phoneIconToolbar = phoneIconToolbar;
    this.phoneValueTextView = phoneValueTextView;
    this.profileTitle = profileTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relationshipContainer = relationshipContainer;
    this.relationshipDivider = relationshipDivider;
    this.rolesTitle = rolesTitle;
    this.smsIcon = smsIcon;
    this.smsIconToolbar = smsIconToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so whether setting a view model triggers a rebind depends on the subclass.
   */
  public abstract void setViewModel(@Nullable CaregiverProfileViewModel viewModel);

  @Nullable
  public CaregiverProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CaregiverProfileFragment fragment);

  @Nullable
  public CaregiverProfileFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CaregiverProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaregiverProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaregiverProfileCoreFragmentBinding>inflateInternal(inflater, R.layout.caregiver_profile_core_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CaregiverProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaregiverProfileCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<CaregiverProfileCoreFragmentBinding>inflateInternal(inflater, R.layout.caregiver_profile_core_fragment, null, false, component);
  }

  public static CaregiverProfileCoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaregiverProfileCoreFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against this layout's resource id and casts the result to this
    // type.
    return (CaregiverProfileCoreFragmentBinding)bind(component, view, R.layout.caregiver_profile_core_fragment);
  }
}
