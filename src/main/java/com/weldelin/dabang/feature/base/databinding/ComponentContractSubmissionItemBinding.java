/*
 * Wraps the contract-submission item layout so code can reach its twelve named child views as
 * typed fields instead of calling findViewById repeatedly. The only entry points are the static
 * inflate and bind methods. inflate fills a caller-supplied parent with the layout and then hands
 * that same parent to bind. bind looks up each child by resource id in a fixed order, builds the
 * binding, and fails at the first id it cannot find. The binding holds plain references set once
 * in the constructor and adds no other state.
 */
package com.weldelin.dabang.feature.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.base.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class ComponentContractSubmissionItemBinding implements ViewBinding {
    /**
     * Typed as a plain View because inflate passes the caller's parent ViewGroup in as the root,
     * not a view created from this layout.
     */
    public final View rootView;
    @NonNull
    public final TextView billLabel;
    @NonNull
    public final TextView billPriceLabel;
    @NonNull
    public final ButtonCV contractSubmissionAcceptButton;
    @NonNull
    public final ButtonCV contractSubmissionRejectButton;
    @NonNull
    public final TextView goldPlusLabel;
    @NonNull
    public final Guideline halfScreenGuideline;
    @NonNull
    public final View lineView;
    @NonNull
    public final Guideline notHalfScreenGuideline;
    @NonNull
    public final TextView roomNumber;
    @NonNull
    public final TextView tenantName;
    @NonNull
    public final TextView toDetail;
    @NonNull
    public final TextView warningMessage;

    /**
     * Stores the references without checking them; bind is the path that ensures none are null
     * before this constructor runs.
     */
    public ComponentContractSubmissionItemBinding(View rootView2, TextView billLabel2, TextView billPriceLabel2, ButtonCV contractSubmissionAcceptButton2, ButtonCV contractSubmissionRejectButton2, TextView goldPlusLabel2, Guideline halfScreenGuideline2, View lineView2, Guideline notHalfScreenGuideline2, TextView roomNumber2, TextView tenantName2, TextView toDetail2, TextView warningMessage2) {
        this.rootView = rootView2;
        this.billLabel = billLabel2;
        this.billPriceLabel = billPriceLabel2;
        this.contractSubmissionAcceptButton = contractSubmissionAcceptButton2;
        this.contractSubmissionRejectButton = contractSubmissionRejectButton2;
        this.goldPlusLabel = goldPlusLabel2;
        this.halfScreenGuideline = halfScreenGuideline2;
        this.lineView = lineView2;
        this.notHalfScreenGuideline = notHalfScreenGuideline2;
        this.roomNumber = roomNumber2;
        this.tenantName = tenantName2;
        this.toDetail = toDetail2;
        this.warningMessage = warningMessage2;
    }

    /**
     * There is no overload without a parent: the layout's views are added straight into root, and
     * root itself becomes the binding's root.
     */
    @NonNull
    public static ComponentContractSubmissionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup root) {
        // The parameter is annotated @NonNull, but this explicit check still turns a null parent
        // into a NullPointerException whose message is "parent".
        if (root != null) {
            // The two-argument LayoutInflater.inflate attaches the inflated views to root when
            // root is non-null, so the returned view is ignored and root is bound instead.
            layoutInflater.inflate(R.layout.component_contract_submission_item, root);
            // Because the parent is bound, the lookups search the whole parent subtree, including
            // any children the caller placed there before inflating.
            return bind(root);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Precondition: rootView must contain every required child id somewhere beneath it, because
     * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
     */
    @NonNull
    public static ComponentContractSubmissionItemBinding bind(@NonNull View rootView2) {
        // id is overwritten before each lookup, so when a lookup fails it still holds the id that
        // was missing and the error message can name it.
        int id = R.id.billLabel;
        TextView billLabel2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (billLabel2 != null) {
            id = R.id.billPriceLabel;
            TextView billPriceLabel2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (billPriceLabel2 != null) {
                id = R.id.contractSubmissionAcceptButton;
                ButtonCV contractSubmissionAcceptButton2 = (ButtonCV) ViewBindings.findChildViewById(rootView2, id);
                if (contractSubmissionAcceptButton2 != null) {
                    id = R.id.contractSubmissionRejectButton;
                    ButtonCV contractSubmissionRejectButton2 = (ButtonCV) ViewBindings.findChildViewById(rootView2, id);
                    if (contractSubmissionRejectButton2 != null) {
                        id = R.id.goldPlusLabel;
                        TextView goldPlusLabel2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (goldPlusLabel2 != null) {
                            id = R.id.halfScreenGuideline;
                            Guideline halfScreenGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView2, id);
                            if (halfScreenGuideline2 != null) {
                                id = R.id.lineView;
                                // lineView is kept as a plain View, so this lookup has no cast and
                                // accepts any view type.
                                View lineView2 = ViewBindings.findChildViewById(rootView2, id);
                                if (lineView2 != null) {
                                    id = R.id.notHalfScreenGuideline;
                                    Guideline notHalfScreenGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView2, id);
                                    if (notHalfScreenGuideline2 != null) {
                                        id = R.id.roomNumber;
                                        TextView roomNumber2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                        if (roomNumber2 != null) {
                                            id = R.id.tenantName;
                                            TextView tenantName2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                            if (tenantName2 != null) {
                                                id = R.id.toDetail;
                                                TextView toDetail2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                if (toDetail2 != null) {
                                                    id = R.id.warningMessage;
                                                    TextView warningMessage2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                    if (warningMessage2 != null) {
                                                        // This point is reached only after all twelve
                                                        // lookups succeed, so the constructor never receives
                                                        // a null child.
                                                        ComponentContractSubmissionItemBinding componentContractSubmissionItemBinding = new ComponentContractSubmissionItemBinding(rootView2, billLabel2, billPriceLabel2, contractSubmissionAcceptButton2, contractSubmissionRejectButton2, goldPlusLabel2, halfScreenGuideline2, lineView2, notHalfScreenGuideline2, roomNumber2, tenantName2, toDetail2, warningMessage2);
                                                        return componentContractSubmissionItemBinding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; for example, if roomNumber is absent, id equals
        // R.id.roomNumber and getResourceName renders it in the package:id/roomNumber form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    /**
     * Returns the parent that was bound, which for inflate-created bindings is the caller's own
     * ViewGroup.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
