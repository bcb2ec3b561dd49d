/*
 * Exposes the views of the forgot_password_core_fragment layout as final fields, and holds the
 * fragment and view model that the layout's expressions read. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, keyed by that layout id. The concrete
 * subclass implements the two setters and decides how a new value triggers a rebind. The getters
 * return whatever the setters last stored, or null before any set.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;
import app.galretro.carelycorelibrary.fragments.signin.forgotpassword.ForgotPasswordFragment;
import app.galretro.carelycorelibrary.fragments.signin.forgotpassword.ForgotPasswordViewModel;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed access to the views of the forgot_password_core_fragment layout, plus the fragment and
 * view model variables that its expressions read.
 */
public abstract class ForgotPasswordCoreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final TextInputLayout emailTextInputLayout;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    @Bindable
    protected ForgotPasswordFragment mFragment;

    @Bindable
    protected ForgotPasswordViewModel mViewModel;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable slots the subclass watches.
     */
    protected ForgotPasswordCoreFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backButton, EditText editTextEmail,
            TextInputLayout emailTextInputLayout, Button sendButton, TextView textViewDescription,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.editTextEmail = editTextEmail;
        this.emailTextInputLayout = emailTextInputLayout;
        this.sendButton = sendButton;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The subclass stores the fragment and schedules a rebind, so the layout's listeners point at
     * the new fragment.
     */
    public abstract void setFragment(@Nullable ForgotPasswordFragment fragment);

    @Nullable
    public ForgotPasswordFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    @Nullable
    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component. With attachToRoot false, root only supplies
     * layout params, and the caller must add the returned root view itself.
     */
    @NonNull
    public static ForgotPasswordCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ForgotPasswordCoreFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_core_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the layout params on the XML root are not
     * applied until the caller adds the view somewhere.
     */
    @NonNull
    public static ForgotPasswordCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ForgotPasswordCoreFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_core_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from forgot_password_core_fragment. The view must be that
     * layout's root, because the lookup is keyed by the layout id.
     */
    public static ForgotPasswordCoreFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgotPasswordCoreFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ForgotPasswordCoreFragmentBinding)bind(component, view, R.layout.forgot_password_core_fragment);
    }
}
