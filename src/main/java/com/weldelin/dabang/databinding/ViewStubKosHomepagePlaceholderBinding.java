/*
 * Binds the homepage placeholder layout, R.layout.view_stub_kos_homepage_placeholder, to its root
 * ConstraintLayout and eight plain View children: seven numbered description shimmers and one
 * image shimmer. inflate builds the hierarchy and hands it to bind. bind resolves each child by ID
 * in declaration order and throws with the name of the first one absent. All children are typed as
 * View, so the only cast in bind that can fail is the one on the root.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewStubKosHomepagePlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The seven description fields are separate references with nothing here grouping them, so code
   * that treats them alike must handle each one.
   */
  @NonNull
  public final View kosDescriptionShimmer1;

  @NonNull
  public final View kosDescriptionShimmer2;

  @NonNull
  public final View kosDescriptionShimmer3;

  @NonNull
  public final View kosDescriptionShimmer4;

  @NonNull
  public final View kosDescriptionShimmer5;

  @NonNull
  public final View kosDescriptionShimmer6;

  @NonNull
  public final View kosDescriptionShimmer7;

  @NonNull
  public final View kosItemImageShimmer;

  public ViewStubKosHomepagePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View kosDescriptionShimmer1, @NonNull View kosDescriptionShimmer2,
      @NonNull View kosDescriptionShimmer3, @NonNull View kosDescriptionShimmer4,
      @NonNull View kosDescriptionShimmer5, @NonNull View kosDescriptionShimmer6,
      @NonNull View kosDescriptionShimmer7, @NonNull View kosItemImageShimmer) {
    this.rootView = rootView;
    this.kosDescriptionShimmer1 = kosDescriptionShimmer1;
    this.kosDescriptionShimmer2 = kosDescriptionShimmer2;
    this.kosDescriptionShimmer3 = kosDescriptionShimmer3;
    this.kosDescriptionShimmer4 = kosDescriptionShimmer4;
    this.kosDescriptionShimmer5 = kosDescriptionShimmer5;
    this.kosDescriptionShimmer6 = kosDescriptionShimmer6;
    this.kosDescriptionShimmer7 = kosDescriptionShimmer7;
    this.kosItemImageShimmer = kosItemImageShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubKosHomepagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubKosHomepagePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and never lets the inflater attach. Attaching inside the
    // inflater would make it return parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.view_stub_kos_homepage_placeholder, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubKosHomepagePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID just before its lookup, so on a break it names the missing view. Example:
    // if only kosDescriptionShimmer4 is missing, shimmers 1 to 3 are found, the message reports
    // shimmer 4, and the later views are never searched.
    missingId: {
      id = R.id.kosDescriptionShimmer1;
      View kosDescriptionShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (kosDescriptionShimmer1 == null) {
        break missingId;
      }

      id = R.id.kosDescriptionShimmer2;
      View kosDescriptionShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (kosDescriptionShimmer2 == null) {
        break missingId;
      }

      id = R.id.kosDescriptionShimmer3;
      View kosDescriptionShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (kosDescriptionShimmer3 == null) {
        break missingId;
      }

      id = R.id.kosDescriptionShimmer4;
      View kosDescriptionShimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (kosDescriptionShimmer4 == null) {
        break missingId;
      }

      id = R.id.kosDescriptionShimmer5;
      View kosDescriptionShimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (kosDescriptionShimmer5 == null) {
        break missingId;
      }

      id = R.id.kosDescriptionShimmer6;
      View kosDescriptionShimmer6 = ViewBindings.findChildViewById(rootView, id);
      if (kosDescriptionShimmer6 == null) {
        break missingId;
      }

      id = R.id.kosDescriptionShimmer7;
      View kosDescriptionShimmer7 = ViewBindings.findChildViewById(rootView, id);
      if (kosDescriptionShimmer7 == null) {
        break missingId;
      }

      id = R.id.kosItemImageShimmer;
      View kosItemImageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (kosItemImageShimmer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewStubKosHomepagePlaceholderBinding((ConstraintLayout) rootView,
          kosDescriptionShimmer1, kosDescriptionShimmer2, kosDescriptionShimmer3,
          kosDescriptionShimmer4, kosDescriptionShimmer5, kosDescriptionShimmer6,
          kosDescriptionShimmer7, kosItemImageShimmer);
    }
    // Converts the failed ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
