/*
 * Binds the dialog_tenant_due_date layout: a ConstraintLayout root with title and subtitle texts,
 * a due-date spinner inside its own RelativeLayout container, a guideline, a line view and cancel
 * and save buttons. inflate builds the view tree and delegates to bind. bind looks up each
 * required child by id and constructs the binding only when all eight are found; otherwise it
 * throws with the name of the first missing id. Callers then work with the public final fields and
 * getRoot().
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class DialogTenantDueDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV cancelButton;

  /**
   * The spinner and its wrapping RelativeLayout are separate fields, each found by its own id, so
   * the layout must declare both.
   */
  @NonNull
  public final AppCompatSpinner dueDateSpinner;

  @NonNull
  public final RelativeLayout dueDateSpinnerView;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final View lineView;

  @NonNull
  public final ButtonCV saveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Unlike the additional-price binding, the parameters here follow field declaration order, with
   * rootView first.
   */
  public DialogTenantDueDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV cancelButton, @NonNull AppCompatSpinner dueDateSpinner,
      @NonNull RelativeLayout dueDateSpinnerView, @NonNull Guideline halfScreenGuideline,
      @NonNull View lineView, @NonNull ButtonCV saveButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dueDateSpinner = dueDateSpinner;
    this.dueDateSpinnerView = dueDateSpinnerView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.lineView = lineView;
    this.saveButton = saveButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The result is unattached; equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static DialogTenantDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView keeps the parent's layout params while
   * letting bind see the root directly. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static DialogTenantDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tenant_due_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTenantDueDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name. For example, if dueDateSpinner is missing, the
    // lookup of dueDateSpinnerView never runs and the message names dueDateSpinner.
    missingId: {
      id = R.id.cancelButton;
      ButtonCV cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dueDateSpinner;
      AppCompatSpinner dueDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dueDateSpinner == null) {
        break missingId;
      }

      id = R.id.dueDateSpinnerView;
      RelativeLayout dueDateSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateSpinnerView == null) {
        break missingId;
      }

      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every local here has passed its null check. The root cast throws ClassCastException if the
      // layout's top-level element is not a ConstraintLayout.
      return new DialogTenantDueDateBinding((ConstraintLayout) rootView, cancelButton, dueDateSpinner,
          dueDateSpinnerView, halfScreenGuideline, lineView, saveButton, subtitle, title);
    }
    // id holds the value assigned just before the failed lookup. getResourceName gives the
    // qualified entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
