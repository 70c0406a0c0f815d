/*
 * Wraps the item_location layout so callers get its arrow icon, left spacer and value text as
 * typed fields. The inflate overloads inflate the layout, optionally add it to a parent, and hand
 * the root to bind. bind resolves each child in a fixed order and throws an exception naming the
 * first ID it cannot find. The root must be a RelativeLayout, since bind casts it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BasicIconCV arrowLocationImageView;

  @NonNull
  public final View leftSpaceView;

  /**
   * Same object as rootView, so setting properties through either field affects the one layout.
   */
  @NonNull
  public final RelativeLayout mainLocationView;

  @NonNull
  public final TextView valueLocationTextView;

  public ItemLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull BasicIconCV arrowLocationImageView, @NonNull View leftSpaceView,
      @NonNull RelativeLayout mainLocationView, @NonNull TextView valueLocationTextView) {
    this.rootView = rootView;
    this.arrowLocationImageView = arrowLocationImageView;
    this.leftSpaceView = leftSpaceView;
    this.mainLocationView = mainLocationView;
    this.valueLocationTextView = valueLocationTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this with attachToParent true and a null parent fails at addView, because the
    // inflater is told not to attach and the add is done here instead.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so after a break id names exactly the
      // child that was not found. For example, if the arrow is present but leftSpaceView is
      // absent, the message names leftSpaceView.
      id = R.id.arrowLocationImageView;
      BasicIconCV arrowLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowLocationImageView == null) {
        break missingId;
      }

      id = R.id.leftSpaceView;
      View leftSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (leftSpaceView == null) {
        break missingId;
      }

      // The root layout itself serves as the main location view
      RelativeLayout mainLocationView = (RelativeLayout) rootView;

      id = R.id.valueLocationTextView;
      TextView valueLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueLocationTextView == null) {
        break missingId;
      }

      return new ItemLocationBinding((RelativeLayout) rootView, arrowLocationImageView,
          leftSpaceView, mainLocationView, valueLocationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
