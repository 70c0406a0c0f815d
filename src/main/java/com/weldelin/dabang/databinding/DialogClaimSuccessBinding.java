/*
 * Inflates the dialog_claim_success layout and binds its LinearLayout root and a single TextView.
 * With only one child, bind checks it directly and throws a NullPointerException naming its ID if
 * it is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
public final class DialogClaimSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogSuccesText;

    public DialogClaimSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDialogSuccesText) {
        this.rootView = rootView;
        this.tvDialogSuccesText = tvDialogSuccesText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClaimSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClaimSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout root, not the parent, is what bind receives; attaching
        // happens afterwards with addView.
        View root = inflater.inflate(R.layout.dialog_claim_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClaimSuccessBinding bind(@NonNull View rootView) {
        // The field name is the camel-cased form of this snake_case ID. With one view there is no
        // labeled block: the lookup either succeeds or throws at once.
        int id = R.id.tv_dialog_succes_text;
        TextView tvDialogSuccesText = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogSuccesText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new DialogClaimSuccessBinding((LinearLayout) rootView, tvDialogSuccesText);
    }
}
