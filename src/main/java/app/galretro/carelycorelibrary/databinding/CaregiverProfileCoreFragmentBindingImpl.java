/*
 * Keeps the caregiver profile screen's views in step with a fragment and a view model. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the same lock. For each matching bit group it re-reads
 * the view model's LiveData, re-registers it and pushes its value into the views. The name feeds
 * two text views, email, relationship and phone one each, the loading flag drives progress bar
 * visibility, and the fragment supplies one back-click listener shared by both back buttons.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

/**
 * Concrete binding for the caregiver profile layout; the view fields, mFragment and mViewModel it
 * writes are declared in its base class, and it adds only the views without ids, the cached
 * listener and the dirty flags.
 */
public class CaregiverProfileCoreFragmentBindingImpl extends CaregiverProfileCoreFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 9 through 36 of the array that mapBindings fills, so those
        // views are found by id. Slots 0 to 8 have no entry here, so mapBindings finds them
        // through the binding tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.caregiverCoordinatorLayout, 9);
        sViewsWithIds.put(R.id.profileTitle, 10);
        sViewsWithIds.put(R.id.phoneContainer, 11);
        sViewsWithIds.put(R.id.phoneDivider, 12);
        sViewsWithIds.put(R.id.emailContainer, 13);
        sViewsWithIds.put(R.id.emailLabel, 14);
        sViewsWithIds.put(R.id.emailDivider, 15);
        sViewsWithIds.put(R.id.relationshipContainer, 16);
        sViewsWithIds.put(R.id.relationshipDivider, 17);
        sViewsWithIds.put(R.id.rolesTitle, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.htab_appbar, 20);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.containerToolbar, 23);
        sViewsWithIds.put(R.id.contactsOptionsToolbar, 24);
        sViewsWithIds.put(R.id.messagesIconToolbar, 25);
        sViewsWithIds.put(R.id.phoneIconToolbar, 26);
        sViewsWithIds.put(R.id.emailIconToolbar, 27);
        sViewsWithIds.put(R.id.smsIconToolbar, 28);
        sViewsWithIds.put(R.id.draweeViewPhotoToolbar, 29);
        sViewsWithIds.put(R.id.containerHeader, 30);
        sViewsWithIds.put(R.id.contactsOptions, 31);
        sViewsWithIds.put(R.id.messagesIcon, 32);
        sViewsWithIds.put(R.id.phoneIcon, 33);
        sViewsWithIds.put(R.id.emailIcon, 34);
        sViewsWithIds.put(R.id.smsIcon, 35);
        sViewsWithIds.put(R.id.caregiverViewPhoto, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    /**
     * Text views with binding expressions but no view id, so they are held only here:
     * executeBindings writes the email into mboundView2 and the relationship into mboundView3.
     */
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl backClickListener;

    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.relationship
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.isLoading is false
        flag 9 (0x200L): viewModel.isLoading is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns a 37-slot array (indices 0 to 36),
     * which the private constructor unpacks into typed fields.
     */
    public CaregiverProfileCoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, one observable slot for each LiveData handled in
     * onFieldChange (ids 0 to 4). Each cast must match the view type in the layout, or a
     * ClassCastException is thrown here.
     */
    private CaregiverProfileCoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Clears the tags on each bound view once it has been captured, so the tag values
        // mapBindings used to find it do not stay on the views.
        this.backButton.setTag(null);
        this.backButtonToolbar.setTag(null);
        this.lovedOneNameTextView.setTag(null);
        this.lovedOneNameTextViewToolbar.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.phoneValueTextView.setTag(null);
        this.progressBar.setTag(null);
        // setRootTag links the root view back to this binding before the first rebind is
        // scheduled.
        setRootTag(root);
        // Replaces the starting value -1, with every bit set, by the invalidateAll bit alone.
        // Every mask in executeBindings includes 0x80, so the first pass refreshes every view and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 alone is enough because every mask in executeBindings
        // contains it, so keeping pending field bits would change nothing.
        synchronized(this) {
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction; it looks only at this
        // binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to the typed setter. An unknown id returns false, so a caller can tell
        // the variable is not declared for this layout; a known id with an object of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileFragment Fragment) {
        // Only the fragment bit 0x20 is set, so the next pass rebuilds the back listener (mask
        // 0xa0) and leaves every text view alone. notifyPropertyChanged informs observers of this
        // binding's BR.fragment property, then requestRebind schedules executeBindings.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileViewModel ViewModel) {
        // Bit 0x40 is in every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) but not in 0xa0. A new
        // view model therefore makes the next pass re-fetch, re-register and redisplay all five
        // LiveData while keeping the back listener. With null, each LiveData local stays null, so
        // every slot is registered with null and every text is set to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 email, 1 phone, 2 relationship, 3 isLoading, 4 name. Returning true means the change
        // dirtied this binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRelationship((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // A LiveData change arrives with BR._all, and that is the only id handled. The handler
        // just sets the email bit and leaves the view update to executeBindings; the four handlers
        // below follow the same pattern with their own bits.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationship(androidx.lifecycle.LiveData<java.lang.String> ViewModelRelationship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 only. The choice between visible and invisible is made in executeBindings from
     * whatever value the LiveData holds at that moment.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelRelationshipGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRelationship = null;
        // Reads the fields once into locals so the whole pass uses one fragment and one view
        // model, even if a setter runs meanwhile.
        app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileFragment fragment = mFragment;
        app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileViewModel viewModel = mViewModel;
        OnClickListenerImpl fragmentOnBackClicked = null;

        // 0xa0 is fragment (0x20) or invalidateAll (0x80). The single cached listener is pointed
        // at the current fragment. With a null fragment, fragmentOnBackClicked stays null and both
        // buttons end up with no click listener.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (fragment != null) {
                        fragmentOnBackClicked = ((backClickListener == null) ? (backClickListener = new OnClickListenerImpl()) : backClickListener).setValue(fragment);
                }
        }
        // 0xdf covers the five LiveData bits, the view model bit and invalidateAll, so a
        // fragment-only change (0x20) skips all view model work.
        if ((dirtyFlags & 0xdfL) != 0) {

        // Worked case: an email change sets 0x1. Then 0x1 & 0xc1 is nonzero while 0x1 & 0xc2,
        // 0xc4, 0xc8 and 0xd0 are all zero, so only the email is re-read and only mboundView2 is
        // rewritten.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }

                // Runs even when viewModelEmail is null, because registering null drops the
                // LiveData from a replaced view model. Later emissions from the registered
                // LiveData reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // getValue is null until the LiveData has a value, and the email text is then
                    // set to null.
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }

                updateLiveDataRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    viewModelRelationship = viewModel.getRelationship();
                }

                updateLiveDataRegistration(2, viewModelRelationship);


                if (viewModelRelationship != null) {
                    viewModelRelationshipGetValue = viewModelRelationship.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }

                updateLiveDataRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // isLoading leaves the progress bar INVISIBLE instead of throwing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // INVISIBLE rather than GONE, so the hidden bar keeps its space in the layout.
                    viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }

                updateLiveDataRegistration(4, viewModelName);


                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        }
        // Both back buttons get the same listener object, so they always reach the same fragment
        // method.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClicked);
            this.backButtonToolbar.setOnClickListener(fragmentOnBackClicked);
        }
        // The header and toolbar name views are written from the same single value.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lovedOneNameTextView, viewModelNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lovedOneNameTextViewToolbar, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRelationshipGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneValueTextView, viewModelPhoneGetValue);
        }
        // Guarded by the same mask as the block that computes the visibility. Outside that block
        // the local keeps its default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            /**
             * The fragment that clicks are forwarded to. One instance is reused across passes and
             * repointed by setValue.
             */
            private app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileFragment value;
            /**
             * Returns null for a null fragment, so callers install no listener and onClick never
             * runs with a null target.
             */
            public OnClickListenerImpl setValue(app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileFragment value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onBackClicked(arg0);
            }
        }
}
