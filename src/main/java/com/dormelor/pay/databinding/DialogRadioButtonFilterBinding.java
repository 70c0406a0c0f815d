/*
 * Binds the dialog_radio_button_filter layout into final public fields: a CardView root, a
 * LinearLayout content area, a RecyclerView list and a title text view. Each inflate method builds
 * the root detached, optionally adds it to a parent, and hands it to bind. bind resolves the three
 * children in a fixed order and either returns a complete instance or throws naming the first
 * child that is absent.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class DialogRadioButtonFilterBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the inflated root to CardView, so a root of any
   * other class throws a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView titleTextView;

  public DialogRadioButtonFilterBinding(@NonNull CardView rootView,
      @NonNull LinearLayout contentView, @NonNull RecyclerView listRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.listRecyclerView = listRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioButtonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioButtonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The parent is used only for layout params,
    // and attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_radio_button_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioButtonFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order contentView, listRecyclerView, titleTextView, and the first
      // null stops the checks. If both the list and the title are absent, only listRecyclerView
      // appears in the message.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The constructor receives the children in its own parameter order, which this call must
      // match.
      return new DialogRadioButtonFilterBinding((CardView) rootView, contentView, listRecyclerView,
          titleTextView);
    }
    // The resource name is in package:type/entry form. An ID unknown to these resources would
    // throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
