/*
 * Abstract binding type for the details_fragment layout: it holds final references to five views,
 * supplied by a subclass constructor, and two bindable variables, a DetailsFragment and a
 * FamilyViewModel, whose setters a subclass provides. The static factories either inflate
 * R.layout.details_fragment or bind a view tree that already exists, always through
 * ViewDataBinding, and cast the result to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() into the deprecated overloads that take a plain
 * Object.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.R;
import app.galretro.community.ui.family.FamilyViewModel;
import app.galretro.community.ui.lovedonedetails.DetailsFragment;

public abstract class DetailsFragmentBinding extends ViewDataBinding {
  @Bindable
  protected DetailsFragment mFragment;

  @Bindable
  protected FamilyViewModel mViewmodel;

  @Nullable
  public FamilyViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable FamilyViewModel viewmodel);

  @Nullable
  public DetailsFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable DetailsFragment fragment);

  /**
   * The subclass passes views it has already looked up in the layout; the superclass call must
   * come first, and each final view field is then assigned exactly once.
   */
  protected DetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout detailsCoordinatorLayout, View floatingActionButton,
      TextView noCaregiversTextView, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsCoordinatorLayout = detailsCoordinatorLayout;
    this.floatingActionButton = floatingActionButton;
    this.noCaregiversTextView = noCaregiversTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public final CoordinatorLayout detailsCoordinatorLayout;

  public final View floatingActionButton;

  public final TextView noCaregiversTextView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that do not supply their own component get
    // the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; attachToRoot decides
    // whether the new view is added to root or root only supplies layout parameters.
    return (DetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree that the caller must add
    // to a hierarchy itself.
    return (DetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_fragment, null, false, component);
  }

  public static DetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static DetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that must already come from details_fragment; the layout id is passed so
    // the binding created matches this layout.
    return (DetailsFragmentBinding)bind(component, view, R.layout.details_fragment);
  }
}
