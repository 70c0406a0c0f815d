/*
 * Binds the views of a list item layout, a card with an image, a label image, descriptive text
 * views and income total texts, to typed final fields. Both inflate methods inflate the layout,
 * optionally attach it to the parent, and pass the root to bind; bind can also be called directly
 * on a root inflated elsewhere. bind looks up thirteen required children one after another in a
 * fixed order and builds the instance only when every lookup succeeds. The first missing child
 * ends the lookups, and the exception names that child's id, so the rest are never checked. The
 * root must be a RelativeLayout, and that cast runs last.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.dynamic.feature.financial.report.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyListKosFinancialReportBinding implements ViewBinding {
  /**
   * The top-level view of the item, returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonMoreView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView favoriteLabelImageView;

  @NonNull
  public final RoundedImageView imageViewKos;

  @NonNull
  public final LinearLayout itemKosView;

  @NonNull
  public final RelativeLayout kosDescriptionView;

  @NonNull
  public final TextView textAddressKos;

  @NonNull
  public final TextView textAvailableRoom;

  @NonNull
  public final TextView textKosGender;

  @NonNull
  public final TextView textKosName;

  @NonNull
  public final TextView textKosPrice;

  @NonNull
  public final TextView textTitleIncomeTotal;

  @NonNull
  public final TextView textTitleIncomeTotalValue;

  /**
   * Takes all fourteen views and stores them unchecked; bind is the path that guarantees every one
   * is non-null.
   */
  public ItemMyListKosFinancialReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonMoreView, @NonNull CardView cardView,
      @NonNull ImageView favoriteLabelImageView, @NonNull RoundedImageView imageViewKos,
      @NonNull LinearLayout itemKosView, @NonNull RelativeLayout kosDescriptionView,
      @NonNull TextView textAddressKos, @NonNull TextView textAvailableRoom,
      @NonNull TextView textKosGender, @NonNull TextView textKosName,
      @NonNull TextView textKosPrice, @NonNull TextView textTitleIncomeTotal,
      @NonNull TextView textTitleIncomeTotalValue) {
    this.rootView = rootView;
    this.buttonMoreView = buttonMoreView;
    this.cardView = cardView;
    this.favoriteLabelImageView = favoriteLabelImageView;
    this.imageViewKos = imageViewKos;
    this.itemKosView = itemKosView;
    this.kosDescriptionView = kosDescriptionView;
    this.textAddressKos = textAddressKos;
    this.textAvailableRoom = textAvailableRoom;
    this.textKosGender = textKosGender;
    this.textKosName = textKosName;
    this.textKosPrice = textKosPrice;
    this.textTitleIncomeTotal = textTitleIncomeTotal;
    this.textTitleIncomeTotalValue = textTitleIncomeTotalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyListKosFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyListKosFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps the parent's layout params while
    // attachment stays under this method's control; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_my_list_kos_financial_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyListKosFinancialReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so on leaving the block id holds the view that was not
    // found.
    missingId: {
      id = R.id.buttonMoreView;
      // findChildViewById returns null when no view under the root has the id; a matching view of
      // a different class fails the assignment with ClassCastException rather than returning null.
      RelativeLayout buttonMoreView = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreView == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The order of these checks decides which id is reported when several are missing: a layout
      // lacking both cardView and textKosName reports cardView, checked second, while textKosName
      // would be tenth.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.favoriteLabelImageView;
      ImageView favoriteLabelImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLabelImageView == null) {
        break missingId;
      }

      id = R.id.imageViewKos;
      // RoundedImageView comes from a third-party image library, so the view with this id in the
      // layout must be of that class for the assignment to succeed.
      RoundedImageView imageViewKos = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKos == null) {
        break missingId;
      }

      id = R.id.itemKosView;
      LinearLayout itemKosView = ViewBindings.findChildViewById(rootView, id);
      if (itemKosView == null) {
        break missingId;
      }

      id = R.id.kosDescriptionView;
      RelativeLayout kosDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (kosDescriptionView == null) {
        break missingId;
      }

      id = R.id.textAddressKos;
      TextView textAddressKos = ViewBindings.findChildViewById(rootView, id);
      if (textAddressKos == null) {
        break missingId;
      }

      id = R.id.textAvailableRoom;
      TextView textAvailableRoom = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableRoom == null) {
        break missingId;
      }

      id = R.id.textKosGender;
      TextView textKosGender = ViewBindings.findChildViewById(rootView, id);
      if (textKosGender == null) {
        break missingId;
      }

      id = R.id.textKosName;
      TextView textKosName = ViewBindings.findChildViewById(rootView, id);
      if (textKosName == null) {
        break missingId;
      }

      id = R.id.textKosPrice;
      TextView textKosPrice = ViewBindings.findChildViewById(rootView, id);
      if (textKosPrice == null) {
        break missingId;
      }

      id = R.id.textTitleIncomeTotal;
      TextView textTitleIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTitleIncomeTotal == null) {
        break missingId;
      }

      id = R.id.textTitleIncomeTotalValue;
      // The last of the thirteen lookups; passing this check means every constructor argument
      // below is non-null.
      TextView textTitleIncomeTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textTitleIncomeTotalValue == null) {
        break missingId;
      }

      // The root cast runs only here, after all children are found, so a root that is not a
      // RelativeLayout but contains every id throws ClassCastException instead of the missing-view
      // error.
      return new ItemMyListKosFinancialReportBinding((RelativeLayout) rootView, buttonMoreView,
          cardView, favoriteLabelImageView, imageViewKos, itemKosView, kosDescriptionView,
          textAddressKos, textAvailableRoom, textKosGender, textKosName, textKosPrice,
          textTitleIncomeTotal, textTitleIncomeTotalValue);
    }
    // getResourceName gives the "package:id/name" form of the id, so the message ends in the
    // layout's own id name, such as id/buttonMoreView when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
