/*
 * Bundles the booking preview screen's views with the root: a close icon, a loading view, a toast,
 * a list, title and subtitle texts, and a terms-and-conditions view. previewKostContainerView is
 * not looked up: it is the root itself, so it and rootView refer to one object. inflate builds the
 * layout and passes the root to bind. bind finds the seven children by id and either returns a
 * complete binding or throws, naming the first missing one.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.feature.booking.ui.components.TermAndConditionCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;

/**
 * Binding class untuk layout activity_preview_kost.
 *
 * <h3>Views di dalam layout ini:</h3>
 * <ul>
 *   <li>closePreview</li>
 *   <li>loadingView</li>
 *   <li>previewBookingToastCV</li>
 *   <li>previewKostContainerView</li>
 *   <li>previewRv</li>
 *   <li>subtitlePreviewCV</li>
 *   <li>titlePreviewCV</li>
 *   <li>tncView</li>
 * </ul>
 */
public final class ActivityPreviewKostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV closePreview;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final ToastCV previewBookingToastCV;

  /**
   * Holds the same object as rootView, so a change made through either field affects a single
   * view.
   */
  @NonNull
  public final ConstraintLayout previewKostContainerView;

  @NonNull
  public final RecyclerView previewRv;

  @NonNull
  public final TextViewCV subtitlePreviewCV;

  @NonNull
  public final TextViewCV titlePreviewCV;

  @NonNull
  public final TermAndConditionCV tncView;

  /**
   * The two fields stay one object only when previewKostContainerView is the same view passed as
   * rootView, as bind passes it; any other caller must keep that pairing.
   */
  public ActivityPreviewKostBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV closePreview, @NonNull MamiPayLoadingView loadingView,
      @NonNull ToastCV previewBookingToastCV, @NonNull ConstraintLayout previewKostContainerView,
      @NonNull RecyclerView previewRv, @NonNull TextViewCV subtitlePreviewCV,
      @NonNull TextViewCV titlePreviewCV, @NonNull TermAndConditionCV tncView) {
    this.rootView = rootView;
    this.closePreview = closePreview;
    this.loadingView = loadingView;
    this.previewBookingToastCV = previewBookingToastCV;
    this.previewKostContainerView = previewKostContainerView;
    this.previewRv = previewRv;
    this.subtitlePreviewCV = subtitlePreviewCV;
    this.titlePreviewCV = titlePreviewCV;
    this.tncView = tncView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ActivityPreviewKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_kost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewKostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // findChildViewById searches only under the root's children, never the root, so the container
    // cannot be found by id and is taken from rootView directly.
    missingId: {
      id = R.id.closePreview;
      BasicIconCV closePreview = ViewBindings.findChildViewById(rootView, id);
      if (closePreview == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.previewBookingToastCV;
      ToastCV previewBookingToastCV = ViewBindings.findChildViewById(rootView, id);
      if (previewBookingToastCV == null) {
        break missingId;
      }

      // The root layout itself is the container view.
      ConstraintLayout previewKostContainerView = (ConstraintLayout) rootView;

      // If the root is not a ConstraintLayout, the container cast above has already thrown before
      // this lookup, so the remaining four lookups are not reached.
      id = R.id.previewRv;
      RecyclerView previewRv = ViewBindings.findChildViewById(rootView, id);
      if (previewRv == null) {
        break missingId;
      }

      id = R.id.subtitlePreviewCV;
      TextViewCV subtitlePreviewCV = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePreviewCV == null) {
        break missingId;
      }

      id = R.id.titlePreviewCV;
      TextViewCV titlePreviewCV = ViewBindings.findChildViewById(rootView, id);
      if (titlePreviewCV == null) {
        break missingId;
      }

      id = R.id.tncView;
      TermAndConditionCV tncView = ViewBindings.findChildViewById(rootView, id);
      if (tncView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; at this point the earlier
      // container cast has succeeded, so this one cannot fail.
      return new ActivityPreviewKostBinding((ConstraintLayout) rootView, closePreview, loadingView,
          previewBookingToastCV, previewKostContainerView, previewRv, subtitlePreviewCV,
          titlePreviewCV, tncView);
    }
    // Reached only through a break; with previewRv and tncView both absent, previewRv fails first
    // and the message names only package:id/previewRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
