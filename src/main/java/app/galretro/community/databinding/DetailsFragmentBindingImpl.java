/*
 * Concrete binding for details_fragment that looks up its views once and keeps a dirty-flag word,
 * but binds no expressions to them. The constructor maps six view slots, passes five of them to
 * the superclass and keeps the inner CoordinatorLayout itself, then invalidates everything so that
 * a first rebind is scheduled. The setters only store the fragment and the view model, and
 * executeBindings just clears the flags.
 */
package app.galretro.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.R;

@SuppressWarnings("unchecked")
public class DetailsFragmentBindingImpl extends DetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array: slots 2 to 5 are found by id, while
        // slots 0 and 1 are tagged views with no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatingActionButton, 2);
        sViewsWithIds.put(R.id.noCaregiversTextView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public DetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the length of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange returns
        // false. The ProgressBar comes from slot 5 and the RecyclerView from slot 4, following the
        // id map rather than argument order.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.detailsCoordinatorLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that invalidateAll sets; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects fragment and id 3 selects viewmodel; any other id returns false, which
        // tells the caller the variable is not part of this layout.
        boolean variableSet = true;
        // variable id 1: fragment
        if (1 == variableId) {
            setFragment((app.galretro.community.ui.lovedonedetails.DetailsFragment) variable);
        }
        // variable id 3: viewmodel
        else if (3 == variableId) {
            setViewmodel((app.galretro.community.ui.family.FamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable app.galretro.community.ui.lovedonedetails.DetailsFragment Fragment) {
        // Only stores the reference; this class sets no dirty bit and requests no rebind here.
        this.mFragment = Fragment;
    }
    public void setViewmodel(@Nullable app.galretro.community.ui.family.FamilyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding pass, since no view takes a value from
            // either variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
