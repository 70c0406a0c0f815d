/*
 * Binds the views of the activity_form_v2_kost_owner layout to typed final fields, including a
 * nested ToolbarAppthemeBinding for the layout included under the toolbar id. The inflate
 * overloads create the root and hand it to bind. bind resolves each id in a fixed order, builds
 * the toolbar's own binding from the view it finds, and throws at the first id it cannot find.
 * getRoot returns the RelativeLayout root, so callers need no cast.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.databinding.ToolbarAppthemeBinding;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.helper.CustomViewPager;

/**
 * Every field is final and assigned once by the constructor; each instance holds references into
 * one inflated tree.
 */
public final class ActivityFormV2KostOwnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager adFormViewPager;

  @NonNull
  public final FrameLayout askCsDimView;

  @NonNull
  public final AppCompatButton cancelFormButton;

  @NonNull
  public final AppCompatButton draftFormButton;

  @NonNull
  public final ImageButton faqImageButton;

  @NonNull
  public final ConstraintLayout formActionView;

  @NonNull
  public final TextView formAskCsTextView;

  @NonNull
  public final LoadingView formLoadingView;

  @NonNull
  public final RelativeLayout formToolbarView;

  @NonNull
  public final AppCompatButton nextFormButton;

  @NonNull
  public final AppCompatButton saveFormButton;

  /**
   * A nested binding built from the view with id toolbar, not that view itself, so the toolbar's
   * inner views are reached through its fields.
   */
  @NonNull
  public final ToolbarAppthemeBinding toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final LoadingView uploadLoadingView;

  public ActivityFormV2KostOwnerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager adFormViewPager, @NonNull FrameLayout askCsDimView,
      @NonNull AppCompatButton cancelFormButton, @NonNull AppCompatButton draftFormButton,
      @NonNull ImageButton faqImageButton, @NonNull ConstraintLayout formActionView,
      @NonNull TextView formAskCsTextView, @NonNull LoadingView formLoadingView,
      @NonNull RelativeLayout formToolbarView, @NonNull AppCompatButton nextFormButton,
      @NonNull AppCompatButton saveFormButton, @NonNull ToolbarAppthemeBinding toolbar,
      @NonNull TextView toolbarTitleTextView, @NonNull LoadingView uploadLoadingView) {
    this.rootView = rootView;
    this.adFormViewPager = adFormViewPager;
    this.askCsDimView = askCsDimView;
    this.cancelFormButton = cancelFormButton;
    this.draftFormButton = draftFormButton;
    this.faqImageButton = faqImageButton;
    this.formActionView = formActionView;
    this.formAskCsTextView = formAskCsTextView;
    this.formLoadingView = formLoadingView;
    this.formToolbarView = formToolbarView;
    this.nextFormButton = nextFormButton;
    this.saveFormButton = saveFormButton;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.uploadLoadingView = uploadLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormV2KostOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormV2KostOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout and not the parent; the parent only
    // lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_form_v2_kost_owner, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormV2KostOwnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the throw below reports
    // the id tried last. Example: a layout without saveFormButton gets past nextFormButton and
    // reports R.id.saveFormButton.
    missingId: {
      id = R.id.adFormViewPager;
      CustomViewPager adFormViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adFormViewPager == null) {
        break missingId;
      }

      id = R.id.askCsDimView;
      FrameLayout askCsDimView = ViewBindings.findChildViewById(rootView, id);
      if (askCsDimView == null) {
        break missingId;
      }

      id = R.id.cancelFormButton;
      AppCompatButton cancelFormButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelFormButton == null) {
        break missingId;
      }

      id = R.id.draftFormButton;
      AppCompatButton draftFormButton = ViewBindings.findChildViewById(rootView, id);
      if (draftFormButton == null) {
        break missingId;
      }

      id = R.id.faqImageButton;
      ImageButton faqImageButton = ViewBindings.findChildViewById(rootView, id);
      if (faqImageButton == null) {
        break missingId;
      }

      id = R.id.formActionView;
      ConstraintLayout formActionView = ViewBindings.findChildViewById(rootView, id);
      if (formActionView == null) {
        break missingId;
      }

      id = R.id.formAskCsTextView;
      TextView formAskCsTextView = ViewBindings.findChildViewById(rootView, id);
      if (formAskCsTextView == null) {
        break missingId;
      }

      id = R.id.formLoadingView;
      LoadingView formLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (formLoadingView == null) {
        break missingId;
      }

      id = R.id.formToolbarView;
      RelativeLayout formToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (formToolbarView == null) {
        break missingId;
      }

      id = R.id.nextFormButton;
      AppCompatButton nextFormButton = ViewBindings.findChildViewById(rootView, id);
      if (nextFormButton == null) {
        break missingId;
      }

      id = R.id.saveFormButton;
      AppCompatButton saveFormButton = ViewBindings.findChildViewById(rootView, id);
      if (saveFormButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View here, because the included layout's own binding resolves the views
      // inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null, and nothing here
      // catches what it throws.
      ToolbarAppthemeBinding binding_toolbar = ToolbarAppthemeBinding.bind(toolbar);

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.uploadLoadingView;
      LoadingView uploadLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (uploadLoadingView == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root is cast to RelativeLayout only
      // here, so a root of another type throws ClassCastException after all the lookups have run.
      return new ActivityFormV2KostOwnerBinding((RelativeLayout) rootView, adFormViewPager,
          askCsDimView, cancelFormButton, draftFormButton, faqImageButton, formActionView,
          formAskCsTextView, formLoadingView, formToolbarView, nextFormButton, saveFormButton,
          binding_toolbar, toolbarTitleTextView, uploadLoadingView);
    }
    // id still holds the failed lookup, so getResourceName yields its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
