/*
 * Wraps the item_apartment_suggest_footer layout, a RelativeLayout root with one required child
 * that is an AppCompatButton despite its tv prefix. Callers use inflate, optionally attaching to a
 * parent, or bind on an existing view. bind throws naming the id if that child is absent.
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
import com.weldelin.dabang.R;
public final class ItemApartmentSuggestFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton tvAddApartmentName;

  public ItemApartmentSuggestFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton tvAddApartmentName) {
    this.rootView = rootView;
    this.tvAddApartmentName = tvAddApartmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentSuggestFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentSuggestFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which bind
    // needs; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_apartment_suggest_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentSuggestFooterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_add_apartment_name;
      AppCompatButton tvAddApartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddApartmentName == null) {
        break missingId;
      }

      // The view under tv_add_apartment_name must be an AppCompatButton and the root a
      // RelativeLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new ItemApartmentSuggestFooterBinding((RelativeLayout) rootView, tvAddApartmentName);
    }
    // Reached only when the lookup found nothing; the exception text carries the resource name of
    // tv_add_apartment_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
