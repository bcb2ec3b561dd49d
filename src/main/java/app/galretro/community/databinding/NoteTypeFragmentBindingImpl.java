/*
 * Connects the note_type_fragment views to a NoteTypeFragment. When a fragment is set,
 * executeBindings wires closeButton to its onBackClicked and nextButton to its onDoneButton
 * through two reusable listener objects. State flows through the mDirtyFlags bit set:
 * invalidateAll sets 0x4, setFragment sets 0x1, and executeBindings takes and clears the flags
 * under the lock, then rebinds the listeners when either bit is set. The view model is stored but
 * read by no binding expression, so setting it schedules no work.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.R;
import app.galretro.community.ui.note.subviews.notetype.NoteTypeFragment;
import app.galretro.community.ui.note.subviews.notetype.NoteTypeViewModel;

public class NoteTypeFragmentBindingImpl extends NoteTypeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots of the bindings array for views found by id. Slots 0, 1 and 2
   * (container, closeButton, nextButton) are not listed; the constructor resets their tags once
   * they are located.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.headerContainer, 3);
    sViewsWithIds.put(R.id.textViewTitle, 4);
    sViewsWithIds.put(R.id.shadow, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  // listeners
  @Nullable
  private OnClickListenerImpl mFragmentOnBackClickedAndroidViewViewOnClickListener;
  /**
   * Both listener objects are cached, so executeBindings reuses one per button across passes and
   * only allocates on first need.
   */
  @Nullable
  private OnClickListenerImpl1 mFragmentOnDoneButtonAndroidViewViewOnClickListener;

  /**
   * Starts at -1, with all bits set, so the binding reports pending work until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;
  public NoteTypeFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 7-slot array, and the private constructor casts each
    // slot to the view type expected at that position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NoteTypeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable objects are tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (ConstraintLayout) bindings[3]
      , (Button) bindings[2]
      , (RecyclerView) bindings[6]
      , (View) bindings[5]
      , (TextView) bindings[4]
      );
    this.closeButton.setTag(null);
    this.container.setTag(null);
    this.nextButton.setTag(null);
    // Records this binding on the root view, so a later lookup from that view returns this same
    // instance.
    setRootTag(root);
    // Marks the full state dirty and schedules the first executeBindings pass, which attaches or
    // clears the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. executeBindings masks with 0x5, which includes it, so a
        // full invalidate always rebinds the listeners.
        mDirtyFlags = 0x4L;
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

  /**
   * Id 1 goes to setFragment and id 3 to setViewmodel. A wrong object type throws
   * ClassCastException, and any other id returns false without changing state.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setFragment((NoteTypeFragment) variable);
    }
    else if (3 == variableId) {
      setViewmodel((NoteTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Example: with flags at 0, this leaves 0x1, and 0x1 & 0x5 is non-zero, so the next pass rebinds
   * both buttons.
   */
  public void setFragment(@Nullable NoteTypeFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Only stores the reference; no dirty bit, notification or rebind follows.
   */
  public void setViewmodel(@Nullable NoteTypeViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a setter running during this pass
    // sets its bit again for the next pass and the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NoteTypeFragment fragment = mFragment;
    OnClickListenerImpl fragmentOnBackClickedAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 fragmentOnDoneButtonAndroidViewViewOnClickListener = null;

    // Either bit 0x1 or 0x4 triggers this. With a null fragment both listeners stay null, and the
    // setOnClickListener calls below clear any earlier handlers.
    if ((dirtyFlags & 0x5L) != 0) {

        if (fragment != null) {
            // read fragment::onBackClicked
            fragmentOnBackClickedAndroidViewViewOnClickListener = (((mFragmentOnBackClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBackClickedAndroidViewViewOnClickListener).setValue(fragment));
            // read fragment::onDoneButton
            fragmentOnDoneButtonAndroidViewViewOnClickListener = (((mFragmentOnDoneButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnDoneButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnDoneButtonAndroidViewViewOnClickListener).setValue(fragment));
        }
    }
    // Uses the same mask as above, so listeners are applied only in passes that computed them;
    // when neither bit is set, the installed listeners stay.
    if ((dirtyFlags & 0x5L) != 0) {
        this.closeButton.setOnClickListener(fragmentOnBackClickedAndroidViewViewOnClickListener);
        this.nextButton.setOnClickListener(fragmentOnDoneButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private NoteTypeFragment value;
    /**
     * Points the shared instance at the new fragment and returns it, or returns null for a null
     * fragment so no listener is installed.
     */
    public OnClickListenerImpl setValue(NoteTypeFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to the fragment from the latest pass that installed this listener.
      this.value.onBackClicked(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private NoteTypeFragment value;
    public OnClickListenerImpl1 setValue(NoteTypeFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Same forwarding as OnClickListenerImpl, but to onDoneButton for the next button.
      this.value.onDoneButton(arg0);
    }
  }
}
