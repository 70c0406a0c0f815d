/*
 * Holds direct references to the views of the activity_email_edit layout so callers don't look
 * them up again. The inflate overloads build the layout and pass the new root to bind, and bind
 * can also be called on a root that is already inflated. bind finds each required child by id,
 * stopping at the first one that is absent, and hands all of them to the constructor. The fields
 * are final, so each instance stays tied to one view tree, and the toolbar is held as its own
 * nested binding rather than as a plain view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEmailEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView editProfileScrollView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final LoadingView loadingRelativeLayout;

  @NonNull
  public final AppCompatEditText newEmailEditText;

  @NonNull
  public final TextInputLayout newEmailTextInputLayout;

  @NonNull
  public final AppCompatButton saveEmailEditButton;

  /**
   * Unlike the other fields, this is a binding wrapped around the view found under the
   * toolbarCenter id, so the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarCenterBinding toolbarCenter;

  public ActivityEmailEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView editProfileScrollView, @NonNull TextView emailTextView,
      @NonNull LoadingView loadingRelativeLayout, @NonNull AppCompatEditText newEmailEditText,
      @NonNull TextInputLayout newEmailTextInputLayout,
      @NonNull AppCompatButton saveEmailEditButton, @NonNull ToolbarCenterBinding toolbarCenter) {
    this.rootView = rootView;
    this.editProfileScrollView = editProfileScrollView;
    this.emailTextView = emailTextView;
    this.loadingRelativeLayout = loadingRelativeLayout;
    this.newEmailEditText = newEmailEditText;
    this.newEmailTextInputLayout = newEmailTextInputLayout;
    this.saveEmailEditButton = saveEmailEditButton;
    this.toolbarCenter = toolbarCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent, and the caller must
    // attach getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent, when given, only supplies layout params
    // for the root, and attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_email_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id holding
    // the first missing view in the order below.
    missingId: {
      id = R.id.editProfileScrollView;
      ScrollView editProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileScrollView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.loadingRelativeLayout;
      LoadingView loadingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.newEmailEditText;
      AppCompatEditText newEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEditText == null) {
        break missingId;
      }

      id = R.id.newEmailTextInputLayout;
      TextInputLayout newEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.saveEmailEditButton;
      AppCompatButton saveEmailEditButton = ViewBindings.findChildViewById(rootView, id);
      if (saveEmailEditButton == null) {
        break missingId;
      }

      id = R.id.toolbarCenter;
      // Kept as a plain View because only the binding built from it is stored.
      View toolbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenter == null) {
        break missingId;
      }
      ToolbarCenterBinding binding_toolbarCenter = ToolbarCenterBinding.bind(toolbarCenter);

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEmailEditBinding((RelativeLayout) rootView, editProfileScrollView,
          emailTextView, loadingRelativeLayout, newEmailEditText, newEmailTextInputLayout,
          saveEmailEditButton, binding_toolbarCenter);
    }
    // Reached only through a break. For example, if emailTextView is absent, id is
    // R.id.emailTextView and the message ends with its full resource name, such as
    // package:id/emailTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
