/*
 * Handles a tap on the account page's head icon by asking the fragment to start a login when the
 * user is not logged in; for a logged-in user the tap does nothing.
 */
package app.home.account;

import android.view.View;

import com.calvera.bind.widget.vm.HeadIconVM;
import com.calvera.home.ui.account.AccountFragment;

import app.bind.widget.listener.OnHeadIconClickListener;

public class AccountHeadIconClickListener implements OnHeadIconClickListener {

    public final AccountFragment fragment;

    public AccountHeadIconClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeadIconClick(View v, HeadIconVM data) {
        if (!fragment.isLoggedIn()) {
            fragment.requestLogin();
        }
    }
}
