/*
 * Gives typed access to the guideline fragment layout, whose root is a ConstraintLayout, through
 * seventeen child view references. The inflate overloads create the layout, attach it if
 * requested, and pass the new root to bind. bind resolves every child in field order and builds
 * the binding only if all of them are present. The first child not found stops the lookups and
 * raises a NullPointerException naming that id, so removing or renaming any of these ids in the
 * layout makes bind fail at runtime.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV;
import com.weldelin.dabang.feature.mamipoin.R;

public final class FragmentMamipoinGuidelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView billKosGuidelineIllustrationCV;

  @NonNull
  public final LinearLayout billKostGuidelineView;

  @NonNull
  public final TextView descGuidelineTextView;

  @NonNull
  public final TextView firstGuidelinesTextView;

  @NonNull
  public final HorizontalFilterCV gpFilterView;

  @NonNull
  public final ConstraintLayout guidelineMainView;

  @NonNull
  public final RecyclerView guidelineMamipointRecyclerView;

  @NonNull
  public final NestedScrollView guidelineMamipointView;

  @NonNull
  public final TextView highlightGuidelineTextView;

  /**
   * Declared as plain View, so a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView packageSelectedTextView;

  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final TextView reachedPointTextView;

  @NonNull
  public final TextView secondGuidelinesTextView;

  @NonNull
  public final TextView titleHighlightGuidelineTextView;

  @NonNull
  public final TextView titleTableTextView;

  /**
   * Stores the references without checking them. bind is the path that guarantees each one is
   * non-null.
   */
  public FragmentMamipoinGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView billKosGuidelineIllustrationCV,
      @NonNull LinearLayout billKostGuidelineView, @NonNull TextView descGuidelineTextView,
      @NonNull TextView firstGuidelinesTextView, @NonNull HorizontalFilterCV gpFilterView,
      @NonNull ConstraintLayout guidelineMainView,
      @NonNull RecyclerView guidelineMamipointRecyclerView,
      @NonNull NestedScrollView guidelineMamipointView, @NonNull TextView highlightGuidelineTextView,
      @NonNull View lineView, @NonNull LoadingView loadingView,
      @NonNull TextView packageSelectedTextView, @NonNull TextView percentageTextView,
      @NonNull TextView reachedPointTextView, @NonNull TextView secondGuidelinesTextView,
      @NonNull TextView titleHighlightGuidelineTextView, @NonNull TextView titleTableTextView) {
    this.rootView = rootView;
    this.billKosGuidelineIllustrationCV = billKosGuidelineIllustrationCV;
    this.billKostGuidelineView = billKostGuidelineView;
    this.descGuidelineTextView = descGuidelineTextView;
    this.firstGuidelinesTextView = firstGuidelinesTextView;
    this.gpFilterView = gpFilterView;
    this.guidelineMainView = guidelineMainView;
    this.guidelineMamipointRecyclerView = guidelineMamipointRecyclerView;
    this.guidelineMamipointView = guidelineMamipointView;
    this.highlightGuidelineTextView = highlightGuidelineTextView;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.packageSelectedTextView = packageSelectedTextView;
    this.percentageTextView = percentageTextView;
    this.reachedPointTextView = reachedPointTextView;
    this.secondGuidelinesTextView = secondGuidelinesTextView;
    this.titleHighlightGuidelineTextView = titleHighlightGuidelineTextView;
    this.titleTableTextView = titleTableTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMamipoinGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMamipoinGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the inflated root comes back
    // rather than parent and can be bound; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mamipoin_guideline, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMamipoinGuidelineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it points at the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.billKosGuidelineIllustrationCV;
      // findChildViewById searches the descendants of rootView, not rootView itself. The generic
      // result is cast to the declared type at this assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-id exception.
      ImageView billKosGuidelineIllustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (billKosGuidelineIllustrationCV == null) {
        break missingId;
      }

      id = R.id.billKostGuidelineView;
      LinearLayout billKostGuidelineView = ViewBindings.findChildViewById(rootView, id);
      if (billKostGuidelineView == null) {
        break missingId;
      }

      id = R.id.descGuidelineTextView;
      TextView descGuidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (descGuidelineTextView == null) {
        break missingId;
      }

      id = R.id.firstGuidelinesTextView;
      TextView firstGuidelinesTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstGuidelinesTextView == null) {
        break missingId;
      }

      id = R.id.gpFilterView;
      // The view with this id must be a HorizontalFilterCV or a subclass of it, or this assignment
      // throws ClassCastException.
      HorizontalFilterCV gpFilterView = ViewBindings.findChildViewById(rootView, id);
      if (gpFilterView == null) {
        break missingId;
      }

      id = R.id.guidelineMainView;
      // This view is found among rootView's descendants, so it is a different view from the
      // ConstraintLayout root even though both have the same type.
      ConstraintLayout guidelineMainView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMainView == null) {
        break missingId;
      }

      id = R.id.guidelineMamipointRecyclerView;
      RecyclerView guidelineMamipointRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMamipointRecyclerView == null) {
        break missingId;
      }

      id = R.id.guidelineMamipointView;
      NestedScrollView guidelineMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMamipointView == null) {
        break missingId;
      }

      id = R.id.highlightGuidelineTextView;
      TextView highlightGuidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightGuidelineTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Lookups run in field order, so the reported id depends on this sequence as well as on
      // which views are absent. If both loadingView and titleTableTextView were missing, only
      // loadingView would be named.
      id = R.id.packageSelectedTextView;
      TextView packageSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageSelectedTextView == null) {
        break missingId;
      }

      id = R.id.percentageTextView;
      TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.reachedPointTextView;
      TextView reachedPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (reachedPointTextView == null) {
        break missingId;
      }

      id = R.id.secondGuidelinesTextView;
      TextView secondGuidelinesTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondGuidelinesTextView == null) {
        break missingId;
      }

      id = R.id.titleHighlightGuidelineTextView;
      TextView titleHighlightGuidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleHighlightGuidelineTextView == null) {
        break missingId;
      }

      id = R.id.titleTableTextView;
      TextView titleTableTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTableTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all seventeen lookups succeed. A root of
      // another type throws ClassCastException here, after any missing child would already have
      // been reported.
      return new FragmentMamipoinGuidelineBinding((ConstraintLayout) rootView,
          billKosGuidelineIllustrationCV, billKostGuidelineView, descGuidelineTextView,
          firstGuidelinesTextView, gpFilterView, guidelineMainView, guidelineMamipointRecyclerView,
          guidelineMamipointView, highlightGuidelineTextView, lineView, loadingView,
          packageSelectedTextView, percentageTextView, reachedPointTextView,
          secondGuidelinesTextView, titleHighlightGuidelineTextView, titleTableTextView);
    }
    // For example, with only titleTableTextView absent, the sixteen earlier lookups succeed, id
    // still equals R.id.titleTableTextView, and the message ends with the full resource name
    // package:id/titleTableTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
