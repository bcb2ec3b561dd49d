/*
 * Declares the typed view handle for note_type_fragment, exposing its close button, container,
 * header, next button, recycler view, shadow and title as final fields, with a NoteTypeViewModel
 * and a NoteTypeFragment as bindable variables. Instances come from the static inflate and bind
 * methods, which pass R.layout.note_type_fragment to ViewDataBinding. The concrete
 * NoteTypeFragmentBindingImpl supplies the views and implements the setters.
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
import app.galretro.community.ui.note.subviews.notetype.NoteTypeFragment;
import app.galretro.community.ui.note.subviews.notetype.NoteTypeViewModel;

public abstract class NoteTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final Button nextButton;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stored by setViewmodel; NoteTypeFragmentBindingImpl stores it without scheduling a rebind,
   * because no binding expression reads it.
   */
  @Bindable
  protected NoteTypeViewModel mViewmodel;

  /**
   * Stored by setFragment; the concrete class turns it into the click listeners for closeButton
   * and nextButton.
   */
  @Bindable
  protected NoteTypeFragment mFragment;

  /**
   * The subclass fills these parameters from fixed slots of its bindings array, so the parameter
   * order here and the slot order there must stay in step.
   */
  protected NoteTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout container, ConstraintLayout headerContainer,
      Button nextButton, RecyclerView recyclerView, View shadow, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.headerContainer = headerContainer;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable NoteTypeViewModel viewmodel);

  @Nullable
  public NoteTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The concrete setter also raises property 1 and requests a rebind, so the click listeners
   * follow the new fragment.
   */
  public abstract void setFragment(@Nullable NoteTypeFragment fragment);

  @Nullable
  public NoteTypeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static NoteTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteTypeFragmentBinding>inflateInternal(inflater, R.layout.note_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoteTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached anywhere.
    return ViewDataBinding.<NoteTypeFragmentBinding>inflateInternal(inflater, R.layout.note_type_fragment, null, false, component);
  }

  public static NoteTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from note_type_fragment.
    return (NoteTypeFragmentBinding)bind(component, view, R.layout.note_type_fragment);
  }
}
