/*
 * Wraps the partial_mamipay_loading_view layout, giving typed access to its LinearLayout root and
 * its CircularIndicator. Both inflate overloads build the tree and delegate to bind, which looks
 * up the indicator, casts the root and returns the binding. A tree inflated elsewhere can go
 * straight to bind.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.loading.CircularIndicator;

public final class PartialMamipayLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularIndicator imagePayLoadingView;

  /**
   * Same object as rootView, since bind passes the cast root for both fields.
   */
  @NonNull
  public final LinearLayout mainPayLoadingView;

  public PartialMamipayLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircularIndicator imagePayLoadingView, @NonNull LinearLayout mainPayLoadingView) {
    this.rootView = rootView;
    this.imagePayLoadingView = imagePayLoadingView;
    this.mainPayLoadingView = mainPayLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMamipayLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMamipayLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the view is attached below; with
    // attachToParent true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.partial_mamipay_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMamipayLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump straight to the error path while id keeps the
    // identifier that was not found.
    missingId: {
      id = R.id.imagePayLoadingView;
      CircularIndicator imagePayLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (imagePayLoadingView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout mainPayLoadingView = (LinearLayout) rootView;

      return new PartialMamipayLoadingViewBinding((LinearLayout) rootView, imagePayLoadingView,
          mainPayLoadingView);
    }
    // The failure names the missing view through getResourceName on the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
