/*
 * Holds typed references to the views of the activity_mami_tour_on_boarding layout so callers can
 * reach them without repeated ID lookups. Creation goes through inflate, which inflates the layout
 * and optionally adds it to a parent, then through bind, which resolves every required child by ID
 * in a fixed order and hands them all to the constructor. bind stops at the first ID it cannot
 * find and throws an exception naming that resource, so it never returns a partly filled binding.
 * The root ConstraintLayout is stored twice, as rootView and as mamiPhotoOnBoardingView, and
 * getRoot hands it back.
 */
package com.weldelin.dabang.feature.mamitour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.dabang.views.LockableScrollView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.core.ui.components.IllustrationTextCV;
import com.weldelin.dabang.feature.mamitour.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

/**
 * Every field is final and set once in the constructor, and bind only calls that constructor after
 * each lookup has returned a non-null view; that is what backs the NonNull annotations on the
 * fields.
 */
public final class ActivityMamiTourOnBoardingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind fills it by casting the passed view, so a root of any
   * other type fails there with ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout FAQView;

  @NonNull
  public final LinearLayout additionalView;

  @NonNull
  public final BasicIconCV backTourIconCV;

  @NonNull
  public final AppCompatTextView benefitTextView;

  /**
   * One of six DividerCV fields, each bound to its own ID. Because they share a type, a swapped
   * argument between them still compiles, so the constructor's parameter order has to be kept in
   * step with bind.
   */
  @NonNull
  public final DividerCV bottomDividerCV;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final AppCompatTextView completeDescTextView;

  @NonNull
  public final AppCompatTextView completeTitleTextView;

  /**
   * csButtonCV, tourHistoryButtonCV and tourOrderButtonCV are all ButtonCV and are passed by
   * position, so the same order caution applies to them as to the dividers.
   */
  @NonNull
  public final ButtonCV csButtonCV;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final AppCompatTextView helpCenterTextView;

  @NonNull
  public final DividerCV illustrationDividerCV;

  @NonNull
  public final AppCompatTextView infoAdditionalTextView;

  @NonNull
  public final AppCompatTextView infoPackageTextView;

  @NonNull
  public final AppCompatTextView infoPercentageTextView;

  @NonNull
  public final AppCompatTextView kosVirtualTextView;

  /**
   * Three rows of the same two-row list item type, bound to separate IDs. Each one is required, so
   * removing any single row from the layout makes every bind call throw.
   */
  @NonNull
  public final ListItemTwoRowCV listRow1CV;

  @NonNull
  public final ListItemTwoRowCV listRow2CV;

  @NonNull
  public final ListItemTwoRowCV listRow3CV;

  @NonNull
  public final DividerCV listRowDividerCV;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Same object as rootView. bind assigns it from a cast of the root rather than from a child
   * lookup, so it never refers to a separate view and has no missing-ID check of its own.
   */
  @NonNull
  public final ConstraintLayout mamiPhotoOnBoardingView;

  @NonNull
  public final AppCompatImageView mamiTourHeaderImageView;

  @NonNull
  public final AppCompatTextView mamiTourTextView;

  /**
   * Holds the ViewStub placeholder itself. Under standard ViewStub behavior, inflating it swaps in
   * the inflated layout and detaches the stub, and this field keeps pointing at the detached stub
   * rather than the new content.
   */
  @NonNull
  public final ViewStub matterPortViewStub;

  /**
   * First of three IllustrationTextCV fields, along with photographerIllustrationTextCV and
   * videoIllustrationTextCV; like the others they are bound purely by ID.
   */
  @NonNull
  public final IllustrationTextCV messageIllustrationTextCV;

  @NonNull
  public final DividerCV packageTourDividerCV;

  @NonNull
  public final LinearLayout packagesRootView;

  @NonNull
  public final LinearLayout packagesView;

  @NonNull
  public final IllustrationTextCV photographerIllustrationTextCV;

  @NonNull
  public final AppCompatTextView processTextView;

  @NonNull
  public final AppCompatTextView questionAnswerTextView;

  @NonNull
  public final AppCompatTextView simulationTextView;

  @NonNull
  public final AppCompatTextView titlePackageTextView;

  @NonNull
  public final DividerCV tourHeaderDividerCV;

  @NonNull
  public final ButtonCV tourHistoryButtonCV;

  @NonNull
  public final LockableScrollView tourOnBoardingScrollView;

  /**
   * A second ConstraintLayout, distinct from the root. It is found by its own ID among the root's
   * descendants, so it is a nested layout and not the object held in rootView.
   */
  @NonNull
  public final ConstraintLayout tourOnBoardingView;

  @NonNull
  public final ButtonCV tourOrderButtonCV;

  @NonNull
  public final IllustrationTextCV videoIllustrationTextCV;

  @NonNull
  public final AppCompatTextView wantMoreTextView;

  @NonNull
  public final AppCompatTextView whatsappTextView;

  /**
   * Only stores its arguments and performs no checks of its own, so the non-null guarantee comes
   * from bind. A direct caller must pass real views in exactly this parameter order, which also
   * has to match the argument order in bind's return statement.
   */
  public ActivityMamiTourOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout FAQView, @NonNull LinearLayout additionalView,
      @NonNull BasicIconCV backTourIconCV, @NonNull AppCompatTextView benefitTextView,
      @NonNull DividerCV bottomDividerCV, @NonNull LinearLayout buttonLinearLayout,
      @NonNull AppCompatTextView completeDescTextView,
      @NonNull AppCompatTextView completeTitleTextView, @NonNull ButtonCV csButtonCV,
      @NonNull DividerCV dividerCV, @NonNull AppCompatTextView helpCenterTextView,
      @NonNull DividerCV illustrationDividerCV, @NonNull AppCompatTextView infoAdditionalTextView,
      @NonNull AppCompatTextView infoPackageTextView,
      @NonNull AppCompatTextView infoPercentageTextView,
      @NonNull AppCompatTextView kosVirtualTextView, @NonNull ListItemTwoRowCV listRow1CV,
      @NonNull ListItemTwoRowCV listRow2CV, @NonNull ListItemTwoRowCV listRow3CV,
      @NonNull DividerCV listRowDividerCV, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout mamiPhotoOnBoardingView,
      @NonNull AppCompatImageView mamiTourHeaderImageView, @NonNull AppCompatTextView mamiTourTextView,
      @NonNull ViewStub matterPortViewStub, @NonNull IllustrationTextCV messageIllustrationTextCV,
      @NonNull DividerCV packageTourDividerCV, @NonNull LinearLayout packagesRootView,
      @NonNull LinearLayout packagesView, @NonNull IllustrationTextCV photographerIllustrationTextCV,
      @NonNull AppCompatTextView processTextView, @NonNull AppCompatTextView questionAnswerTextView,
      @NonNull AppCompatTextView simulationTextView, @NonNull AppCompatTextView titlePackageTextView,
      @NonNull DividerCV tourHeaderDividerCV, @NonNull ButtonCV tourHistoryButtonCV,
      @NonNull LockableScrollView tourOnBoardingScrollView,
      @NonNull ConstraintLayout tourOnBoardingView, @NonNull ButtonCV tourOrderButtonCV,
      @NonNull IllustrationTextCV videoIllustrationTextCV,
      @NonNull AppCompatTextView wantMoreTextView, @NonNull AppCompatTextView whatsappTextView) {
    this.rootView = rootView;
    this.FAQView = FAQView;
    this.additionalView = additionalView;
    this.backTourIconCV = backTourIconCV;
    this.benefitTextView = benefitTextView;
    this.bottomDividerCV = bottomDividerCV;
    this.buttonLinearLayout = buttonLinearLayout;
    this.completeDescTextView = completeDescTextView;
    this.completeTitleTextView = completeTitleTextView;
    this.csButtonCV = csButtonCV;
    this.dividerCV = dividerCV;
    this.helpCenterTextView = helpCenterTextView;
    this.illustrationDividerCV = illustrationDividerCV;
    this.infoAdditionalTextView = infoAdditionalTextView;
    this.infoPackageTextView = infoPackageTextView;
    this.infoPercentageTextView = infoPercentageTextView;
    this.kosVirtualTextView = kosVirtualTextView;
    this.listRow1CV = listRow1CV;
    this.listRow2CV = listRow2CV;
    this.listRow3CV = listRow3CV;
    this.listRowDividerCV = listRowDividerCV;
    this.loadingView = loadingView;
    this.mamiPhotoOnBoardingView = mamiPhotoOnBoardingView;
    this.mamiTourHeaderImageView = mamiTourHeaderImageView;
    this.mamiTourTextView = mamiTourTextView;
    this.matterPortViewStub = matterPortViewStub;
    this.messageIllustrationTextCV = messageIllustrationTextCV;
    this.packageTourDividerCV = packageTourDividerCV;
    this.packagesRootView = packagesRootView;
    this.packagesView = packagesView;
    this.photographerIllustrationTextCV = photographerIllustrationTextCV;
    this.processTextView = processTextView;
    this.questionAnswerTextView = questionAnswerTextView;
    this.simulationTextView = simulationTextView;
    this.titlePackageTextView = titlePackageTextView;
    this.tourHeaderDividerCV = tourHeaderDividerCV;
    this.tourHistoryButtonCV = tourHistoryButtonCV;
    this.tourOnBoardingScrollView = tourOnBoardingScrollView;
    this.tourOnBoardingView = tourOnBoardingView;
    this.tourOrderButtonCV = tourOrderButtonCV;
    this.videoIllustrationTextCV = videoIllustrationTextCV;
    this.wantMoreTextView = wantMoreTextView;
    this.whatsappTextView = whatsappTextView;
  }

  /**
   * Returns the same ConstraintLayout instance that mamiPhotoOnBoardingView refers to, not a copy
   * or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a parent and stays
   * detached until the caller attaches it.
   */
  @NonNull
  public static ActivityMamiTourOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates into a detached root, attaches it afterwards only on request, then resolves the child
   * views through bind.
   */
  @NonNull
  public static ActivityMamiTourOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_mami_tour_on_boarding, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Attaching happens before bind, so if bind then throws, the root has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMamiTourOnBoardingBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when a lookup returns null and the block is left, id
    // still holds the ID of the view that was missing.
    int id;
    // Labeled block that serves as the single exit for every failed lookup. A break skips straight
    // to the exception below, and only a complete pass reaches the return inside.
    missingId: {
      id = R.id.FAQView;
      // findChildViewById returns null when no view under the root carries this ID. Its generic
      // result is cast to the variable's declared type on assignment, so a view of a different
      // class with this ID throws ClassCastException instead of being reported as missing.
      LinearLayout FAQView = ViewBindings.findChildViewById(rootView, id);
      if (FAQView == null) {
        break missingId;
      }

      id = R.id.additionalView;
      LinearLayout additionalView = ViewBindings.findChildViewById(rootView, id);
      if (additionalView == null) {
        break missingId;
      }

      id = R.id.backTourIconCV;
      BasicIconCV backTourIconCV = ViewBindings.findChildViewById(rootView, id);
      if (backTourIconCV == null) {
        break missingId;
      }

      id = R.id.benefitTextView;
      AppCompatTextView benefitTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitTextView == null) {
        break missingId;
      }

      id = R.id.bottomDividerCV;
      DividerCV bottomDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerCV == null) {
        break missingId;
      }

      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.completeDescTextView;
      AppCompatTextView completeDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeDescTextView == null) {
        break missingId;
      }

      id = R.id.completeTitleTextView;
      AppCompatTextView completeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeTitleTextView == null) {
        break missingId;
      }

      id = R.id.csButtonCV;
      ButtonCV csButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (csButtonCV == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.helpCenterTextView;
      AppCompatTextView helpCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterTextView == null) {
        break missingId;
      }

      id = R.id.illustrationDividerCV;
      DividerCV illustrationDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDividerCV == null) {
        break missingId;
      }

      id = R.id.infoAdditionalTextView;
      AppCompatTextView infoAdditionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoAdditionalTextView == null) {
        break missingId;
      }

      id = R.id.infoPackageTextView;
      AppCompatTextView infoPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoPackageTextView == null) {
        break missingId;
      }

      id = R.id.infoPercentageTextView;
      AppCompatTextView infoPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoPercentageTextView == null) {
        break missingId;
      }

      id = R.id.kosVirtualTextView;
      AppCompatTextView kosVirtualTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosVirtualTextView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are missing only the first in this
      // sequence is reported. For example, if both listRow2CV and whatsappTextView are absent, the
      // message names listRow2CV.
      id = R.id.listRow1CV;
      ListItemTwoRowCV listRow1CV = ViewBindings.findChildViewById(rootView, id);
      if (listRow1CV == null) {
        break missingId;
      }

      id = R.id.listRow2CV;
      ListItemTwoRowCV listRow2CV = ViewBindings.findChildViewById(rootView, id);
      if (listRow2CV == null) {
        break missingId;
      }

      id = R.id.listRow3CV;
      ListItemTwoRowCV listRow3CV = ViewBindings.findChildViewById(rootView, id);
      if (listRow3CV == null) {
        break missingId;
      }

      id = R.id.listRowDividerCV;
      DividerCV listRowDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (listRowDividerCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches the
      // root's children and not the root itself. This step has no null check and cannot break out
      // of the block.
      ConstraintLayout mamiPhotoOnBoardingView = (ConstraintLayout) rootView;

      id = R.id.mamiTourHeaderImageView;
      AppCompatImageView mamiTourHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (mamiTourHeaderImageView == null) {
        break missingId;
      }

      id = R.id.mamiTourTextView;
      AppCompatTextView mamiTourTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiTourTextView == null) {
        break missingId;
      }

      id = R.id.matterPortViewStub;
      ViewStub matterPortViewStub = ViewBindings.findChildViewById(rootView, id);
      if (matterPortViewStub == null) {
        break missingId;
      }

      id = R.id.messageIllustrationTextCV;
      IllustrationTextCV messageIllustrationTextCV = ViewBindings.findChildViewById(rootView, id);
      if (messageIllustrationTextCV == null) {
        break missingId;
      }

      id = R.id.packageTourDividerCV;
      DividerCV packageTourDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (packageTourDividerCV == null) {
        break missingId;
      }

      id = R.id.packagesRootView;
      LinearLayout packagesRootView = ViewBindings.findChildViewById(rootView, id);
      if (packagesRootView == null) {
        break missingId;
      }

      id = R.id.packagesView;
      LinearLayout packagesView = ViewBindings.findChildViewById(rootView, id);
      if (packagesView == null) {
        break missingId;
      }

      id = R.id.photographerIllustrationTextCV;
      IllustrationTextCV photographerIllustrationTextCV = ViewBindings.findChildViewById(rootView, id);
      if (photographerIllustrationTextCV == null) {
        break missingId;
      }

      id = R.id.processTextView;
      AppCompatTextView processTextView = ViewBindings.findChildViewById(rootView, id);
      if (processTextView == null) {
        break missingId;
      }

      id = R.id.questionAnswerTextView;
      AppCompatTextView questionAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerTextView == null) {
        break missingId;
      }

      id = R.id.simulationTextView;
      AppCompatTextView simulationTextView = ViewBindings.findChildViewById(rootView, id);
      if (simulationTextView == null) {
        break missingId;
      }

      id = R.id.titlePackageTextView;
      AppCompatTextView titlePackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePackageTextView == null) {
        break missingId;
      }

      id = R.id.tourHeaderDividerCV;
      DividerCV tourHeaderDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (tourHeaderDividerCV == null) {
        break missingId;
      }

      id = R.id.tourHistoryButtonCV;
      ButtonCV tourHistoryButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (tourHistoryButtonCV == null) {
        break missingId;
      }

      id = R.id.tourOnBoardingScrollView;
      // The declared type is LockableScrollView, so the assignment cast requires the view with
      // this ID to be that class or a subclass of it.
      LockableScrollView tourOnBoardingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tourOnBoardingScrollView == null) {
        break missingId;
      }

      id = R.id.tourOnBoardingView;
      ConstraintLayout tourOnBoardingView = ViewBindings.findChildViewById(rootView, id);
      if (tourOnBoardingView == null) {
        break missingId;
      }

      id = R.id.tourOrderButtonCV;
      ButtonCV tourOrderButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (tourOrderButtonCV == null) {
        break missingId;
      }

      id = R.id.videoIllustrationTextCV;
      IllustrationTextCV videoIllustrationTextCV = ViewBindings.findChildViewById(rootView, id);
      if (videoIllustrationTextCV == null) {
        break missingId;
      }

      id = R.id.wantMoreTextView;
      AppCompatTextView wantMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (wantMoreTextView == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means all 41 ID lookups succeeded and every
      // constructor argument is non-null.
      id = R.id.whatsappTextView;
      AppCompatTextView whatsappTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for the rootView argument, which makes rootView
      // and mamiPhotoOnBoardingView the same object. Arguments are matched by position only, so
      // this list must mirror the constructor's parameters exactly.
      return new ActivityMamiTourOnBoardingBinding((ConstraintLayout) rootView, FAQView,
          additionalView, backTourIconCV, benefitTextView, bottomDividerCV, buttonLinearLayout,
          completeDescTextView, completeTitleTextView, csButtonCV, dividerCV, helpCenterTextView,
          illustrationDividerCV, infoAdditionalTextView, infoPackageTextView, infoPercentageTextView,
          kosVirtualTextView, listRow1CV, listRow2CV, listRow3CV, listRowDividerCV, loadingView,
          mamiPhotoOnBoardingView, mamiTourHeaderImageView, mamiTourTextView, matterPortViewStub,
          messageIllustrationTextCV, packageTourDividerCV, packagesRootView, packagesView,
          photographerIllustrationTextCV, processTextView, questionAnswerTextView,
          simulationTextView, titlePackageTextView, tourHeaderDividerCV, tourHistoryButtonCV,
          tourOnBoardingScrollView, tourOnBoardingView, tourOrderButtonCV, videoIllustrationTextCV,
          wantMoreTextView, whatsappTextView);
    }
    // Reached only through a break, when id holds the failing ID. getResourceName turns that ID
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so that the NonNull contract on bind and inflate holds. A
    // layout lacking any of these IDs fails here on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
