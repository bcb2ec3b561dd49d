/*
 * Connects the post detail layout to its view model and fragment. Changes to four LiveData values
 * (showCancelButton, title, description and isLoading) and to the two variables are recorded as
 * bits in mDirtyFlags. executeBindings later reads and clears those bits and updates only the
 * views whose inputs changed. The included detailed_view_comment_fragment,
 * detailed_view_edit_fragment and detailed_view_sub_items_fragment layouts are held as nested
 * bindings. They receive the same fragment, view model and lifecycle owner, and are invalidated,
 * checked and executed together with this one. The constructor must map every view before
 * invalidateAll schedules the first full pass.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.community.R;

public class PostDetailViewFragmentBindingImpl extends PostDetailViewFragmentBinding {

    /**
     * sIncludes tells mapBindings where the included layouts sit. Slot 0, the root, contains the
     * comment and edit layouts, whose bindings land in slots 8 and 9. Slot 4 contains the
     * sub-items layout, bound into slot 7. 17 is the total slot count and matches the array size
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression are found by id and placed into slots 10 to
     * 16. Slots 1 to 6 hold the views with bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"detailed_view_comment_fragment", "detailed_view_edit_fragment"},
            new int[] {8, 9},
            new int[] {R.layout.detailed_view_comment_fragment,
                R.layout.detailed_view_edit_fragment});
        sIncludes.setIncludes(4, 
            new String[] {"detailed_view_sub_items_fragment"},
            new int[] {7},
            new int[] {R.layout.detailed_view_sub_items_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 10);
        sViewsWithIds.put(com.hbb20.R.id.scrollView, 11);
        sViewsWithIds.put(R.id.multiplePhotoContainer, 12);
        sViewsWithIds.put(R.id.multiplePhotosViewPager, 13);
        sViewsWithIds.put(R.id.cantPhotos, 14);
        sViewsWithIds.put(R.id.viewPagerCountDots, 15);
        sViewsWithIds.put(R.id.toolbarShadow, 16);
    }
    // views
    @NonNull
    private final app.galretro.community.databinding.DetailedViewCommentFragmentBinding mboundView0;
    /**
     * Like mboundView0, this binding is included in root slot 0 and comes from slot 9. mboundView4
     * below sits inside slot 4, the scrollViewLayout.
     */
    @NonNull
    private final app.galretro.community.databinding.DetailedViewEditFragmentBinding mboundView01;
    @NonNull
    private final app.galretro.community.databinding.DetailedViewSubItemsFragmentBinding mboundView4;
    // variables
    private OnClickListenerImpl mFragmentOnCancelClickedAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass that has a non-null fragment and reused
     * afterwards; only the fragment it forwards to is swapped.
     */
    private OnClickListenerImpl1 mFragmentOnBackClickedAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and returns the 17-slot array that the private
     * constructor casts into typed fields.
     */
    public PostDetailViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PostDetailViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, indices 0 to 3, matching the cases in
        // onFieldChange. The array indices follow sIncludes and sViewsWithIds: for example,
        // headerContainer is slot 10 and toolbarShadow is slot 16.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Views located through their binding tag have that tag cleared now that the slot array
        // holds them.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.careFeedItemLayout.setTag(null);
        this.mboundView0 = (app.galretro.community.databinding.DetailedViewCommentFragmentBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView4 = (app.galretro.community.databinding.DetailedViewSubItemsFragmentBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        this.mboundView01 = (app.galretro.community.databinding.DetailedViewEditFragmentBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.progressBar.setTag(null);
        this.scrollViewLayout.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        // setRootTag records this binding on the root view so that a later binding lookup on that
        // view returns this object.
        setRootTag(root);
        // This call must come last, after every field is assigned, because invalidateAll touches
        // the three included bindings and schedules executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, a bit that no setter or LiveData sets. Every mask in
     * executeBindings includes 0x40, so the next pass re-evaluates everything. For example, 0x40 &
     * 0x62 is nonzero, so the title is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView4.invalidateAll();
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the three included bindings still
     * has work. The lock is held only while reading mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by numeric id: 1 routes to setFragment and 3 to setViewmodel. Any other id
     * returns false, so the caller can tell the variable does not belong to this layout. A wrongly
     * typed object makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, which is part of mask 0x50. The next pass therefore rebuilds both click
     * listeners and passes the fragment to the three included layouts. The method then notifies
     * property 1 and requests a rebind.
     */
    public void setFragment(@Nullable app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20, which appears in every viewmodel-dependent mask (0x60, 0x61, 0x62, 0x64,
     * 0x68). The next pass therefore re-reads all four LiveData from the new view model and
     * re-registers their observers.
     */
    public void setViewmodel(@Nullable app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included layouts so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a watched LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 showCancelButton, 1 title, 2 description, 3 isLoading.
     * Returning true tells the base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowCancelButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers sets the bit for its slot (0x1, 0x2, 0x4 or 0x8), but only when
     * fieldId is 0. Any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeViewmodelShowCancelButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowCancelButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change that arrives while views are
     * being updated sets a fresh bit and triggers another pass. Each section runs when its mask
     * shares a bit with the snapshot. For example, if only the title LiveData changed, the
     * snapshot is 0x2. Only the 0x6f and 0x62 tests pass, and only textViewTitle is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitleGetValue = null;
        app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewFragment fragment = mFragment;
        int viewmodelShowCancelButtonViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDescription = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        java.lang.String viewmodelDescriptionGetValue = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;
        int viewmodelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowCancelButton = null;
        boolean viewmodelShowCancelButtonGetValue = false;
        java.lang.Boolean viewmodelShowCancelButtonGetValue1 = null;
        boolean viewmodelIsLoadingGetValue1 = false;
        app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewViewModel viewmodel1 = null;

        // 0x6f covers the initial bit, the view model and all four LiveData slots. A change to the
        // fragment alone (0x10) skips this whole block.
        if ((dirtyFlags & 0x6fL) != 0) {


            // viewmodel1 is filled only when the view model changed or on the first pass, so the
            // included layouts are sent a view model only in those cases.
            if ((dirtyFlags & 0x60L) != 0) {
                    // read viewmodel
                    viewmodel1 = viewmodel;
            }


            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.showCancelButton
                            viewmodelShowCancelButton = viewmodel.getShowCancelButton();
                        }

                        // Re-points observation slot 0 at the current LiveData. When the view
                        // model is null, the slot is given null and the value read below stays
                        // null.
                        updateLiveDataRegistration(0, viewmodelShowCancelButton);


                        // read viewmodel.showCancelButton.getValue()
                        viewmodelShowCancelButtonGetValue1 = (viewmodelShowCancelButton != null) ? viewmodelShowCancelButton.getValue() : null;

                    // safeUnbox turns a null Boolean into false. A null or false value therefore
                    // makes the cancel button INVISIBLE, which keeps its space in the layout,
                    // while true makes it VISIBLE.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCancelButtonGetValue1)) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCancelButton.getValue())
                        viewmodelShowCancelButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCancelButtonGetValue1);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCancelButton.getValue()) ? View.VISIBLE : View.INVISIBLE
                        viewmodelShowCancelButtonViewVISIBLEViewINVISIBLE = ((viewmodelShowCancelButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Title and description follow the same pattern without a conversion: a null view
            // model or null LiveData passes null text to setText.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.getTitle();
                        }

                        updateLiveDataRegistration(1, viewmodelTitle);


                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = (viewmodelTitle != null) ? viewmodelTitle.getValue() : null;
            }

            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.description
                            viewmodelDescription = viewmodel.getDescription();
                        }

                        updateLiveDataRegistration(2, viewmodelDescription);


                        // read viewmodel.description.getValue()
                        viewmodelDescriptionGetValue = (viewmodelDescription != null) ? viewmodelDescription.getValue() : null;
            }

            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isLoading
                            viewmodelIsLoading = viewmodel.isLoading();
                        }

                        // Slot 3 observes isLoading. As with the cancel button, null or false
                        // leaves the progress bar INVISIBLE and true makes it VISIBLE.
                        updateLiveDataRegistration(3, viewmodelIsLoading);


                        // read viewmodel.isLoading.getValue()
                        viewmodelIsLoadingGetValue = (viewmodelIsLoading != null) ? viewmodelIsLoading.getValue() : null;

                    if((dirtyFlags & 0x68L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue)) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading.getValue())
                        viewmodelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                        viewmodelIsLoadingViewVISIBLEViewINVISIBLE = ((viewmodelIsLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // Listeners are rebuilt only when the fragment changed or on the first pass. With a null
        // fragment both stay null, and the buttons get a null click listener.
        if ((dirtyFlags & 0x50L) != 0) {

            if (fragment != null) {
                // read fragment::onCancelClicked
                if (mFragmentOnCancelClickedAndroidViewViewOnClickListener == null) {
                    mFragmentOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null fragment, so a listener is attached only when
                // there is a fragment to call.
                androidViewViewOnClickListener = mFragmentOnCancelClickedAndroidViewViewOnClickListener.setValue(fragment);

                // read fragment::onBackClicked
                if (mFragmentOnBackClickedAndroidViewViewOnClickListener == null) {
                    mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                androidViewViewOnClickListener1 = mFragmentOnBackClickedAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        // Uses the same mask as the block above, so the listeners and the included layouts get the
        // fragment in the same pass.
        if ((dirtyFlags & 0x50L) != 0) {

            this.backButton.setOnClickListener(androidViewViewOnClickListener1);
            this.cancelButton.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView0.setFragment(fragment);
            this.mboundView01.setFragment(fragment);
            this.mboundView4.setFragment(fragment);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.cancelButton.setVisibility(viewmodelShowCancelButtonViewVISIBLEViewINVISIBLE);
        }
        // Sends the view model to all three included layouts. On a pass triggered only by a
        // LiveData change this block is skipped, and the nested bindings keep the view model they
        // already have.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setViewmodel(viewmodel1);
            this.mboundView01.setViewmodel(viewmodel1);
            this.mboundView4.setViewmodel(viewmodel1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, viewmodelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGetValue);
        }
        // Runs pending work in the included bindings now, so they update in the same call as this
        // layout's own views.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    /**
     * Forwards clicks to onCancelClicked on the stored fragment. The fragment is read at click
     * time, so changing it through setValue redirects later clicks without attaching a new
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to onBackClicked; executeBindings attaches it to
     * backButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.showCancelButton
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.description
        flag 3 (0x8L): viewmodel.isLoading
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewmodel.showCancelButton.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewmodel.showCancelButton.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
