/*
 * Holds typed references to the views of the activity_gp_statistic layout and offers two ways to
 * get them. inflate builds the view tree from the layout resource and passes its root to bind,
 * while bind alone wraps a tree that already exists. bind resolves all twenty-one child IDs before
 * calling the constructor, so each field of a returned instance refers to a view that was found. A
 * layout that lacks any of those IDs fails at creation with a NullPointerException naming the
 * resource, rather than later when the field is first used.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

/**
 * Instances never change: every field is public and final, so callers read views directly and the
 * binding keeps the same views after construction.
 */
public final class ActivityGpStatisticBinding implements ViewBinding {
  /**
   * The very view given to bind, narrowed to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ButtonFieldView;

  @NonNull
  public final ButtonCV cancelGPButton;

  @NonNull
  public final IllustrationCV centerIllustrationCV;

  /**
   * firstDescStatisticTextView and firstStatisticDescTextView are distinct IDs despite their
   * similar names; bind looks each up separately and both must exist.
   */
  @NonNull
  public final TextView firstDescStatisticTextView;

  @NonNull
  public final TextView firstStatisticDescTextView;

  @NonNull
  public final TextView firstStatisticTitleTextView;

  @NonNull
  public final TextView firstStatisticValueTextView;

  @NonNull
  public final ConstraintLayout firstStatisticView;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ButtonCV nextGPButton;

  @NonNull
  public final TextView secondDescStatisticTextView;

  @NonNull
  public final TextView secondStatisticDescTextView;

  @NonNull
  public final TextView secondStatisticTitleTextView;

  @NonNull
  public final TextView secondStatisticValueTextView;

  @NonNull
  public final ConstraintLayout secondStatisticView;

  /**
   * Typed only as View, so whatever view carries this ID passes bind, with no cast to a narrower
   * class.
   */
  @NonNull
  public final View statisticLineView;

  @NonNull
  public final TextView titleNameKosTextView;

  @NonNull
  public final TextView titleStatisticTextView;

  @NonNull
  public final TextView titleYourKosTextView;

  @NonNull
  public final View view4;

