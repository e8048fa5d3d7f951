/*
 * Maps a tapped certificate tab to a certificate type code and tells the fragment's view model to
 * switch to it.
 */
package membership.certificate;

import android.view.View;

import com.calvera.membership.ui.committee.certificates.CertificateListFragment;

public class CertificateTabClickListener implements View.OnClickListener {

    public final CertificateListFragment.TabHandler host;

    public CertificateTabClickListener(CertificateListFragment.TabHandler host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Each tab carries an Integer tag. 1 selects member_group, 2 selects youth_committee, and
        // any other value selects the code -1, which CertificateConverter gives the general branch
        // label.
        Integer tag = (Integer) v.getTag();
        switch (tag) {
            case 1:
                host.fragment.viewModel.switchType("member_group");
                break;
            case 2:
                host.fragment.viewModel.switchType("youth_committee");
                break;
            default:
                host.fragment.viewModel.switchType("-1");
                break;
        }
    }
}
