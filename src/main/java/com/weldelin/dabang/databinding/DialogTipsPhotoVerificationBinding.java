/*
 * Gives typed access to the fifteen child views of the dialog_tips_photo_verification layout, plus
 * its ConstraintLayout root. inflate builds the tree from the layout resource and passes it to
 * bind. bind checks every required child in a fixed order and either returns a fully populated
 * binding or throws on the first absent id. The fields mix plain Android views with
 * RoundedImageView, BasicIconCV and MamiButtonView. Each lookup is cast on assignment to its
 * field's type, so a view of another type under a matching id fails inside bind rather than later.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogTipsPhotoVerificationBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the View given to bind and returned unchanged by getRoot;
   * every other field is found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkGreenImageView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RoundedImageView guideRightImageView;

  @NonNull
  public final RoundedImageView guideWrongImageView;

  @NonNull
  public final BasicIconCV iconCancelImageView;

  @NonNull
  public final TextView messageGuideOneTextView;

  @NonNull
  public final TextView messageGuideTwoTextView;

  @NonNull
  public final TextView numberOneTextView;

  @NonNull
  public final TextView numberTwoTextView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MamiButtonView takePhotoButton;

  @NonNull
  public final TextView titleNameTextView;

  @NonNull
  public final TextView titleWrongPhotoTextView;

  @NonNull
  public final ImageView wrongPhotoImageView;

  /**
   * Takes all sixteen views positionally, seven of them TextViews and two each of Guideline,
   * RoundedImageView and ImageView. Swapping two arguments of the same type compiles silently and
   * wires the wrong view, so bind passes them in declaration order.
   */
  public DialogTipsPhotoVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkGreenImageView, @NonNull Guideline endGuideline,
      @NonNull RoundedImageView guideRightImageView, @NonNull RoundedImageView guideWrongImageView,
      @NonNull BasicIconCV iconCancelImageView, @NonNull TextView messageGuideOneTextView,
      @NonNull TextView messageGuideTwoTextView, @NonNull TextView numberOneTextView,
      @NonNull TextView numberTwoTextView, @NonNull TextView rightTextView,
      @NonNull Guideline startGuideline, @NonNull MamiButtonView takePhotoButton,
      @NonNull TextView titleNameTextView, @NonNull TextView titleWrongPhotoTextView,
      @NonNull ImageView wrongPhotoImageView) {
    this.rootView = rootView;
    this.checkGreenImageView = checkGreenImageView;
    this.endGuideline = endGuideline;
    this.guideRightImageView = guideRightImageView;
    this.guideWrongImageView = guideWrongImageView;
    this.iconCancelImageView = iconCancelImageView;
    this.messageGuideOneTextView = messageGuideOneTextView;
    this.messageGuideTwoTextView = messageGuideTwoTextView;
    this.numberOneTextView = numberOneTextView;
    this.numberTwoTextView = numberTwoTextView;
    this.rightTextView = rightTextView;
    this.startGuideline = startGuideline;
    this.takePhotoButton = takePhotoButton;
    this.titleNameTextView = titleNameTextView;
    this.titleWrongPhotoTextView = titleWrongPhotoTextView;
    this.wrongPhotoImageView = wrongPhotoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsPhotoVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to produce layout params
    // from, so the root comes back with none set and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsPhotoVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate hands back the inflated root rather than parent,
    // which is what bind needs. The optional addView below then attaches that same root. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_tips_photo_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsPhotoVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fifteen lookups follow in declaration order, each storing its id before searching. The first
    // miss breaks out with id still holding that value. When several views are absent, only the
    // earliest in this order is reported, e.g. checkGreenImageView before endGuideline.
    missingId: {
      id = R.id.checkGreenImageView;
      ImageView checkGreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkGreenImageView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideRightImageView;
      RoundedImageView guideRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (guideRightImageView == null) {
        break missingId;
      }

      id = R.id.guideWrongImageView;
      RoundedImageView guideWrongImageView = ViewBindings.findChildViewById(rootView, id);
      if (guideWrongImageView == null) {
        break missingId;
      }

      id = R.id.iconCancelImageView;
      BasicIconCV iconCancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconCancelImageView == null) {
        break missingId;
      }

      id = R.id.messageGuideOneTextView;
      TextView messageGuideOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageGuideOneTextView == null) {
        break missingId;
      }

      id = R.id.messageGuideTwoTextView;
      TextView messageGuideTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageGuideTwoTextView == null) {
        break missingId;
      }

      id = R.id.numberOneTextView;
      TextView numberOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOneTextView == null) {
        break missingId;
      }

      id = R.id.numberTwoTextView;
      TextView numberTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTwoTextView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      MamiButtonView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.titleNameTextView;
      TextView titleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTextView == null) {
        break missingId;
      }

      id = R.id.titleWrongPhotoTextView;
      TextView titleWrongPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleWrongPhotoTextView == null) {
        break missingId;
      }

      id = R.id.wrongPhotoImageView;
      ImageView wrongPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (wrongPhotoImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogTipsPhotoVerificationBinding((ConstraintLayout) rootView,
          checkGreenImageView, endGuideline, guideRightImageView, guideWrongImageView,
          iconCancelImageView, messageGuideOneTextView, messageGuideTwoTextView, numberOneTextView,
          numberTwoTextView, rightTextView, startGuideline, takePhotoButton, titleNameTextView,
          titleWrongPhotoTextView, wrongPhotoImageView);
    }
    // Converts the numeric id into its resource name, so the exception message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
