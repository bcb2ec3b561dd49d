/*
 * Binds the check-in date layout to a fragment and a view model. Taps on the date text, the time
 * text and the next button are forwarded to the fragment. The view model's date and time LiveData
 * strings are shown in two text views. Setters and LiveData callbacks only set bits in a dirty
 * mask and request a rebind. executeBindings then reads and clears the mask under the object lock
 * and updates only the views whose bits are set: 0x1 date value, 0x2 time value, 0x4 fragment, 0x8
 * view model, 0x10 full invalidation.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

public class CheckinDateFragmentBindingImpl extends CheckinDateFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array handed to the constructor; slots 4 to 7
        // are found by id, while slots 0 to 3 (root, date text, time text, next button) are filled
        // by mapBindings from the layout's binding tags, which is why the constructor clears those
        // tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bodyContainer, 4);
        sViewsWithIds.put(R.id.textViewSubtitle, 5);
        sViewsWithIds.put(R.id.textViewDateLine, 6);
        sViewsWithIds.put(R.id.textViewTimeLine, 7);
    }
    /**
     * Listener instances are cached across rebinds so a new fragment reuses the same object and
     * only its target is swapped by setValue.
     */
    private OnClickListenerImpl mFragmentShowTimePickerDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentShowDatePickerDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnNextButtonAndroidViewViewOnClickListener;

    public CheckinDateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array and must cover the highest slot used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckinDateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds viewModel.date and slot 1
        // viewModel.time, matching the ids given to updateLiveDataRegistration and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.coordinatorLayout.setTag(null);
        this.nextButton.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewTime.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x10 is part of every mask tested
                // in executeBindings (0x14, 0x1b, 0x19, 0x1a), so this one bit makes every section
                // run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true even before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the fragment and 2 the view model, the same ids passed to notifyPropertyChanged
        // below; any other id leaves the binding unchanged and returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment Fragment) {
        // Bit 0x4 appears only in mask 0x14, so a new fragment re-creates the click wiring but
        // does not re-read date or time.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateViewModel ViewModel) {
        // Bit 0x8 is in masks 0x1b, 0x19 and 0x1a but not 0x14, so a new view model re-reads both
        // LiveData fields and re-registers their observers while leaving the click listeners
        // alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings; returning true tells the
        // base class the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData emission reports, marks the date
        // dirty; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter racing with this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment fragment = mFragment;
        java.lang.String viewModelDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTime_ = null;
        app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateViewModel viewModel = mViewModel;
        OnClickListenerImpl fragmentShowTimePickerDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentShowDatePickerDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnNextButtonAndroidViewViewOnClickListener = null;

        // 0x14 is fragment or full invalidation; if the fragment is null all three listener locals
        // stay null, and null is then set on the views, removing their click handling.
        if ((dirtyFlags & 0x14L) != 0) {
            if (fragment != null) {
                fragmentShowTimePickerDialogAndroidViewViewOnClickListener = mFragmentShowTimePickerDialogAndroidViewViewOnClickListener;
                if (fragmentShowTimePickerDialogAndroidViewViewOnClickListener == null) {
                    fragmentShowTimePickerDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mFragmentShowTimePickerDialogAndroidViewViewOnClickListener = fragmentShowTimePickerDialogAndroidViewViewOnClickListener;
                }
                // setValue returns the same cached instance here because fragment is known to be
                // non-null.
                fragmentShowTimePickerDialogAndroidViewViewOnClickListener = fragmentShowTimePickerDialogAndroidViewViewOnClickListener.setValue(fragment);
                fragmentShowDatePickerDialogAndroidViewViewOnClickListener = mFragmentShowDatePickerDialogAndroidViewViewOnClickListener;
                if (fragmentShowDatePickerDialogAndroidViewViewOnClickListener == null) {
                    fragmentShowDatePickerDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mFragmentShowDatePickerDialogAndroidViewViewOnClickListener = fragmentShowDatePickerDialogAndroidViewViewOnClickListener;
                }
                fragmentShowDatePickerDialogAndroidViewViewOnClickListener = fragmentShowDatePickerDialogAndroidViewViewOnClickListener.setValue(fragment);
                fragmentOnNextButtonAndroidViewViewOnClickListener = mFragmentOnNextButtonAndroidViewViewOnClickListener;
                if (fragmentOnNextButtonAndroidViewViewOnClickListener == null) {
                    fragmentOnNextButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    mFragmentOnNextButtonAndroidViewViewOnClickListener = fragmentOnNextButtonAndroidViewViewOnClickListener;
                }
                fragmentOnNextButtonAndroidViewViewOnClickListener = fragmentOnNextButtonAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        // 0x1b groups date, time, view model and invalidation; a fragment-only change (0x4) skips
        // all LiveData reading.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a time emission sets only 0x2, and 0x2 & 0x19 is 0, so the date text is
            // left untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.date
                    viewModelDateJavaLangObjectNull = (viewModel != null) ? viewModel.getDate() : null;
                    // Slot 0 is re-pointed at the current date LiveData; when the view model or
                    // its date is null, null is registered and slot 0 stops observing any earlier
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelDateJavaLangObjectNull);


                // A null LiveData or one with no value yet leaves viewModelDate null, and null is
                // then passed to setText.
                if (viewModelDateJavaLangObjectNull != null) {
                    // read viewModel.date.getValue()
                    viewModelDate = viewModelDateJavaLangObjectNull.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.time
                    viewModelTime = (viewModel != null) ? viewModel.getTime() : null;
                    updateLiveDataRegistration(1, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTime_ = viewModelTime.getValue();
                }
            }
        }
        // Listeners are attached only after every read above, using the values chosen in the first
        // block.
        if ((dirtyFlags & 0x14L) != 0) {

            this.nextButton.setOnClickListener(fragmentOnNextButtonAndroidViewViewOnClickListener);
            this.textViewDate.setOnClickListener(fragmentShowDatePickerDialogAndroidViewViewOnClickListener);
            this.textViewTime.setOnClickListener(fragmentShowTimePickerDialogAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText only touches the view when the text actually differs
            // from what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewModelDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, viewModelTime_);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards to; setValue returns null for a null fragment, so in
         * this code only a listener with a non-null target is ever attached.
         */
        private app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped time view to the fragment's showTimePickerDialog.
            this.value.showTimePickerDialog(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped date view to the fragment's showDatePickerDialog.
            this.value.showDatePickerDialog(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment value;
        public OnClickListenerImpl2 setValue(app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the next button tap to the fragment's onNextButton.
            this.value.onNextButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
