/*
 * Builds a typed holder for the six views of the cluster_rooms_marker layout so callers reach them
 * as fields instead of calling findViewById. Both inflate overloads lead to bind, which looks up
 * each required child by id and either returns a fully filled binding or throws
 * NullPointerException naming the first id it could not find. The root must be a RelativeLayout,
 * and it fills two fields: rootView, returned by getRoot, and rlMarker. The object holds no other
 * state.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class ClusterRoomsMarkerBinding implements ViewBinding {
  /**
   * Same object as rlMarker, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBackgroundCluster;

  @NonNull
  public final ImageView imageViewBackgroundPromoted;

  @NonNull
  public final ImageView imageViewBackgroundRoom;

  /**
   * Never searched by id: bind takes it from the root itself, so changing its visibility or size
   * changes the whole marker.
   */
  @NonNull
  public final RelativeLayout rlMarker;

  @NonNull
  public final RelativeLayout rlPromotedCluster;

  @NonNull
  public final TextView textViewCountTitle;

  public ClusterRoomsMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBackgroundCluster,
      @NonNull ImageView imageViewBackgroundPromoted, @NonNull ImageView imageViewBackgroundRoom,
      @NonNull RelativeLayout rlMarker, @NonNull RelativeLayout rlPromotedCluster,
      @NonNull TextView textViewCountTitle) {
    this.rootView = rootView;
    this.imageViewBackgroundCluster = imageViewBackgroundCluster;
    this.imageViewBackgroundPromoted = imageViewBackgroundPromoted;
    this.imageViewBackgroundRoom = imageViewBackgroundRoom;
    this.rlMarker = rlMarker;
    this.rlPromotedCluster = rlPromotedCluster;
    this.textViewCountTitle = textViewCountTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClusterRoomsMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClusterRoomsMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params; attaching is done
    // by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cluster_rooms_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClusterRoomsMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup so that after a break it still holds the failing
      // one; if only imageView_background_room is absent, the first two lookups pass and the
      // message names that third id.
      id = R.id.imageView_background_cluster;
      ImageView imageViewBackgroundCluster = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackgroundCluster == null) {
        break missingId;
      }

      id = R.id.imageView_background_promoted;
      ImageView imageViewBackgroundPromoted = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackgroundPromoted == null) {
        break missingId;
      }

      id = R.id.imageView_background_room;
      ImageView imageViewBackgroundRoom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackgroundRoom == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException here, after
      // three successful lookups, instead of the missing-view exception.
      RelativeLayout rlMarker = (RelativeLayout) rootView;

      id = R.id.rl_promoted_cluster;
      RelativeLayout rlPromotedCluster = ViewBindings.findChildViewById(rootView, id);
      if (rlPromotedCluster == null) {
        break missingId;
      }

      id = R.id.textView_count_title;
      TextView textViewCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountTitle == null) {
        break missingId;
      }

      return new ClusterRoomsMarkerBinding((RelativeLayout) rootView,
          imageViewBackgroundCluster, imageViewBackgroundPromoted, imageViewBackgroundRoom,
          rlMarker, rlPromotedCluster, textViewCountTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
