/*
 * Binds the views of the fragment_list_property_prime layout to typed final fields. inflate builds
 * the view tree and passes its root to bind. bind looks up the loading view, the room type list
 * and the subtitle by ID, and stops with an exception naming the first one that is absent. The
 * root ConstraintLayout fills two fields, root and roomTypeView.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiprime.R;

/**
 * A view binding class for the layout file `fragment_list_property_prime.xml`
 * To inflate this view binding class into a new View, call inflate(Inflater), inflate(Inflater, ViewGroup, boolean), or bind(View).
 */
public final class FragmentListPropertyPrimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView roomTypeRecyclerView;

  /**
   * The same object as root, so changes made through either field show on the whole layout.
   */
  @NonNull
  public final ConstraintLayout roomTypeView;

  @NonNull
  public final TextView subtitleTextView;

  public FragmentListPropertyPrimeBinding(@NonNull ConstraintLayout root,
      @NonNull LoadingView loadingView, @NonNull RecyclerView roomTypeRecyclerView,
      @NonNull ConstraintLayout roomTypeView, @NonNull TextView subtitleTextView) {
    this.root = root;
    this.loadingView = loadingView;
    this.roomTypeRecyclerView = roomTypeRecyclerView;
    this.roomTypeView = roomTypeView;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentListPropertyPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPropertyPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned and bound; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_list_property_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPropertyPrimeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the view that was missing, such as
    // subtitleTextView when the first two lookups succeed.
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.roomTypeRecyclerView;
      RecyclerView roomTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeRecyclerView == null) {
        break missingId;
      }

      // The root layout itself serves as the room type view
      ConstraintLayout roomTypeView = (ConstraintLayout) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // rootView is passed twice, first as root and again as the already cast roomTypeView; a root
      // that is not a ConstraintLayout fails at the cast with ClassCastException.
      return new FragmentListPropertyPrimeBinding((ConstraintLayout) rootView, loadingView,
          roomTypeRecyclerView, roomTypeView, subtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
