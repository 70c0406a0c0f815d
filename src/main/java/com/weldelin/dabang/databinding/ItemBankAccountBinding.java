/*
 * Wraps the item_bank_account layout, exposing three required TextViews and the root LinearLayout.
 * inflate builds the layout and passes its root to bind. bind looks each text view up under the
 * root and either builds the binding or throws naming the first missing id. The root also carries
 * the id bankAccountView, so the rootView and bankAccountView fields are one object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
public final class ItemBankAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bankAccountNameTextView;

  @NonNull
  public final TextView bankAccountNumberTextView;

  /**
   * Filled in bind by casting the root, not by a child lookup, so it is always identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout bankAccountView;

  @NonNull
  public final TextView bankNameTextView;

  public ItemBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankAccountNameTextView, @NonNull TextView bankAccountNumberTextView,
      @NonNull LinearLayout bankAccountView, @NonNull TextView bankNameTextView) {
    this.rootView = rootView;
    this.bankAccountNameTextView = bankAccountNameTextView;
    this.bankAccountNumberTextView = bankAccountNumberTextView;
    this.bankAccountView = bankAccountView;
    this.bankNameTextView = bankNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return this layout's root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bankAccountNameTextView;
      TextView bankAccountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameTextView == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberTextView;
      TextView bankAccountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberTextView == null) {
        break missingId;
      }

      // The root is this view, so it is cast and reused; a root that is not a LinearLayout fails
      // here with ClassCastException, before bankNameTextView is even looked up.
      LinearLayout bankAccountView = (LinearLayout) rootView;

      id = R.id.bankNameTextView;
      TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      // Only reached once all three text lookups found a view; the same root object is passed
      // twice, once as root and once as bankAccountView.
      return new ItemBankAccountBinding((LinearLayout) rootView, bankAccountNameTextView,
          bankAccountNumberTextView, bankAccountView, bankNameTextView);
    }
    // id still names the lookup that failed, for example bankNameTextView when it alone is absent,
    // and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
