/*
 * Binds the views of component_add_kost_item, which are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's views to the parent and
 * then calls bind on that same parent. As a result, the parent is the binding's root, and the two
 * BasicIconCV icons, the TextView and the RoundedImageView are looked up beneath it. bind may also
 * be called on any view that already contains these IDs.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ComponentAddKostItemBinding implements ViewBinding {
  /**
   * Set to whatever view bind received, which after inflate is the caller's parent rather than a
   * view made from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV addKostIconCV;

  @NonNull
  public final BasicIconCV iconArrowRight;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final RoundedImageView photoKostImageVIew;

  public ComponentAddKostItemBinding(@NonNull View rootView, @NonNull BasicIconCV addKostIconCV,
      @NonNull BasicIconCV iconArrowRight, @NonNull TextView kostNameTextView,
      @NonNull RoundedImageView photoKostImageVIew) {
    this.rootView = rootView;
    this.addKostIconCV = addKostIconCV;
    this.iconArrowRight = iconArrowRight;
    this.kostNameTextView = kostNameTextView;
    this.photoKostImageVIew = photoKostImageVIew;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddKostItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a plain "parent" message instead of somewhere inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent right away.
    inflater.inflate(R.layout.component_add_kost_item, parent);
    // Binding the parent instead of the value returned by inflate makes parent the root, and the
    // lookups search beneath it.
    return bind(parent);
  }

  @NonNull
  public static ComponentAddKostItemBinding bind(@NonNull View rootView) {
    int id;
    // The ID lookups run in field order, and the first missing view leaves its ID in id for the
    // message below.
    missingId: {
      id = R.id.addKostIconCV;
      BasicIconCV addKostIconCV = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (addKostIconCV == null) {
        break missingId;
      }

      id = R.id.iconArrowRight;
      BasicIconCV iconArrowRight = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.kostNameTextView;
      TextView kostNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.photoKostImageVIew;
      RoundedImageView photoKostImageVIew = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoKostImageVIew == null) {
        break missingId;
      }

      // No cast is applied to the root, so any view type works, as long as the four IDs resolve
      // beneath it.
      return new ComponentAddKostItemBinding(rootView, addKostIconCV, iconArrowRight,
          kostNameTextView, photoKostImageVIew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
