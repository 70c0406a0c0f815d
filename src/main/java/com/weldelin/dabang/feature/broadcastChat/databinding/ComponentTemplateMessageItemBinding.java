/*
 * Holds a single TextView for a template message item, along with the view it was found in.
 * inflate attaches the item layout's views to the given parent and binds on that parent, so the
 * parent becomes rootView. bind throws a NullPointerException naming the id if the text view is
 * absent.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.broadcastChat.R;

public final class ComponentTemplateMessageItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView messagesTextView;

  public ComponentTemplateMessageItemBinding(@NonNull View rootView,
      @NonNull TextView messagesTextView) {
    this.rootView = rootView;
    this.messagesTextView = messagesTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTemplateMessageItemBinding bind(@NonNull View rootView) {
    // With only one child, a single check replaces the labelled block used for several lookups. A
    // view with this id that is not a TextView throws ClassCastException here.
    int id = R.id.messagesTextView;
    TextView messagesTextView = ViewBindings.findChildViewById(rootView, id);
    if (messagesTextView == null) {
      // Resources.getResourceName throws NotFoundException if the id is unknown.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ComponentTemplateMessageItemBinding(rootView, messagesTextView);
  }

  @NonNull
  public static ComponentTemplateMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This rejects a null parent at runtime with the message "parent", since @NonNull alone does
    // not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this overload attach the views to parent, which bind then searches.
    inflater.inflate(R.layout.component_template_message_item, parent);
    return bind(parent);
  }
}
