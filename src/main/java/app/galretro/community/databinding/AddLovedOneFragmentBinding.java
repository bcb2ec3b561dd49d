/*
 * Gives typed, final references to the views of the add_loved_one_fragment layout: the back and
 * save buttons, the name, last name and phone inputs, the country code picker, and the gender and
 * conditions areas. It also holds two bindable variables, the fragment and its view model. Static
 * inflate methods create the layout, and bind methods wrap a view already inflated from it; both
 * go through ViewDataBinding with R.layout.add_loved_one_fragment. A concrete subclass implements
 * the two abstract setters and decides how the stored values update these views.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;
import app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment;
import app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneViewModel;

import com.hbb20.CountryCodePicker;

public abstract class AddLovedOneFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final Button buttonSave;
    @NonNull
    public final ConstraintLayout conditionsContainer;
    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final View dividerBirthday;
    @NonNull
    public final View dividerConditions;
    @NonNull
    public final View dividerGender;
    /**
     * Declared as a TextView, not an EditText, so only TextView methods can be called on it.
     */
    @NonNull
    public final TextView editTextBirthday;
    @NonNull
    public final EditText editTextLastName;
    @NonNull
    public final EditText editTextName;
    @NonNull
    public final TextView editTextNameRequired;
    @NonNull
    public final EditText editTextPhone;
    @NonNull
    public final ConstraintLayout genderContainer;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TextView textViewConditions;
    @NonNull
    public final TextView textViewNoConditions;
    @NonNull
    public final TextView textViewNoGender;
    @NonNull
    public final ConstraintLayout topBar;
    @Bindable
    protected AddLovedOneFragment mFragment;
    @Bindable
    protected AddLovedOneViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values the subclass will register.
     * The view arguments are copied into fields of the same names, so a subclass must pass each
     * view at its matching parameter position.
     */
    protected AddLovedOneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton buttonBack, Button buttonSave, ConstraintLayout conditionsContainer,
            CountryCodePicker countryCodePicker, View dividerBirthday, View dividerConditions,
            View dividerGender, TextView editTextBirthday, EditText editTextLastName,
            EditText editTextName, TextView editTextNameRequired, EditText editTextPhone,
            ConstraintLayout genderContainer, ScrollView scrollContainer,
            TextView textViewConditions, TextView textViewNoConditions, TextView textViewNoGender,
            ConstraintLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonSave = buttonSave;
        this.conditionsContainer = conditionsContainer;
        this.countryCodePicker = countryCodePicker;
        this.dividerBirthday = dividerBirthday;
        this.dividerConditions = dividerConditions;
        this.dividerGender = dividerGender;
        this.editTextBirthday = editTextBirthday;
        this.editTextLastName = editTextLastName;
        this.editTextName = editTextName;
        this.editTextNameRequired = editTextNameRequired;
        this.editTextPhone = editTextPhone;
        this.genderContainer = genderContainer;
        this.scrollContainer = scrollContainer;
        this.textViewConditions = textViewConditions;
        this.textViewNoConditions = textViewNoConditions;
        this.textViewNoGender = textViewNoGender;
        this.topBar = topBar;
    }

    /**
     * Abstract, so each implementation chooses whether storing a new fragment also marks views
     * dirty and schedules a rebind.
     */
    public abstract void setFragment(@Nullable AddLovedOneFragment fragment);

    /**
     * Returns whatever setViewModel last stored, or null if it was never called.
     */
    @Nullable
    public AddLovedOneViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AddLovedOneViewModel viewModel);

    @Nullable
    public AddLovedOneFragment getFragment() {
        return mFragment;
    }

    /**
     * Passes the default DataBindingComponent to the four-argument overload. With attachToRoot
     * true the inflated tree is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static AddLovedOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddLovedOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddLovedOneFragmentBinding>inflateInternal(inflater, R.layout.add_loved_one_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so the root view is not attached anywhere and gets no layout
     * parameters from a container.
     */
    @NonNull
    public static AddLovedOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddLovedOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddLovedOneFragmentBinding>inflateInternal(inflater, R.layout.add_loved_one_fragment, null, false, component);
    }

    public static AddLovedOneFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddLovedOneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for this layout id, which is cast down
        // to this type.
        return (AddLovedOneFragmentBinding)bind(component, view, R.layout.add_loved_one_fragment);
    }
}
