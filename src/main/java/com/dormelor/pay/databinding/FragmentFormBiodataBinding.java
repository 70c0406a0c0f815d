/*
 * Binds the fragment_form_biodata layout to typed references, so callers can reach its form
 * widgets without repeated ID lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or hands an existing view tree straight to bind. bind
 * looks up each required child by resource ID in a fixed order. It stops at the first one it
 * cannot find and throws an exception naming that ID; only when all are found does it build the
 * binding. The resulting object holds final references to those view instances and no other state,
 * so it is tied to that one view tree.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.RoundedImageView;
import com.dormelor.pay.ui.views.SpinnerLayoutView;

/**
 * Every field is final and set once in the constructor, so a binding never changes; binding a
 * different tree means creating a new instance.
 */
public final class FragmentFormBiodataBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the supplied view to ConstraintLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every widget field below, this refers to the view instance inside the tree, so changes
   * made through it act on that view directly.
   */
  @NonNull
  public final ImageView addPhotoIDTenantImageView;

  @NonNull
  public final ImageButton addPhotoIdButton;

  @NonNull
  public final ImageButton addPhotoTenantButton;

  @NonNull
  public final ImageView addPhotoTenantImageView;

  @NonNull
  public final AppCompatButton addQuestionButton;

  /**
   * The edit text and its TextInputLayout are looked up separately, each by its own ID; bind does
   * not check how they are nested.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final ImageView femaleImageView;

  @NonNull
  public final ImageView femaleSelectedImageView;

  @NonNull
  public final TextView femaleTextView;

  @NonNull
  public final RelativeLayout femaleView;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and rootView always
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout formBiodataView;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final LinearLayout identityView;

  @NonNull
  public final LinearLayout infoProfileIdView;

  @NonNull
  public final InputSelectCV jobSpinner;

  @NonNull
  public final TextView jobTextView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final ImageView maleImageView;

  @NonNull
  public final ImageView maleSelectedImageView;

  @NonNull
  public final TextView maleTextView;

  @NonNull
  public final RelativeLayout maleView;

  @NonNull
  public final InputSelectCV maritalStatusSpinner;

  @NonNull
  public final TextView maritalStatusTextView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputEditText nameParentEditText;

  @NonNull
  public final TextView nameParentTextView;

  @NonNull
  public final LinearLayout parentsTenantView;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final TextInputEditText phoneParentEditText;

  @NonNull
  public final TextView phoneParentTextView;

  @NonNull
  public final RoundedImageView photoIDTenantImageView;

  @NonNull
  public final TextView photoIDTenantTextView;

  /**
   * Looked up by its own ID like the other widgets, unlike formBiodataView, which is simply the
   * root.
   */
  @NonNull
  public final ConstraintLayout photoTenanView;

  @NonNull
  public final RoundedImageView photoTenantImageView;

  @NonNull
  public final TextView photoTenantTextView;

  /**
   * Nothing in this class sets an adapter or layout manager on the RecyclerView; whoever uses the
   * binding must attach them before any items appear.
   */
  @NonNull
  public final RecyclerView questionFormRecyclerView;

  @NonNull
  public final SpinnerLayoutView roomNamedSpinnerView;

  /**
   * Declared as a LinearLayout despite its name, so TextView methods such as setText are not
   * available on this field.
   */
  @NonNull
  public final LinearLayout roomNumberTextView;

  @NonNull
  public final RelativeLayout rootAddPhotoIDTenantView;

  @NonNull
  public final RelativeLayout rootAddPhotoTenantView;

  @NonNull
  public final RelativeLayout rootPhotoIDTenantView;

  @NonNull
  public final RelativeLayout rootPhotoTenantView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final LinearLayout textFotoView;

  public FragmentFormBiodataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhotoIDTenantImageView, @NonNull ImageButton addPhotoIdButton,
      @NonNull ImageButton addPhotoTenantButton, @NonNull ImageView addPhotoTenantImageView,
      @NonNull AppCompatButton addQuestionButton, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextView emailTextView,
      @NonNull ImageView femaleImageView, @NonNull ImageView femaleSelectedImageView,
      @NonNull TextView femaleTextView, @NonNull RelativeLayout femaleView,
      @NonNull ConstraintLayout formBiodataView, @NonNull TextView fullNameTextView,
      @NonNull TextView genderTextView, @NonNull LinearLayout identityView,
      @NonNull LinearLayout infoProfileIdView, @NonNull InputSelectCV jobSpinner,
      @NonNull TextView jobTextView, @NonNull MamiPayLoadingView loadingView,
      @NonNull ImageView maleImageView, @NonNull ImageView maleSelectedImageView,
      @NonNull TextView maleTextView, @NonNull RelativeLayout maleView,
      @NonNull InputSelectCV maritalStatusSpinner, @NonNull TextView maritalStatusTextView,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputEditText nameParentEditText,
      @NonNull TextView nameParentTextView, @NonNull LinearLayout parentsTenantView,
      @NonNull TextInputEditText phoneNumberEditText, @NonNull TextView phoneNumberTextView,
      @NonNull TextInputEditText phoneParentEditText, @NonNull TextView phoneParentTextView,
      @NonNull RoundedImageView photoIDTenantImageView, @NonNull TextView photoIDTenantTextView,
      @NonNull ConstraintLayout photoTenanView, @NonNull RoundedImageView photoTenantImageView,
      @NonNull TextView photoTenantTextView, @NonNull RecyclerView questionFormRecyclerView,
      @NonNull SpinnerLayoutView roomNamedSpinnerView, @NonNull LinearLayout roomNumberTextView,
      @NonNull RelativeLayout rootAddPhotoIDTenantView,
      @NonNull RelativeLayout rootAddPhotoTenantView,
      @NonNull RelativeLayout rootPhotoIDTenantView, @NonNull RelativeLayout rootPhotoTenantView,
      @NonNull AppCompatButton saveButton, @NonNull LinearLayout textFotoView) {
    // The assignment order mirrors the parameter order, and the constructor call at the end of
    // bind must match it position by position. Parameters of the same type, such as the many
    // TextViews, would be swapped silently if they were reordered.
    this.rootView = rootView;
    this.addPhotoIDTenantImageView = addPhotoIDTenantImageView;
    this.addPhotoIdButton = addPhotoIdButton;
    this.addPhotoTenantButton = addPhotoTenantButton;
    this.addPhotoTenantImageView = addPhotoTenantImageView;
    this.addQuestionButton = addQuestionButton;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailTextView = emailTextView;
    this.femaleImageView = femaleImageView;
    this.femaleSelectedImageView = femaleSelectedImageView;
    this.femaleTextView = femaleTextView;
    this.femaleView = femaleView;
    this.formBiodataView = formBiodataView;
    this.fullNameTextView = fullNameTextView;
    this.genderTextView = genderTextView;
    this.identityView = identityView;
    this.infoProfileIdView = infoProfileIdView;
    this.jobSpinner = jobSpinner;
    this.jobTextView = jobTextView;
    this.loadingView = loadingView;
    this.maleImageView = maleImageView;
    this.maleSelectedImageView = maleSelectedImageView;
    this.maleTextView = maleTextView;
    this.maleView = maleView;
    this.maritalStatusSpinner = maritalStatusSpinner;
    this.maritalStatusTextView = maritalStatusTextView;
    this.nameEditText = nameEditText;
    this.nameParentEditText = nameParentEditText;
    this.nameParentTextView = nameParentTextView;
    this.parentsTenantView = parentsTenantView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextView = phoneNumberTextView;
    this.phoneParentEditText = phoneParentEditText;
    this.phoneParentTextView = phoneParentTextView;
    this.photoIDTenantImageView = photoIDTenantImageView;
    this.photoIDTenantTextView = photoIDTenantTextView;
    this.photoTenanView = photoTenanView;
    this.photoTenantImageView = photoTenantImageView;
    this.photoTenantTextView = photoTenantTextView;
    this.questionFormRecyclerView = questionFormRecyclerView;
    this.roomNamedSpinnerView = roomNamedSpinnerView;
    this.roomNumberTextView = roomNumberTextView;
    this.rootAddPhotoIDTenantView = rootAddPhotoIDTenantView;
    this.rootAddPhotoTenantView = rootAddPhotoTenantView;
    this.rootPhotoIDTenantView = rootPhotoIDTenantView;
    this.rootPhotoTenantView = rootPhotoTenantView;
    this.saveButton = saveButton;
    this.textFotoView = textFotoView;
  }

  /**
   * Returns the view held in rootView; because the return type is narrowed to ConstraintLayout,
   * callers get it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not derived from any container
   * and nothing is attached; this is the same as calling the three-argument form with null and
   * false.
   */
  @NonNull
  public static FragmentFormBiodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentFormBiodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, even when attaching, and passes parent only so LayoutInflater
    // can build matching layout params for the root. The attach is done by hand below, so the
    // value returned here is the inflated layout itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_form_biodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Use this when the view tree already exists. rootView must be the root of this layout, since it
   * is cast to ConstraintLayout and every required ID is searched for under it.
   */
  @NonNull
  public static FragmentFormBiodataBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still holds the ID that failed,
    // which the error path turns into a name.
    int id;
    // The labelled block lets every failed check jump straight to the error code after it with one
    // break. The success path returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.addPhotoIDTenantImageView;
      // The lookup yields null when no view with this ID is found, and that null is the only
      // failure the checks below catch.
      ImageView addPhotoIDTenantImageView = ViewBindings.findChildViewById(rootView, id);
      // Each lookup follows the same three steps: record the ID, find the view, break out on null.
      // The first missing view ends the search, so if both the email field and the save button
      // were absent, only the email field's ID would be reported, because it is looked up first.
      if (addPhotoIDTenantImageView == null) {
        break missingId;
      }

      id = R.id.addPhotoIdButton;
      ImageButton addPhotoIdButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoIdButton == null) {
        break missingId;
      }

      id = R.id.addPhotoTenantButton;
      ImageButton addPhotoTenantButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTenantButton == null) {
        break missingId;
      }

      id = R.id.addPhotoTenantImageView;
      ImageView addPhotoTenantImageView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTenantImageView == null) {
        break missingId;
      }

      id = R.id.addQuestionButton;
      AppCompatButton addQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.femaleImageView;
      ImageView femaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (femaleImageView == null) {
        break missingId;
      }

      id = R.id.femaleSelectedImageView;
      ImageView femaleSelectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (femaleSelectedImageView == null) {
        break missingId;
      }

      id = R.id.femaleTextView;
      TextView femaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (femaleTextView == null) {
        break missingId;
      }

      id = R.id.femaleView;
      RelativeLayout femaleView = ViewBindings.findChildViewById(rootView, id);
      if (femaleView == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so there is no null check. It throws
      // ClassCastException ahead of the remaining lookups if the root is not a ConstraintLayout.
      ConstraintLayout formBiodataView = (ConstraintLayout) rootView;

      id = R.id.fullNameTextView;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.identityView;
      LinearLayout identityView = ViewBindings.findChildViewById(rootView, id);
      if (identityView == null) {
        break missingId;
      }

      id = R.id.infoProfileIdView;
      LinearLayout infoProfileIdView = ViewBindings.findChildViewById(rootView, id);
      if (infoProfileIdView == null) {
        break missingId;
      }

      id = R.id.jobSpinner;
      InputSelectCV jobSpinner = ViewBindings.findChildViewById(rootView, id);
      if (jobSpinner == null) {
        break missingId;
      }

      id = R.id.jobTextView;
      TextView jobTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.maleImageView;
      ImageView maleImageView = ViewBindings.findChildViewById(rootView, id);
      if (maleImageView == null) {
        break missingId;
      }

      id = R.id.maleSelectedImageView;
      ImageView maleSelectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (maleSelectedImageView == null) {
        break missingId;
      }

      id = R.id.maleTextView;
      TextView maleTextView = ViewBindings.findChildViewById(rootView, id);
      if (maleTextView == null) {
        break missingId;
      }

      id = R.id.maleView;
      RelativeLayout maleView = ViewBindings.findChildViewById(rootView, id);
      if (maleView == null) {
        break missingId;
      }

      id = R.id.maritalStatusSpinner;
      InputSelectCV maritalStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusSpinner == null) {
        break missingId;
      }

      id = R.id.maritalStatusTextView;
      TextView maritalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameParentEditText;
      TextInputEditText nameParentEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameParentEditText == null) {
        break missingId;
      }

      id = R.id.nameParentTextView;
      TextView nameParentTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameParentTextView == null) {
        break missingId;
      }

      id = R.id.parentsTenantView;
      LinearLayout parentsTenantView = ViewBindings.findChildViewById(rootView, id);
      if (parentsTenantView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.phoneParentEditText;
      TextInputEditText phoneParentEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneParentEditText == null) {
        break missingId;
      }

      id = R.id.phoneParentTextView;
      TextView phoneParentTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneParentTextView == null) {
        break missingId;
      }

      id = R.id.photoIDTenantImageView;
      RoundedImageView photoIDTenantImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoIDTenantImageView == null) {
        break missingId;
      }

      id = R.id.photoIDTenantTextView;
      TextView photoIDTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoIDTenantTextView == null) {
        break missingId;
      }

      id = R.id.photoTenanView;
      ConstraintLayout photoTenanView = ViewBindings.findChildViewById(rootView, id);
      if (photoTenanView == null) {
        break missingId;
      }

      id = R.id.photoTenantImageView;
      RoundedImageView photoTenantImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoTenantImageView == null) {
        break missingId;
      }

      id = R.id.photoTenantTextView;
      TextView photoTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoTenantTextView == null) {
        break missingId;
      }

      id = R.id.questionFormRecyclerView;
      RecyclerView questionFormRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionFormRecyclerView == null) {
        break missingId;
      }

      id = R.id.roomNamedSpinnerView;
      SpinnerLayoutView roomNamedSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (roomNamedSpinnerView == null) {
        break missingId;
      }

      id = R.id.roomNumberTextView;
      // The lookup's result type comes from the declared variable, so a view with this ID that is
      // not a LinearLayout fails with a ClassCastException here rather than at the null check.
      LinearLayout roomNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberTextView == null) {
        break missingId;
      }

      id = R.id.rootAddPhotoIDTenantView;
      RelativeLayout rootAddPhotoIDTenantView = ViewBindings.findChildViewById(rootView, id);
      if (rootAddPhotoIDTenantView == null) {
        break missingId;
      }

      id = R.id.rootAddPhotoTenantView;
      RelativeLayout rootAddPhotoTenantView = ViewBindings.findChildViewById(rootView, id);
      if (rootAddPhotoTenantView == null) {
        break missingId;
      }

      id = R.id.rootPhotoIDTenantView;
      RelativeLayout rootPhotoIDTenantView = ViewBindings.findChildViewById(rootView, id);
      if (rootPhotoIDTenantView == null) {
        break missingId;
      }

      id = R.id.rootPhotoTenantView;
      RelativeLayout rootPhotoTenantView = ViewBindings.findChildViewById(rootView, id);
      if (rootPhotoTenantView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every listed ID was found.
      id = R.id.textFotoView;
      LinearLayout textFotoView = ViewBindings.findChildViewById(rootView, id);
      if (textFotoView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as formBiodataView, in the constructor's
      // parameter order.
      return new FragmentFormBiodataBinding((ConstraintLayout) rootView, addPhotoIDTenantImageView,
          addPhotoIdButton, addPhotoTenantButton, addPhotoTenantImageView, addQuestionButton,
          emailEditText, emailInputLayout, emailTextView, femaleImageView, femaleSelectedImageView,
          femaleTextView, femaleView, formBiodataView, fullNameTextView, genderTextView,
          identityView, infoProfileIdView, jobSpinner, jobTextView, loadingView, maleImageView,
          maleSelectedImageView, maleTextView, maleView, maritalStatusSpinner, maritalStatusTextView,
          nameEditText, nameParentEditText, nameParentTextView, parentsTenantView, phoneNumberEditText,
          phoneNumberTextView, phoneParentEditText, phoneParentTextView, photoIDTenantImageView,
          photoIDTenantTextView, photoTenanView, photoTenantImageView, photoTenantTextView,
          questionFormRecyclerView, roomNamedSpinnerView, roomNumberTextView,
          rootAddPhotoIDTenantView, rootAddPhotoTenantView, rootPhotoIDTenantView, rootPhotoTenantView,
          saveButton, textFotoView);
    }
    // Converts the failing numeric ID to its resource name through the root's Resources, so the
    // message shows a name instead of a number. For a missing save button, for example, the
    // message ends with the resource name of the saveButton ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException, so callers that catch it can tell
    // this case from other nulls only by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
