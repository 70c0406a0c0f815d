/*
 * Holds typed references to the views of the component_tenant_waiting_list_item layout, so callers
 * can reach them without repeated lookups. Callers get an instance from an inflate method, which
 * inflates the layout and hands the root to bind, or they call bind directly on a root they
 * already inflated. bind looks up thirteen child views by id in a fixed order. If one is absent,
 * it stops at that view and throws a NullPointerException naming its id; otherwise it passes all
 * of them to the constructor. The instance keeps those references in final fields and exposes the
 * root through getRoot.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Each field is final and set once by the constructor, so an instance never changes which views it
 * refers to.
 */
public final class ComponentTenantWaitingListItemBinding implements ViewBinding {
  /**
   * The root of the inflated layout and the object getRoot returns; bind casts the root it is
   * given to ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV chatButton;

  /**
   * A Guideline only positions other views inside the ConstraintLayout and draws nothing; it is
   * kept here like the other views.
   */
  @NonNull
  public final Guideline checkinGuideline;

  @NonNull
  public final TextViewCV checkinTitleTextView;

  @NonNull
  public final TextViewCV checkinValueTextView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final TextViewCV interestTitleTextView;

  @NonNull
  public final TextViewCV interestValueTextView;

  @NonNull
  public final TextViewCV kostNameTextView;

  @NonNull
  public final TextViewCV kostTypeTextView;

  /**
   * Typed as AppCompatTextView rather than TextViewCV like the other text fields, so callers get
   * only the AppCompatTextView API on it.
   */
  @NonNull
  public final AppCompatTextView submitTimeTextView;

  @NonNull
  public final TextViewCV tenantInformationTextView;

  @NonNull
  public final TextViewCV tenantNameTextView;

  @NonNull
  public final AvatarCV tenantProfileCV;

  /**
   * Stores the given views as they are, without checking them; bind is the route that ensures each
   * one was found in the layout and is non-null.
   */
  public ComponentTenantWaitingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV chatButton, @NonNull Guideline checkinGuideline,
      @NonNull TextViewCV checkinTitleTextView, @NonNull TextViewCV checkinValueTextView,
      @NonNull DividerCV dividerCV, @NonNull TextViewCV interestTitleTextView,
      @NonNull TextViewCV interestValueTextView, @NonNull TextViewCV kostNameTextView,
      @NonNull TextViewCV kostTypeTextView, @NonNull AppCompatTextView submitTimeTextView,
      @NonNull TextViewCV tenantInformationTextView, @NonNull TextViewCV tenantNameTextView,
      @NonNull AvatarCV tenantProfileCV) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.checkinGuideline = checkinGuideline;
    this.checkinTitleTextView = checkinTitleTextView;
    this.checkinValueTextView = checkinValueTextView;
    this.dividerCV = dividerCV;
    this.interestTitleTextView = interestTitleTextView;
    this.interestValueTextView = interestValueTextView;
    this.kostNameTextView = kostNameTextView;
    this.kostTypeTextView = kostTypeTextView;
    this.submitTimeTextView = submitTimeTextView;
    this.tenantInformationTextView = tenantInformationTextView;
    this.tenantNameTextView = tenantNameTextView;
    this.tenantProfileCV = tenantProfileCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTenantWaitingListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTenantWaitingListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the item's own root, which
    // bind needs, while passing parent still lets it build layout params suited to that parent.
    View root = inflater.inflate(R.layout.component_tenant_waiting_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTenantWaitingListItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on a break out of the block it still holds the id of
    // the view that was not found.
    int id;
    // The labeled block sends any missing view to the single error path after it. For example, if
    // chatButton and checkinGuideline are found but checkinTitleTextView is not, the break leaves
    // id equal to R.id.checkinTitleTextView, and the ten later lookups never run.
    missingId: {
      id = R.id.chatButton;
      ButtonCV chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.checkinGuideline;
      Guideline checkinGuideline = ViewBindings.findChildViewById(rootView, id);
      if (checkinGuideline == null) {
        break missingId;
      }

      id = R.id.checkinTitleTextView;
      TextViewCV checkinTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkinTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkinValueTextView;
      TextViewCV checkinValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkinValueTextView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.interestTitleTextView;
      TextViewCV interestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (interestTitleTextView == null) {
        break missingId;
      }

      id = R.id.interestValueTextView;
      TextViewCV interestValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (interestValueTextView == null) {
        break missingId;
      }

      id = R.id.kostNameTextView;
      TextViewCV kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.kostTypeTextView;
      TextViewCV kostTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostTypeTextView == null) {
        break missingId;
      }

      id = R.id.submitTimeTextView;
      AppCompatTextView submitTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTimeTextView == null) {
        break missingId;
      }

      id = R.id.tenantInformationTextView;
      TextViewCV tenantInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenantInformationTextView == null) {
        break missingId;
      }

      id = R.id.tenantNameTextView;
      TextViewCV tenantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenantNameTextView == null) {
        break missingId;
      }

      id = R.id.tenantProfileCV;
      AvatarCV tenantProfileCV = ViewBindings.findChildViewById(rootView, id);
      if (tenantProfileCV == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ComponentTenantWaitingListItemBinding((ConstraintLayout) rootView, chatButton,
          checkinGuideline, checkinTitleTextView, checkinValueTextView, dividerCV,
          interestTitleTextView, interestValueTextView, kostNameTextView, kostTypeTextView,
          submitTimeTextView, tenantInformationTextView, tenantNameTextView, tenantProfileCV);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
