/*
 * Binds the visit report detail screen's views to a fragment and a view model, and passes the same
 * fragment, view model and lifecycle owner on to three nested layout bindings. Setters and
 * LiveData change callbacks only set bits in a shared dirty mask under a lock and then request a
 * rebind. executeBindings later takes a snapshot of that mask and clears it, re-reads just the
 * values whose bits are set, and pushes text, visibility and click listeners to the views before
 * running the nested bindings. Bits 0x1 through 0x100 stand for the nine observed LiveData slots,
 * 0x200 for the fragment, 0x400 for the view model and 0x800 for a full refresh.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * GENERATED CODE by data binding during compilation.
 *
 * Don't make modifications here, add changes to data binding source files.
 */
public class VisitReportDetailViewFragmentBindingImpl extends VisitReportDetailViewFragmentBinding {

    /**
     * Describes which slots of the 25-entry bindings array hold nested layout bindings, keyed by
     * the index of the view group that contains each include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots in the bindings array, so
     * mapBindings can still hand those views to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the 25 slots passed to mapBindings, and every slot index used below
        // must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The root in slot 0 includes two layouts whose bindings land in slots 14 and 15; the
        // name, slot and layout id arrays are read position by position and must stay the same
        // length.
        sIncludes.setIncludes(0, 
            new String[] {"detailed_view_comment_fragment", "detailed_view_edit_fragment"},
            new int[] {14, 15},
            new int[] {app.galretro.community.R.layout.detailed_view_comment_fragment,
                app.galretro.community.R.layout.detailed_view_edit_fragment});
        // The view group in slot 4 holds one included layout whose binding lands in slot 13, which
        // the constructor casts back to the sub items binding.
        sIncludes.setIncludes(4, 
            new String[] {"detailed_view_sub_items_fragment"},
            new int[] {13},
            new int[] {app.galretro.community.R.layout.detailed_view_sub_items_fragment});
        // Slots 16 to 24 follow the 13 to 15 taken by includes, so no slot is filled by two
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.galretro.community.R.id.headerContainer, 16);
        // This id is resolved through a different R class than the other ids, so the layout's
        // scroll view must carry exactly that id for slot 17 to be filled.
        sViewsWithIds.put(com.hbb20.R.id.scrollView, 17);
        sViewsWithIds.put(app.galretro.community.R.id.textViewDateLabel, 18);
        sViewsWithIds.put(app.galretro.community.R.id.textViewDescriptionLabel, 19);
        sViewsWithIds.put(app.galretro.community.R.id.textViewActivitiesLabel, 20);
        sViewsWithIds.put(app.galretro.community.R.id.recyclerViewActivities, 21);
        sViewsWithIds.put(app.galretro.community.R.id.textViewMoodLabel, 22);
        sViewsWithIds.put(app.galretro.community.R.id.textViewConcernsLabel, 23);
        sViewsWithIds.put(app.galretro.community.R.id.divider, 24);
    }
    // views
    @NonNull
    private final app.galretro.community.databinding.DetailedViewCommentFragmentBinding mboundView0;
    /**
     * Binding for the included edit layout in slot 15, a sibling of the comment layout's slot 14
     * under the same root.
     */
    @NonNull
    private final app.galretro.community.databinding.DetailedViewEditFragmentBinding mboundView01;
    /**
     * Binding for the layout included inside the slot 4 container; like the other two nested
     * bindings, it receives the fragment, view model and lifecycle owner from this binding.
     */
    @NonNull
    private final app.galretro.community.databinding.DetailedViewSubItemsFragmentBinding mboundView4;
    // listeners
    private OnClickListenerImpl mFragmentOnCancelClickedAndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time a non-null fragment is bound and is then reused
     * across rebinds; only the fragment it forwards to is swapped.
     */
    private OnClickListenerImpl1 mFragmentOnBackClickedAndroidViewViewOnClickListener;

