/*
 * Binds the dialog_deposit_price layout to a typed object holding its FrameLayout root and seven
 * child views. Both inflate overloads end in bind, and bind can also be called directly with a
 * root inflated elsewhere. bind checks the children in a fixed order and throws at the first one
 * missing, so any instance it returns has every field filled. The fields are final, so one
 * instance stays tied to one view tree.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.InputFieldCV;

public final class DialogDepositPriceBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to FrameLayout, and the one getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final InputFieldCV depositPriceInputLayout;

  @NonNull
  public final View draggableView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final LinearLayout noteDepositView;

  @NonNull
  public final AppCompatImageView noteImageView;

  @NonNull
  public final ButtonCV savePriceButton;

  @NonNull
  public final TextView titleDepositCostTextView;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that confirms each one
   * exists first.
   */
  public DialogDepositPriceBinding(@NonNull FrameLayout rootView,
      @NonNull InputFieldCV depositPriceInputLayout, @NonNull View draggableView,
      @NonNull AppCompatTextView messageTextView, @NonNull LinearLayout noteDepositView,
      @NonNull AppCompatImageView noteImageView, @NonNull ButtonCV savePriceButton,
      @NonNull TextView titleDepositCostTextView) {
    this.rootView = rootView;
    this.depositPriceInputLayout = depositPriceInputLayout;
    this.draggableView = draggableView;
    this.messageTextView = messageTextView;
    this.noteDepositView = noteDepositView;
    this.noteImageView = noteImageView;
    this.savePriceButton = savePriceButton;
    this.titleDepositCostTextView = titleDepositCostTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without a container's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by the next
    // step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_deposit_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositPriceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break from the block below leaves it naming the view that
    // was not found.
    int id;
    // A null from any lookup breaks out to the throw after this block. Example: if noteDepositView
    // is absent, the first three lookups succeed, id is R.id.noteDepositView when the break
    // happens, and the last three views are never searched for.
    missingId: {
      id = R.id.depositPriceInputLayout;
      InputFieldCV depositPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.draggableView;
      View draggableView = ViewBindings.findChildViewById(rootView, id);
      if (draggableView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.noteDepositView;
      LinearLayout noteDepositView = ViewBindings.findChildViewById(rootView, id);
      if (noteDepositView == null) {
        break missingId;
      }

      id = R.id.noteImageView;
      AppCompatImageView noteImageView = ViewBindings.findChildViewById(rootView, id);
      if (noteImageView == null) {
        break missingId;
      }

      id = R.id.savePriceButton;
      ButtonCV savePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (savePriceButton == null) {
        break missingId;
      }

      id = R.id.titleDepositCostTextView;
      TextView titleDepositCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDepositCostTextView == null) {
        break missingId;
      }

      return new DialogDepositPriceBinding((FrameLayout) rootView, depositPriceInputLayout,
          draggableView, messageTextView, noteDepositView, noteImageView, savePriceButton,
          titleDepositCostTextView);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
