/*
 * Wraps the notification list layout in typed view references. inflate builds the tree from the
 * layout resource and passes its root to bind. bind finds the empty state view, the RecyclerView
 * and the ProgressBar beneath that root and hands them, with the root, to the constructor. A null
 * lookup makes bind throw a NullPointerException naming the missing ID.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.dormelor.pay.R;

public final class FragmentNotificationListMamipayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentNotificationListMamipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateCV emptyStateCV, @NonNull RecyclerView notificationRecyclerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyStateCV = emptyStateCV;
    this.notificationRecyclerView = notificationRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListMamipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListMamipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build layout params from it while
    // still returning the layout's own root. addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_list_mamipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListMamipayBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.notificationRecyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentNotificationListMamipayBinding((ConstraintLayout) rootView, emptyStateCV,
          notificationRecyclerView, progressBar);
    }
    // For example, with no progress bar in the layout, id is still R.id.progressBar here and the
    // message ends with its full resource name in the package:id/progressBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
