/*
 * Holds typed references to the views of the partial_maps_filter_main_search layout, whose root is
 * a ConstraintLayout. The nine required children are four BasicIconCV views, two TextViews, a
 * CardView and two containers. inflate passes the inflated root to bind. bind finds each child by
 * ID, in the same order as the constructor's parameters, and builds the binding only if all of
 * them are present. Otherwise it throws a NullPointerException naming the first absent ID, and no
 * binding is returned.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * Every field except rootView comes from a child lookup; none of them is the root itself.
 */
public final class PartialMapsFilterMainSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV chatImageView;

  @NonNull
  public final ConstraintLayout chatView;

  @NonNull
  public final TextView countUnreadChatTextView;

  @NonNull
  public final BasicIconCV exitSearchImageView;

  @NonNull
  public final BasicIconCV favoriteImageView;

  @NonNull
  public final FrameLayout redDotChatView;

  @NonNull
  public final BasicIconCV searchActionImageView;

  @NonNull
  public final TextView searchLocationTextView;

  @NonNull
  public final CardView searchLocationView;

  /**
   * Assigns the views without validation; bind guarantees that none is null before calling this.
   */
  public PartialMapsFilterMainSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV chatImageView, @NonNull ConstraintLayout chatView,
      @NonNull TextView countUnreadChatTextView, @NonNull BasicIconCV exitSearchImageView,
      @NonNull BasicIconCV favoriteImageView, @NonNull FrameLayout redDotChatView,
      @NonNull BasicIconCV searchActionImageView, @NonNull TextView searchLocationTextView,
      @NonNull CardView searchLocationView) {
    this.rootView = rootView;
    this.chatImageView = chatImageView;
    this.chatView = chatView;
    this.countUnreadChatTextView = countUnreadChatTextView;
    this.exitSearchImageView = exitSearchImageView;
    this.favoriteImageView = favoriteImageView;
    this.redDotChatView = redDotChatView;
    this.searchActionImageView = searchActionImageView;
    this.searchLocationTextView = searchLocationTextView;
    this.searchLocationView = searchLocationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMapsFilterMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMapsFilterMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout parameters for the
    // root. addView then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.partial_maps_filter_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMapsFilterMainSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The order of the lookups decides which ID is reported. Example: if chatView and
    // searchLocationView are both absent, the chatView check breaks first and the message names
    // chatView.
    missingId: {
      id = R.id.chatImageView;
      BasicIconCV chatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = R.id.chatView;
      ConstraintLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.countUnreadChatTextView;
      TextView countUnreadChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (countUnreadChatTextView == null) {
        break missingId;
      }

      id = R.id.exitSearchImageView;
      BasicIconCV exitSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitSearchImageView == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      BasicIconCV favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.redDotChatView;
      FrameLayout redDotChatView = ViewBindings.findChildViewById(rootView, id);
      if (redDotChatView == null) {
        break missingId;
      }

      id = R.id.searchActionImageView;
      BasicIconCV searchActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchActionImageView == null) {
        break missingId;
      }

      id = R.id.searchLocationTextView;
      TextView searchLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationTextView == null) {
        break missingId;
      }

      id = R.id.searchLocationView;
      CardView searchLocationView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all nine lookups succeed. A root of another
      // type with every child present throws ClassCastException here, but a missing child throws
      // NullPointerException first.
      return new PartialMapsFilterMainSearchBinding((ConstraintLayout) rootView, chatImageView,
          chatView, countUnreadChatTextView, exitSearchImageView, favoriteImageView, redDotChatView,
          searchActionImageView, searchLocationTextView, searchLocationView);
    }
    // Turns the failed integer ID into its package:type/entry name for the message, for example
    // "<package>:id/chatView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
