/*
 * Holds typed references to the views of the activity_kos_refund_info layout: a close icon, a
 * LinearLayout, a ScrollView and a title TextView, under a ConstraintLayout root. Either inflate
 * overload builds the tree and hands it to bind. bind looks up the four children in name order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ActivityKosRefundInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV iconClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references unchecked; only bind verifies that each view exists.
   */
  public ActivityKosRefundInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV iconClose, @NonNull LinearLayout llMain, @NonNull ScrollView scrollView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.llMain = llMain;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKosRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKosRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kos_refund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKosRefundInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the first of four lookups; for example, with llMain and tvTitle both absent, the
      // message names llMain.
      id = R.id.iconClose;
      BasicIconCV iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityKosRefundInfoBinding((ConstraintLayout) rootView, iconClose, llMain,
          scrollView, tvTitle);
    }
    // getResourceName maps the failing int id to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
