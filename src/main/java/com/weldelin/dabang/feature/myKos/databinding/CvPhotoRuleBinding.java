/*
 * Binds the photo image and photo list views of the cv_photo_rule layout into one object with
 * final fields. inflate attaches the layout to a parent and then runs bind on that parent. bind
 * resolves each child by id and throws on the first one it cannot find.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvPhotoRuleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final RecyclerView photoRv;

  public CvPhotoRuleBinding(@NonNull View rootView, @NonNull RoundedImageView photoIv,
      @NonNull RecyclerView photoRv) {
    this.rootView = rootView;
    this.photoIv = photoIv;
    this.photoRv = photoRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPhotoRuleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block knows which view was absent.
    missingId: {
      id = R.id.photoIv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photoRv;
      RecyclerView photoRv = ViewBindings.findChildViewById(rootView, id);
      if (photoRv == null) {
        break missingId;
      }

      return new CvPhotoRuleBinding(rootView, photoIv, photoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvPhotoRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here, before inflation,
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind then runs on parent
    // itself and parent becomes the binding's root view.
    inflater.inflate(R.layout.cv_photo_rule, parent);
    return bind(parent);
  }
}
