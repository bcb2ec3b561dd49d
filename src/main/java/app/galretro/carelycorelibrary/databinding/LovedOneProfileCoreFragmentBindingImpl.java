/*
 * Implements the loved-one profile binding by copying four LiveData values from the view model
 * (birthday, phone, name and whether conditions are shown) into text views and into one
 * container's visibility, and by wiring the fragment's back and go-medications handlers to four
 * buttons. A bit mask, mDirtyFlags, records what has changed: the setters and the LiveData change
 * callbacks set bits and request a rebind, and executeBindings takes and clears the mask under a
 * lock, then updates only the views whose bits are set. Each LiveData is observed through a local
 * field slot from 0 to 3 and is registered again every time its group of bits is processed. Two
 * reusable click-listener stubs forward clicks to the current fragment.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

public class LovedOneProfileCoreFragmentBindingImpl extends LovedOneProfileCoreFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id alone; slots 0 to 9
        // hold the root and the views that carry expressions, so this table starts at 10 and ends
        // at 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lovedOneCoordinatorLayout, 10);
        sViewsWithIds.put(R.id.phoneDivider, 11);
        sViewsWithIds.put(R.id.birthdayDivider, 12);
        sViewsWithIds.put(R.id.birthdayContainer, 13);
        sViewsWithIds.put(R.id.birthdayLabel, 14);
        sViewsWithIds.put(R.id.phoneContainer, 15);
        sViewsWithIds.put(R.id.conditionsTitle, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.htab_appbar, 18);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.containerToolbar, 21);
        sViewsWithIds.put(R.id.guidelineToolbar, 22);
        sViewsWithIds.put(R.id.contactsOptionsToolbar, 23);
        sViewsWithIds.put(R.id.phoneIconToolbar, 24);
        sViewsWithIds.put(R.id.smsIconToolbar, 25);
        sViewsWithIds.put(R.id.draweeViewPhotoToolbar, 26);
        sViewsWithIds.put(R.id.containerHeader, 27);
        sViewsWithIds.put(R.id.guideline, 28);
        sViewsWithIds.put(R.id.contactsOptions, 29);
        sViewsWithIds.put(R.id.phoneIcon, 30);
        sViewsWithIds.put(R.id.smsIcon, 31);
        sViewsWithIds.put(R.id.lovedOneViewPhoto, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnBackClickedAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created lazily in executeBindings and then reused, and each pass
     * only points them at the current fragment.
     */
    private OnClickListenerImpl1 mFragmentOnGoMedicationsAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LovedOneProfileCoreFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 passed to mapBindings is the array size, covering slots 0 to 32, which is every
        // index that appears either in sViewsWithIds or in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LovedOneProfileCoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field slots, one for each observed LiveData, and matches
        // the slot ids that onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Tags are cleared only on the views that have binding expressions (slots 0 to 9), not on
        // the views reached by id.
        this.backButton.setTag(null);
        this.backButtonToolbar.setTag(null);
        this.birthdayValue.setTag(null);
        this.conditionsContainer.setTag(null);
        this.integrationsButton.setTag(null);
        this.integrationsButtonToolbar.setTag(null);
        this.lovedOneNameTextView.setTag(null);
        this.lovedOneNameTextViewToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneValueTextView.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules reads those view
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) alone is enough, because every update mask in executeBindings
                // includes it: 0x40 & 0x61 = 0x40, which is nonzero, so the birthday text is
                // filled on the first pass, and the same holds for 0x50, 0x62, 0x64 and 0x68.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFragment Fragment) {
        // Flag 4 (0x10) is only in the listener mask 0x50 and not in 0x6f, so a new fragment
        // re-wires the click listeners without reading the view model again.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileViewModel ViewModel) {
        // Flag 5 (0x20) is in each of the view-model masks 0x61, 0x62, 0x64 and 0x68, so a new
        // view model re-reads and re-registers all four LiveData sources but leaves the listeners
        // alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData registered in slot localFieldId changes; the case numbers must
        // match the slot numbers in executeBindings, and an unknown slot returns false so nothing
        // is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsConditionsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        // A LiveData change arrives with BR._all, so only that id sets flag 0 (0x1); any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) is picked up by mask 0x62, which refreshes only the phone text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConditionsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConditionsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 (0x4) is picked up by mask 0x64, which recomputes only the conditions
                    // container's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 3 (0x8) is picked up by mask 0x68, which refreshes both name views.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset in one locked step, so a change that lands while views are
        // being updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthday = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        // The fragment and view model are read into locals once, so the whole pass works with one
        // consistent pair even if a setter runs in the meantime.
        app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnGoMedicationsAndroidViewViewOnClickListenerGetValue2 = null;
        java.lang.String viewModelBirthdayGetValue1 = null;
        android.view.View.OnClickListener fragmentOnBackClickedAndroidViewViewOnClickListenerGetValue = null;
        int viewModelIsConditionsVisibleBooleanGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsConditionsVisibleGetValue = null;
        boolean viewModelIsConditionsVisibleBooleanGetValue = false;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConditionsVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName1 = null;
        app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGetValue = null;

        // 0x50 is fragment (0x10) or first pass (0x40). With a null fragment both listener locals
        // stay null, and the later setOnClickListener calls then clear the buttons' listeners.
        if ((dirtyFlags & 0x50L) != 0) {

                if (fragment != null) {
                    // reuse the cached listener stubs, pointed at the current fragment
                    if (mFragmentOnBackClickedAndroidViewViewOnClickListener == null) {
                        mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the stub itself when the fragment is non-null, so the same
                    // object is installed again on each pass.
                    fragmentOnBackClickedAndroidViewViewOnClickListenerGetValue = mFragmentOnBackClickedAndroidViewViewOnClickListener.setValue(fragment);
                    if (mFragmentOnGoMedicationsAndroidViewViewOnClickListener == null) {
                        mFragmentOnGoMedicationsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentOnGoMedicationsAndroidViewViewOnClickListenerGetValue2 = mFragmentOnGoMedicationsAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // 0x6f is the union of the four view-model masks, so this whole block is skipped when only
        // the fragment changed.
        if ((dirtyFlags & 0x6fL) != 0) {


                // 0x61 is birthday changed (0x1), view model replaced (0x20) or first pass (0x40).
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.birthday
                            viewModelBirthday = viewModel.getBirthday();
                        }
                        // The slot is registered even when the LiveData is null, which replaces
                        // the earlier registration, so a LiveData from a previous view model stops
                        // driving this binding.
                        updateLiveDataRegistration(0, viewModelBirthday);


                        // With a null view model or a null LiveData the value stays null, and the
                        // birthday text is then set from null.
                        if (viewModelBirthday != null) {
                            // read viewModel.birthday.getValue()
                            viewModelBirthdayGetValue1 = viewModelBirthday.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Slot 1 follows the same rule as slot 0: it is registered again even with
                        // null, replacing the phone LiveData of an earlier view model.
                        updateLiveDataRegistration(1, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isConditionsVisible
                            viewModelIsConditionsVisible = viewModel.isConditionsVisible();
                        }
                        // Slot 2 is registered the same way, for the Boolean that drives the
                        // conditions container.
                        updateLiveDataRegistration(2, viewModelIsConditionsVisible);


                        if (viewModelIsConditionsVisible != null) {
                            // read viewModel.isConditionsVisible.getValue()
                            viewModelIsConditionsVisibleGetValue = viewModelIsConditionsVisible.getValue();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConditionsVisible.getValue())
                    viewModelIsConditionsVisibleBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConditionsVisibleGetValue);
                    // Sets 0x100 in the local copy of the mask when the value is true and 0x80
                    // when it is false; these bits are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelIsConditionsVisibleBooleanGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConditionsVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsConditionsVisibleBooleanGetValueViewVISIBLEViewGONE = ((viewModelIsConditionsVisibleBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName1 = viewModel.getName();
                        }
                        // Slot 3 is registered the same way, for the name LiveData.
                        updateLiveDataRegistration(3, viewModelName1);


                        if (viewModelName1 != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGetValue = viewModelName1.getValue();
                        }
                }
        }
        // Views are only touched after every value has been computed; the header and toolbar back
        // buttons share one listener, and so do the two integrations buttons.
        if ((dirtyFlags & 0x50L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListenerGetValue);
            this.backButtonToolbar.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListenerGetValue);
            // The integrations buttons call the fragment's onGoMedications handler, not a handler
            // named after integrations.
            this.integrationsButton.setOnClickListener(fragmentOnGoMedicationsAndroidViewViewOnClickListenerGetValue2);
            this.integrationsButtonToolbar.setOnClickListener(fragmentOnGoMedicationsAndroidViewViewOnClickListenerGetValue2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Text goes through TextViewBindingAdapter.setText, which leaves the view as it is
            // when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayValue, viewModelBirthdayGetValue1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.conditionsContainer.setVisibility(viewModelIsConditionsVisibleBooleanGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // One name value feeds both the header name view and the toolbar name view, so the two
            // always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lovedOneNameTextView, viewModelNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lovedOneNameTextViewToolbar, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneValueTextView, viewModelPhoneGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that receives back clicks and is replaced on each pass; setValue
         * returns null for a null fragment, so no listener is installed that points at nothing.
         */
        private app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFragment value;
        public OnClickListenerImpl setValue(app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to onBackClicked on whichever fragment
            // was stored last.
            this.value.onBackClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, kept as a separate class so that each handler has its
     * own reusable stub.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to onGoMedications on the fragment stored
            // last.
            this.value.onGoMedications(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.isConditionsVisible
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isConditionsVisible.getValue()?  View.VISIBLE  :  View.GONE
        flag 8 (0x100L): viewModel.isConditionsVisible.getValue()?  View.VISIBLE  :  View.GONE
    flag mapping end*/
}
