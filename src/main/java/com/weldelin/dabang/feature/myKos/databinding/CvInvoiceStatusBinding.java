/*
 * Wraps the single status text view of the cv_invoice_status layout. bind finds it under the root
 * or throws with its resource name. inflate adds the layout to a parent and binds that parent.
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

public final class CvInvoiceStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView statusTextView;

  public CvInvoiceStatusBinding(@NonNull View rootView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvInvoiceStatusBinding bind(@NonNull View rootView) {
    // With only one view to find, the check and the throw sit inline instead of in a labelled
    // block.
    int id = R.id.statusTextView;
    TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
    if (statusTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CvInvoiceStatusBinding(rootView, statusTextView);
  }

  @NonNull
  public static CvInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means parent becomes the root returned by getRoot.
    inflater.inflate(R.layout.cv_invoice_status, parent);
    return bind(parent);
  }
}
