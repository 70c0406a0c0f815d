/*
 * Binds the owner send-unique-code layout, holding fourteen children as typed final references:
 * text views, an empty state, a guideline, a loading view, a linear layout container, a divider,
 * an alert, an avatar, a button and a toolbar. Both inflate methods inflate the layout and then
 * pass its root to bind, which can also be called directly on a root that is already inflated.
 * bind checks each id in a fixed order and builds the binding only when all fourteen are found.
 * The first id that finds nothing ends the process with a NullPointerException naming that id. The
 * root must be a ConstraintLayout.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;

public final class ActivityOwnerSendUniqueCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countDownUniqueCodeTextView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  /**
   * A layout helper inside the ConstraintLayout; it is still a required view, so a layout without
   * it fails in bind like any other missing child.
   */
  @NonNull
  public final Guideline halfScreenGuideline;

  /**
   * Cast to MamiPayLoadingView here, while other bindings in the package cast views with the
   * loadingView id name to their own types.
   */
  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final LinearLayout ownerSendUniqueCodeView;

  @NonNull
  public final TextView roomNumberTextView;

  @NonNull
  public final DividerCV sendUniqeCodeDividerCV;

  @NonNull
  public final AlertCV sendUniqueCodeAlertCV;

  @NonNull
  public final AvatarCV sendUniqueCodeAvatar;

  @NonNull
  public final ButtonCV sendUniqueCodeButtonCV;

  @NonNull
  public final MamiToolbarView sendUniqueCodeToolbarView;

  @NonNull
  public final TextView tenantNameTextView;

  @NonNull
  public final TextView tenantPhoneNumberTextView;

  @NonNull
  public final TextView titleSendUniqueCodeTextView;

  public ActivityOwnerSendUniqueCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDownUniqueCodeTextView, @NonNull EmptyStateCV emptyStateCV,
      @NonNull Guideline halfScreenGuideline, @NonNull MamiPayLoadingView loadingView,
      @NonNull LinearLayout ownerSendUniqueCodeView, @NonNull TextView roomNumberTextView,
      @NonNull DividerCV sendUniqeCodeDividerCV, @NonNull AlertCV sendUniqueCodeAlertCV,
      @NonNull AvatarCV sendUniqueCodeAvatar, @NonNull ButtonCV sendUniqueCodeButtonCV,
      @NonNull MamiToolbarView sendUniqueCodeToolbarView, @NonNull TextView tenantNameTextView,
      @NonNull TextView tenantPhoneNumberTextView, @NonNull TextView titleSendUniqueCodeTextView) {
    this.rootView = rootView;
    this.countDownUniqueCodeTextView = countDownUniqueCodeTextView;
    this.emptyStateCV = emptyStateCV;
    this.halfScreenGuideline = halfScreenGuideline;
    this.loadingView = loadingView;
    this.ownerSendUniqueCodeView = ownerSendUniqueCodeView;
    this.roomNumberTextView = roomNumberTextView;
    this.sendUniqeCodeDividerCV = sendUniqeCodeDividerCV;
    this.sendUniqueCodeAlertCV = sendUniqueCodeAlertCV;
    this.sendUniqueCodeAvatar = sendUniqueCodeAvatar;
    this.sendUniqueCodeButtonCV = sendUniqueCodeButtonCV;
    this.sendUniqueCodeToolbarView = sendUniqueCodeToolbarView;
    this.tenantNameTextView = tenantNameTextView;
    this.tenantPhoneNumberTextView = tenantPhoneNumberTextView;
    this.titleSendUniqueCodeTextView = titleSendUniqueCodeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerSendUniqueCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerSendUniqueCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below; parent only supplies layout params
    // to the inflater here.
    View root = inflater.inflate(R.layout.activity_owner_send_unique_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerSendUniqueCodeBinding bind(@NonNull View rootView) {
    // Set just before each lookup and never reset, so after a break it names the view that was
    // missing.
    int id;
    // Each null check breaks out of this labeled block; falling through to the return inside it
    // means every lookup succeeded.
    missingId: {
      id = R.id.countDownUniqueCodeTextView;
      // findChildViewById searches beneath the root and casts to the declared type, so a view with
      // the right id but a different class throws ClassCastException instead of the missing-view
      // error.
      TextView countDownUniqueCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownUniqueCodeTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.halfScreenGuideline;
      // Looked up and null-checked like the visible views, so the layout must declare this
      // guideline under this id.
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ownerSendUniqueCodeView;
      LinearLayout ownerSendUniqueCodeView = ViewBindings.findChildViewById(rootView, id);
      if (ownerSendUniqueCodeView == null) {
        break missingId;
      }

      id = R.id.roomNumberTextView;
      TextView roomNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberTextView == null) {
        break missingId;
      }

      id = R.id.sendUniqeCodeDividerCV;
      DividerCV sendUniqeCodeDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (sendUniqeCodeDividerCV == null) {
        break missingId;
      }

      id = R.id.sendUniqueCodeAlertCV;
      AlertCV sendUniqueCodeAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (sendUniqueCodeAlertCV == null) {
        break missingId;
      }

      id = R.id.sendUniqueCodeAvatar;
      AvatarCV sendUniqueCodeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sendUniqueCodeAvatar == null) {
        break missingId;
      }

      id = R.id.sendUniqueCodeButtonCV;
      ButtonCV sendUniqueCodeButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (sendUniqueCodeButtonCV == null) {
        break missingId;
      }

      id = R.id.sendUniqueCodeToolbarView;
      MamiToolbarView sendUniqueCodeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (sendUniqueCodeToolbarView == null) {
        break missingId;
      }

      id = R.id.tenantNameTextView;
      TextView tenantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenantNameTextView == null) {
        break missingId;
      }

      id = R.id.tenantPhoneNumberTextView;
      TextView tenantPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenantPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleSendUniqueCodeTextView;
      TextView titleSendUniqueCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSendUniqueCodeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // all fourteen children were found.
      return new ActivityOwnerSendUniqueCodeBinding((ConstraintLayout) rootView,
          countDownUniqueCodeTextView, emptyStateCV, halfScreenGuideline, loadingView,
          ownerSendUniqueCodeView, roomNumberTextView, sendUniqeCodeDividerCV, sendUniqueCodeAlertCV,
          sendUniqueCodeAvatar, sendUniqueCodeButtonCV, sendUniqueCodeToolbarView, tenantNameTextView,
          tenantPhoneNumberTextView, titleSendUniqueCodeTextView);
    }
    // For example, if the tenant phone number view is absent, id still holds
    // R.id.tenantPhoneNumberTextView from its lookup, and getResourceName expands it to the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
