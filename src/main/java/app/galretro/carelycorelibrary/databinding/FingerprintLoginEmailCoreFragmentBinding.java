/*
 * Holds typed references to the views of the fingerprint_login_email_core_fragment layout, which
 * has email and password fields, plus two bindable variables: a FingerPrintLoginEmailFragment and
 * a FingerPrintViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component fill
 * in DataBindingUtil's default component. Subclasses implement setFragment and setViewModel, which
 * store a variable and schedule a rebind. The getters return whatever was last stored.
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
import app.galretro.carelycorelibrary.fragments.signin.FingerPrintViewModel;
import app.galretro.carelycorelibrary.fragments.signin.PasswordCustomEditText;
import app.galretro.carelycorelibrary.fragments.signin.fingerprintloginemail.FingerPrintLoginEmailFragment;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FingerprintLoginEmailCoreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button buttonFingerprint;

    @NonNull
    public final View circleView;

    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final PasswordCustomEditText editTextPassword;

    @NonNull
    public final TextInputLayout emailTextInputLayout;

    @NonNull
    public final TextView forgotTextView;

    @NonNull
    public final TextView orTextView;

    @NonNull
    public final TextInputLayout passwordTextInputLayout;

    @NonNull
    public final Button signInButton;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Read by the subclass when wiring click, focus and text listeners; stays null until
     * setFragment is called.
     */
    @Bindable
    protected FingerPrintLoginEmailFragment mFragment;

    /**
     * Supplies the email, password and validity LiveData the subclass reads during binding; null
     * until setViewModel is called.
     */
    @Bindable
    protected FingerPrintViewModel mViewModel;

    /**
     * Views arrive already resolved, in the fixed order the subclass reads them from its bindings
     * array. _localFieldCount tells the base class how many observable fields it tracks; the
     * subclass passes 3.
     */
    protected FingerprintLoginEmailCoreFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backButton, Button buttonFingerprint, View circleView,
            EditText editTextEmail, PasswordCustomEditText editTextPassword,
            TextInputLayout emailTextInputLayout, TextView forgotTextView, TextView orTextView,
            TextInputLayout passwordTextInputLayout, Button signInButton, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonFingerprint = buttonFingerprint;
        this.circleView = circleView;
        this.editTextEmail = editTextEmail;
        this.editTextPassword = editTextPassword;
        this.emailTextInputLayout = emailTextInputLayout;
        this.forgotTextView = forgotTextView;
        this.orTextView = orTextView;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.signInButton = signInButton;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setFragment(@Nullable FingerPrintLoginEmailFragment fragment);

    @Nullable
    public FingerPrintViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable FingerPrintViewModel viewModel);

    @Nullable
    public FingerPrintLoginEmailFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FingerprintLoginEmailCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FingerprintLoginEmailCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and, when attachToRoot is true, adds the result to
        // root; root may be null.
        return ViewDataBinding.<FingerprintLoginEmailCoreFragmentBinding>inflateInternal(inflater, R.layout.fingerprint_login_email_core_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FingerprintLoginEmailCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FingerprintLoginEmailCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the returned view hierarchy is not attached to any
        // parent.
        return ViewDataBinding.<FingerprintLoginEmailCoreFragmentBinding>inflateInternal(inflater, R.layout.fingerprint_login_email_core_fragment, null, false, component);
    }

    @NonNull
    public static FingerprintLoginEmailCoreFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FingerprintLoginEmailCoreFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works on a view already inflated from this layout; the cast assumes the binding found
        // for it is this type.
        return (FingerprintLoginEmailCoreFragmentBinding)bind(component, view, R.layout.fingerprint_login_email_core_fragment);
    }
}
