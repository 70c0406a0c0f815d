/*
 * Binds the item_guidelines_mamipoint_tenant layout by inflating it into a required container and
 * then finding its two text views there, and the container itself becomes the root. bind reports
 * the first absent view by resource name, checking guidelineTextView before
 * titleGuidelineTextView.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class ItemGuidelinesMamipointTenantBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView guidelineTextView;

  @NonNull
  public final TextView titleGuidelineTextView;

  public ItemGuidelinesMamipointTenantBinding(@NonNull View rootView,
      @NonNull TextView guidelineTextView, @NonNull TextView titleGuidelineTextView) {
    this.rootView = rootView;
    this.guidelineTextView = guidelineTextView;
    this.titleGuidelineTextView = titleGuidelineTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidelinesMamipointTenantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is explicit because the @NonNull annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_guidelines_mamipoint_tenant, parent);
    // The binding is built on parent, not on a new view, so rootView and getRoot refer to the
    // caller's container. The two-argument inflate has already added the layout's views to it.
    return bind(parent);
  }

  @NonNull
  public static ItemGuidelinesMamipointTenantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guidelineTextView;
      TextView guidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextView == null) {
        break missingId;
      }

      id = R.id.titleGuidelineTextView;
      TextView titleGuidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleGuidelineTextView == null) {
        break missingId;
      }

      return new ItemGuidelinesMamipointTenantBinding(rootView, guidelineTextView,
          titleGuidelineTextView);
    }
    // The break leaves id at the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
