/*
 * Binds the views of the item_property_auto_bbk_list layout to typed fields. Both inflate
 * overloads funnel into bind. bind looks up each required child by id in a fixed order, then
 * either builds the binding or throws on the first view it cannot find. An instance only holds
 * view references and its fields are final, so one binding stays tied to the view tree it was
 * built from.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.LabelInfoView;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ItemPropertyAutoBbkListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconNewKostView;

  @NonNull
  public final View lineVIew;

  @NonNull
  public final RoundedImageView propertyImageView;

  /**
   * propertyItemView holds the same object as rootView, because bind casts the root instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout propertyItemView;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final TextView roomAvailableTextView;

  @NonNull
  public final LabelInfoView statusMessageLabelView;

  @NonNull
  public final LinearLayout warningView;

  /**
   * Takes views that are already resolved, in field order; bind is the usual caller and passes the
   * root twice, once as rootView and once as propertyItemView.
   */
  public ItemPropertyAutoBbkListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconNewKostView, @NonNull View lineVIew,
      @NonNull RoundedImageView propertyImageView, @NonNull RelativeLayout propertyItemView,
      @NonNull TextView propertyNameTextView, @NonNull TextView roomAvailableTextView,
      @NonNull LabelInfoView statusMessageLabelView, @NonNull LinearLayout warningView) {
    this.rootView = rootView;
    this.iconNewKostView = iconNewKostView;
    this.lineVIew = lineVIew;
    this.propertyImageView = propertyImageView;
    this.propertyItemView = propertyItemView;
    this.propertyNameTextView = propertyNameTextView;
    this.roomAvailableTextView = roomAvailableTextView;
    this.statusMessageLabelView = statusMessageLabelView;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyAutoBbkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ItemPropertyAutoBbkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout params
    // for the root, while any attach happens as a separate addView call below.
    View root = inflater.inflate(R.layout.item_property_auto_bbk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast for propertyItemView throws ClassCastException
   * partway through the lookups.
   */
  @NonNull
  public static ItemPropertyAutoBbkListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A break from this block skips the return and lands on the throw below with id still set to
    // the view that failed; for example, if iconNewKostView is found but lineVIew is absent, id
    // equals R.id.lineVIew and the message names that resource.
    missingId: {
      id = R.id.iconNewKostView;
      ImageView iconNewKostView = ViewBindings.findChildViewById(rootView, id);
      if (iconNewKostView == null) {
        break missingId;
      }

      id = R.id.lineVIew;
      View lineVIew = ViewBindings.findChildViewById(rootView, id);
      if (lineVIew == null) {
        break missingId;
      }

      id = R.id.propertyImageView;
      RoundedImageView propertyImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertyImageView == null) {
        break missingId;
      }

      RelativeLayout propertyItemView = (RelativeLayout) rootView;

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

      id = R.id.statusMessageLabelView;
      LabelInfoView statusMessageLabelView = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageLabelView == null) {
        break missingId;
      }

      id = R.id.warningView;
      LinearLayout warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      return new ItemPropertyAutoBbkListBinding((RelativeLayout) rootView, iconNewKostView,
          lineVIew, propertyImageView, propertyItemView, propertyNameTextView, roomAvailableTextView,
          statusMessageLabelView, warningView);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like ":id/lineVIew" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
