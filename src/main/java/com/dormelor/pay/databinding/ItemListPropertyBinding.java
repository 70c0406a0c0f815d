/*
 * Holds direct references to the property list item built from R.layout.item_list_property. These
 * are its root ConstraintLayout plus fourteen views: text fields, an image, a checkbox, a label,
 * two buttons, two guidelines and a divider. inflate builds the tree and passes the root to bind.
 * bind looks up thirteen children by ID in a fixed order and throws with the resource name of the
 * first one missing. The last field, propertyItemView, is the root itself, taken by a cast rather
 * than a lookup.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.LabelInfoView;
import com.dormelor.pay.ui.views.MamiCheckBox;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ItemListPropertyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view kind under this ID.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * The two Guideline fields are held like the other views and must exist for bind to succeed.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MamiCheckBox kosCheckBox;

  @NonNull
  public final TextView propertyGenderTextView;

  @NonNull
  public final RoundedImageView propertyImageView;

  /**
   * Same object as rootView, filled from the root by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout propertyItemView;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final TextView roomAvailableTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView statusBookingKosTextView;

  @NonNull
  public final LabelInfoView statusMessageLabelView;

  @NonNull
  public final TextView statusUpdateTextView;

  @NonNull
  public final MamiButtonView toDetailPropertyButton;

  @NonNull
  public final MamiButtonView toDetailTenantButton;

  public ItemListPropertyBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLineView,
      @NonNull Guideline endGuideline, @NonNull MamiCheckBox kosCheckBox,
      @NonNull TextView propertyGenderTextView, @NonNull RoundedImageView propertyImageView,
      @NonNull ConstraintLayout propertyItemView, @NonNull TextView propertyNameTextView,
      @NonNull TextView roomAvailableTextView, @NonNull Guideline startGuideline,
      @NonNull TextView statusBookingKosTextView, @NonNull LabelInfoView statusMessageLabelView,
      @NonNull TextView statusUpdateTextView, @NonNull MamiButtonView toDetailPropertyButton,
      @NonNull MamiButtonView toDetailTenantButton) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.endGuideline = endGuideline;
    this.kosCheckBox = kosCheckBox;
    this.propertyGenderTextView = propertyGenderTextView;
    this.propertyImageView = propertyImageView;
    this.propertyItemView = propertyItemView;
    this.propertyNameTextView = propertyNameTextView;
    this.roomAvailableTextView = roomAvailableTextView;
    this.startGuideline = startGuideline;
    this.statusBookingKosTextView = statusBookingKosTextView;
    this.statusMessageLabelView = statusMessageLabelView;
    this.statusUpdateTextView = statusUpdateTextView;
    this.toDetailPropertyButton = toDetailPropertyButton;
    this.toDetailTenantButton = toDetailTenantButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that layout parameters suit the parent
    // while the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_list_property, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so bind still receives the row's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, and a null result breaks to the error below. For
    // example, if startGuideline and statusUpdateTextView are both missing, the seven earlier
    // lookups succeed and the message names startGuideline, since it comes first.
    missingId: {
      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.kosCheckBox;
      MamiCheckBox kosCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (kosCheckBox == null) {
        break missingId;
      }

      id = R.id.propertyGenderTextView;
      TextView propertyGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyGenderTextView == null) {
        break missingId;
      }

      id = R.id.propertyImageView;
      RoundedImageView propertyImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertyImageView == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the item view is taken by casting rootView. This step
      // leaves id unchanged because it cannot fail by lookup; it fails by ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout propertyItemView = (ConstraintLayout) rootView;

      id = R.id.propertyNameTextView;
      TextView propertyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameTextView == null) {
        break missingId;
      }

      id = R.id.roomAvailableTextView;
      TextView roomAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomAvailableTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.statusBookingKosTextView;
      TextView statusBookingKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusBookingKosTextView == null) {
        break missingId;
      }

      id = R.id.statusMessageLabelView;
      LabelInfoView statusMessageLabelView = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageLabelView == null) {
        break missingId;
      }

      id = R.id.statusUpdateTextView;
      TextView statusUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusUpdateTextView == null) {
        break missingId;
      }

      id = R.id.toDetailPropertyButton;
      MamiButtonView toDetailPropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (toDetailPropertyButton == null) {
        break missingId;
      }

      id = R.id.toDetailTenantButton;
      MamiButtonView toDetailTenantButton = ViewBindings.findChildViewById(rootView, id);
      if (toDetailTenantButton == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The arguments follow the constructor's
      // order, with rootView passed twice: once as the root and once as propertyItemView.
      return new ItemListPropertyBinding((ConstraintLayout) rootView, bottomLineView, endGuideline,
          kosCheckBox, propertyGenderTextView, propertyImageView, propertyItemView,
          propertyNameTextView, roomAvailableTextView, startGuideline, statusBookingKosTextView,
          statusMessageLabelView, statusUpdateTextView, toDetailPropertyButton, toDetailTenantButton);
    }
    // Reached only by a break; id holds the ID of the view that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
