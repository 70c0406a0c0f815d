/*
 * Binds the views of the activity_transaction_history_detail layout to typed final fields, so
 * callers reach each view without doing their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order. It stops at the
 * first one that is absent and throws an exception naming that id; otherwise it hands every view
 * to the constructor. The object holds nothing but these view references, and the top view is
 * exposed through getRoot.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.views.DetailToolbarView;
import com.dormelor.pay.ui.views.RoundedImageView;

/**
 * The public constructor stores whatever it is given without checks. The guarantee that every
 * field holds a view comes from bind, which rejects any root that lacks a required child.
 */
public final class ActivityTransactionHistoryDetailBinding implements ViewBinding {
  /**
   * Same object as historyDetailContainerView, because bind passes the cast root for both
   * parameters; this is the reference getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final RecyclerView costItemRecyclerView;

  @NonNull
  public final LinearLayout csView;

  @NonNull
  public final LinearLayout detailCostView;

  @NonNull
  public final TextView detailPaymentTextView;

  @NonNull
  public final ImageView dotGenderImageView;

  @NonNull
  public final FrameLayout downloadButton;

  @NonNull
  public final LinearLayout emailButton;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView formatDateTextView;

  @NonNull
  public final TextView hideButton;

  /**
   * Refers to the root itself rather than to a child, so it always tracks the layout's top element
   * and changes type together with rootView.
   */
  @NonNull
  public final ConstraintLayout historyDetailContainerView;

  @NonNull
  public final DetailToolbarView historyDetailToolbarView;

  @NonNull
  public final TextView invoiceButton;

  @NonNull
  public final TextView invoiceNameTextView;

  @NonNull
  public final TextView invoiceNumberTextView;

  @NonNull
  public final TextView kostInfoTextView;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final TextView kostOwnerNameTextView;

  @NonNull
  public final TextView kostRoomNameTextView;

  @NonNull
  public final TextView kostTenantNameTextView;

  @NonNull
  public final TextView kostTypeTextView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * A NestedScrollView found by id among the root's descendants; it has no connection to the
   * parent ViewGroup passed to inflate.
   */
  @NonNull
  public final NestedScrollView parentView;

  @NonNull
  public final TextView paymentDescriptionTextView;

  @NonNull
  public final LinearLayout paymentView;

  @NonNull
  public final MamiButtonView retryButton;

  @NonNull
  public final RoundedImageView roomThumbnailImageView;

  @NonNull
  public final TextView showButton;

  @NonNull
  public final TextView viewAdsTextview;

  @NonNull
  public final LinearLayout viewButton;

