/*
 * Collects the seven child views of the cv_stay_personalize layout into one binding with final
 * fields: two alerts, the contract extension view, a button, the pay view, and the entry review
 * and show review views. bind looks them up under the root in declaration order and stops at the
 * first id that returns null, throwing a NullPointerException with that id's resource name.
 * inflate attaches the layout to a parent and binds the parent, so callers get back a binding
 * whose root is that parent.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.EntryReviewCV;
import com.weldelin.dabang.core.ui.components.ShowReviewCV;
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.feature.myKos.ui.components.ExtendContractCV;
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class CvStayPersonalizeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AlertCV dbetAlert;

  @NonNull
  public final ExtendContractCV extendContractCv;

  /**
   * This has the same alert class as dbetAlert, so the two are told apart only by their ids.
   */
  @NonNull
  public final AlertCV extendContractInfo;

  @NonNull
  public final ButtonCV openOtherKosButtonCV;

  @NonNull
  public final PayPersonalizeCV payCv;

  @NonNull
  public final EntryReviewCV reviewCv;

  @NonNull
  public final ShowReviewCV showReviewCV;

  public CvStayPersonalizeBinding(@NonNull View rootView, @NonNull AlertCV dbetAlert,
      @NonNull ExtendContractCV extendContractCv, @NonNull AlertCV extendContractInfo,
      @NonNull ButtonCV openOtherKosButtonCV, @NonNull PayPersonalizeCV payCv,
      @NonNull EntryReviewCV reviewCv, @NonNull ShowReviewCV showReviewCV) {
    this.rootView = rootView;
    this.dbetAlert = dbetAlert;
    this.extendContractCv = extendContractCv;
    this.extendContractInfo = extendContractInfo;
    this.openOtherKosButtonCV = openOtherKosButtonCV;
    this.payCv = payCv;
    this.reviewCv = reviewCv;
    this.showReviewCV = showReviewCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStayPersonalizeBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.dbetAlert;
      AlertCV dbetAlert = ViewBindings.findChildViewById(rootView, id);
      if (dbetAlert == null) {
        break missingId;
      }

      id = R.id.extendContractCv;
      ExtendContractCV extendContractCv = ViewBindings.findChildViewById(rootView, id);
      if (extendContractCv == null) {
        break missingId;
      }

      // Both alert fields resolve to AlertCV, so the type check alone cannot tell them apart. Each
      // lookup matches by id only.
      id = R.id.extendContractInfo;
      AlertCV extendContractInfo = ViewBindings.findChildViewById(rootView, id);
      if (extendContractInfo == null) {
        break missingId;
      }

      id = R.id.openOtherKosButtonCV;
      ButtonCV openOtherKosButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (openOtherKosButtonCV == null) {
        break missingId;
      }

      id = R.id.payCv;
      PayPersonalizeCV payCv = ViewBindings.findChildViewById(rootView, id);
      if (payCv == null) {
        break missingId;
      }

      id = R.id.reviewCv;
      EntryReviewCV reviewCv = ViewBindings.findChildViewById(rootView, id);
      if (reviewCv == null) {
        break missingId;
      }

      id = R.id.showReviewCV;
      ShowReviewCV showReviewCV = ViewBindings.findChildViewById(rootView, id);
      if (showReviewCV == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every argument here is non-null, as the constructor's
      // @NonNull parameters declare.
      return new CvStayPersonalizeBinding(rootView, dbetAlert, extendContractCv,
          extendContractInfo, openOtherKosButtonCV, payCv, reviewCv, showReviewCV);
    }
    // For example, a root missing only payCv passes four checks and reaches here with id equal to
    // R.id.payCv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvStayPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_stay_personalize, parent);
    return bind(parent);
  }
}
