/*
 * Declares the binding for the loved-one conditions layout: final references to its views,
 * bindable fragment and view model fields, and static factories that either inflate the layout or
 * bind a view already inflated. The two setters are abstract, so a concrete subclass decides how
 * each change is recorded and applied to the views.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment;
import app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsViewModel;

public abstract class LovedOneConditionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ListView listviewOptions;

  @NonNull
  public final ListView listviewSelectItems;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  @Bindable
  protected LovedOneConditionsFragment mFragment;

  @Bindable
  protected LovedOneConditionsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; each view argument is stored
   * as the public field of the same name.
   */
  protected LovedOneConditionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, ImageButton closeButton,
      ConstraintLayout container, Button doneButton, ListView listviewOptions,
      ListView listviewSelectItems, ProgressBar progressBar, ConstraintLayout searchContainer,
      EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.container = container;
    this.doneButton = doneButton;
    this.listviewOptions = listviewOptions;
    this.listviewSelectItems = listviewSelectItems;
    this.progressBar = progressBar;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
  }

  public abstract void setFragment(@Nullable LovedOneConditionsFragment fragment);

  /**
   * Both getters return the last value stored by a subclass, or null if none has been stored.
   */
  @Nullable
  public LovedOneConditionsFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public LovedOneConditionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LovedOneConditionsViewModel viewModel);

  @NonNull
  public static LovedOneConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false the parent only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovedOneConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates loved_one_conditions_fragment and returns its binding typed as this class.
    return ViewDataBinding.<LovedOneConditionsFragmentBinding>inflateInternal(inflater, R.layout.loved_one_conditions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LovedOneConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovedOneConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LovedOneConditionsFragmentBinding>inflateInternal(inflater, R.layout.loved_one_conditions_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LovedOneConditionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LovedOneConditionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from loved_one_conditions_fragment.
    return (LovedOneConditionsFragmentBinding)bind(component, view, R.layout.loved_one_conditions_fragment);
  }
}
