/*
 * Connects the note detail layout to a fragment and a view model. The constructor resolves the
 * layout's views and three included child bindings into fields, and setFragment and setViewmodel
 * store the two variables. The LiveData change handlers set bits in one shared dirty mask, which
 * is read and written only while holding this object's lock. Each rebind runs executeBindings,
 * which copies and clears that mask, re-reads only the values whose bits are set, and pushes
 * visibility, title text and click listeners to the views. Fragment and view model are also passed
 * to the included bindings, which are invalidated, checked for pending work and executed together
 * with this one.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

/**
 * Extends the layout's base binding class, which declares the public view fields filled through
 * the superclass constructor and the mFragment and mViewmodel fields written by the setters here.
 */
public class NoteDetailViewFragmentBindingImpl extends NoteDetailViewFragmentBinding  {

    /**
     * Tells mapBindings which include tags sit under which parent view, so nested binding objects
     * are created and stored in the same array it fills with views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for the views that mapBindings finds by id; filled once in the
     * static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 26 matches the size of the bindings array passed to mapBindings: one slot
        // per view or included binding, indices 0 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Includes under the view at index 0: the comment layout goes to slot 15 and the edit
        // layout to slot 16. The three arrays are parallel, so the nth name, the nth slot and the
        // nth layout id belong together.
        sIncludes.setIncludes(0, 
            new String[] {"detailed_view_comment_fragment", "detailed_view_edit_fragment"},
            new int[] {15, 16},
            new int[] {R.layout.detailed_view_comment_fragment,
                R.layout.detailed_view_edit_fragment});
        // The sub-items layout is included inside the view at index 5, and its child binding lands
        // in slot 14.
        sIncludes.setIncludes(5, 
            new String[] {"detailed_view_sub_items_fragment"},
            new int[] {14},
            new int[] {R.layout.detailed_view_sub_items_fragment});
        // The id-based slots run from 17 to 25. The constructor reads views from slots 0 to 13 and
        // child bindings from slots 14 to 16, so none of the 26 slots is used twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 17);
        sViewsWithIds.put(com.hbb20.R.id.scrollView, 18);
        // Raw integer keys work the same way as the R.id keys above: mapBindings compares them
        // with each view's id, so they must equal the ids the inflated layout actually carries.
        sViewsWithIds.put(2131362534, 19);
        sViewsWithIds.put(2131362535, 20);
        sViewsWithIds.put(2131362053, 21);
        sViewsWithIds.put(2131363099, 22);
        sViewsWithIds.put(2131363112, 23);
        sViewsWithIds.put(2131362578, 24);
        sViewsWithIds.put(2131363062, 25);
    }
    // views
    private final app.galretro.community.databinding.DetailedViewCommentFragmentBinding mboundView151;
    /**
     * Child binding taken from slot 16, and mboundView151 above from slot 15. Each one is assigned
     * once in the constructor, and invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to every child.
     */
    private final app.galretro.community.databinding.DetailedViewEditFragmentBinding mboundView161;
    /**
     * Child binding from slot 14, the include nested inside the view at index 5 rather than the
     * root.
     */
    private final app.galretro.community.databinding.DetailedViewSubItemsFragmentBinding mboundView141;
    // listeners
    private OnClickListenerImpl cancelClickListener;
    /**
     * The listener objects, cancelClickListener above included, are created in executeBindings the
     * first time a non-null fragment is bound. After that they are reused, and only their target
     * fragment is replaced.
     */
    private OnClickListenerImpl1 backClickListener;
    private OnClickListenerImpl2 menuClickListener;

