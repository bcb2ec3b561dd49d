/*
 * Declares the public side of the share-settings container binding: final references to seven
 * layout views, bindable fragment and view model fields with getters, and abstract setters
 * implemented by the concrete subclass. Each static inflate and bind method works on
 * R.layout.share_settings_container_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import app.galretro.community.ui.sharesettings.ShareSettingsFragment;
import app.galretro.community.ui.sharesettings.ShareSettingsViewModel;

public abstract class ShareSettingsContainerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View shadow;

    @NonNull
    public final FrameLayout shareSettingsContainer;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final View toolbarShadow;

    /**
     * Read back by getFragment; the subclass assigns it in setFragment before requesting a rebind.
     */
    @Bindable
    protected ShareSettingsFragment mFragment;

    @Bindable
    protected ShareSettingsViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The views arrive already
     * cast from the subclass's bindings array.
     */
    protected ShareSettingsContainerFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView closeButton, ConstraintLayout headerContainer,
        ProgressBar progressBar, View shadow, FrameLayout shareSettingsContainer,
        TextView textViewTitle, View toolbarShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.headerContainer = headerContainer;
        this.progressBar = progressBar;
        this.shadow = shadow;
        this.shareSettingsContainer = shareSettingsContainer;
        this.textViewTitle = textViewTitle;
        this.toolbarShadow = toolbarShadow;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the views change on
     * the next binding pass rather than at once.
     */
    public abstract void setFragment(@Nullable ShareSettingsFragment fragment);

    @Nullable
    public ShareSettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ShareSettingsViewModel viewModel);

    @Nullable
    public ShareSettingsFragment getFragment() {
        return mFragment;
    }

    /**
     * attachToParent true adds the inflated root to parent; with false, parent only informs the
     * root's layout parameters.
     */
    @NonNull
    public static ShareSettingsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareSettingsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and returns the binding created for it.
        return ViewDataBinding.<ShareSettingsContainerFragmentBinding>inflateInternal(inflater, R.layout.share_settings_container_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ShareSettingsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareSettingsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShareSettingsContainerFragmentBinding>inflateInternal(inflater, R.layout.share_settings_container_fragment, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ShareSettingsContainerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareSettingsContainerFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast narrows the base class result to this layout's binding type.
        return (ShareSettingsContainerFragmentBinding)bind(bindingComponent, view, R.layout.share_settings_container_fragment);
    }
}
