/*
 * Holds typed references to the views of the partial_main_search_filter_non_kos layout, whose root
 * is a CardView. Either inflate overload inflates the layout and passes the root to bind. bind can
 * also wrap a root that was inflated elsewhere; it looks up each required child by ID in a fixed
 * order and hands them all to the constructor. Every field is final and set once, so a binding
 * stays tied to the view tree it was built from. If a child is missing, no binding is built and a
 * NullPointerException names that child's resource ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's concrete class.
 */
public final class PartialMainSearchFilterNonKosBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView activeFilterTextView;

  @NonNull
  public final FrameLayout activeFilterView;

  @NonNull
  public final BasicIconCV displayImageView;

  @NonNull
  public final TextView displayTextView;

  @NonNull
  public final LinearLayout displayView;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final LinearLayout filterView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching the children for
   * it.
   */
  @NonNull
  public final CardView partialFilterNonKos;

  @NonNull
  public final View separateDisplayView;

  @NonNull
  public final View separateSortingView;

  @NonNull
  public final BasicIconCV sortFilterImageView;

  @NonNull
  public final TextView sortFilterTextView;

  @NonNull
  public final LinearLayout sortFilterView;

  /**
   * Stores the views as given without checking them; bind is the path that checks each one exists
   * before calling this.
   */
  public PartialMainSearchFilterNonKosBinding(@NonNull CardView rootView,
      @NonNull TextView activeFilterTextView, @NonNull FrameLayout activeFilterView,
      @NonNull BasicIconCV displayImageView, @NonNull TextView displayTextView,
      @NonNull LinearLayout displayView, @NonNull ImageView filterImageView,
      @NonNull TextView filterTextView, @NonNull LinearLayout filterView,
      @NonNull CardView partialFilterNonKos, @NonNull View separateDisplayView,
      @NonNull View separateSortingView, @NonNull BasicIconCV sortFilterImageView,
      @NonNull TextView sortFilterTextView, @NonNull LinearLayout sortFilterView) {
    this.rootView = rootView;
    this.activeFilterTextView = activeFilterTextView;
    this.activeFilterView = activeFilterView;
    this.displayImageView = displayImageView;
    this.displayTextView = displayTextView;
    this.displayView = displayView;
    this.filterImageView = filterImageView;
    this.filterTextView = filterTextView;
    this.filterView = filterView;
    this.partialFilterNonKos = partialFilterNonKos;
    this.separateDisplayView = separateDisplayView;
    this.separateSortingView = separateSortingView;
    this.sortFilterImageView = sortFilterImageView;
    this.sortFilterTextView = sortFilterTextView;
    this.sortFilterView = sortFilterView;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMainSearchFilterNonKosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMainSearchFilterNonKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by the explicit addView below. A true attachToParent therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.partial_main_search_filter_non_kos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMainSearchFilterNonKosBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id holds the ID that was not found.
    // Example: if displayView and filterView are both absent, the displayView check breaks first
    // and only that ID is reported; later lookups never run.
    missingId: {
      id = R.id.activeFilterTextView;
      TextView activeFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeFilterTextView == null) {
        break missingId;
      }

      id = R.id.activeFilterView;
      FrameLayout activeFilterView = ViewBindings.findChildViewById(rootView, id);
      if (activeFilterView == null) {
        break missingId;
      }

      id = R.id.displayImageView;
      BasicIconCV displayImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayImageView == null) {
        break missingId;
      }

      id = R.id.displayTextView;
      TextView displayTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayTextView == null) {
        break missingId;
      }

      id = R.id.displayView;
      LinearLayout displayView = ViewBindings.findChildViewById(rootView, id);
      if (displayView == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filterTextView;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.filterView;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // No lookup and no null check are needed here because the layout's root fills this field.
      // The cast throws ClassCastException if the root is not a CardView, and that happens after
      // the first eight lookups have succeeded.
      CardView partialFilterNonKos = (CardView) rootView;

      id = R.id.separateDisplayView;
      View separateDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (separateDisplayView == null) {
        break missingId;
      }

      id = R.id.separateSortingView;
      View separateSortingView = ViewBindings.findChildViewById(rootView, id);
      if (separateSortingView == null) {
        break missingId;
      }

      id = R.id.sortFilterImageView;
      BasicIconCV sortFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterImageView == null) {
        break missingId;
      }

      id = R.id.sortFilterTextView;
      TextView sortFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterTextView == null) {
        break missingId;
      }

      id = R.id.sortFilterView;
      LinearLayout sortFilterView = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of these arguments is null.
      return new PartialMainSearchFilterNonKosBinding((CardView) rootView, activeFilterTextView,
          activeFilterView, displayImageView, displayTextView, displayView, filterImageView,
          filterTextView, filterView, partialFilterNonKos, separateDisplayView, separateSortingView,
          sortFilterImageView, sortFilterTextView, sortFilterView);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/filterView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
