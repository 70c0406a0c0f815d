/*
 * Binds the item_multiple_choice layout, exposing a checkbox and its text label alongside the
 * RelativeLayout root. Both inflate overloads funnel into bind, which finds cb_choice and
 * tv_choice by ID. If either is absent, bind throws a NullPointerException naming the first one
 * missing; otherwise it builds the binding.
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

public final class ItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbChoice;

  @NonNull
  public final RelativeLayout rlChoice;

  @NonNull
  public final TextView tvChoice;

  public ItemMultipleChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbChoice, @NonNull RelativeLayout rlChoice,
      @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.cbChoice = cbChoice;
    this.rlChoice = rlChoice;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand only when asked, so a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_choice;
      AppCompatCheckBox cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      // The root layout itself serves as the choice container
      RelativeLayout rlChoice = (RelativeLayout) rootView;

      // Reassigning id before this lookup means a missing tv_choice is reported by its own name,
      // not by cb_choice's.
      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout never gets here: it throws ClassCastException at the
      // rlChoice cast, before tv_choice is looked up.
      return new ItemMultipleChoiceBinding((RelativeLayout) rootView, cbChoice, rlChoice, tvChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
