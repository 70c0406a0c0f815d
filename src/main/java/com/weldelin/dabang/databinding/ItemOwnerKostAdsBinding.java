/*
 * Maps the inflated owner listing card layout to typed fields for its 26 required child views,
 * plus one nested binding for a sub-layout. Callers get an instance through inflate or bind.
 * Inflate builds the tree from the layout resource and hands it to bind. Bind looks up each child
 * by id in a fixed order, wraps the sub-layout under itemOwnerUpdate in its own binding, and
 * passes everything to the constructor. The object holds only references and does no work after
 * construction. If any required id is missing, bind throws an exception naming the first one not
 * found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.feature.mamiads.ui.components.MamiAdsAllocateCV;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.views.OwnerRoomDescView;

public final class ItemOwnerKostAdsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, taken from the view given to bind by a cast rather than found by id.
   */
  public final CardView rootView;

  @NonNull
  public final LinearLayout actionActiveView;

  @NonNull
  public final LinearLayout activeView;

  @NonNull
  public final AlertCV bookingAlertView;

  @NonNull
  public final TextView bookingStatusTextView;

  @NonNull
  public final View bookingTopLineView;

  @NonNull
  public final LinearLayout bookingView;

  @NonNull
  public final LinearLayout collapseView;

  /**
   * The six ButtonCV fields form delete and edit pairs named for active, booking and not-active
   * groups. Because all six share one type, two of them swapped in a constructor call would
   * compile without complaint.
   */
  @NonNull
  public final ButtonCV deleteButtonActiveView;

  @NonNull
  public final ButtonCV deleteButtonBookingView;

  @NonNull
  public final ButtonCV deleteButtonNotActiveView;

  @NonNull
  public final LinearLayout detailKostView;

  @NonNull
  public final View dividerDetailView;

  @NonNull
  public final ButtonCV editButtonActiveView;

  @NonNull
  public final ButtonCV editButtonBookingView;

  @NonNull
  public final ButtonCV editButtonNotActiveView;

  /**
   * Holds a binding over the sub-layout found under the itemOwnerUpdate id, not a view, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final ItemOwnerKostAdsMainInfoBinding itemOwnerUpdate;

  /**
   * The collapsed and expanded allocate fields are two distinct views of the same type, each found
   * under its own id; only argument order keeps them apart in the constructor.
   */
  @NonNull
  public final MamiAdsAllocateCV mamiAdsAllocateCollapsedCV;

  @NonNull
  public final DividerCV mamiAdsAllocateDivider;

  @NonNull
  public final MamiAdsAllocateCV mamiAdsAllocateExpandCV;

  @NonNull
  public final AlertCV notActiveAlertView;

  @NonNull
  public final TextView notActiveStatusView;

  @NonNull
  public final LinearLayout notActiveView;

  @NonNull
  public final OwnerRoomDescView ownerRoomDescView;

  @NonNull
  public final TextView seeKostTextView;

  @NonNull
  public final TextView statusActiveView;

  @NonNull
  public final LinearLayout viewMore;

  /**
   * Takes the root first, then the 26 children in alphabetical order of field name, and stores all
   * 27 references unchecked; bind is what guarantees none of them is missing.
   */
  public ItemOwnerKostAdsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionActiveView, @NonNull LinearLayout activeView,
      @NonNull AlertCV bookingAlertView, @NonNull TextView bookingStatusTextView,
      @NonNull View bookingTopLineView, @NonNull LinearLayout bookingView,
      @NonNull LinearLayout collapseView, @NonNull ButtonCV deleteButtonActiveView,
      @NonNull ButtonCV deleteButtonBookingView, @NonNull ButtonCV deleteButtonNotActiveView,
      @NonNull LinearLayout detailKostView, @NonNull View dividerDetailView,
      @NonNull ButtonCV editButtonActiveView, @NonNull ButtonCV editButtonBookingView,
      @NonNull ButtonCV editButtonNotActiveView,
      @NonNull ItemOwnerKostAdsMainInfoBinding itemOwnerUpdate,
      @NonNull MamiAdsAllocateCV mamiAdsAllocateCollapsedCV,
      @NonNull DividerCV mamiAdsAllocateDivider,
      @NonNull MamiAdsAllocateCV mamiAdsAllocateExpandCV, @NonNull AlertCV notActiveAlertView,
      @NonNull TextView notActiveStatusView, @NonNull LinearLayout notActiveView,
      @NonNull OwnerRoomDescView ownerRoomDescView, @NonNull TextView seeKostTextView,
      @NonNull TextView statusActiveView, @NonNull LinearLayout viewMore) {
    this.rootView = rootView;
    this.actionActiveView = actionActiveView;
    this.activeView = activeView;
    this.bookingAlertView = bookingAlertView;
    this.bookingStatusTextView = bookingStatusTextView;
    this.bookingTopLineView = bookingTopLineView;
    this.bookingView = bookingView;
    this.collapseView = collapseView;
    this.deleteButtonActiveView = deleteButtonActiveView;
    this.deleteButtonBookingView = deleteButtonBookingView;
    this.deleteButtonNotActiveView = deleteButtonNotActiveView;
    this.detailKostView = detailKostView;
    this.dividerDetailView = dividerDetailView;
    this.editButtonActiveView = editButtonActiveView;
    this.editButtonBookingView = editButtonBookingView;
    this.editButtonNotActiveView = editButtonNotActiveView;
    this.itemOwnerUpdate = itemOwnerUpdate;
    this.mamiAdsAllocateCollapsedCV = mamiAdsAllocateCollapsedCV;
    this.mamiAdsAllocateDivider = mamiAdsAllocateDivider;
    this.mamiAdsAllocateExpandCV = mamiAdsAllocateExpandCV;
    this.notActiveAlertView = notActiveAlertView;
    this.notActiveStatusView = notActiveStatusView;
    this.notActiveView = notActiveView;
    this.ownerRoomDescView = ownerRoomDescView;
    this.seeKostTextView = seeKostTextView;
    this.statusActiveView = statusActiveView;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ItemOwnerKostAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is left unattached and no parent supplies
    // layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerKostAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here and done by hand below, while the parent still supplies the
    // root's layout parameters. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_owner_kost_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attachment, so if a child is missing, a root already added above stays
    // in the parent while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemOwnerKostAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order below and stop at the first absent view: with both bookingView and
    // viewMore absent, the message names bookingView, because its check comes sixth and viewMore's
    // comes last.
    missingId: {
      id = R.id.actionActiveView;
      LinearLayout actionActiveView = ViewBindings.findChildViewById(rootView, id);
      if (actionActiveView == null) {
        break missingId;
      }

      id = R.id.activeView;
      LinearLayout activeView = ViewBindings.findChildViewById(rootView, id);
      if (activeView == null) {
        break missingId;
      }

      id = R.id.bookingAlertView;
      AlertCV bookingAlertView = ViewBindings.findChildViewById(rootView, id);
      if (bookingAlertView == null) {
        break missingId;
      }

      id = R.id.bookingStatusTextView;
      TextView bookingStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusTextView == null) {
        break missingId;
      }

      id = R.id.bookingTopLineView;
      View bookingTopLineView = ViewBindings.findChildViewById(rootView, id);
      if (bookingTopLineView == null) {
        break missingId;
      }

      id = R.id.bookingView;
      LinearLayout bookingView = ViewBindings.findChildViewById(rootView, id);
      if (bookingView == null) {
        break missingId;
      }

      id = R.id.collapseView;
      LinearLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.deleteButtonActiveView;
      ButtonCV deleteButtonActiveView = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonActiveView == null) {
        break missingId;
      }

      id = R.id.deleteButtonBookingView;
      ButtonCV deleteButtonBookingView = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonBookingView == null) {
        break missingId;
      }

      id = R.id.deleteButtonNotActiveView;
      ButtonCV deleteButtonNotActiveView = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonNotActiveView == null) {
        break missingId;
      }

      id = R.id.detailKostView;
      LinearLayout detailKostView = ViewBindings.findChildViewById(rootView, id);
      if (detailKostView == null) {
        break missingId;
      }

      id = R.id.dividerDetailView;
      View dividerDetailView = ViewBindings.findChildViewById(rootView, id);
      if (dividerDetailView == null) {
        break missingId;
      }

      id = R.id.editButtonActiveView;
      ButtonCV editButtonActiveView = ViewBindings.findChildViewById(rootView, id);
      if (editButtonActiveView == null) {
        break missingId;
      }

      id = R.id.editButtonBookingView;
      ButtonCV editButtonBookingView = ViewBindings.findChildViewById(rootView, id);
      if (editButtonBookingView == null) {
        break missingId;
      }

      id = R.id.editButtonNotActiveView;
      ButtonCV editButtonNotActiveView = ViewBindings.findChildViewById(rootView, id);
      if (editButtonNotActiveView == null) {
        break missingId;
      }

      id = R.id.itemOwnerUpdate;
      View itemOwnerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerUpdate == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the allocate views and
      // the rest are looked up.
      ItemOwnerKostAdsMainInfoBinding binditemOwnerUpdate = ItemOwnerKostAdsMainInfoBinding.bind(itemOwnerUpdate);

      id = R.id.mamiAdsAllocateCollapsedCV;
      MamiAdsAllocateCV mamiAdsAllocateCollapsedCV = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsAllocateCollapsedCV == null) {
        break missingId;
      }

      id = R.id.mamiAdsAllocateDivider;
      DividerCV mamiAdsAllocateDivider = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsAllocateDivider == null) {
        break missingId;
      }

      id = R.id.mamiAdsAllocateExpandCV;
      MamiAdsAllocateCV mamiAdsAllocateExpandCV = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsAllocateExpandCV == null) {
        break missingId;
      }

      id = R.id.notActiveAlertView;
      AlertCV notActiveAlertView = ViewBindings.findChildViewById(rootView, id);
      if (notActiveAlertView == null) {
        break missingId;
      }

      id = R.id.notActiveStatusView;
      TextView notActiveStatusView = ViewBindings.findChildViewById(rootView, id);
      if (notActiveStatusView == null) {
        break missingId;
      }

      id = R.id.notActiveView;
      LinearLayout notActiveView = ViewBindings.findChildViewById(rootView, id);
      if (notActiveView == null) {
        break missingId;
      }

      id = R.id.ownerRoomDescView;
      OwnerRoomDescView ownerRoomDescView = ViewBindings.findChildViewById(rootView, id);
      if (ownerRoomDescView == null) {
        break missingId;
      }

      id = R.id.seeKostTextView;
      TextView seeKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeKostTextView == null) {
        break missingId;
      }

      id = R.id.statusActiveView;
      TextView statusActiveView = ViewBindings.findChildViewById(rootView, id);
      if (statusActiveView == null) {
        break missingId;
      }

      id = R.id.viewMore;
      LinearLayout viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The root is cast to CardView here, so a root
      // of another type fails with a ClassCastException only after every child was found.
      // Arguments must match the constructor order exactly.
      return new ItemOwnerKostAdsBinding((CardView) rootView, actionActiveView, activeView,
          bookingAlertView, bookingStatusTextView, bookingTopLineView, bookingView, collapseView,
          deleteButtonActiveView, deleteButtonBookingView, deleteButtonNotActiveView, detailKostView,
          dividerDetailView, editButtonActiveView, editButtonBookingView, editButtonNotActiveView,
          binditemOwnerUpdate, mamiAdsAllocateCollapsedCV, mamiAdsAllocateDivider,
          mamiAdsAllocateExpandCV, notActiveAlertView, notActiveStatusView, notActiveView,
          ownerRoomDescView, seeKostTextView, statusActiveView, viewMore);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
