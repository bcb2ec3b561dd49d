/*
 * Gives typed, final references to the views of the billing_fragment layout: title and message
 * texts, a web site row with its link, contact texts, a question box, a progress bar and a
 * try-again button inside a ConstraintLayout container. It also holds bindable fragment and view
 * model variables. Static inflate and bind methods create or wrap that layout through
 * ViewDataBinding with R.layout.billing_fragment, using the default DataBindingComponent when none
 * is passed. BillingFragmentBindingImpl extends it, wiring the progress bar to the view model and
 * the button to the fragment.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.billing.subviews.billing.BillingFragment;
import app.galretro.community.ui.billing.subviews.billing.BillingViewModel;

public abstract class BillingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView alreadyPaymentMessage;
    @NonNull
    public final LinearLayout galretroWebSite;
    @NonNull
    public final TextView galretroWebSiteLink;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView messageContact;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout questionBox;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button tryAgainButton;
    /**
     * Unlike in the alerts binding, the implementation reads this variable and builds the
     * try-again click listener from it.
     */
    @Bindable
    protected BillingFragment mFragment;
    @Bindable
    protected BillingViewModel mViewModel;

    /**
     * BillingFragmentBindingImpl passes 1 as _localFieldCount, for the single isLoading LiveData
     * it observes.
     */
    protected BillingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView alreadyPaymentMessage, LinearLayout galretroWebSite, TextView galretroWebSiteLink,
            TextView contactText, ConstraintLayout container, TextView message,
            TextView messageContact, ProgressBar progressBar, LinearLayout questionBox,
            TextView title, Button tryAgainButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyPaymentMessage = alreadyPaymentMessage;
        this.galretroWebSite = galretroWebSite;
        this.galretroWebSiteLink = galretroWebSiteLink;
        this.contactText = contactText;
        this.container = container;
        this.message = message;
        this.messageContact = messageContact;
        this.progressBar = progressBar;
        this.questionBox = questionBox;
        this.title = title;
        this.tryAgainButton = tryAgainButton;
    }

    /**
     * Abstract. The implementation marks the button listener dirty and requests a rebind, so
     * passing null removes the click handler.
     */
    public abstract void setFragment(@Nullable BillingFragment fragment);

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    public BillingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract. The implementation re-reads isLoading after each call.
     */
    public abstract void setViewModel(@Nullable BillingViewModel viewModel);

    @Nullable
    public BillingFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated views are added to
     * root.
     */
    @NonNull
    public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BillingFragmentBinding>inflateInternal(inflater, R.layout.billing_fragment, root, attachToRoot, component);
    }

    /**
     * Uses a null parent, so the root view is neither attached nor given container layout
     * parameters.
     */
    @NonNull
    public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BillingFragmentBinding>inflateInternal(inflater, R.layout.billing_fragment, null, false, component);
    }

    public static BillingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for this layout id, which is cast down
        // to this type.
        return (BillingFragmentBinding)bind(component, view, R.layout.billing_fragment);
    }
}
