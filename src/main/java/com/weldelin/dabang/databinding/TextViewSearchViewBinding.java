/*
 * Binds the text_view_search_view layout: a LinearLayout root holding one TextView. inflate builds
 * the tree from R.layout.text_view_search_view and passes it to bind. bind takes the root as
 * linearSearchView and looks up txtSearchView by id, returning the binding or throwing if that
 * child is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

/**
 * TextViewSearchViewBinding is a view binding class created for
 *   `text_view_search_view.xml` layout resource file.
 */
public final class TextViewSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same instance as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout linearSearchView;

  @NonNull
  public final TextView txtSearchView;

  public TextViewSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSearchView, @NonNull TextView txtSearchView) {
    this.rootView = rootView;
    this.linearSearchView = linearSearchView;
    this.txtSearchView = txtSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for LayoutParams. The view joins parent only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static TextViewSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as linearSearchView. A root that is not a LinearLayout throws
      // ClassCastException here, before the lookup.
      LinearLayout linearSearchView = (LinearLayout) rootView;

      id = R.id.txtSearchView;
      TextView txtSearchView = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchView == null) {
        break missingId;
      }

      return new TextViewSearchViewBinding((LinearLayout) rootView, linearSearchView, txtSearchView);
    }
    // Only one lookup can fail, so id always equals R.id.txtSearchView when this line runs, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
