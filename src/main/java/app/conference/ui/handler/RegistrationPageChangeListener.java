/*
 * Page change listener for the registration record pager. When a page is selected, it finds that
 * page's audit status fragment in the activity's fragment list and starts an automatic refresh of
 * its list. Scroll callbacks are ignored.
 */
package app.conference.ui.handler;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvera.conference.databinding.FragmentManagerRegisterRecordsBinding;
import com.calvera.conference.ui.ConferenceManagerRegistrationRecordActivity;
import com.calvera.conference.ui.fragement.ConferenceManagerRegisterAuditStatusFragment;

/**
 * 切换分页时刷新列表
 *
 */

public class RegistrationPageChangeListener implements ViewPager.OnPageChangeListener{
    private final ConferenceManagerRegistrationRecordActivity activity;

    public RegistrationPageChangeListener(ConferenceManagerRegistrationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The page index must match the activity's fragment list, and each entry there must be
        // this fragment type, or the cast throws.
        ViewDataBinding dataBinding = ((ConferenceManagerRegisterAuditStatusFragment) activity.fragments.get(i)).binding;
        // The binding stays null until that fragment has built its view; in that case nothing is
        // refreshed.
        if (dataBinding != null) {
            FragmentManagerRegisterRecordsBinding dataBinding1 =
                    (FragmentManagerRegisterRecordsBinding) dataBinding;
            dataBinding1.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
