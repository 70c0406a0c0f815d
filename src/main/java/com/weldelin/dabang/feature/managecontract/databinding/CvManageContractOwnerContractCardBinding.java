/*
 * Holds typed references to the views of the owner contract card layout so callers can reach each
 * one without repeated lookups. inflate adds the layout's views straight into the given parent and
 * then hands that parent to bind, so the parent itself becomes the root of the binding. bind looks
 * up the thirteen required child views by ID in a fixed order and builds the binding only when all
 * of them are found. The first view that is missing ends the lookup with an exception naming its
 * resource. All fields are final and set once, so a binding reflects the view tree as it was at
 * bind time.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class CvManageContractOwnerContractCardBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate, or whatever view was given to bind; it is typed as a
   * plain View because bind makes no cast.
   */
  public final View rootView;

  @NonNull
  public final BasicIconCV componentChevron;

  @NonNull
  public final DividerCV componentDivider;

  @NonNull
  public final BasicIconCV componentIdentityIcon;

  @NonNull
  public final TextView componentIdentityInfoText;

  @NonNull
  public final AlertCV componentInfoAlert;

  @NonNull
  public final TextView componentNextButton;

  @NonNull
  public final BasicIconCV componentPhotoIcon;

  @NonNull
  public final TextView componentPhotoInfoText;

  @NonNull
  public final TextView componentRentCount;

  @NonNull
  public final TextView componentRoomNumber;

  @NonNull
  public final LabelCV componentStatusLabel;

  @NonNull
  public final AvatarCV componentTenantAvatar;

  @NonNull
  public final TextView componentTenantName;

  /**
   * Only assigns the references; bind is the path that checks each view exists before calling
   * this.
   */
  public CvManageContractOwnerContractCardBinding(@NonNull View rootView,
      @NonNull BasicIconCV componentChevron, @NonNull DividerCV componentDivider,
      @NonNull BasicIconCV componentIdentityIcon, @NonNull TextView componentIdentityInfoText,
      @NonNull AlertCV componentInfoAlert, @NonNull TextView componentNextButton,
      @NonNull BasicIconCV componentPhotoIcon, @NonNull TextView componentPhotoInfoText,
      @NonNull TextView componentRentCount, @NonNull TextView componentRoomNumber,
      @NonNull LabelCV componentStatusLabel, @NonNull AvatarCV componentTenantAvatar,
      @NonNull TextView componentTenantName) {
    this.rootView = rootView;
    this.componentChevron = componentChevron;
    this.componentDivider = componentDivider;
    this.componentIdentityIcon = componentIdentityIcon;
    this.componentIdentityInfoText = componentIdentityInfoText;
    this.componentInfoAlert = componentInfoAlert;
    this.componentNextButton = componentNextButton;
    this.componentPhotoIcon = componentPhotoIcon;
    this.componentPhotoInfoText = componentPhotoInfoText;
    this.componentRentCount = componentRentCount;
    this.componentRoomNumber = componentRoomNumber;
    this.componentStatusLabel = componentStatusLabel;
    this.componentTenantAvatar = componentTenantAvatar;
    this.componentTenantName = componentTenantName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvManageContractOwnerContractCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null parent into
    // an exception naming the argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, this overload attaches the inflated views to
    // parent and returns parent, so the return value is ignored and parent is bound directly.
    inflater.inflate(R.layout.cv_manage_contract_owner_contract_card, parent);
    // The lookups in bind therefore search all of parent's descendants, which now include the
    // card's views alongside any children parent already had.
    return bind(parent);
  }

  @NonNull
  public static CvManageContractOwnerContractCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the failure message can name
    // the view that was absent.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; the block always ends
    // in return when every view is found, so code after it runs only on a failure.
    missingId: {
      id = R.id.componentChevron;
      BasicIconCV componentChevron = ViewBindings.findChildViewById(rootView, id);
      if (componentChevron == null) {
        break missingId;
      }

      id = R.id.componentDivider;
      DividerCV componentDivider = ViewBindings.findChildViewById(rootView, id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.componentIdentityIcon;
      BasicIconCV componentIdentityIcon = ViewBindings.findChildViewById(rootView, id);
      if (componentIdentityIcon == null) {
        break missingId;
      }

      id = R.id.componentIdentityInfoText;
      TextView componentIdentityInfoText = ViewBindings.findChildViewById(rootView, id);
      if (componentIdentityInfoText == null) {
        break missingId;
      }

      id = R.id.componentInfoAlert;
      AlertCV componentInfoAlert = ViewBindings.findChildViewById(rootView, id);
      if (componentInfoAlert == null) {
        break missingId;
      }

      id = R.id.componentNextButton;
      TextView componentNextButton = ViewBindings.findChildViewById(rootView, id);
      if (componentNextButton == null) {
        break missingId;
      }

      id = R.id.componentPhotoIcon;
      BasicIconCV componentPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (componentPhotoIcon == null) {
        break missingId;
      }

      id = R.id.componentPhotoInfoText;
      TextView componentPhotoInfoText = ViewBindings.findChildViewById(rootView, id);
      if (componentPhotoInfoText == null) {
        break missingId;
      }

      id = R.id.componentRentCount;
      TextView componentRentCount = ViewBindings.findChildViewById(rootView, id);
      if (componentRentCount == null) {
        break missingId;
      }

      id = R.id.componentRoomNumber;
      TextView componentRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (componentRoomNumber == null) {
        break missingId;
      }

      id = R.id.componentStatusLabel;
      LabelCV componentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentStatusLabel == null) {
        break missingId;
      }

      id = R.id.componentTenantAvatar;
      AvatarCV componentTenantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (componentTenantAvatar == null) {
        break missingId;
      }

      id = R.id.componentTenantName;
      TextView componentTenantName = ViewBindings.findChildViewById(rootView, id);
      if (componentTenantName == null) {
        break missingId;
      }

      return new CvManageContractOwnerContractCardBinding(rootView, componentChevron,
          componentDivider, componentIdentityIcon, componentIdentityInfoText, componentInfoAlert,
          componentNextButton, componentPhotoIcon, componentPhotoInfoText, componentRentCount,
          componentRoomNumber, componentStatusLabel, componentTenantAvatar, componentTenantName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing
    // componentDivider, for example, is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
