/*
 * Binds the success-claim screen, a FrameLayout root holding a single empty-state component, to a
 * typed field. Both inflate overloads end in bind, which needs only the emptyStateCV child and
 * throws with its resource name if it is absent.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;

public final class ActivitySuccessClaimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  public ActivitySuccessClaimBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyStateCV emptyStateCV) {
    this.rootView = rootView;
    this.emptyStateCV = emptyStateCV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_success_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessClaimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type throws a ClassCastException.
      return new ActivitySuccessClaimBinding((FrameLayout) rootView, emptyStateCV);
    }
    // Reached only when emptyStateCV was not found, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
