/*
 * Connects a ProviderPostDetailViewViewModel and a ProviderPostDetailViewFragment to the provider
 * post detail layout. The view model's title, showOptionsButton, showCancelButton and isLoading
 * LiveData set the title text and the visibility of the options button, cancel button and progress
 * bar. The fragment supplies the back, cancel and options click handlers. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits and updates only the views whose bits are set. Both variables are forwarded to
 * three included bindings, whose invalidation, pending state, lifecycle owner and execution follow
 * this binding's.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

public class ProviderPostDetailViewFragmentBindingImpl extends ProviderPostDetailViewFragmentBinding {

    /**
     * Describes the included layouts within the 20-slot mapped array. The root (slot 0) includes
     * the comment and edit layouts into slots 8 and 9, and scrollViewLayout (slot 5) includes the
     * sub-items layout into slot 7. The private constructor casts those slots to their binding
     * types.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to a slot from 10 to 19; each slot must match the index the private
     * constructor casts, e.g. R.id.multiplePhotosViewPager goes to 15, the ViewPager argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"detailed_view_comment_fragment", "detailed_view_edit_fragment"},
            new int[] {8, 9},
            new int[] {R.layout.detailed_view_comment_fragment,
                R.layout.detailed_view_edit_fragment});
        sIncludes.setIncludes(5, 
            new String[] {"detailed_view_sub_items_fragment"},
            new int[] {7},
            new int[] {R.layout.detailed_view_sub_items_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 10);
        sViewsWithIds.put(com.hbb20.R.id.scrollView, 11);
        sViewsWithIds.put(R.id.detailContainer, 12);
        sViewsWithIds.put(R.id.checkInPostDetailComponent, 13);
        sViewsWithIds.put(R.id.providerDetailMultiplePhotoContainer, 14);
        sViewsWithIds.put(R.id.multiplePhotosViewPager, 15);
        sViewsWithIds.put(R.id.cantPhotos, 16);
        sViewsWithIds.put(R.id.viewPagerCountDots, 17);
        sViewsWithIds.put(R.id.webViewContainer, 18);
        sViewsWithIds.put(R.id.providerDetailWebView, 19);
    }
    // views
    @NonNull
    private final app.galretro.community.databinding.DetailedViewEditFragmentBinding mboundView0;
    /**
     * Binding of the sub-items layout in slot 7, inside scrollViewLayout; mboundView0 above is the
     * edit layout in slot 9 at the root. Neither is public, but both get the fragment and view
     * model and are invalidated, checked and executed along with this binding.
     */
    @NonNull
    private final app.galretro.community.databinding.DetailedViewSubItemsFragmentBinding mboundView5;
    /**
     * These three listeners are created on the first pass with a non-null fragment and then
     * reused; later passes only swap the fragment they call into.
     */
    private OnClickListenerImpl mFragmentOnCancelClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnBackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnMenuClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view into a 20-slot array using sIncludes and sViewsWithIds; the
     * private constructor then picks views out of that array by slot.
     */
    public ProviderPostDetailViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProviderPostDetailViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching onFieldChange cases 0 to 4. The
        // slot order below must match the superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.galretro.carelycorelibrary.components.CheckInPostDetailComponent) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (app.galretro.community.databinding.DetailedViewCommentFragmentBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.webkit.WebView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the tags on the views this binding updates, so after mapping getTag() returns
        // null on them.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.careFeedItemLayout.setTag(null);
        // Included bindings are taken from their slots and registered with setContainedBinding, as
        // the superclass does for footerContainer.
        this.mboundView0 = (app.galretro.community.databinding.DetailedViewEditFragmentBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView5 = (app.galretro.community.databinding.DetailedViewSubItemsFragmentBinding) bindings[7];
        setContainedBinding(this.mboundView5);
        this.optionsButton.setTag(null);
        this.progressBar.setTag(null);
        this.scrollViewLayout.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Forces a first full pass: the all-ones initial mask is replaced by 0x80, a bit that
        // every apply mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x80 is enough: every mask in executeBindings includes it, so the next pass
        // rereads both variables and all four LiveData. Included bindings are invalidated before
        // the rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView5.invalidateAll();
        footerContainer.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and change handlers use; afterwards
        // each included binding is asked in turn, and any pending one makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (footerContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the fragment and id 3 the view model, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false. A wrong object type for a known id
        // fails at the cast.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 joins 0x80 in mask 0xa0, which rewires the click listeners and forwards the
            // fragment to the included bindings. View model bits stay clear, so no LiveData is
            // reread.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in masks 0xc0, 0xc1, 0xc2, 0xc4 and 0xd0, so the next pass fetches all
            // four LiveData from the new view model and re-registers on them. With null, they are
            // unregistered, the buttons and progress bar become INVISIBLE and the title gets null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included bindings so their LiveData are observed under the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        footerContainer.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 options, 1 title, 2
        // cancel, 4 loading; slot 3 is the footer binding. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowOptionsButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowCancelButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFooterContainer((app.galretro.community.databinding.DetailedViewCommentFragmentBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowOptionsButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowOptionsButton, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; setting 0x1 makes the next pass
        // recompute only the options button visibility. The handlers below do the same with bits
        // 0x2, 0x4, 0x8 and 0x10.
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
    private boolean onChangeViewmodelShowCancelButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowCancelButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterContainer(app.galretro.community.databinding.DetailedViewCommentFragmentBinding FooterContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock, so a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelShowOptionsButtonGetValue = false;
        int viewmodelShowOptionsButtonViewVISIBLEViewINVISIBLE = 0;
        boolean viewmodelShowCancelButtonGetValue = false;
        java.lang.Boolean viewmodelShowCancelButtonGetValue1 = null;
        android.view.View.OnClickListener fragmentOnCancelClickedAndroidViewViewOnClickListener = null;
        app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowOptionsButton = null;
        android.view.View.OnClickListener fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        int viewmodelShowCancelButtonViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewmodelShowOptionsButtonGetValue1 = null;
        app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewViewModel viewmodelFooterContainerViewmodel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGetValue = null;
        app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewViewModel viewmodelMboundView5Viewmodel = null;
        app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewViewModel viewmodelMboundView0Viewmodel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowCancelButton = null;
        app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener fragmentOnMenuClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        int viewmodelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;

        // Mask 0xa0 = 0x80 | 0x20, so this runs after invalidateAll or setFragment. With a null
        // fragment the three listener locals stay null, and the buttons below get null listeners
        // and stop reacting to clicks.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read fragment
                fragment = mFragment;


                if (fragment != null) {
                    if (mFragmentOnCancelClickedAndroidViewViewOnClickListener == null) {
                        mFragmentOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    fragmentOnCancelClickedAndroidViewViewOnClickListener = mFragmentOnCancelClickedAndroidViewViewOnClickListener.setValue(fragment);

                    if (mFragmentOnBackClickedAndroidViewViewOnClickListener == null) {
                        mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentOnBackClickedAndroidViewViewOnClickListener = mFragmentOnBackClickedAndroidViewViewOnClickListener.setValue(fragment);

                    if (mFragmentOnMenuClickedAndroidViewViewOnClickListener == null) {
                        mFragmentOnMenuClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    fragmentOnMenuClickedAndroidViewViewOnClickListener = mFragmentOnMenuClickedAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // 0xd7 combines the invalidate bit 0x80, the view model bit 0x40 and the LiveData bits
        // 0x1, 0x2, 0x4 and 0x10; each inner block narrows this to one LiveData. Example: if only
        // the title changed, the flags are 0x2, so 0xc2 matches but 0xc1, 0xc4 and 0xd0 do not,
        // and only the title is reread and set.
        if (((dirtyFlags & 0xd7L) != 0)) {


            // The same view model instance goes to all three included bindings.
            if (((dirtyFlags & 0xc0L) != 0)) {
                    // read viewmodel
                viewmodelFooterContainerViewmodel = viewmodel;
                    viewmodelMboundView5Viewmodel = viewmodel;
                    viewmodelMboundView0Viewmodel = viewmodel;
            }

                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.showOptionsButton
                            viewmodelShowOptionsButton = viewmodel.getShowOptionsButton();
                        }
                    // Points slot 0 at the current LiveData and drops the observer on any earlier
                    // instance; with null it only unregisters.
                    updateLiveDataRegistration(0, viewmodelShowOptionsButton);


                    // A null LiveData or null value becomes false through safeUnbox, so the button
                    // is made INVISIBLE, keeping its layout space, rather than GONE.
                    if (viewmodelShowOptionsButton != null) {
                        // read viewmodel.showOptionsButton.getValue()
                        viewmodelShowOptionsButtonGetValue1 = viewmodelShowOptionsButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showOptionsButton.getValue())
                    viewmodelShowOptionsButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowOptionsButtonGetValue1);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelShowOptionsButtonGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowOptionsButtonGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    viewmodelShowOptionsButtonViewVISIBLEViewINVISIBLE = ((viewmodelShowOptionsButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }

                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.getTitle();
                        }
                    // The title is not unboxed; a null LiveData or null value is passed to setText
                    // as null.
                    updateLiveDataRegistration(1, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
                }

                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.showCancelButton
                            viewmodelShowCancelButton = viewmodel.getShowCancelButton();
                        }
                    // Same pattern in slot 2 for the cancel button: true shows it, false or null
                    // leaves it INVISIBLE.
                    updateLiveDataRegistration(2, viewmodelShowCancelButton);


                    if (viewmodelShowCancelButton != null) {
                        // read viewmodel.showCancelButton.getValue()
                        viewmodelShowCancelButtonGetValue1 = viewmodelShowCancelButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCancelButton.getValue())
                    viewmodelShowCancelButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCancelButtonGetValue1);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelShowCancelButtonGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCancelButtonGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    viewmodelShowCancelButtonViewVISIBLEViewINVISIBLE = ((viewmodelShowCancelButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }

                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isLoading
                            viewmodelIsLoading = viewmodel.isLoading();
                        }
                    // Slot 4 tracks loading; the Boolean local is reused for the unboxed result,
                    // so true shows progressBar and false or null hides it as INVISIBLE.
                    updateLiveDataRegistration(4, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.getValue()
                        viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading.getValue())
                    viewmodelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewmodelIsLoadingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    viewmodelIsLoadingViewVISIBLEViewINVISIBLE = ((viewmodelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // Uses the same mask that computed the listener locals, so they are applied only on passes
        // that set them.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(fragmentOnCancelClickedAndroidViewViewOnClickListener);
            this.footerContainer.setFragment(fragment);
            this.mboundView0.setFragment(fragment);
            this.mboundView5.setFragment(fragment);
            this.optionsButton.setOnClickListener(fragmentOnMenuClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.cancelButton.setVisibility(viewmodelShowCancelButtonViewVISIBLEViewINVISIBLE);
        }
        // The included bindings only store the view model here; their own executeBindings, run
        // below, pushes it into their views.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.footerContainer.setViewmodel(viewmodelFooterContainerViewmodel);
            this.mboundView0.setViewmodel(viewmodelMboundView0Viewmodel);
            this.mboundView5.setViewmodel(viewmodelMboundView5Viewmodel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.optionsButton.setVisibility(viewmodelShowOptionsButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGetValue);
        }
        // Runs after this binding's views are set, so the included bindings see the fragment and
        // view model assigned earlier in this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(footerContainer);
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment a cancel click is routed to; OnClickListenerImpl1 and OnClickListenerImpl2
         * do the same for onBackClicked and onMenuClicked.
         */
        private app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener; otherwise it
            // returns itself, so one instance is reused across rebinds.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null while this listener is installed, because a null fragment makes
            // the caller install null instead.
            this.value.onCancelClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment value) {
            this.value = value;
            // Same null-to-null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClicked(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment value;
        public OnClickListenerImpl2 setValue(app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment value) {
            this.value = value;
            // Same null-to-null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMenuClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
