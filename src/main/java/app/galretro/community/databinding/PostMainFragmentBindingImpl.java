/*
 * Binds the views of a post-writing screen to a fragment and a view model. Each setter and each
 * LiveData change callback sets a bit in mDirtyFlags and asks for a rebind; executeBindings later
 * takes a snapshot of the bits and pushes only the affected values into the views. The seven view
 * model LiveData are local fields 0 to 6, with bits 0x1 to 0x40. The fragment is bit 0x80, a new
 * view model is 0x100 and a full invalidation is 0x200. Reads and writes of mDirtyFlags are
 * synchronized on the binding itself, and the fragment is wrapped in small listener classes so
 * clicks and comment edits reach its methods.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

/**
 * Concrete binding that assigns the view fields of PostMainFragmentBinding through the super
 * constructor and fills in its abstract setters for the fragment and the view model.
 */
public class PostMainFragmentBindingImpl extends PostMainFragmentBinding {

    /**
     * No included layouts exist here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 15 to 22 of the 23-slot
        // bindings array, after slots 0 to 14 used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 15);
        sViewsWithIds.put(R.id.shadow, 16);
        sViewsWithIds.put(2131362535, 17);
        sViewsWithIds.put(2131362053, 18);
        sViewsWithIds.put(2131363099, 19);
        sViewsWithIds.put(R.id.bottomContainer, 20);
        sViewsWithIds.put(2131362394, 21);
        sViewsWithIds.put(2131363021, 22);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnPostButtonAndroidViewViewOnClickListener;
    /**
     * Each listener field is created at most once, on the first rebind that has a non-null
     * fragment, and is then reused; setValue points it at whichever fragment is current.
     */
    private OnClickListenerImpl1 mFragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener;
    private OnTextChangedImpl mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl2 mFragmentOnCloseClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentAddPhotoAndroidViewViewOnClickListener;

