/*
 * Holds typed references to the thirteen views of the cv_kos_gold_plus layout so callers can reach
 * them without repeated id lookups. inflate adds the layout's views directly into a
 * caller-supplied parent and then hands that parent to bind, so the parent becomes the root of the
 * binding. bind resolves each child id in a fixed order and builds an instance only when every
 * lookup succeeds; its final fields never change afterwards. A single missing view aborts the
 * whole bind with an exception that names the missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.google.android.material.card.MaterialCardView;
import com.dormelor.pay.ui.views.RoundedImageView;
import com.dormelor.pay.ui.views.SwitchView;

public final class CvKosGoldPlusBinding implements ViewBinding {

  /**
   * The view that bind searched; when created through inflate this is the caller's parent, not a
   * view produced by the layout itself.
   */
  public final View rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper; it is bound alongside the visible widgets,
   * and bind fails if it is absent just as for any other view.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LabelCV goldPlusStatusLabelCV;

  @NonNull
  public final AppCompatTextView kosAddressTextView;

  @NonNull
  public final LabelCV kosGenderLabelCV;

  @NonNull
  public final MaterialCardView kosGoldPlusCardView;

  @NonNull
  public final AppCompatTextView kosNameTextView;

  @NonNull
  public final RoundedImageView kosPhotoImageView;

  @NonNull
  public final SwitchView kosSwitchView;

  @NonNull
  public final LinearLayoutCompat labelView;

  @NonNull
  public final LabelCV membershipStatusLabelCV;

  @NonNull
  public final AppCompatTextView roomCountTextView;

  @NonNull
  public final MamiButtonView seeDetailStatisticButton;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Only stores the given references and does no lookup or checking itself, so callers normally go
   * through bind, which passes only views it actually found.
   */
  public CvKosGoldPlusBinding(@NonNull View rootView, @NonNull Guideline endGuideline,
      @NonNull LabelCV goldPlusStatusLabelCV, @NonNull AppCompatTextView kosAddressTextView,
      @NonNull LabelCV kosGenderLabelCV, @NonNull MaterialCardView kosGoldPlusCardView,
      @NonNull AppCompatTextView kosNameTextView, @NonNull RoundedImageView kosPhotoImageView,
      @NonNull SwitchView kosSwitchView, @NonNull LinearLayoutCompat labelView,
      @NonNull LabelCV membershipStatusLabelCV, @NonNull AppCompatTextView roomCountTextView,
      @NonNull MamiButtonView seeDetailStatisticButton, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.goldPlusStatusLabelCV = goldPlusStatusLabelCV;
    this.kosAddressTextView = kosAddressTextView;
    this.kosGenderLabelCV = kosGenderLabelCV;
    this.kosGoldPlusCardView = kosGoldPlusCardView;
    this.kosNameTextView = kosNameTextView;
    this.kosPhotoImageView = kosPhotoImageView;
    this.kosSwitchView = kosSwitchView;
    this.labelView = labelView;
    this.membershipStatusLabelCV = membershipStatusLabelCV;
    this.roomCountTextView = roomCountTextView;
    this.seeDetailStatisticButton = seeDetailStatisticButton;
    this.startGuideline = startGuideline;
  }

  /**
   * Returns the same object passed to bind, which after inflate is the parent that now contains
   * the layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvKosGoldPlusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check fails fast with
    // the message "parent"; the two-argument inflate below needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed; the returned view is ignored because bind searches parent.
    inflater.inflate(R.layout.cv_kos_gold_plus, parent);
    // Binding against parent rather than an inflated root means the layout's views are looked up
    // among the parent's children.
    return bind(parent);
  }

  /**
   * Looks up each view by id under rootView in the order of the fields; the first lookup that
   * returns null stops the sequence.
   */
  @NonNull
  public static CvKosGoldPlusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the error message below reads.
    int id;
    // The labeled block stands in for a chain of nested ifs: any break jumps straight to the error
    // path, while full success leaves through the return inside.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.goldPlusStatusLabelCV;
      LabelCV goldPlusStatusLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusStatusLabelCV == null) {
        break missingId;
      }

      id = R.id.kosAddressTextView;
      AppCompatTextView kosAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosAddressTextView == null) {
        break missingId;
      }

      id = R.id.kosGenderLabelCV;
      LabelCV kosGenderLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (kosGenderLabelCV == null) {
        break missingId;
      }

      id = R.id.kosGoldPlusCardView;
      MaterialCardView kosGoldPlusCardView = ViewBindings.findChildViewById(rootView, id);
      if (kosGoldPlusCardView == null) {
        break missingId;
      }

      id = R.id.kosNameTextView;
      AppCompatTextView kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      id = R.id.kosPhotoImageView;
      RoundedImageView kosPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosPhotoImageView == null) {
        break missingId;
      }

      id = R.id.kosSwitchView;
      SwitchView kosSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (kosSwitchView == null) {
        break missingId;
      }

      id = R.id.labelView;
      LinearLayoutCompat labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.membershipStatusLabelCV;
      LabelCV membershipStatusLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (membershipStatusLabelCV == null) {
        break missingId;
      }

      id = R.id.roomCountTextView;
      AppCompatTextView roomCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomCountTextView == null) {
        break missingId;
      }

      id = R.id.seeDetailStatisticButton;
      MamiButtonView seeDetailStatisticButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailStatisticButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what keeps the @NonNull
      // fields true.
      return new CvKosGoldPlusBinding(rootView, endGuideline, goldPlusStatusLabelCV,
          kosAddressTextView, kosGenderLabelCV, kosGoldPlusCardView, kosNameTextView,
          kosPhotoImageView, kosSwitchView, labelView, membershipStatusLabelCV, roomCountTextView,
          seeDetailStatisticButton, startGuideline);
    }
    // Turns the numeric id of the failed lookup into its resource name; for example, if
    // kosNameTextView is absent, the first five lookups succeed, id is left at
    // R.id.kosNameTextView, and the name ends in id/kosNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout and binding that disagree fail at bind time
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
