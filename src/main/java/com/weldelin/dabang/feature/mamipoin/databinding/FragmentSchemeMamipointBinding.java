/*
 * Holds typed references to the 43 identified children of the fragment_scheme_mamipoint layout, so
 * callers can reach each one without its own lookup. An instance comes from the inflate overloads
 * or from bind. The inflate overloads build the view tree and hand its top view to bind, while
 * bind alone wraps a tree that already exists. bind looks up each child by ID in a fixed order and
 * builds the object only when every one is present; otherwise it throws, naming the first absent
 * ID. The constructor only stores its arguments, and getRoot returns the ConstraintLayout passed
 * as the root.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the tree
 * it was built from; a freshly inflated tree needs a new binding.
 */
public final class FragmentSchemeMamipointBinding implements ViewBinding {
  /**
   * Each field has the same name as the R.id constant that bind uses to find it, so a change to a
   * layout ID needs the matching lookup changed as well.
   */
  @NonNull
  public final RecyclerView comparationMamipointRecyclerView;

  @NonNull
  public final TextView compareWithTextView;

  @NonNull
  public final TextView descBillKostTextView;

  /**
   * The first* fields pair one to one with the second* fields, and the same widget type is used on
   * both sides. packageSelectedTextView, percentageTextView, reachedPeriodPointTextView,
   * reachedPointTextView and titleLimitTextView pair the same way with their second* counterparts.
   */
  @NonNull
  public final LinearLayout firstComparatorView;

  @NonNull
  public final AppCompatEditText firstFilterGoldplusEditText;

  /**
   * Typed as plain View, so only View methods are available without a cast, and bind accepts any
   * widget class that carries this ID.
   */
  @NonNull
  public final View firstFilterMamipointView;

  @NonNull
  public final TextInputLayout firstSchemeMamipointTextInputLayout;

  @NonNull
  public final TextView firstTableTitleTextView;

  /**
   * Each field with Floating in its name has a counterpart of the same widget type without that
   * word, for example generalTitleTextFloatingView and generalTitleTextView, or
   * titleSchemeFloatingView and titleSchemeView.
   */
  @NonNull
  public final TextView firstTitleFloatingTextView;

  @NonNull
  public final TextView firstTitleTextView;

  @NonNull
  public final TextView generalTitleTextFloatingView;

  @NonNull
  public final TextView generalTitleTextView;

  @NonNull
  public final ImageView gpSchemeIllustrationCV;

  @NonNull
  public final ConstraintLayout highlightedView;

  @NonNull
  public final View lineHeaderFLoatingView;

