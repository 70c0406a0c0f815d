/*
 * Binds the item_kos_grid layout by inflating its views straight into a caller-supplied parent,
 * then treating that parent as the root and holding the ViewStub found inside it. bind can also be
 * called on any view that already contains the stub.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemKosGridBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ViewStub itemKosGridView;

  public ItemKosGridBinding(@NonNull ViewStub itemKosGridView, @NonNull View rootView) {
    this.rootView = rootView;
    this.itemKosGridView = itemKosGridView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKosGridBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block, skipping the return, and lands on the throw with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.itemKosGridView;
      ViewStub itemKosGridView = ViewBindings.findChildViewById(rootView, id);
      if (itemKosGridView == null) {
        break missingId;
      }

      return new ItemKosGridBinding(itemKosGridView, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemKosGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout to parent, so bind then
    // searches parent and uses it as the root.
    inflater.inflate(R.layout.item_kos_grid, parent);
    return ItemKosGridBinding.bind(parent);
  }
}
