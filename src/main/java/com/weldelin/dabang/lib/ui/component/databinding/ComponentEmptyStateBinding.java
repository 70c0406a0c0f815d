/*
 * Fills a typed holder for the empty-state component: a button, an illustration and two text
 * views. inflate adds the component_empty_state views straight into the caller's container and
 * then binds against that container, so getRoot returns the parent passed in, not a view from the
 * layout. bind requires all four children and throws NullPointerException naming the first absent
 * id. Because no cast is applied to the root, any View type is accepted, though the lookups only
 * succeed under a ViewGroup.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

import java.util.Objects;

public final class ComponentEmptyStateBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, so removing it
   * removes the caller's container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV btnComponent;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ComponentEmptyStateBinding(@NonNull View rootView, @NonNull ButtonCV btnComponent,
      @NonNull IllustrationCV illustrationCV, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComponent = btnComponent;
    this.illustrationCV = illustrationCV;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to parent; bind then
    // searches every child of parent, so a view with the same id that parent already held earlier
    // in its child order is the one bound.
    inflater.inflate(R.layout.component_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if the button and the title are both absent,
      // the message names btnComponent.
      id = R.id.btnComponent;
      ButtonCV btnComponent = ViewBindings.findChildViewById(rootView, id);
      if (btnComponent == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ComponentEmptyStateBinding(rootView, btnComponent, illustrationCV, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
