/*
 * Wraps a footer layout that is inflated straight into a parent the caller supplies, then finds
 * its one text view inside that parent and exposes it as a field. inflate first attaches the
 * layout's views to the parent and only then calls bind on that parent. As a result, the parent
 * itself becomes the binding's root, and a missing view surfaces as a NullPointerException that
 * names its resource.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class PartialHomeFooterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView versionNameText;

  public PartialHomeFooterBinding(@NonNull View rootView, @NonNull TextView versionNameText) {
    this.rootView = rootView;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHomeFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.versionNameText;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      return new PartialHomeFooterBinding(rootView, versionNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartialHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_home_footer, parent);
    return bind(parent);
  }
}
