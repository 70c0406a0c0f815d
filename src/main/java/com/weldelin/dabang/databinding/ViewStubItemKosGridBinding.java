/*
 * Binds the kos grid item layout, R.layout.view_stub_item_kos_grid, to typed references for its
 * root ConstraintLayout and twenty-six child views. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind directly on a hierarchy inflated elsewhere. bind
 * looks up each child by resource ID in a fixed order and throws on the first one it cannot find,
 * so a binding returned by bind holds a non-null reference in every field. The fields are final
 * and set once in the constructor, and the binding keeps no other state.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.label.LabelCalloutCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the inflated hierarchy through getRoot without
 * knowing the concrete layout class.
 */
public final class ViewStubItemKosGridBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; it is the same object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field below maps to the child whose ID has the same name. bind looks the fields up in the
   * order they are declared here, which is also alphabetical.
   */
  @NonNull
  public final AppCompatTextView dotSlowResponseTextView;

  @NonNull
  public final LinearLayout feedbackView;

  @NonNull
  public final LabelCV genderLabelCV;

  @NonNull
  public final AppCompatTextView kosFacilityTextView;

  @NonNull
  public final ConstraintLayout kosImageContainerView;

  @NonNull
  public final AppCompatImageView kosImageView;

  @NonNull
  public final LinearLayout kosLevelContainer;

  @NonNull
  public final AppCompatImageView kosLevelImageView;

  @NonNull
  public final AppCompatTextView kosLevelTextView;

  @NonNull
  public final AppCompatTextView kosLocationTextView;

  @NonNull
  public final AppCompatTextView kosTitleTextView;

  /**
   * The two Guideline fields are bound like the visible views, so the layout must still give them
   * these IDs or bind fails.
   */
  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final RoundedImageView primeImageView;

  @NonNull
  public final BasicIconCV promoIconCV;

  @NonNull
  public final AppCompatTextView promoTextView;

  @NonNull
  public final RoundedImageView promotedKosImageView;

  @NonNull
  public final AppCompatTextView ratingTextView;

  @NonNull
  public final AppCompatTextView rentTypeTextView;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final AppCompatTextView roomRemainingTextView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind, and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView slowResponseTextView;

  @NonNull
  public final LabelCalloutCV thematicLabelView;

  @NonNull
  public final AppCompatTextView waitingListTextView;

  /**
   * Stores each reference as given, without checking it. Only bind ensures that all references are
   * non-null and come from one hierarchy.
   */
  public ViewStubItemKosGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dotSlowResponseTextView, @NonNull LinearLayout feedbackView,
      @NonNull LabelCV genderLabelCV, @NonNull AppCompatTextView kosFacilityTextView,
      @NonNull ConstraintLayout kosImageContainerView, @NonNull AppCompatImageView kosImageView,
      @NonNull LinearLayout kosLevelContainer, @NonNull AppCompatImageView kosLevelImageView,
      @NonNull AppCompatTextView kosLevelTextView, @NonNull AppCompatTextView kosLocationTextView,
      @NonNull AppCompatTextView kosTitleTextView, @NonNull Guideline leftMarginGuideline,
      @NonNull AppCompatTextView priceTextView, @NonNull LinearLayout priceView,
      @NonNull RoundedImageView primeImageView, @NonNull BasicIconCV promoIconCV,
      @NonNull AppCompatTextView promoTextView, @NonNull RoundedImageView promotedKosImageView,
      @NonNull AppCompatTextView ratingTextView, @NonNull AppCompatTextView rentTypeTextView,
      @NonNull Guideline rightMarginGuideline, @NonNull AppCompatTextView roomRemainingTextView,
      @NonNull View separatorView, @NonNull AppCompatTextView slowResponseTextView,
      @NonNull LabelCalloutCV thematicLabelView, @NonNull AppCompatTextView waitingListTextView) {
    this.rootView = rootView;
    this.dotSlowResponseTextView = dotSlowResponseTextView;
    this.feedbackView = feedbackView;
    this.genderLabelCV = genderLabelCV;
    this.kosFacilityTextView = kosFacilityTextView;
    this.kosImageContainerView = kosImageContainerView;
    this.kosImageView = kosImageView;
    this.kosLevelContainer = kosLevelContainer;
    this.kosLevelImageView = kosLevelImageView;
    this.kosLevelTextView = kosLevelTextView;
    this.kosLocationTextView = kosLocationTextView;
    this.kosTitleTextView = kosTitleTextView;
    this.leftMarginGuideline = leftMarginGuideline;
    this.priceTextView = priceTextView;
    this.priceView = priceView;
    this.primeImageView = primeImageView;
    this.promoIconCV = promoIconCV;
    this.promoTextView = promoTextView;
    this.promotedKosImageView = promotedKosImageView;
    this.ratingTextView = ratingTextView;
    this.rentTypeTextView = rentTypeTextView;
    this.rightMarginGuideline = rightMarginGuideline;
    this.roomRemainingTextView = roomRemainingTextView;
    this.separatorView = separatorView;
    this.slowResponseTextView = slowResponseTextView;
    this.thematicLabelView = thematicLabelView;
    this.waitingListTextView = waitingListTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a container
   * and the root is left detached for the caller to add.
   */
  @NonNull
  public static ViewStubItemKosGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubItemKosGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params for the root, and always
    // passes false for attaching. If the inflater attached the root itself, it would return parent
    // instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_stub_item_kos_grid, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubItemKosGridBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first missing view
    // in this order, and later views are never looked up. Example: if dotSlowResponseTextView is
    // found but feedbackView is not, id is R.id.feedbackView when the block exits.
    missingId: {
      id = R.id.dotSlowResponseTextView;
      // findChildViewById is generic, so its result is cast to the declared type here. A view that
      // has this ID but is of another class throws ClassCastException instead of taking the
      // missing-ID path.
      AppCompatTextView dotSlowResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (dotSlowResponseTextView == null) {
        break missingId;
      }

      id = R.id.feedbackView;
      LinearLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.genderLabelCV;
      LabelCV genderLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelCV == null) {
        break missingId;
      }

      id = R.id.kosFacilityTextView;
      AppCompatTextView kosFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosFacilityTextView == null) {
        break missingId;
      }

      id = R.id.kosImageContainerView;
      ConstraintLayout kosImageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageContainerView == null) {
        break missingId;
      }

      id = R.id.kosImageView;
      AppCompatImageView kosImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageView == null) {
        break missingId;
      }

      id = R.id.kosLevelContainer;
      LinearLayout kosLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (kosLevelContainer == null) {
        break missingId;
      }

      id = R.id.kosLevelImageView;
      AppCompatImageView kosLevelImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosLevelImageView == null) {
        break missingId;
      }

      id = R.id.kosLevelTextView;
      AppCompatTextView kosLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosLevelTextView == null) {
        break missingId;
      }

      id = R.id.kosLocationTextView;
      AppCompatTextView kosLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosLocationTextView == null) {
        break missingId;
      }

      id = R.id.kosTitleTextView;
      AppCompatTextView kosTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosTitleTextView == null) {
        break missingId;
      }

      id = R.id.leftMarginGuideline;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.primeImageView;
      RoundedImageView primeImageView = ViewBindings.findChildViewById(rootView, id);
      if (primeImageView == null) {
        break missingId;
      }

      id = R.id.promoIconCV;
      BasicIconCV promoIconCV = ViewBindings.findChildViewById(rootView, id);
      if (promoIconCV == null) {
        break missingId;
      }

      id = R.id.promoTextView;
      AppCompatTextView promoTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoTextView == null) {
        break missingId;
      }

      id = R.id.promotedKosImageView;
      RoundedImageView promotedKosImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotedKosImageView == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      AppCompatTextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.rentTypeTextView;
      AppCompatTextView rentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeTextView == null) {
        break missingId;
      }

      id = R.id.rightMarginGuideline;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.roomRemainingTextView;
      AppCompatTextView roomRemainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomRemainingTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.slowResponseTextView;
      AppCompatTextView slowResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (slowResponseTextView == null) {
        break missingId;
      }

      id = R.id.thematicLabelView;
      LabelCalloutCV thematicLabelView = ViewBindings.findChildViewById(rootView, id);
      if (thematicLabelView == null) {
        break missingId;
      }

      id = R.id.waitingListTextView;
      AppCompatTextView waitingListTextView = ViewBindings.findChildViewById(rootView, id);
      if (waitingListTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. A root that is not a ConstraintLayout
      // still throws ClassCastException at this cast, even though every child was found.
      return new ViewStubItemKosGridBinding((ConstraintLayout) rootView, dotSlowResponseTextView,
          feedbackView, genderLabelCV, kosFacilityTextView, kosImageContainerView, kosImageView,
          kosLevelContainer, kosLevelImageView, kosLevelTextView, kosLocationTextView,
          kosTitleTextView, leftMarginGuideline, priceTextView, priceView, primeImageView,
          promoIconCV, promoTextView, promotedKosImageView, ratingTextView, rentTypeTextView,
          rightMarginGuideline, roomRemainingTextView, separatorView, slowResponseTextView,
          thematicLabelView, waitingListTextView);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, so the
    // message names feedbackView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding is reported by throwing here instead of returning
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
