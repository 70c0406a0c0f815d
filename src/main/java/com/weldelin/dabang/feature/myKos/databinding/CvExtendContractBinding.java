/*
 * Binds the four children of the cv_extend_contract layout: a close icon, a link, and title and
 * message text views. Lookups run in a fixed order under the root, and a missing ID raises a
 * NullPointerException carrying that ID's resource name, so callers never get a partly filled
 * binding. inflate adds the layout to a parent and returns the binding of that parent.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class CvExtendContractBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The lookup casts whatever view has this ID to BasicIconCV, so a different widget type under
   * this ID would fail in bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BasicIconCV closeImageView;

  @NonNull
  public final LinkCV linkCV;

  @NonNull
  public final TextView messageExtendTextView;

  @NonNull
  public final TextView titleExtendTextView;

  public CvExtendContractBinding(@NonNull View rootView,
      @NonNull BasicIconCV closeImageView, @NonNull LinkCV linkCV,
      @NonNull TextView messageExtendTextView, @NonNull TextView titleExtendTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.linkCV = linkCV;
    this.messageExtendTextView = messageExtendTextView;
    this.titleExtendTextView = titleExtendTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvExtendContractBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the shared error path below reports the exact
    // view that was not found.
    missingId: {
      id = R.id.closeImageView;
      BasicIconCV closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.linkCV;
      LinkCV linkCV = ViewBindings.findChildViewById(rootView, id);
      if (linkCV == null) {
        break missingId;
      }

      id = R.id.messageExtendTextView;
      TextView messageExtendTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageExtendTextView == null) {
        break missingId;
      }

      id = R.id.titleExtendTextView;
      TextView titleExtendTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleExtendTextView == null) {
        break missingId;
      }

      return new CvExtendContractBinding(rootView, closeImageView, linkCV, messageExtendTextView,
          titleExtendTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", before any views are inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_extend_contract, parent);
    return bind(parent);
  }
}
