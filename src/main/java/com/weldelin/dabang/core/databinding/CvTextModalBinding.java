/*
 * Binds the cv_text_modal layout to typed fields for its title, subtitle, close icon, two buttons
 * and button group. inflate builds the view tree and hands it to bind, and bind can also take a
 * tree inflated elsewhere. An instance is created only when every child id resolves, and its final
 * fields keep those same views for its whole life.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvTextModalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to FrameLayout to
   * fill it.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ButtonCV btnLeft;

  @NonNull
  public final ButtonCV btnRight;

  @NonNull
  public final BasicIconCV ivClose;

  @NonNull
  public final ButtonGroupCV matchParentButtonGroupCV;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public CvTextModalBinding(@NonNull FrameLayout rootView, @NonNull ButtonCV btnLeft,
      @NonNull ButtonCV btnRight, @NonNull BasicIconCV ivClose,
      @NonNull ButtonGroupCV matchParentButtonGroupCV, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.matchParentButtonGroupCV = matchParentButtonGroupCV;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvTextModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvTextModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout params are generated for it, while inflate
    // still returns the layout's own root, which bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.cv_text_modal, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvTextModalBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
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

      id = R.id.matchParentButtonGroupCV;
      ButtonGroupCV matchParentButtonGroupCV = ViewBindings.findChildViewById(rootView, id);
      if (matchParentButtonGroupCV == null) {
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

      return new CvTextModalBinding((FrameLayout) rootView, btnLeft, btnRight, ivClose,
          matchParentButtonGroupCV, tvSubtitle, tvTitle);
    }
    // id still holds the failed lookup's id: if btnLeft and btnRight are found but ivClose is not,
    // the name of R.id.ivClose goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