  @NonNull
  public final View lineHeaderView;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  /**
   * A view type from the core ui package, looked up and required exactly like the platform
   * widgets, so its absence also makes bind throw.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout otherActivityView;

  @NonNull
  public final TextView packageSelectedTextView;

  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final TextView reachedPeriodPointTextView;

  @NonNull
  public final TextView reachedPointTextView;

  @NonNull
  public final TextView receivedBillKostTextView;

  @NonNull
  public final NestedScrollView schemeMamipointNestedScrollView;

  @NonNull
  public final LinearLayout secondComparatorView;

  @NonNull
  public final AppCompatEditText secondFilterGoldplusEditText;

  @NonNull
  public final View secondFilterMamipointView;

  @NonNull
  public final TextView secondPackageSelectedTextView;

  @NonNull
  public final TextView secondPercentageTextView;

  @NonNull
  public final TextView secondReachedPeriodPointTextView;

  @NonNull
  public final TextView secondReachedPointTextView;

  @NonNull
  public final TextInputLayout secondSchemeMamipointTextInputLayout;

  @NonNull
  public final TextView secondTableTitleTextView;

  @NonNull
  public final TextView secondTitleFloatingTextView;

  @NonNull
  public final TextView secondTitleLimitTextView;

  @NonNull
  public final TextView secondTitleTextView;

  @NonNull
  public final TextView titleLimitTextView;

  @NonNull
  public final LinearLayout titleSchemeFloatingView;

  @NonNull
  public final LinearLayout titleSchemeMamipoinFloatingView;

  @NonNull
  public final LinearLayout titleSchemeMamipoinView;

  @NonNull
  public final LinearLayout titleSchemeView;

  public FragmentSchemeMamipointBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView comparationMamipointRecyclerView,
      @NonNull TextView compareWithTextView,
      @NonNull TextView descBillKostTextView,
      @NonNull LinearLayout firstComparatorView,
      @NonNull AppCompatEditText firstFilterGoldplusEditText,
      @NonNull View firstFilterMamipointView,
      @NonNull TextInputLayout firstSchemeMamipointTextInputLayout,
      @NonNull TextView firstTableTitleTextView,
      @NonNull TextView firstTitleFloatingTextView,
      @NonNull TextView firstTitleTextView,
      @NonNull TextView generalTitleTextFloatingView,
      @NonNull TextView generalTitleTextView,
      @NonNull ImageView gpSchemeIllustrationCV,
      @NonNull ConstraintLayout highlightedView,
      @NonNull View lineHeaderFLoatingView,
      @NonNull View lineHeaderView,
      @NonNull View lineView,
      @NonNull View lineView2,
      @NonNull LoadingView loadingView,
      @NonNull LinearLayout otherActivityView,
      @NonNull TextView packageSelectedTextView,
      @NonNull TextView percentageTextView,
      @NonNull TextView reachedPeriodPointTextView,
      @NonNull TextView reachedPointTextView,
      @NonNull TextView receivedBillKostTextView,
      @NonNull NestedScrollView schemeMamipointNestedScrollView,
      @NonNull LinearLayout secondComparatorView,
      @NonNull AppCompatEditText secondFilterGoldplusEditText,
      @NonNull View secondFilterMamipointView,
      @NonNull TextView secondPackageSelectedTextView,
      @NonNull TextView secondPercentageTextView,
      @NonNull TextView secondReachedPeriodPointTextView,
      @NonNull TextView secondReachedPointTextView,
      @NonNull TextInputLayout secondSchemeMamipointTextInputLayout,
      @NonNull TextView secondTableTitleTextView,
      @NonNull TextView secondTitleFloatingTextView,
      @NonNull TextView secondTitleLimitTextView,
      @NonNull TextView secondTitleTextView,
      @NonNull TextView titleLimitTextView,
      @NonNull LinearLayout titleSchemeFloatingView,
      @NonNull LinearLayout titleSchemeMamipoinFloatingView,
      @NonNull LinearLayout titleSchemeMamipoinView,
      @NonNull LinearLayout titleSchemeView) {
    this.rootView = rootView;
    this.comparationMamipointRecyclerView = comparationMamipointRecyclerView;
    this.compareWithTextView = compareWithTextView;
    this.descBillKostTextView = descBillKostTextView;
    this.firstComparatorView = firstComparatorView;
    this.firstFilterGoldplusEditText = firstFilterGoldplusEditText;
    this.firstFilterMamipointView = firstFilterMamipointView;
    this.firstSchemeMamipointTextInputLayout = firstSchemeMamipointTextInputLayout;
    this.firstTableTitleTextView = firstTableTitleTextView;
    this.firstTitleFloatingTextView = firstTitleFloatingTextView;
    this.firstTitleTextView = firstTitleTextView;
    this.generalTitleTextFloatingView = generalTitleTextFloatingView;
    this.generalTitleTextView = generalTitleTextView;
    this.gpSchemeIllustrationCV = gpSchemeIllustrationCV;
    this.highlightedView = highlightedView;
    this.lineHeaderFLoatingView = lineHeaderFLoatingView;
    this.lineHeaderView = lineHeaderView;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.loadingView = loadingView;
    this.otherActivityView = otherActivityView;
    this.packageSelectedTextView = packageSelectedTextView;
    this.percentageTextView = percentageTextView;
    this.reachedPeriodPointTextView = reachedPeriodPointTextView;
    this.reachedPointTextView = reachedPointTextView;
    this.receivedBillKostTextView = receivedBillKostTextView;
    this.schemeMamipointNestedScrollView = schemeMamipointNestedScrollView;
    this.secondComparatorView = secondComparatorView;
    this.secondFilterGoldplusEditText = secondFilterGoldplusEditText;
    this.secondFilterMamipointView = secondFilterMamipointView;
    this.secondPackageSelectedTextView = secondPackageSelectedTextView;
    this.secondPercentageTextView = secondPercentageTextView;
    this.secondReachedPeriodPointTextView = secondReachedPeriodPointTextView;
    this.secondReachedPointTextView = secondReachedPointTextView;
    this.secondSchemeMamipointTextInputLayout = secondSchemeMamipointTextInputLayout;
    this.secondTableTitleTextView = secondTableTitleTextView;
    this.secondTitleFloatingTextView = secondTitleFloatingTextView;
    this.secondTitleLimitTextView = secondTitleLimitTextView;
    this.secondTitleTextView = secondTitleTextView;
    this.titleLimitTextView = titleLimitTextView;
    this.titleSchemeFloatingView = titleSchemeFloatingView;
    this.titleSchemeMamipoinFloatingView = titleSchemeMamipoinFloatingView;
    this.titleSchemeMamipoinView = titleSchemeMamipoinView;
    this.titleSchemeView = titleSchemeView;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast; the
   * value is the top of the tree, not one of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The same reference that getRoot returns; bind has already cast it to ConstraintLayout before
   * it is stored.
   */
  public final ConstraintLayout rootView;

