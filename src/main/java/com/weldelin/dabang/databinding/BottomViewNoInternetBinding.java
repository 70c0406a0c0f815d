/*
 * Holds the views of the bottom_view_no_internet layout, which has a LinearLayout root and one
 * AppCompatButton. The two inflate methods both end in bind, and bind can also be called directly
 * on a view that is already inflated. bind looks the button up by ID before building the instance,
 * so an instance made by bind holds a real view in each field.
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

public final class BottomViewNoInternetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton checkSettingButton;

  public BottomViewNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton checkSettingButton) {
    this.rootView = rootView;
    this.checkSettingButton = checkSettingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is left
    // to the check below. If attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.bottom_view_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it could
    // not find, so the single throw below reports the right ID.
    missingId: {
      id = R.id.checkSettingButton;
      AppCompatButton checkSettingButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (checkSettingButton == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomViewNoInternetBinding((LinearLayout) rootView, checkSettingButton);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
