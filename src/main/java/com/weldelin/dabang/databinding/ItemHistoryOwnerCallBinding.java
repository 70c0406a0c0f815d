/*
 * Binds the item_history_owner_call layout to final fields. The layout is a RelativeLayout holding
 * two AppCompatButtons, two plain Views, a LinearLayout and six TextViews. Either inflate overload
 * produces the view tree and passes it to bind. bind checks the eleven IDs one after another and,
 * once all are found, passes them with the cast root to the constructor. A missing ID stops the
 * chain there and ends in a NullPointerException whose message carries that ID's resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemHistoryOwnerCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCallUser;

  @NonNull
  public final AppCompatButton btnSendMessageUser;

  /**
   * Typed only as View, so bind accepts any view type declared under this ID, and the same holds
   * for lineBelowPhone.
   */
  @NonNull
  public final View lineBelowName;

  @NonNull
  public final View lineBelowPhone;

  @NonNull
  public final LinearLayout llContactDetailUser;

  @NonNull
  public final TextView tvDateClock;

  @NonNull
  public final TextView tvEmailUser;

  @NonNull
  public final TextView tvInvitePhone;

  @NonNull
  public final TextView tvPhoneNumberUser;

  @NonNull
  public final TextView tvPhoneStatus;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only assigns fields; the order of the parameters must match the order of the arguments in
   * bind's constructor call, since several share the type TextView and would not be caught if
   * swapped.
   */
  public ItemHistoryOwnerCallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCallUser, @NonNull AppCompatButton btnSendMessageUser,
      @NonNull View lineBelowName, @NonNull View lineBelowPhone,
      @NonNull LinearLayout llContactDetailUser, @NonNull TextView tvDateClock,
      @NonNull TextView tvEmailUser, @NonNull TextView tvInvitePhone,
      @NonNull TextView tvPhoneNumberUser, @NonNull TextView tvPhoneStatus,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnCallUser = btnCallUser;
    this.btnSendMessageUser = btnSendMessageUser;
    this.lineBelowName = lineBelowName;
    this.lineBelowPhone = lineBelowPhone;
    this.llContactDetailUser = llContactDetailUser;
    this.tvDateClock = tvDateClock;
    this.tvEmailUser = tvEmailUser;
    this.tvInvitePhone = tvInvitePhone;
    this.tvPhoneNumberUser = tvPhoneNumberUser;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOwnerCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOwnerCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the item root that bind expects;
    // attaching, if asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_owner_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOwnerCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fields are camel case while these IDs are snake case, for example btnCallUser comes from
      // R.id.btn_call_user; each R.id constant must match the layout's ID or the lookup returns
      // null.
      id = R.id.btn_call_user;
      AppCompatButton btnCallUser = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUser == null) {
        break missingId;
      }

      id = R.id.btn_send_message_user;
      AppCompatButton btnSendMessageUser = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessageUser == null) {
        break missingId;
      }

      id = R.id.line_below_name;
      View lineBelowName = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowName == null) {
        break missingId;
      }

      id = R.id.line_below_phone;
      View lineBelowPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowPhone == null) {
        break missingId;
      }

      id = R.id.ll_contact_detail_user;
      LinearLayout llContactDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (llContactDetailUser == null) {
        break missingId;
      }

      id = R.id.tv_date_clock;
      TextView tvDateClock = ViewBindings.findChildViewById(rootView, id);
      if (tvDateClock == null) {
        break missingId;
      }

      id = R.id.tv_email_user;
      TextView tvEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUser == null) {
        break missingId;
      }

      id = R.id.tv_invite_phone;
      TextView tvInvitePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_user;
      TextView tvPhoneNumberUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberUser == null) {
        break missingId;
      }

      id = R.id.tv_phone_status;
      TextView tvPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView must be a RelativeLayout for the
      // cast to succeed.
      return new ItemHistoryOwnerCallBinding((RelativeLayout) rootView, btnCallUser,
          btnSendMessageUser, lineBelowName, lineBelowPhone, llContactDetailUser, tvDateClock,
          tvEmailUser, tvInvitePhone, tvPhoneNumberUser, tvPhoneStatus, tvUsername);
    }
    // Example: if tv_email_user is absent, the first six lookups succeed, the seventh breaks with
    // id set to R.id.tv_email_user, and that ID's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
