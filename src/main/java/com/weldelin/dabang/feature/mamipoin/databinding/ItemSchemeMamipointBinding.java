/*
 * Gives typed access to the views of the item_scheme_mamipoint layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind, which looks up nine required
 * children by ID in declaration order. If all nine are present it returns a binding holding them
 * with the root. At the first absent child it stops and throws, naming that ID. Every field is
 * final, so a binding always refers to the views of the one tree it was built from.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class ItemSchemeMamipointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailSchemeMamipoinView;

  @NonNull
  public final TextView firstSchemeActivityTextView;

  @NonNull
  public final TextView firstTitleTextView;

  @NonNull
  public final TextView generalTitleTextView;

  @NonNull
  public final View lineHeaderView;

  @NonNull
  public final TextView secondSchemeActivityTextView;

  @NonNull
  public final TextView secondTitleTextView;

  @NonNull
  public final TextView titleActivityTextView;

  @NonNull
  public final LinearLayout titleSchemeMamipoinView;

  /**
   * Takes the root first and then the nine children in the same order bind finds them; it stores
   * them without any check.
   */
  public ItemSchemeMamipointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailSchemeMamipoinView, @NonNull TextView firstSchemeActivityTextView,
      @NonNull TextView firstTitleTextView, @NonNull TextView generalTitleTextView,
      @NonNull View lineHeaderView, @NonNull TextView secondSchemeActivityTextView,
      @NonNull TextView secondTitleTextView, @NonNull TextView titleActivityTextView,
      @NonNull LinearLayout titleSchemeMamipoinView) {
    this.rootView = rootView;
    this.detailSchemeMamipoinView = detailSchemeMamipoinView;
    this.firstSchemeActivityTextView = firstSchemeActivityTextView;
    this.firstTitleTextView = firstTitleTextView;
    this.generalTitleTextView = generalTitleTextView;
    this.lineHeaderView = lineHeaderView;
    this.secondSchemeActivityTextView = secondSchemeActivityTextView;
    this.secondTitleTextView = secondTitleTextView;
    this.titleActivityTextView = titleActivityTextView;
    this.titleSchemeMamipoinView = titleSchemeMamipoinView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeMamipointBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before searching, so a break leaves it naming the failed lookup. For
    // example, if the first four views exist but lineHeaderView does not, the fifth step breaks
    // with id equal to R.id.lineHeaderView and the last four lookups are skipped.
    missingId: {
      id = R.id.detailSchemeMamipoinView;
      LinearLayout detailSchemeMamipoinView = ViewBindings.findChildViewById(rootView, id);
      if (detailSchemeMamipoinView == null) {
        break missingId;
      }

      id = R.id.firstSchemeActivityTextView;
      TextView firstSchemeActivityTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstSchemeActivityTextView == null) {
        break missingId;
      }

      id = R.id.firstTitleTextView;
      TextView firstTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleTextView == null) {
        break missingId;
      }

      id = R.id.generalTitleTextView;
      TextView generalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTextView == null) {
        break missingId;
      }

      id = R.id.lineHeaderView;
      // Typed as plain View, so any kind of view carrying this ID satisfies the lookup.
      View lineHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (lineHeaderView == null) {
        break missingId;
      }

      id = R.id.secondSchemeActivityTextView;
      TextView secondSchemeActivityTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondSchemeActivityTextView == null) {
        break missingId;
      }

      id = R.id.secondTitleTextView;
      TextView secondTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleActivityTextView;
      TextView titleActivityTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleActivityTextView == null) {
        break missingId;
      }

      id = R.id.titleSchemeMamipoinView;
      LinearLayout titleSchemeMamipoinView = ViewBindings.findChildViewById(rootView, id);
      if (titleSchemeMamipoinView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemSchemeMamipointBinding((LinearLayout) rootView, detailSchemeMamipoinView,
          firstSchemeActivityTextView, firstTitleTextView, generalTitleTextView, lineHeaderView,
          secondSchemeActivityTextView, secondTitleTextView, titleActivityTextView,
          titleSchemeMamipoinView);
    }
    // getResourceName needs an ID that exists in the resources; here it is always one of the
    // R.id constants tried above.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose message carries the resource name,
    // not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSchemeMamipointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached root; nothing is attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, which bind needs;
    // parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.item_scheme_mamipoint, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
