/*
 * Declares the typed view references and two bindable variables, a MyKostActivity and a
 * MyKostViewModel, for the activity_my_kost layout, leaving the variable setters abstract for a
 * concrete subclass. The protected constructor receives every view already resolved and stores
 * each one after handing the component, root and local field count to ViewDataBinding. The static
 * inflate and bind methods are the entry points: each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to one that passes R.layout.activity_my_kost
 * to ViewDataBinding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.MyKostActivity;
import com.weldelin.dabang.viewModels.MyKostViewModel;
import com.weldelin.dabang.views.DisclaimerCV;
import com.makeramen.roundedimageview.RoundedImageView;

abstract public class ActivityMyKostBinding extends ViewDataBinding {
    @NonNull
    public final TextView afterReviewEntryPointButtonText;
    @NonNull
    public final AppCompatImageView afterReviewEntryPointStar;
    @NonNull
    public final TextView afterReviewEntryPointText;
    @NonNull
    public final View afterReviewEntryPointView;
    @NonNull
    public final TextView areaTextView;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Barrier barrierStatusView;
    @NonNull
    public final DisclaimerCV bookingFunnelDisclaimerCardView;
    @NonNull
    public final TextView contractButton;
    @NonNull
    public final TextView genderTextView;
    @NonNull
    public final TextView invoiceButton;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline lineVertical;
    @NonNull
    public final ConstraintLayout myKostActivityContainer;
    @NonNull
    public final ToolbarView mykostToolbarView;
    @NonNull
    public final TextView notifContractStatusConfirmedToChat;
    @NonNull
    public final AppCompatImageView notifContractStatusConfirmedToChatIcon;
    @NonNull
    public final DisclaimerCV notifContractStatusConfirmedView;
    @NonNull
    public final DisclaimerCV notifContractStatusPaymentView;
    @NonNull
    public final DisclaimerCV notifContractStatusRejectedView;
    @NonNull
    public final DisclaimerCV notifContractStatusWaitingView;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final TextView reviewEntryPointCaption;
    @NonNull
    public final AppCompatImageView reviewEntryPointStar;
    @NonNull
    public final TextView reviewEntryPointTitle;
    @NonNull
    public final View reviewEntryPointView;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final TextView roomNameTextView;
    @NonNull
    public final TextView roomNumberTextView;
    @NonNull
    public final RoundedImageView roomThumbnailImageView;
    @NonNull
    public final ScrollView scrollViewMyKost;
    @NonNull
    public final RelativeLayout toolbarCheckInView;
    @NonNull
    public final TextView valueRoomNumberTextView;
    /**
     * Only readable from outside through getActivity; assignment is left to code in a subclass or
     * this package.
     */
    @Bindable
    protected MyKostActivity mActivity;
    /**
     * Like mActivity, it stays null until something assigns it, and getViewModel returns it as is.
     */
    @Bindable
    protected MyKostViewModel mViewModel;

    /**
     * Views arrive in the same order as the fields; swapping two arguments of one type, such as
     * the four DisclaimerCV views, would still compile and attach a field to the wrong view.
     */
    protected ActivityMyKostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView afterReviewEntryPointButtonText, AppCompatImageView afterReviewEntryPointStar,
        TextView afterReviewEntryPointText, View afterReviewEntryPointView, TextView areaTextView,
        Barrier barrier, Barrier barrierStatusView, DisclaimerCV bookingFunnelDisclaimerCardView,
        TextView contractButton, TextView genderTextView, TextView invoiceButton,
        Guideline leftGuideline, Guideline lineVertical, ConstraintLayout myKostActivityContainer,
        ToolbarView mykostToolbarView, TextView notifContractStatusConfirmedToChat,
        AppCompatImageView notifContractStatusConfirmedToChatIcon,
        DisclaimerCV notifContractStatusConfirmedView, DisclaimerCV notifContractStatusPaymentView,
        DisclaimerCV notifContractStatusRejectedView, DisclaimerCV notifContractStatusWaitingView,
        RelativeLayout relativeLayout3, TextView reviewEntryPointCaption,
        AppCompatImageView reviewEntryPointStar, TextView reviewEntryPointTitle,
        View reviewEntryPointView, Guideline rightGuideline, TextView roomNameTextView,
        TextView roomNumberTextView, RoundedImageView roomThumbnailImageView,
        ScrollView scrollViewMyKost, RelativeLayout toolbarCheckInView,
        TextView valueRoomNumberTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterReviewEntryPointButtonText = afterReviewEntryPointButtonText;
        this.afterReviewEntryPointStar = afterReviewEntryPointStar;
        this.afterReviewEntryPointText = afterReviewEntryPointText;
        this.afterReviewEntryPointView = afterReviewEntryPointView;
        this.areaTextView = areaTextView;
        this.barrier = barrier;
        this.barrierStatusView = barrierStatusView;
        this.bookingFunnelDisclaimerCardView = bookingFunnelDisclaimerCardView;
        this.contractButton = contractButton;
        this.genderTextView = genderTextView;
        this.invoiceButton = invoiceButton;
        this.leftGuideline = leftGuideline;
        this.lineVertical = lineVertical;
        this.myKostActivityContainer = myKostActivityContainer;
        this.mykostToolbarView = mykostToolbarView;
        this.notifContractStatusConfirmedToChat = notifContractStatusConfirmedToChat;
        this.notifContractStatusConfirmedToChatIcon = notifContractStatusConfirmedToChatIcon;
        this.notifContractStatusConfirmedView = notifContractStatusConfirmedView;
        this.notifContractStatusPaymentView = notifContractStatusPaymentView;
        this.notifContractStatusRejectedView = notifContractStatusRejectedView;
        this.notifContractStatusWaitingView = notifContractStatusWaitingView;
        this.relativeLayout3 = relativeLayout3;
        this.reviewEntryPointCaption = reviewEntryPointCaption;
        this.reviewEntryPointStar = reviewEntryPointStar;
        this.reviewEntryPointTitle = reviewEntryPointTitle;
        this.reviewEntryPointView = reviewEntryPointView;
        this.rightGuideline = rightGuideline;
        this.roomNameTextView = roomNameTextView;
        this.roomNumberTextView = roomNumberTextView;
        this.roomThumbnailImageView = roomThumbnailImageView;
        this.scrollViewMyKost = scrollViewMyKost;
        this.toolbarCheckInView = toolbarCheckInView;
        this.valueRoomNumberTextView = valueRoomNumberTextView;
    }

    public abstract void setActivity(@Nullable MyKostActivity Activity);

    @Nullable
    public MyKostActivity getActivity() {
        // Returns the field directly, so callers get null until mActivity has been assigned.
        return mActivity;
    }

    public abstract void setViewModel(@Nullable MyKostViewModel ViewModel);

    @Nullable
    public MyKostViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Follows the LayoutInflater rule: root supplies layout parameters and is only attached to
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityMyKostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one has been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyKostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type here, so if the layout yields a binding of
        // another class the call fails with ClassCastException.
        return ViewDataBinding.<ActivityMyKostBinding>inflateInternal(inflater, R.layout.activity_my_kost, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyKostBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyKostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and false return a detached root whose layout_ attributes on the root element
        // are not turned into layout parameters; the caller must add it to a hierarchy, for
        // example through setContentView(getRoot()).
        return ViewDataBinding.<ActivityMyKostBinding>inflateInternal(inflater, R.layout.activity_my_kost, null, false, component);
    }
    public static ActivityMyKostBinding bind(@NonNull View view) {
        // For a view already inflated from activity_my_kost; it uses the default component like
        // the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyKostBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, which throws ClassCastException if the binding found
        // for the view is some other type.
        return (ActivityMyKostBinding)bind(component, view, R.layout.activity_my_kost);
    }
}
