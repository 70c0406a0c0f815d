/*
 * Binds the dialog_succed_event_kos layout to typed fields: a RelativeLayout root, an
 * AppCompatButton, two EditTexts, two TextInputLayouts and four TextViews. inflate inflates the
 * layout and forwards its root to bind, which callers may also use directly on a matching view.
 * bind fetches nine children by id in a fixed order, stopping at the first one missing and
 * throwing a NullPointerException that names it. Only when all nine are found does it call the
 * constructor, which stores them and the root unchanged.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSuccedEventKosBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, throwing ClassCastException
   * for another root type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitEvent;

  /**
   * etNameEvent and tilNameEvent, and likewise the phone pair, are looked up independently by
   * their own ids. Nothing here ties an EditText to the TextInputLayout around it.
   */
  @NonNull
  public final EditText etNameEvent;

  @NonNull
  public final EditText etPhoneEvent;

  @NonNull
  public final TextInputLayout tilNameEvent;

  @NonNull
  public final TextInputLayout tilPhoneEvent;

  @NonNull
  public final TextView tvMessageEvent;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFieldEvent;

  public DialogSuccedEventKosBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmitEvent, @NonNull EditText etNameEvent,
      @NonNull EditText etPhoneEvent, @NonNull TextInputLayout tilNameEvent,
      @NonNull TextInputLayout tilPhoneEvent, @NonNull TextView tvMessageEvent,
      @NonNull TextView tvNameTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleFieldEvent) {
    this.rootView = rootView;
    this.btnSubmitEvent = btnSubmitEvent;
    this.etNameEvent = etNameEvent;
    this.etPhoneEvent = etPhoneEvent;
    this.tilNameEvent = tilNameEvent;
    this.tilPhoneEvent = tilPhoneEvent;
    this.tvMessageEvent = tvMessageEvent;
    this.tvNameTitle = tvNameTitle;
    this.tvTitle = tvTitle;
    this.tvTitleFieldEvent = tvTitleFieldEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccedEventKosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccedEventKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root itself, not parent, which is
    // the view bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_succed_event_kos, parent, false);
    // Adds the root by hand only on request. parent must then be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccedEventKosBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The nine lookups follow field order, and each null result breaks out with id still holding
    // that view's id. For example, if the button and both EditTexts are found but til_name_event
    // is not, id is R.id.til_name_event, and the remaining five views are never searched.
    missingId: {
      // The resource ids use underscores, such as btn_submit_event, while the matching fields are
      // camelCase, such as btnSubmitEvent. Renaming an id in the layout changes the R.id constant
      // used here.
      id = R.id.btn_submit_event;
      AppCompatButton btnSubmitEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitEvent == null) {
        break missingId;
      }

      id = R.id.et_name_event;
      EditText etNameEvent = ViewBindings.findChildViewById(rootView, id);
      if (etNameEvent == null) {
        break missingId;
      }

      id = R.id.et_phone_event;
      EditText etPhoneEvent = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneEvent == null) {
        break missingId;
      }

      id = R.id.til_name_event;
      TextInputLayout tilNameEvent = ViewBindings.findChildViewById(rootView, id);
      if (tilNameEvent == null) {
        break missingId;
      }

      id = R.id.til_phone_event;
      TextInputLayout tilPhoneEvent = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneEvent == null) {
        break missingId;
      }

      id = R.id.tv_message_event;
      TextView tvMessageEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageEvent == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_field_event;
      TextView tvTitleFieldEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFieldEvent == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out, so every argument is non-null. The
      // cast is the last point that can fail.
      return new DialogSuccedEventKosBinding((RelativeLayout) rootView, btnSubmitEvent, etNameEvent,
          etPhoneEvent, tilNameEvent, tilPhoneEvent, tvMessageEvent, tvNameTitle, tvTitle,
          tvTitleFieldEvent);
    }
    // getResourceName turns the numeric id into its full name, so the message states which
    // required view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