    /**
     * mapBindings walks the inflated root once and fills a 26-element array with views and child
     * bindings, using sIncludes and sViewsWithIds. The private constructor then unpacks that
     * array.
     */
    public NoteDetailViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the array by fixed index, so each index must agree with the slots set up in the static
     * block. Otherwise a cast throws ClassCastException, or a field receives a different view.
     */
    private NoteDetailViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of locally observed fields. It matches the ids 0 to 9 that
        // onFieldChange dispatches and that executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.webkit.WebView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Clears the tag on each view found by tag, so no layout marker is left in the views' tags
        // after binding.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.careConferenceNoteType.setTag(null);
        this.careFeedItemLayout.setTag(null);
        this.emailNoteType.setTag(null);
        this.inPersonCommunicationNoteType.setTag(null);
        // setContainedBinding records this binding as the child's container, so rebind requests
        // from the child are routed through this binding; each child is linked right after it is
        // cast.
        this.mboundView151 = (app.galretro.community.databinding.DetailedViewCommentFragmentBinding) bindings[15];
        setContainedBinding(this.mboundView151);
        this.mboundView161 = (app.galretro.community.databinding.DetailedViewEditFragmentBinding) bindings[16];
        setContainedBinding(this.mboundView161);
        this.mboundView141 = (app.galretro.community.databinding.DetailedViewSubItemsFragmentBinding) bindings[14];
        setContainedBinding(this.mboundView141);
        this.noteTypesIconsContainer.setTag(null);
        this.optionsButton.setTag(null);
        this.phoneNoteType.setTag(null);
        this.progressBar.setTag(null);
        this.scrollViewLayout.setTag(null);
        this.smsNoteType.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewType.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field and child is assigned, because invalidateAll calls into the
        // three children and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Marks this layout fully dirty, does the same for each child, and then asks for one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 12 (0x1000), the "all" bit. Every mask tested in
                // executeBindings contains 0x1000 (for example 0x1801, 0x1400, 0x1800 and 0x1a00),
                // so the next pass recomputes every value and rewrites every view.
                mDirtyFlags = 0x1000L;
        }
        mboundView141.invalidateAll();
        mboundView151.invalidateAll();
        mboundView161.invalidateAll();
        // Called after the children are invalidated, so the scheduled pass finds all of them dirty
        // as well.
        requestRebind();
    }

    /**
     * Returns true as soon as either this binding's mask is non-zero or any one child reports
     * pending work. The mask is read under the lock, and the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 1 goes to setFragment, 3 goes to setViewmodel, and any
     * other id returns false, telling the caller that this layout has no such variable. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets flag 10 (0x400), which only the listener block and the
     * children's setFragment call test, through mask 0x1400. It then notifies observers of
     * variable 1 and schedules a rebind. With a null fragment the listener locals stay null, so
     * the next pass clears click handling on all three buttons.
     */
    @Override
    public void setFragment(@Nullable app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets flag 11 (0x800). Every view-model mask (0x1801 through 0x1a00, and 0x1800) contains it,
     * so replacing the view model re-reads all ten LiveData fields and moves each observation to
     * the new objects. With null, each LiveData local stays null, the observations are dropped and
     * every boolean unboxes to false.
     */
    @Override
    public void setViewmodel(@Nullable app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each child, so the LiveData they observe follows the same lifecycle
     * as this binding's own observations.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
        mboundView151.setLifecycleOwner(lifecycleOwner);
        mboundView161.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered under local id 0 to 9 changes. Each case casts the object
     * and hands it to a handler that sets the matching dirty bit, and a true result makes the base
     * class schedule a rebind. An id outside 0 to 9 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowOptionsButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelAreSetTypes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsSelectedSMS((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsSelectedEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsSelectedPhone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsSelectedCareConference((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelShowCancelButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsSelectedInPersonCommunication((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler has this form: only fieldId 0, the id a LiveData change is reported with, sets
     * a bit, and that bit is 1 shifted left by the local id. Here id 0 gives 0x1, and 0x1 appears
     * only in mask 0x1801, the options button visibility.
     */
    private boolean onChangeViewmodelShowOptionsButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowOptionsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 gives 0x2. Only mask 0x1802 contains it, so a title change recomputes and rewrites the
     * title text and nothing else.
     */
    private boolean onChangeViewmodelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 gives 0x4, which through mask 0x1804 controls both noteTypesIconsContainer and
     * textViewType.
     */
    private boolean onChangeViewmodelAreSetTypes(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelAreSetTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 gives 0x8, which through mask 0x1808 controls only smsNoteType.
     */
    private boolean onChangeViewmodelIsSelectedSMS(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsSelectedSMS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 gives 0x10, which through mask 0x1810 controls only emailNoteType.
     */
    private boolean onChangeViewmodelIsSelectedEmail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsSelectedEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 gives 0x20, which through mask 0x1820 controls only phoneNoteType.
     */
    private boolean onChangeViewmodelIsSelectedPhone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsSelectedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 gives 0x40, which through mask 0x1840 controls only careConferenceNoteType.
     */
    private boolean onChangeViewmodelIsSelectedCareConference(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsSelectedCareConference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 gives 0x80, which through mask 0x1880 controls the cancel button's visibility.
     */
    private boolean onChangeViewmodelShowCancelButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowCancelButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 gives 0x100, which through mask 0x1900 controls inPersonCommunicationNoteType.
     */
    private boolean onChangeViewmodelIsSelectedInPersonCommunication(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsSelectedInPersonCommunication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 gives 0x200, which through mask 0x1a00 controls the progress bar.
     */
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. Guarded blocks first read their sources and compute results into
     * locals, and the section after "batch finished" then writes those locals to views under the
     * same masks. A view is therefore touched only when its value was recomputed in this pass. The
     * children's own bindings run at the very end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while this pass runs
        // sets fresh bits in mDirtyFlags and is handled by a later pass instead of being lost.
        // Only the local copy is tested below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. When a block is skipped its locals keep these
        // defaults, but the view write that uses them is guarded by the same mask, so a default
        // never reaches a view.
        java.lang.String viewmodelTitleGetValue = null;
        java.lang.Boolean viewmodelShowOptionsButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowOptionsButtonGetValue11 = false;
        java.lang.Boolean viewmodelIsSelectedSMSGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedSMSGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelectedSMS = null;
        int viewmodelIsSelectedSMSViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelIsSelectedEmailGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedEmailGetValue = false;
        int emailNoteTypeAndroidViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener fragmentOnCancelClickedAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewmodelAreSetTypesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelAreSetTypesGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelectedPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowCancelButton = null;
        java.lang.Boolean viewmodelShowCancelButtonGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCancelButtonViewVISIBLEViewINVISIBLE14 = 0;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue = false;
        java.lang.Boolean viewmodelIsSelectedInPersonCommunicationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedInPersonCommunicationGetValue14 = false;
        int inPersonCommunicationNoteTypeAndroidViewVISIBLEViewGONE17 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelectedEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedPhoneGetValue12 = false;
        java.lang.Boolean viewmodelIsSelectedPhoneGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedPhoneViewVISIBLEViewGONE12 = 0;
        android.view.View.OnClickListener fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelAreSetTypes = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelectedInPersonCommunication = null;
        int viewmodelAreSetTypesViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelIsSelectedCareConferenceGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedCareConferenceGetValue = false;
        int viewmodelIsSelectedCareConferenceViewVISIBLEViewGONE18 = 0;
        // The view model and the fragment are read from their fields once, so a setter called
        // during this pass only affects the next pass.
        app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewViewModel viewmodel = mViewmodel;
        int viewmodelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowOptionsButton = null;
        android.view.View.OnClickListener fragmentOnMenuClickedAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCancelButtonGetValue13 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelectedCareConference = null;
        app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        int optionsButtonAndroidViewVISIBLEAndroidViewINVISIBLE = 0;

        // Mask 0x1801 is 0x1000 (all) | 0x800 (view model) | 0x1 (showOptionsButton). If only
        // showOptionsButton changed, the copy is 0x1: this block runs, while 0x1802 & 0x1 is 0, so
        // the title block is skipped.
        if ((dirtyFlags & 0x1801L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showOptionsButton
                    viewmodelShowOptionsButton = viewmodel.getShowOptionsButton();
                }
                // Registering under local id 0 replaces any LiveData observed earlier under that
                // id, and passing null, as happens with no view model, removes the observation.
                updateLiveDataRegistration(0, viewmodelShowOptionsButton);


                // getValue is read only when the LiveData exists. A null Boolean from any cause
                // (no view model, no LiveData or no value yet) becomes false in safeUnbox, so the
                // button ends up INVISIBLE.
                if (viewmodelShowOptionsButton != null) {
                    // read viewmodel.showOptionsButton.getValue()
                    viewmodelShowOptionsButtonGetValue = viewmodelShowOptionsButton.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showOptionsButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowOptionsButtonGetValue11 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowOptionsButtonGetValue);
            // Records the chosen branch in the local copy: true adds 0x10000 and false adds
            // 0x8000, flags 16 and 15 in the mapping.
            if((dirtyFlags & 0x1801L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowOptionsButtonGetValue11) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showOptionsButton.getValue()) ? View.VISIBLE : View.INVISIBLE
                optionsButtonAndroidViewVISIBLEAndroidViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowOptionsButtonGetValue11) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The title is a String, so it is not unboxed; a null value goes to the text adapter as it
        // is.
        if ((dirtyFlags & 0x1802L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                // Local id 1 pairs with case 1 of onFieldChange, so later title changes come back
                // as bit 0x2.
                updateLiveDataRegistration(1, viewmodelTitle);


                if (viewmodelTitle != null) {
                    // read viewmodel.title.getValue()
                    viewmodelTitleGetValue = viewmodelTitle.getValue();
                }
        }
        // Depends only on the fragment and "all" bits (0x1400), not on the view model. With a null
        // fragment the three listener locals stay null.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (fragment != null) {
                    // read fragment::onCancelClicked
                    fragmentOnCancelClickedAndroidViewViewOnClickListener = (((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl()) : cancelClickListener).setValue(fragment));
                    // read fragment::onBackClicked
                    fragmentOnBackClickedAndroidViewViewOnClickListener = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl1()) : backClickListener).setValue(fragment));
                    // read fragment::onMenuClicked
                    fragmentOnMenuClickedAndroidViewViewOnClickListener = (((menuClickListener == null) ? (menuClickListener = new OnClickListenerImpl2()) : menuClickListener).setValue(fragment));
                }
        }
        // Uses GONE rather than INVISIBLE, so when the value is false or missing the two views it
        // controls also give up their space in the layout.
        if ((dirtyFlags & 0x1804L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.areSetTypes
                    viewmodelAreSetTypes = viewmodel.getAreSetTypes();
                }
                updateLiveDataRegistration(2, viewmodelAreSetTypes);


                if (viewmodelAreSetTypes != null) {
                    // read viewmodel.areSetTypes.getValue()
                    viewmodelAreSetTypesGetValue = viewmodelAreSetTypes.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.areSetTypes.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelAreSetTypesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAreSetTypesGetValue);
            if((dirtyFlags & 0x1804L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelAreSetTypesGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read viewmodel.areSetTypes.getValue() ? View.VISIBLE : View.GONE
                viewmodelAreSetTypesViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelAreSetTypesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same steps as above: read, register under id 3, unbox and choose. A false or missing
        // value hides the SMS icon with GONE.
        if ((dirtyFlags & 0x1808L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isSelectedSMS
                    viewmodelIsSelectedSMS = viewmodel.isSelectedSMS();
                }
                updateLiveDataRegistration(3, viewmodelIsSelectedSMS);


                if (viewmodelIsSelectedSMS != null) {
                    // read viewmodel.isSelectedSMS.getValue()
                    viewmodelIsSelectedSMSGetValue = viewmodelIsSelectedSMS.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedSMS.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedSMSGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectedSMSGetValue);
            if((dirtyFlags & 0x1808L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedSMSGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewmodel.isSelectedSMS.getValue() ? View.VISIBLE : View.GONE
                viewmodelIsSelectedSMSViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedSMSGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Email follows the same pattern under local id 4. Its branch bits are 0x100000 for true
        // and 0x80000 for false.
        if ((dirtyFlags & 0x1810L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isSelectedEmail
                    viewmodelIsSelectedEmail = viewmodel.isSelectedEmail();
                }
                updateLiveDataRegistration(4, viewmodelIsSelectedEmail);


                if (viewmodelIsSelectedEmail != null) {
                    // read viewmodel.isSelectedEmail.getValue()
                    viewmodelIsSelectedEmailGetValue = viewmodelIsSelectedEmail.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedEmail.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectedEmailGetValue);
            if((dirtyFlags & 0x1810L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedEmailGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewmodel.isSelectedEmail.getValue() ? View.VISIBLE : View.GONE
                emailNoteTypeAndroidViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedEmailGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Phone is registered under local id 5, and its branch bits are 0x40000000 for true and
        // 0x20000000 for false.
        if ((dirtyFlags & 0x1820L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isSelectedPhone
                    viewmodelIsSelectedPhone = viewmodel.isSelectedPhone();
                }
                updateLiveDataRegistration(5, viewmodelIsSelectedPhone);


                if (viewmodelIsSelectedPhone != null) {
                    // read viewmodel.isSelectedPhone.getValue()
                    viewmodelIsSelectedPhoneGetValue = viewmodelIsSelectedPhone.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedPhone.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedPhoneGetValue12 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectedPhoneGetValue);
            if((dirtyFlags & 0x1820L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedPhoneGetValue12) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedPhone.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedPhoneViewVISIBLEViewGONE12 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedPhoneGetValue12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Care conference is registered under local id 6, and a false or missing value gives GONE.
        if ((dirtyFlags & 0x1840L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isSelectedCareConference
                    viewmodelIsSelectedCareConference = viewmodel.isSelectedCareConference();
                }
                updateLiveDataRegistration(6, viewmodelIsSelectedCareConference);


                if (viewmodelIsSelectedCareConference != null) {
                    // read viewmodel.isSelectedCareConference.getValue()
                    viewmodelIsSelectedCareConferenceGetValue = viewmodelIsSelectedCareConference.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedCareConference.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedCareConferenceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectedCareConferenceGetValue);
            if((dirtyFlags & 0x1840L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedCareConferenceGetValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read viewmodel.isSelectedCareConference.getValue() ? View.VISIBLE : View.GONE
                viewmodelIsSelectedCareConferenceViewVISIBLEViewGONE18 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedCareConferenceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Cancel uses INVISIBLE, so the hidden button keeps its space in the layout, unlike the
        // note type icons that use GONE.
        if ((dirtyFlags & 0x1880L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.showCancelButton
                    viewmodelShowCancelButton = viewmodel.getShowCancelButton();
                }
                updateLiveDataRegistration(7, viewmodelShowCancelButton);


                if (viewmodelShowCancelButton != null) {
                    // read viewmodel.showCancelButton.getValue()
                    viewmodelShowCancelButtonGetValue = viewmodelShowCancelButton.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCancelButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCancelButtonGetValue13 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCancelButtonGetValue);
            if((dirtyFlags & 0x1880L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCancelButtonGetValue13) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCancelButton.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCancelButtonViewVISIBLEViewINVISIBLE14 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCancelButtonGetValue13) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x1900 is 0x1000 | 0x800 | 0x100, so this block runs on a full bind, a new view
        // model, or a change of local id 8.
        if ((dirtyFlags & 0x1900L) != 0) {





                if (viewmodel != null) {
                    // read viewmodel.isSelectedInPersonCommunication
                    viewmodelIsSelectedInPersonCommunication = viewmodel.isSelectedInPersonCommunication();
                }
                updateLiveDataRegistration(8, viewmodelIsSelectedInPersonCommunication);


                if (viewmodelIsSelectedInPersonCommunication != null) {
                    // read viewmodel.isSelectedInPersonCommunication.getValue()
                    viewmodelIsSelectedInPersonCommunicationGetValue = viewmodelIsSelectedInPersonCommunication.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedInPersonCommunication.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedInPersonCommunicationGetValue14 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectedInPersonCommunicationGetValue);
            if((dirtyFlags & 0x1900L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedInPersonCommunicationGetValue14) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedInPersonCommunication.getValue()) ? View.VISIBLE : View.GONE
                inPersonCommunicationNoteTypeAndroidViewVISIBLEViewGONE17 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedInPersonCommunicationGetValue14) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1a00 is 0x1000 | 0x800 | 0x200. The loading flag chooses INVISIBLE for false, so
        // the progress bar keeps its space in the layout.
        if ((dirtyFlags & 0x1a00L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(9, viewmodelIsLoading);


                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
            if((dirtyFlags & 0x1a00L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewmodelIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {

            // A null listener local, which comes from a null fragment, removes click handling from
            // that view.
            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(fragmentOnCancelClickedAndroidViewViewOnClickListener);
            // The children receive the same fragment whenever the fragment bit or the all bit is
            // set.
            this.mboundView151.setFragment(fragment);
            this.mboundView161.setFragment(fragment);
            this.mboundView141.setFragment(fragment);
            this.optionsButton.setOnClickListener(fragmentOnMenuClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The value written here was computed in the block guarded by the same mask, 0x1880,
            // so it is always current.
            this.cancelButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCancelButtonViewVISIBLEViewINVISIBLE14);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.careConferenceNoteType.setVisibility(viewmodelIsSelectedCareConferenceViewVISIBLEViewGONE18);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.inPersonCommunicationNoteType.setVisibility(inPersonCommunicationNoteTypeAndroidViewVISIBLEViewGONE17);
        }
        // Mask 0x1800 has no LiveData bit, so the children receive the view model only when the
        // view model itself or "all" changes, not when one of its LiveData values changes.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView151.setViewmodel(viewmodel);
            this.mboundView161.setViewmodel(viewmodel);
            this.mboundView141.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // One boolean drives both views, so the type icons container and the type label are
            // shown or hidden together.
            this.noteTypesIconsContainer.setVisibility(viewmodelAreSetTypesViewVISIBLEViewGONE);
            this.textViewType.setVisibility(viewmodelAreSetTypesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.optionsButton.setVisibility(optionsButtonAndroidViewVISIBLEAndroidViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.emailNoteType.setVisibility(emailNoteTypeAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.phoneNoteType.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSelectedPhoneViewVISIBLEViewGONE12);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.smsNoteType.setVisibility(viewmodelIsSelectedSMSViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Goes through the library's text adapter, which skips the update when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGetValue);
        }
        // Runs after the fragment and view model were passed to the children above, so their
        // bindings are computed from the values just set.
        executeBindingsOn(mboundView141);
        executeBindingsOn(mboundView151);
        executeBindingsOn(mboundView161);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; setValue replaces it on each bind, and
         * nothing here clears it.
         */
        private app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment value;
        /**
         * Returns null for a null fragment, so a caller that passes the result to
         * setOnClickListener installs no listener rather than one without a target.
         */
        public OnClickListenerImpl setValue(app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onBackClicked; installed on backButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to onMenuClicked; installed on optionsButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment value;
        public OnClickListenerImpl2 setValue(app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMenuClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showOptionsButton
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.areSetTypes
        flag 3 (0x8L): viewmodel.isSelectedSMS
        flag 4 (0x10L): viewmodel.isSelectedEmail
        flag 5 (0x20L): viewmodel.isSelectedPhone
        flag 6 (0x40L): viewmodel.isSelectedCareConference
        flag 7 (0x80L): viewmodel.showCancelButton
        flag 8 (0x100L): viewmodel.isSelectedInPersonCommunication
        flag 9 (0x200L): viewmodel.isLoading
        flag 10 (0x400L): fragment
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): all
        flag 13 (0x2000L): viewmodel.isSelectedSMS.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewmodel.isSelectedSMS.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodel.showOptionsButton.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): viewmodel.showOptionsButton.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): viewmodel.showCancelButton.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): viewmodel.showCancelButton.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): viewmodel.isSelectedEmail.getValue() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewmodel.isSelectedEmail.getValue() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewmodel.areSetTypes.getValue() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewmodel.areSetTypes.getValue() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 24 (0x1000000L): viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 25 (0x2000000L): viewmodel.isSelectedInPersonCommunication.getValue() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewmodel.isSelectedInPersonCommunication.getValue() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewmodel.isSelectedCareConference.getValue() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewmodel.isSelectedCareConference.getValue() ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewmodel.isSelectedPhone.getValue() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewmodel.isSelectedPhone.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
