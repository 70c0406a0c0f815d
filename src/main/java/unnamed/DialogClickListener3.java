package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button that dismisses its dialog; kind only tells the call sites apart.
 */
public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    private final int kind;

    public DialogClickListener3(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
