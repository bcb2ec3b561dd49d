/*
 * Declares the typed view handles and bindable variables for the
 * check_in_provider_users_share_fragment layout, plus static factories that inflate or bind that
 * layout. Each factory ends in ViewDataBinding.inflateInternal or bind with this layout id. The
 * concrete subclass fills the four final view fields once, through the constructor, and implements
 * the two setters.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInProviderUsersShareFragment;
import app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInShareViewModel;

public abstract class CheckInProviderUsersShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout providerUserShareContainer;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Backs getViewModel; only the subclass setter writes it, so it is null until then.
   */
  @Bindable
  protected CheckInShareViewModel mViewModel;

  @Bindable
  protected CheckInProviderUsersShareFragment mFragment;

  /**
   * The subclass passes views already found in the inflated hierarchy; _localFieldCount is the
   * number of observable slots it will watch.
   */
  protected CheckInProviderUsersShareFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, CoordinatorLayout coordinatorLayout,
      FrameLayout providerUserShareContainer, TextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.providerUserShareContainer = providerUserShareContainer;
    this.textViewSubtitle = textViewSubtitle;
  }

  public abstract void setViewModel(@Nullable CheckInShareViewModel viewModel);

  @Nullable
  public CheckInShareViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CheckInProviderUsersShareFragment fragment);

  @Nullable
  public CheckInProviderUsersShareFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the component registered through DataBindingUtil, which may be null; root and
   * attachToRoot act as in LayoutInflater.inflate, so with attachToRoot true the new view is added
   * to root.
   */
  @NonNull
  public static CheckInProviderUsersShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInProviderUsersShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated; the type argument only names the binding class the
    // caller expects back.
    return ViewDataBinding.<CheckInProviderUsersShareFragmentBinding>inflateInternal(inflater, R.layout.check_in_provider_users_share_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInProviderUsersShareFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInProviderUsersShareFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no LayoutParams from its layout attributes until the
    // caller adds it to a container.
    return ViewDataBinding.<CheckInProviderUsersShareFragmentBinding>inflateInternal(inflater, R.layout.check_in_provider_users_share_fragment, null, false, component);
  }

  public static CheckInProviderUsersShareFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, such as a fragment's own root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInProviderUsersShareFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so that the binding created for the view matches this layout.
    return (CheckInProviderUsersShareFragmentBinding)bind(component, view, R.layout.check_in_provider_users_share_fragment);
  }
}
