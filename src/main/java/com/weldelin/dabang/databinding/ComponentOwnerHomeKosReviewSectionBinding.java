/*
 * Wraps the kos review section layout: caption and title texts, the kosReviewLink LinkCV and the
 * kosReviewRecyclerView list. inflate adds the layout to a parent and binds that parent, so the
 * binding's root is the caller's own container. bind can instead be pointed at any view already
 * holding these ids. Each id is looked up in turn, and the first missing one is reported by
 * resource name in a NullPointerException.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ComponentOwnerHomeKosReviewSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView captionKosReviewSection;

  @NonNull
  public final LinkCV kosReviewLink;

  @NonNull
  public final RecyclerView kosReviewRecyclerView;

  @NonNull
  public final TextView titleKosReviewSection;

  public ComponentOwnerHomeKosReviewSectionBinding(@NonNull View rootView,
      @NonNull TextView captionKosReviewSection, @NonNull LinkCV kosReviewLink,
      @NonNull RecyclerView kosReviewRecyclerView, @NonNull TextView titleKosReviewSection) {
    this.rootView = rootView;
    this.captionKosReviewSection = captionKosReviewSection;
    this.kosReviewLink = kosReviewLink;
    this.kosReviewRecyclerView = kosReviewRecyclerView;
    this.titleKosReviewSection = titleKosReviewSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the parent rather than the top of
    // the inflated layout.
    return rootView;
  }

  @NonNull
  public static ComponentOwnerHomeKosReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_owner_home_kos_review_section, parent);
    return ComponentOwnerHomeKosReviewSectionBinding.bind(parent);
  }

  @NonNull
  public static ComponentOwnerHomeKosReviewSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Control reaches the return only after all four lookups succeed; any break skips it and falls
    // through to the throw.
    missingId: {
      id = R.id.captionKosReviewSection;
      TextView captionKosReviewSection = ViewBindings.findChildViewById(rootView, id);
      if (captionKosReviewSection == null) {
        break missingId;
      }

      id = R.id.kosReviewLink;
      LinkCV kosReviewLink = ViewBindings.findChildViewById(rootView, id);
      if (kosReviewLink == null) {
        break missingId;
      }

      id = R.id.kosReviewRecyclerView;
      // findChildViewById searches the children of rootView, so these ids must belong to
      // descendants and not to rootView itself.
      RecyclerView kosReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosReviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleKosReviewSection;
      TextView titleKosReviewSection = ViewBindings.findChildViewById(rootView, id);
      if (titleKosReviewSection == null) {
        break missingId;
      }

      return new ComponentOwnerHomeKosReviewSectionBinding(rootView, captionKosReviewSection,
          kosReviewLink, kosReviewRecyclerView, titleKosReviewSection);
    }
    // Example: with the RecyclerView absent, the caption and link are found, id is
    // R.id.kosReviewRecyclerView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
