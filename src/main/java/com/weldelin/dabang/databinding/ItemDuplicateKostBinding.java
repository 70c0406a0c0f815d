/*
 * Wraps the item_duplicate_kost layout, a RelativeLayout root with one required AppCompatButton
 * found under the btn_duplicate_kost id. The inflate overloads build the view tree and delegate to
 * bind. bind finds the button and returns a binding holding it and the root, or throws a
 * NullPointerException naming the resource when the button is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemDuplicateKostBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDuplicateKost;

  public ItemDuplicateKostBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDuplicateKost) {
    this.rootView = rootView;
    this.btnDuplicateKost = btnDuplicateKost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicateKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicateKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to inflate as false and is handled by addView below. A
    // parent given with false still supplies layout params without the view being added to it.
    View root = inflater.inflate(R.layout.item_duplicate_kost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicateKostBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_duplicate_kost;
      AppCompatButton btnDuplicateKost = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicateKost == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise.
      return new ItemDuplicateKostBinding((RelativeLayout) rootView, btnDuplicateKost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
