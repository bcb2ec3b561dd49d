/*
 * Declares the abstract binding for the sign-in layout: nine non-null view fields set once in the
 * constructor, the fragment and view model variables with their getters, and static factories. The
 * overloads without a component fetch DataBindingUtil's default component and call the deprecated
 * overloads, which pass the sign_in_core_fragment layout id to ViewDataBinding.inflateInternal or
 * bind. The variable setters are abstract; SignInCoreFragmentBindingImpl implements them by
 * marking its dirty flags and scheduling a rebind.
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
import app.galretro.carelycorelibrary.fragments.signin.SignInViewModel;
import app.galretro.carelycorelibrary.fragments.signin.PasswordCustomEditText;
import app.galretro.carelycorelibrary.fragments.signin.SignInFragment;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed access to the views of the sign_in_core_fragment layout, plus the fragment
 * and view model variables that its expressions read. Each view field is fixed at construction.
 */
public abstract class SignInCoreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final PasswordCustomEditText editTextPassword;

    @NonNull
    public final TextInputLayout emailTextInputLayout;

    @NonNull
    public final TextView forgotTextView;

    @NonNull
    public final TextInputLayout passwordTextInputLayout;

    @NonNull
    public final Button signInButton;

    @NonNull
    public final TextView signUpTextView;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Read by the subclass's executeBindings to build the click, focus and text listeners; null
     * until setFragment is called.
     */
    @Bindable
    protected SignInFragment mFragment;

    /**
     * Supplies the email, password and isInformationValid LiveData; while it is null the fields
     * get null text and the sign-in button is disabled.
     */
    @Bindable
    protected SignInViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes
     * 3, one per LiveData.
     */
    protected SignInCoreFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backButton, EditText editTextEmail,
            PasswordCustomEditText editTextPassword, TextInputLayout emailTextInputLayout,
            TextView forgotTextView, TextInputLayout passwordTextInputLayout, Button signInButton,
            TextView signUpTextView, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.editTextEmail = editTextEmail;
        this.editTextPassword = editTextPassword;
        this.emailTextInputLayout = emailTextInputLayout;
        this.forgotTextView = forgotTextView;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.signInButton = signInButton;
        this.signUpTextView = signUpTextView;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setFragment(@Nullable SignInFragment fragment);

    @Nullable
    public SignInViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SignInViewModel viewModel);

    @Nullable
    public SignInFragment getFragment() {
        return mFragment;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static SignInCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignInCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignInCoreFragmentBinding>inflateInternal(inflater, R.layout.sign_in_core_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static SignInCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignInCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SignInCoreFragmentBinding>inflateInternal(inflater, R.layout.sign_in_core_fragment, null, false, component);
    }

    /**
     * The view must be the root of a sign_in_core_fragment layout, because that layout id is what
     * selects the binding class.
     */
    @NonNull
    public static SignInCoreFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignInCoreFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout id passed in maps to this binding type.
        return (SignInCoreFragmentBinding)bind(component, view, R.layout.sign_in_core_fragment);
    }
}
