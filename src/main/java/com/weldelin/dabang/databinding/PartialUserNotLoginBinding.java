/*
 * Binds the partial_user_not_login layout, whose root is a FrameLayout, to fields for a version
 * TextView, a login AppCompatButton, the mamiHelpFloatingActionButton, a terms TextView and a
 * title TextView. Both inflate overloads finish in bind, which checks the five ids in a fixed
 * order. The binding is built only when every view is present. Otherwise the first missing id is
 * named in a NullPointerException, and the root is cast to FrameLayout last.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PartialUserNotLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final FloatingActionButton mamiHelpFloatingActionButton;

  @NonNull
  public final TextView termTextView;

  @NonNull
  public final TextView titleTextView;

  public PartialUserNotLoginBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appVersionTextView, @NonNull AppCompatButton loginButton,
      @NonNull FloatingActionButton mamiHelpFloatingActionButton, @NonNull TextView termTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.appVersionTextView = appVersionTextView;
    this.loginButton = loginButton;
    this.mamiHelpFloatingActionButton = mamiHelpFloatingActionButton;
    this.termTextView = termTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialUserNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose layout params are not set from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialUserNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_user_not_login, parent, false);
    // The root is added after inflation, which requires a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialUserNotLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, leaving id at the failing resource so the throw below
    // can name it.
    missingId: {
      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The FloatingActionButton type comes from the Material components library; the lookup only
      // needs the id and the static type given here.
      id = R.id.mamiHelpFloatingActionButton;
      FloatingActionButton mamiHelpFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mamiHelpFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.termTextView;
      TextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      // R.id.titleTextView is the same id constant that PartialTextTabBinding uses. Each lookup
      // searches only its own root, so the two layouts do not interfere.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PartialUserNotLoginBinding((FrameLayout) rootView, appVersionTextView, loginButton,
          mamiHelpFloatingActionButton, termTextView, titleTextView);
    }
    // The message is built only on failure, so the resource name lookup costs nothing on the
    // success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
