/*
 * Static pass-throughs to TextView methods for break strategy, hyphenation frequency and compound
 * drawable tint, all added in API level 23. Callers must check the SDK level before calling, since
 * older platforms lack these methods.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

import androidx.annotation.DoNotInline;

public abstract class TextViewApiHelper {
    @DoNotInline
    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    @DoNotInline
    public static ColorStateList getCompoundDrawableTintList(TextView textView) {
        return textView.getCompoundDrawableTintList();
    }

    @DoNotInline
    public static PorterDuff.Mode getCompoundDrawableTintMode(TextView textView) {
        return textView.getCompoundDrawableTintMode();
    }

    @DoNotInline
    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }

    @DoNotInline
    public static void setBreakStrategy(TextView textView, int i) {
        // The int is passed through without range checking; the TextView interprets it as a
        // break-strategy constant.
        textView.setBreakStrategy(i);
    }

    @DoNotInline
    public static void setCompoundDrawableTintList(TextView textView, ColorStateList colorStateList) {
        // Passing null clears any compound drawable tint list.
        textView.setCompoundDrawableTintList(colorStateList);
    }

    @DoNotInline
    public static void setCompoundDrawableTintMode(TextView textView, PorterDuff.Mode mode) {
        textView.setCompoundDrawableTintMode(mode);
    }

    @DoNotInline
    public static void setHyphenationFrequency(TextView textView, int i) {
        // The int is passed through without range checking; the TextView interprets it as a
        // hyphenation-frequency constant.
        textView.setHyphenationFrequency(i);
    }
}
