/*
 * Binds the item_additional_question layout: a ConstraintLayout root holding a drag image, an edit
 * button, a question edit field, a question text view and a save button. Inflate creates the view
 * tree and then calls bind, which can also be used on its own with an already inflated root. Bind
 * checks the five children in order and returns a binding only when every one exists, otherwise
 * throwing with the missing view's name.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;

public final class ItemAdditionalQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragImageView;

  @NonNull
  public final ImageButton editQuestionButton;

  @NonNull
  public final TextInputEditText questionItemEditText;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final AppCompatButton saveQuestionButton;

  /**
   * Plain field assignment with no validation; bind is the method that ensures the five views were
   * found before calling this.
   */
  public ItemAdditionalQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragImageView, @NonNull ImageButton editQuestionButton,
      @NonNull TextInputEditText questionItemEditText, @NonNull TextView questionTextView,
      @NonNull AppCompatButton saveQuestionButton) {
    this.rootView = rootView;
    this.dragImageView = dragImageView;
    this.editQuestionButton = editQuestionButton;
    this.questionItemEditText = questionItemEditText;
    this.questionTextView = questionTextView;
    this.saveQuestionButton = saveQuestionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent and no attach yields a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the parent only shapes layout params, and a true
    // attachToParent relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.item_additional_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalQuestionBinding bind(@NonNull View rootView) {
    int id;
    // If questionItemEditText is missing, the first two lookups succeed, id is set to
    // R.id.questionItemEditText, and the break skips the constructor call and goes to the
    // exception.
    missingId: {
      id = R.id.dragImageView;
      ImageView dragImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragImageView == null) {
        break missingId;
      }

      id = R.id.editQuestionButton;
      ImageButton editQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (editQuestionButton == null) {
        break missingId;
      }

      id = R.id.questionItemEditText;
      TextInputEditText questionItemEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionItemEditText == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.saveQuestionButton;
      AppCompatButton saveQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (saveQuestionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemAdditionalQuestionBinding((ConstraintLayout) rootView, dragImageView,
          editQuestionButton, questionItemEditText, questionTextView, saveQuestionButton);
    }
    // getResourceName converts the failed id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
