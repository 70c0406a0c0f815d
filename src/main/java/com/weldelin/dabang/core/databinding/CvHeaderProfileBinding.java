/*
 * Adds the profile header layout's views into a caller-supplied parent and binds typed references
 * to seven of them: icons, text views, a progress bar and a rounded image. The parent itself
 * becomes the root: inflate attaches the layout's contents to it, and bind then searches the
 * parent for each id. A binding is created only when all seven views are found.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.progress.LinearProgressCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvHeaderProfileBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, rather than a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV editProfileArrowIcon;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final LinearProgressCV profileProgressBar;

  @NonNull
  public final TextView profileProgressDescriptionTextView;

  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final BasicIconCV verifiedAccountImageView;

  public CvHeaderProfileBinding(@NonNull View rootView,
      @NonNull BasicIconCV editProfileArrowIcon, @NonNull TextView fullNameTextView,
      @NonNull TextView phoneNumberTextView, @NonNull LinearProgressCV profileProgressBar,
      @NonNull TextView profileProgressDescriptionTextView,
      @NonNull RoundedImageView userImageView, @NonNull BasicIconCV verifiedAccountImageView) {
    this.rootView = rootView;
    this.editProfileArrowIcon = editProfileArrowIcon;
    this.fullNameTextView = fullNameTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.profileProgressBar = profileProgressBar;
    this.profileProgressDescriptionTextView = profileProgressDescriptionTextView;
    this.userImageView = userImageView;
    this.verifiedAccountImageView = verifiedAccountImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent"; with a null root the two-argument inflate would attach
    // nothing, and bind would have no container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, so no
    // addView call follows.
    inflater.inflate(R.layout.cv_header_profile, parent);
    // Because the binding is made against parent, a view already inside parent with one of these
    // ids, for example from inflating this layout into it twice, may be the one returned.
    return bind(parent);
  }

  @NonNull
  public static CvHeaderProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id keeps the last one tried, so a break reports the
    // first missing view; a layout lacking phoneNumberTextView fails naming it, even if later
    // views are also absent.
    missingId: {
      id = R.id.editProfileArrowIcon;
      BasicIconCV editProfileArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (editProfileArrowIcon == null) {
        break missingId;
      }

      id = R.id.fullNameTextView;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.profileProgressBar;
      LinearProgressCV profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profileProgressDescriptionTextView;
      TextView profileProgressDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      RoundedImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.verifiedAccountImageView;
      BasicIconCV verifiedAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedAccountImageView == null) {
        break missingId;
      }

      // There is no cast here: rootView stays a plain View because the parent can be any
      // container.
      return new CvHeaderProfileBinding(rootView, editProfileArrowIcon, fullNameTextView,
          phoneNumberTextView, profileProgressBar, profileProgressDescriptionTextView,
          userImageView, verifiedAccountImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
