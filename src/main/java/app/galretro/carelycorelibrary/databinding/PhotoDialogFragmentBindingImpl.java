/*
 * Connects the back and download image buttons of the photo dialog to the
 * PhotoDetailDialogFragment passed to setFragment. setFragment and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and, if either bit is set, builds or reuses one listener per button and installs it. Each
 * listener forwards the click, with the clicked view, to the fragment. The other three views are
 * located by id only to fill the base class fields.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

/**
 * Wires the back and download buttons to PhotoDetailDialogFragment.
 */
public class PhotoDialogFragmentBindingImpl extends PhotoDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression; each number is the view's slot in the
        // bindings array that mapBindings fills, and the constructor reads them back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoCounter, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnBackClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentOnDownloadClickedAndroidViewViewOnClickListener;

    public PhotoDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: 0 is the root ConstraintLayout, 1 and 2 are the buttons found through
        // their binding tags, and 3 to 5 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhotoDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, because nothing in this layout reads LiveData or an Observable,
        // and that is why onFieldChange always returns false. Arguments follow the base
        // constructor's order, so progressBar comes from slot 5 and viewPager from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.downloadButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // 0x2. The first executeBindings therefore installs listeners, which are null if no
        // fragment is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 mask in
                // executeBindings, so any pending fragment bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.fragment, so a caller can tell the variable does
        // not belong to this layout. A value of the wrong class fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoDetailDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoDetailDialogFragment Fragment) {
        // Only the flag update is synchronized. Example: after construction the flags are 0x2,
        // this call makes them 0x3, and a single later executeBindings handles both bits.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setFragment that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoDetailDialogFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnDownloadClickedAndroidViewViewOnClickListener = null;
        // Either bit triggers this block: 0x1 for a new fragment, 0x2 for invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment both listeners stay null, and the buttons lose their click
                // handlers below. Otherwise the cached listener objects are created once and
                // reused, and only their target fragment is replaced.
                if (fragment != null) {
                    // read fragment::onBackClicked
                    fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onDownloadClicked
                    fragmentOnDownloadClickedAndroidViewViewOnClickListener = (((mFragmentOnDownloadClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnDownloadClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnDownloadClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.downloadButton.setOnClickListener(fragmentOnDownloadClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoDetailDialogFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener rather than one
         * whose click would dereference null.
         */
        public OnClickListenerImpl setValue(app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoDetailDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoDetailDialogFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue, but the listener forwards to
         * onDownloadClicked.
         */
        public OnClickListenerImpl1 setValue(app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoDetailDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDownloadClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
