/*
 * Binds the five child views of a horizontal pointer layout: an icon holder, the icon, left and
 * right line views and a title. `inflate` attaches the layout's views directly to the supplied
 * parent, so the returned binding's root is that parent and not a new view. `bind` then resolves
 * each child by id and stops at the first one that is missing.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvHorizontalPointerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View iconHolder;

  @NonNull
  public final BasicIconCV iconIv;

  @NonNull
  public final View leftLineView;

  @NonNull
  public final View rightLineView;

  @NonNull
  public final TextView titleTv;

  public CvHorizontalPointerBinding(@NonNull View rootView, @NonNull View iconHolder,
      @NonNull BasicIconCV iconIv, @NonNull View leftLineView, @NonNull View rightLineView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iconHolder = iconHolder;
    this.iconIv = iconIv;
    this.leftLineView = leftLineView;
    this.rightLineView = rightLineView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvHorizontalPointerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // `LayoutInflater.inflate` with a non-null root and no attach flag attaches the result to that
    // root, which is why `bind` receives `parent` and not the inflate result.
    inflater.inflate(R.layout.cv_horizontal_pointer, parent);
    return bind(parent);
  }

  @NonNull
  public static CvHorizontalPointerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order: `iconHolder`, `iconIv`, `leftLineView`, `rightLineView`,
    // `titleTv`. If both `iconIv` and `titleTv` are absent, only `iconIv` is reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.iconHolder;
      View iconHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.iconIv;
      BasicIconCV iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.leftLineView;
      View leftLineView = ViewBindings.findChildViewById(rootView, id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.rightLineView;
      View rightLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightLineView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CvHorizontalPointerBinding((View) rootView, iconHolder, iconIv, leftLineView,
          rightLineView, titleTv);
    }
    // `Resources.getResourceName` yields a name in package:type/entry form, so a missing `titleTv`
    // gives a message ending in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
