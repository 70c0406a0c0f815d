/*
 * Presents the dialog_success_save_property layout as typed references: a LinearLayout root, five
 * AppCompatButtons and three TextViews. inflate creates the layout without attaching it, adds it
 * to a parent only when asked, and returns bind's result. bind looks up the eight children by id
 * in order. It either constructs the binding with all of them or throws a NullPointerException
 * naming the first id that was not found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogSuccessSavePropertyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, which fails with
   * ClassCastException if the root is another layout type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five buttons are separate required views; any one missing from the layout makes bind
   * throw, even if the other four are present.
   */
  @NonNull
  public final AppCompatButton confirmDataButton;

  @NonNull
  public final AppCompatButton duplicateAdsButton;

  @NonNull
  public final AppCompatButton newAdsButton;

  @NonNull
  public final AppCompatButton openOwnerPageButton;

  @NonNull
  public final AppCompatButton seePreviewButton;

  @NonNull
  public final TextView subMessageTextView;

  @NonNull
  public final TextView successMessageTextView;

  @NonNull
  public final TextView tvTitleSuccess;

  public DialogSuccessSavePropertyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmDataButton, @NonNull AppCompatButton duplicateAdsButton,
      @NonNull AppCompatButton newAdsButton, @NonNull AppCompatButton openOwnerPageButton,
      @NonNull AppCompatButton seePreviewButton, @NonNull TextView subMessageTextView,
      @NonNull TextView successMessageTextView, @NonNull TextView tvTitleSuccess) {
    this.rootView = rootView;
    this.confirmDataButton = confirmDataButton;
    this.duplicateAdsButton = duplicateAdsButton;
    this.newAdsButton = newAdsButton;
    this.openOwnerPageButton = openOwnerPageButton;
    this.seePreviewButton = seePreviewButton;
    this.subMessageTextView = subMessageTextView;
    this.successMessageTextView = successMessageTextView;
    this.tvTitleSuccess = tvTitleSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessSavePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessSavePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, so bind
    // searches the right tree; parent still sets layout params.
    View root = inflater.inflate(R.layout.dialog_success_save_property, parent, false);
    // Manual attach for the attachToParent case, which requires parent to be non-null, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessSavePropertyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Eight lookups run in sequence with one id variable. The first null result breaks out with id
    // naming that view. For example, if all five buttons and subMessageTextView are found but
    // successMessageTextView is not, the message names successMessageTextView and tv_title_success
    // is never searched.
    missingId: {
      id = R.id.confirmDataButton;
      AppCompatButton confirmDataButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDataButton == null) {
        break missingId;
      }

      id = R.id.duplicateAdsButton;
      AppCompatButton duplicateAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (duplicateAdsButton == null) {
        break missingId;
      }

      id = R.id.newAdsButton;
      AppCompatButton newAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (newAdsButton == null) {
        break missingId;
      }

      id = R.id.openOwnerPageButton;
      AppCompatButton openOwnerPageButton = ViewBindings.findChildViewById(rootView, id);
      if (openOwnerPageButton == null) {
        break missingId;
      }

      id = R.id.seePreviewButton;
      AppCompatButton seePreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (seePreviewButton == null) {
        break missingId;
      }

      id = R.id.subMessageTextView;
      TextView subMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (subMessageTextView == null) {
        break missingId;
      }

      id = R.id.successMessageTextView;
      TextView successMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (successMessageTextView == null) {
        break missingId;
      }

      // Unlike the other seven ids, this one uses underscores; the field tvTitleSuccess is its
      // camelCase form.
      id = R.id.tv_title_success;
      TextView tvTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuccess == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed, so the constructor receives no nulls; the
      // LinearLayout cast can still throw.
      return new DialogSuccessSavePropertyBinding((LinearLayout) rootView, confirmDataButton,
          duplicateAdsButton, newAdsButton, openOwnerPageButton, seePreviewButton, subMessageTextView,
          successMessageTextView, tvTitleSuccess);
    }
    // Converts the failing int id to its resource name of the form package:type/entry, and the
    // failure surfaces as NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
