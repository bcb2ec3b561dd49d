/*
 * Keeps the photo gallery screen's visibilities in step with its view model. The gallery-size
 * LiveData decides whether the gallery container or the empty-state container is shown, and the
 * isLoading LiveData decides whether the progress bar is shown. Setting a view model, a LiveData
 * change or invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes those bits, re-reads and re-observes only the affected LiveData, and applies the
 * visibilities. Bit 0x1 marks a gallery-size change, 0x2 an isLoading change, 0x8 a new view model
 * and 0x10 a full refresh.
 */
package app.galretro.carelycorelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galretro.carelycorelibrary.BR;
import app.galretro.carelycorelibrary.R;

public class PhotoGalleryFragmentBindingImpl extends PhotoGalleryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view IDs to slots 4 to 6 of the bindings array. Slots 0 to 3 hold the root and the
     * three views whose visibility is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.imageEmptyState, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Scans the inflated tree once and fills seven slots, one per captured view, before the
     * private constructor takes them.
     */
    public PhotoGalleryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotoGalleryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: slot 0 for gallerySize and slot 1 for isLoading. These
        // match the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.emptyStateContainer.setTag(null);
        this.galleryContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets every visibility, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone falls inside both masks, 0x19 and 0x1a,
                // so both branches of executeBindings run.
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
        // Returns false, storing nothing, for any variable id other than fragment and viewModel.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoGalleryFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoGalleryFragment Fragment) {
        // The fragment is only stored. No expression reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so a new view model makes the next pass re-read both
            // LiveData fields and move the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGallerySize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGallerySize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGallerySize, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true lets the base class schedule
        // a rebind with bit 0x1 already set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule as the gallery-size handler, but it records bit 0x2.
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under the lock. A change arriving during this pass then sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGallerySize = null;
        java.lang.Integer viewModelGallerySizeGetValue = null;
        int viewModelGallerySizeInt0 = 0;
        int emptyStateContainerVisibility = 0;
        int progressBarVisibility = 0;
        app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoGalleryViewModel viewModel = mViewModel;
        int galleryContainerVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingValue = false;

        // Runs for a gallery-size change (0x1), a new view model (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.gallerySize
                    viewModelGallerySize = viewModel.getGallerySize();
                }
                // This runs even when the view model is null, so the observer on an earlier
                // LiveData is swapped or dropped here.
                updateLiveDataRegistration(0, viewModelGallerySize);


                // A null LiveData or value unboxes to 0. With no view model, the empty state shows
                // and the gallery is hidden. A size of 3 gives gallery VISIBLE and empty state
                // GONE. A negative size hides both.
                if (viewModelGallerySize != null) {
                    // read viewModel.gallerySize.getValue()
                    viewModelGallerySizeGetValue = viewModelGallerySize.getValue();
                }


                // read safeUnbox(viewModel.gallerySize.getValue())
                viewModelGallerySizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGallerySizeGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelGallerySizeInt0>0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(viewModelGallerySizeInt0==0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.gallerySize > 0 ? View.VISIBLE : View.GONE
                galleryContainerVisibility = ((viewModelGallerySizeInt0) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.gallerySize == 0 ? View.VISIBLE : View.GONE
                emptyStateContainerVisibility = ((viewModelGallerySizeInt0) == (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for an isLoading change (0x2), a new view model (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);


                // A missing value unboxes to false, which sets the progress bar INVISIBLE. Unlike
                // GONE, INVISIBLE keeps its space in the layout.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLoadingValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                progressBarVisibility = ((viewModelIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Views are touched only in the branches whose inputs changed, so a loading change leaves
        // both containers alone.
        if ((dirtyFlags & 0x19L) != 0) {
            this.emptyStateContainer.setVisibility(emptyStateContainerVisibility);
            this.galleryContainer.setVisibility(galleryContainerVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10. It
     * is read and written only under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