  /**
   * Assigns each argument to the field of the same name. bind is the only caller shown, and it
   * supplies rootView and historyDetailContainerView as one object.
   */
  public ActivityTransactionHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull RecyclerView costItemRecyclerView,
      @NonNull LinearLayout csView, @NonNull LinearLayout detailCostView,
      @NonNull TextView detailPaymentTextView, @NonNull ImageView dotGenderImageView,
      @NonNull FrameLayout downloadButton, @NonNull LinearLayout emailButton,
      @NonNull ImageView emailImageView, @NonNull TextView emailTextView,
      @NonNull FrameLayout emptyView, @NonNull TextView formatDateTextView,
      @NonNull TextView hideButton, @NonNull ConstraintLayout historyDetailContainerView,
      @NonNull DetailToolbarView historyDetailToolbarView, @NonNull TextView invoiceButton,
      @NonNull TextView invoiceNameTextView, @NonNull TextView invoiceNumberTextView,
      @NonNull TextView kostInfoTextView, @NonNull TextView kostNameTextView,
      @NonNull TextView kostOwnerNameTextView, @NonNull TextView kostRoomNameTextView,
      @NonNull TextView kostTenantNameTextView, @NonNull TextView kostTypeTextView,
      @NonNull LoadingView loadingView, @NonNull NestedScrollView parentView,
      @NonNull TextView paymentDescriptionTextView, @NonNull LinearLayout paymentView,
      @NonNull MamiButtonView retryButton, @NonNull RoundedImageView roomThumbnailImageView,
      @NonNull TextView showButton, @NonNull TextView viewAdsTextview,
      @NonNull LinearLayout viewButton) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.costItemRecyclerView = costItemRecyclerView;
    this.csView = csView;
    this.detailCostView = detailCostView;
    this.detailPaymentTextView = detailPaymentTextView;
    this.dotGenderImageView = dotGenderImageView;
    this.downloadButton = downloadButton;
    this.emailButton = emailButton;
    this.emailImageView = emailImageView;
    this.emailTextView = emailTextView;
    this.emptyView = emptyView;
    this.formatDateTextView = formatDateTextView;
    this.hideButton = hideButton;
    this.historyDetailContainerView = historyDetailContainerView;
    this.historyDetailToolbarView = historyDetailToolbarView;
    this.invoiceButton = invoiceButton;
    this.invoiceNameTextView = invoiceNameTextView;
    this.invoiceNumberTextView = invoiceNumberTextView;
    this.kostInfoTextView = kostInfoTextView;
    this.kostNameTextView = kostNameTextView;
    this.kostOwnerNameTextView = kostOwnerNameTextView;
    this.kostRoomNameTextView = kostRoomNameTextView;
    this.kostTenantNameTextView = kostTenantNameTextView;
    this.kostTypeTextView = kostTypeTextView;
    this.loadingView = loadingView;
    this.parentView = parentView;
    this.paymentDescriptionTextView = paymentDescriptionTextView;
    this.paymentView = paymentView;
    this.retryButton = retryButton;
    this.roomThumbnailImageView = roomThumbnailImageView;
    this.showButton = showButton;
    this.viewAdsTextview = viewAdsTextview;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top element, so the whole inflated tree can be attached or shown
    // through this one reference.
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment: the root gets no layout
    // params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested. The parent is then
    // used only to build layout params, and the attaching is done by addView below. This keeps the
    // returned view the layout's own top element; with true, LayoutInflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_transaction_history_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attaching case the root is already in the parent by the time bind runs, so an
    // exception from bind leaves it added there.
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first missing view for
    // the error message.
    int id;
    // Labeled block used as a jump: any null lookup breaks out past the return to the throw below,
    // so the constructor is reached only when every child was found.
    missingId: {
      // Lookups run in the same order as the fields, and that order decides which id is reported
      // when several views are missing. For example, if both amountTextView and viewButton are
      // absent, the break happens here and only amountTextView's id appears in the message.
      id = R.id.amountTextView;
      // findChildViewById searches the descendants of the root, not the root itself. Its generic
      // result is cast to the declared type, so a view that has this id but a different class
      // fails with ClassCastException rather than returning null.
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.costItemRecyclerView;
      RecyclerView costItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (costItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.csView;
      LinearLayout csView = ViewBindings.findChildViewById(rootView, id);
      if (csView == null) {
        break missingId;
      }

      id = R.id.detailCostView;
      LinearLayout detailCostView = ViewBindings.findChildViewById(rootView, id);
      if (detailCostView == null) {
        break missingId;
      }

      id = R.id.detailPaymentTextView;
      TextView detailPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailPaymentTextView == null) {
        break missingId;
      }

      id = R.id.dotGenderImageView;
      ImageView dotGenderImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotGenderImageView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      FrameLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.emailButton;
      LinearLayout emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.formatDateTextView;
      TextView formatDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (formatDateTextView == null) {
        break missingId;
      }

      id = R.id.hideButton;
      TextView hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up, since
      // findChildViewById never matches the root. A root of any other class throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout historyDetailContainerView = (ConstraintLayout) rootView;

      id = R.id.historyDetailToolbarView;
      // DetailToolbarView, like LoadingView, MamiButtonView and RoundedImageView further down, is
      // a custom class. The generic cast ties the id to that exact type, so the layout must
      // declare that class for this id.
      DetailToolbarView historyDetailToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailToolbarView == null) {
        break missingId;
      }

      id = R.id.invoiceButton;
      TextView invoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceButton == null) {
        break missingId;
      }

      id = R.id.invoiceNameTextView;
      TextView invoiceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNameTextView == null) {
        break missingId;
      }

      id = R.id.invoiceNumberTextView;
      TextView invoiceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberTextView == null) {
        break missingId;
      }

      id = R.id.kostInfoTextView;
      TextView kostInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostInfoTextView == null) {
        break missingId;
      }

      id = R.id.kostNameTextView;
      TextView kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.kostOwnerNameTextView;
      TextView kostOwnerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostOwnerNameTextView == null) {
        break missingId;
      }

      id = R.id.kostRoomNameTextView;
      TextView kostRoomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostRoomNameTextView == null) {
        break missingId;
      }

      id = R.id.kostTenantNameTextView;
      TextView kostTenantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostTenantNameTextView == null) {
        break missingId;
      }

      id = R.id.kostTypeTextView;
      TextView kostTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostTypeTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.parentView;
      // Found independently from the root regardless of how deep it sits, so the other views do
      // not have to be inside it for their own lookups to succeed.
      NestedScrollView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.paymentDescriptionTextView;
      TextView paymentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.paymentView;
      LinearLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MamiButtonView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.roomThumbnailImageView;
      RoundedImageView roomThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.showButton;
      TextView showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.viewAdsTextview;
      TextView viewAdsTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsTextview == null) {
        break missingId;
      }

      id = R.id.viewButton;
      // Last lookup; getting past this check means all 32 looked-up children exist with the
      // expected classes.
      LinearLayout viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Casts the root once more for rootView, so rootView and historyDetailContainerView end up
      // as the same ConstraintLayout.
      return new ActivityTransactionHistoryDetailBinding((ConstraintLayout) rootView,
          amountTextView, costItemRecyclerView, csView, detailCostView, detailPaymentTextView,
          dotGenderImageView, downloadButton, emailButton, emailImageView, emailTextView, emptyView,
          formatDateTextView, hideButton, historyDetailContainerView, historyDetailToolbarView,
          invoiceButton, invoiceNameTextView, invoiceNumberTextView, kostInfoTextView, kostNameTextView,
          kostOwnerNameTextView, kostRoomNameTextView, kostTenantNameTextView, kostTypeTextView,
          loadingView, parentView, paymentDescriptionTextView, paymentView, retryButton,
          roomThumbnailImageView, showButton, viewAdsTextview, viewButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message says which view the layout lacks instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates unchanged through both inflate methods, which do not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
