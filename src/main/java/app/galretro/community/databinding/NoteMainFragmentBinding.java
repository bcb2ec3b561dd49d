/*
 * Declares the typed view handle for the note_main_fragment layout. Each view the layout exposes
 * becomes a public final field, and a NoteMainViewModel and a NoteMainFragment can be attached as
 * bindable variables. Callers get an instance from one of the static inflate or bind methods,
 * which all route through ViewDataBinding with R.layout.note_main_fragment. A concrete subclass
 * passes the located views through the protected constructor and implements the two abstract
 * setters. The getters only return what those setters stored, so they yield null until a setter
 * has run.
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
import app.galretro.community.ui.note.subviews.notemain.NoteMainFragment;
import app.galretro.community.ui.note.subviews.notemain.NoteMainViewModel;

/**
 * Abstract, so the view lookup and the setter bodies come from a concrete subclass while callers
 * hold references of this type.
 */
public abstract class NoteMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView cantPhotos;

  @NonNull
  public final ImageView careConferenceNoteType;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final ImageView emailNoteType;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView imageViewNote;

  @NonNull
  public final ImageView imageViewNoteArrow;

  @NonNull
  public final ImageView imageViewNoteType;

  @NonNull
  public final ImageView imageViewNoteTypeArrow;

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
  public final ImageView inPersonCommunicationNoteType;

  @NonNull
  public final LinearLayout multiplePhotoContainer;

  /**
   * This is the androidx ViewPager widget, not ViewPager2; this class sets no adapter or page
   * listener on it.
   */
  @NonNull
  public final ViewPager multiplePhotosViewPager;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final View noteDivider;

  @NonNull
  public final ConstraintLayout noteTypesContainer;

  @NonNull
  public final ConstraintLayout noteTypesIconsContainer;

  @NonNull
  public final ImageView phoneNoteType;

  @NonNull
  public final View photoDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final View shareDivider;

  @NonNull
  public final ConstraintLayout shareSettings;

  @NonNull
  public final ImageView smsNoteType;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewNoteType;

  @NonNull
  public final TextView textViewPhoto;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  @Bindable
  protected NoteMainViewModel mViewmodel;

  /**
   * Backing field for the bound fragment, written by the subclass's setFragment and returned by
   * getFragment.
   */
  @Bindable
  protected NoteMainFragment mFragment;

  /**
   * Receives the root and each located view from the concrete subclass, and _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks. Many parameters share a type,
   * such as the ImageViews and ConstraintLayouts, so a swapped argument in the subclass call would
   * still compile but would wire the wrong view to a field.
   */
  protected NoteMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, TextView cantPhotos, ImageView careConferenceNoteType,
      ImageView closeButton, ConstraintLayout container, EditText editTextComment,
      ImageView emailNoteType, ConstraintLayout headerContainer, ImageView imageViewNote,
      ImageView imageViewNoteArrow, ImageView imageViewNoteType, ImageView imageViewNoteTypeArrow,
      ImageView imageViewPencil, ImageView imageViewPhoto, ImageView imageViewPhotoArrow,
      ImageView imageViewProviderArrow, ImageView imageViewShare,
      ImageView inPersonCommunicationNoteType, LinearLayout multiplePhotoContainer,
      ViewPager multiplePhotosViewPager, Button nextButton, ConstraintLayout noteContainer,
      View noteDivider, ConstraintLayout noteTypesContainer,
      ConstraintLayout noteTypesIconsContainer, ImageView phoneNoteType, View photoDivider,
      ProgressBar progressBar, View shadow, View shareDivider, ConstraintLayout shareSettings,
      ImageView smsNoteType, TextView textViewNote, TextView textViewNoteType,
      TextView textViewPhoto, TextView textViewShare, TextView textViewTitle,
      LinearLayout viewPagerCountDots) {
    // Java requires this call first; the assignments that follow only copy the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cantPhotos = cantPhotos;
    this.careConferenceNoteType = careConferenceNoteType;
    this.closeButton = closeButton;
    this.container = container;
    this.editTextComment = editTextComment;
    this.emailNoteType = emailNoteType;
    this.headerContainer = headerContainer;
    this.imageViewNote = imageViewNote;
    this.imageViewNoteArrow = imageViewNoteArrow;
    this.imageViewNoteType = imageViewNoteType;
    this.imageViewNoteTypeArrow = imageViewNoteTypeArrow;
    this.imageViewPencil = imageViewPencil;
    this.imageViewPhoto = imageViewPhoto;
    this.imageViewPhotoArrow = imageViewPhotoArrow;
    this.imageViewProviderArrow = imageViewProviderArrow;
    this.imageViewShare = imageViewShare;
    this.inPersonCommunicationNoteType = inPersonCommunicationNoteType;
    this.multiplePhotoContainer = multiplePhotoContainer;
    this.multiplePhotosViewPager = multiplePhotosViewPager;
    this.nextButton = nextButton;
    this.noteContainer = noteContainer;
    this.noteDivider = noteDivider;
    this.noteTypesContainer = noteTypesContainer;
    this.noteTypesIconsContainer = noteTypesIconsContainer;
    this.phoneNoteType = phoneNoteType;
    this.photoDivider = photoDivider;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.shareDivider = shareDivider;
    this.shareSettings = shareSettings;
    this.smsNoteType = smsNoteType;
    this.textViewNote = textViewNote;
    this.textViewNoteType = textViewNoteType;
    this.textViewPhoto = textViewPhoto;
    this.textViewShare = textViewShare;
    this.textViewTitle = textViewTitle;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  /**
   * Abstract, so the subclass decides whether storing a new view model also marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable NoteMainViewModel viewmodel);

  /**
   * Returns the last value passed to setViewmodel, or null before any call.
   */
  @Nullable
  public NoteMainViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable NoteMainFragment fragment);

  /**
   * Returns the last value passed to setFragment, or null before any call.
   */
  @Nullable
  public NoteMainFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. root and attachToRoot act as in
   * LayoutInflater.inflate: with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static NoteMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.note_main_fragment and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<NoteMainFragmentBinding>inflateInternal(inflater, R.layout.note_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoteMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument overload below passes a null parent
    // and false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteMainFragmentBinding>inflateInternal(inflater, R.layout.note_main_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from note_main_fragment, using the default component.
   */
  public static NoteMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast assumes the view
    // really came from note_main_fragment.
    return (NoteMainFragmentBinding)bind(component, view, R.layout.note_main_fragment);
  }
}
