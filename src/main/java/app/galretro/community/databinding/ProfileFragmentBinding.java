/*
 * Declares the binding for the profile layout: it exposes the layout's views as final fields,
 * holds the fragment and view-model variables, and offers static factories. The inflate overloads
 * that take no component pass DataBindingUtil's default component. Every inflate path ends in
 * ViewDataBinding.inflateInternal with the profile_fragment layout, and bind does the same for a
 * view that is already inflated. Here the variables are only read back through getters; assigning
 * them is left to the abstract setters.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.ui.main.subviews.profile.ProfileFragment;
import app.galretro.community.ui.main.subviews.profile.ProfileViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView draweeViewLovedOnePhoto;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout profileContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView textViewEmail;
    @NonNull
    public final android.widget.TextView textViewEmailLabel;
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView textViewPhone;
    @NonNull
    public final android.widget.TextView textViewPhoneLabel;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView textViewYourInfoLabel;
    /**
     * Protected fields, written by the subclass setters and returned by the getters below; either
     * may be null.
     */
    @Bindable
    protected ProfileFragment mFragment;
    @Bindable
    protected ProfileViewModel mViewmodel;

    /**
     * Keeps each view it is given. _localFieldCount is forwarded to the base class as the number
     * of observable fields the subclass will track.
     */
    protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView draweeViewLovedOnePhoto
        , androidx.coordinatorlayout.widget.CoordinatorLayout profileContainer
        , android.widget.ProgressBar progressBar
        , android.widget.TextView textViewEmail
        , android.widget.TextView textViewEmailLabel
        , android.widget.TextView textViewName
        , android.widget.TextView textViewPhone
        , android.widget.TextView textViewPhoneLabel
        , android.widget.TextView textViewTitle
        , android.widget.TextView textViewYourInfoLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draweeViewLovedOnePhoto = draweeViewLovedOnePhoto;
        this.profileContainer = profileContainer;
        this.progressBar = progressBar;
        this.textViewEmail = textViewEmail;
        this.textViewEmailLabel = textViewEmailLabel;
        this.textViewName = textViewName;
        this.textViewPhone = textViewPhone;
        this.textViewPhoneLabel = textViewPhoneLabel;
        this.textViewTitle = textViewTitle;
        this.textViewYourInfoLabel = textViewYourInfoLabel;
    }
    /**
     * Abstract, so each implementation decides whether setting this variable marks anything dirty
     * or schedules a rebind.
     */
    public abstract void setFragment(@Nullable ProfileFragment Fragment);
    @Nullable
    public ProfileFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewmodel(@Nullable ProfileViewModel Viewmodel);
    @Nullable
    public ProfileViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // This overload lets the caller pass its own binding component, which inflateInternal
        // receives in place of the default one.
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, app.galretro.community.R.layout.profile_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, app.galretro.community.R.layout.profile_fragment, null, false, component);
    }
    public static ProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileFragmentBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from profile_fragment.
        return (ProfileFragmentBinding)bind(component, view, app.galretro.community.R.layout.profile_fragment);
    }
}
