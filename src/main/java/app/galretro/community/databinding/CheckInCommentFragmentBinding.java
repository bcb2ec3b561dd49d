/*
 * Declares the typed binding for the check_in_comment_fragment layout. It holds five view
 * references, among them the comment EditText and the next Button, plus two bindable variables, a
 * view model and a fragment. The concrete subclass implements the setters and decides how changes
 * reach the views. The static inflate and bind overloads build or attach a binding, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentFragment;
import app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentViewModel;

/**
 * Instances come only from the static factories, because the constructor is protected and both
 * setters are abstract.
 */
public abstract class CheckInCommentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Written by the subclass setters and read back unchanged by the getters below. Both variables
   * are null until set.
   */
  @Bindable
  protected CheckInCommentViewModel mViewModel;

  @Bindable
  protected CheckInCommentFragment mFragment;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy. _localFieldCount tells
   * the base class how many observable fields may be watched.
   */
  protected CheckInCommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CoordinatorLayout coordinatorLayout, EditText editTextComment,
      Button nextButton, TextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextComment = editTextComment;
    this.nextButton = nextButton;
    this.textViewSubtitle = textViewSubtitle;
  }

  public abstract void setViewModel(@Nullable CheckInCommentViewModel viewModel);

  @Nullable
  public CheckInCommentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CheckInCommentFragment fragment);

  @Nullable
  public CheckInCommentFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot decides whether the new hierarchy is added to root or whether root only provides
   * layout parameters, following LayoutInflater.
   */
  @NonNull
  public static CheckInCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckInCommentFragmentBinding>inflateInternal(inflater, R.layout.check_in_comment_fragment, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static CheckInCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckInCommentFragmentBinding>inflateInternal(inflater, R.layout.check_in_comment_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from check_in_comment_fragment. The cast assumes
   * the base lookup returned this binding type.
   */
  public static CheckInCommentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInCommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckInCommentFragmentBinding)bind(component, view, R.layout.check_in_comment_fragment);
  }
}
