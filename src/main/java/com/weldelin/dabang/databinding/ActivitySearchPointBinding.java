/*
 * Binds the views of the activity_search_point layout to typed final fields, twenty-three
 * references in all. inflate builds the layout and passes its root to bind. bind resolves
 * twenty-one children by id in a fixed order, wrapping the included includeSearchPoint child in
 * its own PartialSearchPointBinding. It does not look up rootSearchPoint by id: that field is the
 * layout root itself. Any missing child stops bind with a NullPointerException that names the
 * first absent id, so a binding returned by bind holds no null field.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.views.ClearableAutoCompleteTextView;

public final class ActivitySearchPointBinding implements ViewBinding {
  /**
   * The root passed to bind. It is the same object as rootSearchPoint, since both are set from the
   * one cast root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionEmptyLocationTextView;

  @NonNull
  public final AppCompatButton actionSeeMoreButton;

  @NonNull
  public final BasicIconCV angleRightImageView;

  @NonNull
  public final TextView areaSearchPointTextView;

  @NonNull
  public final TextView campusSearchPointTextView;

  @NonNull
  public final FrameLayout coverSuggestionView;

  @NonNull
  public final TextView exampleSearchPointTextView;

  @NonNull
  public final BasicIconCV exitSearchImageView;

  /**
   * A nested binding rather than a view; the included layout's own children and root are reached
   * through it.
   */
  @NonNull
  public final PartialSearchPointBinding includeSearchPoint;

  /**
   * Typed as plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View lineSearchPoint1;

  @NonNull
  public final View lineSearchPoint2;

  @NonNull
  public final LoadingView loadingSearchPointView;

  @NonNull
  public final TextView mrtSearchPointTextView;

  /**
   * Not found by id: bind fills it with the root view itself, so changes made through this field
   * and through rootView affect the same layout.
   */
  @NonNull
  public final ConstraintLayout rootSearchPoint;

  @NonNull
  public final ImageView searchActionImageView;

  @NonNull
  public final CardView searchLocationView;

  @NonNull
  public final ClearableAutoCompleteTextView searchPointAutocompleteEditText;

  @NonNull
  public final ConstraintLayout subheaderSearchPointView;

  @NonNull
  public final RecyclerView suggestionResultRecyclerView;

  @NonNull
  public final RelativeLayout suggestionView;

  @NonNull
  public final LinearLayout tabSearchPointView;

  @NonNull
  public final TextView titleMyLocationTextView;

  public ActivitySearchPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionEmptyLocationTextView, @NonNull AppCompatButton actionSeeMoreButton,
      @NonNull BasicIconCV angleRightImageView, @NonNull TextView areaSearchPointTextView,
      @NonNull TextView campusSearchPointTextView, @NonNull FrameLayout coverSuggestionView,
      @NonNull TextView exampleSearchPointTextView, @NonNull BasicIconCV exitSearchImageView,
      @NonNull PartialSearchPointBinding includeSearchPoint, @NonNull View lineSearchPoint1,
      @NonNull View lineSearchPoint2, @NonNull LoadingView loadingSearchPointView,
      @NonNull TextView mrtSearchPointTextView, @NonNull ConstraintLayout rootSearchPoint,
      @NonNull ImageView searchActionImageView, @NonNull CardView searchLocationView,
      @NonNull ClearableAutoCompleteTextView searchPointAutocompleteEditText,
      @NonNull ConstraintLayout subheaderSearchPointView,
      @NonNull RecyclerView suggestionResultRecyclerView, @NonNull RelativeLayout suggestionView,
      @NonNull LinearLayout tabSearchPointView, @NonNull TextView titleMyLocationTextView) {
    this.rootView = rootView;
    this.actionEmptyLocationTextView = actionEmptyLocationTextView;
    this.actionSeeMoreButton = actionSeeMoreButton;
    this.angleRightImageView = angleRightImageView;
    this.areaSearchPointTextView = areaSearchPointTextView;
    this.campusSearchPointTextView = campusSearchPointTextView;
    this.coverSuggestionView = coverSuggestionView;
    this.exampleSearchPointTextView = exampleSearchPointTextView;
    this.exitSearchImageView = exitSearchImageView;
    this.includeSearchPoint = includeSearchPoint;
    this.lineSearchPoint1 = lineSearchPoint1;
    this.lineSearchPoint2 = lineSearchPoint2;
    this.loadingSearchPointView = loadingSearchPointView;
    this.mrtSearchPointTextView = mrtSearchPointTextView;
    this.rootSearchPoint = rootSearchPoint;
    this.searchActionImageView = searchActionImageView;
    this.searchLocationView = searchLocationView;
    this.searchPointAutocompleteEditText = searchPointAutocompleteEditText;
    this.subheaderSearchPointView = subheaderSearchPointView;
    this.suggestionResultRecyclerView = suggestionResultRecyclerView;
    this.suggestionView = suggestionView;
    this.tabSearchPointView = tabSearchPointView;
    this.titleMyLocationTextView = titleMyLocationTextView;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; attaching happens next.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order and stop at the first gap. If actionEmptyLocationTextView and
      // actionSeeMoreButton are found but angleRightImageView is not, the message names
      // angleRightImageView, and none of the remaining ids are checked.
      id = R.id.actionEmptyLocationTextView;
      TextView actionEmptyLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionEmptyLocationTextView == null) {
        break missingId;
      }

      id = R.id.actionSeeMoreButton;
      AppCompatButton actionSeeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (actionSeeMoreButton == null) {
        break missingId;
      }

      id = R.id.angleRightImageView;
      BasicIconCV angleRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (angleRightImageView == null) {
        break missingId;
      }

      id = R.id.areaSearchPointTextView;
      TextView areaSearchPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaSearchPointTextView == null) {
        break missingId;
      }

      id = R.id.campusSearchPointTextView;
      TextView campusSearchPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (campusSearchPointTextView == null) {
        break missingId;
      }

      id = R.id.coverSuggestionView;
      FrameLayout coverSuggestionView = ViewBindings.findChildViewById(rootView, id);
      if (coverSuggestionView == null) {
        break missingId;
      }

      id = R.id.exampleSearchPointTextView;
      TextView exampleSearchPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (exampleSearchPointTextView == null) {
        break missingId;
      }

      id = R.id.exitSearchImageView;
      BasicIconCV exitSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitSearchImageView == null) {
        break missingId;
      }

      id = R.id.includeSearchPoint;
      // Fetched as a plain View because it is the top of an included layout; only its presence is
      // checked here.
      View includeSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchPoint == null) {
        break missingId;
      }
      // Called only after the null check above, so PartialSearchPointBinding.bind always gets a
      // real view. Anything it throws leaves this bind unchanged.
      PartialSearchPointBinding binding_includeSearchPoint = PartialSearchPointBinding.bind(includeSearchPoint);

      id = R.id.lineSearchPoint1;
      // Both divider-style children are kept as plain View, with no further cast.
      View lineSearchPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSearchPoint1 == null) {
        break missingId;
      }

      id = R.id.lineSearchPoint2;
      View lineSearchPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSearchPoint2 == null) {
        break missingId;
      }

      id = R.id.loadingSearchPointView;
      LoadingView loadingSearchPointView = ViewBindings.findChildViewById(rootView, id);
      if (loadingSearchPointView == null) {
        break missingId;
      }

      id = R.id.mrtSearchPointTextView;
      TextView mrtSearchPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (mrtSearchPointTextView == null) {
        break missingId;
      }

      // This cast happens mid-sequence. If the root is not a ConstraintLayout, a
      // ClassCastException is raised here, before the remaining ids are checked for a
      // NullPointerException.
      ConstraintLayout rootSearchPoint = (ConstraintLayout) rootView;

      id = R.id.searchActionImageView;
      ImageView searchActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchActionImageView == null) {
        break missingId;
      }

      id = R.id.searchLocationView;
      CardView searchLocationView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationView == null) {
        break missingId;
      }

      id = R.id.searchPointAutocompleteEditText;
      ClearableAutoCompleteTextView searchPointAutocompleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchPointAutocompleteEditText == null) {
        break missingId;
      }

      id = R.id.subheaderSearchPointView;
      ConstraintLayout subheaderSearchPointView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderSearchPointView == null) {
        break missingId;
      }

      id = R.id.suggestionResultRecyclerView;
      RecyclerView suggestionResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestionView;
      RelativeLayout suggestionView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionView == null) {
        break missingId;
      }

      id = R.id.tabSearchPointView;
      LinearLayout tabSearchPointView = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchPointView == null) {
        break missingId;
      }

      id = R.id.titleMyLocationTextView;
      TextView titleMyLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMyLocationTextView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. This yields the same object already stored in
      // rootSearchPoint, so the two fields are always identical.
      return new ActivitySearchPointBinding((ConstraintLayout) rootView,
          actionEmptyLocationTextView, actionSeeMoreButton, angleRightImageView,
          areaSearchPointTextView, campusSearchPointTextView, coverSuggestionView,
          exampleSearchPointTextView, exitSearchImageView, binding_includeSearchPoint, lineSearchPoint1,
          lineSearchPoint2, loadingSearchPointView, mrtSearchPointTextView, rootSearchPoint,
          searchActionImageView, searchLocationView, searchPointAutocompleteEditText,
          subheaderSearchPointView, suggestionResultRecyclerView, suggestionView, tabSearchPointView,
          titleMyLocationTextView);
    }
    // id still holds the last id tried, which is the missing one. Its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
