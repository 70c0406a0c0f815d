/*
 * Binds the views of the activity_point_info_tenant layout to typed final fields, so callers reach
 * each child without their own lookups. inflate builds the view tree and hands it to bind. bind
 * finds ten required children by id in a fixed order and passes them, with the root, to the
 * constructor. bind either returns a binding that holds every view or throws on the first id it
 * cannot find, so a binding built this way never carries a null child.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityPointInfoTenantBinding implements ViewBinding {
  @NonNull
  public final TextView descExpiredPointTextView;

  @NonNull
  public final LinearLayout emptyPointInfoView;

  @NonNull
  public final CardView floatingMamipointView;

  @NonNull
  public final TextView infoPointTextView;

  @NonNull
  public final ConstraintLayout myVoucherView;

  @NonNull
  public final RecyclerView pointInfoRecycleView;

  @NonNull
  public final ToolbarView pointInfoToolbarView;

  @NonNull
  public final LinearLayout tablePointView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView toGuidelineTextView;

  /**
   * The inflated top view, held as a LinearLayout because bind casts it to that type; getRoot
   * returns it.
   */
  public final LinearLayout root;

  /**
   * Stores the given views as they are, with no checks. bind is the path that makes sure each
   * argument was found, so a direct caller must supply non-null views itself.
   */
  public ActivityPointInfoTenantBinding(@NonNull LinearLayout root,
      @NonNull TextView descExpiredPointTextView, @NonNull LinearLayout emptyPointInfoView,
      @NonNull CardView floatingMamipointView, @NonNull TextView infoPointTextView,
      @NonNull ConstraintLayout myVoucherView, @NonNull RecyclerView pointInfoRecycleView,
      @NonNull ToolbarView pointInfoToolbarView, @NonNull LinearLayout tablePointView,
      @NonNull TextView textView8, @NonNull TextView toGuidelineTextView) {
    this.root = root;
    this.descExpiredPointTextView = descExpiredPointTextView;
    this.emptyPointInfoView = emptyPointInfoView;
    this.floatingMamipointView = floatingMamipointView;
    this.infoPointTextView = infoPointTextView;
    this.myVoucherView = myVoucherView;
    this.pointInfoRecycleView = pointInfoRecycleView;
    this.pointInfoToolbarView = pointInfoToolbarView;
    this.tablePointView = tablePointView;
    this.textView8 = textView8;
    this.toGuidelineTextView = toGuidelineTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPointInfoTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointInfoTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to build layout params and does not attach
    // the view; attaching happens below, once the root exists.
    View root = inflater.inflate(R.layout.activity_point_info_tenant, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a lookup fails, the root is still left inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPointInfoTenantBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The labeled block is left with break on the first missing view; reaching its end means all
    // ten lookups succeeded. Example: if emptyPointInfoView is absent, id still holds
    // R.id.emptyPointInfoView when control falls to the error code below, and the eight later
    // lookups never run.
    missingId: {
      id = R.id.descExpiredPointTextView;
      TextView descExpiredPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (descExpiredPointTextView == null) {
        break missingId;
      }

      id = R.id.emptyPointInfoView;
      LinearLayout emptyPointInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPointInfoView == null) {
        break missingId;
      }

      id = R.id.floatingMamipointView;
      CardView floatingMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (floatingMamipointView == null) {
        break missingId;
      }

      id = R.id.infoPointTextView;
      TextView infoPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoPointTextView == null) {
        break missingId;
      }

      id = R.id.myVoucherView;
      ConstraintLayout myVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherView == null) {
        break missingId;
      }

      id = R.id.pointInfoRecycleView;
      RecyclerView pointInfoRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoRecycleView == null) {
        break missingId;
      }

      id = R.id.pointInfoToolbarView;
      ToolbarView pointInfoToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoToolbarView == null) {
        break missingId;
      }

      id = R.id.tablePointView;
      LinearLayout tablePointView = ViewBindings.findChildViewById(rootView, id);
      if (tablePointView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toGuidelineTextView;
      TextView toGuidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (toGuidelineTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here or the cast throws ClassCastException. Four
      // parameters are TextView, so the argument order must match the constructor's parameter
      // order, or views would be swapped without a compile error.
      return new ActivityPointInfoTenantBinding((LinearLayout) rootView, descExpiredPointTextView,
          emptyPointInfoView, floatingMamipointView, infoPointTextView, myVoucherView,
          pointInfoRecycleView, pointInfoToolbarView, tablePointView, textView8, toGuidelineTextView);
    }
    // Only the first missing id is reported. getResourceName turns it into the package:type/entry
    // form for the message, and the failure surfaces as a NullPointerException instead of a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
