/*
 * Gives typed, final references to the views of the alerts_fragment layout: a coordinator
 * container, a swipe-to-refresh wrapper around a RecyclerView, a progress bar, and an empty-state
 * group with an image and a text. It also holds bindable fragment and view model variables. Static
 * inflate and bind methods create or wrap the layout through ViewDataBinding using
 * R.layout.alerts_fragment, filling in the default DataBindingComponent when none is given.
 * AlertsFragmentBindingImpl extends this class and drives the progress bar and empty-state
 * visibility from the view model.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galretro.community.R;
import app.galretro.community.ui.main.subviews.alerts.AlertsFragment;
import app.galretro.community.ui.main.subviews.alerts.AlertsViewModel;

public abstract class AlertsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout alertsContainer;
    @NonNull
    public final ImageView alertsEmpty;
    @NonNull
    public final LinearLayout emptyMessagesContainer;
    /**
     * A Guideline only positions other views in a ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textViewNoMessages;
    @Bindable
    protected AlertsFragment mFragment;
    /**
     * Spelled with a lowercase m in viewmodel, so the accessors are getViewmodel and setViewmodel,
     * unlike getViewModel in the billing binding. Callers must use this spelling.
     */
    @Bindable
    protected AlertsViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable values the subclass tracks.
     * AlertsFragmentBindingImpl passes 2, one for the pendingAlerts LiveData and one for the
     * isLoading LiveData.
     */
    protected AlertsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout alertsContainer, ImageView alertsEmpty,
            LinearLayout emptyMessagesContainer, Guideline guideline, ProgressBar progressBar,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
            TextView textViewNoMessages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertsContainer = alertsContainer;
        this.alertsEmpty = alertsEmpty;
        this.emptyMessagesContainer = emptyMessagesContainer;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewNoMessages = textViewNoMessages;
    }

    /**
     * Abstract. In AlertsFragmentBindingImpl it only stores the fragment and schedules no rebind,
     * because no binding expression there reads it.
     */
    public abstract void setFragment(@Nullable AlertsFragment fragment);

    @Nullable
    public AlertsViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Abstract. The implementation stores the view model, marks both visibility bindings dirty and
     * requests a rebind.
     */
    public abstract void setViewmodel(@Nullable AlertsViewModel viewmodel);

    @Nullable
    public AlertsFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated tree is added to root.
     */
    @NonNull
    public static AlertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlertsFragmentBinding>inflateInternal(inflater, R.layout.alerts_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AlertsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AlertsFragmentBinding>inflateInternal(inflater, R.layout.alerts_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from alerts_fragment, using the default component.
     */
    public static AlertsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlertsFragmentBinding)bind(component, view, R.layout.alerts_fragment);
    }
}
