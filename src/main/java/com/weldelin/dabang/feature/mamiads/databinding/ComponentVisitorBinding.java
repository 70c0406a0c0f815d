/*
 * Connects the views of the component_visitor layout to typed final fields: an avatar, a chat
 * button, a divider, a name, and four icon-and-text pairs for gender, job, last visit and marital
 * status. bind looks up all twelve child views in a fixed order and throws on the first one it
 * cannot find, so a binding exists only when every field holds a found view. inflate adds the
 * layout to a given parent and binds that parent, which then becomes the root returned by getRoot.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ComponentVisitorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AvatarCV avatarCV;

  @NonNull
  public final ButtonCV chatNowButtonCV;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final BasicIconCV genderIconCV;

  @NonNull
  public final AppCompatTextView genderTextView;

  @NonNull
  public final BasicIconCV jobIconCV;

  @NonNull
  public final AppCompatTextView jobTextView;

  @NonNull
  public final BasicIconCV lastVisitAtIconCV;

  @NonNull
  public final AppCompatTextView lastVisitAtTextView;

  @NonNull
  public final BasicIconCV maritalStatusIconCV;

  @NonNull
  public final AppCompatTextView maritalStatusTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Stores the views exactly as given and checks none of them. bind is the path that ensures each
   * argument was found, so a direct caller must pass non-null views in this parameter order.
   */
  public ComponentVisitorBinding(@NonNull View rootView, @NonNull AvatarCV avatarCV,
      @NonNull ButtonCV chatNowButtonCV, @NonNull DividerCV dividerCV,
      @NonNull BasicIconCV genderIconCV, @NonNull AppCompatTextView genderTextView,
      @NonNull BasicIconCV jobIconCV, @NonNull AppCompatTextView jobTextView,
      @NonNull BasicIconCV lastVisitAtIconCV, @NonNull AppCompatTextView lastVisitAtTextView,
      @NonNull BasicIconCV maritalStatusIconCV,
      @NonNull AppCompatTextView maritalStatusTextView, @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.avatarCV = avatarCV;
    this.chatNowButtonCV = chatNowButtonCV;
    this.dividerCV = dividerCV;
    this.genderIconCV = genderIconCV;
    this.genderTextView = genderTextView;
    this.jobIconCV = jobIconCV;
    this.jobTextView = jobTextView;
    this.lastVisitAtIconCV = lastVisitAtIconCV;
    this.lastVisitAtTextView = lastVisitAtTextView;
    this.maritalStatusIconCV = maritalStatusIconCV;
    this.maritalStatusTextView = maritalStatusTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVisitorBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress; after a break it still holds that id, which the code
    // after the block reports.
    int id;
    // Lookups follow the order of the fields, and any null result leaves the block at once. For
    // example, if the layout lacks jobIconCV, the five earlier views are found, id is left at
    // R.id.jobIconCV, and jobTextView through nameTextView are never searched.
    missingId: {
      id = R.id.avatarCV;
      AvatarCV avatarCV = ViewBindings.findChildViewById(rootView, id);
      if (avatarCV == null) {
        break missingId;
      }

      id = R.id.chatNowButtonCV;
      ButtonCV chatNowButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (chatNowButtonCV == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.genderIconCV;
      BasicIconCV genderIconCV = ViewBindings.findChildViewById(rootView, id);
      if (genderIconCV == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      AppCompatTextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.jobIconCV;
      BasicIconCV jobIconCV = ViewBindings.findChildViewById(rootView, id);
      if (jobIconCV == null) {
        break missingId;
      }

      id = R.id.jobTextView;
      AppCompatTextView jobTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTextView == null) {
        break missingId;
      }

      id = R.id.lastVisitAtIconCV;
      BasicIconCV lastVisitAtIconCV = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitAtIconCV == null) {
        break missingId;
      }

      id = R.id.lastVisitAtTextView;
      AppCompatTextView lastVisitAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitAtTextView == null) {
        break missingId;
      }

      id = R.id.maritalStatusIconCV;
      BasicIconCV maritalStatusIconCV = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusIconCV == null) {
        break missingId;
      }

      id = R.id.maritalStatusTextView;
      AppCompatTextView maritalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, which is what makes the @NonNull
      // annotations on the fields hold.
      return new ComponentVisitorBinding(rootView, avatarCV, chatNowButtonCV, dividerCV,
          genderIconCV, genderTextView, jobIconCV, jobTextView, lastVisitAtIconCV,
          lastVisitAtTextView, maritalStatusIconCV, maritalStatusTextView, nameTextView);
    }
    // Turns the integer id into its resource name, so the thrown message identifies the missing
    // view; in the case above, the name ends in jobIconCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" when parent is null, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added to parent here, so the bind that follows searches parent and
    // finds them among its descendants.
    inflater.inflate(R.layout.component_visitor, parent);
    return bind(parent);
  }
}
