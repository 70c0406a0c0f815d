/*
 * Click listener bound to a MainFragment that opens the fragment's notification page. classId
 * picks a switch branch, and both case 0 and the default branch call openNotificationPage.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.ui.fragments.MainFragment;

public final class MainFragmentClickListener implements View.OnClickListener {
    public final int classId;
    public final MainFragment fragment;

    /**
     * The second constructor argument becomes classId, and the first is the fragment that handles
     * the click.
     */
    public MainFragmentClickListener(MainFragment mainFragment, int i) {
        this.classId = i;
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        MainFragment mainFragment = this.fragment;
        switch (i) {
            case 0:
                MainFragment.Companion companion = MainFragment.Companion;
                mainFragment.openNotificationPage();
                return;
            default:
                MainFragment.Companion companion2 = MainFragment.Companion;
                mainFragment.openNotificationPage();
                return;
        }
    }
}
