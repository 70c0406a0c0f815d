/*
 * Binds the view_reject_contract_submission layout, a ConstraintLayout root with cancel and
 * confirm ButtonCV instances, title and caption TextViews, an IllustrationCV, a lineView and a
 * halfScreenGuideline. inflate builds the tree and passes it to bind, which looks up the seven
 * children by id in alphabetical order of their names and only then constructs the binding. A
 * missing child makes bind throw a NullPointerException naming the first absent id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.dormelor.pay.R;

public final class ViewRejectContractSubmissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV cancelButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ButtonCV confirmButton;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final IllustrationCV illustration;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView title;

  /**
   * Takes lineView, caption and title before rootView, unlike the field order; cancelButton and
   * confirmButton share a type, as do caption and title, so mixing them up compiles and binds the
   * wrong views.
   */
  public ViewRejectContractSubmissionBinding(@NonNull View lineView, @NonNull TextView caption,
      @NonNull TextView title, @NonNull ConstraintLayout rootView,
      @NonNull Guideline halfScreenGuideline, @NonNull ButtonCV cancelButton,
      @NonNull ButtonCV confirmButton, @NonNull IllustrationCV illustration) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.caption = caption;
    this.confirmButton = confirmButton;
    this.halfScreenGuideline = halfScreenGuideline;
    this.illustration = illustration;
    this.lineView = lineView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRejectContractSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRejectContractSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reject_contract_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRejectContractSubmissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Only the first absent view is reported: with cancelButton and title both missing, the break
    // at cancelButton ends the block and title is never looked up.
    missingId: {
      id = R.id.cancelButton;
      ButtonCV cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ButtonCV confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.illustration;
      IllustrationCV illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewRejectContractSubmissionBinding(lineView, caption, title,
          (ConstraintLayout) rootView, halfScreenGuideline, cancelButton, confirmButton,
          illustration);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
