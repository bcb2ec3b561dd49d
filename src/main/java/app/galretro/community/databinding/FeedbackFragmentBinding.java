/*
 * Abstract binding for the feedback layout. It exposes eight of the layout's views as fields,
 * along with two bindable variables, a feedback view model and a fragment, whose setters a
 * concrete subclass implements. Instances come from the inflate overloads, which inflate
 * R.layout.feedback_fragment, or from bind on a view already inflated from that layout. All of
 * these delegate to ViewDataBinding with that layout id. The caller then supplies the fragment and
 * view model so the subclass can connect the comment box, the buttons and the progress bar.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment;
import app.galretro.community.ui.feedback.subviews.feedback.FeedbackViewModel;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final Button postButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Bound under the name viewmodel, with a lower-case m. Code that sets it by id must use
   * BR.viewmodel, which is the id the subclass's setVariable checks.
   */
  @Bindable
  protected FeedbackViewModel mViewmodel;

  /**
   * Read by getFragment and written by the subclass's setFragment, so it stays null until that
   * runs.
   */
  @Bindable
  protected FeedbackFragment mFragment;

  /**
   * Stores the views unchanged. The subclass passes 2 as _localFieldCount, one slot for each
   * observed LiveData: the comment and isLoading.
   */
  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout container, EditText editTextComment,
      ConstraintLayout headerContainer, Button postButton, ProgressBar progressBar, View shadow,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.editTextComment = editTextComment;
    this.headerContainer = headerContainer;
    this.postButton = postButton;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implemented by the subclass, which marks both view-model blocks dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable FeedbackViewModel viewmodel);

  @Nullable
  public FeedbackViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable FeedbackFragment fragment);

  @Nullable
  public FeedbackFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the inflated root view.
   */
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so the returned binding always
    // wraps feedback_fragment.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, null, false, component);
  }

  /**
   * The view must come from the feedback_fragment layout, because the layout id passed on is
   * fixed.
   */
  public static FeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackFragmentBinding)bind(component, view, R.layout.feedback_fragment);
  }
}