    /**
     * Walks the inflated hierarchy once with mapBindings to fill a 25-slot array of views and
     * nested bindings, then hands that array to the private constructor.
     */
    public VisitReportDetailViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls typed views out of the bindings array by slot and registers the nested bindings. The 9
     * passed to super is the number of LiveData slots this binding observes, matching cases 0 to 8
     * in onFieldChange.
     */
    private VisitReportDetailViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free once setup is done.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.careFeedItemLayout.setTag(null);
        this.draweeViewMood.setTag(null);
        // The three nested bindings come from slots 14, 15 and 13 as declared in sIncludes;
        // setContainedBinding ties each one to this binding as its container.
        this.mboundView0 = (app.galretro.community.databinding.DetailedViewCommentFragmentBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (app.galretro.community.databinding.DetailedViewEditFragmentBinding) bindings[15];
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (app.galretro.community.databinding.DetailedViewSubItemsFragmentBinding) bindings[13];
        setContainedBinding(this.mboundView4);
        this.progressBar.setTag(null);
        this.scrollViewLayout.setTag(null);
        this.textViewConcerns.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewMood.setTag(null);
        this.textViewNoActivitiesLabel.setTag(null);
        this.textViewNoMoodLabel.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches the nested bindings and
        // schedules the first full bind.
        invalidateAll();
    }

