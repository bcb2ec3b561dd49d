/*
 * Declares the binding type for the note detail layout. It holds final references to that layout's
 * views, set once through the protected constructor, along with the view model and fragment
 * variables. It leaves the setters abstract, so a concrete subclass decides how a new variable
 * updates the views. The static inflate and bind methods cast the result of ViewDataBinding's
 * inflateInternal or bind for R.layout.note_detail_view_fragment. Each short overload forwards to
 * its deprecated sibling with DataBindingUtil's default component.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.galretro.community.R;

public abstract class NoteDetailViewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView cantPhotos;

    @NonNull
    public final android.widget.ImageView careConferenceNoteType;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout careFeedItemLayout;

    @NonNull
    public final android.widget.ImageView emailNoteType;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;

    @NonNull
    public final android.widget.ImageView inPersonCommunicationNoteType;

    @NonNull
    public final android.widget.LinearLayout multiplePhotoContainer;

    @NonNull
    public final ViewPager multiplePhotosViewPager;

    @NonNull
    public final android.webkit.WebView noteDetailWebView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noteTypesIconsContainer;

    @NonNull
    public final android.widget.ImageView optionsButton;

    @NonNull
    public final android.widget.ImageView phoneNoteType;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scrollViewLayout;

    @NonNull
    public final android.widget.ImageView smsNoteType;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewType;

    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final android.widget.LinearLayout viewPagerCountDots;

    @NonNull
    public final android.widget.LinearLayout webViewContainer;

    /**
     * This field is written by the subclass's setViewmodel, and getViewmodel returns it as stored,
     * so it is null until a view model is set.
     */
    @Bindable
    protected app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewViewModel mViewmodel;
    /**
     * This field is likewise set only through the subclass's setFragment and read back by
     * getFragment.
     */
    @Bindable
    protected app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment mFragment;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * subclass must pass the views in exactly this parameter order, because each one is assigned
     * straight to the matching final field.
     */
    protected NoteDetailViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , Button cancelButton
        , TextView cantPhotos
        , android.widget.ImageView careConferenceNoteType
        , androidx.constraintlayout.widget.ConstraintLayout careFeedItemLayout
        , android.widget.ImageView emailNoteType
        , androidx.constraintlayout.widget.ConstraintLayout headerContainer
        , android.widget.ImageView inPersonCommunicationNoteType
        , android.widget.LinearLayout multiplePhotoContainer
        , ViewPager multiplePhotosViewPager
        , android.webkit.WebView noteDetailWebView
        , androidx.constraintlayout.widget.ConstraintLayout noteTypesIconsContainer
        , android.widget.ImageView optionsButton
        , android.widget.ImageView phoneNoteType
        , ProgressBar progressBar
        , NestedScrollView scrollView
        , androidx.constraintlayout.widget.ConstraintLayout scrollViewLayout
        , android.widget.ImageView smsNoteType
        , TextView textViewTitle
        , TextView textViewType
        , View toolbarShadow
        , android.widget.LinearLayout viewPagerCountDots
        , android.widget.LinearLayout webViewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.cantPhotos = cantPhotos;
        this.careConferenceNoteType = careConferenceNoteType;
        this.careFeedItemLayout = careFeedItemLayout;
        this.emailNoteType = emailNoteType;
        this.headerContainer = headerContainer;
        this.inPersonCommunicationNoteType = inPersonCommunicationNoteType;
        this.multiplePhotoContainer = multiplePhotoContainer;
        this.multiplePhotosViewPager = multiplePhotosViewPager;
        this.noteDetailWebView = noteDetailWebView;
        this.noteTypesIconsContainer = noteTypesIconsContainer;
        this.optionsButton = optionsButton;
        this.phoneNoteType = phoneNoteType;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.scrollViewLayout = scrollViewLayout;
        this.smsNoteType = smsNoteType;
        this.textViewTitle = textViewTitle;
        this.textViewType = textViewType;
        this.toolbarShadow = toolbarShadow;
        this.viewPagerCountDots = viewPagerCountDots;
        this.webViewContainer = webViewContainer;
    }

    /**
     * Only the subclass can write mViewmodel, so any dirty-flag and rebind logic for this variable
     * lives there.
     */
    public abstract void setViewmodel(@Nullable app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewViewModel Viewmodel);
    @Nullable
    public app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setFragment(@Nullable app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment Fragment);
    @Nullable
    public app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static NoteDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id: the base class builds the binding that is registered
        // for note_detail_view_fragment.
        return (NoteDetailViewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.note_detail_view_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoteDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent and does not attach, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NoteDetailViewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.note_detail_view_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static NoteDetailViewFragmentBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailViewFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which generated binding wraps the view, and the result is cast to
        // this type.
        return (NoteDetailViewFragmentBinding)bind(bindingComponent, view, R.layout.note_detail_view_fragment);
    }
}