  /**
   * Inflates a detached tree: with no parent, the layout params on the root's XML are not resolved
   * against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentSchemeMamipointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because this method calls
   * parent.addView itself.
   */
  @NonNull
  public static FragmentSchemeMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own top view rather than
    // parent, while a non-null parent still supplies the LayoutParams for that view.
    View root = inflater.inflate(R.layout.fragment_scheme_mamipoint, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which is the
    // search root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose top is a ConstraintLayout holding all 43 IDs, not only on one
   * made by inflate. Lookups run in the fixed order below and stop at the first absent ID. For
   * example, if highlightedView is missing, the first thirteen lookups succeed, id holds
   * R.id.highlightedView at the break, and the message names that resource.
   */
  @NonNull
  public static FragmentSchemeMamipointBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a resource name afterwards.
    int id;
    // Each failed check breaks straight out to the error path below; reaching the end of the block
    // means every lookup succeeded.
    missingId: {
      // Each step sets id before its lookup, so when a check fails, id already identifies the
      // failing view.
      id = R.id.comparationMamipointRecyclerView;
      // findChildViewById searches rootView's children and their descendants but never rootView
      // itself, and it returns null when nothing matches. If two descendants share an ID, the
      // first found while walking the children in order wins. The return type is inferred from the
      // variable, so a view of another class under this ID throws ClassCastException here, not the
      // missing-view exception.
      RecyclerView comparationMamipointRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (comparationMamipointRecyclerView == null) {
        break missingId;
      }

      id = R.id.compareWithTextView;
      TextView compareWithTextView = ViewBindings.findChildViewById(rootView, id);
      if (compareWithTextView == null) {
        break missingId;
      }

      id = R.id.descBillKostTextView;
      TextView descBillKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (descBillKostTextView == null) {
        break missingId;
      }

      id = R.id.firstComparatorView;
      LinearLayout firstComparatorView = ViewBindings.findChildViewById(rootView, id);
      if (firstComparatorView == null) {
        break missingId;
      }

      id = R.id.firstFilterGoldplusEditText;
      AppCompatEditText firstFilterGoldplusEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstFilterGoldplusEditText == null) {
        break missingId;
      }

      id = R.id.firstFilterMamipointView;
      View firstFilterMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (firstFilterMamipointView == null) {
        break missingId;
      }

      id = R.id.firstSchemeMamipointTextInputLayout;
      TextInputLayout firstSchemeMamipointTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSchemeMamipointTextInputLayout == null) {
        break missingId;
      }

