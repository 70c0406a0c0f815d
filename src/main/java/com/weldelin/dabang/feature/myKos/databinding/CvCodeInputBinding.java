/*
 * Gives direct access to the PIN input container and its label in the cv_code_input layout. bind
 * looks up both children under a given root. inflate first adds the layout to a parent and then
 * binds that parent, so the parent becomes the binding's root.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;

public final class CvCodeInputBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat inputPinView;

  @NonNull
  public final AppCompatTextView labelTextView;

  public CvCodeInputBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat inputPinView, @NonNull AppCompatTextView labelTextView) {
    this.rootView = rootView;
    this.inputPinView = inputPinView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCodeInputBinding bind(@NonNull View rootView) {
    int id;
    // inputPinView is checked before labelTextView, so if both are absent the error names only
    // inputPinView, because the first miss leaves the block.
    missingId: {
      id = R.id.inputPinView;
      LinearLayoutCompat inputPinView = ViewBindings.findChildViewById(rootView, id);
      if (inputPinView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      return new CvCodeInputBinding(rootView, inputPinView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind can then search
    // parent for the IDs.
    inflater.inflate(R.layout.cv_code_input, parent);
    return bind(parent);
  }
}
