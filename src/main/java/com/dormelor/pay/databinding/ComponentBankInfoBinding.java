/*
 * Holds typed references to four text views of the bank info component layout. Unlike the screen
 * bindings, inflate adds the layout's views straight into the caller's parent and binds parent
 * itself, so the root is the caller's group and not a view this layout creates. bind looks up the
 * four children by id in order. A missing child stops it with a NullPointerException naming its
 * id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ComponentBankInfoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which from inflate is the caller's parent, so getRoot returns
   * that group.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView accountHolderTextView;

  @NonNull
  public final TextView accountNumberTextView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView bankNameTextView;

  public ComponentBankInfoBinding(@NonNull View rootView, @NonNull TextView accountHolderTextView,
      @NonNull TextView accountNumberTextView, @NonNull TextView actionTextView,
      @NonNull TextView bankNameTextView) {
    this.rootView = rootView;
    this.accountHolderTextView = accountHolderTextView;
    this.accountNumberTextView = accountNumberTextView;
    this.actionTextView = actionTextView;
    this.bankNameTextView = bankNameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked when the code runs, so a null parent is rejected here with a
    // NullPointerException that names it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Its return value is not
    // used, because the lookups below search from parent.
    inflater.inflate(R.layout.component_bank_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBankInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each search first stores its id, so a break leaves id naming the view that was missing.
    // Later views are not searched.
    missingId: {
      id = R.id.accountHolderTextView;
      TextView accountHolderTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderTextView == null) {
        break missingId;
      }

      id = R.id.accountNumberTextView;
      TextView accountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new ComponentBankInfoBinding(rootView, accountHolderTextView, accountNumberTextView,
          actionTextView, bankNameTextView);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
