package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.items.ReviewRoomItem;

/**
 * The link at the end of a cut review text. With viewMore it shows the whole text, kept in the
 * view's tag, followed by a link that cuts it back to the given number of lines.
 */
public final class HighlightSpan extends ClickableSpan {

    private final int maxLine;
    private final boolean viewMore;
    private final TextView textView;
    private final int lines;

    public HighlightSpan(int maxLine, boolean viewMore, TextView textView, int lines) {
        this.maxLine = maxLine;
        this.viewMore = viewMore;
        this.textView = textView;
        this.lines = lines;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setFakeBoldText(true);
    }

    @Override
    public void onClick(View widget) {
        textView.setText(String.valueOf(textView.getTag()), TextView.BufferType.SPANNABLE);
        textView.invalidate();
        if (viewMore) {
            ReviewRoomItem.makeTextViewResizable(textView, -1,
                    textView.getContext().getString(R.string.action_collapse_view), false, lines);
        } else {
            ReviewRoomItem.makeTextViewResizable(textView, lines,
                    textView.getContext().getString(R.string.action_see_more), true, lines);
        }
    }
}
