/*
 * Binds the call choice dialog layout, a ConstraintLayout root with three AppCompatButton views, a
 * RelativeLayout and a plain line view. Callers get a binding from either inflate overload or by
 * calling bind on an existing root. Each path ends in the same ordered id lookup, which throws on
 * the first missing view.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class DialogCallChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionCallButton;

  @NonNull
  public final AppCompatButton actionWAButton;

  @NonNull
  public final RelativeLayout callView;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  public DialogCallChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionCallButton, @NonNull AppCompatButton actionWAButton,
      @NonNull RelativeLayout callView, @NonNull AppCompatButton cancelButton,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.actionCallButton = actionCallButton;
    this.actionWAButton = actionWAButton;
    this.callView = callView;
    this.cancelButton = cancelButton;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent-derived layout params but is not attached here; attaching is left to
    // the attachToParent check, so the returned binding always wraps the inflated root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_call_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallChoiceBinding bind(@NonNull View rootView) {
    // Each typed local receives the result of the generic findChildViewById, so a view of the
    // wrong class under one of these ids causes a ClassCastException at its assignment, while a
    // missing view jumps to the error path.
    int id;
    missingId: {
      id = R.id.actionCallButton;
      AppCompatButton actionCallButton = ViewBindings.findChildViewById(rootView, id);
      if (actionCallButton == null) {
        break missingId;
      }

      id = R.id.actionWAButton;
      AppCompatButton actionWAButton = ViewBindings.findChildViewById(rootView, id);
      if (actionWAButton == null) {
        break missingId;
      }

      id = R.id.callView;
      RelativeLayout callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new DialogCallChoiceBinding((ConstraintLayout) rootView, actionCallButton,
          actionWAButton, callView, cancelButton, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
