/*
 * Binds the single photo image view of the cv_photo_rule_item layout. bind looks the view up by id
 * under the given root and throws, naming the id, if it is absent. inflate adds the layout to a
 * parent before binding that parent.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvPhotoRuleItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView photoIv;

  public CvPhotoRuleItemBinding(@NonNull View rootView, @NonNull RoundedImageView photoIv) {
    this.rootView = rootView;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPhotoRuleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, reaching the code after this block means photoIv was not found.
      id = R.id.photoIv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      return new CvPhotoRuleItemBinding(rootView, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvPhotoRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because inflation goes into parent, getRoot later returns parent rather than a separate
    // inflated view.
    inflater.inflate(R.layout.cv_photo_rule_item, parent);
    return bind(parent);
  }
}