    public PostMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 23 slots, then hands it to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PostMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one per LiveData handled in onFieldChange. The slot indexes
        // in the casts must match sViewsWithIds and the bound views: for example bindings[20] is
        // the bottomContainer view, because its id was put at 20 above.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Tags are reset to null on the views that receive bound values or listeners, while the
        // root view gets setRootTag instead.
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.editTextComment.setTag(null);
        this.imageViewPencil.setTag(null);
        this.imageViewPhoto.setTag(null);
        this.imageViewPhotoArrow.setTag(null);
        this.imageViewProviderArrow.setTag(null);
        this.multiplePhotoContainer.setTag(null);
        this.nextButton.setTag(null);
        this.progressBar.setTag(null);
        this.shareDivider.setTag(null);
        this.shareSettings.setTag(null);
        this.textViewPhoto.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views get no bound values or listeners until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is included in every mask that executeBindings tests (0x301 to 0x340 and
                // 0x280), so the next pass refreshes all views. Assigning the value instead of
                // OR-ing it also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one from a single LiveData, until
            // executeBindings copies the field and sets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than 1 or 3, so the caller can tell that the variable does
        // not belong to this layout. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // variable ids: 1 = fragment, 3 = viewmodel
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.post.subviews.postmain.PostMainFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.post.subviews.postmain.PostMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.community.ui.post.subviews.postmain.PostMainFragment Fragment) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // fragment. Bit 0x80 is tested only by mask 0x280, which rewires the listeners and nothing
        // else.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable app.galretro.community.ui.post.subviews.postmain.PostMainViewModel Viewmodel) {
        // Bit 0x100 is part of all seven LiveData masks (0x301 to 0x340) and not of 0x280. A new
        // view model therefore re-reads and re-registers every LiveData but leaves the listeners
        // as they are.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings; for
        // example 3 is the comment LiveData. An unknown index returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsEditPost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelShowMultiplePhoto((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeViewmodelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelButtonText, int fieldId) {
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
    private boolean onChangeViewmodelIsButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelComment(androidx.lifecycle.LiveData<java.lang.String> ViewmodelComment, int fieldId) {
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
    private boolean onChangeViewmodelIsEditPost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsEditPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowMultiplePhoto(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowMultiplePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and is handled on the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelButtonText = null;
        java.lang.String viewmodelButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsButtonEnabled = null;
        java.lang.Boolean viewmodelIsButtonEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsButtonEnabled = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelComment = null;
        java.lang.String viewmodelCommentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsEditPost = null;
        java.lang.Boolean viewmodelIsEditPostGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPost = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPostViewINVISIBLEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPostViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowMultiplePhoto = null;
        java.lang.Boolean viewmodelShowMultiplePhotoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowMultiplePhoto = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelShowMultiplePhotoViewVISIBLEViewGONE = 0;
        app.galretro.community.ui.post.subviews.postmain.PostMainFragment fragment = mFragment;
        app.galretro.community.ui.post.subviews.postmain.PostMainViewModel viewmodel = mViewmodel;
        OnClickListenerImpl fragmentOnPostButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener = null;
        OnTextChangedImpl fragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnClickListenerImpl2 fragmentOnCloseClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentAddPhotoAndroidViewViewOnClickListener = null;

        // Mask 0x301 means the button text LiveData changed (0x1), the view model was replaced
        // (0x100) or everything was invalidated (0x200). With a null view model the value stays
        // null, and the button text is set to null below.
        if ((dirtyFlags & 0x301L) != 0) {

                    // read viewmodel != null ? viewmodel.getButtonText() : null
                    viewmodelButtonText = (viewmodel) != (null) ? viewmodel.getButtonText() : null;

                    // Moves observation slot 0 to whichever LiveData the current view model
                    // returns, so later value changes arrive through onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewmodelButtonText);

                    if (viewmodelButtonText != null) {
                        // read viewmodel.getButtonText().getValue()
                        viewmodelButtonTextGetValue = viewmodelButtonText.getValue();
                    }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                    // read viewmodel != null ? viewmodel.getTitle() : null
                    viewmodelTitle = (viewmodel) != (null) ? viewmodel.getTitle() : null;

                    updateLiveDataRegistration(1, viewmodelTitle);

                    if (viewmodelTitle != null) {
                        // read viewmodel.getTitle().getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                    // read viewmodel != null ? viewmodel.isButtonEnabled() : null
                    viewmodelIsButtonEnabled = (viewmodel) != (null) ? viewmodel.isButtonEnabled() : null;

                    updateLiveDataRegistration(2, viewmodelIsButtonEnabled);

                    if (viewmodelIsButtonEnabled != null) {
                        // read viewmodel.isButtonEnabled().getValue()
                        viewmodelIsButtonEnabledGetValue = viewmodelIsButtonEnabled.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isButtonEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                    // read viewmodel != null ? viewmodel.getComment() : null
                    viewmodelComment = (viewmodel) != (null) ? viewmodel.getComment() : null;

                    updateLiveDataRegistration(3, viewmodelComment);

                    if (viewmodelComment != null) {
                        // read viewmodel.getComment().getValue()
                        viewmodelCommentGetValue = viewmodelComment.getValue();
                    }
        }
        // If loading is true the progress bar is VISIBLE; if it is false or null the bar is
        // INVISIBLE, which keeps its layout space while hidden.
        if ((dirtyFlags & 0x310L) != 0) {

                    // read viewmodel != null ? viewmodel.isLoading() : null
                    viewmodelIsLoading = (viewmodel) != (null) ? viewmodel.isLoading() : null;

                    updateLiveDataRegistration(4, viewmodelIsLoading);

                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading().getValue()
                        viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading().getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // When isEditPost is true, the photo row, its arrow, its text and both dividers become
        // INVISIBLE and keep their space, while the share settings row becomes GONE and collapses.
        // A false or null value shows all of them.
        if ((dirtyFlags & 0x320L) != 0) {

                    // read viewmodel != null ? viewmodel.isEditPost() : null
                    viewmodelIsEditPost = (viewmodel) != (null) ? viewmodel.isEditPost() : null;

                    updateLiveDataRegistration(5, viewmodelIsEditPost);

                    if (viewmodelIsEditPost != null) {
                        // read viewmodel.isEditPost().getValue()
                        viewmodelIsEditPostGetValue = viewmodelIsEditPost.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEditPost().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPost = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEditPostGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPost) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEditPost().getValue()) ? View.INVISIBLE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPostViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPost) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEditPost().getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPostViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPost) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When showMultiplePhoto is true the multiple-photo container is VISIBLE; when it is false
        // or null the container is GONE, taking no space.
        if ((dirtyFlags & 0x340L) != 0) {

                    // read viewmodel != null ? viewmodel.getShowMultiplePhoto() : null
                    viewmodelShowMultiplePhoto = (viewmodel) != (null) ? viewmodel.getShowMultiplePhoto() : null;

                    updateLiveDataRegistration(6, viewmodelShowMultiplePhoto);

                    if (viewmodelShowMultiplePhoto != null) {
                        // read viewmodel.getShowMultiplePhoto().getValue()
                        viewmodelShowMultiplePhotoGetValue = viewmodelShowMultiplePhoto.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShowMultiplePhoto().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowMultiplePhoto = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowMultiplePhotoGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowMultiplePhoto) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShowMultiplePhoto().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowMultiplePhotoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowMultiplePhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are built only when the fragment is non-null. With a null fragment the locals
        // stay null, and the block below passes null to each view.
        if ((dirtyFlags & 0x280L) != 0 && fragment != null) {

                // read (fragment) -> fragment.onPostButton(callbackArg_0)
                fragmentOnPostButtonAndroidViewViewOnClickListener = ((mFragmentOnPostButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnPostButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnPostButtonAndroidViewViewOnClickListener).setValue(fragment);
                // read (fragment) -> fragment.goToShareSettingsFragment(callbackArg_0)
                fragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener = ((mFragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener == null) ? (mFragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener).setValue(fragment);
                // read (fragment) -> fragment::onCommentChanged
                fragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment);
                // read (fragment) -> fragment.onCloseClicked(callbackArg_0)
                fragmentOnCloseClickedAndroidViewViewOnClickListener = ((mFragmentOnCloseClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnCloseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnCloseClickedAndroidViewViewOnClickListener).setValue(fragment);
                // read (fragment) -> fragment.addPhoto(callbackArg_0)
                fragmentAddPhotoAndroidViewViewOnClickListener = ((mFragmentAddPhotoAndroidViewViewOnClickListener == null) ? (mFragmentAddPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentAddPhotoAndroidViewViewOnClickListener).setValue(fragment);
        }
        // Runs on a full invalidation or a new fragment, even when the fragment is null. One
        // add-photo listener is shared by four views (pencil, photo, photo arrow and photo text),
        // and one share-settings listener is shared by two.
        if ((dirtyFlags & 0x280L) != 0) {

            this.closeButton.setOnClickListener(fragmentOnCloseClickedAndroidViewViewOnClickListener);
            // Only the on-text-changed callback is installed; the before, after and
            // inverse-binding slots are null. Edits therefore go to the fragment's
            // onCommentChanged and are not written back into the comment LiveData by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.imageViewPencil.setOnClickListener(fragmentAddPhotoAndroidViewViewOnClickListener);
            this.imageViewPhoto.setOnClickListener(fragmentAddPhotoAndroidViewViewOnClickListener);
            this.imageViewPhotoArrow.setOnClickListener(fragmentAddPhotoAndroidViewViewOnClickListener);
            this.imageViewProviderArrow.setOnClickListener(fragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(fragmentOnPostButtonAndroidViewViewOnClickListener);
            this.shareSettings.setOnClickListener(fragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener);
            this.textViewPhoto.setOnClickListener(fragmentAddPhotoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPostViewINVISIBLEViewVISIBLE);
            this.imageViewPhoto.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPostViewINVISIBLEViewVISIBLE);
            this.imageViewPhotoArrow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPostViewINVISIBLEViewVISIBLE);
            this.shareDivider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPostViewINVISIBLEViewVISIBLE);
            this.shareSettings.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPostViewGONEViewVISIBLE);
            this.textViewPhoto.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEditPostViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Pushes the comment LiveData value into the EditText. TextViewBindingAdapter.setText
            // skips the call when the text is unchanged, so an echo of what the user just typed
            // does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextComment, viewmodelCommentGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.multiplePhotoContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowMultiplePhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The next button follows isButtonEnabled; a null value gives false, as described
            // above.
            this.nextButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsButtonEnabled);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewmodelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Uses the visibility chosen in the isLoading block above, so the progress bar toggles
            // only when bit 0x10, 0x100 or 0x200 was set.
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that receives clicks. setValue returns this only for a non-null
         * fragment, so a view gets this listener only when there is a fragment to call.
         */
        private app.galretro.community.ui.post.subviews.postmain.PostMainFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.post.subviews.postmain.PostMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onPostButton; this listener is attached only to
            // nextButton.
            this.value.onPostButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but for the share settings row and the provider
         * arrow.
         */
        private app.galretro.community.ui.post.subviews.postmain.PostMainFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.post.subviews.postmain.PostMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both shareSettings and imageViewProviderArrow end up here with the clicked view as
            // the argument.
            this.value.goToShareSettingsFragment(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, used only for the close button.
         */
        private app.galretro.community.ui.post.subviews.postmain.PostMainFragment value;
        public OnClickListenerImpl2 setValue(app.galretro.community.ui.post.subviews.postmain.PostMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on closeButton.
            this.value.onCloseClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, shared by the four add-photo views.
         */
        private app.galretro.community.ui.post.subviews.postmain.PostMainFragment value;
        public OnClickListenerImpl3 setValue(app.galretro.community.ui.post.subviews.postmain.PostMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The argument tells the fragment which of the four views (pencil, photo, photo arrow
            // or photo text) was clicked.
            this.value.addPhoto(arg0); 
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the fragment that receives comment edits; it is installed as the on-text-changed
         * part of the EditText's text watcher.
         */
        private app.galretro.community.ui.post.subviews.postmain.PostMainFragment value;
        public OnTextChangedImpl setValue(app.galretro.community.ui.post.subviews.postmain.PostMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the new text, the start of the change, the replaced length and the inserted
            // length to the fragment without change.
            this.value.onCommentChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
