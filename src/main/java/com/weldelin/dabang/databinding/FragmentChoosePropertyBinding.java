/*
 * Holds typed references to the title and three choice buttons in the fragment_choose_property
 * layout. inflate builds the tree and passes its root to bind. bind confirms that all four
 * children exist before constructing the holder, and throws on the first one it cannot find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FragmentChoosePropertyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChooseApartment;

  @NonNull
  public final AppCompatButton btnChooseKost;

  @NonNull
  public final AppCompatButton btnChooseStuff;

  @NonNull
  public final TextView tvTitleChooseProperty;

  public FragmentChoosePropertyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChooseApartment, @NonNull AppCompatButton btnChooseKost,
      @NonNull AppCompatButton btnChooseStuff, @NonNull TextView tvTitleChooseProperty) {
    this.rootView = rootView;
    this.btnChooseApartment = btnChooseApartment;
    this.btnChooseKost = btnChooseKost;
    this.btnChooseStuff = btnChooseStuff;
    this.tvTitleChooseProperty = tvTitleChooseProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, reaches bind. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_choose_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePropertyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Unlike the scroll-view bindings, the root is not cast first, so the child lookups run
      // before its type is checked.
      id = R.id.btnChooseApartment;
      AppCompatButton btnChooseApartment = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseApartment == null) {
        break missingId;
      }

      id = R.id.btnChooseKost;
      AppCompatButton btnChooseKost = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseKost == null) {
        break missingId;
      }

      id = R.id.btnChooseStuff;
      AppCompatButton btnChooseStuff = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseStuff == null) {
        break missingId;
      }

      // The ID uses underscores while the field is camel case; the field name alone does not give
      // the ID to search.
      id = R.id.tv_title_choose_property;
      TextView tvTitleChooseProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChooseProperty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException only here, after all four
      // children were found.
      return new FragmentChoosePropertyBinding((LinearLayout) rootView, btnChooseApartment,
          btnChooseKost, btnChooseStuff, tvTitleChooseProperty);
    }
    // id holds whichever lookup broke out of the block. If btnChooseKost is missing, the message
    // names it, and btnChooseStuff and the title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
