/*
 * Binds the ads statistic screen's layout, rooted at a FrameLayout, to an object that exposes 36
 * required child views as final fields. These include chart lines and labels, a tooltip view,
 * property details, period and date text, a scroll area and a list. Callers either inflate the
 * layout resource through one of the two inflate methods, both of which end in bind, or call bind
 * on a tree they already have. bind checks every id in a fixed alphabetical order and either
 * returns a binding with all fields set or throws naming the first id it could not find. A binding
 * that comes from bind therefore never holds a null field, and each instance keeps references into
 * its own tree only.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.views.LineChartView;
import com.weldelin.dabang.views.TooltipChartView;
import com.dormelor.pay.ui.views.RoundedImageView;

/**
 * The fields are public and final, so callers read views directly but cannot replace them. Holding
 * an instance keeps every referenced view reachable.
 */
public final class FragmentAdsStatisticBinding implements ViewBinding {
  /**
   * Root of the tree and the value returned by getRoot. bind casts its argument to FrameLayout, so
   * a root of another class fails at that cast.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same holds for
   * the other fields declared as View.
   */
  @NonNull
  public final View bottomChartLineView;

  @NonNull
  public final TextView bottomChartTextView;

  /**
   * Typed as a ConstraintLayout despite its name, so click handling goes through the listener
   * methods every View has rather than a button API.
   */
  @NonNull
  public final ConstraintLayout changePropertyButton;

  @NonNull
  public final TextView dateTextView;

  /**
   * EmptyStateCV, LinkCV, LineChartView and TooltipChartView come from the app's own packages.
   * bind accepts each only if the view under its id is an instance of that class.
   */
  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final CardView kosPhotoCardView;

  /**
   * RoundedImageView is imported from a package outside the app's own, and the view under this id
   * must be an instance of it for bind to succeed.
   */
  @NonNull
  public final RoundedImageView kosPhotoImageView;

  @NonNull
  public final TextView labelMaxTextView;

  @NonNull
  public final TextView labelMiddleTextView;

  @NonNull
  public final TextView labelMinimumTextView;

  /**
   * The four optional labels are required fields like all the others. bind fails if any of them is
   * absent from the tree, whatever their visibility, because lookup by id does not depend on
   * visibility.
   */
  @NonNull
  public final TextView labelOptional1TextView;

  @NonNull
  public final TextView labelOptional2TextView;

  @NonNull
  public final TextView labelOptional3TextView;

  @NonNull
  public final TextView labelOptional4TextView;

  @NonNull
  public final View leftChartLineView;

  @NonNull
  public final LineChartView lineChartView;

  @NonNull
  public final View middleChartLineView;

  /**
   * A Guideline is still a View in the tree, so it is found and type-checked like any other child.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView myAdsAppearInfoTextView;

  @NonNull
  public final TextView myAdsAppearTextView;

  /**
   * Sits below the FrameLayout root rather than being the root, so getRoot returns the frame and
   * not this scroll view.
   */
  @NonNull
  public final NestedScrollView myAdsScrollView;

  @NonNull
  public final LinearLayout periodView;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final TextView propertyTypeTextView;

  @NonNull
  public final TextView rangePriceClickTextView;

  @NonNull
  public final View rightChartLineView;

  @NonNull
  public final AppCompatImageView rightImageView;

  @NonNull
  public final View spaceChartView;

  @NonNull
  public final HorizontalScrollView statisticAdsHorizontalScrollView;

  @NonNull
  public final LinearLayout statisticAdsView;

  @NonNull
  public final LinearLayout statisticView;

  @NonNull
  public final TooltipChartView tooltipView;

  @NonNull
  public final View topChartLineView;

  @NonNull
  public final TextView topChartTextView;

  @NonNull
  public final LinkCV viewPageLinkCV;

