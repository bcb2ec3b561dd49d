/*
 * Concrete binding for the comment layout. It keeps the EditText in step with the view model's
 * comment LiveData and routes next-button clicks to the fragment. Setters and LiveData changes set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. The comment LiveData is watched through local field
 * slot 0 and is registered again on each pass that reads it. One click listener object is reused
 * across fragment changes.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.R;

public class CheckInCommentFragmentBindingImpl extends CheckInCommentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views without bound expressions are looked up by id here, in slots 3 and 4. Slots 0
        // to 2 hold the root, the EditText and the Button, as the casts in the private constructor
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.galretro.community.R.id.container, 3);
        sViewsWithIds.put(app.galretro.community.R.id.textViewSubtitle, 4);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnNextButtonAndroidViewViewOnClickListener;

    public CheckInCommentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckInCommentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the viewModel.comment LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the three bound views are cleared and the root tag is set. invalidateAll
        // then sets flag 0x8 so the first pass updates every view.
        this.coordinatorLayout.setTag(null);
        this.editTextComment.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and belongs to both masks used by executeBindings (0xa
                // and 0xd), so the listener and the text are both refreshed.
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
        boolean variableSet = true;
        // variable ids: 1 = fragment, 2 = viewModel
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment. notifyPropertyChanged(1) informs property-change
            // callbacks using the fragment's variable id before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model. Its change forces the comment LiveData to be read and
            // registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.LiveData<java.lang.String> ViewModelComment, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value. It sets bit 0x1 and returns
        // true so the base class schedules a rebind; any other id is ignored.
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
        // Bits are copied and cleared together under the lock. A change that arrives while the
        // views are being updated therefore sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentGetValue = null;
        app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentFragment fragment = mFragment;
        app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelComment = null;
        OnClickListenerImpl fragmentOnNextButtonAndroidViewViewOnClickListener = null;

        // Mask 0xa is fragment (0x2) or all (0x8). For example, after setFragment alone the bits
        // are 0x2: 0x2 & 0xa is non-zero, so the listener is rebuilt, while 0x2 & 0xd is zero, so
        // the text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null fragment the local listener stays null, so the button's click
                // handler is cleared at the end of the pass.
                if (fragment != null) {
                    // one listener instance is reused and bound to the current fragment
                    fragmentOnNextButtonAndroidViewViewOnClickListener = (((mFragmentOnNextButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnNextButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnNextButtonAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Mask 0xd covers the comment value (0x1), the view model (0x4) and all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Moves the observation in slot 0 to the current LiveData, or stops it when
                    // the view model or its comment is null. LiveData values are delivered only
                    // while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelComment);

                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null comment reaches setText as null. The adapter leaves the view untouched when
            // the new text equals what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextComment, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.nextButton.setOnClickListener(fragmentOnNextButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the click listener instead
            // of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this binding only calls setValue with a non-null
            // fragment. The clicked view is passed on.
            this.value.onNextButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
