package unnamed;

import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.weldelin.dabang.items.ReviewRoomItem;

/**
 * Once the text is laid out, cuts it after maxLine lines (or keeps it whole when maxLine is
 * negative) and appends expandText as a link. The listener removes itself on its first call.
 */
public final class ResizeTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final TextView textView;
    private final int maxLine;
    private final String expandText;
    private final boolean viewMore;
    private final int lines;

    public ResizeTextLayoutListener(TextView textView, int maxLine, String expandText, boolean viewMore, int lines) {
        this.textView = textView;
        this.maxLine = maxLine;
        this.expandText = expandText;
        this.viewMore = viewMore;
        this.lines = lines;
    }

    @Override
    public void onGlobalLayout() {
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (textView.getLayout() == null) {
            return;
        }
        CharSequence current = textView.getText();
        String text;
        if (maxLine > 0 && textView.getLineCount() >= maxLine) {
            // The cut leaves room for the link text on the last kept line.
            int lineEnd = textView.getLayout().getLineEnd(maxLine - 1);
            int cut = Math.max(0, Math.min(current.length(), lineEnd - expandText.length() + 1));
            text = current.subSequence(0, cut) + " " + expandText;
        } else {
            int lineEnd = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
            text = current.subSequence(0, Math.min(current.length(), lineEnd)) + " " + expandText;
        }
        textView.setText(ReviewRoomItem.highlightText(new SpannedString(text), textView, expandText, viewMore, lines),
                TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
