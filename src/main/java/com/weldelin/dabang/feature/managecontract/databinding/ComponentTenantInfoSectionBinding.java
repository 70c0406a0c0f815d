/*
 * Binds the component_tenant_info_section layout to a holder for nine child views: five TextViews
 * plus a ButtonCV, LabelCV, AvatarCV and BasicIconCV. inflate places the layout in a required
 * parent and binds that parent, so the caller's container is what getRoot returns. bind resolves
 * the nine ids one after another and builds the holder only once all are found. The first missing
 * id stops the process and is reported by resource name in a NullPointerException.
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
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

/**
 * Every field is final and non-null once constructed, because bind calls the constructor only
 * after each lookup has succeeded.
 */
public final class ComponentTenantInfoSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView componentCheckinDate;

  @NonNull
  public final ButtonCV componentEditRoomNumber;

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

  @NonNull
  public final TextView componentTenantPhoneNumber;

  @NonNull
  public final BasicIconCV componentWhatsappIcon;

  public ComponentTenantInfoSectionBinding(@NonNull View rootView,
      @NonNull TextView componentCheckinDate, @NonNull ButtonCV componentEditRoomNumber,
      @NonNull TextView componentRentCount, @NonNull TextView componentRoomNumber,
      @NonNull LabelCV componentStatusLabel, @NonNull AvatarCV componentTenantAvatar,
      @NonNull TextView componentTenantName, @NonNull TextView componentTenantPhoneNumber,
      @NonNull BasicIconCV componentWhatsappIcon) {
    this.rootView = rootView;
    this.componentCheckinDate = componentCheckinDate;
    this.componentEditRoomNumber = componentEditRoomNumber;
    this.componentRentCount = componentRentCount;
    this.componentRoomNumber = componentRoomNumber;
    this.componentStatusLabel = componentStatusLabel;
    this.componentTenantAvatar = componentTenantAvatar;
    this.componentTenantName = componentTenantName;
    this.componentTenantPhoneNumber = componentTenantPhoneNumber;
    this.componentWhatsappIcon = componentWhatsappIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTenantInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit guard, since the annotation alone does not reject null at runtime. The exception
    // message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The returned view is not kept because the bindings
    // are looked up from parent.
    inflater.inflate(R.layout.component_tenant_info_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTenantInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order here decides which id is reported when several are missing. For example, a
    // layout lacking both componentRoomNumber and componentTenantName reports componentRoomNumber.
    missingId: {
      id = R.id.componentCheckinDate;
      TextView componentCheckinDate = ViewBindings.findChildViewById(rootView, id);
      if (componentCheckinDate == null) {
        break missingId;
      }

      id = R.id.componentEditRoomNumber;
      // findChildViewById's result is cast to the declared type at this assignment. A view with
      // this id but of another class would throw ClassCastException here instead of taking the
      // missing-view path.
      ButtonCV componentEditRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (componentEditRoomNumber == null) {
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

      id = R.id.componentTenantPhoneNumber;
      TextView componentTenantPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (componentTenantPhoneNumber == null) {
        break missingId;
      }

      id = R.id.componentWhatsappIcon;
      BasicIconCV componentWhatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (componentWhatsappIcon == null) {
        break missingId;
      }

      return new ComponentTenantInfoSectionBinding(rootView, componentCheckinDate,
          componentEditRoomNumber, componentRentCount, componentRoomNumber, componentStatusLabel,
          componentTenantAvatar, componentTenantName, componentTenantPhoneNumber,
          componentWhatsappIcon);
    }
    // Runs only after a break, with id left at the failing lookup. The message becomes the fixed
    // prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
