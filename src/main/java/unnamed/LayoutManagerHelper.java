/*
 * Supplies children by index and the start and end edges of each child and of the parent.
 */
package unnamed;

import android.view.View;

public interface LayoutManagerHelper {
    View getChildAt(int i);

    int getChildEnd(View view);

    int getChildStart(View view);

    int getParentEnd();

    int getParentStart();
}