      id = R.id.firstTableTitleTextView;
      TextView firstTableTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTableTitleTextView == null) {
        break missingId;
      }

      id = R.id.firstTitleFloatingTextView;
      TextView firstTitleFloatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleFloatingTextView == null) {
        break missingId;
      }

      id = R.id.firstTitleTextView;
      TextView firstTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleTextView == null) {
        break missingId;
      }

      id = R.id.generalTitleTextFloatingView;
      TextView generalTitleTextFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTextFloatingView == null) {
        break missingId;
      }

      id = R.id.generalTitleTextView;
      TextView generalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTextView == null) {
        break missingId;
      }

      id = R.id.gpSchemeIllustrationCV;
      ImageView gpSchemeIllustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (gpSchemeIllustrationCV == null) {
        break missingId;
      }

      id = R.id.highlightedView;
      ConstraintLayout highlightedView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedView == null) {
        break missingId;
      }

      id = R.id.lineHeaderFLoatingView;
      View lineHeaderFLoatingView = ViewBindings.findChildViewById(rootView, id);
      if (lineHeaderFLoatingView == null) {
        break missingId;
      }

      id = R.id.lineHeaderView;
      View lineHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (lineHeaderView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.otherActivityView;
      LinearLayout otherActivityView = ViewBindings.findChildViewById(rootView, id);
      if (otherActivityView == null) {
        break missingId;
      }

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

      id = R.id.reachedPeriodPointTextView;
      TextView reachedPeriodPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (reachedPeriodPointTextView == null) {
        break missingId;
      }

      id = R.id.reachedPointTextView;
      TextView reachedPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (reachedPointTextView == null) {
        break missingId;
      }

      id = R.id.receivedBillKostTextView;
      TextView receivedBillKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedBillKostTextView == null) {
        break missingId;
      }

      id = R.id.schemeMamipointNestedScrollView;
      NestedScrollView schemeMamipointNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (schemeMamipointNestedScrollView == null) {
        break missingId;
      }

      id = R.id.secondComparatorView;
      LinearLayout secondComparatorView = ViewBindings.findChildViewById(rootView, id);
      if (secondComparatorView == null) {
        break missingId;
      }

      id = R.id.secondFilterGoldplusEditText;
      AppCompatEditText secondFilterGoldplusEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterGoldplusEditText == null) {
        break missingId;
      }

      id = R.id.secondFilterMamipointView;
      View secondFilterMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterMamipointView == null) {
        break missingId;
      }

      id = R.id.secondPackageSelectedTextView;
      TextView secondPackageSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondPackageSelectedTextView == null) {
        break missingId;
      }

      id = R.id.secondPercentageTextView;
      TextView secondPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondPercentageTextView == null) {
        break missingId;
      }

      id = R.id.secondReachedPeriodPointTextView;
      TextView secondReachedPeriodPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondReachedPeriodPointTextView == null) {
        break missingId;
      }

      id = R.id.secondReachedPointTextView;
      TextView secondReachedPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondReachedPointTextView == null) {
        break missingId;
      }

      id = R.id.secondSchemeMamipointTextInputLayout;
      TextInputLayout secondSchemeMamipointTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSchemeMamipointTextInputLayout == null) {
        break missingId;
      }

      id = R.id.secondTableTitleTextView;
      TextView secondTableTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTableTitleTextView == null) {
        break missingId;
      }

      id = R.id.secondTitleFloatingTextView;
      TextView secondTitleFloatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleFloatingTextView == null) {
        break missingId;
      }

      id = R.id.secondTitleLimitTextView;
      TextView secondTitleLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleLimitTextView == null) {
        break missingId;
      }

      id = R.id.secondTitleTextView;
      TextView secondTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleLimitTextView;
      TextView titleLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLimitTextView == null) {
        break missingId;
      }

      id = R.id.titleSchemeFloatingView;
      LinearLayout titleSchemeFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (titleSchemeFloatingView == null) {
        break missingId;
      }

      id = R.id.titleSchemeMamipoinFloatingView;
      LinearLayout titleSchemeMamipoinFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (titleSchemeMamipoinFloatingView == null) {
        break missingId;
      }

      id = R.id.titleSchemeMamipoinView;
      LinearLayout titleSchemeMamipoinView = ViewBindings.findChildViewById(rootView, id);
      if (titleSchemeMamipoinView == null) {
        break missingId;
      }

      // The last lookup: passing this check means the tree holds every one of the 43 IDs.
      id = R.id.titleSchemeView;
      LinearLayout titleSchemeView = ViewBindings.findChildViewById(rootView, id);
      if (titleSchemeView == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded. The cast assumes the top of the tree is a
      // ConstraintLayout, and any other root fails here with ClassCastException. The arguments
      // must follow the constructor's parameter order exactly; many neighbours are TextViews, so
      // swapping two would still compile and wire the wrong widget to a field.
      return new FragmentSchemeMamipointBinding((ConstraintLayout) rootView,
          comparationMamipointRecyclerView, compareWithTextView, descBillKostTextView,
          firstComparatorView, firstFilterGoldplusEditText, firstFilterMamipointView,
          firstSchemeMamipointTextInputLayout, firstTableTitleTextView,
          firstTitleFloatingTextView, firstTitleTextView, generalTitleTextFloatingView,
          generalTitleTextView, gpSchemeIllustrationCV, highlightedView, lineHeaderFLoatingView,
          lineHeaderView, lineView, lineView2, loadingView, otherActivityView,
          packageSelectedTextView, percentageTextView, reachedPeriodPointTextView,
          reachedPointTextView, receivedBillKostTextView, schemeMamipointNestedScrollView,
          secondComparatorView, secondFilterGoldplusEditText, secondFilterMamipointView,
          secondPackageSelectedTextView, secondPercentageTextView,
          secondReachedPeriodPointTextView, secondReachedPointTextView,
          secondSchemeMamipointTextInputLayout, secondTableTitleTextView,
          secondTitleFloatingTextView, secondTitleLimitTextView, secondTitleTextView,
          titleLimitTextView, titleSchemeFloatingView, titleSchemeMamipoinFloatingView,
          titleSchemeMamipoinView, titleSchemeView);
    }
    // Turns the numeric ID left by the failed step into its full resource name for the message,
    // using the resources reachable through rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException carrying that resource name, so a layout
    // without the view fails when bind runs rather than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
