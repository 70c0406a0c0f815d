/*
 * Binds the cv_destructive_modal layout, whose ConstraintLayout root holds left and right ButtonCV
 * buttons, a BasicIconCV close icon, and title and subtitle text views. The inflate overloads
 * produce that root, optionally attach it, and pass it to bind, which requires all five children
 * by id.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvDestructiveModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnLeft and btnRight share a type and differ only by id, so swapping the ids in the layout
   * would swap these fields without any error.
   */
  @NonNull
  public final ButtonCV btnLeft;

  @NonNull
  public final ButtonCV btnRight;

  @NonNull
  public final BasicIconCV ivClose;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public CvDestructiveModalBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonCV btnLeft,
      @NonNull ButtonCV btnRight, @NonNull BasicIconCV ivClose, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvDestructiveModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvDestructiveModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToParent below decides whether the root is
    // attached.
    View root = inflater.inflate(R.layout.cv_destructive_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvDestructiveModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are checked first, then the close icon, subtitle and title. A break at any
      // step skips the remaining lookups.
      id = R.id.btnLeft;
      ButtonCV btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ButtonCV btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      BasicIconCV ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction happens inside the labelled block, so the code after the block runs only when
      // a lookup broke out.
      return new CvDestructiveModalBinding((ConstraintLayout) rootView, btnLeft, btnRight, ivClose,
          tvSubtitle, tvTitle);
    }
    // Only the first missing id appears in the message, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
