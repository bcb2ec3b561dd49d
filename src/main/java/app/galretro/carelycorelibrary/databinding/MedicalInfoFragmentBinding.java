/*
 * Defines the typed binding for the medical_info_fragment layout. It holds one RecyclerView
 * reference, a bindable view model and a bindable fragment, and static inflate and bind factories.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which inflate or bind the same layout id. setViewModel and setFragment are
 * left to the concrete subclass.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.medicalinfo.MedicalInfoTabFragment;
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.medicalinfo.MedicalInfoTabViewModel;

public abstract class MedicalInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored by the subclass's setter and returned by getViewModel. It is null until set.
   */
  @Bindable
  protected MedicalInfoTabViewModel mViewModel;

  @Bindable
  protected MedicalInfoTabFragment mFragment;

  /**
   * The subclass in this package passes 0 for _localFieldCount, because the layout observes no
   * fields.
   */
  protected MedicalInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * In this package's subclass the setter only stores the value; it schedules no rebind.
   */
  public abstract void setViewModel(@Nullable MedicalInfoTabViewModel viewModel);

  @Nullable
  public MedicalInfoTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable MedicalInfoTabFragment fragment);

  @Nullable
  public MedicalInfoTabFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MedicalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens here with the layout id. root and attachToRoot mean the same as in
    // LayoutInflater.inflate, and a null component is accepted.
    return ViewDataBinding.<MedicalInfoFragmentBinding>inflateInternal(inflater, R.layout.medical_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MedicalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, the same as a null root and attachToRoot false.
    return ViewDataBinding.<MedicalInfoFragmentBinding>inflateInternal(inflater, R.layout.medical_info_fragment, null, false, component);
  }

  public static MedicalInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicalInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from medical_info_fragment. The cast holds
    // only for that layout.
    return (MedicalInfoFragmentBinding)bind(component, view, R.layout.medical_info_fragment);
  }
}
