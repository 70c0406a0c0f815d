/*
 * Holds direct references to the reason row built from R.layout.item_list_reason_reject: its root
 * RelativeLayout and one RadioButtonView. inflate builds the tree and passes the root to bind.
 * bind looks up the radio button by ID and throws with its resource name if it is absent.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.RadioButtonView;

public final class ItemListReasonRejectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButtonView reasonRadioButton;

  public ItemListReasonRejectBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButtonView reasonRadioButton) {
    this.rootView = rootView;
    this.reasonRadioButton = reasonRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReasonRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReasonRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately so that the
    // returned root is the row itself.
    View root = inflater.inflate(R.layout.item_list_reason_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReasonRejectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The search covers views below rootView only, so the radio button must be a descendant of
      // the root, not the root itself.
      id = R.id.reasonRadioButton;
      RadioButtonView reasonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadioButton == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a RelativeLayout; another type fails
      // here with a ClassCastException.
      return new ItemListReasonRejectBinding((RelativeLayout) rootView, reasonRadioButton);
    }
    // With a single lookup, id can only be R.id.reasonRadioButton when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
