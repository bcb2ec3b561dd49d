/*
 * Connects a modal screen's views to a fragment, which supplies the click and text-change
 * handlers, and to a view model, whose two LiveData<Boolean> values decide whether the two card
 * views and the progress bar are visible. Setters and LiveData change callbacks each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then redoes only the work whose bits are set. The three listener objects are cached and
 * re-pointed at the current fragment on each pass. The constructor ends with invalidateAll, so the
 * first pass applies everything.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

public class LovedOneConditionsFragmentBindingImpl extends LovedOneConditionsFragmentBinding   {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 7 to 9 in the bindings array;
        // slots 0 to 6 are the bound views found by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchContainer, 7);
        sViewsWithIds.put(R.id.listviewSelectItems, 8);
        sViewsWithIds.put(R.id.listviewOptions, 9);
    }
    // views

    @NonNull
    private final androidx.cardview.widget.CardView modalCardView;
    // listeners
    @Nullable
    private OnTextChangedImpl mSearchTextChangedListener;
    /**
     * Created once on first use and kept; each pass only re-points it at the current fragment, so
     * the same instance stays installed on the views.
     */
    @Nullable
    private OnClickListenerImpl1 mCloseClickListener;
    @Nullable
    private OnClickListenerImpl mDoneClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LovedOneConditionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 sizes the bindings array for slots 0 to 9, covering the six bound views
        // plus the three id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LovedOneConditionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves registration slots 0 (isModalOpen) and 1
        // (isLoading), the ids later used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.ListView) bindings[9]
            , (android.widget.ListView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tag each bound view carried so mapBindings could find it, returning the tag
        // to app use.
        this.cardView.setTag(null);
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.doneButton.setTag(null);
        // The card at slot 4 has no public field in the base class, so it is held here privately.
        this.modalCardView = (androidx.cardview.widget.CardView) bindings[4];
        this.modalCardView.setTag(null);
        this.progressBar.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // Sets the all-dirty bit so the first executeBindings installs listeners and visibilities
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 is inside all three masks (0x14, 0x19,
                // 0x1a) tested in executeBindings, so every section re-runs anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-dirty bit left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the fragment and viewModel variable ids; any other id returns false so
        // the caller knows this layout does not use it.
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment Fragment) {
        // The field is stored before the dirty bit, so the pass that reads the bit also sees the
        // new fragment; bit 0x4 only re-runs the listener section.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsViewModel ViewModel) {
        // Bit 0x8 is in both visibility masks (0x19 and 0x1a) but not in 0x14, so a new view model
        // refreshes both visibilities and leaves listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for isModalOpen, 1
        // for isLoading; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsModalOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsModalOpen(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsModalOpen, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsModalOpenViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsModalOpen = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelIsModalOpenGetValue = false;
        OnClickListenerImpl1 fragmentOnCloseListener = null;
        OnClickListenerImpl fragmentOnDoneListener = null;
        OnTextChangedImpl fragmentOnSearchChangedListener = null;
        app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment fragment = mFragment;
        app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsViewModel viewModel = mViewModel;

        // Example: after setFragment the flags are 0x4, and 0x4 & 0x14 is nonzero, so the
        // listeners are rebuilt; after setViewModel alone (0x8) this section is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null fragment the three listener locals stay null, so the views below get
                // null listeners.
                if (fragment != null) {
                    // read fragment::onDone
                    fragmentOnDoneListener = (((mDoneClickListener == null) ? (mDoneClickListener = new OnClickListenerImpl()) : mDoneClickListener).setValue(fragment));
                    // read fragment::onSearchChanged
                    fragmentOnSearchChangedListener = (((mSearchTextChangedListener == null) ? (mSearchTextChangedListener = new OnTextChangedImpl()) : mSearchTextChangedListener).setValue(fragment));
                    // read fragment::onClose
                    fragmentOnCloseListener = (((mCloseClickListener == null) ? (mCloseClickListener = new OnClickListenerImpl1()) : mCloseClickListener).setValue(fragment));
                }
        }
        // 0x1b is the union of the two visibility masks; it skips both blocks when only the
        // fragment changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // A null view model leaves the LiveData null; safeUnbox then yields false, so
                    // the cards become INVISIBLE rather than GONE.
                    if (viewModel != null) {
                        // read viewModel.isModalOpen()
                        viewModelIsModalOpen = viewModel.isModalOpen();
                    }
                    // Called even with null so any LiveData observed before is dropped and the
                    // current one watched; its later changes return through onFieldChange slot 0.
                    updateLiveDataRegistration(0, viewModelIsModalOpen);
                    // read viewModel.isModalOpen().getValue()
                    viewModelIsModalOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsModalOpen != null ? viewModelIsModalOpen.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsModalOpenGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isModalOpen().getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsModalOpenViewVISIBLEViewINVISIBLE = ((viewModelIsModalOpenGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x1a is the isLoading bit, the viewModel bit and the all-dirty bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Same re-registration as slot 0, for isLoading; a null or missing value also
                    // ends as false and INVISIBLE.
                    updateLiveDataRegistration(1, viewModelIsLoading);
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLoading().getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The container shares the close listener with the close button, so a tap on the
        // surrounding area closes the same way.
        if ((dirtyFlags & 0x14L) != 0) {

            this.closeButton.setOnClickListener(fragmentOnCloseListener);
            this.container.setOnClickListener(fragmentOnCloseListener);
            this.doneButton.setOnClickListener(fragmentOnDoneListener);
            // Only the on-change callback is wired; the before, after and inverse callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnSearchChangedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Both card views always take the same visibility value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.cardView.setVisibility(viewModelIsModalOpenViewVISIBLEViewINVISIBLE);
            this.modalCardView.setVisibility(viewModelIsModalOpenViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment that receives calls; set only through setValue.
         */
        private app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment value;
        /**
         * Returns null for a null fragment so the caller installs no listener, while this cached
         * instance still keeps the null.
         */
        public OnTextChangedImpl setValue(app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
             // Runs only while installed, and setValue returns this only for a non-null fragment,
             // so value is set whenever this is called.
             this.value.onSearchChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards clicks to onClose; it is installed on both closeButton and container.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onClose(arg0);
        }
    }
    /**
     * Forwards clicks to onDone; it is installed only on doneButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.lovedoneconditions.subviews.lovedoneconditions.LovedOneConditionsFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onDone(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isModalOpen
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isModalOpen ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isModalOpen ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
