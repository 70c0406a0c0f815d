/*
 * Holds references to the five child views of the billing message layout: an action text, a
 * content container, detail and message texts, and a loading shimmer. inflate adds the layout
 * under the given parent and binds the parent, so the parent is the root. bind used alone works on
 * any view that already contains the layout. bind looks the views up in a fixed order and builds
 * the binding only when all five are found; otherwise it throws, naming the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;

public final class ComponentBillingMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final ShimmerFrameLayout loadingShimmerView;

  @NonNull
  public final TextView messageTextView;

  /**
   * The constructor only stores the views and checks none of them; bind is the path that verifies
   * each one exists.
   */
  public ComponentBillingMessageBinding(@NonNull View rootView, @NonNull TextView actionTextView,
      @NonNull LinearLayout contentLinearLayout, @NonNull TextView detailTextView,
      @NonNull ShimmerFrameLayout loadingShimmerView, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.contentLinearLayout = contentLinearLayout;
    this.detailTextView = detailTextView;
    this.loadingShimmerView = loadingShimmerView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBillingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with message "parent" before any inflation,
    // despite the non-null annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_billing_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBillingMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookup order decides the error: if both actionTextView and messageTextView are missing, the
    // exception names actionTextView because it is checked first.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.loadingShimmerView;
      ShimmerFrameLayout loadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new ComponentBillingMessageBinding(rootView, actionTextView, contentLinearLayout,
          detailTextView, loadingShimmerView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
