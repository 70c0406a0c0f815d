/*
 * Binds the component_mamipoin_entry_point layout's five views to final fields: three text views,
 * a NestedScrollView and a BasicIconCV chevron. inflate attaches the layout to the given parent
 * and binds that parent. bind looks up each id in order and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentMamipoinEntryPointBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView descMamipoin;

  /**
   * The scroll view is searched for among the root's descendants and the root itself is skipped,
   * so it must sit below the root to be found.
   */
  @NonNull
  public final NestedScrollView entryMamipointScrollView;

  @NonNull
  public final BasicIconCV mamipoinCardChevron;

  @NonNull
  public final TextView titleMamipoin;

  @NonNull
  public final TextView valueMamipoin;

  public ComponentMamipoinEntryPointBinding(@NonNull View rootView,
      @NonNull TextView descMamipoin, @NonNull NestedScrollView entryMamipointScrollView,
      @NonNull BasicIconCV mamipoinCardChevron, @NonNull TextView titleMamipoin,
      @NonNull TextView valueMamipoin) {
    this.rootView = rootView;
    this.descMamipoin = descMamipoin;
    this.entryMamipointScrollView = entryMamipointScrollView;
    this.mamipoinCardChevron = mamipoinCardChevron;
    this.titleMamipoin = titleMamipoin;
    this.valueMamipoin = valueMamipoin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMamipoinEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the annotation is not checked at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent, which is then the view bind searches and getRoot
    // returns.
    inflater.inflate(R.layout.component_mamipoin_entry_point, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentMamipoinEntryPointBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.descMamipoin;
      TextView descMamipoin = ViewBindings.findChildViewById(rootView, id);
      if (descMamipoin == null) {
        break missingId;
      }

      // If descMamipoin was found but this lookup returns null, the exception names
      // entryMamipointScrollView and the remaining three ids are not checked.
      id = R.id.entryMamipointScrollView;
      NestedScrollView entryMamipointScrollView = ViewBindings.findChildViewById(rootView, id);
      if (entryMamipointScrollView == null) {
        break missingId;
      }

      id = R.id.mamipoinCardChevron;
      BasicIconCV mamipoinCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (mamipoinCardChevron == null) {
        break missingId;
      }

      id = R.id.titleMamipoin;
      TextView titleMamipoin = ViewBindings.findChildViewById(rootView, id);
      if (titleMamipoin == null) {
        break missingId;
      }

      id = R.id.valueMamipoin;
      TextView valueMamipoin = ViewBindings.findChildViewById(rootView, id);
      if (valueMamipoin == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the returned binding's root is the same view
      // that was searched.
      return new ComponentMamipoinEntryPointBinding(rootView, descMamipoin,
          entryMamipointScrollView, mamipoinCardChevron, titleMamipoin, valueMamipoin);
    }
    // The numeric id becomes its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
