/*
 * Implements the comment footer binding. The message field mirrors the view model's comment
 * LiveData, and text changes and send button clicks are forwarded to the fragment. The view
 * model's isSendingMessage LiveData swaps which of the progress bar and send button is visible.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits and re-runs just the expressions whose masks
 * they hit, while the two listener stubs are created once and re-pointed at the current fragment
 * on each rebind.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.galretro.community.ui.base.detailedviewcomment.DetailedViewCommentFragment;
import app.galretro.community.ui.base.detailedviewcomment.DetailedViewCommentViewModel;

public class DetailedViewCommentFragmentBindingImpl extends DetailedViewCommentFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, each of the four views is located through its binding tag, which is why
   * mapBindings gets 4 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // listeners
  @Nullable
  private OnClickListenerImpl onMakeCommentClickListener;

  @Nullable
  private OnTextChangedImpl onTextChangedListener;

  public DetailedViewCommentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DetailedViewCommentFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 holds the comment LiveData and 1 holds the isSendingMessage
    // LiveData.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.ImageButton) bindings[2]
        );
    this.editTextMessage.setTag(null);
    this.footerContainer.setTag(null);
    this.progressBar.setTag(null);
    this.sendButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone matches every mask tested in executeBindings, so one pass refreshes the text,
      // the listeners and the visibility.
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
    boolean variableSet = true;
    if (1 == variableId) {
      setFragment((DetailedViewCommentFragment) variable);
    }
    else if (3 == variableId) {
      setViewmodel((DetailedViewCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable DetailedViewCommentFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x4 falls in mask 0x14, so the next pass rebuilds the text watcher and click listener
      // for the new fragment without touching the text or visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable DetailedViewCommentViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x8 re-runs both LiveData reads, since a new view model may return different LiveData
      // instances that must be re-registered.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number matches the index passed to updateLiveDataRegistration, which is how each
    // change is routed to its own bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelComment((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewmodelIsSendingMessage((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelComment(LiveData<String> ViewmodelComment, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsSendingMessage(LiveData<Boolean> ViewmodelIsSendingMessage,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Only a whole-value change counts; the 0x2 bit reaches the visibility block through mask
        // 0x1a.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock keeps bits set by another thread during this pass for the next
      // pass.
      mDirtyFlags = 0;
    }
    DetailedViewCommentFragment fragment = mFragment;
    DetailedViewCommentViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelCommentGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewmodelComment = null;
    int viewmodelIsSendingMessageViewVISIBLEViewINVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSendingMessage = null;
    java.lang.Boolean viewmodelIsSendingMessageGetValue = null;
    int viewmodelIsSendingMessageViewINVISIBLEViewVISIBLE = 0;
    android.view.View.OnClickListener fragmentOnMakeCommentClicked = null;
    boolean viewmodelIsSendingMessageSafeUnbox = false;
    androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged fragmentOnCommentChanged = null;

    // 0x14 is the fragment or all bit. When the fragment is null, both listener locals stay null,
    // so the text watcher and click listener are cleared further down.
    if ((dirtyFlags & 0x14L) != 0) {
      if (fragment != null) {
        // read fragment::onMakeCommentClicked
        fragmentOnMakeCommentClicked = (((onMakeCommentClickListener == null) ? (onMakeCommentClickListener = new OnClickListenerImpl()) : onMakeCommentClickListener).setValue(fragment));
        // read fragment::onCommentChanged
        fragmentOnCommentChanged = (((onTextChangedListener == null) ? (onTextChangedListener = new OnTextChangedImpl()) : onTextChangedListener).setValue(fragment));
      }
    }
    if ((dirtyFlags & 0x1bL) != 0) {


      // 0x19 is the comment, viewmodel or all bit, so a change to isSendingMessage alone skips
      // re-reading the comment.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.getComment()
          viewmodelComment = viewmodel.getComment();
        }
        // Passing null when there is no view model drops any earlier observer in slot 0, so a
        // replaced view model's LiveData stops driving this binding.
        updateLiveDataRegistration(0, viewmodelComment);

        if (viewmodelComment != null) {
          // read viewmodel.getComment().getValue()
          viewmodelCommentGetValue = viewmodelComment.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewmodel != null) {
          // read viewmodel.isSendingMessage()
          viewmodelIsSendingMessage = viewmodel.isSendingMessage();
        }
        updateLiveDataRegistration(1, viewmodelIsSendingMessage);

        if (viewmodelIsSendingMessage != null) {
          // read viewmodel.isSendingMessage().getValue()
          viewmodelIsSendingMessageGetValue = viewmodelIsSendingMessage.getValue();
        }


        // a null value counts as not sending
        viewmodelIsSendingMessageSafeUnbox = ViewDataBinding.safeUnbox(viewmodelIsSendingMessageGetValue);
        if((dirtyFlags & 0x1aL) != 0) {
          if(viewmodelIsSendingMessageSafeUnbox) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        }

        // The two views get opposite visibility. Sending true gives the progressBar VISIBLE and
        // the sendButton INVISIBLE, while false or null gives the reverse; INVISIBLE rather than
        // GONE keeps each view's space in the layout.
        if(viewmodelIsSendingMessageSafeUnbox) {
          viewmodelIsSendingMessageViewVISIBLEViewINVISIBLE = View.VISIBLE;
        } else {
          viewmodelIsSendingMessageViewVISIBLEViewINVISIBLE = View.INVISIBLE;
        }
        if(viewmodelIsSendingMessageSafeUnbox) {
          viewmodelIsSendingMessageViewINVISIBLEViewVISIBLE = View.INVISIBLE;
        } else {
          viewmodelIsSendingMessageViewINVISIBLEViewVISIBLE = View.VISIBLE;
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The adapter skips the write when the field already holds equal text, which keeps the
      // cursor in place while the user types.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextMessage, viewmodelCommentGetValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Only the on-change callback is installed; the before, after and inverse-binding slots are
      // null, so nothing here writes the typed text back into the view model.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnCommentChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      this.sendButton.setOnClickListener(fragmentOnMakeCommentClicked);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.progressBar.setVisibility(viewmodelIsSendingMessageViewVISIBLEViewINVISIBLE);
      this.sendButton.setVisibility(viewmodelIsSendingMessageViewINVISIBLEViewVISIBLE);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private DetailedViewCommentFragment value;
    /**
     * Returns null when given null, so the caller installs no listener rather than one holding a
     * null fragment.
     */
    public OnClickListenerImpl setValue(DetailedViewCommentFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // The button holds this stub only after setValue received a non-null fragment; once the
      // fragment is cleared, the button's listener is set to null.
      this.value.onMakeCommentClicked(view); 
    }
  }
  public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
    private DetailedViewCommentFragment value;
    public OnTextChangedImpl setValue(DetailedViewCommentFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
      // Passes on the same four arguments that TextWatcher.onTextChanged supplies.
      this.value.onCommentChanged(text, start, before, count); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewmodel.comment
      0x2L: viewmodel.isSendingMessage
      0x4L: fragment
      0x8L: viewmodel
      0x10L: all
      0x20L / 0x40L: progressBar visibility branch (not sending / sending)
      0x80L / 0x100L: sendButton visibility branch (not sending / sending)
  */
}
