/*
 * Holds typed references to the views of the partial_snackbar_view layout so callers can reach
 * them without their own lookups. Both inflate methods end in bind, which can also be called on a
 * tree that is already inflated. bind resolves the six required children by id and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. Every field is final and set once in the constructor.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.R;

public final class PartialSnackbarViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final BasicIconCV closeImageView;

  @NonNull
  public final RelativeLayout snackBarTextOnly;

  @NonNull
  public final RelativeLayout snackBarWithAction;

  @NonNull
  public final TextView titleTextOnlyTextView;

  @NonNull
  public final TextView titleTextView;

  public PartialSnackbarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionTextView, @NonNull BasicIconCV closeImageView,
      @NonNull RelativeLayout snackBarTextOnly, @NonNull RelativeLayout snackBarWithAction,
      @NonNull TextView titleTextOnlyTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.closeImageView = closeImageView;
    this.snackBarTextOnly = snackBarTextOnly;
    this.snackBarWithAction = snackBarWithAction;
    this.titleTextOnlyTextView = titleTextOnlyTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself rather than the
    // parent; attaching, when asked, is done separately by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.partial_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSnackbarViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // The lookups run in a fixed order and any null breaks out at once, so only the first missing
    // view is reported: with both closeImageView and titleTextView absent, the message names
    // closeImageView and titleTextView is never looked up.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      BasicIconCV closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.snackBarTextOnly;
      RelativeLayout snackBarTextOnly = ViewBindings.findChildViewById(rootView, id);
      if (snackBarTextOnly == null) {
        break missingId;
      }

      id = R.id.snackBarWithAction;
      RelativeLayout snackBarWithAction = ViewBindings.findChildViewById(rootView, id);
      if (snackBarWithAction == null) {
        break missingId;
      }

      id = R.id.titleTextOnlyTextView;
      TextView titleTextOnlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextOnlyTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new PartialSnackbarViewBinding((RelativeLayout) rootView, actionTextView,
          closeImageView, snackBarTextOnly, snackBarWithAction, titleTextOnlyTextView,
          titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
