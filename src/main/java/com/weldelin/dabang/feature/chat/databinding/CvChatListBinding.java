/*
 * Binds the chat list item layout's twelve child views to typed, final fields so callers can reach
 * each one without their own lookups. inflate adds the layout to a caller-supplied parent and then
 * calls bind on that same parent, so the parent becomes the binding's root. bind looks up the
 * twelve views by ID in a fixed order and builds the binding only when all of them are found. The
 * first missing view ends the search and raises a NullPointerException that names its resource. An
 * instance holds nothing but the view references set once in the constructor.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.badge.BadgeCounterCV;
import com.weldelin.dabang.lib.ui.component.badge.BadgeIconCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class CvChatListBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate, this is the caller's parent, not a view taken from the
   * layout itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BadgeIconCV badgeAccountView;

  @NonNull
  public final BadgeCounterCV badgeCounterCV;

  @NonNull
  public final LabelCV bookingStatusCv;

  @NonNull
  public final DividerCV bottomDivider;

  @NonNull
  public final AvatarCV ivAvatar;

  @NonNull
  public final BasicIconCV ivMessageStatus;

  @NonNull
  public final ConstraintLayout mainChatView;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvChatExpired;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checking them. bind is the path that ensures none is null, so
   * code that calls this constructor directly must keep that rule itself.
   */
  public CvChatListBinding(@NonNull View rootView, @NonNull BadgeIconCV badgeAccountView,
      @NonNull BadgeCounterCV badgeCounterCV, @NonNull LabelCV bookingStatusCv,
      @NonNull DividerCV bottomDivider, @NonNull AvatarCV ivAvatar,
      @NonNull BasicIconCV ivMessageStatus, @NonNull ConstraintLayout mainChatView,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvChatExpired,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badgeAccountView = badgeAccountView;
    this.badgeCounterCV = badgeCounterCV;
    this.bookingStatusCv = bookingStatusCv;
    this.bottomDivider = bottomDivider;
    this.ivAvatar = ivAvatar;
    this.ivMessageStatus = ivMessageStatus;
    this.mainChatView = mainChatView;
    this.tvCenterTitle = tvCenterTitle;
    this.tvChatExpired = tvChatExpired;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view given to bind, which after an inflate call is the parent group.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvChatListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's content to parent, so
    // no separate addView is needed. Binding on parent then finds the layout's views as its
    // descendants.
    inflater.inflate(R.layout.cv_chat_list, parent);
    return bind(parent);
  }

  @NonNull
  public static CvChatListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id first and then looks it up, and a null result breaks out of the block,
    // skipping every later lookup. For example, if tvSubtitle is absent, tvTime and tvTitle are
    // never searched and the error names tvSubtitle.
    missingId: {
      id = R.id.badgeAccountView;
      // findChildViewById returns null rather than throwing when no match exists. Its generic
      // result is cast to the declared type, so a view of another class under this ID fails here
      // with a ClassCastException.
      BadgeIconCV badgeAccountView = ViewBindings.findChildViewById(rootView, id);
      if (badgeAccountView == null) {
        break missingId;
      }

      id = R.id.badgeCounterCV;
      BadgeCounterCV badgeCounterCV = ViewBindings.findChildViewById(rootView, id);
      if (badgeCounterCV == null) {
        break missingId;
      }

      id = R.id.bookingStatusCv;
      LabelCV bookingStatusCv = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusCv == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      DividerCV bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarCV ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMessageStatus;
      BasicIconCV ivMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageStatus == null) {
        break missingId;
      }

      id = R.id.mainChatView;
      ConstraintLayout mainChatView = ViewBindings.findChildViewById(rootView, id);
      if (mainChatView == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvChatExpired;
      TextView tvChatExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvChatExpired == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the new binding is
      // non-null.
      return new CvChatListBinding(rootView, badgeAccountView, badgeCounterCV, bookingStatusCv,
          bottomDivider, ivAvatar, ivMessageStatus, mainChatView, tvCenterTitle, tvChatExpired,
          tvSubtitle, tvTime, tvTitle);
    }
    // getResourceName turns the failing numeric ID into its full resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
