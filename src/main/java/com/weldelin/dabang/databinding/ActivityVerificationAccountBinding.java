/*
 * Gives the activity_verification_account layout a typed handle, holding each child view the
 * screen needs in a public final field so callers read views directly instead of searching by ID.
 * Control runs from either inflate overload, which inflates the layout and optionally attaches it,
 * into bind. bind looks every child up under the given root, stops at the first one absent, and
 * passes them to the constructor only when all are found. bind can also be called alone on a view
 * inflated elsewhere. A binding holds references only, shares no state with other instances, and
 * each call builds a new one.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.views.TakePictureView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, whose getRoot contract is met by the RelativeLayout root; every field is
 * final, so an instance never changes after construction.
 */
public final class ActivityVerificationAccountBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind casts the view it receives to RelativeLayout, so this is
   * the same object that was handed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton eKtpRadioButton;

  @NonNull
  public final TextView editEmailTextView;

  @NonNull
  public final ScrollView editProfileScrollView;

  @NonNull
  public final TextView emailTitleVerificationTextView;

  @NonNull
  public final LinearLayout emailVerificationLinearLayout;

  @NonNull
  public final ImageView emailVerifiedImageView;

  @NonNull
  public final FrameLayout emailView;

  @NonNull
  public final LinearLayout facebookVerificationLinearLayout;

  @NonNull
  public final LinearLayout googleVerificationLinearLayout;

  @NonNull
  public final LinearLayout idVerificationView;

  @NonNull
  public final RadioGroup identityRadioGroup;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView numberPhoneTextView;

  @NonNull
  public final AppCompatRadioButton passportRadioButton;

  @NonNull
  public final LinearLayout phoneVerificationLinearLayout;

  @NonNull
  public final TextView phoneVerificationTextView;

  @NonNull
  public final ImageView phoneVerifiedImageView;

  @NonNull
  public final RoundedImageView photoCardIdImageView;

  @NonNull
  public final RoundedImageView photoSelfieCardIdImageView;

  @NonNull
  public final AppCompatCheckBox privacyIdentityCheckBox;

  @NonNull
  public final TextView privacyIdentityTextView;

  @NonNull
  public final AppCompatButton saveIdentityButton;

  @NonNull
  public final LinearLayout showCameraView;

  @NonNull
  public final LinearLayout showSelfieView;

  @NonNull
  public final AppCompatRadioButton simRadioButton;

  @NonNull
  public final TakePictureView takePictureView;

  /**
   * Holds a nested binding for an included layout rather than a view, so the views inside that
   * layout are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarCenterBinding toolbarCenterView;

  @NonNull
  public final LinearLayout uploadIdentityView;

  @NonNull
  public final ImageView userProfileImageView;

  @NonNull
  public final TextView verificationMessageTextView;

  @NonNull
  public final LinearLayout verificationMessageView;

  @NonNull
  public final TextView verificationTitleTextView;

  public ActivityVerificationAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton eKtpRadioButton, @NonNull TextView editEmailTextView,
      @NonNull ScrollView editProfileScrollView,
      @NonNull TextView emailTitleVerificationTextView,
      @NonNull LinearLayout emailVerificationLinearLayout,
      @NonNull ImageView emailVerifiedImageView, @NonNull FrameLayout emailView,
      @NonNull LinearLayout facebookVerificationLinearLayout,
      @NonNull LinearLayout googleVerificationLinearLayout,
      @NonNull LinearLayout idVerificationView, @NonNull RadioGroup identityRadioGroup,
      @NonNull TextView infoTextView, @NonNull LoadingView loadingView,
      @NonNull TextView numberPhoneTextView, @NonNull AppCompatRadioButton passportRadioButton,
      @NonNull LinearLayout phoneVerificationLinearLayout,
      @NonNull TextView phoneVerificationTextView, @NonNull ImageView phoneVerifiedImageView,
      @NonNull RoundedImageView photoCardIdImageView,
      @NonNull RoundedImageView photoSelfieCardIdImageView,
      @NonNull AppCompatCheckBox privacyIdentityCheckBox,
      @NonNull TextView privacyIdentityTextView, @NonNull AppCompatButton saveIdentityButton,
      @NonNull LinearLayout showCameraView, @NonNull LinearLayout showSelfieView,
      @NonNull AppCompatRadioButton simRadioButton, @NonNull TakePictureView takePictureView,
      @NonNull ToolbarCenterBinding toolbarCenterView,
      @NonNull LinearLayout uploadIdentityView, @NonNull ImageView userProfileImageView,
      @NonNull TextView verificationMessageTextView,
      @NonNull LinearLayout verificationMessageView,
      @NonNull TextView verificationTitleTextView) {
    this.rootView = rootView;
    this.eKtpRadioButton = eKtpRadioButton;
    this.editEmailTextView = editEmailTextView;
    this.editProfileScrollView = editProfileScrollView;
    this.emailTitleVerificationTextView = emailTitleVerificationTextView;
    this.emailVerificationLinearLayout = emailVerificationLinearLayout;
    this.emailVerifiedImageView = emailVerifiedImageView;
    this.emailView = emailView;
    this.facebookVerificationLinearLayout = facebookVerificationLinearLayout;
    this.googleVerificationLinearLayout = googleVerificationLinearLayout;
    this.idVerificationView = idVerificationView;
    this.identityRadioGroup = identityRadioGroup;
    this.infoTextView = infoTextView;
    this.loadingView = loadingView;
    this.numberPhoneTextView = numberPhoneTextView;
    this.passportRadioButton = passportRadioButton;
    this.phoneVerificationLinearLayout = phoneVerificationLinearLayout;
    this.phoneVerificationTextView = phoneVerificationTextView;
    this.phoneVerifiedImageView = phoneVerifiedImageView;
    this.photoCardIdImageView = photoCardIdImageView;
    this.photoSelfieCardIdImageView = photoSelfieCardIdImageView;
    this.privacyIdentityCheckBox = privacyIdentityCheckBox;
    this.privacyIdentityTextView = privacyIdentityTextView;
    this.saveIdentityButton = saveIdentityButton;
    this.showCameraView = showCameraView;
    this.showSelfieView = showSelfieView;
    this.simRadioButton = simRadioButton;
    this.takePictureView = takePictureView;
    this.toolbarCenterView = toolbarCenterView;
    this.uploadIdentityView = uploadIdentityView;
    this.userProfileImageView = userProfileImageView;
    this.verificationMessageTextView = verificationMessageTextView;
    this.verificationMessageView = verificationMessageView;
    this.verificationTitleTextView = verificationTitleTextView;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, so callers get the root with its concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached. With no parent to
   * build layout params from, the inflater drops the root's layout_ attributes, and the caller
   * must place the view itself.
   */
  @NonNull
  public static ActivityVerificationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params from the
    // root's XML attributes. attachToRoot stays false because with true the inflater returns the
    // parent instead of the new view, and bind would then receive the parent rather than this
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_verification_account, parent, false);
    // Attaching is done here by hand after inflation; a null parent with attachToParent true makes
    // addView throw NullPointerException, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the ID that failed; control cannot fall off the end of the block because its
    // last statement returns.
    missingId: {
      // id is assigned before each lookup, so at a break it names exactly the view that was not
      // found.
      id = R.id.eKtpRadioButton;
      // findChildViewById is generic and takes its type from the variable, so a view with this ID
      // but a different class fails with ClassCastException on assignment, not with the
      // missing-view error below.
      AppCompatRadioButton eKtpRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (eKtpRadioButton == null) {
        break missingId;
      }

      id = R.id.editEmailTextView;
      TextView editEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (editEmailTextView == null) {
        break missingId;
      }

      id = R.id.editProfileScrollView;
      ScrollView editProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileScrollView == null) {
        break missingId;
      }

      id = R.id.emailTitleVerificationTextView;
      TextView emailTitleVerificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleVerificationTextView == null) {
        break missingId;
      }

      id = R.id.emailVerificationLinearLayout;
      LinearLayout emailVerificationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationLinearLayout == null) {
        break missingId;
      }

      id = R.id.emailVerifiedImageView;
      ImageView emailVerifiedImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedImageView == null) {
        break missingId;
      }

      id = R.id.emailView;
      FrameLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.facebookVerificationLinearLayout;
      LinearLayout facebookVerificationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookVerificationLinearLayout == null) {
        break missingId;
      }

      id = R.id.googleVerificationLinearLayout;
      LinearLayout googleVerificationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleVerificationLinearLayout == null) {
        break missingId;
      }

      id = R.id.idVerificationView;
      LinearLayout idVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationView == null) {
        break missingId;
      }

      id = R.id.identityRadioGroup;
      RadioGroup identityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (identityRadioGroup == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.numberPhoneTextView;
      TextView numberPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberPhoneTextView == null) {
        break missingId;
      }

      id = R.id.passportRadioButton;
      AppCompatRadioButton passportRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (passportRadioButton == null) {
        break missingId;
      }

      id = R.id.phoneVerificationLinearLayout;
      LinearLayout phoneVerificationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationLinearLayout == null) {
        break missingId;
      }

      id = R.id.phoneVerificationTextView;
      TextView phoneVerificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationTextView == null) {
        break missingId;
      }

      id = R.id.phoneVerifiedImageView;
      ImageView phoneVerifiedImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifiedImageView == null) {
        break missingId;
      }

      id = R.id.photoCardIdImageView;
      RoundedImageView photoCardIdImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardIdImageView == null) {
        break missingId;
      }

      id = R.id.photoSelfieCardIdImageView;
      RoundedImageView photoSelfieCardIdImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoSelfieCardIdImageView == null) {
        break missingId;
      }

      id = R.id.privacyIdentityCheckBox;
      AppCompatCheckBox privacyIdentityCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyIdentityCheckBox == null) {
        break missingId;
      }

      id = R.id.privacyIdentityTextView;
      TextView privacyIdentityTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyIdentityTextView == null) {
        break missingId;
      }

      id = R.id.saveIdentityButton;
      AppCompatButton saveIdentityButton = ViewBindings.findChildViewById(rootView, id);
      if (saveIdentityButton == null) {
        break missingId;
      }

      id = R.id.showCameraView;
      LinearLayout showCameraView = ViewBindings.findChildViewById(rootView, id);
      if (showCameraView == null) {
        break missingId;
      }

      id = R.id.showSelfieView;
      LinearLayout showSelfieView = ViewBindings.findChildViewById(rootView, id);
      if (showSelfieView == null) {
        break missingId;
      }

      id = R.id.simRadioButton;
      AppCompatRadioButton simRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (simRadioButton == null) {
        break missingId;
      }

      id = R.id.takePictureView;
      TakePictureView takePictureView = ViewBindings.findChildViewById(rootView, id);
      if (takePictureView == null) {
        break missingId;
      }

      id = R.id.toolbarCenterView;
      // The included layout is fetched as a plain View because only its presence is checked here;
      // its inner views are resolved on the next line.
      View toolbarCenterView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterView == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so whatever ToolbarCenterBinding.bind does with the
      // included view happens before uploadIdentityView and the later IDs are checked.
      ToolbarCenterBinding binding_toolbarCenterView = ToolbarCenterBinding.bind(toolbarCenterView);

      id = R.id.uploadIdentityView;
      LinearLayout uploadIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdentityView == null) {
        break missingId;
      }

      id = R.id.userProfileImageView;
      ImageView userProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImageView == null) {
        break missingId;
      }

      id = R.id.verificationMessageTextView;
      TextView verificationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (verificationMessageTextView == null) {
        break missingId;
      }

      id = R.id.verificationMessageView;
      LinearLayout verificationMessageView = ViewBindings.findChildViewById(rootView, id);
      if (verificationMessageView == null) {
        break missingId;
      }

      id = R.id.verificationTitleTextView;
      TextView verificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes rootView is this
      // layout's RelativeLayout root, and the nested binding, not the raw included view, fills
      // toolbarCenterView.
      return new ActivityVerificationAccountBinding((RelativeLayout) rootView, eKtpRadioButton,
          editEmailTextView, editProfileScrollView, emailTitleVerificationTextView,
          emailVerificationLinearLayout, emailVerifiedImageView, emailView,
          facebookVerificationLinearLayout, googleVerificationLinearLayout, idVerificationView,
          identityRadioGroup, infoTextView, loadingView, numberPhoneTextView, passportRadioButton,
          phoneVerificationLinearLayout, phoneVerificationTextView, phoneVerifiedImageView,
          photoCardIdImageView, photoSelfieCardIdImageView, privacyIdentityCheckBox,
          privacyIdentityTextView, saveIdentityButton, showCameraView, showSelfieView,
          simRadioButton, takePictureView, binding_toolbarCenterView, uploadIdentityView,
          userProfileImageView, verificationMessageTextView, verificationMessageView,
          verificationTitleTextView);
    }
    // getResourceName turns the numeric ID into its full resource name with package, type and
    // entry, so a missing passportRadioButton yields a message ending in id/passportRadioButton
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception reports a layout that lacks one of the required IDs; no partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
