/*
 * Binds family_fragment: it looks up thirteen view slots once, shows the view model's name
 * LiveData in the title TextView, and wires the back image and the view-profile button to the
 * fragment's click handlers. Setting either variable, or a change in the observed name, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then copies and clears the flags under
 * the lock and updates only the views whose bits are set. Two reusable listener objects forward
 * clicks to whichever fragment was bound last.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

@SuppressWarnings("unchecked")
public class FamilyFragmentBindingImpl extends FamilyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 4 to 12; slots 0 to 3 are tagged views in the
        // layout instead. Three of the entries use numeric ids directly rather than R.id names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362366, 4);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(R.id.titleContainer, 6);
        sViewsWithIds.put(R.id.draweeViewPhoto, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.draweeViewPhotoToolbar, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(2131362349, 11);
        sViewsWithIds.put(2131362301, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnViewProfileClickedAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null; executeBindings creates each one on first use and
     * afterwards only swaps its target fragment.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnBackClickedAndroidViewViewOnClickListener;

    public FamilyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the length of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FamilyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: index 0 tracks the name LiveData registered in
        // executeBindings. Each slot is cast to its constructor argument's type, so the layout and
        // the id map must agree on which view sits in which slot.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (app.galretro.community.ui.family.subviews.family.NonSwipeableViewPager) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.Button) bindings[3]
            );
        // Tags are cleared on the root and on the tagged views in slots 1 to 3 once mapBindings
        // has found them.
        this.htabMaincontent.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewTitle.setTag(null);
        this.viewProfileButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the listeners and the title are set before the user
        // sees the screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and both masks in executeBindings contain it, so
                // this pass refreshes the listeners and the title together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a pass that is still running, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects fragment and id 3 selects viewmodel; any other id returns false, which
        // tells the caller the variable is not part of this layout.
        boolean variableSet = true;
        // variable id 1: fragment
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.family.subviews.family.FamilyFragment) variable);
        }
        // variable id 3: viewmodel
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.family.FamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.family.subviews.family.FamilyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so a new fragment re-wires both click listeners and
            // leaves the title alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable app.galretro.community.ui.family.FamilyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xd: a new view model makes the next pass re-read and
            // re-register its name LiveData and reset the title, without touching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one tracked; any other index falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelName, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under one lock means a change made while the views update
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNameGetValue = null;
        app.galretro.community.ui.family.subviews.family.FamilyFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelName = null;
        app.galretro.community.ui.family.FamilyViewModel viewmodel = mViewmodel;
        OnClickListenerImpl1 fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentOnViewProfileClickedAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 (fragment) OR 0x8 (invalidate all); only these bits affect the listeners.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read fragment != null
                    boolean fragmentJavaLangObjectNull = (fragment) != (null);
                    // With a null fragment both listener locals stay null, so
                    // setOnClickListener(null) later removes click handling from both views.
                    if (fragmentJavaLangObjectNull) {


                        // read fragment::onViewProfileClicked
                        fragmentOnViewProfileClickedAndroidViewViewOnClickListener = (((mFragmentOnViewProfileClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnViewProfileClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnViewProfileClickedAndroidViewViewOnClickListener).setValue(fragment));


                        // read fragment::onBackClicked
                        fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
                    }
        }
        // 0xd is 0x1 (name value), 0x4 (viewmodel) and 0x8 (invalidate all). For example, after
        // setViewmodel dirtyFlags is 0x4: 0x4 & 0xd is 4, so this block runs, while 0x4 & 0xa is
        // 0, so the listener block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.getName();
                    }
                    // Registers the current LiveData under local field 0, or null when there is no
                    // view model, so later value changes come back through onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewmodelName);


                    // If the LiveData holds no value yet, viewmodelNameGetValue stays null and the
                    // title receives null.
                    if (viewmodelName != null) {
                        // read viewmodel.name.getValue()
                        viewmodelNameGetValue = viewmodelName.getValue();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The back handler goes on the ImageView in slot 2, which this class keeps privately
            // because it has no public field.
            this.mboundView2.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.viewProfileButton.setOnClickListener(fragmentOnViewProfileClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for any of the three bits in 0xd, so the title shows the latest name value, or
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.family.subviews.family.FamilyFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.family.subviews.family.FamilyFragment value) {
            this.value = value;
            // A null fragment makes this return null, so the caller installs no listener, although
            // the object still keeps the null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener installed after setValue got a non-null fragment;
            // the clicked view is passed on to onViewProfileClicked.
            this.value.onViewProfileClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.family.subviews.family.FamilyFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.family.subviews.family.FamilyFragment value) {
            this.value = value;
            // Same contract as the view-profile listener: null in, null out, so no listener is set
            // when the fragment is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked back image to onBackClicked on the fragment that was bound
            // last.
            this.value.onBackClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.name
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
