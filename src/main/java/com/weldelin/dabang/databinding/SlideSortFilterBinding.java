/*
 * Gives typed access to the views of the slide_sort_filter layout: a title, a nested LinearLayout
 * and five sorting options shown as TextViews. inflate builds the tree from
 * R.layout.slide_sort_filter and passes its root to bind. bind collects the children by id and
 * returns a binding, or throws naming the first id it failed to find. The root LinearLayout also
 * serves as mainSortingView.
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

/**
 * SlideSortFilterBinding is a view binding class created for
 *   `slide_sort_filter.xml` layout resource file.
 */
public final class SlideSortFilterBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout and the value of getRoot. mainSortingView holds the same
   * instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainSortingView;

  @NonNull
  public final TextView sortAscTextView;

  @NonNull
  public final TextView sortAvailabilityTextView;

  @NonNull
  public final TextView sortDescTextView;

  /**
   * A nested LinearLayout found by id under the root. It is a different view from rootView and
   * mainSortingView.
   */
  @NonNull
  public final LinearLayout sortPropertyView;

  @NonNull
  public final TextView sortRandomTextView;

  @NonNull
  public final TextView sortUpdateTextView;

  @NonNull
  public final TextView titleSortingTextView;

  /**
   * Assigns each argument to its field unchanged. The parameter order must match the constructor
   * call in bind.
   */
  public SlideSortFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainSortingView, @NonNull TextView sortAscTextView,
      @NonNull TextView sortAvailabilityTextView, @NonNull TextView sortDescTextView,
      @NonNull LinearLayout sortPropertyView, @NonNull TextView sortRandomTextView,
      @NonNull TextView sortUpdateTextView, @NonNull TextView titleSortingTextView) {
    this.rootView = rootView;
    this.mainSortingView = mainSortingView;
    this.sortAscTextView = sortAscTextView;
    this.sortAvailabilityTextView = sortAvailabilityTextView;
    this.sortDescTextView = sortDescTextView;
    this.sortPropertyView = sortPropertyView;
    this.sortRandomTextView = sortRandomTextView;
    this.sortUpdateTextView = sortUpdateTextView;
    this.titleSortingTextView = titleSortingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The caller must place the returned root into a
   * container itself.
   */
  @NonNull
  public static SlideSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root receives LayoutParams suited to parent.
   * It is added only if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static SlideSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs first, so a root that is not a LinearLayout fails with ClassCastException
   * before any child lookup. After that, lookups run in the order written and stop at the first
   * null.
   */
  @NonNull
  public static SlideSortFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout mainSortingView = (LinearLayout) rootView;

      id = R.id.sortAscTextView;
      TextView sortAscTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortAscTextView == null) {
        break missingId;
      }

      id = R.id.sortAvailabilityTextView;
      TextView sortAvailabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortAvailabilityTextView == null) {
        break missingId;
      }

      id = R.id.sortDescTextView;
      TextView sortDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortDescTextView == null) {
        break missingId;
      }

      id = R.id.sortPropertyView;
      LinearLayout sortPropertyView = ViewBindings.findChildViewById(rootView, id);
      if (sortPropertyView == null) {
        break missingId;
      }

      id = R.id.sortRandomTextView;
      TextView sortRandomTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortRandomTextView == null) {
        break missingId;
      }

      id = R.id.sortUpdateTextView;
      TextView sortUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortUpdateTextView == null) {
        break missingId;
      }

      id = R.id.titleSortingTextView;
      TextView titleSortingTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSortingTextView == null) {
        break missingId;
      }

      return new SlideSortFilterBinding((LinearLayout) rootView, mainSortingView, sortAscTextView,
          sortAvailabilityTextView, sortDescTextView, sortPropertyView, sortRandomTextView,
          sortUpdateTextView, titleSortingTextView);
    }
    // id still holds the id whose lookup returned null. For example, an absent sortDescTextView
    // leaves R.id.sortDescTextView here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
