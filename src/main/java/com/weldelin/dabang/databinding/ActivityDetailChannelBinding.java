/*
 * Declares the public view handles and the two bindable variables, activity and view model, for
 * the channel-detail layout, and offers static inflate and bind entry points. The abstract setters
 * leave dirty tracking and rebinding to a concrete subclass, while the getters return the stored
 * fields directly. The inflate overloads resolve to inflateInternal with the
 * activity_detail_channel layout, and bind casts the binding found for an existing view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Subclasses must implement setActivity and setViewModel and call the protected constructor with
 * views already located in the layout.
 */
public abstract class ActivityDetailChannelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView bookingButton;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView channelToolbarView;
    @NonNull
    public final android.widget.LinearLayout chatBoxView;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView coverAdsImageView;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier coverTitleBarrier;
    @NonNull
    public final android.widget.TextView currentEventTextView;
    @NonNull
    public final android.widget.LinearLayout currentEventView;
    @NonNull
    public final androidx.cardview.widget.CardView detailAdsView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView detailButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView groupChatRecyclerView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.widget.EditText messageEditText;
    @NonNull
    public final android.widget.TextView priceAdsTextView;
    @NonNull
    public final android.widget.ImageButton sentChatButton;
    @NonNull
    public final android.widget.TextView titleAdsTextView;
    @NonNull
    public final android.widget.ImageButton uploadFileButton;
    /**
     * The getters read this field without locking, so a read during a concurrent set may see the
     * old activity.
     */
    @Bindable
    protected com.weldelin.dabang.ui.activities.DetailChannelActivity mActivity;
    @Bindable
    protected com.weldelin.dabang.viewModels.DetailChannelViewModel mViewModel;

    /**
     * The subclass passes _localFieldCount, the number of observables it tracks, together with
     * each view it found. This constructor only stores the views and does not check them for null.
     */
    protected ActivityDetailChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dormelor.pay.ui.views.MamiButtonView bookingButton
        , com.weldelin.dabang.helper.ToolbarView channelToolbarView
        , android.widget.LinearLayout chatBoxView
        , com.dormelor.pay.ui.views.RoundedImageView coverAdsImageView
        , androidx.constraintlayout.widget.Barrier coverTitleBarrier
        , android.widget.TextView currentEventTextView
        , android.widget.LinearLayout currentEventView
        , androidx.cardview.widget.CardView detailAdsView
        , com.dormelor.pay.ui.views.MamiButtonView detailButton
        , androidx.recyclerview.widget.RecyclerView groupChatRecyclerView
        , com.weldelin.dabang.helper.LoadingView loadingView
        , android.widget.EditText messageEditText
        , android.widget.TextView priceAdsTextView
        , android.widget.ImageButton sentChatButton
        , android.widget.TextView titleAdsTextView
        , android.widget.ImageButton uploadFileButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingButton = bookingButton;
        this.channelToolbarView = channelToolbarView;
        this.chatBoxView = chatBoxView;
        this.coverAdsImageView = coverAdsImageView;
        this.coverTitleBarrier = coverTitleBarrier;
        this.currentEventTextView = currentEventTextView;
        this.currentEventView = currentEventView;
        this.detailAdsView = detailAdsView;
        this.detailButton = detailButton;
        this.groupChatRecyclerView = groupChatRecyclerView;
        this.loadingView = loadingView;
        this.messageEditText = messageEditText;
        this.priceAdsTextView = priceAdsTextView;
        this.sentChatButton = sentChatButton;
        this.titleAdsTextView = titleAdsTextView;
        this.uploadFileButton = uploadFileButton;
    }

    /**
     * Implementations are expected to store the value in mActivity and schedule a rebind; this
     * class only returns the stored value.
     */
    public abstract void setActivity(@Nullable com.weldelin.dabang.ui.activities.DetailChannelActivity Activity);
    @Nullable
    public com.weldelin.dabang.ui.activities.DetailChannelActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable com.weldelin.dabang.viewModels.DetailChannelViewModel ViewModel);
    @Nullable
    public com.weldelin.dabang.viewModels.DetailChannelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDetailChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. The binding still describes
        // the inflated layout itself.
        return androidx.databinding.ViewDataBinding.<ActivityDetailChannelBinding>inflateInternal(inflater, com.weldelin.dabang.R.layout.activity_detail_channel, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetailChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a container are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, matching the parent-less overload above.
        return androidx.databinding.ViewDataBinding.<ActivityDetailChannelBinding>inflateInternal(inflater, com.weldelin.dabang.R.layout.activity_detail_channel, null, false, component);
    }
    public static ActivityDetailChannelBinding bind(@NonNull View view) {
        // Fails if the view was not inflated from activity_detail_channel.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns an existing binding already tagged on the view, otherwise creates one for the
        // given layout id. The result is cast to this type.
        return (ActivityDetailChannelBinding)bind(component, view, com.weldelin.dabang.R.layout.activity_detail_channel);
    }
}
