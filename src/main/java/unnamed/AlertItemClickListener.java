/*
 * Forwards a click on an alert dialog's list to the click listener held in the alert params,
 * passing the holder's dialog and the clicked position, and then closes the dialog unless the list
 * is single-choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$AlertParams;

public final class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController$AlertParams params;
    public final AlertDialogHolder holder;

    public AlertItemClickListener(AlertController$AlertParams alertParams, AlertDialogHolder holder) {
        this.params = alertParams;
        this.holder = holder;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AlertController$AlertParams alertParams = this.params;
        DialogInterface.OnClickListener onClickListener = alertParams.mOnClickListener;
        AlertDialogHolder holder = this.holder;
        onClickListener.onClick(holder.dialog, position);
        // Single-choice lists stay open after a pick. Any other list is dismissed once the
        // listener has returned.
        if (!alertParams.mIsSingleChoice) {
            holder.dialog.dismiss();
        }
    }
}
