/*
 * Binds the checkbox choice layout, a RelativeLayout root holding a checkbox and a title, to typed
 * fields. Inflation hands the root to bind, which looks up the two children in order and throws
 * with the first missing id. rlChoice is taken from the root itself, not looked up.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemCheckboxChoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the checked state is read and set through the checkbox API.
   */
  @NonNull
  public final AppCompatCheckBox rbChoice;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlChoice;

  @NonNull
  public final TextView tvCheckboxTitle;

  public ItemCheckboxChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox rbChoice, @NonNull RelativeLayout rlChoice,
      @NonNull TextView tvCheckboxTitle) {
    this.rootView = rootView;
    this.rbChoice = rbChoice;
    this.rlChoice = rlChoice;
    this.tvCheckboxTitle = tvCheckboxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox_choice, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxChoiceBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rb_choice;
      AppCompatCheckBox rbChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail, and id still holds R.id.rb_choice at this point.
      RelativeLayout rlChoice = (RelativeLayout) rootView;

      id = R.id.tv_checkbox_title;
      TextView tvCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxTitle == null) {
        break missingId;
      }

      return new ItemCheckboxChoiceBinding((RelativeLayout) rootView, rbChoice, rlChoice,
          tvCheckboxTitle);
    }
    // If both children are absent, the name reported is the checkbox's, because its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
