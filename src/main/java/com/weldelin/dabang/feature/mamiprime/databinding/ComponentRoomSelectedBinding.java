/*
 * Binds the component_room_selected layout to typed fields: a photo, a title, a subtitle, a
 * right-side icon and a Flow helper. inflate places the layout's views inside a required parent
 * and returns bind(parent). bind looks up five children by ID in a fixed order and wraps them,
 * with that parent as root. The first missing child ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentRoomSelectedBinding implements ViewBinding {
  /**
   * infoFlow is a ConstraintLayout helper that arranges the views it references. It is bound like
   * any other child and must exist in the layout.
   */
  @NonNull
  public final Flow infoFlow;

  @NonNull
  public final RoundedImageView kosPhotoImageView;

  @NonNull
  public final BasicIconCV rightIconCV;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  public ComponentRoomSelectedBinding(@NonNull View rootView, @NonNull Flow infoFlow,
      @NonNull RoundedImageView kosPhotoImageView, @NonNull BasicIconCV rightIconCV,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.infoFlow = infoFlow;
    this.kosPhotoImageView = kosPhotoImageView;
    this.rightIconCV = rightIconCV;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public final View rootView;

  @NonNull
  public static ComponentRoomSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runs even though parent is annotated @NonNull, since the annotation is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent happens inside this call, so the children are looked up under parent.
    inflater.inflate(R.layout.component_room_selected, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentRoomSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, and id is overwritten before each one, so the error reports the
      // first absent view. If infoFlow and titleTextView are both absent, infoFlow is named.
      id = R.id.infoFlow;
      Flow infoFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoFlow == null) {
        break missingId;
      }

      id = R.id.kosPhotoImageView;
      RoundedImageView kosPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosPhotoImageView == null) {
        break missingId;
      }

      id = R.id.rightIconCV;
      BasicIconCV rightIconCV = ViewBindings.findChildViewById(rootView, id);
      if (rightIconCV == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentRoomSelectedBinding(rootView, infoFlow, kosPhotoImageView, rightIconCV,
          subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