  /**
   * Bound like any other child; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView viewPageRecyclerView;

  /**
   * Copies the 37 references as given without checking for null, so the non-null guarantee comes
   * from bind.
   */
  public FragmentAdsStatisticBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomChartLineView, @NonNull TextView bottomChartTextView,
      @NonNull ConstraintLayout changePropertyButton, @NonNull TextView dateTextView,
      @NonNull EmptyStateCV emptyStateCV, @NonNull CardView kosPhotoCardView,
      @NonNull RoundedImageView kosPhotoImageView, @NonNull TextView labelMaxTextView,
      @NonNull TextView labelMiddleTextView, @NonNull TextView labelMinimumTextView,
      @NonNull TextView labelOptional1TextView, @NonNull TextView labelOptional2TextView,
      @NonNull TextView labelOptional3TextView, @NonNull TextView labelOptional4TextView,
      @NonNull View leftChartLineView, @NonNull LineChartView lineChartView,
      @NonNull View middleChartLineView, @NonNull Guideline middleGuideline,
      @NonNull TextView myAdsAppearInfoTextView, @NonNull TextView myAdsAppearTextView,
      @NonNull NestedScrollView myAdsScrollView, @NonNull LinearLayout periodView,
      @NonNull TextView propertyNameTextView, @NonNull TextView propertyTypeTextView,
      @NonNull TextView rangePriceClickTextView, @NonNull View rightChartLineView,
      @NonNull AppCompatImageView rightImageView, @NonNull View spaceChartView,
      @NonNull HorizontalScrollView statisticAdsHorizontalScrollView,
      @NonNull LinearLayout statisticAdsView, @NonNull LinearLayout statisticView,
      @NonNull TooltipChartView tooltipView, @NonNull View topChartLineView,
      @NonNull TextView topChartTextView, @NonNull LinkCV viewPageLinkCV,
      @NonNull RecyclerView viewPageRecyclerView) {
    this.rootView = rootView;
    this.bottomChartLineView = bottomChartLineView;
    this.bottomChartTextView = bottomChartTextView;
    this.changePropertyButton = changePropertyButton;
    this.dateTextView = dateTextView;
    this.emptyStateCV = emptyStateCV;
    this.kosPhotoCardView = kosPhotoCardView;
    this.kosPhotoImageView = kosPhotoImageView;
    this.labelMaxTextView = labelMaxTextView;
    this.labelMiddleTextView = labelMiddleTextView;
    this.labelMinimumTextView = labelMinimumTextView;
    this.labelOptional1TextView = labelOptional1TextView;
    this.labelOptional2TextView = labelOptional2TextView;
    this.labelOptional3TextView = labelOptional3TextView;
    this.labelOptional4TextView = labelOptional4TextView;
    this.leftChartLineView = leftChartLineView;
    this.lineChartView = lineChartView;
    this.middleChartLineView = middleChartLineView;
    this.middleGuideline = middleGuideline;
    this.myAdsAppearInfoTextView = myAdsAppearInfoTextView;
    this.myAdsAppearTextView = myAdsAppearTextView;
    this.myAdsScrollView = myAdsScrollView;
    this.periodView = periodView;
    this.propertyNameTextView = propertyNameTextView;
    this.propertyTypeTextView = propertyTypeTextView;
    this.rangePriceClickTextView = rangePriceClickTextView;
    this.rightChartLineView = rightChartLineView;
    this.rightImageView = rightImageView;
    this.spaceChartView = spaceChartView;
    this.statisticAdsHorizontalScrollView = statisticAdsHorizontalScrollView;
    this.statisticAdsView = statisticAdsView;
    this.statisticView = statisticView;
    this.tooltipView = tooltipView;
    this.topChartLineView = topChartLineView;
    this.topChartTextView = topChartTextView;
    this.viewPageLinkCV = viewPageLinkCV;
    this.viewPageRecyclerView = viewPageRecyclerView;
  }

  /**
   * Returns the FrameLayout root, which is the view a caller attaches to a window or returns as a
   * fragment's content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root has no layout params from a parent until
   * something adds it.
   */
  @NonNull
  public static FragmentAdsStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static FragmentAdsStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater uses parent only for layout
    // params and the explicit addView below does the attach. This also makes inflate return the
    // layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_ads_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers of bind go through the same checks.
    return bind(root);
  }

  /**
   * Runs up to 36 lookups, one per child field, in field order. The first null stops the search,
   * and the id left in id is the one reported.
   */
  @NonNull
  public static FragmentAdsStatisticBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so after any break id names the view that was
      // not found.
      id = R.id.bottomChartLineView;
      // The generic result is cast to the variable's type on assignment. A view under this id of
      // an unrelated class therefore throws ClassCastException instead of being reported as not
      // found.
      View bottomChartLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomChartLineView == null) {
        break missingId;
      }

      id = R.id.bottomChartTextView;
      TextView bottomChartTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomChartTextView == null) {
        break missingId;
      }

      id = R.id.changePropertyButton;
      ConstraintLayout changePropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (changePropertyButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.kosPhotoCardView;
      CardView kosPhotoCardView = ViewBindings.findChildViewById(rootView, id);
      if (kosPhotoCardView == null) {
        break missingId;
      }

      id = R.id.kosPhotoImageView;
      RoundedImageView kosPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosPhotoImageView == null) {
        break missingId;
      }

      id = R.id.labelMaxTextView;
      TextView labelMaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelMaxTextView == null) {
        break missingId;
      }

      id = R.id.labelMiddleTextView;
      TextView labelMiddleTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelMiddleTextView == null) {
        break missingId;
      }

      id = R.id.labelMinimumTextView;
      TextView labelMinimumTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelMinimumTextView == null) {
        break missingId;
      }

      id = R.id.labelOptional1TextView;
      TextView labelOptional1TextView = ViewBindings.findChildViewById(rootView, id);
      if (labelOptional1TextView == null) {
        break missingId;
      }

      id = R.id.labelOptional2TextView;
      TextView labelOptional2TextView = ViewBindings.findChildViewById(rootView, id);
      if (labelOptional2TextView == null) {
        break missingId;
      }

      id = R.id.labelOptional3TextView;
      TextView labelOptional3TextView = ViewBindings.findChildViewById(rootView, id);
      if (labelOptional3TextView == null) {
        break missingId;
      }

      id = R.id.labelOptional4TextView;
      TextView labelOptional4TextView = ViewBindings.findChildViewById(rootView, id);
      if (labelOptional4TextView == null) {
        break missingId;
      }

      id = R.id.leftChartLineView;
      View leftChartLineView = ViewBindings.findChildViewById(rootView, id);
      if (leftChartLineView == null) {
        break missingId;
      }

      // Shows how the order decides the report. If lineChartView and tooltipView are both absent,
      // the search breaks here and the exception names lineChartView only, because tooltipView is
      // never looked up.
      id = R.id.lineChartView;
      LineChartView lineChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineChartView == null) {
        break missingId;
      }

      id = R.id.middleChartLineView;
      View middleChartLineView = ViewBindings.findChildViewById(rootView, id);
      if (middleChartLineView == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.myAdsAppearInfoTextView;
      TextView myAdsAppearInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdsAppearInfoTextView == null) {
        break missingId;
      }

      id = R.id.myAdsAppearTextView;
      TextView myAdsAppearTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdsAppearTextView == null) {
        break missingId;
      }

      id = R.id.myAdsScrollView;
      NestedScrollView myAdsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myAdsScrollView == null) {
        break missingId;
      }

      id = R.id.periodView;
      LinearLayout periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.propertyNameTextView;
      TextView propertyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameTextView == null) {
        break missingId;
      }

      id = R.id.propertyTypeTextView;
      TextView propertyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeTextView == null) {
        break missingId;
      }

      id = R.id.rangePriceClickTextView;
      TextView rangePriceClickTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangePriceClickTextView == null) {
        break missingId;
      }

      id = R.id.rightChartLineView;
      View rightChartLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightChartLineView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      AppCompatImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.spaceChartView;
      View spaceChartView = ViewBindings.findChildViewById(rootView, id);
      if (spaceChartView == null) {
        break missingId;
      }

      id = R.id.statisticAdsHorizontalScrollView;
      HorizontalScrollView statisticAdsHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (statisticAdsHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.statisticAdsView;
      LinearLayout statisticAdsView = ViewBindings.findChildViewById(rootView, id);
      if (statisticAdsView == null) {
        break missingId;
      }

      id = R.id.statisticView;
      LinearLayout statisticView = ViewBindings.findChildViewById(rootView, id);
      if (statisticView == null) {
        break missingId;
      }

      id = R.id.tooltipView;
      TooltipChartView tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      id = R.id.topChartLineView;
      View topChartLineView = ViewBindings.findChildViewById(rootView, id);
      if (topChartLineView == null) {
        break missingId;
      }

      id = R.id.topChartTextView;
      TextView topChartTextView = ViewBindings.findChildViewById(rootView, id);
      if (topChartTextView == null) {
        break missingId;
      }

      id = R.id.viewPageLinkCV;
      LinkCV viewPageLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (viewPageLinkCV == null) {
        break missingId;
      }

      // The last lookup. Once it passes, all 36 children are known to be present and of the
      // declared types.
      id = R.id.viewPageRecyclerView;
      RecyclerView viewPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewPageRecyclerView == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so an absent child is reported ahead
      // of a root that is not a FrameLayout.
      return new FragmentAdsStatisticBinding((FrameLayout) rootView, bottomChartLineView,
          bottomChartTextView, changePropertyButton, dateTextView, emptyStateCV, kosPhotoCardView,
          kosPhotoImageView, labelMaxTextView, labelMiddleTextView, labelMinimumTextView,
          labelOptional1TextView, labelOptional2TextView, labelOptional3TextView,
          labelOptional4TextView, leftChartLineView, lineChartView, middleChartLineView,
          middleGuideline, myAdsAppearInfoTextView, myAdsAppearTextView, myAdsScrollView, periodView,
          propertyNameTextView, propertyTypeTextView, rangePriceClickTextView, rightChartLineView,
          rightImageView, spaceChartView, statisticAdsHorizontalScrollView, statisticAdsView,
          statisticView, tooltipView, topChartLineView, topChartTextView, viewPageLinkCV,
          viewPageRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example a name ending in id/viewPageRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since a full search returns above. The exception is a
    // NullPointerException even though no null reference was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
