/*
 * Binds a help item layout's single link view to a typed field. inflate attaches the layout to the
 * given parent and binds that parent as the root. bind resolves the link view under any given root
 * and throws a NullPointerException naming the id if it is missing.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class CvMyKosHelpItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinkCV linkCV;

  public CvMyKosHelpItemBinding(@NonNull View rootView, @NonNull LinkCV linkCV) {
    this.rootView = rootView;
    this.linkCV = linkCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMyKosHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the layout is attached to parent here, the returned binding's root is the parent,
    // and getRoot hands back the container rather than just this item.
    inflater.inflate(R.layout.cv_my_kos_help_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CvMyKosHelpItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linkCV;
      LinkCV linkCV = ViewBindings.findChildViewById(rootView, id);
      if (linkCV == null) {
        break missingId;
      }

      return new CvMyKosHelpItemBinding(rootView, linkCV);
    }
    // At this point id still holds R.id.linkCV, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
