/*
 * Binds the owner reject-extension layout: a scroll view, a loading view, two text views, a text
 * area, a radio group, a button and a toolbar, held as typed final references. Callers obtain it
 * through either inflate method, both of which end in bind, or by calling bind on a root they
 * already have. bind looks up eight children in a fixed order and returns a binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first id that found nothing.
 * The root must be a ConstraintLayout.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV;
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV;

public final class ActivityOwnerRejectExtendContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView finishContractView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView messageFinishContractTextView;

  @NonNull
  public final InputTextAreaCV reasonDescTextArea;

  @NonNull
  public final RadioGroupCV reasonRejectExtendView;

  @NonNull
  public final ButtonCV rejectExtendButtonCV;

  @NonNull
  public final MamiToolbarView rejectExtendToolbar;

  @NonNull
  public final TextView titleFinishContractTextview;

  /**
   * Stores the references unchecked; bind is where null views are caught.
   */
  public ActivityOwnerRejectExtendContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView finishContractView, @NonNull LoadingView loadingView,
      @NonNull TextView messageFinishContractTextView,
      @NonNull InputTextAreaCV reasonDescTextArea,
      @NonNull RadioGroupCV reasonRejectExtendView, @NonNull ButtonCV rejectExtendButtonCV,
      @NonNull MamiToolbarView rejectExtendToolbar, @NonNull TextView titleFinishContractTextview) {
    this.rootView = rootView;
    this.finishContractView = finishContractView;
    this.loadingView = loadingView;
    this.messageFinishContractTextView = messageFinishContractTextView;
    this.reasonDescTextArea = reasonDescTextArea;
    this.reasonRejectExtendView = reasonRejectExtendView;
    this.rejectExtendButtonCV = rejectExtendButtonCV;
    this.rejectExtendToolbar = rejectExtendToolbar;
    this.titleFinishContractTextview = titleFinishContractTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerRejectExtendContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerRejectExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_owner_reject_extend_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing child throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerRejectExtendContractBinding bind(@NonNull View rootView) {
    // Updated before each lookup and not cleared on a break, so after the block it holds the id
    // that found no view.
    int id;
    // Every null check breaks out of this labeled block; only when all eight lookups succeed does
    // control reach the return inside it.
    missingId: {
      id = R.id.finishContractView;
      // findChildViewById searches beneath the root, so nested views are found as well, and the
      // result is cast to ScrollView; a view of another class with this id throws
      // ClassCastException rather than the missing-view error.
      ScrollView finishContractView = ViewBindings.findChildViewById(rootView, id);
      if (finishContractView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // This binding requires the view with this id to be a LoadingView; other bindings in the
      // package cast views with the same id name to their own types.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageFinishContractTextView;
      TextView messageFinishContractTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageFinishContractTextView == null) {
        break missingId;
      }

      id = R.id.reasonDescTextArea;
      InputTextAreaCV reasonDescTextArea = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescTextArea == null) {
        break missingId;
      }

      id = R.id.reasonRejectExtendView;
      RadioGroupCV reasonRejectExtendView = ViewBindings.findChildViewById(rootView, id);
      if (reasonRejectExtendView == null) {
        break missingId;
      }

      id = R.id.rejectExtendButtonCV;
      ButtonCV rejectExtendButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (rejectExtendButtonCV == null) {
        break missingId;
      }

      id = R.id.rejectExtendToolbar;
      MamiToolbarView rejectExtendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rejectExtendToolbar == null) {
        break missingId;
      }

      id = R.id.titleFinishContractTextview;
      TextView titleFinishContractTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleFinishContractTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // every child was found.
      return new ActivityOwnerRejectExtendContractBinding((ConstraintLayout) rootView,
          finishContractView, loadingView, messageFinishContractTextView, reasonDescTextArea,
          reasonRejectExtendView, rejectExtendButtonCV, rejectExtendToolbar,
          titleFinishContractTextview);
    }
    // Converts the numeric id into its package:type/entry name; for example, a missing reason text
    // area leaves id at R.id.reasonDescTextArea, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
