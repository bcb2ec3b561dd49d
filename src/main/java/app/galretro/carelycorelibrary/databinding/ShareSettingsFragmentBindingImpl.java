/*
 * Fills the header title from the view model's shareTitle LiveData and routes next-button clicks
 * to the fragment's onDoneButton. Setting either variable, a LiveData change, or invalidateAll
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes those bits, reruns the
 * text block when one falls in 0xd and the listener block when one falls in 0xa. The header and
 * next button are found through binding tags, and the icon, switch and list by id; those last
 * three get no bindings here.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

/**
 * Shows the share title from the view model and wires the next button to ShareSettingsFragment.
 */
public class ShareSettingsFragmentBindingImpl extends ShareSettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareIcon, 3);
        sViewsWithIds.put(R.id.switchEveryone, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnDoneButtonAndroidViewViewOnClickListener;

    public ShareSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: 0 is the root ConstraintLayout, 1 the header title, 2 the next
        // button, and 3 to 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the shareTitle LiveData. Arguments follow the base
        // constructor's order, so the recyclerView comes from slot 5 before the icon in slot 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Switch) bindings[4]
            );
        this.headerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which passes both the 0xd and 0xa masks,
        // so the first pass sets both the title and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards other pending bits without loss, because 0x8 alone reruns
                // both blocks.
                mDirtyFlags = 0x8L;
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
        // Accepts only BR.fragment and BR.viewmodel and returns false for any other id, including
        // BR.viewModel. A value of the wrong class throws ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsFragment) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsFragment Fragment) {
        // Bit 0x2 lies only inside the 0xa mask, so the next pass rebuilds the listener and leaves
        // the title untouched.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsViewModel Viewmodel) {
        // Bit 0x4 lies in the 0xd mask, so the next pass reads getShareTitle from the new model
        // and moves the LiveData registration to it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed value, and any other slot reports no change.
                // Returning true makes the base class schedule a rebind.
                return onChangeViewmodelShareTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShareTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelShareTitle, int fieldId) {
        // A LiveData change arrives with the BR._all id. It sets bit 0x1 so that only the text
        // block reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so a change that arrives during
        // this pass sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsFragment fragment = mFragment;
        app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener fragmentOnDoneButtonAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelShareTitle = null;
        java.lang.String viewmodelShareTitleGetValue = null;

        // 0xd combines 0x1 (title change), 0x4 (new view model) and 0x8 (invalidateAll). Example:
        // setViewmodel leaves the flags at 0x4. Then 0x4 & 0xd is 4, so this block runs, and 0x4 &
        // 0xa is 0, so the listener is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.shareTitle
                    viewmodelShareTitle = viewmodel.getShareTitle();
                }
                // Runs even when the model or its title is null. Whatever was registered in slot 0
                // before is replaced by the new LiveData, or dropped when there is none.
                updateLiveDataRegistration(0, viewmodelShareTitle);

                // The text stays null when the model or the LiveData is missing, or when the
                // LiveData has no value yet.
                if (viewmodelShareTitle != null) {
                    // read viewmodel.shareTitle.getValue()
                    viewmodelShareTitleGetValue = viewmodelShareTitle.getValue();
                }
        }
        // 0xa combines 0x2 (new fragment) and 0x8 (invalidateAll).
        if ((dirtyFlags & 0xaL) != 0) {

                // A null fragment leaves the listener null, which clears the button's click
                // handler below. A non-null fragment is stored into the cached listener, which is
                // created once and reused.
                if (fragment != null) {
                    // read fragment::onDoneButton
                    fragmentOnDoneButtonAndroidViewViewOnClickListener = (((mFragmentOnDoneButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnDoneButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnDoneButtonAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.nextButton.setOnClickListener(fragmentOnDoneButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shares the 0xd mask with the read above, so the header is only rewritten when the
            // model, its title or the whole binding has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewmodelShareTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsFragment value;
        /**
         * Returns null for a null fragment, so the button gets no listener instead of one whose
         * click would dereference null.
         */
        public OnClickListenerImpl setValue(app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoneButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.shareTitle
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
