/*
 * Connects a planned-visit view model and its fragment to the views of the planned visit detail
 * layout and to three included child bindings. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes just the sections whose masks match, writes the matching views, then runs the
 * children. The children share this binding's lifecycle owner, fragment and view model, which are
 * pushed to them during each matching pass, so callers set the fragment and view model here, not
 * on the children.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.galretro.community.BR;
import app.galretro.community.R;

public class PlannedVisitDetailViewFragmentBindingImpl extends PlannedVisitDetailViewFragmentBinding {

    /**
     * Include table for the 19 binding slots. The root view (slot 0) holds the comment and edit
     * layouts, whose bindings land in slots 10 and 11. scrollViewLayout (slot 4) holds the
     * sub-items layout, whose binding lands in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"detailed_view_comment_fragment", "detailed_view_edit_fragment"},
            new int[] {10, 11},
            new int[] {R.layout.detailed_view_comment_fragment,
                R.layout.detailed_view_edit_fragment});
        sIncludes.setIncludes(4, 
            new String[] {"detailed_view_sub_items_fragment"},
            new int[] {9},
            new int[] {R.layout.detailed_view_sub_items_fragment});
        // Views that have ids but no expressions of their own are found by id and stored in slots
        // 12 to 18. Slots 0 to 8 hold the views that carry bound values, listeners or includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.textViewDateLabel, 14);
        sViewsWithIds.put(R.id.textViewDescriptionLabel, 15);
        sViewsWithIds.put(R.id.textViewActivitiesLabel, 16);
        sViewsWithIds.put(R.id.recyclerViewActivities, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }
    // views
    @NonNull
    private final app.galretro.community.databinding.DetailedViewCommentFragmentBinding mboundView0;
    @NonNull
    private final app.galretro.community.databinding.DetailedViewEditFragmentBinding mboundView01;
    @NonNull
    private final app.galretro.community.databinding.DetailedViewSubItemsFragmentBinding mboundView4;
    // variables
    private OnClickListenerImpl mFragmentOnCancelClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnBackClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 19-entry array indexed by the slots
     * above, which the private constructor then unpacks.
     */
    public PlannedVisitDetailViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PlannedVisitDetailViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots, 0 to 5. These match the cases of
        // onFieldChange and the first arguments passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // These views were located through their tags during mapBindings. The tags are cleared now
        // that the views are held in fields.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.careFeedItemLayout.setTag(null);
        // Each included binding is registered as contained, so this binding drives its rebinds.
        // Its views came from the same mapBindings pass as this binding's own.
        this.mboundView0 = (app.galretro.community.databinding.DetailedViewCommentFragmentBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (app.galretro.community.databinding.DetailedViewEditFragmentBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (app.galretro.community.databinding.DetailedViewSubItemsFragmentBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.progressBar.setTag(null);
        this.scrollViewLayout.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewNoActivitiesLabel.setTag(null);
        this.textViewTitle.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or DataBindingUtil
        // lookup on that view returns this instance.
        setRootTag(root);
        // Requesting a rebind here schedules the first full pass over every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x100, so all sections run. The children are
                // invalidated too, since this binding runs them at the end of its own pass.
                mDirtyFlags = 0x100L;
        }
        mboundView4.invalidateAll();
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending if any own bit is set or any child has work. The lock guards only
        // the read of mDirtyFlags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x40 reruns only the listener and child-fragment section. Passing null removes both
     * click listeners and clears the children's fragment on the next pass.
     */
    public void setFragment(@Nullable app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x80 is part of every view-model mask (0x180 through 0x1a0, and 0x1bf). So a new view model
     * causes all six LiveData values to be re-read, re-registered and redrawn, and the model is
     * handed to the children.
     */
    public void setViewmodel(@Nullable app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to the children so their LiveData is observed against the same
     * lifecycle. LiveData used in bindings delivers changes only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelHasActivities((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowCancelButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        // LiveData changes arrive with BR._all. Any other fieldId is ignored and returns false, so
        // no rebind is triggered.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasActivities(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelHasActivities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern: slot 2 maps to 0x4, which selects only the cancel-button visibility section.
     */
    private boolean onChangeViewmodelShowCancelButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDate(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to 0x20, which selects only the progress bar section.
     */
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. A change that lands while the views are
        // being written then sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Derived values start at null or 0. Sections whose bits are clear leave them untouched,
        // and the write steps below test the same masks, so these defaults are never applied to a
        // view.
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        // The fragment and view model are read once, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowCancelButton = null;
        java.lang.String viewmodelDescriptionGetValue = null;
        int viewmodelIsLoadingVisibilityViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHasActivities = null;
        int viewmodelHasActivitiesVisibilityViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTitle = null;
        app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewViewModel viewmodel = mViewmodel;
        int viewmodelShowCancelButtonVisibilityViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewmodelDateGetValue = null;
        app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewFragment fragmentCast = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDescription = null;
        app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewViewModel viewmodelCast = null;
        java.lang.Boolean viewmodelHasActivitiesGetValue = null;
        java.lang.Boolean viewmodelShowCancelButtonGetValue = null;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;
        OnClickListenerImpl fragmentOnCancelClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnBackClickedAndroidViewViewOnClickListener = null;

        // 0x140 means the fragment changed (0x40) or a full pass is due (0x100). Each listener
        // object is created once and then re-pointed at the current fragment. With a null fragment
        // both locals stay null, and the buttons lose their listeners.
        if ((dirtyFlags & 0x140L) != 0) {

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
                    // read fragment
                    fragmentCast = fragment;
                }
        }
        // 0x1bf covers bits 0x1 to 0x20, the view model (0x80) and invalidate all. Only a change
        // to the fragment alone skips this block.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if (((dirtyFlags & 0x180L) != 0)) {
                if (viewmodel != null) {
                    // read viewmodel
                    viewmodelCast = viewmodel;
                }
            }
            // 0x181 means the title changed, the view model was replaced, or a full pass is due.
            // updateLiveDataRegistration moves slot 0's observer to the current LiveData, or drops
            // it when the view model or its title is null; in that case the text value becomes
            // null.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateLiveDataRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            // safeUnbox turns a null or missing value into false. With no data the no-activities
            // label is VISIBLE, and true makes it INVISIBLE.
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.hasActivities
                        viewmodelHasActivities = viewmodel.getHasActivities();
                    }
                    updateLiveDataRegistration(1, viewmodelHasActivities);


                    if (viewmodelHasActivities != null) {
                        // read viewmodel.hasActivities.getValue()
                        viewmodelHasActivitiesGetValue = viewmodelHasActivities.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasActivities.getValue())
                    viewmodelHasActivitiesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasActivitiesGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewmodelHasActivitiesGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasActivities.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewmodelHasActivitiesVisibilityViewINVISIBLEViewVISIBLE = ((viewmodelHasActivitiesGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // The mapping is the reverse of hasActivities: true shows the cancel button. False,
            // null or no view model makes it INVISIBLE, so it still takes up its layout space.
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.showCancelButton
                        viewmodelShowCancelButton = viewmodel.getShowCancelButton();
                    }
                    updateLiveDataRegistration(2, viewmodelShowCancelButton);


                    if (viewmodelShowCancelButton != null) {
                        // read viewmodel.showCancelButton.getValue()
                        viewmodelShowCancelButtonGetValue = viewmodelShowCancelButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCancelButton.getValue())
                    viewmodelShowCancelButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCancelButtonGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelShowCancelButtonGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCancelButton.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewmodelShowCancelButtonVisibilityViewINVISIBLEViewVISIBLE = ((viewmodelShowCancelButtonGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The description text is null when the view model, its LiveData or the value is null.
            // TextViewBindingAdapter.setText then leaves the view showing empty text.
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
                    updateLiveDataRegistration(3, viewmodelDescription);


                    if (viewmodelDescription != null) {
                        // read viewmodel.description.getValue()
                        viewmodelDescriptionGetValue = viewmodelDescription.getValue();
                    }
            }
            // 0x190 selects the date section, which handles null the same way as title and
            // description and writes only textViewDate.
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.date
                        viewmodelDate = viewmodel.getDate();
                    }
                    updateLiveDataRegistration(4, viewmodelDate);


                    if (viewmodelDate != null) {
                        // read viewmodel.date.getValue()
                        viewmodelDateGetValue = viewmodelDate.getValue();
                    }
            }
            // isLoading true shows the progress bar. False, null or no view model hides it with
            // INVISIBLE; for example, a value of true yields View.VISIBLE.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.getValue()
                        viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading.getValue())
                    viewmodelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelIsLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsLoadingVisibilityViewINVISIBLEViewVISIBLE = ((viewmodelIsLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // The writes reuse the section masks, so only the views tied to changed bits are touched.
        // The children receive the same fragment, or null.
        if ((dirtyFlags & 0x140L) != 0) {

            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(fragmentOnCancelClickedAndroidViewViewOnClickListener);
            this.mboundView0.setFragment(fragmentCast);
            this.mboundView01.setFragment(fragmentCast);
            this.mboundView4.setFragment(fragmentCast);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.cancelButton.setVisibility(viewmodelShowCancelButtonVisibilityViewINVISIBLEViewVISIBLE);
        }
        // The children get the same view model instance, null included, whenever it is replaced or
        // on a full pass.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView0.setViewmodel(viewmodelCast);
            this.mboundView01.setViewmodel(viewmodelCast);
            this.mboundView4.setViewmodel(viewmodelCast);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.progressBar.setVisibility(viewmodelIsLoadingVisibilityViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewmodelDateGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, viewmodelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.textViewNoActivitiesLabel.setVisibility(viewmodelHasActivitiesVisibilityViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGetValue);
        }
        // The children run after this pass has pushed the fragment and view model to them, so
        // their own pass sees the values set here. executeBindingsOn runs each child's pending
        // work.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    /**
     * One instance is kept for the cancel button and re-pointed by setValue. setValue returns null
     * for a null fragment, so this listener is installed only while a non-null fragment is set.
     * onClick passes the clicked view to onCancelClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0);
        }
    }
    /**
     * Same pattern for the back button, forwarding the clicked view to onBackClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewFragment value) {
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
    /* flag mapping
        0x1L: viewmodel.title
        0x2L: viewmodel.hasActivities
        0x4L: viewmodel.showCancelButton
        0x8L: viewmodel.description
        0x10L: viewmodel.date
        0x20L: viewmodel.isLoading
        0x40L: fragment
        0x80L: viewmodel
        0x100L: invalidate all
        0x200L / 0x400L: viewmodel.showCancelButton false / true
        0x800L / 0x1000L: viewmodel.hasActivities false / true
        0x2000L / 0x4000L: viewmodel.isLoading false / true
    flag mapping end*/
}
