/*
 * Binds the views of the activity_mami_photo_on_boarding layout to typed final fields, so callers
 * reach each view directly after a single pass of lookups. Control enters through one of the two
 * inflate methods, which inflate the layout and hand its root to bind, or through bind directly
 * when a caller already holds an inflated root. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent, turning its id into a resource name for the
 * thrown NullPointerException. Only when every lookup succeeds does it call the constructor, which
 * stores the views and fills three further fields by searching the root again. The instance holds
 * no other state, and its fields never change after construction.
 */
package com.weldelin.dabang.feature.mamiphoto.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.core.ui.components.IllustrationTextCV;
import com.weldelin.dabang.feature.mamiphoto.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

/**
 * Every field is public and final, so a binding is a fixed snapshot of one inflated hierarchy.
 * Inflating the layout again yields a new binding rather than updating this one.
 */
public final class ActivityMamiPhotoOnBoardingBinding implements ViewBinding {
  /**
   * The root that bind was handed, returned by getRoot. When built through bind it is the very
   * same object as mamiPhotoOnBoardingView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout FAQView;

  @NonNull
  public final BasicIconCV backIconCV;

  @NonNull
  public final AppCompatTextView benefitTextView;

  @NonNull
  public final ButtonCV csButtonCV;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView guidelineDescTextView;

  @NonNull
  public final AppCompatImageView guidelineImageView;

  @NonNull
  public final AppCompatTextView guidelineTextView;

  @NonNull
  public final AppCompatTextView helpCenterTextView;

  @NonNull
  public final ButtonCV historyButtonCV;

  @NonNull
  public final ListItemTwoRowCV listRow1CV;

  @NonNull
  public final ListItemTwoRowCV listRow2CV;

  @NonNull
  public final ListItemTwoRowCV listRow3CV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatImageView mamiPhotoCoverImageView;

  /**
   * Not looked up as a child: bind sets it to the root itself. Changing it is the same as changing
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mamiPhotoOnBoardingView;

  @NonNull
  public final AppCompatTextView mamiPhotoTextView;

  @NonNull
  public final IllustrationTextCV messageIllustrationTextCV;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final FrameLayout photo360Frame;

  /**
   * Held as a plain reference. Nothing in this class starts, pauses or feeds its GL rendering;
   * that is left to whoever uses the binding.
   */
  @NonNull
  public final GLSurfaceView photo360SurfaceView;

  @NonNull
  public final AppCompatTextView photo360TextView;

  @NonNull
  public final AppCompatTextView photoBenefitTextView;

  @NonNull
  public final AppCompatTextView photoCornerTextView;

  @NonNull
  public final ScrollView photoOnBoardingScrollView;

  @NonNull
  public final ConstraintLayout photoOnBoardingView;

  @NonNull
  public final IllustrationTextCV photographerIllustrationTextCV;

  @NonNull
  public final AppCompatTextView processTextView;

  @NonNull
  public final AppCompatTextView questionAnswerTextView;

  @NonNull
  public final DividerCV section1DividerCV;

  @NonNull
  public final DividerCV section2DividerCV;

  @NonNull
  public final DividerCV section3DividerCV;

  @NonNull
  public final AppCompatTextView seeGuidelineTextView;

  @NonNull
  public final ButtonCV seePackageButtonCV;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView various1ImageView;

  @NonNull
  public final AppCompatImageView various2ImageView;

  @NonNull
  public final AppCompatImageView various3ImageView;

  @NonNull
  public final AppCompatImageView various4ImageView;

  @NonNull
  public final AppCompatImageView various5ImageView;

  @NonNull
  public final AppCompatImageView various6ImageView;

  @NonNull
  public final IllustrationTextCV videoIllustrationTextCV;

  @NonNull
  public final AppCompatTextView wantMoreTextView;

  @NonNull
  public final AppCompatTextView whatsappTextView;

