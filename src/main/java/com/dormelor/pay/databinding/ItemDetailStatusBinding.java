/*
 * Turns the item_detail_status layout into an object with typed references to its views: a
 * ConstraintLayout root holding three text views, one LinearLayout and three plain views. inflate
 * builds the tree, attaches it to a parent only when asked, and passes the root to bind. bind
 * looks up all seven children by ID in declaration order and builds the binding once every one is
 * present. The first child that is absent stops the search, and its resource name goes into a
 * NullPointerException, so bind never returns a partly filled binding.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ItemDetailStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bottomLineView, statusCircleView and topLineView are typed as plain View, so their lookups
   * accept a view of any class with those IDs.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView dateStatusTextView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextView descTextView;

  /**
   * Typed as LinearLayout; a view with this ID but another class fails with ClassCastException at
   * its lookup in bind.
   */
  @NonNull
  public final LinearLayout rootCircleView;

  @NonNull
  public final View statusCircleView;

  @NonNull
  public final View topLineView;

  /**
   * The parameters follow the field order. Three View and three TextView parameters share types,
   * so they can be reordered without a compile error; bind's call has to keep them aligned.
   */
  public ItemDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineView, @NonNull TextView dateStatusTextView,
      @NonNull TextView dateTimeTextView, @NonNull TextView descTextView,
      @NonNull LinearLayout rootCircleView, @NonNull View statusCircleView,
      @NonNull View topLineView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.dateStatusTextView = dateStatusTextView;
    this.dateTimeTextView = dateTimeTextView;
    this.descTextView = descTextView;
    this.rootCircleView = rootCircleView;
    this.statusCircleView = statusCircleView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; parent is
    // used only to give the root its layout params.
    View root = inflater.inflate(R.layout.item_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.dateStatusTextView;
      TextView dateStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateStatusTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.rootCircleView;
      LinearLayout rootCircleView = ViewBindings.findChildViewById(rootView, id);
      if (rootCircleView == null) {
        break missingId;
      }

      id = R.id.statusCircleView;
      View statusCircleView = ViewBindings.findChildViewById(rootView, id);
      if (statusCircleView == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      return new ItemDetailStatusBinding((ConstraintLayout) rootView, bottomLineView,
          dateStatusTextView, dateTimeTextView, descTextView, rootCircleView, statusCircleView,
          topLineView);
    }
    // getResourceName gives the full name for the message below. For example, if topLineView is
    // the first view missing, the name is com.dormelor.pay:id/topLineView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
