/*
 * Switches the status bar between light and dark modes as the account page's app bar collapses and
 * expands.
 */
package app.home.account;

import com.calvera.home.ui.account.AccountFragment;
import com.google.android.material.appbar.AppBarLayout;

import app.common.util.StatusBarUtils;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * True once the bar has passed the collapse threshold; it makes each mode call happen only
     * when the threshold is crossed, not on every scroll offset.
     */
    public boolean collapsed;

    public final AccountFragment fragment;

    public AppBarOffsetListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // 折叠超过三分之一高度时切换状态栏模式
        if (offset < -appBarLayout.getHeight() / 3) {
            // Offsets go negative while collapsing: with a 300 px bar the threshold is -100
            // (integer division), so -150 takes this branch and -50 takes the else branch.
            if (!collapsed) {
                StatusBarUtils.setLightMode(fragment.getActivity());
                collapsed = !collapsed;
            }
        } else {
            if (collapsed) {
                StatusBarUtils.setDarkMode(fragment.getActivity());
                collapsed = !collapsed;
            }
        }
    }
}
