/*
 * Binds the notification item layout's child views to typed final fields. inflate builds the view
 * tree and hands the root to bind, which looks up seven children by ID in a fixed order. It builds
 * the binding when all are found and throws on the first absent one otherwise. The root must be a
 * ConstraintLayout and serves as both rootView and notificationItemView.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;
import com.dormelor.pay.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewCV descriptionTextView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final BasicIconCV iconImageView;

  /**
   * Holds the same object as rootView; bind never looks it up by ID.
   */
  @NonNull
  public final ConstraintLayout notificationItemView;

  @NonNull
  public final RoundedImageView ownerNotifBillImageView;

  @NonNull
  public final TextViewCV textLabel;

  @NonNull
  public final TextViewCV timeTextView;

  @NonNull
  public final TextViewCV titleTextView;

  /**
   * Stores the views as given with no checks; only bind verifies that each was found under its ID.
   */
  public ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCV descriptionTextView, @NonNull DividerCV dividerCV,
      @NonNull BasicIconCV iconImageView, @NonNull ConstraintLayout notificationItemView,
      @NonNull RoundedImageView ownerNotifBillImageView, @NonNull TextViewCV textLabel,
      @NonNull TextViewCV timeTextView, @NonNull TextViewCV titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dividerCV = dividerCV;
    this.iconImageView = iconImageView;
    this.notificationItemView = notificationItemView;
    this.ownerNotifBillImageView = ownerNotifBillImageView;
    this.textLabel = textLabel;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when attachToParent is true, because inflating with
    // attachment would return the parent rather than the item root that bind needs.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      // The found view is cast to the variable's inferred type at this assignment, so a child with
      // this ID but another class throws ClassCastException rather than the missing-view error.
      TextViewCV descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      BasicIconCV iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Unlike the steps around it, this sets no id and cannot break out; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout notificationItemView = (ConstraintLayout) rootView;

      id = R.id.ownerNotifBillImageView;
      RoundedImageView ownerNotifBillImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownerNotifBillImageView == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextViewCV textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextViewCV timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextViewCV titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, descriptionTextView, dividerCV,
          iconImageView, notificationItemView, ownerNotifBillImageView, textLabel, timeTextView,
          titleTextView);
    }
    // getResourceName returns the full name in package:type/entry form, and itself throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
