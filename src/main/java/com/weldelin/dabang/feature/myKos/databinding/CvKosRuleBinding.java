/*
 * Binds the icon image and text of the cv_kos_rule layout. bind requires both IDs under the root
 * and throws a NullPointerException with the first missing one's resource name. inflate adds the
 * layout to a parent, then binds that parent so it becomes the root.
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

public final class CvKosRuleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextViewCV textTv;

  public CvKosRuleBinding(@NonNull View rootView, @NonNull ImageView iconIv,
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
  public static CvKosRuleBinding bind(@NonNull View rootView) {
    int id;
    // If iconIv is missing, textTv is never looked up, so the error names only iconIv.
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

      return new CvKosRuleBinding(rootView, iconIv, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvKosRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because a null parent would otherwise slip past the annotation
    // into inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_kos_rule, parent);
    return bind(parent);
  }
}