  @NonNull
  public final AppCompatTextView youtubeTextView;

  /**
   * Points at the stub itself. Once a ViewStub is inflated, Android removes it from its parent and
   * puts the inflated view in its place, so after that this field no longer refers to a view that
   * sits in the layout.
   */
  @NonNull
  public final ViewStub youtubeViewStub;

  /**
   * Unlike the fields above, this one and the next two are not constructor parameters. The
   * constructor assigns them itself by searching rootView.
   */
  @NonNull
  public final IllustrationTextCV photo360IllustrationTextCV;

  @NonNull
  public final IllustrationTextCV photoCallConsultationIllustrationTextCV;

  @NonNull
  public final IllustrationTextCV photoConsultationIllustrationTextCV;

  /**
   * Stores each argument unchanged and checks none of them. The non-null guarantees come from
   * bind, which only reaches this constructor after every lookup has succeeded.
   */
  public ActivityMamiPhotoOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout FAQView, @NonNull BasicIconCV backIconCV,
      @NonNull AppCompatTextView benefitTextView, @NonNull ButtonCV csButtonCV,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatTextView guidelineDescTextView,
      @NonNull AppCompatImageView guidelineImageView, @NonNull AppCompatTextView guidelineTextView,
      @NonNull AppCompatTextView helpCenterTextView, @NonNull ButtonCV historyButtonCV,
      @NonNull ListItemTwoRowCV listRow1CV, @NonNull ListItemTwoRowCV listRow2CV,
      @NonNull ListItemTwoRowCV listRow3CV, @NonNull LoadingView loadingView,
      @NonNull AppCompatImageView mamiPhotoCoverImageView,
      @NonNull ConstraintLayout mamiPhotoOnBoardingView, @NonNull AppCompatTextView mamiPhotoTextView,
      @NonNull IllustrationTextCV messageIllustrationTextCV, @NonNull Guideline middleGuideline,
      @NonNull FrameLayout photo360Frame, @NonNull GLSurfaceView photo360SurfaceView,
      @NonNull AppCompatTextView photo360TextView, @NonNull AppCompatTextView photoBenefitTextView,
      @NonNull AppCompatTextView photoCornerTextView,
      @NonNull ScrollView photoOnBoardingScrollView,
      @NonNull ConstraintLayout photoOnBoardingView,
      @NonNull IllustrationTextCV photographerIllustrationTextCV,
      @NonNull AppCompatTextView processTextView,
      @NonNull AppCompatTextView questionAnswerTextView,
      @NonNull DividerCV section1DividerCV, @NonNull DividerCV section2DividerCV,
      @NonNull DividerCV section3DividerCV, @NonNull AppCompatTextView seeGuidelineTextView,
      @NonNull ButtonCV seePackageButtonCV, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatImageView various1ImageView, @NonNull AppCompatImageView various2ImageView,
      @NonNull AppCompatImageView various3ImageView, @NonNull AppCompatImageView various4ImageView,
      @NonNull AppCompatImageView various5ImageView, @NonNull AppCompatImageView various6ImageView,
      @NonNull IllustrationTextCV videoIllustrationTextCV,
      @NonNull AppCompatTextView wantMoreTextView, @NonNull AppCompatTextView whatsappTextView,
      @NonNull AppCompatTextView youtubeTextView, @NonNull ViewStub youtubeViewStub) {
    this.rootView = rootView;
    this.FAQView = FAQView;
    this.backIconCV = backIconCV;
    this.benefitTextView = benefitTextView;
    this.csButtonCV = csButtonCV;
    this.descTextView = descTextView;
    this.guidelineDescTextView = guidelineDescTextView;
    this.guidelineImageView = guidelineImageView;
    this.guidelineTextView = guidelineTextView;
    this.helpCenterTextView = helpCenterTextView;
    this.historyButtonCV = historyButtonCV;
    this.listRow1CV = listRow1CV;
    this.listRow2CV = listRow2CV;
    this.listRow3CV = listRow3CV;
    this.loadingView = loadingView;
    this.mamiPhotoCoverImageView = mamiPhotoCoverImageView;
    this.mamiPhotoOnBoardingView = mamiPhotoOnBoardingView;
    this.mamiPhotoTextView = mamiPhotoTextView;
    this.messageIllustrationTextCV = messageIllustrationTextCV;
    this.middleGuideline = middleGuideline;
    this.photo360Frame = photo360Frame;
    this.photo360SurfaceView = photo360SurfaceView;
    this.photo360TextView = photo360TextView;
    this.photoBenefitTextView = photoBenefitTextView;
    this.photoCornerTextView = photoCornerTextView;
    this.photoOnBoardingScrollView = photoOnBoardingScrollView;
    this.photoOnBoardingView = photoOnBoardingView;
    this.photographerIllustrationTextCV = photographerIllustrationTextCV;
    this.processTextView = processTextView;
    this.questionAnswerTextView = questionAnswerTextView;
    this.section1DividerCV = section1DividerCV;
    this.section2DividerCV = section2DividerCV;
    this.section3DividerCV = section3DividerCV;
    this.seeGuidelineTextView = seeGuidelineTextView;
    this.seePackageButtonCV = seePackageButtonCV;
    this.titleTextView = titleTextView;
    this.various1ImageView = various1ImageView;
    this.various2ImageView = various2ImageView;
    this.various3ImageView = various3ImageView;
    this.various4ImageView = various4ImageView;
    this.various5ImageView = various5ImageView;
    this.various6ImageView = various6ImageView;
    this.videoIllustrationTextCV = videoIllustrationTextCV;
    this.wantMoreTextView = wantMoreTextView;
    this.whatsappTextView = whatsappTextView;
    this.youtubeTextView = youtubeTextView;
    this.youtubeViewStub = youtubeViewStub;
    // View.findViewById searches rootView and all its descendants. When called from bind, all
    // three ids were already found under this same root, so these lookups find them again. The
    // result is assigned without a cast check beyond the field type.
    this.photo360IllustrationTextCV = rootView.findViewById(R.id.photo360IllustrationTextCV);
    this.photoCallConsultationIllustrationTextCV = rootView.findViewById(R.id.photoCallConsultationIllustrationTextCV);
    this.photoConsultationIllustrationTextCV = rootView.findViewById(R.id.photoConsultationIllustrationTextCV);
  }

  /**
   * Satisfies the ViewBinding contract by returning the outermost view of the inflated layout. It
   * is the object to attach to a window or parent when the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater creates no layout
   * params from the root's layout_ attributes, so the root receives params only when it is later
   * added somewhere.
   */
  @NonNull
  public static ActivityMamiPhotoOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMamiPhotoOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from the XML, but always
    // with attach set to false. Attaching is done by hand below, so bind receives the layout's own
    // root either way. Passing true would have made inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_mami_photo_on_boarding, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise this addView
    // call throws a NullPointerException. With false, parent may be null, as in the
    // single-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw the NullPointerException built in bind if the inflated layout lacks any required
    // id. By then the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, for example one produced by an include or by a fragment, as
   * long as it is a ConstraintLayout and contains every id checked below. The result is either a
   * fully populated binding or an exception, never a partial binding.
   */
  @NonNull
  public static ActivityMamiPhotoOnBoardingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which names it in the error below.
    int id;
    // The success path returns from inside this labeled block. The statements after the block
    // therefore run only after a break, when id holds the id of the view that was not found.
    missingId: {
      id = R.id.FAQView;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. Its generic result is cast on assignment, so a view that has this id but
      // a different class fails with a ClassCastException here rather than a null check.
      LinearLayout FAQView = ViewBindings.findChildViewById(rootView, id);
      if (FAQView == null) {
        break missingId;
      }

      // Each step first writes id and only then looks it up. If backIconCV is absent, id already
      // equals R.id.backIconCV when the break happens, so the error names backIconCV rather than
      // FAQView.
      id = R.id.backIconCV;
      BasicIconCV backIconCV = ViewBindings.findChildViewById(rootView, id);
      if (backIconCV == null) {
        break missingId;
      }

      id = R.id.benefitTextView;
      AppCompatTextView benefitTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitTextView == null) {
        break missingId;
      }

      id = R.id.csButtonCV;
      ButtonCV csButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (csButtonCV == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.guidelineDescTextView;
      AppCompatTextView guidelineDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDescTextView == null) {
        break missingId;
      }

      id = R.id.guidelineImageView;
      AppCompatImageView guidelineImageView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImageView == null) {
        break missingId;
      }

      id = R.id.guidelineTextView;
      AppCompatTextView guidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextView == null) {
        break missingId;
      }

      id = R.id.helpCenterTextView;
      AppCompatTextView helpCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterTextView == null) {
        break missingId;
      }

      id = R.id.historyButtonCV;
      ButtonCV historyButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (historyButtonCV == null) {
        break missingId;
      }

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

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamiPhotoCoverImageView;
      AppCompatImageView mamiPhotoCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoCoverImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged. A root that is not a
      // ConstraintLayout throws a ClassCastException here instead of the missing-view error. Every
      // lookup after this line overwrites id again before any break.
      ConstraintLayout mamiPhotoOnBoardingView = (ConstraintLayout) rootView;

      id = R.id.mamiPhotoTextView;
      AppCompatTextView mamiPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoTextView == null) {
        break missingId;
      }

      id = R.id.messageIllustrationTextCV;
      IllustrationTextCV messageIllustrationTextCV = ViewBindings.findChildViewById(rootView, id);
      if (messageIllustrationTextCV == null) {
        break missingId;
      }

      // A Guideline only positions constraints and draws nothing, but it is still required. A
      // layout variant without it fails here like any other missing view.
      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.photo360Frame;
      FrameLayout photo360Frame = ViewBindings.findChildViewById(rootView, id);
      if (photo360Frame == null) {
        break missingId;
      }

      id = R.id.photo360SurfaceView;
      GLSurfaceView photo360SurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (photo360SurfaceView == null) {
        break missingId;
      }

      id = R.id.photo360TextView;
      AppCompatTextView photo360TextView = ViewBindings.findChildViewById(rootView, id);
      if (photo360TextView == null) {
        break missingId;
      }

      id = R.id.photoBenefitTextView;
      AppCompatTextView photoBenefitTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoBenefitTextView == null) {
        break missingId;
      }

      id = R.id.photoCornerTextView;
      AppCompatTextView photoCornerTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoCornerTextView == null) {
        break missingId;
      }

      id = R.id.photoOnBoardingScrollView;
      ScrollView photoOnBoardingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (photoOnBoardingScrollView == null) {
        break missingId;
      }

      id = R.id.photoOnBoardingView;
      ConstraintLayout photoOnBoardingView = ViewBindings.findChildViewById(rootView, id);
      if (photoOnBoardingView == null) {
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

      id = R.id.section1DividerCV;
      DividerCV section1DividerCV = ViewBindings.findChildViewById(rootView, id);
      if (section1DividerCV == null) {
        break missingId;
      }

      id = R.id.section2DividerCV;
      DividerCV section2DividerCV = ViewBindings.findChildViewById(rootView, id);
      if (section2DividerCV == null) {
        break missingId;
      }

      id = R.id.section3DividerCV;
      DividerCV section3DividerCV = ViewBindings.findChildViewById(rootView, id);
      if (section3DividerCV == null) {
        break missingId;
      }

      id = R.id.seeGuidelineTextView;
      AppCompatTextView seeGuidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeGuidelineTextView == null) {
        break missingId;
      }

      id = R.id.seePackageButtonCV;
      ButtonCV seePackageButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (seePackageButtonCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.various1ImageView;
      AppCompatImageView various1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (various1ImageView == null) {
        break missingId;
      }

      id = R.id.various2ImageView;
      AppCompatImageView various2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (various2ImageView == null) {
        break missingId;
      }

      id = R.id.various3ImageView;
      AppCompatImageView various3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (various3ImageView == null) {
        break missingId;
      }

      id = R.id.various4ImageView;
      AppCompatImageView various4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (various4ImageView == null) {
        break missingId;
      }

      id = R.id.various5ImageView;
      AppCompatImageView various5ImageView = ViewBindings.findChildViewById(rootView, id);
      if (various5ImageView == null) {
        break missingId;
      }

      id = R.id.various6ImageView;
      AppCompatImageView various6ImageView = ViewBindings.findChildViewById(rootView, id);
      if (various6ImageView == null) {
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

      id = R.id.whatsappTextView;
      AppCompatTextView whatsappTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTextView == null) {
        break missingId;
      }

      id = R.id.youtubeTextView;
      AppCompatTextView youtubeTextView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTextView == null) {
        break missingId;
      }

      // Found like any other child. This succeeds only while the stub is still in the hierarchy:
      // binding a root whose stub was already inflated breaks out here with youtubeViewStub as the
      // missing id.
      id = R.id.youtubeViewStub;
      ViewStub youtubeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (youtubeViewStub == null) {
        break missingId;
      }

      // These last three lookups decide whether binding succeeds, but their local results are not
      // passed on. The constructor searches the root for the same ids again to fill the matching
      // fields.
      id = R.id.photo360IllustrationTextCV;
      IllustrationTextCV photo360IllustrationTextCV = ViewBindings.findChildViewById(rootView, id);
      if (photo360IllustrationTextCV == null) {
        break missingId;
      }

      id = R.id.photoCallConsultationIllustrationTextCV;
      IllustrationTextCV photoCallConsultationIllustrationTextCV = ViewBindings.findChildViewById(rootView, id);
      if (photoCallConsultationIllustrationTextCV == null) {
        break missingId;
      }

      id = R.id.photoConsultationIllustrationTextCV;
      IllustrationTextCV photoConsultationIllustrationTextCV = ViewBindings.findChildViewById(rootView, id);
      if (photoConsultationIllustrationTextCV == null) {
        break missingId;
      }

      // rootView is cast here and also passed as mamiPhotoOnBoardingView, so both parameters
      // receive the same object. The argument order must match the constructor's parameter list,
      // because several neighbouring parameters share a type and a swap would still compile.
      return new ActivityMamiPhotoOnBoardingBinding((ConstraintLayout) rootView, FAQView,
          backIconCV, benefitTextView, csButtonCV, descTextView, guidelineDescTextView,
          guidelineImageView, guidelineTextView, helpCenterTextView, historyButtonCV, listRow1CV,
          listRow2CV, listRow3CV, loadingView, mamiPhotoCoverImageView, mamiPhotoOnBoardingView,
          mamiPhotoTextView, messageIllustrationTextCV, middleGuideline, photo360Frame,
          photo360SurfaceView, photo360TextView, photoBenefitTextView, photoCornerTextView,
          photoOnBoardingScrollView, photoOnBoardingView, photographerIllustrationTextCV,
          processTextView, questionAnswerTextView, section1DividerCV, section2DividerCV,
          section3DividerCV, seeGuidelineTextView, seePackageButtonCV, titleTextView,
          various1ImageView, various2ImageView, various3ImageView, various4ImageView,
          various5ImageView, various6ImageView, videoIllustrationTextCV, wantMoreTextView,
          whatsappTextView, youtubeTextView, youtubeViewStub);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing backIconCV produces a name ending in id/backIconCV.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a crash log shows which view
    // the layout lacked. Callers of either inflate method get the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
