/*
 * Binds a pay card layout to typed fields: title and subtitle text views, two item-label rows, a
 * due-date label and a pay button. inflate attaches the layout to a parent and binds the parent as
 * the root, while bind resolves all six views under any given root, in alphabetical order of their
 * ids. Any absent id ends the bind with a NullPointerException that names it, so a returned
 * binding has every field set.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.ItemLabelCV;
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvPayPersonalizeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ItemLabelCV dueDateCv;

  @NonNull
  public final TextViewCV dueDateLabelCv;

  @NonNull
  public final ButtonCV payButtonCv;

  @NonNull
  public final ItemLabelCV paymentCv;

  @NonNull
  public final TextViewCV subtitleCv;

  @NonNull
  public final TextViewCV titleCv;

  public CvPayPersonalizeBinding(@NonNull View rootView, @NonNull ItemLabelCV dueDateCv,
      @NonNull TextViewCV dueDateLabelCv, @NonNull ButtonCV payButtonCv,
      @NonNull ItemLabelCV paymentCv, @NonNull TextViewCV subtitleCv, @NonNull TextViewCV titleCv) {
    this.rootView = rootView;
    this.dueDateCv = dueDateCv;
    this.dueDateLabelCv = dueDateLabelCv;
    this.payButtonCv = payButtonCv;
    this.paymentCv = paymentCv;
    this.subtitleCv = subtitleCv;
    this.titleCv = titleCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPayPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is written by hand because the annotation is not enforced at runtime; its message
    // is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the binding's root, and what getRoot
    // returns, is the parent.
    inflater.inflate(R.layout.cv_pay_personalize, parent);
    return bind(parent);
  }

  @NonNull
  public static CvPayPersonalizeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dueDateCv;
      ItemLabelCV dueDateCv = ViewBindings.findChildViewById(rootView, id);
      if (dueDateCv == null) {
        break missingId;
      }

      id = R.id.dueDateLabelCv;
      TextViewCV dueDateLabelCv = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabelCv == null) {
        break missingId;
      }

      // payButtonCv is checked before paymentCv because the ids sort that way, so if both are
      // absent, the error names payButtonCv.
      id = R.id.payButtonCv;
      ButtonCV payButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (payButtonCv == null) {
        break missingId;
      }

      id = R.id.paymentCv;
      // A view of another type under this id would throw ClassCastException on this assignment,
      // not the missing-view error.
      ItemLabelCV paymentCv = ViewBindings.findChildViewById(rootView, id);
      if (paymentCv == null) {
        break missingId;
      }

      id = R.id.subtitleCv;
      TextViewCV subtitleCv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCv == null) {
        break missingId;
      }

      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      return new CvPayPersonalizeBinding(rootView, dueDateCv, dueDateLabelCv, payButtonCv,
          paymentCv, subtitleCv, titleCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
