/*
 * Binds the views of a layout that is inflated straight into a caller-supplied container, which
 * then serves as the binding's root. The only inflate overload requires a parent, attaches the
 * layout to it, and then binds using the parent itself, so every lookup searches the parent's
 * descendants. bind collects ten views, including three ViewStubs and two Barriers, and throws a
 * NullPointerException naming the first missing id. Views behind the stubs are not part of the
 * binding and must be taken from each stub's inflate result.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * A view binding class for the layout file {@code res/layout/component_activity.xml}.<br>
 * To access the root view, use the {@link #getRoot()} method.<br>
 * To inflate, use {@link #inflate(LayoutInflater, ViewGroup)}.
 */
public final class ComponentActivityBinding implements ViewBinding {
  /**
   * A plain View rather than a specific layout class, because the root is whatever container was
   * passed to inflate. bind does no cast here, so any parent type works.
   */
  public final View rootView;

  @NonNull
  public final AlertCV alertLegalCv;

  @NonNull
  public final AppCompatImageView blurredActivityImageView;

  @NonNull
  public final AppCompatImageView blurredProfileImageView;

  /**
   * ViewStub.inflate replaces a stub in its parent with the inflated view. After that call, this
   * field and the two other stub fields no longer point at a view on screen, so keep the view that
   * inflate returns instead.
   */
  @NonNull
  public final ViewStub inflateDividerCV;

  @NonNull
  public final ViewStub inflateEmptyStateCV;

  @NonNull
  public final ViewStub inflateTenantProfileCV;

  /**
   * A Barrier is a non-drawing ConstraintLayout helper that positions itself at the edge of the
   * views it references.
   */
  @NonNull
  public final Barrier legalBarrier;

  @NonNull
  public final Barrier spaceBarrier;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextViewCV titleTextViewCV;

  public ComponentActivityBinding(@NonNull View rootView, @NonNull AlertCV alertLegalCv,
      @NonNull AppCompatImageView blurredActivityImageView,
      @NonNull AppCompatImageView blurredProfileImageView, @NonNull ViewStub inflateDividerCV,
      @NonNull ViewStub inflateEmptyStateCV, @NonNull ViewStub inflateTenantProfileCV,
      @NonNull Barrier legalBarrier, @NonNull Barrier spaceBarrier,
      @NonNull TextView subtitleTextView, @NonNull TextViewCV titleTextViewCV) {
    this.rootView = rootView;
    this.alertLegalCv = alertLegalCv;
    this.blurredActivityImageView = blurredActivityImageView;
    this.blurredProfileImageView = blurredProfileImageView;
    this.inflateDividerCV = inflateDividerCV;
    this.inflateEmptyStateCV = inflateEmptyStateCV;
    this.inflateTenantProfileCV = inflateTenantProfileCV;
    this.legalBarrier = legalBarrier;
    this.spaceBarrier = spaceBarrier;
    this.subtitleTextView = subtitleTextView;
    this.titleTextViewCV = titleTextViewCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime. This explicit check makes a null parent
    // fail here with the message "parent" rather than somewhere deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate always attaches to a non-null parent, so this overload cannot leave
    // the layout detached. Calling it twice on one parent would add the layout's views again.
    inflater.inflate(R.layout.component_activity, parent);
    // Binding the parent rather than the inflated result means a lookup can match a view with the
    // same id that was already inside parent. getRoot then returns the parent.
    return bind(parent);
  }

  @NonNull
  public static ComponentActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // The ten lookups run in field order, from alertLegalCv to titleTextViewCV. For example, if
    // only spaceBarrier and subtitleTextView were missing, the exception would name spaceBarrier,
    // because the block exits at the first null.
    missingId: {
      id = R.id.alertLegalCv;
      AlertCV alertLegalCv = ViewBindings.findChildViewById(rootView, id);
      if (alertLegalCv == null) {
        break missingId;
      }

      id = R.id.blurredActivityImageView;
      AppCompatImageView blurredActivityImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurredActivityImageView == null) {
        break missingId;
      }

      id = R.id.blurredProfileImageView;
      AppCompatImageView blurredProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurredProfileImageView == null) {
        break missingId;
      }

      id = R.id.inflateDividerCV;
      ViewStub inflateDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (inflateDividerCV == null) {
        break missingId;
      }

      id = R.id.inflateEmptyStateCV;
      ViewStub inflateEmptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (inflateEmptyStateCV == null) {
        break missingId;
      }

      id = R.id.inflateTenantProfileCV;
      ViewStub inflateTenantProfileCV = ViewBindings.findChildViewById(rootView, id);
      if (inflateTenantProfileCV == null) {
        break missingId;
      }

      id = R.id.legalBarrier;
      Barrier legalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (legalBarrier == null) {
        break missingId;
      }

      id = R.id.spaceBarrier;
      Barrier spaceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (spaceBarrier == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextViewCV;
      TextViewCV titleTextViewCV = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewCV == null) {
        break missingId;
      }

      return new ComponentActivityBinding(rootView, alertLegalCv, blurredActivityImageView,
          blurredProfileImageView, inflateDividerCV, inflateEmptyStateCV, inflateTenantProfileCV,
          legalBarrier, spaceBarrier, subtitleTextView, titleTextViewCV);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
