/*
 * Binds a benefit item layout's icon image and custom text view to typed fields, so callers reach
 * them without their own lookups. inflate adds the layout to a parent and then binds that parent,
 * while bind works on any existing view tree. Both end in a NullPointerException naming the first
 * required id that is not found.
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

public final class CvMyKosBenefitItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextViewCV textTv;

  public CvMyKosBenefitItemBinding(@NonNull View rootView, @NonNull ImageView iconIv,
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
  public static CvMyKosBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind receives parent itself,
    // and getRoot later returns the parent rather than a fresh child.
    inflater.inflate(R.layout.cv_my_kos_benefit_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CvMyKosBenefitItemBinding bind(@NonNull View rootView) {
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

      return new CvMyKosBenefitItemBinding(rootView, iconIv, textTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
