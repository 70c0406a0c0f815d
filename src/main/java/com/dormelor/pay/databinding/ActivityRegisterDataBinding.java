/*
 * Gives typed, direct access to the views of the registration data layout: three InputEditText
 * fields, a bank name InputAutoComplete, a checkbox with its text, a loading view, labels, a
 * toolbar and a next button. inflate builds the tree from R.layout.activity_register_data and
 * always finishes by calling bind. bind can also be called directly on a root inflated elsewhere.
 * bind resolves each child by ID in a fixed order and constructs the binding only when every
 * lookup succeeds. A missing view therefore surfaces as an exception at bind time, never later as
 * a null field.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.InputAutoComplete;
import com.dormelor.pay.ui.views.InputEditText;
import com.dormelor.pay.ui.views.LabelInfoView;
import com.dormelor.pay.ui.views.MamiCheckBox;

public final class ActivityRegisterDataBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final InputEditText bankAccountNameInputLayout;

  @NonNull
  public final InputEditText bankAccountNumberInputLayout;

  @NonNull
  public final InputAutoComplete bankNameInputAutoComplete;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final TextView messageRegisterBookingTextView;

  @NonNull
  public final InputEditText nameInputLayout;

  @NonNull
  public final MamiButtonView nextButton;

  @NonNull
  public final MamiCheckBox privacyMamiPayCheckBox;

  @NonNull
  public final TextView privacyMamiPayTextView;

  @NonNull
  public final LabelInfoView registerBookingLabelView;

  /**
   * A ConstraintLayout container inside the root. Views nested in it are still found by bind,
   * because lookups search the whole tree below the root.
   */
  @NonNull
  public final ConstraintLayout registerBookingView;

  @NonNull
  public final TextView titleRegisterBookingTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * The constructor only stores what it is given and checks nothing. Instances built through bind
   * are the ones guaranteed to have all fourteen views present.
   */
  public ActivityRegisterDataBinding(@NonNull RelativeLayout rootView,
      @NonNull InputEditText bankAccountNameInputLayout,
      @NonNull InputEditText bankAccountNumberInputLayout,
      @NonNull InputAutoComplete bankNameInputAutoComplete,
      @NonNull MamiPayLoadingView loadingView, @NonNull TextView messageRegisterBookingTextView,
      @NonNull InputEditText nameInputLayout, @NonNull MamiButtonView nextButton,
      @NonNull MamiCheckBox privacyMamiPayCheckBox, @NonNull TextView privacyMamiPayTextView,
      @NonNull LabelInfoView registerBookingLabelView,
      @NonNull ConstraintLayout registerBookingView, @NonNull TextView titleRegisterBookingTextView,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.bankAccountNameInputLayout = bankAccountNameInputLayout;
    this.bankAccountNumberInputLayout = bankAccountNumberInputLayout;
    this.bankNameInputAutoComplete = bankNameInputAutoComplete;
    this.loadingView = loadingView;
    this.messageRegisterBookingTextView = messageRegisterBookingTextView;
    this.nameInputLayout = nameInputLayout;
    this.nextButton = nextButton;
    this.privacyMamiPayCheckBox = privacyMamiPayCheckBox;
    this.privacyMamiPayTextView = privacyMamiPayTextView;
    this.registerBookingLabelView = registerBookingLabelView;
    this.registerBookingView = registerBookingView;
    this.titleRegisterBookingTextView = titleRegisterBookingTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns this layout's root rather than
    // parent. parent only contributes layout params when non-null.
    View root = inflater.inflate(R.layout.activity_register_data, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterDataBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup. When a lookup returns null, the break leaves id
    // pointing at that view, which is the value used to build the error below.
    int id;
    missingId: {
      id = R.id.bankAccountNameInputLayout;
      // The checks run in this fixed order and stop at the first absent view. Later views are not
      // looked up, so only one missing ID is ever reported.
      InputEditText bankAccountNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameInputLayout == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberInputLayout;
      InputEditText bankAccountNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.bankNameInputAutoComplete;
      InputAutoComplete bankNameInputAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInputAutoComplete == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageRegisterBookingTextView;
      TextView messageRegisterBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageRegisterBookingTextView == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      InputEditText nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MamiButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.privacyMamiPayCheckBox;
      MamiCheckBox privacyMamiPayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyMamiPayCheckBox == null) {
        break missingId;
      }

      id = R.id.privacyMamiPayTextView;
      TextView privacyMamiPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyMamiPayTextView == null) {
        break missingId;
      }

      id = R.id.registerBookingLabelView;
      LabelInfoView registerBookingLabelView = ViewBindings.findChildViewById(rootView, id);
      if (registerBookingLabelView == null) {
        break missingId;
      }

      id = R.id.registerBookingView;
      ConstraintLayout registerBookingView = ViewBindings.findChildViewById(rootView, id);
      if (registerBookingView == null) {
        break missingId;
      }

      id = R.id.titleRegisterBookingTextView;
      TextView titleRegisterBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRegisterBookingTextView == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all thirteen child views were found.
      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child
      // lookup succeeded.
      return new ActivityRegisterDataBinding((RelativeLayout) rootView, bankAccountNameInputLayout,
          bankAccountNumberInputLayout, bankNameInputAutoComplete, loadingView,
          messageRegisterBookingTextView, nameInputLayout, nextButton, privacyMamiPayCheckBox,
          privacyMamiPayTextView, registerBookingLabelView, registerBookingView,
          titleRegisterBookingTextView, toolbarView);
    }
    // Example: if the first five lookups succeed and nameInputLayout is absent, id is
    // R.id.nameInputLayout. The exception message then ends with that resource's full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
