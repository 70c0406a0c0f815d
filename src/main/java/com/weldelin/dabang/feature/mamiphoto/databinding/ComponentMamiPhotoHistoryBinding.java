/*
 * Gives typed access to the views of the component_mami_photo_history layout, which is inflated
 * straight into a parent the caller provides. inflate adds the layout's views to that parent and
 * then binds against the parent itself, so the parent becomes the binding's root. bind resolves
 * the seven child ids in order and throws on the first one it cannot find.
 */
package com.weldelin.dabang.feature.mamiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiphoto.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ComponentMamiPhotoHistoryBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast: through inflate it is the caller's parent, which may be any
   * ViewGroup type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final AppCompatTextView packageNameTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView seeTransactionTextView;

  @NonNull
  public final LabelCV statusLabelCV;

  public ComponentMamiPhotoHistoryBinding(@NonNull View rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull DividerCV dividerCV, @NonNull AppCompatTextView packageNameTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView seeTransactionTextView,
      @NonNull LabelCV statusLabelCV) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.dividerCV = dividerCV;
    this.packageNameTextView = packageNameTextView;
    this.priceTextView = priceTextView;
    this.seeTransactionTextView = seeTransactionTextView;
    this.statusLabelCV = statusLabelCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMamiPhotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with an exception whose message is "parent", before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent at once.
    // Calling this twice on one parent adds a second set of views with the same ids.
    inflater.inflate(R.layout.component_mami_photo_history, parent);
    // bind receives parent, not the result of inflate, so the lookups search everything under
    // parent, including any views that were there before.
    return bind(parent);
  }

  @NonNull
  public static ComponentMamiPhotoHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up when a break happens, which lets the message below name the
    // missing view.
    missingId: {
      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.packageNameTextView;
      AppCompatTextView packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.seeTransactionTextView;
      AppCompatTextView seeTransactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeTransactionTextView == null) {
        break missingId;
      }

      id = R.id.statusLabelCV;
      LabelCV statusLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelCV == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so any View type is accepted as the root.
      return new ComponentMamiPhotoHistoryBinding(rootView, dateTextView, descriptionTextView,
          dividerCV, packageNameTextView, priceTextView, seeTransactionTextView, statusLabelCV);
    }
    // A missing view, for example statusLabelCV, is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
