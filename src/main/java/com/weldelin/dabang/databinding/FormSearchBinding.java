/*
 * Holds final references to the views of the form_search layout, whose root is a RelativeLayout:
 * an EditText, three ImageViews, a RecyclerView, a LinearLayout, a TextView and a second
 * RelativeLayout. Both inflate overloads hand the new root to bind, which looks up each id in
 * order and either returns a binding or throws naming the first id it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

/**
 * bind casts its argument to RelativeLayout only after all eight lookups succeed, so a root of
 * another type throws ClassCastException at that point.
 */
public final class FormSearchBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edFormSearch;

  /**
   * Found by id among the root's children, so it is always a different object from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout emptyResultView;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final ImageView imgBackFormSearch;

  @NonNull
  public final ImageView imgSearchFormSearch;

  @NonNull
  public final ImageView ivZero;

  @NonNull
  public final RecyclerView rvFormSearch;

  @NonNull
  public final LinearLayout toolbarSearchView;

  public FormSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText edFormSearch,
      @NonNull RelativeLayout emptyResultView, @NonNull TextView emptyTitleTextView,
      @NonNull ImageView imgBackFormSearch, @NonNull ImageView imgSearchFormSearch,
      @NonNull ImageView ivZero, @NonNull RecyclerView rvFormSearch,
      @NonNull LinearLayout toolbarSearchView) {
    this.rootView = rootView;
    this.edFormSearch = edFormSearch;
    this.emptyResultView = emptyResultView;
    this.emptyTitleTextView = emptyTitleTextView;
    this.imgBackFormSearch = imgBackFormSearch;
    this.imgSearchFormSearch = imgSearchFormSearch;
    this.ivZero = ivZero;
    this.rvFormSearch = rvFormSearch;
    this.toolbarSearchView = toolbarSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so the returned view is this
    // layout's root, which is what bind must receive.
    View root = inflater.inflate(R.layout.form_search, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSearchBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves the id of the first view not found in id.
    int id;
    missingId: {
      id = R.id.edFormSearch;
      EditText edFormSearch = ViewBindings.findChildViewById(rootView, id);
      if (edFormSearch == null) {
        break missingId;
      }

      id = R.id.emptyResultView;
      RelativeLayout emptyResultView = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultView == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.imgBackFormSearch;
      ImageView imgBackFormSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBackFormSearch == null) {
        break missingId;
      }

      id = R.id.imgSearchFormSearch;
      ImageView imgSearchFormSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchFormSearch == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one is written in snake case and maps to the
      // camel-case field ivZero.
      id = R.id.iv_zero;
      ImageView ivZero = ViewBindings.findChildViewById(rootView, id);
      if (ivZero == null) {
        break missingId;
      }

      id = R.id.rvFormSearch;
      RecyclerView rvFormSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvFormSearch == null) {
        break missingId;
      }

      id = R.id.toolbarSearchView;
      LinearLayout toolbarSearchView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchView == null) {
        break missingId;
      }

      // Argument order follows the constructor, where the three ImageViews sit next to each other
      // and would still compile if swapped.
      return new FormSearchBinding((RelativeLayout) rootView, edFormSearch, emptyResultView,
          emptyTitleTextView, imgBackFormSearch, imgSearchFormSearch, ivZero, rvFormSearch,
          toolbarSearchView);
    }
    // Reached only through a break; getResourceName gives the full name, such as one ending in
    // id/rvFormSearch, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
