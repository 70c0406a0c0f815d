/*
 * Binds a menu entry layout's icon image and custom text view to typed fields, using the same ids
 * as the benefit item binding. inflate attaches the layout to a parent and binds that parent as
 * the root. bind looks up the icon first, then the text, and throws a NullPointerException naming
 * whichever is absent first.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvMyKosMenuBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextViewCV textTv;

  public CvMyKosMenuBinding(@NonNull View rootView, @NonNull ImageView iconIv,
      @NonNull TextViewCV textTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMyKosMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means getRoot later returns the parent, and bind searches below it.
    inflater.inflate(R.layout.cv_my_kos_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static CvMyKosMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.textTv;
      TextViewCV textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new CvMyKosMenuBinding(rootView, iconIv, textTv);
    }
    // The id names the lookup that failed: iconIv if the icon is absent, otherwise textTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
