/*
 * Binds a layout of reaction and comment views to its view model. A Boolean LiveData shows or
 * hides the reaction popup, and two String LiveData fill the comment and reaction count labels.
 * LiveData callbacks and setViewmodel OR bits into a shared dirty mask under the lock and request
 * a rebind. executeBindings then takes and clears the mask and updates only the views whose bits
 * are set. The fragment is stored but drives no view.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.BR;
import app.galretro.community.R;

public class DetailedViewSubItemsFragmentBindingImpl extends DetailedViewSubItemsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The fourteen views found by id, with no binding expression, get array slots 4 to 17.
        // Slots 0 to 3 hold the tag-located views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reactionIcon, 4);
        sViewsWithIds.put(R.id.reactionsContainer, 5);
        sViewsWithIds.put(R.id.angryReaction, 6);
        sViewsWithIds.put(R.id.sadReaction, 7);
        sViewsWithIds.put(R.id.loveReaction, 8);
        sViewsWithIds.put(R.id.dislikeReaction, 9);
        sViewsWithIds.put(R.id.likeReaction, 10);
        sViewsWithIds.put(R.id.buttonReactions, 11);
        sViewsWithIds.put(R.id.reactionLike, 12);
        sViewsWithIds.put(R.id.reactionDislike, 13);
        sViewsWithIds.put(R.id.reactionLove, 14);
        sViewsWithIds.put(R.id.reactionSad, 15);
        sViewsWithIds.put(R.id.reactionAngry, 16);
        sViewsWithIds.put(R.id.recyclerViewComments, 17);
    }

    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailedViewSubItemsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is four tag-located views (0 to 3) plus fourteen views found by id (4 to 17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DetailedViewSubItemsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots. The casts follow the base constructor's
        // alphabetical parameter order, so the indices jump around: subcommentsLayout is 0,
        // textViewComments 1, textViewReactions 2 and reactionsPopup 3.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Button) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.cpiz.android.bubbleview.BubbleLinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        // Only the four tag-located views have their tags cleared; the fourteen views found by id
        // are left untouched.
        this.reactionsPopup.setTag(null);
        this.subcommentsLayout.setTag(null);
        this.textViewComments.setTag(null);
        this.textViewReactions.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x20 so the first pass fills every bound view.
        invalidateAll();
    }

    /**
     * Bit 0x20 is inside 0x31, 0x32, 0x34 and 0x37, so this one bit refreshes the popup visibility
     * and both labels.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has consumed the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 goes to setFragment and 3 to setViewmodel; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, which getFragment reads back. Unlike setViewmodel it marks no
     * bit, notifies nothing and requests no rebind, and executeBindings never reads it.
     */
    public void setFragment(@Nullable app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Sets bit 0x10, which all three LiveData masks include, so every LiveData is fetched again
     * and its slot re-registered.
     */
    public void setViewmodel(@Nullable app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot 0 is the popup flag, 1 the reaction count text and 2 the comment text, matching the
     * updateLiveDataRegistration calls. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsReactionPopupOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelReactionsNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelComments((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and asks for a rebind.
     */
    private boolean onChangeViewmodelIsReactionPopupOpened(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel_isReactionPopupOpened, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2, tested by the reaction count mask 0x32.
     */
    private boolean onChangeViewmodelReactionsNumber(androidx.lifecycle.LiveData<java.lang.String> Viewmodel_reactionsNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4, tested by the comment label mask 0x34.
     */
    private boolean onChangeViewmodelComments(androidx.lifecycle.LiveData<java.lang.String> Viewmodel_comments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: the comments LiveData emits, setting 0x4. Masks 0x37 and 0x34 match while 0x31 and
     * 0x32 do not, so only getComments is read and only textViewComments is updated. The popup and
     * the reaction count keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsReactionPopupOpenedGetValue = false;
        int viewmodelIsReactionPopupOpenedViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsReactionPopupOpened = null;
        java.lang.String viewmodelReactionsNumberGetValue = null;
        java.lang.String viewmodelCommentsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelReactionsNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelComments = null;
        // Only the view model feeds the views; the fragment is not read here.
        app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isReactionPopupOpened
                    viewmodelIsReactionPopupOpened = viewmodel.isReactionPopupOpened();
                }
                // Points slot 0 at the current LiveData; with no view model, null is passed and
                // the slot stops observing. A null LiveData or a null value unboxes to false,
                // which hides the popup.
                updateLiveDataRegistration(0, viewmodelIsReactionPopupOpened);

                // read viewmodel.isReactionPopupOpened.getValue()
                viewmodelIsReactionPopupOpenedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelIsReactionPopupOpened != null) ? viewmodelIsReactionPopupOpened.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    // mark which visibility branch was taken
                    if (viewmodelIsReactionPopupOpenedGetValue) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewmodel.isReactionPopupOpened.getValue() ? View.VISIBLE : View.INVISIBLE
                viewmodelIsReactionPopupOpenedViewVISIBLEViewINVISIBLE = ((viewmodelIsReactionPopupOpenedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Reaction count text is re-read on bits 0x2, 0x10 or 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.reactionsNumber
                    viewmodelReactionsNumber = viewmodel.getReactionsNumber();
                }
                updateLiveDataRegistration(1, viewmodelReactionsNumber);

                // A null LiveData or a null value leaves the label text null.
                if (viewmodelReactionsNumber != null) {
                    // read viewmodel.reactionsNumber.getValue()
                    viewmodelReactionsNumberGetValue = viewmodelReactionsNumber.getValue();
                }
            }
            // Comment text follows the same rule with bits 0x4, 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.comments
                    viewmodelComments = viewmodel.getComments();
                }
                updateLiveDataRegistration(2, viewmodelComments);

                if (viewmodelComments != null) {
                    // read viewmodel.comments.getValue()
                    viewmodelCommentsGetValue = viewmodelComments.getValue();
                }
            }
        }
        // INVISIBLE keeps the popup's space in the layout while it is closed, unlike GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.reactionsPopup.setVisibility(viewmodelIsReactionPopupOpenedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewComments, viewmodelCommentsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReactions, viewmodelReactionsNumberGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.isReactionPopupOpened
        flag 1 (0x2L): viewmodel.reactionsNumber
        flag 2 (0x4L): viewmodel.comments
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
