/*
 * Inflates or wraps the set-password layout and holds typed references to its six required child
 * views, two of them password inputs of the same type. Both inflate overloads end in bind, which
 * checks each id in order and throws with the first missing one's resource name. On success the
 * root is cast to ConstraintLayout and passed with the children to the constructor, whose final
 * fields are the only state.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputPasswordCV;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Shares its type with newInputPassword, so only the id used in bind decides which input lands
   * in which field; swapping the two ids in the layout would swap the fields with no error.
   */
  @NonNull
  public final InputPasswordCV confirmNewInputPassword;

  @NonNull
  public final MamiToolbarView forgotPasswordToolbarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final InputPasswordCV newInputPassword;

  @NonNull
  public final ButtonCV savePasswordButton;

  @NonNull
  public final TextView subtitleResetPasswordTextView;

  /**
   * Takes already-found views as they are; only bind checks that each child exists, so a caller
   * using this constructor directly gets no such check.
   */
  public ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputPasswordCV confirmNewInputPassword,
      @NonNull MamiToolbarView forgotPasswordToolbarView, @NonNull LoadingView loadingView,
      @NonNull InputPasswordCV newInputPassword, @NonNull ButtonCV savePasswordButton,
      @NonNull TextView subtitleResetPasswordTextView) {
    this.rootView = rootView;
    this.confirmNewInputPassword = confirmNewInputPassword;
    this.forgotPasswordToolbarView = forgotPasswordToolbarView;
    this.loadingView = loadingView;
    this.newInputPassword = newInputPassword;
    this.savePasswordButton = savePasswordButton;
    this.subtitleResetPasswordTextView = subtitleResetPasswordTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; attaching is done only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the shared error
    // path, with id left as the id that failed.
    missingId: {
      id = R.id.confirmNewInputPassword;
      InputPasswordCV confirmNewInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewInputPassword == null) {
        break missingId;
      }

      id = R.id.forgotPasswordToolbarView;
      MamiToolbarView forgotPasswordToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordToolbarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.newInputPassword;
      InputPasswordCV newInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (newInputPassword == null) {
        break missingId;
      }

      id = R.id.savePasswordButton;
      ButtonCV savePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (savePasswordButton == null) {
        break missingId;
      }

      id = R.id.subtitleResetPasswordTextView;
      TextView subtitleResetPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleResetPasswordTextView == null) {
        break missingId;
      }

      // Every child is non-null by this point; the root is cast only now, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, confirmNewInputPassword,
          forgotPasswordToolbarView, loadingView, newInputPassword, savePasswordButton,
          subtitleResetPasswordTextView);
    }
    // Only one id is ever named: with both password inputs absent, the message names
    // confirmNewInputPassword, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
