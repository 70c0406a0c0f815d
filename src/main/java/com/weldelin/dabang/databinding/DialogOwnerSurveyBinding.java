/*
 * Binds the dialog_owner_survey layout to fourteen child views plus its ConstraintLayout root.
 * These are text views for the survey and expired-package titles, subtitles, package name and
 * question, an EditText and a TextInputLayout, an ExpandableHeightGridView, a close icon, a submit
 * button and three container layouts. inflate creates the tree and forwards it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind resolves the children one by one in the
 * order of the constructor parameters and stops at the first absent one, reporting its resource
 * name. A returned binding holds final references only and sets no text or visibility itself.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.ExpandableHeightGridView;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogOwnerSurveyBinding implements ViewBinding {
  /**
   * Returned by getRoot. clOwnerDialogAvailable is a separate field that is found by ID, not taken
   * from this root.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDialogOwnerSurveySubmit;

  /**
   * This ConstraintLayout and the two container fields below are bound only as references; which
   * section is shown is not decided here.
   */
  @NonNull
  public final ConstraintLayout clOwnerDialogAvailable;

  /**
   * The EditText and tilDialogOwnerSurveyRoom are bound as two independent fields. Each is found
   * by its own ID under the root, so bind does not check whether one is nested in the other.
   */
  @NonNull
  public final EditText etDialogOwnerSurveyRoom;

  /**
   * Held as its own view class, so the layout must use an ExpandableHeightGridView with this ID,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableHeightGridView exgdOptionExpired;

  @NonNull
  public final ImageView ivCloseSurvey;

  @NonNull
  public final RelativeLayout rlDialogOwnerSurveyContent;

  /**
   * Held as a LinearLayout; the view with this ID must be one, or bind throws ClassCastException
   * rather than reporting a missing view.
   */
  @NonNull
  public final LinearLayout rlOwnerDialogSurveyExtend;

  /**
   * Bound after the EditText in bind. If both are absent, only et_dialog_owner_survey_room is
   * named in the error.
   */
  @NonNull
  public final TextInputLayout tilDialogOwnerSurveyRoom;

  @NonNull
  public final TextView tvDialogOwnerExpiredPackageName;

  @NonNull
  public final TextView tvDialogOwnerExpiredSubTitle;

  @NonNull
  public final TextView tvDialogOwnerExpiredTitle;

  @NonNull
  public final TextView tvDialogOwnerSurveyQuestion;

  @NonNull
  public final TextView tvDialogOwnerSurveySubTitle;

  @NonNull
  public final TextView tvDialogOwnerSurveyTitle;

  /**
   * Arguments are assigned to the fields of the same name; several are plain TextViews, so swapped
   * arguments of the same type would still compile.
   */
  public DialogOwnerSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDialogOwnerSurveySubmit,
      @NonNull ConstraintLayout clOwnerDialogAvailable, @NonNull EditText etDialogOwnerSurveyRoom,
      @NonNull ExpandableHeightGridView exgdOptionExpired, @NonNull ImageView ivCloseSurvey,
      @NonNull RelativeLayout rlDialogOwnerSurveyContent,
      @NonNull LinearLayout rlOwnerDialogSurveyExtend,
      @NonNull TextInputLayout tilDialogOwnerSurveyRoom,
      @NonNull TextView tvDialogOwnerExpiredPackageName,
      @NonNull TextView tvDialogOwnerExpiredSubTitle, @NonNull TextView tvDialogOwnerExpiredTitle,
      @NonNull TextView tvDialogOwnerSurveyQuestion, @NonNull TextView tvDialogOwnerSurveySubTitle,
      @NonNull TextView tvDialogOwnerSurveyTitle) {
    this.rootView = rootView;
    this.btnDialogOwnerSurveySubmit = btnDialogOwnerSurveySubmit;
    this.clOwnerDialogAvailable = clOwnerDialogAvailable;
    this.etDialogOwnerSurveyRoom = etDialogOwnerSurveyRoom;
    this.exgdOptionExpired = exgdOptionExpired;
    this.ivCloseSurvey = ivCloseSurvey;
    this.rlDialogOwnerSurveyContent = rlDialogOwnerSurveyContent;
    this.rlOwnerDialogSurveyExtend = rlOwnerDialogSurveyExtend;
    this.tilDialogOwnerSurveyRoom = tilDialogOwnerSurveyRoom;
    this.tvDialogOwnerExpiredPackageName = tvDialogOwnerExpiredPackageName;
    this.tvDialogOwnerExpiredSubTitle = tvDialogOwnerExpiredSubTitle;
    this.tvDialogOwnerExpiredTitle = tvDialogOwnerExpiredTitle;
    this.tvDialogOwnerSurveyQuestion = tvDialogOwnerSurveyQuestion;
    this.tvDialogOwnerSurveySubTitle = tvDialogOwnerSurveySubTitle;
    this.tvDialogOwnerSurveyTitle = tvDialogOwnerSurveyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwnerSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container-specific layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_owner_survey, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnerSurveyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every failed lookup breaks out of this block with id still set, which is how the error path
    // below knows which view was missing.
    missingId: {
      id = R.id.btn_dialog_owner_survey_submit;
      // If the view with this ID exists but is not an AppCompatButton, the assignment throws
      // ClassCastException instead of breaking out of the block.
      AppCompatButton btnDialogOwnerSurveySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOwnerSurveySubmit == null) {
        break missingId;
      }

      id = R.id.cl_owner_dialog_available;
      ConstraintLayout clOwnerDialogAvailable = ViewBindings.findChildViewById(rootView, id);
      if (clOwnerDialogAvailable == null) {
        break missingId;
      }

      id = R.id.et_dialog_owner_survey_room;
      EditText etDialogOwnerSurveyRoom = ViewBindings.findChildViewById(rootView, id);
      if (etDialogOwnerSurveyRoom == null) {
        break missingId;
      }

      id = R.id.exgd_option_expired;
      // The generic return type takes the type of this variable, so this is where the class of the
      // found view is checked.
      ExpandableHeightGridView exgdOptionExpired = ViewBindings.findChildViewById(rootView, id);
      if (exgdOptionExpired == null) {
        break missingId;
      }

      id = R.id.iv_close_survey;
      ImageView ivCloseSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSurvey == null) {
        break missingId;
      }

      id = R.id.rl_dialog_owner_survey_content;
      // Containers are required like leaf views; a missing one stops bind even if all of its
      // children could be found.
      RelativeLayout rlDialogOwnerSurveyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogOwnerSurveyContent == null) {
        break missingId;
      }

      id = R.id.rl_owner_dialog_survey_extend;
      LinearLayout rlOwnerDialogSurveyExtend = ViewBindings.findChildViewById(rootView, id);
      if (rlOwnerDialogSurveyExtend == null) {
        break missingId;
      }

      id = R.id.til_dialog_owner_survey_room;
      // The lookup order decides which ID is reported when several are missing. If both
      // et_dialog_owner_survey_room and this ID are absent, only the earlier one appears in the
      // message.
      TextInputLayout tilDialogOwnerSurveyRoom = ViewBindings.findChildViewById(rootView, id);
      if (tilDialogOwnerSurveyRoom == null) {
        break missingId;
      }

      id = R.id.tv_dialog_owner_expired_package_name;
      // The five text views below come after the containers in the order, so a missing container
      // is reported before any missing text view.
      TextView tvDialogOwnerExpiredPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOwnerExpiredPackageName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_owner_expired_sub_title;
      TextView tvDialogOwnerExpiredSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOwnerExpiredSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_owner_expired_title;
      TextView tvDialogOwnerExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOwnerExpiredTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_owner_survey_question;
      TextView tvDialogOwnerSurveyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOwnerSurveyQuestion == null) {
        break missingId;
      }

      id = R.id.tv_dialog_owner_survey_sub_title;
      TextView tvDialogOwnerSurveySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOwnerSurveySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_owner_survey_title;
      // This is the fourteenth and last lookup; getting past it means every required child was
      // found.
      TextView tvDialogOwnerSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOwnerSurveyTitle == null) {
        break missingId;
      }

      // The fourteen children are passed in constructor order, and the root is cast to
      // ConstraintLayout only here, after every lookup has succeeded.
      return new DialogOwnerSurveyBinding((ConstraintLayout) rootView, btnDialogOwnerSurveySubmit,
          clOwnerDialogAvailable, etDialogOwnerSurveyRoom, exgdOptionExpired, ivCloseSurvey,
          rlDialogOwnerSurveyContent, rlOwnerDialogSurveyExtend, tilDialogOwnerSurveyRoom,
          tvDialogOwnerExpiredPackageName, tvDialogOwnerExpiredSubTitle, tvDialogOwnerExpiredTitle,
          tvDialogOwnerSurveyQuestion, tvDialogOwnerSurveySubTitle, tvDialogOwnerSurveyTitle);
    }
    // Example: with tv_dialog_owner_survey_question missing, the eleven earlier lookups succeed
    // and the twelfth breaks out. id then holds that ID, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so code guarding bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
