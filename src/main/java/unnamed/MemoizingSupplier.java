/*
 * Holds a volatile delegate and overrides only toString, which wraps the delegate's text in a
 * Suppliers.memoize(...) label.
 */
package unnamed;

import com.google.android.gms.internal.icing.zzbm;

public final class MemoizingSupplier implements zzbm {
    public volatile zzbm delegate;

    @Override
    public String toString() {
        Object object = this.delegate;
        Object object2 = object;
        // With no delegate set, the text "<supplier that returned null>" is used in place of a
        // bare null.
        if (object == null) {
            String string = "<supplier that returned ";
            String string2 = ">";
            object2 = new StringBuilder(string.length() + 0 + string2.length()).append(string).append("null").append(string2).toString();
        }
        object2 = String.valueOf(object2);
        // The 19 extra characters are the 18-character prefix plus the closing parenthesis, so the
        // builder never grows.
        object = new StringBuilder(((String)object2).length() + 19);
        ((StringBuilder)object).append("Suppliers.memoize(");
        ((StringBuilder)object).append((String)object2);
        ((StringBuilder)object).append(")");
        return ((StringBuilder)object).toString();
    }
}
