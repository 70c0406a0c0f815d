/*
 * Inflates or wraps the server-option layout and exposes its eight required child views as typed
 * public fields. Both inflate overloads end in bind, which searches under the root for each id in
 * turn and stops at the first one missing. If every view is found, the root is cast to
 * ConstraintLayout and everything is passed to the constructor. The fields are final, so a binding
 * never changes after bind returns it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;

public final class ActivityServerOptionBinding implements ViewBinding {
  /**
   * The root view bind received, cast to ConstraintLayout only in the final constructor call, so a
   * root of another type fails with ClassCastException after all eight lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionServerButton;

  @NonNull
  public final LoadingView loadingServerView;

  @NonNull
  public final TextView dormeLorTextView;

  @NonNull
  public final TextView mamipayTextView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Spinner selectServerMamiPaySpinner;

  @NonNull
  public final Spinner selectServerSpinner;

  @NonNull
  public final TextView textView16;

  public ActivityServerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionServerButton, @NonNull LoadingView loadingServerView,
      @NonNull TextView dormeLorTextView, @NonNull TextView mamipayTextView,
      @NonNull RelativeLayout relativeLayout2, @NonNull Spinner selectServerMamiPaySpinner,
      @NonNull Spinner selectServerSpinner, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.actionServerButton = actionServerButton;
    this.loadingServerView = loadingServerView;
    this.dormeLorTextView = dormeLorTextView;
    this.mamipayTextView = mamipayTextView;
    this.relativeLayout2 = relativeLayout2;
    this.selectServerMamiPaySpinner = selectServerMamiPaySpinner;
    this.selectServerSpinner = selectServerSpinner;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params for it; the view is attached
    // below if asked, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_server_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its search so that a break leaves id naming the view that was
    // not found; lookups run in the order written, and later ones are skipped after a miss.
    missingId: {
      id = R.id.actionServerButton;
      AppCompatButton actionServerButton = ViewBindings.findChildViewById(rootView, id);
      if (actionServerButton == null) {
        break missingId;
      }

      id = R.id.loadingServerView;
      LoadingView loadingServerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingServerView == null) {
        break missingId;
      }

      id = R.id.dormeLorTextView;
      TextView dormeLorTextView = ViewBindings.findChildViewById(rootView, id);
      if (dormeLorTextView == null) {
        break missingId;
      }

      id = R.id.mamipayTextView;
      TextView mamipayTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamipayTextView == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.selectServerMamiPaySpinner;
      Spinner selectServerMamiPaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectServerMamiPaySpinner == null) {
        break missingId;
      }

      id = R.id.selectServerSpinner;
      Spinner selectServerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectServerSpinner == null) {
        break missingId;
      }

      // Passing this last check means all eight lookups returned non-null views, matching the
      // @NonNull fields the constructor fills.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a missing child is always reported
      // before a wrong root type would be.
      return new ActivityServerOptionBinding((ConstraintLayout) rootView, actionServerButton,
          loadingServerView, dormeLorTextView, mamipayTextView, relativeLayout2,
          selectServerMamiPaySpinner, selectServerSpinner, textView16);
    }
    // For example, if actionServerButton is found but loadingServerView is not, the break leaves
    // id as R.id.loadingServerView, the other six lookups never run, and only that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
