/*
 * DataSetObserver that answers both change and invalidation notifications by calling c() on the
 * held ViewPager.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public final class PagerDataSetObserver extends DataSetObserver {
    public final ViewPager pager;

    public PagerDataSetObserver(ViewPager viewPager) {
        super();
        this.pager = viewPager;
    }

    @Override
    public void onChanged() {
        this.pager.c();
    }

    @Override
    public void onInvalidated() {
        // Invalidation is handled exactly like a change.
        this.pager.c();
    }
}
