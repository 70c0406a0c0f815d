/*
 * Gives typed access to a placeholder layout with a ConstraintLayout root, a Guideline and
 * thirteen plain views named One through Thirteen. inflate builds the layout and passes its root
 * to bind. bind looks up the guideline and then the thirteen views by id, and returns the binding
 * only when all fourteen are found. The lookups follow alphabetical name order, not numeric order,
 * so when several are missing the one reported is the first in that order, for example Eight
 * before One.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class PartialShimmeringTenantContractSubmissionDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Cast from the lookup result, so the view with this id must be a Guideline or a subclass.
   */
  @NonNull
  public final Guideline halfVerticalGuideline;

  /**
   * This and the twelve fields that follow are plain View, so bind applies no cast to them and
   * accepts a view of any class with the matching id.
   */
  @NonNull
  public final View shimmeringListViewEight;

  @NonNull
  public final View shimmeringListViewEleven;

  @NonNull
  public final View shimmeringListViewFive;

  @NonNull
  public final View shimmeringListViewFour;

  @NonNull
  public final View shimmeringListViewNine;

  @NonNull
  public final View shimmeringListViewOne;

  @NonNull
  public final View shimmeringListViewSeven;

  @NonNull
  public final View shimmeringListViewSix;

  @NonNull
  public final View shimmeringListViewTen;

  @NonNull
  public final View shimmeringListViewThirteen;

  @NonNull
  public final View shimmeringListViewThree;

  @NonNull
  public final View shimmeringListViewTwelve;

  @NonNull
  public final View shimmeringListViewTwo;

  /**
   * Parameters follow the same alphabetical order as the fields. Every one after the guideline has
   * type View, so swapping two of them would still compile but would store views in the wrong
   * fields.
   */
  public PartialShimmeringTenantContractSubmissionDetailBinding(
      @NonNull ConstraintLayout rootView, @NonNull Guideline halfVerticalGuideline,
      @NonNull View shimmeringListViewEight, @NonNull View shimmeringListViewEleven,
      @NonNull View shimmeringListViewFive, @NonNull View shimmeringListViewFour,
      @NonNull View shimmeringListViewNine, @NonNull View shimmeringListViewOne,
      @NonNull View shimmeringListViewSeven, @NonNull View shimmeringListViewSix,
      @NonNull View shimmeringListViewTen, @NonNull View shimmeringListViewThirteen,
      @NonNull View shimmeringListViewThree, @NonNull View shimmeringListViewTwelve,
      @NonNull View shimmeringListViewTwo) {
    this.rootView = rootView;
    this.halfVerticalGuideline = halfVerticalGuideline;
    this.shimmeringListViewEight = shimmeringListViewEight;
    this.shimmeringListViewEleven = shimmeringListViewEleven;
    this.shimmeringListViewFive = shimmeringListViewFive;
    this.shimmeringListViewFour = shimmeringListViewFour;
    this.shimmeringListViewNine = shimmeringListViewNine;
    this.shimmeringListViewOne = shimmeringListViewOne;
    this.shimmeringListViewSeven = shimmeringListViewSeven;
    this.shimmeringListViewSix = shimmeringListViewSix;
    this.shimmeringListViewTen = shimmeringListViewTen;
    this.shimmeringListViewThirteen = shimmeringListViewThirteen;
    this.shimmeringListViewThree = shimmeringListViewThree;
    this.shimmeringListViewTwelve = shimmeringListViewTwelve;
    this.shimmeringListViewTwo = shimmeringListViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialShimmeringTenantContractSubmissionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialShimmeringTenantContractSubmissionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below when requested, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.partial_shimmering_tenant_contract_submission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialShimmeringTenantContractSubmissionDetailBinding bind(
      @NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Every step stores its id before searching, so a break leaves id naming the first missing
    // view. The later lookups are not made, which means only one missing id is ever reported per
    // call.
    missingId: {
      id = R.id.halfVerticalGuideline;
      // The only cast among the child lookups. A view with this id that is not a Guideline throws
      // ClassCastException instead of the missing-view message.
      Guideline halfVerticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (halfVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewEight;
      // The result is used as a plain View, so only absence can fail this step, never type.
      View shimmeringListViewEight = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewEight == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewEleven;
      View shimmeringListViewEleven = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewEleven == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewFive;
      View shimmeringListViewFive = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewFive == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewFour;
      View shimmeringListViewFour = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewFour == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewNine;
      View shimmeringListViewNine = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewNine == null) {
        break missingId;
      }

      // One is checked after Eight, Eleven, Five, Four and Nine because of name order. If One and
      // Four are both missing, the message names Four.
      id = R.id.shimmeringListViewOne;
      View shimmeringListViewOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewOne == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewSeven;
      View shimmeringListViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewSeven == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewSix;
      View shimmeringListViewSix = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewSix == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewTen;
      View shimmeringListViewTen = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewTen == null) {
        break missingId;
      }

      // Thirteen is checked before Three in name order, so with both missing the message names
      // Thirteen.
      id = R.id.shimmeringListViewThirteen;
      View shimmeringListViewThirteen = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewThirteen == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewThree;
      View shimmeringListViewThree = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewThree == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewTwelve;
      View shimmeringListViewTwelve = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewTwelve == null) {
        break missingId;
      }

      id = R.id.shimmeringListViewTwo;
      View shimmeringListViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringListViewTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order. The root cast is the last step that
      // can fail, throwing ClassCastException for a root that is not a ConstraintLayout even after
      // all fourteen lookups succeeded.
      return new PartialShimmeringTenantContractSubmissionDetailBinding((ConstraintLayout) rootView,
          halfVerticalGuideline, shimmeringListViewEight, shimmeringListViewEleven,
          shimmeringListViewFive, shimmeringListViewFour, shimmeringListViewNine,
          shimmeringListViewOne, shimmeringListViewSeven, shimmeringListViewSix,
          shimmeringListViewTen, shimmeringListViewThirteen, shimmeringListViewThree,
          shimmeringListViewTwelve, shimmeringListViewTwo);
    }
    // Reached only by a break; the id is turned into its resource name so the message shows which
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
