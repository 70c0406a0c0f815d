/*
 * Binds the profile section layout to eight typed final fields: an unread badge, a notification
 * icon, an avatar, the name text, a ConstraintLayout container and three entry-point cards from
 * separate feature packages. inflate attaches the layout to a required parent and binds that
 * parent, while bind may also be called directly on a view that already holds the layout. bind
 * performs eight lookups in the order the fields are declared and stops at the first absent id,
 * throwing a NullPointerException that carries the resource name. It never returns a partly filled
 * binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.feature.goldplus.ui.component.GoldPlusEntryPointCV;
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.views.CircleTextView;
import com.weldelin.dabang.views.components.MamiPointEntryPointCV;

public final class ComponentOwnerHomeProfileSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircleTextView badgeUnreadNotif;

  @NonNull
  public final GoldPlusEntryPointCV goldPlusEntryPointCard;

  @NonNull
  public final BasicIconCV ownerNotificationIconCV;

  @NonNull
  public final AvatarCV ownerProfileAvatar;

  @NonNull
  public final MamiPointEntryPointCV ownerProfileMamipoinCard;

  @NonNull
  public final TextView ownerProfileName;

  /**
   * ownerProfileView is a descendant found by id and is separate from rootView, which is whatever
   * view was passed to bind.
   */
  @NonNull
  public final ConstraintLayout ownerProfileView;

  @NonNull
  public final PremiumBalanceEntryPointCV premiumEntryPointCard;

  /**
   * Takes the views in the same order that bind finds them and stores each one unchecked, so a
   * caller outside bind is responsible for passing real views.
   */
  public ComponentOwnerHomeProfileSectionBinding(@NonNull View rootView,
      @NonNull CircleTextView badgeUnreadNotif,
      @NonNull GoldPlusEntryPointCV goldPlusEntryPointCard,
      @NonNull BasicIconCV ownerNotificationIconCV, @NonNull AvatarCV ownerProfileAvatar,
      @NonNull MamiPointEntryPointCV ownerProfileMamipoinCard, @NonNull TextView ownerProfileName,
      @NonNull ConstraintLayout ownerProfileView,
      @NonNull PremiumBalanceEntryPointCV premiumEntryPointCard) {
    this.rootView = rootView;
    this.badgeUnreadNotif = badgeUnreadNotif;
    this.goldPlusEntryPointCard = goldPlusEntryPointCard;
    this.ownerNotificationIconCV = ownerNotificationIconCV;
    this.ownerProfileAvatar = ownerProfileAvatar;
    this.ownerProfileMamipoinCard = ownerProfileMamipoinCard;
    this.ownerProfileName = ownerProfileName;
    this.ownerProfileView = ownerProfileView;
    this.premiumEntryPointCard = premiumEntryPointCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOwnerHomeProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so the explicit check gives an exception
    // naming parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added under parent, and bind then searches parent's children for the eight
    // ids, so parent must not already contain other views with these ids ahead of them.
    inflater.inflate(R.layout.component_owner_home_profile_section, parent);
    return ComponentOwnerHomeProfileSectionBinding.bind(parent);
  }

  @NonNull
  public static ComponentOwnerHomeProfileSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup below follows the same pattern: set id, search, and break out on null, so the
    // throw after the block always reports the id that failed.
    missingId: {
      id = R.id.badgeUnreadNotif;
      CircleTextView badgeUnreadNotif = ViewBindings.findChildViewById(rootView, id);
      if (badgeUnreadNotif == null) {
        break missingId;
      }

      id = R.id.goldPlusEntryPointCard;
      GoldPlusEntryPointCV goldPlusEntryPointCard = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusEntryPointCard == null) {
        break missingId;
      }

      id = R.id.ownerNotificationIconCV;
      BasicIconCV ownerNotificationIconCV = ViewBindings.findChildViewById(rootView, id);
      if (ownerNotificationIconCV == null) {
        break missingId;
      }

      id = R.id.ownerProfileAvatar;
      AvatarCV ownerProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileAvatar == null) {
        break missingId;
      }

      id = R.id.ownerProfileMamipoinCard;
      MamiPointEntryPointCV ownerProfileMamipoinCard = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileMamipoinCard == null) {
        break missingId;
      }

      id = R.id.ownerProfileName;
      TextView ownerProfileName = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileName == null) {
        break missingId;
      }

      // Reaching this lookup means the six earlier views were all found; a failure here reports
      // ownerProfileView even if premiumEntryPointCard is also missing.
      id = R.id.ownerProfileView;
      ConstraintLayout ownerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileView == null) {
        break missingId;
      }

      id = R.id.premiumEntryPointCard;
      PremiumBalanceEntryPointCV premiumEntryPointCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumEntryPointCard == null) {
        break missingId;
      }

      return new ComponentOwnerHomeProfileSectionBinding(rootView, badgeUnreadNotif,
          goldPlusEntryPointCard, ownerNotificationIconCV, ownerProfileAvatar,
          ownerProfileMamipoinCard, ownerProfileName, ownerProfileView, premiumEntryPointCard);
    }
    // Example: a layout without the notification icon finds the badge and the gold plus card, then
    // stops with id at R.id.ownerNotificationIconCV and a message ending in
    // id/ownerNotificationIconCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
