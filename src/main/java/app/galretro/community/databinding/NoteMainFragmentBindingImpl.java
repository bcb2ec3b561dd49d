/*
 * Keeps the views of a note-editing screen in step with a view model and a fragment. The
 * constructor pulls every view out of the inflated layout into slots of one array, hands them to
 * the superclass, clears their tags and schedules a full bind. Setters and LiveData change
 * callbacks only OR bits into the shared mDirtyFlags field under a lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits, reads only the LiveData values whose bits
 * are set, and pushes text, visibility, enabled state and handlers onto the views, while small
 * listener classes forward view events to the current fragment.
 */
package app.galretro.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galretro.community.R;

/**
 * Bit layout of mDirtyFlags: bits 0x1 through 0x1000 stand for LiveData slots 0 to 12, 0x2000 for
 * a new view model, 0x4000 for a new fragment and 0x8000 for a full invalidation. Every mask
 * tested in executeBindings is built from these, so for example 0xa001 means slot 0, or a new view
 * model, or a full rebind.
 */
@SuppressWarnings("all")
public class NoteMainFragmentBindingImpl extends NoteMainFragmentBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no includes to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views reached by id to fixed slots 30 through 37 of the bindings array;
     * the views in slots 0 to 29 are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 30 is read back in the constructor as a ConstraintLayout; the slot numbers here
        // must match the indices cast there, or a view lands in the wrong constructor argument or
        // fails its cast with ClassCastException.
        sViewsWithIds.put(R.id.headerContainer, 30);
        sViewsWithIds.put(R.id.shadow, 31);
        sViewsWithIds.put(R.id.multiplePhotosViewPager, 32);
        sViewsWithIds.put(R.id.cantPhotos, 33);
        sViewsWithIds.put(R.id.viewPagerCountDots, 34);
        sViewsWithIds.put(R.id.bottomContainer, 35);
        sViewsWithIds.put(R.id.noteDivider, 36);
        // Slot 37 is the highest index in use, which is why the public constructor asks
        // mapBindings for an array of 38.
        sViewsWithIds.put(R.id.imageViewFriendNotes, 37);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnPostButtonAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one adapter object per fragment method. executeBindings creates
     * it on first use and afterwards only re-points it at the current fragment, so repeated
     * rebinds do not allocate new listeners.
     */
    private OnClickListenerImpl1 mFragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener;
    private OnTextChangedImpl mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl2 mFragmentOnCloseClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentAddNoteTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentAddPhotoAndroidViewViewOnClickListener;

    /**
     * Inflation entry point: mapBindings walks the view tree under root once and fills an array of
     * 38 slots, which the private constructor then unpacks into typed views.
     */
    public NoteMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private NoteMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of LiveData slots this binding can observe, matching
        // slots 0 to 12 used by updateLiveDataRegistration and onFieldChange. Each cast that
        // follows must agree with the view type found at that slot in the layout.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.ProgressBar) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Removes the tag values that let mapBindings locate these views; from here on they are
        // reached only through the fields set by the superclass.
        this.careConferenceNoteType.setTag(null);
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.editTextComment.setTag(null);
        this.emailNoteType.setTag(null);
        this.imageViewNote.setTag(null);
        this.imageViewNoteArrow.setTag(null);
        this.imageViewNoteType.setTag(null);
        this.imageViewNoteTypeArrow.setTag(null);
        this.imageViewPencil.setTag(null);
        this.imageViewPhoto.setTag(null);
        this.imageViewPhotoArrow.setTag(null);
        this.imageViewProviderArrow.setTag(null);
        this.inPersonCommunicationNoteType.setTag(null);
        this.multiplePhotoContainer.setTag(null);
        this.nextButton.setTag(null);
        this.noteContainer.setTag(null);
        this.noteTypesContainer.setTag(null);
        this.noteTypesIconsContainer.setTag(null);
        this.phoneNoteType.setTag(null);
        this.photoDivider.setTag(null);
        this.progressBar.setTag(null);
        this.shareDivider.setTag(null);
        this.shareSettings.setTag(null);
        this.smsNoteType.setTag(null);
        this.textViewNote.setTag(null);
        this.textViewNoteType.setTag(null);
        this.textViewPhoto.setTag(null);
        this.textViewShare.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass reads every LiveData and
        // applies every view property. If that pass runs before a view model is set, the
        // LiveData-driven views get the null defaults: flag views hidden, texts empty, button
        // disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x8000 is contained in every mask tested in
        // executeBindings, so any bits already pending would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, a LiveData callback or invalidateAll, means
        // executeBindings still has work; the flags are read under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only variable ids: id 3 routes to setViewmodel and id 1
     * to setFragment, the same ids those setters pass to notifyPropertyChanged. An object of the
     * wrong type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.note.subviews.notemain.NoteMainViewModel) variable);
        }
        else if (1 == variableId) {
            setFragment((app.galretro.community.ui.note.subviews.notemain.NoteMainFragment) variable);
        }
        else {
            // Unknown ids are reported as not handled instead of throwing, so the caller learns
            // this layout declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model marks bit 0x2000, which is part of every LiveData mask, so the next
     * pass rereads all 13 LiveData from the new object and moves each observer registration onto
     * it.
     */
    @Override
    public void setViewmodel(@Nullable app.galretro.community.ui.note.subviews.notemain.NoteMainViewModel Viewmodel) {
        // The field is written before the flag so that a pass triggered by the flag already sees
        // the new object.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells property-change listeners registered on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Replacing the fragment marks bit 0x4000, which only the listener mask 0xc000 contains, so a
     * fragment change rewires click and text handlers without rereading any view-model data.
     */
    @Override
    public void setFragment(@Nullable app.galretro.community.ui.note.subviews.notemain.NoteMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId emits; it dispatches on the slot to a
     * handler that sets that slot's bit. The cast matches the LiveData type registered for the
     * slot in executeBindings, so slot numbers in both places must stay in step. Returning true
     * makes the superclass schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSelectedEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsSelectedPhone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelAreSelectedNotes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsSelectedInPersonCommunication((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelShowMultiplePhoto((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsSelectedSMS((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelComment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelIsSelectedCareConference((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelIsEditPost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 12 is ignored and no rebind is requested.
        return false;
    }
    /**
     * Slot 0, the button text; its bit 0x1 later drives only the nextButton text.
     */
    private boolean onChangeViewmodelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelButtonText, int fieldId) {
        // Only fieldId 0 counts as a change; any other fieldId returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; bit 0x2 drives the emailNoteType visibility.
     */
    private boolean onChangeViewmodelIsSelectedEmail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsSelectedEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; bit 0x4 drives the phoneNoteType visibility.
     */
    private boolean onChangeViewmodelIsSelectedPhone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsSelectedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; bit 0x8 drives both noteContainer and noteTypesContainer, which take opposite
     * visibilities.
     */
    private boolean onChangeViewmodelAreSelectedNotes(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelAreSelectedNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; bit 0x10 drives the inPersonCommunicationNoteType visibility.
     */
    private boolean onChangeViewmodelIsSelectedInPersonCommunication(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsSelectedInPersonCommunication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; bit 0x20 drives the multiplePhotoContainer visibility.
     */
    private boolean onChangeViewmodelShowMultiplePhoto(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowMultiplePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; bit 0x40 drives the textViewTitle text.
     */
    private boolean onChangeViewmodelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7; bit 0x80 drives the smsNoteType visibility.
     */
    private boolean onChangeViewmodelIsSelectedSMS(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsSelectedSMS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8; bit 0x100 drives only the enabled state of nextButton.
     */
    private boolean onChangeViewmodelIsButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9; bit 0x200 drives the text pushed into editTextComment.
     */
    private boolean onChangeViewmodelComment(androidx.lifecycle.LiveData<java.lang.String> ViewmodelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10; bit 0x400 drives the careConferenceNoteType visibility.
     */
    private boolean onChangeViewmodelIsSelectedCareConference(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsSelectedCareConference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11; bit 0x800 drives the progressBar visibility.
     */
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12; bit 0x1000 drives the eight views whose visibility depends on the edit-post flag.
     */
    private boolean onChangeViewmodelIsEditPost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsEditPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first reads values for each set bit into locals,
     * then writes to the views whose masks match. Worked example: the title LiveData emits and
     * onFieldChange sets 0x40; here 0x40 passes 0xbfff and only the 0xa040 test, so only the title
     * is reread and only textViewTitle.setText runs, while every other view keeps its state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while the views are being updated
        // sets fresh bits in mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0; a local whose read block is skipped keeps its
        // default but is never applied, because the write step for each view uses the same mask as
        // its read step.
        java.lang.String viewmodelButtonTextGetValue = null;
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelectedEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelectedPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelectedSMS = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowMultiplePhoto = null;
        int viewmodelShowMultiplePhotoViewGONEViewVISIBLE = 0;
        int viewmodelIsSelectedSMSViewGONEViewVISIBLE = 0;
        boolean viewmodelIsButtonEnabledSafeUnbox = false;
        java.lang.Boolean viewmodelShowMultiplePhotoGetValue = null;
        boolean viewmodelShowMultiplePhotoSafeUnbox = false;
        java.lang.String viewmodelCommentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelButtonText = null;
        int viewmodelIsSelectedCareConferenceViewGONEViewVISIBLE = 0;
        int viewmodelIsSelectedInPersonCommunicationViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsEditPost = null;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;
        boolean viewmodelIsLoadingSafeUnbox = false;
        boolean viewmodelIsEditPostSafeUnbox = false;
        int viewmodelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelComment = null;
        java.lang.Boolean viewmodelIsButtonEnabledGetValue = null;
        int viewmodelIsSelectedPhoneViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTitle = null;
        java.lang.Boolean viewmodelIsSelectedSMSGetValue = null;
        // The fragment and view model are read once into locals so the whole pass works against
        // one pair of objects even if a setter runs meanwhile.
        app.galretro.community.ui.note.subviews.notemain.NoteMainFragment fragment = mFragment;
        java.lang.Boolean viewmodelAreSelectedNotesGetValue = null;
        boolean viewmodelAreSelectedNotesSafeUnbox = false;
        boolean viewmodelIsSelectedSMSSafeUnbox = false;
        int viewmodelIsEditPostViewGONEViewVISIBLE = 0;
        int viewmodelIsEditPostViewINVISIBLEViewVISIBLE = 0;
        int viewmodelAreSelectedNotesViewGONEViewVISIBLE = 0;
        int viewmodelAreSelectedNotesViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean viewmodelIsSelectedInPersonCommunicationGetValue = null;
        boolean viewmodelIsSelectedInPersonCommunicationSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelectedCareConference = null;
        java.lang.Boolean viewmodelIsSelectedPhoneGetValue = null;
        app.galretro.community.ui.note.subviews.notemain.NoteMainViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelectedInPersonCommunication = null;
        boolean viewmodelIsSelectedPhoneSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelAreSelectedNotes = null;
        java.lang.Boolean viewmodelIsEditPostGetValue = null;
        java.lang.Boolean viewmodelIsSelectedEmailGetValue = null;
        java.lang.Boolean viewmodelIsSelectedCareConferenceGetValue = null;
        boolean viewmodelIsSelectedCareConferenceSafeUnbox = false;
        boolean viewmodelIsSelectedEmailSafeUnbox = false;
        int viewmodelIsSelectedEmailViewGONEViewVISIBLE = 0;
        OnClickListenerImpl fragmentOnPostButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener = null;
        OnTextChangedImpl fragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnClickListenerImpl2 fragmentOnCloseClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentAddNoteTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentAddPhotoAndroidViewViewOnClickListener = null;

        // 0xbfff is every tracked bit except 0x4000, so a pass caused only by a fragment change
        // skips all view-model reads.
        if ((dirtyFlags & 0xbfffL) != 0) {


            // 0xa001 is slot 0's bit plus the view-model and full-rebind bits; each block below
            // uses this pattern with its own slot bit.
            if ((dirtyFlags & 0xa001L) != 0) {
                    // With no view model the LiveData stays null, the registration below drops the
                    // old observer for slot 0, and the text resolves to null.
                    if (viewmodel != null) {
                        // read viewmodel.buttonText
                        viewmodelButtonText = viewmodel.getButtonText();
                    }
                    // Moves the observer for slot 0 onto this LiveData, replacing any observer on
                    // a previous one; with null it only unregisters. Later emissions reach
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewmodelButtonText);


                    // A LiveData that holds no value yet returns null here, so the button text is
                    // cleared rather than left stale.
                    if (viewmodelButtonText != null) {
                        // read viewmodel.buttonText.getValue()
                        viewmodelButtonTextGetValue = viewmodelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isSelectedEmail
                        viewmodelIsSelectedEmail = viewmodel.isSelectedEmail();
                    }
                    updateLiveDataRegistration(1, viewmodelIsSelectedEmail);


                    // safeUnbox below turns a missing or null value into false, so an unset email
                    // flag hides emailNoteType: true gives VISIBLE, false or null gives GONE.
                    if (viewmodelIsSelectedEmail != null) {
                        // read viewmodel.isSelectedEmail.getValue()
                        viewmodelIsSelectedEmailGetValue = viewmodelIsSelectedEmail.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedEmail.getValue())
                    viewmodelIsSelectedEmailSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectedEmailGetValue);
                // Records the branch taken in a bit above those kept in mDirtyFlags; the change
                // affects only the local snapshot, never the stored flags.
                if((dirtyFlags & 0xa002L) != 0) {
                    if(viewmodelIsSelectedEmailSafeUnbox) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedEmail.getValue())
                    viewmodelIsSelectedEmailViewGONEViewVISIBLE = ((!viewmodelIsSelectedEmailSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same read, register and unbox sequence for the phone flag in slot 2: true shows
            // phoneNoteType, false or null gives GONE.
            if ((dirtyFlags & 0xa004L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isSelectedPhone
                        viewmodelIsSelectedPhone = viewmodel.isSelectedPhone();
                    }
                    updateLiveDataRegistration(2, viewmodelIsSelectedPhone);


                    if (viewmodelIsSelectedPhone != null) {
                        // read viewmodel.isSelectedPhone.getValue()
                        viewmodelIsSelectedPhoneGetValue = viewmodelIsSelectedPhone.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedPhone.getValue())
                    viewmodelIsSelectedPhoneSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectedPhoneGetValue);
                if((dirtyFlags & 0xa004L) != 0) {
                    if(viewmodelIsSelectedPhoneSafeUnbox) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedPhone.getValue())
                    viewmodelIsSelectedPhoneViewGONEViewVISIBLE = ((!viewmodelIsSelectedPhoneSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The notes flag feeds two views with opposite results: true gives noteContainer GONE
            // and noteTypesContainer VISIBLE; false or null gives noteContainer VISIBLE and
            // noteTypesContainer INVISIBLE, so the latter keeps its space in the layout.
            if ((dirtyFlags & 0xa008L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.areSelectedNotes
                        viewmodelAreSelectedNotes = viewmodel.getAreSelectedNotes();
                    }
                    updateLiveDataRegistration(3, viewmodelAreSelectedNotes);


                    if (viewmodelAreSelectedNotes != null) {
                        // read viewmodel.areSelectedNotes.getValue()
                        viewmodelAreSelectedNotesGetValue = viewmodelAreSelectedNotes.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.areSelectedNotes.getValue())
                    viewmodelAreSelectedNotesSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAreSelectedNotesGetValue);
                // Two branch bits are recorded here because two different visibility values are
                // derived from the one flag.
                if((dirtyFlags & 0xa008L) != 0) {
                    if(viewmodelAreSelectedNotesSafeUnbox) {
                        dirtyFlags |= 0x20000L | 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L | 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.areSelectedNotes.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelAreSelectedNotesViewGONEViewVISIBLE = ((viewmodelAreSelectedNotesSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.areSelectedNotes.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewmodelAreSelectedNotesViewINVISIBLEViewVISIBLE = ((!viewmodelAreSelectedNotesSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Slot 4, the in-person communication flag: true shows its icon, false or null gives
            // GONE.
            if ((dirtyFlags & 0xa010L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isSelectedInPersonCommunication
                        viewmodelIsSelectedInPersonCommunication = viewmodel.isSelectedInPersonCommunication();
                    }
                    updateLiveDataRegistration(4, viewmodelIsSelectedInPersonCommunication);


                    if (viewmodelIsSelectedInPersonCommunication != null) {
                        // read viewmodel.isSelectedInPersonCommunication.getValue()
                        viewmodelIsSelectedInPersonCommunicationGetValue = viewmodelIsSelectedInPersonCommunication.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedInPersonCommunication.getValue())
                    viewmodelIsSelectedInPersonCommunicationSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectedInPersonCommunicationGetValue);
                if((dirtyFlags & 0xa010L) != 0) {
                    if(viewmodelIsSelectedInPersonCommunicationSafeUnbox) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedInPersonCommunication.getValue())
                    viewmodelIsSelectedInPersonCommunicationViewGONEViewVISIBLE = ((!viewmodelIsSelectedInPersonCommunicationSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 5: true shows multiplePhotoContainer, false or null removes it from the layout
            // with GONE.
            if ((dirtyFlags & 0xa020L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showMultiplePhoto
                        viewmodelShowMultiplePhoto = viewmodel.getShowMultiplePhoto();
                    }
                    updateLiveDataRegistration(5, viewmodelShowMultiplePhoto);


                    if (viewmodelShowMultiplePhoto != null) {
                        // read viewmodel.showMultiplePhoto.getValue()
                        viewmodelShowMultiplePhotoGetValue = viewmodelShowMultiplePhoto.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showMultiplePhoto.getValue())
                    viewmodelShowMultiplePhotoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowMultiplePhotoGetValue);
                if((dirtyFlags & 0xa020L) != 0) {
                    if(viewmodelShowMultiplePhotoSafeUnbox) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showMultiplePhoto.getValue())
                    viewmodelShowMultiplePhotoViewGONEViewVISIBLE = ((!viewmodelShowMultiplePhotoSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 6 holds a String, so there is no unboxing; a null view model or an unset value
            // leaves the title text null.
            if ((dirtyFlags & 0xa040L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateLiveDataRegistration(6, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            // Slot 7, the SMS flag: true shows smsNoteType, false or null gives GONE.
            if ((dirtyFlags & 0xa080L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isSelectedSMS
                        viewmodelIsSelectedSMS = viewmodel.isSelectedSMS();
                    }
                    updateLiveDataRegistration(7, viewmodelIsSelectedSMS);


                    if (viewmodelIsSelectedSMS != null) {
                        // read viewmodel.isSelectedSMS.getValue()
                        viewmodelIsSelectedSMSGetValue = viewmodelIsSelectedSMS.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedSMS.getValue())
                    viewmodelIsSelectedSMSSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectedSMSGetValue);
                if((dirtyFlags & 0xa080L) != 0) {
                    if(viewmodelIsSelectedSMSSafeUnbox) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedSMS.getValue())
                    viewmodelIsSelectedSMSViewGONEViewVISIBLE = ((!viewmodelIsSelectedSMSSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 8 maps straight to a boolean with no visibility branch; a null or unset value
            // leaves nextButton disabled.
            if ((dirtyFlags & 0xa100L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isButtonEnabled
                        viewmodelIsButtonEnabled = viewmodel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(8, viewmodelIsButtonEnabled);


                    if (viewmodelIsButtonEnabled != null) {
                        // read viewmodel.isButtonEnabled.getValue()
                        viewmodelIsButtonEnabledGetValue = viewmodelIsButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isButtonEnabled.getValue())
                    viewmodelIsButtonEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsButtonEnabledGetValue);
            }
            // Slot 9 reads the comment text to push into editTextComment. The binding passes no
            // inverse listener below, so it never writes the user's edits into this LiveData
            // itself; edits go only to the fragment's onCommentChanged.
            if ((dirtyFlags & 0xa200L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.comment
                        viewmodelComment = viewmodel.getComment();
                    }
                    updateLiveDataRegistration(9, viewmodelComment);


                    if (viewmodelComment != null) {
                        // read viewmodel.comment.getValue()
                        viewmodelCommentGetValue = viewmodelComment.getValue();
                    }
            }
            // Slot 10, the care conference flag: true shows careConferenceNoteType, false or null
            // gives GONE.
            if ((dirtyFlags & 0xa400L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isSelectedCareConference
                        viewmodelIsSelectedCareConference = viewmodel.isSelectedCareConference();
                    }
                    updateLiveDataRegistration(10, viewmodelIsSelectedCareConference);


                    if (viewmodelIsSelectedCareConference != null) {
                        // read viewmodel.isSelectedCareConference.getValue()
                        viewmodelIsSelectedCareConferenceGetValue = viewmodelIsSelectedCareConference.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedCareConference.getValue())
                    viewmodelIsSelectedCareConferenceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectedCareConferenceGetValue);
                if((dirtyFlags & 0xa400L) != 0) {
                    if(viewmodelIsSelectedCareConferenceSafeUnbox) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSelectedCareConference.getValue())
                    viewmodelIsSelectedCareConferenceViewGONEViewVISIBLE = ((!viewmodelIsSelectedCareConferenceSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 11, the loading flag: true shows progressBar, false or null gives INVISIBLE, so
            // the bar keeps its space in the layout while hidden.
            if ((dirtyFlags & 0xa800L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    updateLiveDataRegistration(11, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.getValue()
                        viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading.getValue())
                    viewmodelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
                if((dirtyFlags & 0xa800L) != 0) {
                    if(viewmodelIsLoadingSafeUnbox) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoading.getValue())
                    viewmodelIsLoadingViewINVISIBLEViewVISIBLE = ((!viewmodelIsLoadingSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Slot 12 uses mask 0xb000, its bit 0x1000 plus 0xa000. Edit-post true makes the three
            // arrows INVISIBLE and the photo icon, photo label, both dividers and shareSettings
            // GONE; false or null shows all eight.
            if ((dirtyFlags & 0xb000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isEditPost
                        viewmodelIsEditPost = viewmodel.isEditPost();
                    }
                    updateLiveDataRegistration(12, viewmodelIsEditPost);


                    if (viewmodelIsEditPost != null) {
                        // read viewmodel.isEditPost.getValue()
                        viewmodelIsEditPostGetValue = viewmodelIsEditPost.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEditPost.getValue())
                    viewmodelIsEditPostSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEditPostGetValue);
                if((dirtyFlags & 0xb000L) != 0) {
                    if(viewmodelIsEditPostSafeUnbox) {
                        dirtyFlags |= 0x80000L | 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L | 0x40000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEditPost.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewmodelIsEditPostViewINVISIBLEViewVISIBLE = (viewmodelIsEditPostSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEditPost.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelIsEditPostViewGONEViewVISIBLE = (viewmodelIsEditPostSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Runs on a full rebind or a fragment change; 0xc000 does not contain the view-model bit,
        // so swapping only the view model leaves the listeners as they are.
        if ((dirtyFlags & 0xc000L) != 0) {



                // With a null fragment every listener local stays null, and the write step below
                // clears the handlers from the views.
                if (fragment != null) {
                    // read (fragment::onPostButton)
                    if (mFragmentOnPostButtonAndroidViewViewOnClickListener == null) {
                        // Created once and kept for the life of the binding; later passes only
                        // call setValue on it.
                        mFragmentOnPostButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue stores the fragment and returns the same object, or null if the
                    // fragment is null, so the result can go straight to setOnClickListener.
                    fragmentOnPostButtonAndroidViewViewOnClickListener = mFragmentOnPostButtonAndroidViewViewOnClickListener.setValue(fragment);
                    // read (fragment::goToShareSettingsFragment)
                    if (mFragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener == null) {
                        mFragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener = mFragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener.setValue(fragment);
                    // read (fragment::onCommentChanged)
                    if (mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    fragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mFragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(fragment);
                    // read (fragment::onCloseClicked)
                    if (mFragmentOnCloseClickedAndroidViewViewOnClickListener == null) {
                        mFragmentOnCloseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    fragmentOnCloseClickedAndroidViewViewOnClickListener = mFragmentOnCloseClickedAndroidViewViewOnClickListener.setValue(fragment);
                    // read (fragment::addNoteType)
                    if (mFragmentAddNoteTypeAndroidViewViewOnClickListener == null) {
                        mFragmentAddNoteTypeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    fragmentAddNoteTypeAndroidViewViewOnClickListener = mFragmentAddNoteTypeAndroidViewViewOnClickListener.setValue(fragment);
                    // read (fragment::addPhoto)
                    if (mFragmentAddPhotoAndroidViewViewOnClickListener == null) {
                        mFragmentAddPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    fragmentAddPhotoAndroidViewViewOnClickListener = mFragmentAddPhotoAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // Write phase: each view is touched only when its read block ran, under the same mask, so
        // the locals it uses hold fresh values.
        if ((dirtyFlags & 0xa400L) != 0) {

            this.careConferenceNoteType.setVisibility(viewmodelIsSelectedCareConferenceViewGONEViewVISIBLE);
        }
        // Listener wiring for every clickable view; several views share one listener, so tapping
        // any of them reaches the same fragment method.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.closeButton.setOnClickListener(fragmentOnCloseClickedAndroidViewViewOnClickListener);
            // Installs a text watcher whose only callback is onTextChanged, forwarding to the
            // fragment; the before, after and inverse callbacks are null. With a null fragment all
            // four are null, which leaves no watcher on the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnCommentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.imageViewNote.setOnClickListener(fragmentAddNoteTypeAndroidViewViewOnClickListener);
            this.imageViewNoteArrow.setOnClickListener(fragmentAddNoteTypeAndroidViewViewOnClickListener);
            this.imageViewNoteType.setOnClickListener(fragmentAddNoteTypeAndroidViewViewOnClickListener);
            this.imageViewNoteTypeArrow.setOnClickListener(fragmentAddNoteTypeAndroidViewViewOnClickListener);
            // The pencil icon shares the addPhoto listener with the photo icon, the photo arrow
            // and the photo label.
            this.imageViewPencil.setOnClickListener(fragmentAddPhotoAndroidViewViewOnClickListener);
            this.imageViewPhoto.setOnClickListener(fragmentAddPhotoAndroidViewViewOnClickListener);
            this.imageViewPhotoArrow.setOnClickListener(fragmentAddPhotoAndroidViewViewOnClickListener);
            // The provider arrow and textViewShare both open the share settings through
            // goToShareSettingsFragment.
            this.imageViewProviderArrow.setOnClickListener(fragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener);
            // nextButton is the only view calling onPostButton; its enabled state and text come
            // from slots 8 and 0.
            this.nextButton.setOnClickListener(fragmentOnPostButtonAndroidViewViewOnClickListener);
            this.noteTypesIconsContainer.setOnClickListener(fragmentAddNoteTypeAndroidViewViewOnClickListener);
            this.textViewNote.setOnClickListener(fragmentAddNoteTypeAndroidViewViewOnClickListener);
            this.textViewNoteType.setOnClickListener(fragmentAddNoteTypeAndroidViewViewOnClickListener);
            this.textViewPhoto.setOnClickListener(fragmentAddPhotoAndroidViewViewOnClickListener);
            this.textViewShare.setOnClickListener(fragmentGoToShareSettingsFragmentAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText skips the write when the content is unchanged, so
        // rebinding the same comment does not reset the field while the user is typing.
        if ((dirtyFlags & 0xa200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextComment, viewmodelCommentGetValue);
        }
        if ((dirtyFlags & 0xa002L) != 0) {

            this.emailNoteType.setVisibility(viewmodelIsSelectedEmailViewGONEViewVISIBLE);
        }
        // Eight views follow the edit-post flag: the arrows use INVISIBLE and keep their space,
        // while the photo and share views use GONE and collapse.
        if ((dirtyFlags & 0xb000L) != 0) {

            this.imageViewNoteArrow.setVisibility(viewmodelIsEditPostViewINVISIBLEViewVISIBLE);
            this.imageViewNoteTypeArrow.setVisibility(viewmodelIsEditPostViewINVISIBLEViewVISIBLE);
            this.imageViewPhoto.setVisibility(viewmodelIsEditPostViewGONEViewVISIBLE);
            this.imageViewPhotoArrow.setVisibility(viewmodelIsEditPostViewINVISIBLEViewVISIBLE);
            this.photoDivider.setVisibility(viewmodelIsEditPostViewGONEViewVISIBLE);
            this.shareDivider.setVisibility(viewmodelIsEditPostViewGONEViewVISIBLE);
            this.shareSettings.setVisibility(viewmodelIsEditPostViewGONEViewVISIBLE);
            this.textViewPhoto.setVisibility(viewmodelIsEditPostViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa010L) != 0) {

            this.inPersonCommunicationNoteType.setVisibility(viewmodelIsSelectedInPersonCommunicationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa020L) != 0) {

            this.multiplePhotoContainer.setVisibility(viewmodelShowMultiplePhotoViewGONEViewVISIBLE);
        }
        // Enabled state comes from slot 8 alone; slots 0 and 8 are separate, so the button text
        // can change without touching its enabled state.
        if ((dirtyFlags & 0xa100L) != 0) {

            this.nextButton.setEnabled(viewmodelIsButtonEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewmodelButtonTextGetValue);
        }
        // Both containers update in the same block from slot 3, so one always shows while the
        // other hides.
        if ((dirtyFlags & 0xa008L) != 0) {

            this.noteContainer.setVisibility(viewmodelAreSelectedNotesViewGONEViewVISIBLE);
            this.noteTypesContainer.setVisibility(viewmodelAreSelectedNotesViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa004L) != 0) {

            this.phoneNoteType.setVisibility(viewmodelIsSelectedPhoneViewGONEViewVISIBLE);
        }
        // INVISIBLE when not loading keeps the bar's space, so surrounding views do not shift when
        // loading starts or stops.
        if ((dirtyFlags & 0xa800L) != 0) {

            this.progressBar.setVisibility(viewmodelIsLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa080L) != 0) {

            this.smsNoteType.setVisibility(viewmodelIsSelectedSMSViewGONEViewVISIBLE);
        }
        // Title text from slot 6; a null value clears it.
        if ((dirtyFlags & 0xa040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewmodelTitleGetValue);
        }
    }
    // callback impls
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment currently bound; replaced in place by setValue on each pass in which the
         * fragment mask matches.
         */
        private app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value;
        /**
         * Returns null instead of this for a null fragment, so a caller never installs an adapter
         * with nothing to forward to.
         */
        public OnTextChangedImpl setValue(app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s1, int start, int before, int count) {
            // Forwards every text change in editTextComment with the same start, before and count
            // values the text watcher received.
            this.value.onCommentChanged(s1, start, before, count); 
        }
    }
    /**
     * Click adapter for addPhoto, shared by the pencil icon, the photo icon, the photo arrow and
     * the photo label.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value;
        public OnClickListenerImpl4 setValue(app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through, so the fragment receives which of the shared
            // views was tapped.
            this.value.addPhoto(arg0); 
        }
    }
    /**
     * Click adapter for goToShareSettingsFragment, shared by imageViewProviderArrow and
     * textViewShare.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value;
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToShareSettingsFragment(arg0); 
        }
    }
    /**
     * Click adapter for onCloseClicked, used only by closeButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value;
        public OnClickListenerImpl2 setValue(app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClicked(arg0); 
        }
    }
    /**
     * Click adapter for addNoteType, shared by seven views: the note and note-type icons and their
     * arrows, their two labels, and noteTypesIconsContainer.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value;
        public OnClickListenerImpl3 setValue(app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addNoteType(arg0); 
        }
    }
    /**
     * Click adapter for onPostButton, used only by nextButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value;
        public OnClickListenerImpl setValue(app.galretro.community.ui.note.subviews.notemain.NoteMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPostButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
