/*
 * Binds the cv_promo_notification layout to typed fields: a divider, an icon component, a rounded
 * image and three text components under a ConstraintLayout root. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a root that is already inflated. bind
 * resolves six children in a fixed order and returns a binding only when every one is present.
 * Otherwise it throws with the resource name of the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvPromoNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerCV dividerCV;

  /**
   * Typed as BasicIconCV, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final BasicIconCV iconImageView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextViewCV textLabel;

  @NonNull
  public final TextViewCV timeTextView;

  @NonNull
  public final TextViewCV titleTextView;

  public CvPromoNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerCV dividerCV, @NonNull BasicIconCV iconImageView,
      @NonNull RoundedImageView imageView, @NonNull TextViewCV textLabel,
      @NonNull TextViewCV timeTextView, @NonNull TextViewCV titleTextView) {
    this.rootView = rootView;
    this.dividerCV = dividerCV;
    this.iconImageView = iconImageView;
    this.imageView = imageView;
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
  public static CvPromoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is never attached, and its layout
    // attributes are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPromoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.cv_promo_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPromoNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks stop at the first null. With dividerCV present but iconImageView missing, id holds
      // R.id.iconImageView and the remaining four lookups are skipped.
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

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // Reached only after all six views were found. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CvPromoNotificationBinding((ConstraintLayout) rootView, dividerCV, iconImageView,
          imageView, textLabel, timeTextView, titleTextView);
    }
    // Runs only after a break from the labelled block, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
