/*
 * Binds the single status text view of the invoice status layout. inflate attaches that layout to
 * the caller's parent and binds the parent, so the root is the parent; bind throws if the status
 * view cannot be found beneath it.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ComponentInvoiceStatusBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView statusTextView;

  public ComponentInvoiceStatusBinding(@NonNull View rootView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value of inflate is ignored, because the views are reached by searching the
    // parent, which now contains them.
    inflater.inflate(R.layout.component_invoice_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentInvoiceStatusBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new ComponentInvoiceStatusBinding(rootView, statusTextView);
    }
    // With one lookup, the only id that can be reported here is statusTextView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
