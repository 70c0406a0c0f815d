/*
 * Binds the views of the activity_expired_user_booking layout to typed fields, so callers reach
 * each child view without looking up ids themselves. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required child below the root in a fixed order. The first child it
 * cannot find stops the lookup and raises a NullPointerException naming that id. The resulting
 * instance only holds the view references it was given and sets nothing on those views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.views.DetailToolbarView;
import com.dormelor.pay.ui.views.RoundedImageView;

/**
 * Immutable holder: every field is final and is set once in the constructor, so a binding keeps
 * pointing at the views it was built with for as long as it lives.
 */
public final class ActivityExpiredUserBookingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind passes this same object again as
   * historyDetailContainerView.
   */
  public final ConstraintLayout rootView;

  /**
   * Field names follow the view ids with their spelling kept, so bookinTimeOutTextView is looked
   * up as R.id.bookinTimeOutTextView.
   */
  @NonNull
  public final TextView bookinTimeOutTextView;

  @NonNull
  public final MamiButtonView bookingAgainButtonView;

  @NonNull
  public final TextView bookingRentTextView;

  @NonNull
  public final TextView bookingTimeInTextView;

  @NonNull
  public final BasicIconCV chatButton;

  @NonNull
  public final LinearLayout chatOwnerView;

  @NonNull
  public final RoundedImageView detailUserImageView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final ImageView dotGenderImageView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView expiredTitleTextView;

  @NonNull
  public final TextView formattedKosTextView;

  @NonNull
  public final TextView formattedRoomNameTextView;

  @NonNull
  public final LinearLayout headerStatusView;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and rootView refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout historyDetailContainerView;

  @NonNull
  public final DetailToolbarView historyDetailToolbarView;

  @NonNull
  public final TextView infoKostTextView;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView ownerNameTextView;

  @NonNull
  public final NestedScrollView parentView;

  @NonNull
  public final TextView priceFlashSaleTextView;

  @NonNull
  public final MamiButtonView retryButton;

  @NonNull
  public final TextView tagFlashSaleTextView;

  @NonNull
  public final TextView tenantNameTextView;

  @NonNull
  public final TextView totalPaymentTextView;

  @NonNull
  public final TextView transactionDiscountTextView;

  @NonNull
  public final TextView transactionHistoryTextView;

  @NonNull
  public final LinearLayout transactionView;

  @NonNull
  public final TextView viewAdsTextview;

  @NonNull
  public final LinearLayout viewButton;

  /**
   * Only stores the views it is given and runs no lookups or checks of its own, so any caller
   * other than bind must supply matching views itself.
   */
  public ActivityExpiredUserBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookinTimeOutTextView, @NonNull MamiButtonView bookingAgainButtonView,
      @NonNull TextView bookingRentTextView, @NonNull TextView bookingTimeInTextView,
      @NonNull BasicIconCV chatButton, @NonNull LinearLayout chatOwnerView,
      @NonNull RoundedImageView detailUserImageView, @NonNull TextView discountTextView,
      @NonNull LinearLayout discountView, @NonNull ImageView dotGenderImageView,
      @NonNull LinearLayout emptyView, @NonNull TextView expiredTitleTextView,
      @NonNull TextView formattedKosTextView, @NonNull TextView formattedRoomNameTextView,
      @NonNull LinearLayout headerStatusView,
      @NonNull ConstraintLayout historyDetailContainerView,
      @NonNull DetailToolbarView historyDetailToolbarView, @NonNull TextView infoKostTextView,
      @NonNull TextView kostNameTextView, @NonNull LoadingView loadingView,
      @NonNull TextView ownerNameTextView, @NonNull NestedScrollView parentView,
      @NonNull TextView priceFlashSaleTextView, @NonNull MamiButtonView retryButton,
      @NonNull TextView tagFlashSaleTextView, @NonNull TextView tenantNameTextView,
      @NonNull TextView totalPaymentTextView, @NonNull TextView transactionDiscountTextView,
      @NonNull TextView transactionHistoryTextView, @NonNull LinearLayout transactionView,
      @NonNull TextView viewAdsTextview, @NonNull LinearLayout viewButton) {
    // The assignments follow parameter order, which matches the argument order bind uses when it
    // builds the instance.
    this.rootView = rootView;
    this.bookinTimeOutTextView = bookinTimeOutTextView;
    this.bookingAgainButtonView = bookingAgainButtonView;
    this.bookingRentTextView = bookingRentTextView;
    this.bookingTimeInTextView = bookingTimeInTextView;
    this.chatButton = chatButton;
    this.chatOwnerView = chatOwnerView;
    this.detailUserImageView = detailUserImageView;
    this.discountTextView = discountTextView;
    this.discountView = discountView;
    this.dotGenderImageView = dotGenderImageView;
    this.emptyView = emptyView;
    this.expiredTitleTextView = expiredTitleTextView;
    this.formattedKosTextView = formattedKosTextView;
    this.formattedRoomNameTextView = formattedRoomNameTextView;
    this.headerStatusView = headerStatusView;
    this.historyDetailContainerView = historyDetailContainerView;
    this.historyDetailToolbarView = historyDetailToolbarView;
    this.infoKostTextView = infoKostTextView;
    this.kostNameTextView = kostNameTextView;
    this.loadingView = loadingView;
    this.ownerNameTextView = ownerNameTextView;
    this.parentView = parentView;
    this.priceFlashSaleTextView = priceFlashSaleTextView;
    this.retryButton = retryButton;
    this.tagFlashSaleTextView = tagFlashSaleTextView;
    this.tenantNameTextView = tenantNameTextView;
    this.totalPaymentTextView = totalPaymentTextView;
    this.transactionDiscountTextView = transactionDiscountTextView;
    this.transactionHistoryTextView = transactionHistoryTextView;
    this.transactionView = transactionView;
    this.viewAdsTextview = viewAdsTextview;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any new lookup, so the result is the same object on every
    // call.
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent: the layout is built standalone and not attached
   * anywhere, leaving it to the caller to place getRoot in a hierarchy.
   */
  @NonNull
  public static ActivityExpiredUserBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end here, and the result is whatever bind builds from the freshly
   * inflated root.
   */
  @NonNull
  public static ActivityExpiredUserBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and inflate returns the layout's own root rather than the parent. That
    // root is what bind expects.
    View root = inflater.inflate(R.layout.activity_expired_user_booking, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as a root passed to bind from outside.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView and builds the binding. rootView must be the root of
   * this layout: if any listed id is missing the method throws, so it never returns a partial
   * binding.
   */
  @NonNull
  public static ActivityExpiredUserBookingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order. For example, if bookinTimeOutTextView is found
      // but bookingAgainButtonView is not, id still holds R.id.bookingAgainButtonView when the
      // block is left, and that name goes into the exception.
      id = R.id.bookinTimeOutTextView;
      // findChildViewById returns null rather than throwing when no view carries the id, which the
      // null checks rely on. A rootView that is not a ViewGroup has no children, so this first
      // lookup already fails. The generic return type is checked at the assignment, so a view of
      // another class with this id throws ClassCastException.
      TextView bookinTimeOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookinTimeOutTextView == null) {
        break missingId;
      }

      id = R.id.bookingAgainButtonView;
      MamiButtonView bookingAgainButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bookingAgainButtonView == null) {
        break missingId;
      }

      id = R.id.bookingRentTextView;
      TextView bookingRentTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingRentTextView == null) {
        break missingId;
      }

      id = R.id.bookingTimeInTextView;
      TextView bookingTimeInTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingTimeInTextView == null) {
        break missingId;
      }

      id = R.id.chatButton;
      BasicIconCV chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chatOwnerView;
      LinearLayout chatOwnerView = ViewBindings.findChildViewById(rootView, id);
      if (chatOwnerView == null) {
        break missingId;
      }

      id = R.id.detailUserImageView;
      RoundedImageView detailUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailUserImageView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.discountView;
      LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.dotGenderImageView;
      ImageView dotGenderImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotGenderImageView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expiredTitleTextView;
      TextView expiredTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredTitleTextView == null) {
        break missingId;
      }

      id = R.id.formattedKosTextView;
      TextView formattedKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (formattedKosTextView == null) {
        break missingId;
      }

      id = R.id.formattedRoomNameTextView;
      TextView formattedRoomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (formattedRoomNameTextView == null) {
        break missingId;
      }

      id = R.id.headerStatusView;
      LinearLayout headerStatusView = ViewBindings.findChildViewById(rootView, id);
      if (headerStatusView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root cannot be found that way; it
      // is cast and used directly instead. No lookup happens here, so id keeps the previous value.
      // A root that is not a ConstraintLayout throws ClassCastException at this point, after the
      // first fifteen lookups have succeeded.
      ConstraintLayout historyDetailContainerView = (ConstraintLayout) rootView;

      id = R.id.historyDetailToolbarView;
      DetailToolbarView historyDetailToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailToolbarView == null) {
        break missingId;
      }

      id = R.id.infoKostTextView;
      TextView infoKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoKostTextView == null) {
        break missingId;
      }

      id = R.id.kostNameTextView;
      TextView kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ownerNameTextView;
      TextView ownerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTextView == null) {
        break missingId;
      }

      // Despite its name, this is a NestedScrollView found below the root; it is neither the root
      // nor the parent passed to inflate.
      id = R.id.parentView;
      NestedScrollView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.priceFlashSaleTextView;
      TextView priceFlashSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceFlashSaleTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MamiButtonView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tagFlashSaleTextView;
      TextView tagFlashSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagFlashSaleTextView == null) {
        break missingId;
      }

      id = R.id.tenantNameTextView;
      TextView tenantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenantNameTextView == null) {
        break missingId;
      }

      id = R.id.totalPaymentTextView;
      TextView totalPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentTextView == null) {
        break missingId;
      }

      id = R.id.transactionDiscountTextView;
      TextView transactionDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDiscountTextView == null) {
        break missingId;
      }

      id = R.id.transactionHistoryTextView;
      TextView transactionHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryTextView == null) {
        break missingId;
      }

      id = R.id.transactionView;
      LinearLayout transactionView = ViewBindings.findChildViewById(rootView, id);
      if (transactionView == null) {
        break missingId;
      }

      id = R.id.viewAdsTextview;
      TextView viewAdsTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsTextview == null) {
        break missingId;
      }

      id = R.id.viewButton;
      LinearLayout viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and also passed as historyDetailContainerView, so the two fields are identical.
      return new ActivityExpiredUserBookingBinding((ConstraintLayout) rootView, bookinTimeOutTextView,
          bookingAgainButtonView, bookingRentTextView, bookingTimeInTextView, chatButton,
          chatOwnerView, detailUserImageView, discountTextView, discountView, dotGenderImageView,
          emptyView, expiredTitleTextView, formattedKosTextView, formattedRoomNameTextView,
          headerStatusView, historyDetailContainerView, historyDetailToolbarView, infoKostTextView,
          kostNameTextView, loadingView, ownerNameTextView, parentView, priceFlashSaleTextView,
          retryButton, tagFlashSaleTextView, tenantNameTextView, totalPaymentTextView,
          transactionDiscountTextView, transactionHistoryTextView, transactionView, viewAdsTextview,
          viewButton);
    }
    // Runs only after a break, with id set by the last lookup attempted. getResourceName turns
    // that numeric id into its full package, type and entry name, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means bind never hands out a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
