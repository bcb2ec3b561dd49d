/*
 * Abstract binding for the features configuration layout. It holds typed references to eight of
 * the layout's views and two bindable variables, a view model and a fragment, whose setters a
 * concrete subclass implements. Callers get an instance from the inflate overloads, which inflate
 * R.layout.features_configuration_fragment, or from bind on a view already inflated from that
 * layout. Every path ends in ViewDataBinding with that fixed layout id. The caller then sets the
 * fragment and view model, and the subclass uses them to wire back-button clicks and loading state
 * into the views.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.R;
import app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationFragment;
import app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration.FeaturesConfigurationViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FeaturesConfigurationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final SimpleDraweeView featureIcon;

  @NonNull
  public final RecyclerView featuresRadioList;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, so it stays null until that
   * setter runs.
   */
  @Bindable
  protected FeaturesConfigurationViewModel mViewModel;

  /**
   * Read by getFragment and written by the subclass's setFragment; null until then.
   */
  @Bindable
  protected FeaturesConfigurationFragment mFragment;

  /**
   * Each view argument is stored unchanged; the caller passes views already found in the inflated
   * hierarchy. _localFieldCount tells ViewDataBinding how many observed fields the subclass
   * tracks, and the subclass passes 1 for its loading LiveData.
   */
  protected FeaturesConfigurationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView featureDescription,
      SimpleDraweeView featureIcon, RecyclerView featuresRadioList,
      ConstraintLayout headerContainer, ProgressBar progressBar, View shadow,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.featureDescription = featureDescription;
    this.featureIcon = featureIcon;
    this.featuresRadioList = featuresRadioList;
    this.headerContainer = headerContainer;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implemented by the subclass, which also marks the loading state dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FeaturesConfigurationViewModel viewModel);

  @Nullable
  public FeaturesConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable FeaturesConfigurationFragment fragment);

  @Nullable
  public FeaturesConfigurationFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the returned root view is not added to it.
   */
  @NonNull
  public static FeaturesConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeaturesConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so the returned binding always
    // wraps features_configuration_fragment.
    return ViewDataBinding.<FeaturesConfigurationFragmentBinding>inflateInternal(inflater, R.layout.features_configuration_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FeaturesConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeaturesConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturesConfigurationFragmentBinding>inflateInternal(inflater, R.layout.features_configuration_fragment, null, false, component);
  }

  /**
   * The view must come from the features_configuration_fragment layout, because the layout id
   * passed on is fixed.
   */
  public static FeaturesConfigurationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeaturesConfigurationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeaturesConfigurationFragmentBinding)bind(component, view, R.layout.features_configuration_fragment);
  }
}
