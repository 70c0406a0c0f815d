/*
 * Binds the booking-list item layout's child views to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller may also call bind on a
 * view it has already inflated. bind looks up nine children by ID in field order and throws on the
 * first one that is absent; otherwise it passes them all to the constructor. The root must be a
 * RelativeLayout because bind casts it, and it is stored twice, as rootView and as
 * propertyItemView.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ItemManageBookingKostListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconNewKostView;

  @NonNull
  public final View lineVIew;

  @NonNull
  public final RoundedImageView propertyImageView;

  @NonNull
  public final RelativeLayout propertyItemView;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final TextView roomAvailableTextView;

  @NonNull
  public final MamiButtonView showTenantBtnView;

  @NonNull
  public final TextView statusUpdateTextView;

  @NonNull
  public final AlertCV warningAlertView;

  @NonNull
  public final LinearLayout warningView;

  public ItemManageBookingKostListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconNewKostView, @NonNull View lineVIew,
      @NonNull RoundedImageView propertyImageView, @NonNull RelativeLayout propertyItemView,
      @NonNull TextView propertyNameTextView, @NonNull TextView roomAvailableTextView,
      @NonNull MamiButtonView showTenantBtnView, @NonNull TextView statusUpdateTextView,
      @NonNull AlertCV warningAlertView, @NonNull LinearLayout warningView) {
    this.rootView = rootView;
    this.iconNewKostView = iconNewKostView;
    this.lineVIew = lineVIew;
    this.propertyImageView = propertyImageView;
    this.propertyItemView = propertyItemView;
    this.propertyNameTextView = propertyNameTextView;
    this.roomAvailableTextView = roomAvailableTextView;
    this.showTenantBtnView = showTenantBtnView;
    this.statusUpdateTextView = statusUpdateTextView;
    this.warningAlertView = warningAlertView;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageBookingKostListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and with no parent, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageBookingKostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while keeping the returned view as the item root; inflating with attachment would return the
    // parent instead, and bind would then get the wrong view.
    View root = inflater.inflate(R.layout.item_manage_booking_kost_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageBookingKostListBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Every break leaves this block and falls through to the throw below; only the return inside
    // skips it. Each id is assigned before its lookup, so if propertyNameTextView is absent, id
    // still holds R.id.propertyNameTextView and the message names that view.
    missingId: {
      id = R.id.iconNewKostView;
      ImageView iconNewKostView = ViewBindings.findChildViewById(rootView, id);
      if (iconNewKostView == null) {
        break missingId;
      }

      id = R.id.lineVIew;
      View lineVIew = ViewBindings.findChildViewById(rootView, id);
      if (lineVIew == null) {
        break missingId;
      }

      id = R.id.propertyImageView;
      RoundedImageView propertyImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertyImageView == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills propertyItemView, so id keeps
      // R.id.propertyImageView and this step cannot cause the missing-view error; a root of
      // another class throws ClassCastException instead.
      RelativeLayout propertyItemView = (RelativeLayout) rootView;

      id = R.id.propertyNameTextView;
      TextView propertyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameTextView == null) {
        break missingId;
      }

      id = R.id.roomAvailableTextView;
      TextView roomAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomAvailableTextView == null) {
        break missingId;
      }

      id = R.id.showTenantBtnView;
      MamiButtonView showTenantBtnView = ViewBindings.findChildViewById(rootView, id);
      if (showTenantBtnView == null) {
        break missingId;
      }

      id = R.id.statusUpdateTextView;
      TextView statusUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusUpdateTextView == null) {
        break missingId;
      }

      id = R.id.warningAlertView;
      AlertCV warningAlertView = ViewBindings.findChildViewById(rootView, id);
      if (warningAlertView == null) {
        break missingId;
      }

      id = R.id.warningView;
      LinearLayout warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned non-null; the same cast root is passed
      // twice.
      return new ItemManageBookingKostListBinding((RelativeLayout) rootView, iconNewKostView,
          lineVIew, propertyImageView, propertyItemView, propertyNameTextView, roomAvailableTextView,
          showTenantBtnView, statusUpdateTextView, warningAlertView, warningView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, in the lookup order above, even if later ones are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
