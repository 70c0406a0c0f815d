/*
 * Binds component_select_photo_item, which has a checkbox, a photo and a name label, to typed
 * references. inflate attaches the layout's views directly to a caller-supplied parent and binds
 * against that parent, so the parent becomes the root. bind looks up the three children in a fixed
 * order and throws a NullPointerException naming the first missing id; otherwise it builds an
 * immutable binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ComponentSelectPhotoItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final CheckBoxCV checkbox;

    /**
     * The field and its R.id entry share the spelling photoImageVIew, so renaming one without the
     * other makes the layout and this lookup drift apart.
     */
    @NonNull
    public final RoundedImageView photoImageVIew;

    @NonNull
    public final TextView photoNameTextView;

    public ComponentSelectPhotoItemBinding(@NonNull View rootView, @NonNull CheckBoxCV checkbox,
            @NonNull RoundedImageView photoImageVIew, @NonNull TextView photoNameTextView) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.photoImageVIew = photoImageVIew;
        this.photoNameTextView = photoNameTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSelectPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with a named message, before the inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This attaches to parent and returns it, so the new views sit directly under parent and
        // bind searches parent's descendants.
        inflater.inflate(R.layout.component_select_photo_item, parent);
        return bind(parent);
    }

    /**
     * rootView must have descendants carrying all three ids. The order of the lookups decides
     * which missing id gets reported when more than one is absent.
     */
    @NonNull
    public static ComponentSelectPhotoItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBoxCV checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.photoImageVIew;
            RoundedImageView photoImageVIew = ViewBindings.findChildViewById(rootView, id);
            if (photoImageVIew == null) {
                break missingId;
            }

            id = R.id.photoNameTextView;
            TextView photoNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (photoNameTextView == null) {
                break missingId;
            }

            return new ComponentSelectPhotoItemBinding(rootView, checkbox, photoImageVIew,
                    photoNameTextView);
        }
        // For example, if the checkbox is absent, id still holds R.id.checkbox, and the message
        // ends with its package:id/checkbox name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
