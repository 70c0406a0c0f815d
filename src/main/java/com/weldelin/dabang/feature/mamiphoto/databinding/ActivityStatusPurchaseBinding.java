/*
 * Gives typed access to the views of the activity_status_purchase layout: a ConstraintLayout root
 * and nine child views. These are two buttons, three text views, a loading view, a ScrollView, an
 * illustration and a toolbar. Inflation and direct binding both end in bind, which builds the
 * object only after all nine ids resolve. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.weldelin.dabang.feature.mamiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiphoto.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ActivityStatusPurchaseBinding implements ViewBinding {
  /**
   * The root passed to bind, held as ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV contactButtonCV;

  @NonNull
  public final ButtonCV guideButtonCV;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final ScrollView purchaseScrollView;

  @NonNull
  public final IllustrationCV statusIllustrationCV;

  @NonNull
  public final MamiToolbarView statusPurchaseToolbarView;

  @NonNull
  public final AppCompatTextView statusTextView;

  public ActivityStatusPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV contactButtonCV, @NonNull ButtonCV guideButtonCV,
      @NonNull AppCompatTextView infoTextView, @NonNull LoadingView loadingView,
      @NonNull AppCompatTextView messageTextView, @NonNull ScrollView purchaseScrollView,
      @NonNull IllustrationCV statusIllustrationCV,
      @NonNull MamiToolbarView statusPurchaseToolbarView,
      @NonNull AppCompatTextView statusTextView) {
    this.rootView = rootView;
    this.contactButtonCV = contactButtonCV;
    this.guideButtonCV = guideButtonCV;
    this.infoTextView = infoTextView;
    this.loadingView = loadingView;
    this.messageTextView = messageTextView;
    this.purchaseScrollView = purchaseScrollView;
    this.statusIllustrationCV = statusIllustrationCV;
    this.statusPurchaseToolbarView = statusPurchaseToolbarView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflate would otherwise
    // return parent and bind would receive parent instead of the new root. parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_status_purchase, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the view
    // that was not found. For example, it names statusTextView when all the others exist.
    missingId: {
      id = R.id.contactButtonCV;
      ButtonCV contactButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (contactButtonCV == null) {
        break missingId;
      }

      id = R.id.guideButtonCV;
      ButtonCV guideButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (guideButtonCV == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.purchaseScrollView;
      // The found view is assigned as a platform ScrollView. A view with this id of another type
      // fails the assignment with ClassCastException, and the same holds for every typed lookup
      // here.
      ScrollView purchaseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseScrollView == null) {
        break missingId;
      }

      id = R.id.statusIllustrationCV;
      IllustrationCV statusIllustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (statusIllustrationCV == null) {
        break missingId;
      }

      id = R.id.statusPurchaseToolbarView;
      MamiToolbarView statusPurchaseToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (statusPurchaseToolbarView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityStatusPurchaseBinding((ConstraintLayout) rootView, contactButtonCV,
          guideButtonCV, infoTextView, loadingView, messageTextView, purchaseScrollView,
          statusIllustrationCV, statusPurchaseToolbarView, statusTextView);
    }
    // The message carries the resource name, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
