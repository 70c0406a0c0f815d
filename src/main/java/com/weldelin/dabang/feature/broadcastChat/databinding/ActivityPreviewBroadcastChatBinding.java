/*
 * Inflates the preview screen layout and resolves its eighteen required child views into final,
 * typed public fields, so callers reach them without repeated id lookups. Both inflate overloads
 * hand the inflated root to bind. bind either builds the holder through the constructor or throws
 * when a child id is absent. The holder keeps no other state: it only references views owned by
 * the inflated hierarchy, which the caller attaches or sets as content.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is assigned once in the constructor and never changes, so binding another inflated
 * root needs a new instance.
 */
public final class ActivityPreviewBroadcastChatBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind casts the view it is given to this
   * type rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV applyRentButtonCV;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout bubbleChatView;

  @NonNull
  public final TextView chatTextView;

  @NonNull
  public final TextView descriptionPreviewBCTextView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout framePhoneView;

  @NonNull
  public final ConstraintLayout infoKostView;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final TextView monthlyPriceTextView;

  @NonNull
  public final RoundedImageView photoKostImageView;

  @NonNull
  public final TextView previewBCTextView;

  @NonNull
  public final TextView roomAvailableTextView;

  @NonNull
  public final ButtonCV sendButtonCV;

  @NonNull
  public final ButtonCV showAdsButtonCV;

  @NonNull
  public final ToastCV toastCV;

  @NonNull
  public final CoordinatorLayout toastContainer;

  @NonNull
  public final MamiToolbarView toolbarView;

  public ActivityPreviewBroadcastChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV applyRentButtonCV, @NonNull ConstraintLayout bottomView,
      @NonNull ConstraintLayout bubbleChatView, @NonNull TextView chatTextView,
      @NonNull TextView descriptionPreviewBCTextView, @NonNull View emptyView,
      @NonNull ConstraintLayout framePhoneView, @NonNull ConstraintLayout infoKostView,
      @NonNull TextView kostNameTextView, @NonNull TextView monthlyPriceTextView,
      @NonNull RoundedImageView photoKostImageView, @NonNull TextView previewBCTextView,
      @NonNull TextView roomAvailableTextView, @NonNull ButtonCV sendButtonCV,
      @NonNull ButtonCV showAdsButtonCV, @NonNull ToastCV toastCV,
      @NonNull CoordinatorLayout toastContainer, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.applyRentButtonCV = applyRentButtonCV;
    this.bottomView = bottomView;
    this.bubbleChatView = bubbleChatView;
    this.chatTextView = chatTextView;
    this.descriptionPreviewBCTextView = descriptionPreviewBCTextView;
    this.emptyView = emptyView;
    this.framePhoneView = framePhoneView;
    this.infoKostView = infoKostView;
    this.kostNameTextView = kostNameTextView;
    this.monthlyPriceTextView = monthlyPriceTextView;
    this.photoKostImageView = photoKostImageView;
    this.previewBCTextView = previewBCTextView;
    this.roomAvailableTextView = roomAvailableTextView;
    this.sendButtonCV = sendButtonCV;
    this.showAdsButtonCV = showAdsButtonCV;
    this.toastCV = toastCV;
    this.toastContainer = toastContainer;
    this.toolbarView = toolbarView;
  }

  /**
   * Returns the same root bind received, narrowed from View to ConstraintLayout through the
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params for the root, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityPreviewBroadcastChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate only so the root gets layout params that suit it,
   * while attachToRoot stays false so the inflated view, not parent, is returned; attaching is
   * done separately below.
   */
  @NonNull
  public static ActivityPreviewBroadcastChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_broadcast_chat, parent, false);
    // parent must be non-null when attachToParent is true. Because the view is added before bind
    // runs, a missing child still throws but leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView and wraps rootView itself. rootView must be a
   * ConstraintLayout, or the final cast throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityPreviewBroadcastChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed, with no flag or nested ifs.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both bottomView and
      // toolbarView were absent, the message would name bottomView.
      id = R.id.applyRentButtonCV;
      ButtonCV applyRentButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (applyRentButtonCV == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bubbleChatView;
      ConstraintLayout bubbleChatView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleChatView == null) {
        break missingId;
      }

      id = R.id.chatTextView;
      TextView chatTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.descriptionPreviewBCTextView;
      TextView descriptionPreviewBCTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPreviewBCTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.framePhoneView;
      ConstraintLayout framePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (framePhoneView == null) {
        break missingId;
      }

      id = R.id.infoKostView;
      ConstraintLayout infoKostView = ViewBindings.findChildViewById(rootView, id);
      if (infoKostView == null) {
        break missingId;
      }

      id = R.id.kostNameTextView;
      TextView kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTextView;
      TextView monthlyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTextView == null) {
        break missingId;
      }

      id = R.id.photoKostImageView;
      RoundedImageView photoKostImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoKostImageView == null) {
        break missingId;
      }

      id = R.id.previewBCTextView;
      TextView previewBCTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewBCTextView == null) {
        break missingId;
      }

      id = R.id.roomAvailableTextView;
      TextView roomAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomAvailableTextView == null) {
        break missingId;
      }

      id = R.id.sendButtonCV;
      ButtonCV sendButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonCV == null) {
        break missingId;
      }

      id = R.id.showAdsButtonCV;
      ButtonCV showAdsButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (showAdsButtonCV == null) {
        break missingId;
      }

      id = R.id.toastCV;
      ToastCV toastCV = ViewBindings.findChildViewById(rootView, id);
      if (toastCV == null) {
        break missingId;
      }

      id = R.id.toastContainer;
      CoordinatorLayout toastContainer = ViewBindings.findChildViewById(rootView, id);
      if (toastContainer == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when none of the eighteen lookups broke out, so every argument is non-null.
      // The root is passed in directly because findChildViewById searches rootView's children, not
      // rootView.
      return new ActivityPreviewBroadcastChatBinding((ConstraintLayout) rootView, applyRentButtonCV,
          bottomView, bubbleChatView, chatTextView, descriptionPreviewBCTextView, emptyView,
          framePhoneView, infoKostView, kostNameTextView, monthlyPriceTextView, photoKostImageView,
          previewBCTextView, roomAvailableTextView, sendButtonCV, showAdsButtonCV, toastCV,
          toastContainer, toolbarView);
    }
    // After a break, id is the failed lookup's id; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes an incomplete layout fail at bind time instead of at the first use of a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
