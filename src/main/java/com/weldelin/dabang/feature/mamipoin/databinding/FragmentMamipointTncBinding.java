/*
 * Binds the fragment_mamipoint_tnc layout, whose root is a NestedScrollView with a WebView beneath
 * it. inflate creates the layout and hands its root to bind. bind takes the root as the scroll
 * view and finds the WebView by ID, throwing if it is absent. Both rootView and
 * tncMamipointScrollView end up referring to the same object.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class FragmentMamipointTncBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Same object as rootView, because bind passes the single root for both constructor arguments.
   */
  @NonNull
  public final NestedScrollView tncMamipointScrollView;

  @NonNull
  public final WebView tncMamipointWebView;

  public FragmentMamipointTncBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView tncMamipointScrollView, @NonNull WebView tncMamipointWebView) {
    this.rootView = rootView;
    this.tncMamipointScrollView = tncMamipointScrollView;
    this.tncMamipointWebView = tncMamipointWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMamipointTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMamipointTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand keeps the inflated root, not the parent, as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_mamipoint_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMamipointTncBinding bind(@NonNull View rootView) {
    // The root view itself is the scroll view.
    NestedScrollView tncMamipointScrollView = (NestedScrollView) rootView;

    int id;
    missingId: {
      id = R.id.tncMamipointWebView;
      WebView tncMamipointWebView = ViewBindings.findChildViewById(rootView, id);
      if (tncMamipointWebView == null) {
        break missingId;
      }

      return new FragmentMamipointTncBinding((NestedScrollView) rootView, tncMamipointScrollView,
          tncMamipointWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
