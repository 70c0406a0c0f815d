/*
 * Binds the component_generic_detail_section_item layout to one holder for seven views: five
 * AppCompatTextViews and two RoundedImageViews. inflate puts the layout into the given parent and
 * binds that parent as root, so the item's views are found under the caller's container. bind
 * resolves all seven views in declaration order. Every one is required, and the first one missing
 * ends the lookup with an exception naming that id, so a partially filled binding is never built.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are final and set once in the constructor, so a binding keeps referring to the views
 * found at bind time. A different root needs its own call to bind.
 */
public final class ComponentGenericDetailSectionItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView componentItemLabel;

  @NonNull
  public final AppCompatTextView componentItemValue;

  @NonNull
  public final AppCompatTextView componentLabelIdCard;

  @NonNull
  public final AppCompatTextView componentLabelPhoto;

  @NonNull
  public final AppCompatTextView componentSectionSubtitle;

  @NonNull
  public final RoundedImageView componentTenantIdCard;

  @NonNull
  public final RoundedImageView componentTenantPhoto;

  public ComponentGenericDetailSectionItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView componentItemLabel,
      @NonNull AppCompatTextView componentItemValue,
      @NonNull AppCompatTextView componentLabelIdCard,
      @NonNull AppCompatTextView componentLabelPhoto,
      @NonNull AppCompatTextView componentSectionSubtitle,
      @NonNull RoundedImageView componentTenantIdCard,
      @NonNull RoundedImageView componentTenantPhoto) {
    this.rootView = rootView;
    this.componentItemLabel = componentItemLabel;
    this.componentItemValue = componentItemValue;
    this.componentLabelIdCard = componentLabelIdCard;
    this.componentLabelPhoto = componentLabelPhoto;
    this.componentSectionSubtitle = componentSectionSubtitle;
    this.componentTenantIdCard = componentTenantIdCard;
    this.componentTenantPhoto = componentTenantPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGenericDetailSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull does not stop a null at runtime. A null parent fails
    // here with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent. The return value is ignored because the lookups run against parent.
    inflater.inflate(R.layout.component_generic_detail_section_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentGenericDetailSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. For example, if both RoundedImageViews are
    // missing, the reported id is componentTenantIdCard because it is checked first.
    missingId: {
      id = R.id.componentItemLabel;
      AppCompatTextView componentItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentItemLabel == null) {
        break missingId;
      }

      id = R.id.componentItemValue;
      AppCompatTextView componentItemValue = ViewBindings.findChildViewById(rootView, id);
      if (componentItemValue == null) {
        break missingId;
      }

      id = R.id.componentLabelIdCard;
      AppCompatTextView componentLabelIdCard = ViewBindings.findChildViewById(rootView, id);
      if (componentLabelIdCard == null) {
        break missingId;
      }

      id = R.id.componentLabelPhoto;
      AppCompatTextView componentLabelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (componentLabelPhoto == null) {
        break missingId;
      }

      id = R.id.componentSectionSubtitle;
      AppCompatTextView componentSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (componentSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.componentTenantIdCard;
      RoundedImageView componentTenantIdCard = ViewBindings.findChildViewById(rootView, id);
      if (componentTenantIdCard == null) {
        break missingId;
      }

      id = R.id.componentTenantPhoto;
      RoundedImageView componentTenantPhoto = ViewBindings.findChildViewById(rootView, id);
      if (componentTenantPhoto == null) {
        break missingId;
      }

      return new ComponentGenericDetailSectionItemBinding(rootView, componentItemLabel,
          componentItemValue, componentLabelIdCard, componentLabelPhoto, componentSectionSubtitle,
          componentTenantIdCard, componentTenantPhoto);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // If the id has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
