/*
 * Binds the item_single_choice layout: a radio button and a text view under a RelativeLayout root,
 * which is also exposed as rlChoice. Inflation goes through bind, which checks the radio button
 * first and the text view second. bind throws a NullPointerException naming the first one that is
 * absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbChoice;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout rlChoice;

  @NonNull
  public final TextView tvChoice;

  public ItemSingleChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton rbChoice, @NonNull RelativeLayout rlChoice,
      @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.rbChoice = rbChoice;
    this.rlChoice = rlChoice;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here; addView below attaches the row, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleChoiceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rb_choice;
      AppCompatRadioButton rbChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice == null) {
        break missingId;
      }

      // This view is the root itself, so no lookup or null check is needed; a root that is not a
      // RelativeLayout fails here with ClassCastException before tv_choice is checked.
      RelativeLayout rlChoice = (RelativeLayout) rootView;

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      // rlChoice and the first argument are the same object, so code may use either field to reach
      // the row.
      return new ItemSingleChoiceBinding((RelativeLayout) rootView, rbChoice, rlChoice, tvChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
