/*
 * Holds typed references to the fifteen views of the activity_prime_transaction layout under a
 * ConstraintLayout root, so callers can reach them without their own ID lookups. Both inflate
 * overloads lead to bind. bind looks up each view by ID beneath the root and stops at the first
 * one missing, throwing with its name. Only when every view is found does bind build the instance
 * through the constructor. The fields are final and set once, so a binding always points into the
 * one view tree it was bound to.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ActivityPrimeTransactionBinding implements ViewBinding {
  /**
   * Root of the bound tree, which getRoot also returns; every child field below sits inside it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseTextView;

  @NonNull
  public final DividerCV dashDividerCV;

  @NonNull
  public final TextView descNameTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final LinkCV editLinkCV;

  @NonNull
  public final TextView kosNameTextView;

  @NonNull
  public final DividerCV lineButtonDividerCV;

  @NonNull
  public final DividerCV lineDividerCV;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ButtonCV payButtonCV;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TitleNavBarCV titleBarCV;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView totalTextView;

  /**
   * Stores each reference as given, without checking it; bind is the path that confirms every view
   * exists before calling this.
   */
  public ActivityPrimeTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseTextView, @NonNull DividerCV dashDividerCV,
      @NonNull TextView descNameTextView, @NonNull TextView detailTextView,
      @NonNull LinkCV editLinkCV, @NonNull TextView kosNameTextView,
      @NonNull DividerCV lineButtonDividerCV, @NonNull DividerCV lineDividerCV,
      @NonNull TextView nameTextView, @NonNull ButtonCV payButtonCV, @NonNull TextView priceTextView,
      @NonNull TitleNavBarCV titleBarCV, @NonNull TextView titleTextView,
      @NonNull TextView totalPriceTextView, @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.chooseTextView = chooseTextView;
    this.dashDividerCV = dashDividerCV;
    this.descNameTextView = descNameTextView;
    this.detailTextView = detailTextView;
    this.editLinkCV = editLinkCV;
    this.kosNameTextView = kosNameTextView;
    this.lineButtonDividerCV = lineButtonDividerCV;
    this.lineDividerCV = lineDividerCV;
    this.nameTextView = nameTextView;
    this.payButtonCV = payButtonCV;
    this.priceTextView = priceTextView;
    this.titleBarCV = titleBarCV;
    this.titleTextView = titleTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with it true would return the
    // parent instead of the new root. The parent, if given, only supplies layout parameters here,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_prime_transaction, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all fifteen views in field order, and the first lookup that returns null leaves the
   * labelled block. For example, if chooseTextView is found but dashDividerCV is not, id holds
   * R.id.dashDividerCV when the block exits, and the message ends with that view's full resource
   * name.
   */
  @NonNull
  public static ActivityPrimeTransactionBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // A break skips the return below and lands on the throw; the block cannot fall through,
    // because it ends in a return.
    missingId: {
      id = R.id.chooseTextView;
      TextView chooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.dashDividerCV;
      DividerCV dashDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dashDividerCV == null) {
        break missingId;
      }

      id = R.id.descNameTextView;
      TextView descNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (descNameTextView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.editLinkCV;
      LinkCV editLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (editLinkCV == null) {
        break missingId;
      }

      id = R.id.kosNameTextView;
      TextView kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      id = R.id.lineButtonDividerCV;
      DividerCV lineButtonDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (lineButtonDividerCV == null) {
        break missingId;
      }

      id = R.id.lineDividerCV;
      DividerCV lineDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerCV == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.payButtonCV;
      ButtonCV payButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (payButtonCV == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.titleBarCV;
      TitleNavBarCV titleBarCV = ViewBindings.findChildViewById(rootView, id);
      if (titleBarCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPrimeTransactionBinding((ConstraintLayout) rootView, chooseTextView,
          dashDividerCV, descNameTextView, detailTextView, editLinkCV, kosNameTextView,
          lineButtonDividerCV, lineDividerCV, nameTextView, payButtonCV, priceTextView, titleBarCV,
          titleTextView, totalPriceTextView, totalTextView);
    }
    // getResourceName gives the package-qualified name of the ID, which is readable in the message
    // where the raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block; reaching it means
    // the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
