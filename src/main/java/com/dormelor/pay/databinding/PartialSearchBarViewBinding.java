/*
 * Gives typed access to a search bar layout: a RelativeLayout root holding a text input field and
 * two image views. inflate builds the layout and passes the root to bind. bind finds
 * clearKeyImageView, searchImageView and searchKeyEditText in that order, then either returns the
 * binding or throws naming the first id not found.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;

public final class PartialSearchBarViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view carrying this id must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView clearKeyImageView;

  @NonNull
  public final AppCompatImageView searchImageView;

  /**
   * A Material TextInputEditText; the same cast rule applies, and a plain EditText with this id
   * would fail the cast.
   */
  @NonNull
  public final TextInputEditText searchKeyEditText;

  public PartialSearchBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView clearKeyImageView,
      @NonNull AppCompatImageView searchImageView, @NonNull TextInputEditText searchKeyEditText) {
    this.rootView = rootView;
    this.clearKeyImageView = clearKeyImageView;
    this.searchImageView = searchImageView;
    this.searchKeyEditText = searchKeyEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.partial_search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSearchBarViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Each id is stored before its search, so a break leaves the first missing id for the message;
    // the root is cast only after all three children are found.
    missingId: {
      id = R.id.clearKeyImageView;
      AppCompatImageView clearKeyImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearKeyImageView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      AppCompatImageView searchImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchKeyEditText;
      TextInputEditText searchKeyEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchKeyEditText == null) {
        break missingId;
      }

      return new PartialSearchBarViewBinding((RelativeLayout) rootView, clearKeyImageView,
          searchImageView, searchKeyEditText);
    }
    // Reached only when a lookup returned null; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
