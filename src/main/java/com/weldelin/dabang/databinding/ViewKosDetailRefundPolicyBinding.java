/*
 * Binds the refund policy layout, which has an icon, a link, a title and a subtitle, inflated
 * straight into a caller's parent. Only the two-argument inflate exists, because the layout's
 * views become children of the given parent instead of having their own root. bind then searches
 * that parent for the four children, and rootView is the parent itself. A missing child ends the
 * search with a NullPointerException that names its ID.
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
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ViewKosDetailRefundPolicyBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which after inflate is the caller's parent rather than a view
   * created for this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV iconCV;

  @NonNull
  public final LinkCV linkCV;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments unchecked. rootView may be any View, since no cast is applied.
   */
  public ViewKosDetailRefundPolicyBinding(@NonNull View rootView, @NonNull BasicIconCV iconCV,
      @NonNull LinkCV linkCV, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconCV = iconCV;
    this.linkCV = linkCV;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKosDetailRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with a NullPointerException, before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated views to the parent.
    inflater.inflate(R.layout.view_kos_detail_refund_policy, parent);
    // The parent is bound, not the inflated view, so the four lookups search the parent's
    // children. If the parent already held views with the same IDs, the first match found is the
    // one bound.
    return bind(parent);
  }

  @NonNull
  public static ViewKosDetailRefundPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconCV;
      BasicIconCV iconCV = ViewBindings.findChildViewById(rootView, id);
      if (iconCV == null) {
        break missingId;
      }

      id = R.id.linkCV;
      LinkCV linkCV = ViewBindings.findChildViewById(rootView, id);
      if (linkCV == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed through as-is, so unlike the other bindings here no root cast can fail.
      return new ViewKosDetailRefundPolicyBinding(rootView, iconCV, linkCV, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. The message names the first missing child, in the order icon,
    // link, subtitle, title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
