/*
 * Binds the cv_term_and_condition layout's send button, check box, line view and link text to
 * typed fields. The inflate overloads create the ConstraintLayout tree, attach it to a parent only
 * on request, and pass the inflated root to bind. bind looks up the four children in declaration
 * order and stops at the first absent one with a NullPointerException naming its resource.
 * Otherwise it builds the binding, whose getRoot returns that ConstraintLayout.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;

public final class CvTermAndConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV btnSend;

  @NonNull
  public final CheckBoxCV checkBoxCV;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView linkTermAndConditionTextView;

  /**
   * The fields are final and assigned once here, so a binding never switches to the views of
   * another tree.
   */
  public CvTermAndConditionBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonCV btnSend,
      @NonNull CheckBoxCV checkBoxCV, @NonNull View lineView,
      @NonNull TextView linkTermAndConditionTextView) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.checkBoxCV = checkBoxCV;
    this.lineView = lineView;
    this.linkTermAndConditionTextView = linkTermAndConditionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation rather than inside inflate keeps root as the inflated
    // ConstraintLayout instead of parent.
    View root = inflater.inflate(R.layout.cv_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvTermAndConditionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnSend;
      ButtonCV btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checkBoxCV;
      CheckBoxCV checkBoxCV = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCV == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linkTermAndConditionTextView;
      // The link is looked up as a plain TextView, so any TextView subclass with this id passes.
      TextView linkTermAndConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTermAndConditionTextView == null) {
        break missingId;
      }

      return new CvTermAndConditionBinding((ConstraintLayout) rootView, btnSend, checkBoxCV,
          lineView, linkTermAndConditionTextView);
    }
    // At this point id is the first id whose lookup failed; for example, it is checkBoxCV when
    // btnSend was found but the check box was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
