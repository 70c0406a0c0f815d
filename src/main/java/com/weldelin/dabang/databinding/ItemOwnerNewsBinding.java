/*
 * Maps an inflated item layout holding a divider, an icon, a rounded image and three text
 * components onto typed fields. The root view is exposed twice, as rootView and as
 * newsMainItemView. inflate creates the view tree and then calls bind. bind resolves the children
 * in a fixed order, casts the root for the second field, and throws with the resource name of the
 * first missing child.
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
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ItemOwnerNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final BasicIconCV iconImageView;

  /**
   * Holds the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout newsMainItemView;

  @NonNull
  public final RoundedImageView ownerNotifNewsImageView;

  @NonNull
  public final TextViewCV textLabel;

  @NonNull
  public final TextViewCV timeTextView;

  @NonNull
  public final TextViewCV titleTextView;

  /**
   * Both rootView and newsMainItemView arrive here; bind passes the same ConstraintLayout for
   * each.
   */
  public ItemOwnerNewsBinding(@NonNull ConstraintLayout rootView, @NonNull DividerCV dividerCV,
      @NonNull BasicIconCV iconImageView, @NonNull ConstraintLayout newsMainItemView,
      @NonNull RoundedImageView ownerNotifNewsImageView, @NonNull TextViewCV textLabel,
      @NonNull TextViewCV timeTextView, @NonNull TextViewCV titleTextView) {
    this.rootView = rootView;
    this.dividerCV = dividerCV;
    this.iconImageView = iconImageView;
    this.newsMainItemView = newsMainItemView;
    this.ownerNotifNewsImageView = ownerNotifNewsImageView;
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
  public static ItemOwnerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the generated layout params only; attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_owner_news, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break leaves the failed id there for the message
    // after the block.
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

      // The item view is the root itself, so no lookup is needed and it can never be missing. The
      // cast runs after the divider and icon checks but before the rest, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout newsMainItemView = (ConstraintLayout) rootView;

      id = R.id.ownerNotifNewsImageView;
      RoundedImageView ownerNotifNewsImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownerNotifNewsImageView == null) {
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

      // The root appears twice in the argument list, once as rootView and once, already cast, as
      // newsMainItemView.
      return new ItemOwnerNewsBinding((ConstraintLayout) rootView, dividerCV, iconImageView,
          newsMainItemView, ownerNotifNewsImageView, textLabel, timeTextView, titleTextView);
    }
    // Resolves the numeric id to a readable resource name for the exception text; an unknown id
    // throws NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
