/*
 * Binds the component_room_type layout to typed fields: a radio button, a photo, name and area
 * text, a divider, a horizontally scrolling row of labels and two Barrier helpers. inflate puts
 * the layout's views into a required parent and calls bind on that parent, so getRoot returns the
 * caller's parent. bind fetches nine children by ID in declaration order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first ID not
 * found.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentRoomTypeBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView areaTextView;

  @NonNull
  public final DividerCV dividerCV;

  /**
   * A Barrier is a ConstraintLayout helper with no content of its own. It is still a required
   * child, and binding fails if it is removed from the layout.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final HorizontalScrollView labelHorizontalScrollView;

  /**
   * Looked up from the root like every other field, not through labelHorizontalScrollView, so it
   * is found wherever it sits under the root.
   */
  @NonNull
  public final LinearLayout labelLinearLayout;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final Barrier spaceBarrier;

  public ComponentRoomTypeBinding(@NonNull View rootView, @NonNull AppCompatTextView areaTextView,
      @NonNull DividerCV dividerCV, @NonNull Barrier labelBarrier,
      @NonNull HorizontalScrollView labelHorizontalScrollView,
      @NonNull LinearLayout labelLinearLayout, @NonNull AppCompatTextView nameTextView,
      @NonNull RoundedImageView photoImageView, @NonNull AppCompatRadioButton radioButton,
      @NonNull Barrier spaceBarrier) {
    this.rootView = rootView;
    this.areaTextView = areaTextView;
    this.dividerCV = dividerCV;
    this.labelBarrier = labelBarrier;
    this.labelHorizontalScrollView = labelHorizontalScrollView;
    this.labelLinearLayout = labelLinearLayout;
    this.nameTextView = nameTextView;
    this.photoImageView = photoImageView;
    this.radioButton = radioButton;
    this.spaceBarrier = spaceBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public final View rootView;

  @NonNull
  public static ComponentRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull alone does not prevent a null, so this throws before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the new views to parent, so bind starts its search
    // at parent.
    inflater.inflate(R.layout.component_room_type, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentRoomTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.areaTextView;
      AppCompatTextView areaTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaTextView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      // The scroll view and the row inside it are looked up separately from the root, and both
      // must carry their IDs.
      id = R.id.labelHorizontalScrollView;
      HorizontalScrollView labelHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (labelHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.labelLinearLayout;
      LinearLayout labelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLinearLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.spaceBarrier;
      Barrier spaceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (spaceBarrier == null) {
        break missingId;
      }

      return new ComponentRoomTypeBinding(rootView, areaTextView, dividerCV, labelBarrier,
          labelHorizontalScrollView, labelLinearLayout, nameTextView, photoImageView, radioButton,
          spaceBarrier);
    }
    // Reached only through a break, when id holds the missing view's ID. The name from
    // getResourceName makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
