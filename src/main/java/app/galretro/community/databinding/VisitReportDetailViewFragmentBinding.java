/*
 * Holds typed references to the views of the visit report detail layout, plus two bindable
 * variables: a view model and the fragment that owns the screen. Static factories either inflate
 * that layout or wrap a view already built from it. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. The twin calls
 * ViewDataBinding with R.layout.visit_report_detail_view_fragment. View fields are final and set
 * once in the constructor, while the two variables change only through abstract setters that a
 * subclass implements.
 */
package app.galretro.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galretro.community.R;
import app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewFragment;
import app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract because the setters that push variable changes into the views are left to a concrete
 * subclass; callers still get every view field and both getters from this type.
 */
public abstract class VisitReportDetailViewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ConstraintLayout careFeedItemLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final SimpleDraweeView draweeViewMood;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewActivities;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout scrollViewLayout;

    @NonNull
    public final TextView textViewActivitiesLabel;

    @NonNull
    public final TextView textViewConcerns;

    @NonNull
    public final TextView textViewConcernsLabel;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewDateLabel;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewDescriptionLabel;

    @NonNull
    public final TextView textViewMood;

    @NonNull
    public final TextView textViewMoodLabel;

    @NonNull
    public final TextView textViewNoActivitiesLabel;

    @NonNull
    public final TextView textViewNoMoodLabel;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Marked bindable so layout expressions that read it can be notified when it changes; the
     * constructor never assigns it, so it starts out null.
     */
    @Bindable
    protected VisitReportDetailViewViewModel mViewmodel;

    /**
     * Same rule as the view model field: starts null and is read back by getFragment without any
     * check.
     */
    @Bindable
    protected VisitReportDetailViewFragment mFragment;

    /**
     * Takes every view already looked up from the inflated hierarchy and passes the local field
     * count through to ViewDataBinding. Each view argument feeds a field marked NonNull, so a
     * caller must not pass null for any of them.
     */
    protected VisitReportDetailViewFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backButton, Button cancelButton,
            ConstraintLayout careFeedItemLayout, View divider, SimpleDraweeView draweeViewMood,
            ConstraintLayout headerContainer, ProgressBar progressBar,
            RecyclerView recyclerViewActivities, NestedScrollView scrollView,
            ConstraintLayout scrollViewLayout, TextView textViewActivitiesLabel,
            TextView textViewConcerns, TextView textViewConcernsLabel, TextView textViewDate,
            TextView textViewDateLabel, TextView textViewDescription,
            TextView textViewDescriptionLabel, TextView textViewMood, TextView textViewMoodLabel,
            TextView textViewNoActivitiesLabel, TextView textViewNoMoodLabel,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.careFeedItemLayout = careFeedItemLayout;
        this.divider = divider;
        this.draweeViewMood = draweeViewMood;
        this.headerContainer = headerContainer;
        this.progressBar = progressBar;
        this.recyclerViewActivities = recyclerViewActivities;
        this.scrollView = scrollView;
        this.scrollViewLayout = scrollViewLayout;
        this.textViewActivitiesLabel = textViewActivitiesLabel;
        this.textViewConcerns = textViewConcerns;
        this.textViewConcernsLabel = textViewConcernsLabel;
        this.textViewDate = textViewDate;
        this.textViewDateLabel = textViewDateLabel;
        this.textViewDescription = textViewDescription;
        this.textViewDescriptionLabel = textViewDescriptionLabel;
        this.textViewMood = textViewMood;
        this.textViewMoodLabel = textViewMoodLabel;
        this.textViewNoActivitiesLabel = textViewNoActivitiesLabel;
        this.textViewNoMoodLabel = textViewNoMoodLabel;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Accepts null, which clears the variable; how the value reaches the views is decided by the
     * implementing subclass.
     */
    public abstract void setViewmodel(@Nullable VisitReportDetailViewViewModel viewmodel);

    @Nullable
    public VisitReportDetailViewViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Like setViewmodel, the value is stored and propagated by the subclass, and null is allowed.
     */
    public abstract void setFragment(@Nullable VisitReportDetailViewFragment fragment);

    @Nullable
    public VisitReportDetailViewFragment getFragment() {
        return mFragment;
    }

    /**
     * Follows LayoutInflater rules: root supplies layout params for the new hierarchy, and
     * attachToRoot decides whether the hierarchy is also added to root.
     */
    @NonNull
    public static VisitReportDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VisitReportDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the generic return type, so no cast is needed here.
        return ViewDataBinding.<VisitReportDetailViewFragmentBinding>inflateInternal(inflater, R.layout.visit_report_detail_view_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the returned root view is detached and the
     * caller must add it to a container.
     */
    @NonNull
    public static VisitReportDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VisitReportDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false here is what leaves the root without a parent.
        return ViewDataBinding.<VisitReportDetailViewFragmentBinding>inflateInternal(inflater, R.layout.visit_report_detail_view_fragment, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static VisitReportDetailViewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VisitReportDetailViewFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding, so the result is cast to this type
        // before returning.
        return (VisitReportDetailViewFragmentBinding)bind(component, view, R.layout.visit_report_detail_view_fragment);
    }
}
