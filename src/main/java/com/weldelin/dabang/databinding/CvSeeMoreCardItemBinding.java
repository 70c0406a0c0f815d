/*
 * Wraps the see-more card layout and exposes its single required ButtonCV; inflate adds the layout
 * into a given parent and binds that parent, so getRoot returns the caller's container.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class CvSeeMoreCardItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV seeMoreButtonCV;

  public CvSeeMoreCardItemBinding(@NonNull View rootView, @NonNull ButtonCV seeMoreButtonCV) {
    this.rootView = rootView;
    this.seeMoreButtonCV = seeMoreButtonCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSeeMoreCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no descendant of rootView carries this id, control breaks out and the
      // NullPointerException below names seeMoreButtonCV.
      id = R.id.seeMoreButtonCV;
      ButtonCV seeMoreButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButtonCV == null) {
        break missingId;
      }

      return new CvSeeMoreCardItemBinding(rootView, seeMoreButtonCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvSeeMoreCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call adds another set of views to parent, and bind then searches all of parent's
    // children, not only the ones just added.
    inflater.inflate(R.layout.cv_see_more_card_item, parent);
    return bind(parent);
  }
}
