/*
 * Wraps the inflated dialog_tenant_additional_price layout and keeps direct references to its root
 * ConstraintLayout and to six child views looked up by id. Both inflate overloads produce a root
 * view and pass it to bind. bind resolves each child once and either returns a complete binding or
 * throws, naming the first id it could not find. All fields are final, so a binding never changes
 * which views it points at.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class DialogTenantAdditionalPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView additionalPriceRecyclerView;

  @NonNull
  public final ButtonCV cancelButton;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final View lineView;

  @NonNull
  public final ButtonCV saveButton;

  @NonNull
  public final TextView title;

  /**
   * The parameter order differs from the field order: lineView and title come first and rootView
   * third. Any direct caller must pass arguments in this order, as bind does.
   */
  public DialogTenantAdditionalPriceBinding(@NonNull View lineView, @NonNull TextView title,
      @NonNull ConstraintLayout rootView, @NonNull Guideline halfScreenGuideline,
      @NonNull RecyclerView additionalPriceRecyclerView, @NonNull ButtonCV cancelButton,
      @NonNull ButtonCV saveButton) {
    this.rootView = rootView;
    this.additionalPriceRecyclerView = additionalPriceRecyclerView;
    this.cancelButton = cancelButton;
    this.halfScreenGuideline = halfScreenGuideline;
    this.lineView = lineView;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view tree, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static DialogTenantAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent with attach set to false, so the root receives layout params
   * generated by that parent. The root is then added by hand only when attachToParent is true. A
   * null parent with attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static DialogTenantAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tenant_additional_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTenantAdditionalPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name. If both saveButton and title are absent, the
    // message names saveButton.
    missingId: {
      id = R.id.additionalPriceRecyclerView;
      RecyclerView additionalPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ButtonCV cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top-level element is not a
      // ConstraintLayout.
      return new DialogTenantAdditionalPriceBinding(lineView, title, (ConstraintLayout) rootView,
          halfScreenGuideline, additionalPriceRecyclerView, cancelButton, saveButton);
    }
    // This point is reached only through a break, so id still holds the missing view's resource.
    // getResourceName turns that into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
