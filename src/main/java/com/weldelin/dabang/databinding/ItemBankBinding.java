/*
 * Wraps the item_bank layout: a ConstraintLayout root holding three TextViews and one
 * AppCompatImageView. inflate inflates the layout without attaching, attaches by hand when asked,
 * and passes the root to bind. bind resolves the children in field order and throws naming the
 * first id it cannot find. The root's own id maps to itemBankView, so that field is the root
 * itself rather than a child.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
public final class ItemBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNameTextView;

  @NonNull
  public final TextView bankNameTextView;

  /**
   * Same object as rootView; bind fills it with a cast of the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout itemBankView;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final TextView numberTextView;

  public ItemBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNameTextView, @NonNull TextView bankNameTextView,
      @NonNull ConstraintLayout itemBankView, @NonNull AppCompatImageView logoImageView,
      @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.accountNameTextView = accountNameTextView;
    this.bankNameTextView = bankNameTextView;
    this.itemBankView = itemBankView;
    this.logoImageView = logoImageView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent only contributes layout
    // parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.accountNameTextView;
      TextView accountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTextView == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      // Lookup is skipped since the root is the view with this id; a non-ConstraintLayout root
      // throws ClassCastException at this point, after the first two text views were already
      // found.
      ConstraintLayout itemBankView = (ConstraintLayout) rootView;

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // All four child lookups succeeded by now, so every constructor argument is non-null; the
      // root is passed both as rootView and itemBankView.
      return new ItemBankBinding((ConstraintLayout) rootView, accountNameTextView, bankNameTextView,
          itemBankView, logoImageView, numberTextView);
    }
    // id is whichever lookup failed first, so a layout missing both logoImageView and
    // numberTextView reports only logoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
