package com.weldelin.template.app;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the system share sheet for a piece of text.
 */
public class ShareProvider {

    /**
     * A plain-text ACTION_SEND with the subject and text, wrapped in a chooser with the given
     * title.
     */
    public static Intent createShareIntent(Context context, String subject, String chooserTitle, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(sendIntent, chooserTitle);
    }
}
