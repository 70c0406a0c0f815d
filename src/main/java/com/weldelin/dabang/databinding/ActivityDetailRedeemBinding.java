/*
 * Declares the view references and variables for the redeem detail layout, plus the static ways to
 * create a binding for it. inflate builds the activity_detail_redeem view tree and its binding in
 * one step, while bind attaches a binding to a view tree that already exists. Either way, the
 * result exposes each view as a final field and holds a DetailRedeemActivity and a
 * DetailStatusRedeemViewModel. Concrete subclasses apply these two through the abstract setters.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.DetailRedeemActivity;
import com.weldelin.dabang.viewModels.DetailStatusRedeemViewModel;
import com.dormelor.pay.ui.views.MamiButtonView;

/**
 * Abstract because setActivity and setViewModel, and the work of applying them to the views,
 * belong to a subclass. This type only holds the views and the two variables.
 */
public abstract class ActivityDetailRedeemBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the object the subclass passes in
     * and is marked non-null. Code holding a binding can therefore use the views directly.
     */
    @NonNull
    public final MamiButtonView contactAdminMamipoinButton;

    @NonNull
    public final ToolbarView detailRedeemToolbarView;

    @NonNull
    public final RecyclerView faqRecyclerView;

    @NonNull
    public final ImageView firstRedeemImageView;

    @NonNull
    public final View headerRedeemView;

    @NonNull
    public final LinearLayout historyPointView;

    @NonNull
    public final TextView idRedeemTextView;

    @NonNull
    public final TextView idRedeemValueTextView;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ConstraintLayout linearLayout7;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final LinearLayout myRewardView;

    @NonNull
    public final TextView notifNeedHelpView;

    @NonNull
    public final ImageView onProcessRedeemImageView;

    @NonNull
    public final TextView onProcessRewardTextView;

    @NonNull
    public final TextView poinTitleTextView;

    @NonNull
    public final View processLineView;

    @NonNull
    public final TextView redeemNotesTextView;

    @NonNull
    public final TextView redeemPointTextView;

    @NonNull
    public final TextView redeemedTextView;

    @NonNull
    public final View successFirstLineView;

    @NonNull
    public final ImageView successRedeemImageView;

    @NonNull
    public final TextView successRedeemTextView;

    @NonNull
    public final View successSecondLineView;

    @NonNull
    public final TextView successTextView;

    @NonNull
    public final TextView textSuccessFirstLineVIew;

    @NonNull
    public final TextView titleRedeemTextView;
    @Bindable
    protected DetailRedeemActivity mActivity;
    @Bindable
    protected DetailStatusRedeemViewModel mViewModel;

    /**
     * Receives views already found in the inflated tree, in this fixed parameter order. A subclass
     * must pass them in the same order, because each one is stored straight into the field of the
     * same name. _localFieldCount is the number of observable slots the subclass will use.
     */
    protected ActivityDetailRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MamiButtonView contactAdminMamipoinButton, ToolbarView detailRedeemToolbarView,
        RecyclerView faqRecyclerView, ImageView firstRedeemImageView, View headerRedeemView,
        LinearLayout historyPointView, TextView idRedeemTextView, TextView idRedeemValueTextView,
        ImageView imageView5, ConstraintLayout linearLayout7, LoadingView loadingView,
        NestedScrollView mainScrollView, LinearLayout myRewardView, TextView notifNeedHelpView,
        ImageView onProcessRedeemImageView, TextView onProcessRewardTextView,
        TextView poinTitleTextView, View processLineView, TextView redeemNotesTextView,
        TextView redeemPointTextView, TextView redeemedTextView, View successFirstLineView,
        ImageView successRedeemImageView, TextView successRedeemTextView,
        View successSecondLineView, TextView successTextView, TextView textSuccessFirstLineVIew,
        TextView titleRedeemTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactAdminMamipoinButton = contactAdminMamipoinButton;
        this.detailRedeemToolbarView = detailRedeemToolbarView;
        this.faqRecyclerView = faqRecyclerView;
        this.firstRedeemImageView = firstRedeemImageView;
        this.headerRedeemView = headerRedeemView;
        this.historyPointView = historyPointView;
        this.idRedeemTextView = idRedeemTextView;
        this.idRedeemValueTextView = idRedeemValueTextView;
        this.imageView5 = imageView5;
        this.linearLayout7 = linearLayout7;
        this.loadingView = loadingView;
        this.mainScrollView = mainScrollView;
        this.myRewardView = myRewardView;
        this.notifNeedHelpView = notifNeedHelpView;
        this.onProcessRedeemImageView = onProcessRedeemImageView;
        this.onProcessRewardTextView = onProcessRewardTextView;
        this.poinTitleTextView = poinTitleTextView;
        this.processLineView = processLineView;
        this.redeemNotesTextView = redeemNotesTextView;
        this.redeemPointTextView = redeemPointTextView;
        this.redeemedTextView = redeemedTextView;
        this.successFirstLineView = successFirstLineView;
        this.successRedeemImageView = successRedeemImageView;
        this.successRedeemTextView = successRedeemTextView;
        this.successSecondLineView = successSecondLineView;
        this.successTextView = successTextView;
        this.textSuccessFirstLineVIew = textSuccessFirstLineVIew;
        this.titleRedeemTextView = titleRedeemTextView;
    }

    /**
     * Abstract: the subclass decides how a new activity reaches the views, and getActivity only
     * returns the stored field.
     */
    public abstract void setActivity(@Nullable DetailRedeemActivity Activity);

    @Nullable
    public DetailRedeemActivity getActivity() {
        return mActivity;
    }

    /**
     * Abstract for the same reason; getViewModel returns whatever was last stored.
     */
    public abstract void setViewModel(@Nullable DetailStatusRedeemViewModel ViewModel);

    @Nullable
    public DetailStatusRedeemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which is null if none has
     * been set. With attachToRoot true the new tree is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityDetailRedeemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component. Both inflate paths end in inflateInternal with the
     * layout id activity_detail_redeem.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailRedeemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailRedeemBinding>inflateInternal(inflater, R.layout.activity_detail_redeem, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container or set it as content.
     */
    @NonNull
    public static ActivityDetailRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailRedeemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailRedeemBinding>inflateInternal(inflater, R.layout.activity_detail_redeem, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_detail_redeem, using the default
     * component.
     */
    public static ActivityDetailRedeemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with an explicit component; the lookup is by layout id activity_detail_redeem and
     * the result is cast to this type.
     */
    @Deprecated
    public static ActivityDetailRedeemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailRedeemBinding)bind(component, view, R.layout.activity_detail_redeem);
    }
}
