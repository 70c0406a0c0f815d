/*
 * Wraps the fragment_my_kos layout tree in an object that holds typed references to its root
 * ConstraintLayout, the kosRV list, the swipeRefresh layout and the title view. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up each of the three children by
 * id and constructs the holder only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so one instance keeps
 * pointing at the same views for its whole life.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class FragmentMyKosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView kosRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextViewCV titleTextView;

  public FragmentMyKosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView kosRV, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextViewCV titleTextView) {
    this.rootView = rootView;
    this.kosRV = kosRV;
    this.swipeRefresh = swipeRefresh;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyKosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the tree itself; parent
    // only supplies layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_my_kos, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyKosBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.kosRV;
      RecyclerView kosRV = ViewBindings.findChildViewById(rootView, id);
      if (kosRV == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextViewCV titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMyKosBinding((ConstraintLayout) rootView, kosRV, swipeRefresh,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
