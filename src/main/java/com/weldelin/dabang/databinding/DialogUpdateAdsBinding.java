/*
 * Binds the dialog_update_ads layout: a LinearLayout root with two AppCompatButtons found by the
 * ids updateAllPropertyButton and updateChosenPropertyButton. inflate builds the tree and passes
 * the root to bind. bind requires both buttons and otherwise throws with the missing id's resource
 * name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogUpdateAdsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton updateAllPropertyButton;

  @NonNull
  public final AppCompatButton updateChosenPropertyButton;

  public DialogUpdateAdsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton updateAllPropertyButton,
      @NonNull AppCompatButton updateChosenPropertyButton) {
    this.rootView = rootView;
    this.updateAllPropertyButton = updateAllPropertyButton;
    this.updateChosenPropertyButton = updateChosenPropertyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the root is returned with no parent and no parent-derived layout params,
    // and attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the layout root. The addView that follows gives the
    // attached end state while bind still receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_update_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.updateAllPropertyButton;
      AppCompatButton updateAllPropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAllPropertyButton == null) {
        break missingId;
      }

      id = R.id.updateChosenPropertyButton;
      AppCompatButton updateChosenPropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (updateChosenPropertyButton == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null; the cast fails if the layout root is
      // not a LinearLayout.
      return new DialogUpdateAdsBinding((LinearLayout) rootView, updateAllPropertyButton,
          updateChosenPropertyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
