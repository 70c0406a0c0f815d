/*
 * Holds direct references to the views of layout R.layout.activity_detail_loyalty, so callers read
 * them as fields instead of searching the tree themselves. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each child by ID and passes all of them, with the
 * root cast to RelativeLayout, to the constructor. A binding exists only when every lookup
 * succeeds; otherwise bind throws and no object is returned. All fields are final, so a binding
 * keeps pointing at the tree it was made from, and a fresh inflation needs a fresh binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

/**
 * Implements ViewBinding so code that works with any binding can call getRoot() without knowing
 * the layout; here getRoot narrows the return type to RelativeLayout.
 */
public final class ActivityDetailLoyaltyBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to RelativeLayout, so a root of
   * any other class fails with ClassCastException before this field could be set.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each field from here on is final and is filled once by the constructor. When built through
   * bind, each is a view beneath rootView found by the ID of the same name. The binding sets no
   * content, listener or adapter on any of them; it only stores references.
   */
  @NonNull
  public final BasicIconCV arrowTermConditionImageView;

  /**
   * One of four RecyclerView fields. Nothing here gives them an adapter or layout manager; that
   * setup belongs to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView bookingLoyaltyRecyclerView;

  @NonNull
  public final TextView bookingLoyaltyTextView;

  @NonNull
  public final TextView bookingResponseTextView;

  @NonNull
  public final ImageView coinBigImageView;

  @NonNull
  public final TextView descTotalLoyaltyTextView;

  @NonNull
  public final TextView expiredDateTextView;

  @NonNull
  public final LinearLayout expiredLoyaltyView;

  @NonNull
  public final ImageView helpBookingImageView;

  @NonNull
  public final ImageView helpReviewImageView;

  @NonNull
  public final ImageView helpRoomImageView;

  @NonNull
  public final ImageView helpTotalPointImageView;

  @NonNull
  public final ImageView helpTransactionImageView;

  @NonNull
  public final LoadingView loyaltyLoadingView;

  @NonNull
  public final ToolbarView loyaltyToolbar;

  @NonNull
  public final TextView nameOwnerTextView;

  @NonNull
  public final RecyclerView progressLoyaltyRecyclerView;

  @NonNull
  public final RecyclerView reviewLoyaltyRecyclerView;

  @NonNull
  public final TextView reviewLoyaltyTextView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final LinearLayout termAndConditionsView;

  @NonNull
  public final TextView termConditionTextView;

  @NonNull
  public final TextView totalBookingTextView;

  @NonNull
  public final TextView totalGainTextView;

  @NonNull
  public final TextView totalLoyaltyTextView;

  @NonNull
  public final TextView totalReviewTextView;

  @NonNull
  public final TextView totalRoomTextView;

  @NonNull
  public final LinearLayout totalRoomView;

  @NonNull
  public final TextView totalTransactionTextView;

  @NonNull
  public final RecyclerView transactionLoyaltyRecyclerView;

  @NonNull
  public final TextView transactionLoyaltyTextView;

  @NonNull
  public final TextView transactionTextView;

  public ActivityDetailLoyaltyBinding(@NonNull RelativeLayout rootView,
      @NonNull BasicIconCV arrowTermConditionImageView,
      @NonNull RecyclerView bookingLoyaltyRecyclerView, @NonNull TextView bookingLoyaltyTextView,
      @NonNull TextView bookingResponseTextView, @NonNull ImageView coinBigImageView,
      @NonNull TextView descTotalLoyaltyTextView, @NonNull TextView expiredDateTextView,
      @NonNull LinearLayout expiredLoyaltyView, @NonNull ImageView helpBookingImageView,
      @NonNull ImageView helpReviewImageView, @NonNull ImageView helpRoomImageView,
      @NonNull ImageView helpTotalPointImageView, @NonNull ImageView helpTransactionImageView,
      @NonNull LoadingView loyaltyLoadingView, @NonNull ToolbarView loyaltyToolbar,
      @NonNull TextView nameOwnerTextView, @NonNull RecyclerView progressLoyaltyRecyclerView,
      @NonNull RecyclerView reviewLoyaltyRecyclerView, @NonNull TextView reviewLoyaltyTextView,
      @NonNull TextView reviewTextView, @NonNull LinearLayout termAndConditionsView,
      @NonNull TextView termConditionTextView, @NonNull TextView totalBookingTextView,
      @NonNull TextView totalGainTextView, @NonNull TextView totalLoyaltyTextView,
      @NonNull TextView totalReviewTextView, @NonNull TextView totalRoomTextView,
      @NonNull LinearLayout totalRoomView, @NonNull TextView totalTransactionTextView,
      @NonNull RecyclerView transactionLoyaltyRecyclerView,
      @NonNull TextView transactionLoyaltyTextView, @NonNull TextView transactionTextView) {
    this.rootView = rootView;
    this.arrowTermConditionImageView = arrowTermConditionImageView;
    this.bookingLoyaltyRecyclerView = bookingLoyaltyRecyclerView;
    this.bookingLoyaltyTextView = bookingLoyaltyTextView;
    this.bookingResponseTextView = bookingResponseTextView;
    this.coinBigImageView = coinBigImageView;
    this.descTotalLoyaltyTextView = descTotalLoyaltyTextView;
    this.expiredDateTextView = expiredDateTextView;
    this.expiredLoyaltyView = expiredLoyaltyView;
    this.helpBookingImageView = helpBookingImageView;
    this.helpReviewImageView = helpReviewImageView;
    this.helpRoomImageView = helpRoomImageView;
    this.helpTotalPointImageView = helpTotalPointImageView;
    this.helpTransactionImageView = helpTransactionImageView;
    this.loyaltyLoadingView = loyaltyLoadingView;
    this.loyaltyToolbar = loyaltyToolbar;
    this.nameOwnerTextView = nameOwnerTextView;
    this.progressLoyaltyRecyclerView = progressLoyaltyRecyclerView;
    this.reviewLoyaltyRecyclerView = reviewLoyaltyRecyclerView;
    this.reviewLoyaltyTextView = reviewLoyaltyTextView;
    this.reviewTextView = reviewTextView;
    this.termAndConditionsView = termAndConditionsView;
    this.termConditionTextView = termConditionTextView;
    this.totalBookingTextView = totalBookingTextView;
    this.totalGainTextView = totalGainTextView;
    this.totalLoyaltyTextView = totalLoyaltyTextView;
    this.totalReviewTextView = totalReviewTextView;
    this.totalRoomTextView = totalRoomTextView;
    this.totalRoomView = totalRoomView;
    this.totalTransactionTextView = totalTransactionTextView;
    this.transactionLoyaltyRecyclerView = transactionLoyaltyRecyclerView;
    this.transactionLoyaltyTextView = transactionLoyaltyTextView;
    this.transactionTextView = transactionTextView;
  }

  /**
   * Returns the same RelativeLayout on every call. After inflate(inflater) it is still unattached,
   * so this is the view the caller must display or add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root element's layout_ attributes are not turned into
   * layout params, and the tree stays detached until the caller attaches getRoot().
   */
  @NonNull
  public static ActivityDetailLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout_ attributes become layout params suited to that
   * parent. attachToRoot is always false, so LayoutInflater returns the layout's own root rather
   * than parent, which is the view bind needs.
   */
  @NonNull
  public static ActivityDetailLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_loyalty, parent, false);
    // Attaching happens here by addView instead of inside inflate, so attachToParent true requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required IDs, not only one from inflate. The search
   * runs beneath rootView, and rootView itself must be a RelativeLayout because of the cast before
   * the constructor call.
   */
  @NonNull
  public static ActivityDetailLoyaltyBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block replaces a chain of nested ifs. Each failed lookup breaks out with id
    // still holding the ID just tried, which skips the return. For example, if the first two
    // lookups succeed and bookingLoyaltyTextView is absent, id is R.id.bookingLoyaltyTextView when
    // control reaches the throw.
    missingId: {
      id = R.id.arrowTermConditionImageView;
      // findChildViewById returns whatever View subtype the variable asks for. A view under this
      // ID that is not a BasicIconCV therefore makes this assignment throw ClassCastException
      // instead of reaching the null check.
      BasicIconCV arrowTermConditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowTermConditionImageView == null) {
        break missingId;
      }

      id = R.id.bookingLoyaltyRecyclerView;
      RecyclerView bookingLoyaltyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingLoyaltyRecyclerView == null) {
        break missingId;
      }

      id = R.id.bookingLoyaltyTextView;
      TextView bookingLoyaltyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingLoyaltyTextView == null) {
        break missingId;
      }

      id = R.id.bookingResponseTextView;
      TextView bookingResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingResponseTextView == null) {
        break missingId;
      }

      id = R.id.coinBigImageView;
      ImageView coinBigImageView = ViewBindings.findChildViewById(rootView, id);
      if (coinBigImageView == null) {
        break missingId;
      }

      id = R.id.descTotalLoyaltyTextView;
      TextView descTotalLoyaltyTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTotalLoyaltyTextView == null) {
        break missingId;
      }

      id = R.id.expiredDateTextView;
      TextView expiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateTextView == null) {
        break missingId;
      }

      id = R.id.expiredLoyaltyView;
      LinearLayout expiredLoyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (expiredLoyaltyView == null) {
        break missingId;
      }

      id = R.id.helpBookingImageView;
      ImageView helpBookingImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpBookingImageView == null) {
        break missingId;
      }

      id = R.id.helpReviewImageView;
      ImageView helpReviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpReviewImageView == null) {
        break missingId;
      }

      id = R.id.helpRoomImageView;
      ImageView helpRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpRoomImageView == null) {
        break missingId;
      }

      id = R.id.helpTotalPointImageView;
      ImageView helpTotalPointImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpTotalPointImageView == null) {
        break missingId;
      }

      id = R.id.helpTransactionImageView;
      ImageView helpTransactionImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpTransactionImageView == null) {
        break missingId;
      }

      // Lookups run in the constructor's parameter order. Adding a view needs a step here, a
      // field, a constructor parameter and an argument in the final call, all kept in the same
      // position.
      id = R.id.loyaltyLoadingView;
      LoadingView loyaltyLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLoadingView == null) {
        break missingId;
      }

      id = R.id.loyaltyToolbar;
      ToolbarView loyaltyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyToolbar == null) {
        break missingId;
      }

      id = R.id.nameOwnerTextView;
      TextView nameOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameOwnerTextView == null) {
        break missingId;
      }

      id = R.id.progressLoyaltyRecyclerView;
      RecyclerView progressLoyaltyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressLoyaltyRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewLoyaltyRecyclerView;
      RecyclerView reviewLoyaltyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewLoyaltyRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewLoyaltyTextView;
      TextView reviewLoyaltyTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewLoyaltyTextView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.termAndConditionsView;
      LinearLayout termAndConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsView == null) {
        break missingId;
      }

      id = R.id.termConditionTextView;
      TextView termConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (termConditionTextView == null) {
        break missingId;
      }

      id = R.id.totalBookingTextView;
      TextView totalBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBookingTextView == null) {
        break missingId;
      }

      id = R.id.totalGainTextView;
      TextView totalGainTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalGainTextView == null) {
        break missingId;
      }

      id = R.id.totalLoyaltyTextView;
      TextView totalLoyaltyTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLoyaltyTextView == null) {
        break missingId;
      }

      id = R.id.totalReviewTextView;
      TextView totalReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewTextView == null) {
        break missingId;
      }

      id = R.id.totalRoomTextView;
      TextView totalRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRoomTextView == null) {
        break missingId;
      }

      id = R.id.totalRoomView;
      LinearLayout totalRoomView = ViewBindings.findChildViewById(rootView, id);
      if (totalRoomView == null) {
        break missingId;
      }

      id = R.id.totalTransactionTextView;
      TextView totalTransactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTransactionTextView == null) {
        break missingId;
      }

      id = R.id.transactionLoyaltyRecyclerView;
      RecyclerView transactionLoyaltyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionLoyaltyRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionLoyaltyTextView;
      TextView transactionLoyaltyTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionLoyaltyTextView == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view. Arguments are positional, so swapping two
      // of the same type, such as two TextViews, compiles but binds the wrong views. A root that
      // is not a RelativeLayout fails at this cast, not as a missing ID.
      return new ActivityDetailLoyaltyBinding((RelativeLayout) rootView,
          arrowTermConditionImageView, bookingLoyaltyRecyclerView, bookingLoyaltyTextView,
          bookingResponseTextView, coinBigImageView, descTotalLoyaltyTextView, expiredDateTextView,
          expiredLoyaltyView, helpBookingImageView, helpReviewImageView, helpRoomImageView,
          helpTotalPointImageView, helpTransactionImageView, loyaltyLoadingView, loyaltyToolbar,
          nameOwnerTextView, progressLoyaltyRecyclerView, reviewLoyaltyRecyclerView,
          reviewLoyaltyTextView, reviewTextView, termAndConditionsView, termConditionTextView,
          totalBookingTextView, totalGainTextView, totalLoyaltyTextView, totalReviewTextView,
          totalRoomTextView, totalRoomView, totalTransactionTextView, transactionLoyaltyRecyclerView,
          transactionLoyaltyTextView, transactionTextView);
    }
    // getResourceName gives the full name in package:type/entry form, so in the earlier example
    // the message ends in id/bookingLoyaltyTextView. Every missing view produces the same
    // exception type, and only the message tells which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
