/*
 * Binds the profile layout to a ProfileViewModel. Six LiveData values (phone, email, photo, title,
 * isLoading and name) sit in local field slots 0 to 5, and a change in any of them sets its own
 * dirty bit, 0x1 to 0x20, through onFieldChange. executeBindings then reads and applies again only
 * the values whose own bit, the view-model bit 0x80 or the full-invalidation bit 0x100 is set.
 * Those values go to four text views, the photo view and the progress bar. setViewmodel sets 0x80
 * and requests a rebind, while the fragment variable is only stored.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.BR;
import app.galretro.community.R;
import app.galretro.community.ui.main.subviews.profile.ProfileFragment;
import app.galretro.community.ui.main.subviews.profile.ProfileViewModel;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three label views are listed by id, in slots 7 to 9; slots 0 to 6 are the views
        // whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewYourInfoLabel, 7);
        sViewsWithIds.put(R.id.textViewPhoneLabel, 8);
        sViewsWithIds.put(R.id.textViewEmailLabel, 9);
    }

    /**
     * mapBindings fills a 10-slot array, indexes 0 to 9.
     */
    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to super means six local observable fields, one for each LiveData slot 0 to
        // 5 registered in executeBindings.
        super(bindingComponent, root, 6
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.draweeViewLovedOnePhoto.setTag(null);
        this.profileContainer.setTag(null);
        this.progressBar.setTag(null);
        this.textViewEmail.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPhone.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100. Every mask in
        // executeBindings includes 0x100, so the first pass reads and writes all six values.
        invalidateAll();
    }

    /**
     * Assigning 0x100 instead of OR-ing discards pending bits, which loses nothing because 0x100
     * satisfies every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 1 goes to setFragment and id 3 to setViewmodel, each with a cast that throws on a wrong
     * type; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((ProfileFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: it sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings never reads it.
     */
    public void setFragment(@Nullable ProfileFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Sets 0x80, which every per-value mask includes. The next pass therefore reads all six
     * LiveData from the new view model and registers them in their slots. With a null view model,
     * every value is null.
     */
    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change to the handler for the slot that reported it. Slot numbers match the first
     * argument of the updateLiveDataRegistration calls; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPhoto((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only a BR._all change sets its bit and returns
     * true. The bits are phone 0x1, email 0x2, photo 0x4, title 0x8, isLoading 0x10 and name 0x20.
     */
    private boolean onChangeViewmodelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoto(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every needed value first, then writes to the views. Each value has its own mask made
     * of its bit plus 0x80 and 0x100.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhotoGetValue = null;
        int viewmodelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewmodelPhoneGetValue = null;
        java.lang.String viewmodelEmailGetValue = null;
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelPhoto = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmail = null;
        app.galretro.community.ui.main.subviews.profile.ProfileViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;
        java.lang.String viewmodelNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading = false;

        // 0x1bf covers bits 0x1 through 0x20 plus 0x80 and 0x100, leaving out only the fragment
        // bit 0x40. A pass with only 0x40 set therefore reads nothing.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: 0x181 = 0x100 | 0x80 | 0x1. After a phone change only 0x1 is set, so this
            // block runs and the email, photo, title, isLoading and name blocks (0x182, 0x184,
            // 0x188, 0x190, 0x1a0) are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
                    // Registration runs even when the view model is null, with null passed for
                    // slot 0; the other five blocks do the same for their slots.
                    updateLiveDataRegistration(0, viewmodelPhone);


                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.getValue()
                        viewmodelPhoneGetValue = viewmodelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewmodelEmail);


                    if (viewmodelEmail != null) {
                        // read viewmodel.email.getValue()
                        viewmodelEmailGetValue = viewmodelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.photo
                        viewmodelPhoto = viewmodel.getPhoto();
                    }
                    updateLiveDataRegistration(2, viewmodelPhoto);


                    if (viewmodelPhoto != null) {
                        // read viewmodel.photo.getValue()
                        viewmodelPhotoGetValue = viewmodelPhoto.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            // isLoading goes through safeUnbox, which gives false for a null LiveData or a null
            // value. The bar is therefore VISIBLE only when the value is true, and INVISIBLE,
            // keeping its layout space, otherwise.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    updateLiveDataRegistration(4, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.getValue()
                        viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                    }
                    // read safe_unbox(viewmodel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safe_unbox(viewmodel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a0 = 0x100 | 0x80 | 0x20, the name bit.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.getName();
                    }
                    updateLiveDataRegistration(5, viewmodelName);


                    if (viewmodelName != null) {
                        // read viewmodel.name.getValue()
                        viewmodelNameGetValue = viewmodelName.getValue();
                    }
            }
        }
        // loadImage receives the drawee view and the photo string exactly as read, null included.
        if ((dirtyFlags & 0x184L) != 0) {

            app.galretro.community.ui.base.uploadimage.UploadImageViewModelKt.loadImage(this.draweeViewLovedOnePhoto, viewmodelPhotoGetValue);
        }
        // Every write below tests the same mask as the matching read, so a view is written only in
        // passes that recomputed its value.
        if ((dirtyFlags & 0x190L) != 0) {

            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        // TextViewBindingAdapter.setText receives the string exactly as read, null included; the
        // name, phone and title writes below work the same way.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmail, viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, viewmodelNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhone, viewmodelPhoneGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phone
        flag 1 (0x2L): viewmodel.email
        flag 2 (0x4L): viewmodel.photo
        flag 3 (0x8L): viewmodel.title
        flag 4 (0x10L): viewmodel.isLoading
        flag 5 (0x20L): viewmodel.name
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): safe_unbox(viewmodel.isLoading.getValue()) is false
        flag 10 (0x400L): safe_unbox(viewmodel.isLoading.getValue()) is true
    flag mapping end*/
}
