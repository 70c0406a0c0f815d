/*
 * Wraps the verification-method option layout. inflate places its views inside the given parent
 * and then binds that same parent, so the parent becomes the root. bind pulls out the description
 * text and the verification icon by ID. It stops at the first one it cannot find and throws an
 * exception naming that ID.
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

public final class CvChooseVerificationMethodBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final BasicIconCV verificationImageView;

  public CvChooseVerificationMethodBinding(@NonNull View rootView,
      @NonNull TextView descriptionTextView, @NonNull BasicIconCV verificationImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.verificationImageView = verificationImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvChooseVerificationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent with a plain NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent; bind then searches parent, so the inflater's
    // return value is ignored.
    inflater.inflate(R.layout.cv_choose_verification_method, parent);
    return bind(parent);
  }

  @NonNull
  public static CvChooseVerificationMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When both views are missing, the exception names descriptionTextView, because the block
      // exits on the first failed lookup.
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.verificationImageView;
      BasicIconCV verificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (verificationImageView == null) {
        break missingId;
      }

      // Argument order matches the constructor: description text, then icon.
      return new CvChooseVerificationMethodBinding(rootView, descriptionTextView,
          verificationImageView);
    }
    // id still holds the ID whose lookup failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
