/*
 * Binds the photo guide fragment layout, a FrameLayout root holding a single RecyclerView. inflate
 * builds the layout, optionally attaches it to a parent, and passes the root to bind, which looks
 * up the list and wraps it together with the root.
 */
package com.weldelin.dabang.feature.mamiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiphoto.R;

public final class FragmentPhotoGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView photoGuideRecyclerView;

  public FragmentPhotoGuideBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView photoGuideRecyclerView) {
    this.rootView = rootView;
    this.photoGuideRecyclerView = photoGuideRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; parent only provides layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_photo_guide, parent, false);
    // A true flag requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGuideBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed and the single lookup is checked
    // directly.
    int id = R.id.photoGuideRecyclerView;
    RecyclerView photoGuideRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (photoGuideRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a FrameLayout, or this cast throws.
    return new FragmentPhotoGuideBinding((FrameLayout) rootView, photoGuideRecyclerView);
  }
}
