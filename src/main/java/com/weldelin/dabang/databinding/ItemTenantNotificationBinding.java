/*
 * Binds the item_tenant_notification layout: a ConstraintLayout root, also exposed as
 * mainItemView, holding a divider, an icon and four text views of the TextViewCV type. The inflate
 * overloads create the tree, and bind resolves the children in declaration order. The binding is
 * built only when all six lookups succeed; a missing child ends in a NullPointerException carrying
 * its resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ItemTenantNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final BasicIconCV iconImageView;

  /**
   * The root itself, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainItemView;

  @NonNull
  public final TextViewCV messageTextView;

  @NonNull
  public final TextViewCV textLabel;

  @NonNull
  public final TextViewCV timeTextView;

  @NonNull
  public final TextViewCV titleTextView;

  public ItemTenantNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerCV dividerCV, @NonNull BasicIconCV iconImageView,
      @NonNull ConstraintLayout mainItemView, @NonNull TextViewCV messageTextView,
      @NonNull TextViewCV textLabel, @NonNull TextViewCV timeTextView,
      @NonNull TextViewCV titleTextView) {
    this.rootView = rootView;
    this.dividerCV = dividerCV;
    this.iconImageView = iconImageView;
    this.mainItemView = mainItemView;
    this.messageTextView = messageTextView;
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
  public static ItemTenantNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenantNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its layout params for the root; the
    // following addView does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tenant_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenantNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // Placed between lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // only after the divider and icon were found; a root that lacks dividerCV reports the
      // missing divider first.
      ConstraintLayout mainItemView = (ConstraintLayout) rootView;

      id = R.id.messageTextView;
      TextViewCV messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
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

      // The first and fourth arguments are the same ConstraintLayout, so rootView and mainItemView
      // are interchangeable.
      return new ItemTenantNotificationBinding((ConstraintLayout) rootView, dividerCV, iconImageView,
          mainItemView, messageTextView, textLabel, timeTextView, titleTextView);
    }
    // With textLabel and timeTextView both gone, id stops at the textLabel id, so the message
    // names textLabel; once that child is restored, the next bind reports timeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
