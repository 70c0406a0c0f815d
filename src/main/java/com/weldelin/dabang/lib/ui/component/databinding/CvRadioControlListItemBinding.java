/*
 * Holds typed references to the views of the radio control list item layout, so callers avoid
 * repeated ID lookups. inflate adds the layout content directly to a parent that the caller
 * supplies. bind then searches that parent for seven views by ID and fails fast with the resource
 * name of the first one it cannot find. Because the content goes straight into the parent, the
 * parent itself is the root that getRoot returns. All fields are final and set once in the
 * constructor, so a binding reflects the hierarchy as it was when bind ran.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvRadioControlListItemBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final BasicIconCV ivRightIcon;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that are already resolved and does not check them; bind is the path that ensures
   * none is null.
   */
  public CvRadioControlListItemBinding(@NonNull View rootView, @NonNull Barrier barrierLeft,
      @NonNull Barrier barrierRight, @NonNull BasicIconCV ivRightIcon,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextView tvDescription,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.ivRightIcon = ivRightIcon;
    this.radioButton = radioButton;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvRadioControlListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being looked up. The message therefore names the first missing view in this
    // order: for example, barrierRight if barrierLeft was found but barrierRight was not.
    missingId: {
      id = R.id.barrierLeft;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrierRight;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      BasicIconCV ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      return new CvRadioControlListItemBinding(rootView, barrierLeft, barrierRight, ivRightIcon,
          radioButton, tvDescription, tvSubtitle, tvTitle);
    }
    // The numeric ID is turned into its resource name only on failure, so that cost is paid only
    // when throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A parent is required because the content is added straight into it, and that parent, not a new
   * view, is what gets bound.
   */
  @NonNull
  public static CvRadioControlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // needed, since bind(parent) searches the parent for the views.
    inflater.inflate(R.layout.cv_radio_control_list_item, parent);
    return bind(parent);
  }
}
