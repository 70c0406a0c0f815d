/*
 * Binds the item_question_form_tenant layout, a LinearLayout root holding a question label and a
 * TextInputEditText. inflate hands the inflated root to bind. bind finds both children by id and
 * builds the binding, or throws naming the first one it could not find.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;

public final class ItemQuestionFormTenantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText questionEditText;

  @NonNull
  public final TextView questionTextView;

  /**
   * The parameters come label first, then edit text, the reverse of the field order; bind follows
   * this parameter order, so keep both in step when adding views.
   */
  public ItemQuestionFormTenantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionTextView, @NonNull TextInputEditText questionEditText) {
    this.rootView = rootView;
    this.questionEditText = questionEditText;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionFormTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, because the root is attached with
   * parent.addView.
   */
  @NonNull
  public static ItemQuestionFormTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_form_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionFormTenantBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // The edit text is looked up before the label, so when both are missing the message names
    // questionEditText.
    missingId: {
      id = R.id.questionEditText;
      TextInputEditText questionEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionEditText == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ItemQuestionFormTenantBinding((LinearLayout) rootView, questionTextView,
          questionEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
