/*
 * Binds the chat screen's views to a ChatFragment and a ChatViewModel. Setters and LiveData change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and pushes only the affected values into the views. The fragment
 * supplies the click and text-change handlers, wrapped in small reusable listener objects that
 * forward to it. The view model supplies three LiveData values (message text, title name, sending
 * state), observed through registration slots 0, 1 and 2. invalidateAll runs once from the
 * constructor so the first pass writes every view.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galretro.community.R;
import app.galretro.community.ui.chat.subviews.chat.ChatFragment;
import app.galretro.community.ui.chat.subviews.chat.ChatViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Concrete binding whose views are looked up once, by index, in the constructor; in mDirtyFlags,
 * bits 0x1 to 0x4 track LiveData contents, 0x8 and 0x10 the two variables, and 0x20 a full
 * refresh.
 */
public class ChatFragmentBindingImpl extends ChatFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to that view's slot in the bindings array (slots 7 to 13), for views that
        // have an id but receive no bound values; slots 0 to 6 hold the root and the views the
        // bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 7);
        sViewsWithIds.put(2131362658, 8);
        sViewsWithIds.put(2131362223, 9);
        sViewsWithIds.put(R.id.shadow, 10);
        sViewsWithIds.put(2131362911, 11);
        sViewsWithIds.put(2131362499, 12);
        sViewsWithIds.put(R.id.footerContainer, 13);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnAttachClickedAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one instance, created the first time it is needed in
     * executeBindings and pointed at the current fragment on later passes.
     */
    private OnClickListenerImpl1 mFragmentOnSendMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnBackClickedAndroidViewViewOnClickListener;
    private OnTextChangedImpl mFragmentOnMessageChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * The 14 passed to mapBindings is the size of the bindings array, one slot for each index 0 to
     * 13 used in the constructor below.
     */
    public ChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching LiveData registration slots 0,
        // 1 and 2 used in executeBindings and onFieldChange; each cast takes the view found at
        // that slot.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[9]
            , (EditText) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[12]
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[6]
            , (ImageButton) bindings[5]
            , (View) bindings[10]
            , (SwipeRefreshLayout) bindings[11]
            , (TextView) bindings[2]
            );
        // Clears the tags that were used to find these views, and setRootTag then stores this
        // binding on the root view so the binding can be recovered from it.
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.editTextMessage.setTag(null);
        this.plusButton.setTag(null);
        this.progressBar.setTag(null);
        this.sendButton.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 0x20, which is part of every mask tested in
        // executeBindings, so the first pass writes listeners, text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x20 alone already selects every block
                // and earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that setters or LiveData callbacks
            // added since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the fragment and 3 the view model; any other id returns false and
        // changes nothing, while an object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((ChatFragment) variable);
        }
        else if (3 == variableId) {
            setViewmodel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ChatFragment Fragment) {
        // The field is written before the bit is set, so the pass that the bit triggers sees the
        // new fragment; bit 0x8 only reaches the listener block (mask 0x28).
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable ChatViewModel Viewmodel) {
        // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model makes all three
        // LiveData values be re-read and re-registered.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 message, 1 name, 2
        // isSendingMessage); returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMessage((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelName((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsSendingMessage((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMessage(LiveData<String> Viewmodel_message, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, marks bit 0x1; any other id
        // returns false. The two handlers below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(LiveData<String> Viewmodel_name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSendingMessage(LiveData<Boolean> Viewmodel_isSendingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock the setters use, so a bit set
            // during this pass survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelMessageGetValue = null;
        String viewmodelNameGetValue = null;
        ChatFragment fragment = mFragment;
        LiveData<String> viewmodelName = null;
        ChatViewModel viewmodel = mViewmodel;
        LiveData<Boolean> viewmodelIsSendingMessage = null;
        Boolean viewmodelIsSendingMessageGetValue = null;
        boolean viewmodelIsSendingMessageGetValueUnboxed = false;
        LiveData<String> viewmodelMessage = null;
        OnTextChangedImpl fragmentOnMessageChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        View.OnClickListener fragmentOnAttachClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentOnSendMessageAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentOnBackClickedAndroidViewViewOnClickListener = null;
        int viewmodelIsSendingMessageViewINVISIBLEViewVISIBLE = 0;
        int viewmodelIsSendingMessageViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x28 means fragment (0x8) or full refresh (0x20); when the fragment is null, the
        // four listener locals stay null and the views below have their handlers cleared.
        if ((dirtyFlags & 0x28L) != 0) {
            if (fragment != null) {
                // listeners are created once and reused
                fragmentOnAttachClickedAndroidViewViewOnClickListener = (((mFragmentOnAttachClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnAttachClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnAttachClickedAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnSendMessageAndroidViewViewOnClickListener = (((mFragmentOnSendMessageAndroidViewViewOnClickListener == null) ? (mFragmentOnSendMessageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnSendMessageAndroidViewViewOnClickListener).setValue(fragment));
                fragmentOnMessageChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragmentOnMessageChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnMessageChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragmentOnMessageChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Mask 0x37 groups everything that depends on the view model. For example, a message
        // change alone sets 0x1: 0x1 & 0x31 is nonzero, but 0x1 & 0x32 and 0x1 & 0x34 are zero, so
        // only the edit text is rewritten.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    viewmodelMessage = viewmodel.getMessage();
                }
                // Registration runs even when the LiveData is null, so moving to a null view model
                // drops the old observation held in slot 0.
                updateLiveDataRegistration(0, viewmodelMessage);
                if (viewmodelMessage != null) {
                    viewmodelMessageGetValue = viewmodelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    viewmodelName = viewmodel.getName();
                }
                updateLiveDataRegistration(1, viewmodelName);
                if (viewmodelName != null) {
                    viewmodelNameGetValue = viewmodelName.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    viewmodelIsSendingMessage = viewmodel.isSendingMessage();
                }
                updateLiveDataRegistration(2, viewmodelIsSendingMessage);
                if (viewmodelIsSendingMessage != null) {
                    viewmodelIsSendingMessageGetValue = viewmodelIsSendingMessage.getValue();
                }
                // safeUnbox turns a null value into false, so an unset isSendingMessage shows the
                // send button and hides the progress bar.
                viewmodelIsSendingMessageGetValueUnboxed = ViewDataBinding.safeUnbox(viewmodelIsSendingMessageGetValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodelIsSendingMessageGetValueUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // the send button hides while a message is being sent, the progress bar shows
                viewmodelIsSendingMessageViewINVISIBLEViewVISIBLE = viewmodelIsSendingMessageGetValueUnboxed ? View.INVISIBLE : View.VISIBLE;
                viewmodelIsSendingMessageViewVISIBLEViewINVISIBLE = viewmodelIsSendingMessageGetValueUnboxed ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.backButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
            // Only the on-text-changed callback is wired; the before, after and inverse listeners
            // are null, so typed text reaches the fragment but this binding does not write it back
            // into the view model.
            TextViewBindingAdapter.setTextWatcher(this.editTextMessage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)fragmentOnMessageChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.plusButton.setOnClickListener(fragmentOnAttachClickedAndroidViewViewOnClickListener);
            this.sendButton.setOnClickListener(fragmentOnSendMessageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // content, so a message value equal to what is already typed leaves the field and
            // cursor alone.
            TextViewBindingAdapter.setText(this.editTextMessage, viewmodelMessageGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // INVISIBLE rather than GONE keeps each view's space in the layout, so swapping the
            // two does not shift neighbouring views.
            this.progressBar.setVisibility(viewmodelIsSendingMessageViewVISIBLEViewINVISIBLE);
            this.sendButton.setVisibility(viewmodelIsSendingMessageViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs only for name, view model or full refresh bits; a null name clears the title.
            TextViewBindingAdapter.setText(this.textViewTitle, viewmodelNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ChatFragment value;
        public OnClickListenerImpl setValue(ChatFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener instead of one
            // whose click would throw on the null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAttachClicked(arg0);
        }
    }
    /**
     * Installed on the send button; each click is forwarded with its view to the fragment's
     * onSendMessage.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ChatFragment value;
        public OnClickListenerImpl1 setValue(ChatFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSendMessage(arg0);
        }
    }
    /**
     * Receives every text change in the message field, with the standard start, before and count
     * arguments, and passes them on unchanged to onMessageChanged.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private ChatFragment value;
        public OnTextChangedImpl setValue(ChatFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onMessageChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Installed on the back button; each click is forwarded to the fragment's onBackClicked.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ChatFragment value;
        public OnClickListenerImpl2 setValue(ChatFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.message
        flag 1 (0x2L): viewmodel.name
        flag 2 (0x4L): viewmodel.isSendingMessage
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 8 (0x100L): viewmodel.isSendingMessage is false
        flag 7 (0x80L), flag 9 (0x200L): viewmodel.isSendingMessage is true
    flag mapping end*/
}