    /**
     * Replaces the dirty mask with only the full refresh bit 0x800 instead of OR-ing it in. That
     * still refreshes everything, because every mask tested in executeBindings includes 0x800. The
     * nested bindings are invalidated as well, then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView4.invalidateAll();
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or any of the three nested
     * bindings still has unapplied changes. The own mask is read under the same lock the setters
     * use.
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
     * Dispatches a binding variable by id: 1 goes to setFragment and 3 goes to setViewmodel,
     * through an unchecked cast that throws ClassCastException for a value of the wrong type. Any
     * other id leaves state untouched and returns false, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x200, notifies observers of property 1 and schedules a
     * rebind. Because 0xa00 covers this bit, the next executeBindings reattaches both click
     * listeners and forwards the fragment to the nested bindings.
     */
    public void setFragment(@Nullable app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x400. Every LiveData mask in executeBindings contains
     * 0x400, so replacing the view model re-reads all nine LiveData values and moves each observer
     * registration to the new view model's LiveData.
     */
    public void setViewmodel(@Nullable app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each nested binding so their LiveData observations follow the same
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
     * Called when an observed LiveData changes, with localFieldId being the slot that
     * executeBindings passed to updateLiveDataRegistration. An unknown slot returns false and
     * requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelConcerns((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelHasActivities((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelHasMood((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelMood((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelShowCancelButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all. It sets its slot's bit, where slot n maps to
     * bit 1 << n (concerns is 0x1, isLoading is 0x100), and returns true so a rebind is requested.
     * Any other field id is ignored.
     */
    private boolean onChangeViewmodelConcerns(androidx.lifecycle.LiveData<java.lang.String> ViewmodelConcerns, int fieldId) {
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title is slot 1, so a title change wakes only the blocks whose masks include 0x2, and only
     * the title text is rewritten.
     */
    private boolean onChangeViewmodelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; a change here re-evaluates only the visibility of the no-activities label.
     */
    private boolean onChangeViewmodelHasActivities(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelHasActivities, int fieldId) {
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 drives three views at once: the mood image, the mood text and the no-mood label.
     */
    private boolean onChangeViewmodelHasMood(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelHasMood, int fieldId) {
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMood(androidx.lifecycle.LiveData<java.lang.String> ViewmodelMood, int fieldId) {
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; bit 0x20 affects only the cancel button's visibility.
     */
    private boolean onChangeViewmodelShowCancelButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowCancelButton, int fieldId) {
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDate(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDate, int fieldId) {
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty mask and clears it inside the lock, so a change that arrives while views
     * are being updated sets fresh bits and triggers another pass instead of being lost. Each
     * value is read only when its mask matches, where a mask is its own bit plus 0x400 and 0x800.
     * For example, a date change leaves only 0x80 set, so only the 0xc80 blocks run and just the
     * date text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, null or false. Each one is consumed only by a setter block whose mask
        // equals that of the read block that fills it, so these defaults are never pushed to a
        // view unchecked.
        int viewmodelHasActivitiesViewINVISIBLEViewVISIBLE = 0;
        app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewFragment fragment = mFragment;
        int viewmodelHasMoodViewVISIBLEViewINVISIBLE = 0;
        int viewmodelShowCancelButtonViewVISIBLEViewINVISIBLE = 0;
        int viewmodelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        int viewmodelHasMoodViewINVISIBLEViewVISIBLE = 0;
        OnClickListenerImpl fragmentOnCancelClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelConcerns = null;
        java.lang.String viewmodelConcernsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHasMood = null;
        java.lang.Boolean viewmodelHasMoodGetValue = null;
        boolean viewmodelHasMoodBoolean = false;
        app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDate = null;
        java.lang.String viewmodelDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDescription = null;
        java.lang.String viewmodelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;
        boolean viewmodelIsLoadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHasActivities = null;
        java.lang.Boolean viewmodelHasActivitiesGetValue = null;
        boolean viewmodelHasActivitiesBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowCancelButton = null;
        java.lang.Boolean viewmodelShowCancelButtonGetValue = null;
        boolean viewmodelShowCancelButtonBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelMood = null;
        java.lang.String viewmodelMoodGetValue = null;

        // When the fragment or everything is dirty, points the cached listeners at the current
        // fragment. With a null fragment, both listener locals stay null and the click listeners
        // are removed further down.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (fragment != null) {
                    // read fragment::onCancelClicked
                    if (mFragmentOnCancelClickedAndroidViewViewOnClickListener == null) {
                        mFragmentOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    fragmentOnCancelClickedAndroidViewViewOnClickListener = mFragmentOnCancelClickedAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onBackClicked
                    if (mFragmentOnBackClickedAndroidViewViewOnClickListener == null) {
                        mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentOnBackClickedAndroidViewViewOnClickListener = mFragmentOnBackClickedAndroidViewViewOnClickListener.setValue(fragment);
                }
        }

        // A null view model gives a null LiveData; registering null in slot 0 drops the previous
        // observer, and the concerns text then receives null.
        if ((dirtyFlags & 0xc01L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.concerns
                viewmodelConcerns = viewmodel.getConcerns();
            }

            // Registration happens alongside the read, so the binding keeps observing exactly the
            // LiveData it just took a value from; a later change to it marks bit 0x1.
            updateLiveDataRegistration(0, viewmodelConcerns);


            if (viewmodelConcerns != null) {
                // read viewmodel.concerns.getValue()
                viewmodelConcernsGetValue = viewmodelConcerns.getValue();
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.title
                viewmodelTitle = viewmodel.getTitle();
            }

            updateLiveDataRegistration(1, viewmodelTitle);


            if (viewmodelTitle != null) {
                // read viewmodel.title.getValue()
                viewmodelTitleGetValue = viewmodelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.hasActivities
                viewmodelHasActivities = viewmodel.getHasActivities();
            }

            updateLiveDataRegistration(2, viewmodelHasActivities);


            if (viewmodelHasActivities != null) {
                // read viewmodel.hasActivities.getValue()
                viewmodelHasActivitiesGetValue = viewmodelHasActivities.getValue();
            }

            // safeUnbox turns a null Boolean, as produced by a null view model or an unset
            // LiveData, into false, so the no-activities label is shown by default.
            viewmodelHasActivitiesBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasActivitiesGetValue);
            if((dirtyFlags & 0xc04L) != 0) {
                if(viewmodelHasActivitiesBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // the "no activities" label is hidden once there are activities
            viewmodelHasActivitiesViewINVISIBLEViewVISIBLE = ((viewmodelHasActivitiesBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // hasMood feeds two opposite visibilities: true shows the mood image and text and hides
        // the no-mood label, while false or null does the reverse.
        if ((dirtyFlags & 0xc08L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.hasMood
                viewmodelHasMood = viewmodel.getHasMood();
            }

            updateLiveDataRegistration(3, viewmodelHasMood);


            if (viewmodelHasMood != null) {
                // read viewmodel.hasMood.getValue()
                viewmodelHasMoodGetValue = viewmodelHasMood.getValue();
            }

            viewmodelHasMoodBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasMoodGetValue);
            if((dirtyFlags & 0xc08L) != 0) {
                if(viewmodelHasMoodBoolean) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }


            // read getViewmodelHasMoodViewINVISIBLEViewVISIBLE
            viewmodelHasMoodViewINVISIBLEViewVISIBLE = ((viewmodelHasMoodBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read getViewmodelHasMoodViewVISIBLEViewINVISIBLE
            viewmodelHasMoodViewVISIBLEViewINVISIBLE = ((viewmodelHasMoodBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.mood
                viewmodelMood = viewmodel.getMood();
            }

            updateLiveDataRegistration(4, viewmodelMood);


            if (viewmodelMood != null) {
                // read viewmodel.mood.getValue()
                viewmodelMoodGetValue = viewmodelMood.getValue();
            }
        }
        // A null or false value leaves the cancel button INVISIBLE, so it keeps its space in the
        // layout rather than being GONE.
        if ((dirtyFlags & 0xc20L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.showCancelButton
                viewmodelShowCancelButton = viewmodel.getShowCancelButton();
            }

            updateLiveDataRegistration(5, viewmodelShowCancelButton);


            if (viewmodelShowCancelButton != null) {
                // read viewmodel.showCancelButton.getValue()
                viewmodelShowCancelButtonGetValue = viewmodelShowCancelButton.getValue();
            }

            viewmodelShowCancelButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCancelButtonGetValue);
            if((dirtyFlags & 0xc20L) != 0) {
                if(viewmodelShowCancelButtonBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read getViewmodelShowCancelButtonViewVISIBLEViewINVISIBLE
            viewmodelShowCancelButtonViewVISIBLEViewINVISIBLE = ((viewmodelShowCancelButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.description
                viewmodelDescription = viewmodel.getDescription();
            }

            updateLiveDataRegistration(6, viewmodelDescription);


            if (viewmodelDescription != null) {
                // read viewmodel.description.getValue()
                viewmodelDescriptionGetValue = viewmodelDescription.getValue();
            }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.date
                viewmodelDate = viewmodel.getDate();
            }

            updateLiveDataRegistration(7, viewmodelDate);


            if (viewmodelDate != null) {
                // read viewmodel.date.getValue()
                viewmodelDateGetValue = viewmodelDate.getValue();
            }
        }
        // The mask is 0xd00 because slot 8's bit 0x100 plus 0x400 and 0x800 sums to 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isLoading
                viewmodelIsLoading = viewmodel.isLoading();
            }

            updateLiveDataRegistration(8, viewmodelIsLoading);


            if (viewmodelIsLoading != null) {
                // read viewmodel.isLoading.getValue()
                viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
            }

            // A null loading value unboxes to false, so the progress bar stays INVISIBLE until
            // isLoading holds true.
            viewmodelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
            if((dirtyFlags & 0xd00L) != 0) {
                if(viewmodelIsLoadingBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read getViewmodelIsLoadingViewVISIBLEViewINVISIBLE
            viewmodelIsLoadingViewVISIBLEViewINVISIBLE = ((viewmodelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Both listeners and the nested bindings' fragment are pushed in the same block, so the
        // back and cancel buttons and the nested layouts always refer to the same fragment.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(fragmentOnCancelClickedAndroidViewViewOnClickListener);
            this.mboundView0.setFragment(fragment);
            this.mboundView01.setFragment(fragment);
            this.mboundView4.setFragment(fragment);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.cancelButton.setVisibility(viewmodelShowCancelButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.draweeViewMood.setVisibility(viewmodelHasMoodViewVISIBLEViewINVISIBLE);
            this.textViewMood.setVisibility(viewmodelHasMoodViewVISIBLEViewINVISIBLE);
            this.textViewNoMoodLabel.setVisibility(viewmodelHasMoodViewINVISIBLEViewVISIBLE);
        }
        // Mask 0xc00 matches only a new view model or a full refresh; a single LiveData change
        // does not resend the view model to the nested bindings.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView0.setViewmodel(viewmodel);
            this.mboundView01.setViewmodel(viewmodel);
            this.mboundView4.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConcerns, viewmodelConcernsGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewmodelDateGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, viewmodelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMood, viewmodelMoodGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.textViewNoActivitiesLabel.setVisibility(viewmodelHasActivitiesViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGetValue);
        }
        // Nested bindings run last, after the fragment and view model were forwarded above, so
        // they bind with the values set in this same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is reassigned on every rebind that touches
         * the fragment.
         */
        private app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewFragment value;
        /**
         * Returns this only for a non-null fragment. A null fragment yields null, which
         * setOnClickListener treats as removing the listener.
         */
        public OnClickListenerImpl setValue(app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onCancelClicked on the stored fragment with the clicked view. This listener is
         * installed only after setValue received a non-null fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to onBackClicked; as a
     * separate class, the back and cancel listeners are cached independently.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
