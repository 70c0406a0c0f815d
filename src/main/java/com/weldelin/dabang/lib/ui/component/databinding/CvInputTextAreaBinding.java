/*
 * Binds the text area layout, rooted in a `ConstraintLayout`, to its title, description, editable
 * text box, count text and footer text. `inflate` creates a standalone root, adds it to the parent
 * only when `attachToParent` is true, and binds that root. `bind` looks up the five children by id
 * and throws a `NullPointerException` naming the first missing one. Keeping the count or footer
 * text in step with the edit box is not done here; the class only holds the references.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class CvInputTextAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatEditText editTextView;

  @NonNull
  public final AppCompatTextView footerTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public CvInputTextAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countTextView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatEditText editTextView, @NonNull AppCompatTextView footerTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.descriptionTextView = descriptionTextView;
    this.editTextView = editTextView;
    this.footerTextView = footerTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvInputTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller receives a detached root and must add
    // `getRoot()` to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvInputTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_input_text_area, parent, false);
    // A true flag with a null parent reaches `parent.addView` and throws a `NullPointerException`,
    // so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvInputTextAreaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Checks run in the order `countTextView`, `descriptionTextView`, `editTextView`,
    // `footerTextView`, `titleTextView`. A layout missing `editTextView` fails on the third lookup
    // even if the title is present.
    missingId: {
      id = R.id.countTextView;
      AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      AppCompatEditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      AppCompatTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`; otherwise the cast throws a `ClassCastException`
      // after all children were found.
      return new CvInputTextAreaBinding((ConstraintLayout) rootView, countTextView,
          descriptionTextView, editTextView, footerTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
