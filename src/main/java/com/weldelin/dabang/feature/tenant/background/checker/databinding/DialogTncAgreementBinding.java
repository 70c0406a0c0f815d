/*
 * Holds typed references to the views of the dialog_tnc_agreement layout, whose root is a
 * ConstraintLayout that getRoot returns. inflate creates that root, adds it to a parent only when
 * asked, and then binds against the new root itself. bind requires six child IDs (an ImageView, a
 * CloseNavBarCV, a LinearLayout, two text views and a ButtonTnCGroupCV) and throws, naming the
 * first one missing. The root is cast to ConstraintLayout only after all six are found.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonTnCGroupCV;
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV;

public final class DialogTncAgreementBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind enforces the type with
   * a cast after the lookups.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cannotBookIllustration;

  @NonNull
  public final CloseNavBarCV closeNavBarCV;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ButtonTnCGroupCV tncButtonGroup;

  public DialogTncAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cannotBookIllustration, @NonNull CloseNavBarCV closeNavBarCV,
      @NonNull LinearLayout contentLayout, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView, @NonNull ButtonTnCGroupCV tncButtonGroup) {
    this.rootView = rootView;
    this.cannotBookIllustration = cannotBookIllustration;
    this.closeNavBarCV = closeNavBarCV;
    this.contentLayout = contentLayout;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.tncButtonGroup = tncButtonGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build layout params for the root.
   */
  @NonNull
  public static DialogTncAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTncAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater give the root layout params that
    // suit parent; attaching is done separately below, so the root, not the parent, is returned.
    View root = inflater.inflate(R.layout.dialog_tnc_agreement, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the inflated root whether or not it was attached, so this binding's root is
    // always the layout's own top view.
    return bind(root);
  }

  @NonNull
  public static DialogTncAgreementBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup exits this block with id still set to that view's ID, and the cast and
    // constructor below are skipped.
    missingId: {
      id = R.id.cannotBookIllustration;
      ImageView cannotBookIllustration = ViewBindings.findChildViewById(rootView, id);
      if (cannotBookIllustration == null) {
        break missingId;
      }

      id = R.id.closeNavBarCV;
      CloseNavBarCV closeNavBarCV = ViewBindings.findChildViewById(rootView, id);
      if (closeNavBarCV == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tncButtonGroup;
      ButtonTnCGroupCV tncButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (tncButtonGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout; it runs
      // only after all six children were found, so a missing child is reported first.
      return new DialogTncAgreementBinding((ConstraintLayout) rootView, cannotBookIllustration,
          closeNavBarCV, contentLayout, subTitleTextView, titleTextView, tncButtonGroup);
    }
    // getResourceName gives the package:type/name form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
