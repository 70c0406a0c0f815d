/*
 * Binds the filter tag item layout, whose root is itself the only view of interest, a TagCV; bind
 * performs no child lookup and stores the cast root in both fields.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.tag.TagCV;

public final class ItemFilterTagBinding implements ViewBinding {
  @NonNull
  public final TagCV root;

  /**
   * Refers to the same object as root; both names point at the single TagCV.
   */
  @NonNull
  public final TagCV tagView;

  public ItemFilterTagBinding(@NonNull TagCV root, @NonNull TagCV tagView) {
    this.root = root;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public TagCV getRoot() {
    return root;
  }

  @NonNull
  public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTagBinding bind(@NonNull View rootView) {
    // The only guard on this path: casting null does not throw, so without this check a binding
    // holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    TagCV tagView = (TagCV) rootView;
    return new ItemFilterTagBinding((TagCV) rootView, tagView);
  }
}
