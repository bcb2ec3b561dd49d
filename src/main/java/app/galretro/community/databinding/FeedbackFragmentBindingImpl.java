/*
 * Concrete binding for the feedback layout that connects a comment box, post and close buttons and
 * a progress bar to the bound fragment and view model. The fragment supplies three handlers, each
 * wrapped in a reused listener object: the close click, the post click and comment text changes.
 * The view model supplies two observed LiveData values. The comment text fills the edit box and
 * enables the post button only when it is non-empty, and isLoading shows or hides the progress
 * bar. Setters and LiveData callbacks only set bits in mDirtyFlags; executeBindings takes and
 * clears them under the lock and updates only the affected views.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are the views reached only by id. Slots 0 to 4 (container, close button,
        // comment box, post button, progress bar) are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.headerContainer, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.shadow, 7);
    }
    /**
     * The three listener objects are created once and reused; each rebind only swaps the fragment
     * they forward to.
     */
    private app.galretro.community.databinding.FeedbackFragmentBindingImpl.OnClickListenerImpl mFragmentOnPostButtonAndroidViewViewOnClickListener;
    private app.galretro.community.databinding.FeedbackFragmentBindingImpl.OnClickListenerImpl1 mFragmentOnCloseClickedAndroidViewViewOnClickListener;
    private app.galretro.community.databinding.FeedbackFragmentBindingImpl.OnTextChangedImpl mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the container in slot 0 plus seven child views in
        // slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes the comment and slot 1 observes isLoading.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.editTextComment.setTag(null);
        this.postButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces a first full pass. With no fragment or view model yet, all three handlers are
        // null, the comment text is null, isEmpty(null) disables the post button, and the progress
        // bar becomes INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit, and it appears in every mask used below (0x14, 0x19,
                // 0x1a, 0x1b).
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than fragment and viewmodel. An object of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (app.galretro.community.BR.fragment == variableId) {
            setFragment((app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment) variable);
        }
        else if (app.galretro.community.BR.viewmodel == variableId) {
            setViewmodel((app.galretro.community.ui.feedback.subviews.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 reruns only the listener block (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.galretro.community.BR.fragment);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable app.galretro.community.ui.feedback.subviews.feedback.FeedbackViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 reruns both view-model blocks (0x19 and 0x1a), so both LiveData observations
            // move to the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.galretro.community.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 for the comment and 1 for
        // isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelComment(androidx.lifecycle.LiveData<java.lang.String> Viewmodel, int fieldId) {
        // Bit 0x1 reruns only the comment block (0x19), which refreshes the text and the post
        // button's enabled state.
        if (fieldId == app.galretro.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // Bit 0x2 reruns only the progress block (0x1a).
        if (fieldId == app.galretro.community.BR._all) {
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
        // Copying and clearing the bits in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment fragment = mFragment;
        java.lang.String viewmodelCommentGetValue = null;
        boolean viewmodelCommentGetValueIsEmpty = false;
        int viewmodelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewmodelIsLoadingGetValue4 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        app.galretro.community.ui.feedback.subviews.feedback.FeedbackViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelComment = null;
        app.galretro.community.databinding.FeedbackFragmentBindingImpl.OnTextChangedImpl fragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        java.lang.String viewmodelCommentGetValue2 = null;
        app.galretro.community.databinding.FeedbackFragmentBindingImpl.OnClickListenerImpl fragmentOnPostButtonAndroidViewViewOnClickListener = null;
        boolean safeUnboxViewmodelIsLoadingGetValue = false;
        app.galretro.community.databinding.FeedbackFragmentBindingImpl.OnClickListenerImpl1 fragmentOnCloseClickedAndroidViewViewOnClickListener = null;

        // 0x14 is the fragment bit 0x4 or the invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



            // A null fragment leaves all three handlers null, which clears both click listeners
            // and the text-change callback below.
            if (fragment != null) {
                // read fragment::onCommentChanged
                fragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new app.galretro.community.databinding.FeedbackFragmentBindingImpl.OnTextChangedImpl()) : mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                // read fragment::onPostButton
                fragmentOnPostButtonAndroidViewViewOnClickListener = (((mFragmentOnPostButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnPostButtonAndroidViewViewOnClickListener = new app.galretro.community.databinding.FeedbackFragmentBindingImpl.OnClickListenerImpl()) : mFragmentOnPostButtonAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onCloseClicked
                fragmentOnCloseClickedAndroidViewViewOnClickListener = (((mFragmentOnCloseClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnCloseClickedAndroidViewViewOnClickListener = new app.galretro.community.databinding.FeedbackFragmentBindingImpl.OnClickListenerImpl1()) : mFragmentOnCloseClickedAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // 0x1b is the union of the two view-model masks, 0x19 and 0x1a, so this outer test skips
        // both blocks only when neither one is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is the comment bit 0x1, the view model bit 0x8 or the invalidate bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.comment
                    viewmodelComment = viewmodel.getComment();
                }
                // Runs even without a view model, so registering null stops observing any earlier
                // comment LiveData.
                updateLiveDataRegistration(0, viewmodelComment);


                if (viewmodelComment != null) {
                    // read viewmodel.comment.getValue()
                    viewmodelCommentGetValue2 = viewmodelComment.getValue();
                }
                // TextUtils.isEmpty treats null and zero-length text alike. A missing view model,
                // a null value or empty text therefore all disable posting.
                viewmodelCommentGetValue = viewmodelCommentGetValue2;

                // read TextUtils.isEmpty(viewmodel.comment.getValue())
                viewmodelCommentGetValueIsEmpty = android.text.TextUtils.isEmpty(viewmodelCommentGetValue);
            }
            // 0x1a is the isLoading bit 0x2, the view model bit 0x8 or the invalidate bit 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                // Registering null when there is no view model stops observing any earlier
                // isLoading LiveData.
                updateLiveDataRegistration(1, viewmodelIsLoading);


                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue4 = viewmodelIsLoading.getValue();
                }


                // read safeUnbox(viewmodel.isLoading.getValue())
                safeUnboxViewmodelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue4);
            if((dirtyFlags & 0x1aL) != 0) {
                if(safeUnboxViewmodelIsLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewmodel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewmodelIsLoadingViewVISIBLEViewINVISIBLE = ((safeUnboxViewmodelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.closeButton.setOnClickListener(fragmentOnCloseClickedAndroidViewViewOnClickListener);
            // Only an OnTextChanged handler is given; the before, after and inverse-binding
            // listeners are null. Typing therefore reaches the fragment's onCommentChanged, but
            // this binding never writes the text back into the comment LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.postButton.setOnClickListener(fragmentOnPostButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current contents. This avoids resetting the box when the view model echoes back what
            // was just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextComment, viewmodelCommentGetValue);
            // read !TextUtils.isEmpty(viewmodel.comment.getValue())
            this.postButton.setEnabled(!viewmodelCommentGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, isLoading holding true gives View.VISIBLE. False, null or no view model
            // gives View.INVISIBLE, so the bar keeps its layout space while hidden.
            this.progressBar.setVisibility(viewmodelIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. setValue returns null for a null fragment, so
         * no listener is installed without a target.
         */
        private app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener that setValue returned for a non-null fragment.
            this.value.onPostButton(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but this one is for the close button and forwards
         * to onCloseClicked.
         */
        private app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClicked(arg0);
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment that text changes are forwarded to; a null fragment makes setValue return
         * null, so no callback is set.
         */
        private app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment value;
        public OnTextChangedImpl setValue(app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text and the start, before and count arguments of each change straight to
            // the fragment's onCommentChanged.
            this.value.onCommentChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.comment
        flag 1 (0x2L): viewmodel.isLoading
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewmodel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
