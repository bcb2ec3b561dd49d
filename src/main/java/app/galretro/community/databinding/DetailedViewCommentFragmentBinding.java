/*
 * Declares the typed views and bindable variables of the comment footer layout, plus factory
 * methods that inflate or attach that layout. The constructor sets the four views once as public
 * final fields. setViewmodel and setFragment are left to the implementing subclass, which also
 * marks the binding dirty, while the getters just return the protected fields. Every factory path
 * goes through ViewDataBinding with R.layout.detailed_view_comment_fragment.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.base.detailedviewcomment.DetailedViewCommentFragment;
import app.galretro.community.ui.base.detailedviewcomment.DetailedViewCommentViewModel;

public abstract class DetailedViewCommentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton sendButton;

  /**
   * Protected so the implementing subclass can assign it directly in its setter.
   */
  @Bindable
  protected DetailedViewCommentViewModel mViewmodel;

  @Bindable
  protected DetailedViewCommentFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the implementing
   * subclass passes 2.
   */
  protected DetailedViewCommentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextMessage, ConstraintLayout footerContainer,
      ProgressBar progressBar, ImageButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextMessage = editTextMessage;
    this.footerContainer = footerContainer;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
  }

  public abstract void setViewmodel(@Nullable DetailedViewCommentViewModel viewmodel);

  @Nullable
  public DetailedViewCommentViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable DetailedViewCommentFragment fragment);

  @Nullable
  public DetailedViewCommentFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DetailedViewCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedViewCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DetailedViewCommentFragmentBinding>inflateInternal(inflater, R.layout.detailed_view_comment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedViewCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedViewCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<DetailedViewCommentFragmentBinding>inflateInternal(inflater, R.layout.detailed_view_comment_fragment, null, false, component);
  }

  public static DetailedViewCommentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedViewCommentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout, chosen by the layout id,
    // and casts it to this type.
    return (DetailedViewCommentFragmentBinding)bind(component, view, R.layout.detailed_view_comment_fragment);
  }
}
