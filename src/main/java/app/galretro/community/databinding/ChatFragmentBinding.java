/*
 * Declares the view fields and bindable variables for the chat_fragment layout, along with the
 * static inflate and bind entry points that create the binding. The constructor stores each view a
 * subclass passes in. setViewmodel and setFragment are left to that subclass, while the getters
 * return the stored mViewmodel and mFragment. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.chat_fragment, using DataBindingUtil's
 * default component unless the caller passes one.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galretro.community.R;
import app.galretro.community.ui.chat.subviews.chat.ChatFragment;
import app.galretro.community.ui.chat.subviews.chat.ChatViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleDraweeView draweeViewPhoto;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final View shadow;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected ChatViewModel mViewmodel;

  /**
   * Changes only through the subclass's setFragment and is exposed through getFragment.
   */
  @Bindable
  protected ChatFragment mFragment;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * each view arrives already located by the subclass's mapping.
   */
  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout container, SimpleDraweeView draweeViewPhoto,
      EditText editTextMessage, ConstraintLayout footerContainer,
      ConstraintLayout headerContainer, RecyclerView messagesRecyclerView,
      ImageButton plusButton, LinearLayout profileContainer, ProgressBar progressBar,
      ImageButton sendButton, View shadow, SwipeRefreshLayout swipeRefreshLayout,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.draweeViewPhoto = draweeViewPhoto;
    this.editTextMessage = editTextMessage;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.messagesRecyclerView = messagesRecyclerView;
    this.plusButton = plusButton;
    this.profileContainer = profileContainer;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.shadow = shadow;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewmodel(@Nullable ChatViewModel viewmodel);

  @Nullable
  public ChatViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable ChatFragment fragment);

  @Nullable
  public ChatFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view neither gets layout parameters from a container
    // nor is attached to one.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, component);
  }

  public static ChatFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from R.layout.chat_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.chat_fragment, since that layout id is what
    // selects the binding class.
    return (ChatFragmentBinding)bind(component, view, R.layout.chat_fragment);
  }
}
