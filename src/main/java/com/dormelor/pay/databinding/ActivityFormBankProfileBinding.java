/*
 * Binds the bank-profile form layout to typed fields. Both inflate overloads build the tree from
 * R.layout.activity_form_bank_profile and delegate to bind, which also accepts a tree inflated
 * elsewhere. bind resolves seven children by id: two InputEditText, two InputAutoComplete, a
 * toolbar, a loading view and a save ButtonCV. It constructs the binding only after all seven are
 * found, so every field of an instance is non-null.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.InputAutoComplete;
import com.dormelor.pay.ui.views.InputEditText;

public final class ActivityFormBankProfileBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to ConstraintLayout; getRoot returns this same
     * object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bankAccNameInputLayout and bankAccountNumberInputLayout share the InputEditText type and
     * differ only by id, so swapping their ids in the layout would bind them the wrong way round
     * without any error.
     */
    @NonNull
    public final InputEditText bankAccNameInputLayout;

    @NonNull
    public final InputEditText bankAccountNumberInputLayout;

    /**
     * The two InputAutoComplete fields are likewise told apart only by their ids.
     */
    @NonNull
    public final InputAutoComplete bankNameInputAutoComplete;

    @NonNull
    public final MamiToolbarView bankProfileToolbarView;

    @NonNull
    public final InputAutoComplete cityNameInputAutoComplete;

    @NonNull
    public final MamiPayLoadingView loadingView;

    @NonNull
    public final ButtonCV saveButton;

    public ActivityFormBankProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull InputEditText bankAccNameInputLayout,
            @NonNull InputEditText bankAccountNumberInputLayout,
            @NonNull InputAutoComplete bankNameInputAutoComplete,
            @NonNull MamiToolbarView bankProfileToolbarView,
            @NonNull InputAutoComplete cityNameInputAutoComplete,
            @NonNull MamiPayLoadingView loadingView, @NonNull ButtonCV saveButton) {
        this.rootView = rootView;
        this.bankAccNameInputLayout = bankAccNameInputLayout;
        this.bankAccountNumberInputLayout = bankAccountNumberInputLayout;
        this.bankNameInputAutoComplete = bankNameInputAutoComplete;
        this.bankProfileToolbarView = bankProfileToolbarView;
        this.cityNameInputAutoComplete = cityNameInputAutoComplete;
        this.loadingView = loadingView;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The result is detached, and its root layout params are not derived from any container.
     */
    @NonNull
    public static ActivityFormBankProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFormBankProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the returned View is the
        // layout root that bind needs rather than the parent; attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_form_bank_profile, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFormBankProfileBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The seven lookups run in alphabetical order of id name and stop at the first null; if
        // cityNameInputAutoComplete and saveButton were both missing, only
        // cityNameInputAutoComplete would be named.
        missingId: {
            id = R.id.bankAccNameInputLayout;
            InputEditText bankAccNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankAccNameInputLayout == null) {
                break missingId;
            }

            id = R.id.bankAccountNumberInputLayout;
            InputEditText bankAccountNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountNumberInputLayout == null) {
                break missingId;
            }

            id = R.id.bankNameInputAutoComplete;
            InputAutoComplete bankNameInputAutoComplete = ViewBindings.findChildViewById(rootView, id);
            if (bankNameInputAutoComplete == null) {
                break missingId;
            }

            id = R.id.bankProfileToolbarView;
            MamiToolbarView bankProfileToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (bankProfileToolbarView == null) {
                break missingId;
            }

            id = R.id.cityNameInputAutoComplete;
            InputAutoComplete cityNameInputAutoComplete = ViewBindings.findChildViewById(rootView, id);
            if (cityNameInputAutoComplete == null) {
                break missingId;
            }

            id = R.id.loadingView;
            MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.saveButton;
            ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root cast happens here, after the
            // lookups, so a wrong root type surfaces only when no view is missing.
            return new ActivityFormBankProfileBinding((ConstraintLayout) rootView,
                    bankAccNameInputLayout, bankAccountNumberInputLayout, bankNameInputAutoComplete,
                    bankProfileToolbarView, cityNameInputAutoComplete, loadingView, saveButton);
        }
        // Converts the last id tried into its package:id/entry name for the message, using the
        // resources of the root view's context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