  /**
   * Stores the twenty-two views without checking them; bind is the path that proves each was
   * found, so code calling this constructor directly takes over that duty.
   */
  public ActivityGpStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ButtonFieldView, @NonNull ButtonCV cancelGPButton,
      @NonNull IllustrationCV centerIllustrationCV, @NonNull TextView firstDescStatisticTextView,
      @NonNull TextView firstStatisticDescTextView, @NonNull TextView firstStatisticTitleTextView,
      @NonNull TextView firstStatisticValueTextView, @NonNull ConstraintLayout firstStatisticView,
      @NonNull IllustrationCV illustrationCV, @NonNull LoadingView loadingView,
      @NonNull ButtonCV nextGPButton, @NonNull TextView secondDescStatisticTextView,
      @NonNull TextView secondStatisticDescTextView, @NonNull TextView secondStatisticTitleTextView,
      @NonNull TextView secondStatisticValueTextView,
      @NonNull ConstraintLayout secondStatisticView, @NonNull View statisticLineView,
      @NonNull TextView titleNameKosTextView, @NonNull TextView titleStatisticTextView,
      @NonNull TextView titleYourKosTextView, @NonNull View view4) {
    this.rootView = rootView;
    this.ButtonFieldView = ButtonFieldView;
    this.cancelGPButton = cancelGPButton;
    this.centerIllustrationCV = centerIllustrationCV;
    this.firstDescStatisticTextView = firstDescStatisticTextView;
    this.firstStatisticDescTextView = firstStatisticDescTextView;
    this.firstStatisticTitleTextView = firstStatisticTitleTextView;
    this.firstStatisticValueTextView = firstStatisticValueTextView;
    this.firstStatisticView = firstStatisticView;
    this.illustrationCV = illustrationCV;
    this.loadingView = loadingView;
    this.nextGPButton = nextGPButton;
    this.secondDescStatisticTextView = secondDescStatisticTextView;
    this.secondStatisticDescTextView = secondStatisticDescTextView;
    this.secondStatisticTitleTextView = secondStatisticTitleTextView;
    this.secondStatisticValueTextView = secondStatisticValueTextView;
    this.secondStatisticView = secondStatisticView;
    this.statisticLineView = statisticLineView;
    this.titleNameKosTextView = titleNameKosTextView;
    this.titleStatisticTextView = titleStatisticTextView;
    this.titleYourKosTextView = titleYourKosTextView;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching: the returned root carries no
   * LayoutParams from a container and must be added by the caller, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityGpStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while passing false lets the inflater build LayoutParams suited to
    // parent's type without attaching yet; attachment, if any, happens in the next step.
    View root = inflater.inflate(R.layout.activity_gp_statistic, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is then called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required ID is missing, the root is already inside
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, from ButtonFieldView to view4, and builds the
   * binding only when all twenty-one are present.
   */
  @NonNull
  public static ActivityGpStatisticBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID just
    // tried; a full success never reaches the code after it, because the block ends in a return.
    missingId: {
      // Example: if ButtonFieldView and cancelGPButton are found but centerIllustrationCV is not,
      // id equals R.id.centerIllustrationCV at the break, the error names that entry, and the
      // eighteen later views are never searched.
      id = R.id.ButtonFieldView;
      LinearLayout ButtonFieldView = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFieldView == null) {
        break missingId;
      }

      id = R.id.cancelGPButton;
      ButtonCV cancelGPButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelGPButton == null) {
        break missingId;
      }

      id = R.id.centerIllustrationCV;
      IllustrationCV centerIllustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (centerIllustrationCV == null) {
        break missingId;
      }

      id = R.id.firstDescStatisticTextView;
      TextView firstDescStatisticTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstDescStatisticTextView == null) {
        break missingId;
      }

      id = R.id.firstStatisticDescTextView;
      TextView firstStatisticDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstStatisticDescTextView == null) {
        break missingId;
      }

      id = R.id.firstStatisticTitleTextView;
      TextView firstStatisticTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstStatisticTitleTextView == null) {
        break missingId;
      }

      id = R.id.firstStatisticValueTextView;
      TextView firstStatisticValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstStatisticValueTextView == null) {
        break missingId;
      }

      id = R.id.firstStatisticView;
      ConstraintLayout firstStatisticView = ViewBindings.findChildViewById(rootView, id);
      if (firstStatisticView == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextGPButton;
      ButtonCV nextGPButton = ViewBindings.findChildViewById(rootView, id);
      if (nextGPButton == null) {
        break missingId;
      }

      id = R.id.secondDescStatisticTextView;
      TextView secondDescStatisticTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondDescStatisticTextView == null) {
        break missingId;
      }

      id = R.id.secondStatisticDescTextView;
      TextView secondStatisticDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondStatisticDescTextView == null) {
        break missingId;
      }

      id = R.id.secondStatisticTitleTextView;
      TextView secondStatisticTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondStatisticTitleTextView == null) {
        break missingId;
      }

      id = R.id.secondStatisticValueTextView;
      TextView secondStatisticValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondStatisticValueTextView == null) {
        break missingId;
      }

      id = R.id.secondStatisticView;
      ConstraintLayout secondStatisticView = ViewBindings.findChildViewById(rootView, id);
      if (secondStatisticView == null) {
        break missingId;
      }

      id = R.id.statisticLineView;
      View statisticLineView = ViewBindings.findChildViewById(rootView, id);
      if (statisticLineView == null) {
        break missingId;
      }

      id = R.id.titleNameKosTextView;
      TextView titleNameKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameKosTextView == null) {
        break missingId;
      }

      id = R.id.titleStatisticTextView;
      TextView titleStatisticTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatisticTextView == null) {
        break missingId;
      }

      id = R.id.titleYourKosTextView;
      TextView titleYourKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleYourKosTextView == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when every child was found.
      return new ActivityGpStatisticBinding((ConstraintLayout) rootView, ButtonFieldView,
          cancelGPButton, centerIllustrationCV, firstDescStatisticTextView, firstStatisticDescTextView,
          firstStatisticTitleTextView, firstStatisticValueTextView, firstStatisticView,
          illustrationCV, loadingView, nextGPButton, secondDescStatisticTextView,
          secondStatisticDescTextView, secondStatisticTitleTextView, secondStatisticValueTextView,
          secondStatisticView, statisticLineView, titleNameKosTextView, titleStatisticTextView,
          titleYourKosTextView, view4);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate need no throws clause;
    // creation simply fails at the point the mismatch is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
