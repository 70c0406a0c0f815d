/*
 * Exposes the copy container and value text of the cv_kos_field_copy layout. bind looks up
 * copyView and then valueTv under the root, and throws on the first one missing, naming its
 * resource. inflate adds the layout into a parent and binds that parent.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvKosFieldCopyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * copyView is a FrameLayout, so the view carrying this ID in the layout must be one, or the cast
   * in bind fails.
   */
  @NonNull
  public final FrameLayout copyView;

  @NonNull
  public final TextViewCV valueTv;

  public CvKosFieldCopyBinding(@NonNull View rootView, @NonNull FrameLayout copyView,
      @NonNull TextViewCV valueTv) {
    this.rootView = rootView;
    this.copyView = copyView;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvKosFieldCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copyView;
      FrameLayout copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextViewCV valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new CvKosFieldCopyBinding(rootView, copyView, valueTv);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvKosFieldCopyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_kos_field_copy, parent);
    return bind(parent);
  }
}
