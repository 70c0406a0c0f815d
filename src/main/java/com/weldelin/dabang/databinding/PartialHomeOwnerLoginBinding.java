/*
 * Binds a login prompt whose button component and title text are inflated directly into a given
 * parent, rather than under a root of their own. inflate adds the layout's views to the parent and
 * hands that same parent to bind. bind looks up both views beneath it and returns them with the
 * parent as root; the binding holds only view references.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class PartialHomeOwnerLoginBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV signInOwnerButtonCV;

  @NonNull
  public final AppCompatTextView signInOwnerTitleTextView;

  public PartialHomeOwnerLoginBinding(@NonNull View rootView,
      @NonNull ButtonCV signInOwnerButtonCV, @NonNull AppCompatTextView signInOwnerTitleTextView) {
    this.rootView = rootView;
    this.signInOwnerButtonCV = signInOwnerButtonCV;
    this.signInOwnerTitleTextView = signInOwnerTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHomeOwnerLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.signInOwnerButtonCV;
      ButtonCV signInOwnerButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (signInOwnerButtonCV == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it still names the view that
      // failed. For example, if the button was found but the title was not, the message reports
      // the title's resource name.
      id = R.id.signInOwnerTitleTextView;
      AppCompatTextView signInOwnerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInOwnerTitleTextView == null) {
        break missingId;
      }

      return new PartialHomeOwnerLoginBinding(rootView, signInOwnerButtonCV, signInOwnerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartialHomeOwnerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is checked by hand because the annotation alone does not stop a null parent at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_home_owner_login, parent);
    return bind(parent);
  }
}
