/*
 * Binds the edit-profile layout to an EditProfileFragment and an EditProfileViewModel. The
 * fragment supplies the click and text-change handlers. The view model supplies eight LiveData
 * values that fill the text fields, the photo and the phone picker, and that drive the error
 * labels, the progress bar and the save button. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock, recomputes just the outputs whose bits are set and writes them to the views. Bits 0x1 to
 * 0x80 stand for the eight LiveData slots in order, 0x100 for the fragment, 0x200 for the view
 * model and 0x400 for a full invalidation; higher bits live only inside one executeBindings pass
 * and record which branch of the save and error logic was taken.
 */
package app.galretro.community.databinding;

import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.galretro.community.R;
import app.galretro.community.ui.base.uploadimage.UploadImageViewModelKt;
import app.galretro.community.ui.editprofile.EditProfileFragment;
import app.galretro.community.ui.editprofile.EditProfileViewModel;
import app.galretro.community.ui.editprofile.EditProfileViewModelKt;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hbb20.CountryCodePicker;

import java.util.regex.Matcher;

public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have an id but no binding expression; the number is their slot in the
        // array built by mapBindings, which the constructor reads back as bindings[14] and
        // bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 14);
        sViewsWithIds.put(R.id.scrollContainer, 15);
    }
    /**
     * Views written by executeBindings but held privately here rather than in the superclass
     * fields: the photo button gets a click listener, and the two error labels get their
     * visibility.
     */
    @NonNull
    private final ImageButton editPhotoButton;
    @NonNull
    private final TextView nameError;
    @NonNull
    private final TextView phoneError;
    /**
     * Listener stubs are created on first need and re-pointed at the current fragment on each
     * rebind, so a view keeps the same listener object as long as a fragment is set.
     */
    @Nullable
    private OnClickListenerImpl2 mBackClickListener;
    @Nullable
    private OnTextChangedImpl1 mEmailTextChangedListener;
    @Nullable
    private OnTextChangedImpl3 mNameTextChangedListener;
    @Nullable
    private OnClickListenerImpl1 mEditPhotoClickListener;
    @Nullable
    private OnTextChangedImpl mPhoneTextChangedListener;
    @Nullable
    private OnTextChangedImpl2 mTitleTextChangedListener;
    @Nullable
    private OnClickListenerImpl mSaveClickListener;

    /**
     * Every bit starts set, so a binding is already pending at construction; the constructor's
     * invalidateAll then replaces this value with 0x400.
     */
    private long mDirtyFlags = -1L;

    public EditProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 16 slots, one per bound or
        // id-mapped view, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observed LiveData slots, matching local field ids 0 to
        // 7 in onFieldChange; each cast relies on the slot order mapBindings produced for this
        // layout.
        super(bindingComponent, root, 8
            , (ImageButton) bindings[1]
            , (Button) bindings[2]
            , (CountryCodePicker) bindings[8]
            , (SimpleDraweeView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (EditText) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[12]
            , (ProgressBar) bindings[13]
            , (ScrollView) bindings[15]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[14]
        );
        // The tags only served to locate views during mapBindings, so each is reset to null once
        // the view is held in its field.
        this.buttonBack.setTag(null);
        this.buttonSave.setTag(null);
        this.countryCodePicker.setTag(null);
        this.draweeViewLovedOnePhoto.setTag(null);
        this.editProfileCoordinatorLayout.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextName.setTag(null);
        this.editTextPhone.setTag(null);
        this.editTextTitle.setTag(null);
        this.editPhotoButton = (ImageButton) bindings[4];
        this.editPhotoButton.setTag(null);
        this.nameError = (TextView) bindings[6];
        this.nameError.setTag(null);
        this.phoneError = (TextView) bindings[9];
        this.phoneError.setTag(null);
        this.progressBar.setTag(null);
        this.textViewEmailError.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Schedules the first full bind; without it, no view would show view-model data until some
        // variable or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x400 is part of every mask executeBindings
            // tests, so on its own it forces every branch to run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the 0x400 of a full invalidation, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false, so the caller can tell that the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setFragment((EditProfileFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable EditProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x100 is in mask 0x500 but not in 0x6ff, so a new fragment rewires only the
            // handlers on the next pass and does not re-read view-model values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable EditProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x200 is in 0x6ff and every sub-mask, so a new view model causes all eight
            // LiveData values to be re-read and re-registered; it is not in 0x500, so the handlers
            // stay as they are.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 email, 1 photo, 2
        // title, 3 phone without code, 4 phone, 5 phone validity, 6 loading, 7 name. Each handler
        // sets bit 1 << slot, for example slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPhoto((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPhoneWithoutCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsPhoneNumberValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        // Only fieldId 0, the notice that the whole LiveData value changed, counts; returning true
        // tells the caller to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoto(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPhoto, int fieldId) {
        // Bit 0x2 reaches only mask 0x602, so a photo change reloads the image and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        // Bit 0x4 reaches only mask 0x604, which rewrites the title field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneWithoutCode(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPhoneWithoutCode, int fieldId) {
        // Bit 0x8 falls in 0x6a9 and 0x628, because whether the local number is empty decides if
        // phone validity is consulted at all.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPhone, int fieldId) {
        // Bit 0x10 feeds only the country code picker through 0x610; the save logic reads the
        // phone-without-code value instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPhoneNumberValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsPhoneNumberValid, int fieldId) {
        // Bit 0x20 is only in 0x6a9 and 0x628, so a new validity value updates the save button and
        // the phone error but no field text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        // Bit 0x40 reaches only the progress-bar branch under mask 0x640.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelName, int fieldId) {
        // Bit 0x80 is in 0x680 for the name text and its error, and in 0x6a9 because the name also
        // decides whether saving is allowed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass works on a single fragment
        // and view model even if a setter runs meanwhile.
        EditProfileFragment fragment = mFragment;
        EditProfileViewModel viewmodel = mViewmodel;
        OnTextChangedImpl phoneTextChangedListener;
        OnClickListenerImpl saveClickListener;
        OnClickListenerImpl1 editPhotoClickListener;
        OnTextChangedImpl1 emailTextChangedListener;
        OnTextChangedImpl2 titleTextChangedListener;
        OnClickListenerImpl2 backClickListener;
        OnTextChangedImpl3 nameTextChangedListener;

        // Listeners depend only on the fragment or a full invalidation. With a null fragment every
        // listener is null, and the setters further down clear the views' handlers. Otherwise the
        // cached stubs are reused: after setFragment(f2), buttonSave keeps the same stub, which
        // now calls f2.
        if ((dirtyFlags & 0x500L) != 0 && fragment != null) {
            phoneTextChangedListener = (((mPhoneTextChangedListener == null) ? (mPhoneTextChangedListener = new OnTextChangedImpl()) : mPhoneTextChangedListener).setValue(fragment));
            saveClickListener = (((mSaveClickListener == null) ? (mSaveClickListener = new OnClickListenerImpl()) : mSaveClickListener).setValue(fragment));
            editPhotoClickListener = (((mEditPhotoClickListener == null) ? (mEditPhotoClickListener = new OnClickListenerImpl1()) : mEditPhotoClickListener).setValue(fragment));
            emailTextChangedListener = (((mEmailTextChangedListener == null) ? (mEmailTextChangedListener = new OnTextChangedImpl1()) : mEmailTextChangedListener).setValue(fragment));
            titleTextChangedListener = (((mTitleTextChangedListener == null) ? (mTitleTextChangedListener = new OnTextChangedImpl2()) : mTitleTextChangedListener).setValue(fragment));
            backClickListener = (((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl2()) : mBackClickListener).setValue(fragment));
            nameTextChangedListener = (((mNameTextChangedListener == null) ? (mNameTextChangedListener = new OnTextChangedImpl3()) : mNameTextChangedListener).setValue(fragment));
        } else {
            nameTextChangedListener = null;
            phoneTextChangedListener = null;
            saveClickListener = null;
            editPhotoClickListener = null;
            emailTextChangedListener = null;
            titleTextChangedListener = null;
            backClickListener = null;
        }

        // These defaults are kept when a branch is skipped. A default of 0 equals View.VISIBLE,
        // but each value reaches its view only when its own branch ran.
        int progressBarVisibility = 0;
        boolean emailEmpty = false;
        boolean phoneWithoutCodeEmpty = false;
        String photoValue = null;
        String titleValue = null;
        LiveData<String> viewmodelEmail = null;
        String phoneValue = null;
        String emailErrorText = null;
        int nameErrorVisibility = 0;
        LiveData<String> viewmodelName = null;
        String nameValue = null;
        String emailValue = null;

        // 0x6ff covers every LiveData bit plus the view-model and full-invalidation bits, so this
        // block is skipped when only the fragment changed.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewmodel != null) {
                    viewmodelEmail = viewmodel.getEmail();
                }
                // Registering slot 0 is what routes later email changes to onChangeViewmodelEmail
                // and bit 0x1.
                updateLiveDataRegistration(0, viewmodelEmail);
                if (viewmodelEmail != null) {
                    emailValue = viewmodelEmail.getValue();
                }
                // A null LiveData or a null value counts as empty, the same as the empty string.
                emailEmpty = TextUtils.isEmpty(emailValue);
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (emailEmpty) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // This records the email branch for later steps: a non-empty value sets 0x80000,
                // which triggers the EMAIL_ADDRESS match below, while an empty value sets other
                // bits and skips the match.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (emailEmpty) {
                        dirtyFlags |= 0x40000L | 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    }
                }
                // The error text depends only on emptiness: an empty value gives required_field,
                // and any other value gives invalid_email, whether or not the label is then shown.
                emailErrorText = textViewEmailError.getResources().getString(emailEmpty ? R.string.required_field : R.string.invalid_email);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<String> viewmodelPhoto = null;
                if (viewmodel != null) {
                    viewmodelPhoto = viewmodel.getPhoto();
                }
                updateLiveDataRegistration(1, viewmodelPhoto);
                if (viewmodelPhoto != null) {
                    photoValue = viewmodelPhoto.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<String> viewmodelTitle = null;
                if (viewmodel != null) {
                    viewmodelTitle = viewmodel.getTitle();
                }
                updateLiveDataRegistration(2, viewmodelTitle);
                if (viewmodelTitle != null) {
                    titleValue = viewmodelTitle.getValue();
                }
            }
            // 0x6a9 gathers every input of the save decision (email, phone without code, phone
            // validity and name) plus view-model and full changes. A non-empty local number sets
            // 0x20000000 so that validity is read below; an empty one sets 0x40000000 and skips
            // that read.
            if ((dirtyFlags & 0x6a9L) != 0) {
                LiveData<String> viewmodelPhoneWithoutCode = null;
                if (viewmodel != null) {
                    viewmodelPhoneWithoutCode = viewmodel.getPhoneWithoutCode();
                }
                updateLiveDataRegistration(3, viewmodelPhoneWithoutCode);
                phoneWithoutCodeEmpty = TextUtils.isEmpty(viewmodelPhoneWithoutCode != null ? viewmodelPhoneWithoutCode.getValue() : null);
                if (phoneWithoutCodeEmpty) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // The full phone number only goes to the country code picker and plays no part in
            // validation here.
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<String> viewmodelPhone = null;
                if (viewmodel != null) {
                    viewmodelPhone = viewmodel.getPhone();
                }
                updateLiveDataRegistration(4, viewmodelPhone);
                if (viewmodelPhone != null) {
                    phoneValue = viewmodelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> viewmodelIsLoading = null;
                if (viewmodel != null) {
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(6, viewmodelIsLoading);
                // safeUnbox turns a null Boolean into false, so an unset loading value hides the
                // bar.
                boolean loading = ViewDataBinding.safeUnbox(viewmodelIsLoading != null ? viewmodelIsLoading.getValue() : null);
                dirtyFlags |= loading ? 0x10000000L : 0x8000000L;
                // INVISIBLE rather than GONE keeps the space the bar takes in the layout.
                progressBarVisibility = loading ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewmodel != null) {
                    viewmodelName = viewmodel.getName();
                }
                updateLiveDataRegistration(7, viewmodelName);
                if (viewmodelName != null) {
                    nameValue = viewmodelName.getValue();
                }
                boolean nameEmpty = TextUtils.isEmpty(nameValue);
                dirtyFlags |= nameEmpty ? 0x1000000L : 0x800000L;
                // An empty or null name shows the name error; once a name is filled in, GONE
                // removes the label from the layout.
                nameErrorVisibility = nameEmpty ? View.VISIBLE : View.GONE;
            }
        }

        boolean phoneAcceptable = false;
        // Phone validity is read and observed only when the local number is non-empty; otherwise
        // phoneAcceptable keeps its default of false until the empty case below sets it.
        if ((dirtyFlags & 0x20000000L) != 0) {
            LiveData<Boolean> viewmodelIsPhoneNumberValid = null;
            if (viewmodel != null) {
                viewmodelIsPhoneNumberValid = viewmodel.isPhoneNumberValid();
            }
            updateLiveDataRegistration(5, viewmodelIsPhoneNumberValid);
            phoneAcceptable = ViewDataBinding.safeUnbox(viewmodelIsPhoneNumberValid != null ? viewmodelIsPhoneNumberValid.getValue() : null);
        }
        int phoneErrorVisibility = 0;
        // This runs whenever any save input changed. Example: a number of "" makes phoneAcceptable
        // true; a number of "555" with isPhoneNumberValid false leaves it false.
        if ((dirtyFlags & 0x6a9L) != 0) {
            // an empty phone number is not reported as invalid
            if (phoneWithoutCodeEmpty) {
                phoneAcceptable = true;
            }
            if ((dirtyFlags & 0x628L) != 0) {
                dirtyFlags |= phoneAcceptable ? 0x10000L : 0x8000L;
            }
            if (phoneAcceptable) {
                // 0x400000 is the only way into the name check below, so an unacceptable phone
                // skips that check and leaves canSave false.
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            // phoneErrorVisibility starts at 0 (View.VISIBLE), so the phone error stays shown
            // unless the number is acceptable; "555" with validity false keeps it visible.
            if ((dirtyFlags & 0x628L) != 0 && phoneAcceptable) {
                phoneErrorVisibility = View.GONE;
            }
        } else {
            // When no save input changed, the value computed above is discarded.
            phoneAcceptable = false;
        }

        // name must be filled in once the phone number is acceptable
        boolean canSave = false;
        // The name is read and registered again here because this step can run from the phone path
        // while the 0x680 branch did not, for example when only the email bit 0x1 was set.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewmodel != null) {
                viewmodelName = viewmodel.getName();
            }
            updateLiveDataRegistration(7, viewmodelName);
            if (viewmodelName != null) {
                nameValue = viewmodelName.getValue();
            }
            boolean nameEmpty = TextUtils.isEmpty(nameValue);
            if ((dirtyFlags & 0x680L) != 0) {
                dirtyFlags |= nameEmpty ? 0x1000000L : 0x800000L;
            }
            canSave = !nameEmpty;
        }
        // Saving needs both an acceptable phone and a non-empty name. A true canSave sets 0x4000,
        // which is the only trigger for re-reading the email below.
        if ((dirtyFlags & 0x6a9L) != 0) {
            if (!phoneAcceptable) {
                canSave = false;
            }
            if (canSave) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        } else {
            canSave = false;
        }

        int emailErrorVisibility = 0;
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<String> emailData = viewmodel != null ? viewmodel.getEmail() : viewmodelEmail;
            updateLiveDataRegistration(0, emailData);
            if (emailData != null) {
                emailValue = emailData.getValue();
            }
            // Emptiness is derived again from the fresh read, so the branch bits agree with the
            // value the pattern check will use.
            emailEmpty = TextUtils.isEmpty(emailValue);
            if (emailEmpty) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (emailEmpty) {
                    dirtyFlags |= 0x40000L | 0x100000L;
                }
                else {
                    dirtyFlags |= 0x20000L | 0x80000L;
                }
            }
        }
        boolean emailMatches = false;
        boolean emailErrorShown = false;
        // 0x80000 comes from the display path and 0x800 from the save path; both are set only
        // after a non-empty email read.
        if ((dirtyFlags & 0x80800L) != 0) {
            Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(emailValue);
            if (matcher != null) {
                emailMatches = matcher.matches();
            }
            // A mismatch counts as a shown error only when it came through the display path that
            // set 0x80000.
            emailErrorShown = (dirtyFlags & 0x80000L) != 0 ? !emailMatches : false;
        }
        // When saving is otherwise allowed, an empty email counts as matching, so an empty email
        // on its own does not disable the save button; without 0x4000, canSave is already false.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (emailEmpty) {
                emailMatches = true;
            }
        } else {
            emailMatches = false;
        }
        // An empty email is always flagged, which together with the text chosen earlier shows
        // required_field. "abc" fails EMAIL_ADDRESS and shows invalid_email, while a matching
        // value gets GONE.
        if ((dirtyFlags & 0x601L) != 0) {
            if (emailEmpty) {
                emailErrorShown = true;
            }
            dirtyFlags |= emailErrorShown ? 0x4000000L : 0x2000000L;
            emailErrorVisibility = emailErrorShown ? View.VISIBLE : View.GONE;
        }
        // Worked case: name "A", number "", email "" gives an acceptable phone, canSave true and
        // an empty email counted as matching, so saving is enabled while the email label shows
        // required_field. With number "555" and validity false, canSave is false and saving is
        // disabled.
        long saveFlags = dirtyFlags & 0x6a9L;
        boolean saveEnabled = saveFlags != 0 && canSave ? emailMatches : false;

        // Handlers are rewired only on fragment or full changes; each text watcher is given only
        // the on-changed callback, with the before, after and inverse slots left null.
        if ((dirtyFlags & 0x500L) != 0) {
            this.buttonBack.setOnClickListener(backClickListener);
            this.buttonSave.setOnClickListener(saveClickListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (TextViewBindingAdapter.BeforeTextChanged) null, emailTextChangedListener, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.editTextName, (TextViewBindingAdapter.BeforeTextChanged) null, nameTextChangedListener, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (TextViewBindingAdapter.BeforeTextChanged) null, phoneTextChangedListener, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.editTextTitle, (TextViewBindingAdapter.BeforeTextChanged) null, titleTextChangedListener, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            this.editPhotoButton.setOnClickListener(editPhotoClickListener);
        }
        // saveFlags uses the same mask as the save logic, so the button state is written only in a
        // pass that computed canSave.
        if (saveFlags != 0) {
            this.buttonSave.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // setFullNumber receives the phone value as read, which is null when the view model or
            // its value is absent.
            EditProfileViewModelKt.setFullNumber(this.countryCodePicker, phoneValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // loadImage likewise receives the photo string as read, including null.
            UploadImageViewModelKt.loadImage(this.draweeViewLovedOnePhoto, photoValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so echoing the user's own typing back does not reset the cursor.
            TextViewBindingAdapter.setText(this.editTextEmail, emailValue);
            TextViewBindingAdapter.setText(this.textViewEmailError, emailErrorText);
            this.textViewEmailError.setVisibility(emailErrorVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.editTextName, nameValue);
            this.nameError.setVisibility(nameErrorVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.editTextTitle, titleValue);
        }
        // The mask matches the branch that computed phoneErrorVisibility, so the label is never
        // written with a stale default.
        if ((dirtyFlags & 0x628L) != 0) {
            this.phoneError.setVisibility(phoneErrorVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The progress bar is written only under the same mask that computed
            // progressBarVisibility.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{ 
        /**
         * Each stub holds the fragment it forwards to. setValue returns null for a null fragment,
         * so the view receives null rather than a stub with nothing to call.
         */
        private app.galretro.community.ui.editprofile.EditProfileFragment value; 
        public OnTextChangedImpl3 setValue(app.galretro.community.ui.editprofile.EditProfileFragment value) {
                this.value = value;
                return (value == null) ? null : this; } 
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            // The text-change arguments pass through unchanged to onNameChanged.
            this.value.onNameChanged( p0,  p1,  p2,  p3); 
        }
    }
    /**
     * Forwards back-button clicks to the fragment, along with the clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{ 
        private app.galretro.community.ui.editprofile.EditProfileFragment value; 
        public OnClickListenerImpl2 setValue(app.galretro.community.ui.editprofile.EditProfileFragment value) {
                this.value = value;
                return (value == null) ? null : this; } 
        @Override
        public void onClick(android.view.View p0) {
            this.value.onBackClicked( p0); 
        }
    }
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{ 
        private app.galretro.community.ui.editprofile.EditProfileFragment value; 
        public OnTextChangedImpl2 setValue(app.galretro.community.ui.editprofile.EditProfileFragment value) {
                this.value = value;
                return (value == null) ? null : this; } 
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            // Title edits go to onTitleChanged with the watcher's arguments unchanged.
            this.value.onTitleChanged( p0,  p1,  p2,  p3); 
        }
    }
    /**
     * Forwards clicks on the photo button, which is held privately in this class, to
     * onEditPhotoClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{ 
        private app.galretro.community.ui.editprofile.EditProfileFragment value; 
        public OnClickListenerImpl1 setValue(app.galretro.community.ui.editprofile.EditProfileFragment value) {
                this.value = value;
                return (value == null) ? null : this; } 
        @Override
        public void onClick(android.view.View p0) {
            this.value.onEditPhotoClicked( p0); 
        }
    }
    /**
     * Forwards save clicks to the fragment; the button is enabled only when the save logic in
     * executeBindings allows it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{ 
        private app.galretro.community.ui.editprofile.EditProfileFragment value; 
        public OnClickListenerImpl setValue(app.galretro.community.ui.editprofile.EditProfileFragment value) {
                this.value = value;
                return (value == null) ? null : this; } 
        @Override
        public void onClick(android.view.View p0) {
            this.value.onSaveClicked( p0); 
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{ 
        private app.galretro.community.ui.editprofile.EditProfileFragment value; 
        public OnTextChangedImpl setValue(app.galretro.community.ui.editprofile.EditProfileFragment value) {
                this.value = value;
                return (value == null) ? null : this; } 
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            // Phone edits from the text field go to onPhoneChanged; the country code picker itself
            // is filled only from the view model.
            this.value.onPhoneChanged( p0,  p1,  p2,  p3); 
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{ 
        private app.galretro.community.ui.editprofile.EditProfileFragment value; 
        public OnTextChangedImpl1 setValue(app.galretro.community.ui.editprofile.EditProfileFragment value) {
                this.value = value;
                return (value == null) ? null : this; } 
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            // Email edits go to onEmailChanged, which is separate from the email display and
            // validation path in executeBindings.
            this.value.onEmailChanged( p0,  p1,  p2,  p3); 
        }
    }
}
