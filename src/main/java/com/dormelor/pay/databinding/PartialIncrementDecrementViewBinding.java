/*
 * Binds the partial_increment_decrement_view layout, a ConstraintLayout root with two image views,
 * a check box and four text views, each kept in a final field. Views come either from inflate,
 * which builds the layout and defers to bind, or from bind alone on a tree the caller already
 * inflated. Either way, bind resolves the seven children by id and fails fast if one is absent.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class PartialIncrementDecrementViewBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; the seven other fields are all found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final AppCompatImageView decrementImageView;

  @NonNull
  public final AppCompatImageView incrementImageView;

  /**
   * Typed as AppCompatCheckBox, so the view under marriedCheckBox must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox marriedCheckBox;

  @NonNull
  public final TextView noteMinimumTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  public PartialIncrementDecrementViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counterTextView, @NonNull AppCompatImageView decrementImageView,
      @NonNull AppCompatImageView incrementImageView, @NonNull AppCompatCheckBox marriedCheckBox,
      @NonNull TextView noteMinimumTextView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.counterTextView = counterTextView;
    this.decrementImageView = decrementImageView;
    this.incrementImageView = incrementImageView;
    this.marriedCheckBox = marriedCheckBox;
    this.noteMinimumTextView = noteMinimumTextView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialIncrementDecrementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent container and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialIncrementDecrementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_increment_decrement_view, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView raises
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialIncrementDecrementViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.decrementImageView;
      // findChildViewById is generic, so the cast to AppCompatImageView happens on this
      // assignment. A plain ImageView under this id would throw ClassCastException rather than
      // reach the break.
      AppCompatImageView decrementImageView = ViewBindings.findChildViewById(rootView, id);
      if (decrementImageView == null) {
        break missingId;
      }

      id = R.id.incrementImageView;
      AppCompatImageView incrementImageView = ViewBindings.findChildViewById(rootView, id);
      if (incrementImageView == null) {
        break missingId;
      }

      id = R.id.marriedCheckBox;
      AppCompatCheckBox marriedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (marriedCheckBox == null) {
        break missingId;
      }

      id = R.id.noteMinimumTextView;
      TextView noteMinimumTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteMinimumTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Once counterTextView through valueTextView all resolve, the root is cast to
      // ConstraintLayout. The cast throws ClassCastException if the layout's top element is
      // another class.
      return new PartialIncrementDecrementViewBinding((ConstraintLayout) rootView, counterTextView,
          decrementImageView, incrementImageView, marriedCheckBox, noteMinimumTextView,
          titleTextView, valueTextView);
    }
    // Example: if noteMinimumTextView is absent, id was last set to R.id.noteMinimumTextView, so
    // the message ends with its package:id/noteMinimumTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
