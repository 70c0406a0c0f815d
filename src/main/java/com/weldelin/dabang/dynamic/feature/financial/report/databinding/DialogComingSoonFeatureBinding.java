/*
 * Holds typed references to the coming-soon dialog layout: a LinearLayout root with a ButtonCV and
 * two text views for title and description. Both inflate overloads funnel into bind, which looks
 * up each child by id and fails with a named NullPointerException if any is absent. Callers reach
 * the views through the public final fields once a binding exists.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.dynamic.feature.financial.report.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class DialogComingSoonFeatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonCV buttonOke;

  @NonNull
  public final TextView textDescriptionComingSoon;

  @NonNull
  public final TextView textTitleComingSoon;

  public DialogComingSoonFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCV buttonOke, @NonNull TextView textDescriptionComingSoon,
      @NonNull TextView textTitleComingSoon) {
    this.rootView = rootView;
    this.buttonOke = buttonOke;
    this.textDescriptionComingSoon = textDescriptionComingSoon;
    this.textTitleComingSoon = textTitleComingSoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComingSoonFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComingSoonFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. The view is added explicitly only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coming_soon_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComingSoonFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each search, so the first missing view ends
    // the block and its id is the one reported.
    missingId: {
      id = R.id.buttonOke;
      ButtonCV buttonOke = ViewBindings.findChildViewById(rootView, id);
      if (buttonOke == null) {
        break missingId;
      }

      id = R.id.textDescriptionComingSoon;
      TextView textDescriptionComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionComingSoon == null) {
        break missingId;
      }

      id = R.id.textTitleComingSoon;
      TextView textTitleComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (textTitleComingSoon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, only
      // after all three children were found.
      return new DialogComingSoonFeatureBinding((LinearLayout) rootView, buttonOke,
          textDescriptionComingSoon, textTitleComingSoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
