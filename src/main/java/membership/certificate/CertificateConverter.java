/*
 * Converts each CommitteeCertificate into a CertificateItem. It picks the branch label from the
 * list view model's startCode, so each row reads as study-group, youth-committee or general branch
 * membership.
 */
package membership.certificate;

import android.text.TextUtils;

import com.calvera.membership.data.model.entity.CommitteeCertificate;
import com.calvera.membership.ui.committee.certificates.CertificateListVM;

import app.data.Converter;

public class CertificateConverter implements Converter {

    public final CertificateListVM.ListLoader host;

    public CertificateConverter(CertificateListVM.ListLoader host) {
        this.host = host;
    }

    @Override
    public Object convert(Object o) {


        // The input must be a CommitteeCertificate; the label is chosen on each call from the
        // current startCode.
        CommitteeCertificate committeeCertificate = (CommitteeCertificate) o;

        // 取得MemberBranch的名称 相关提示语 memberBranchText
        String memberBranchText;
        CertificateListVM viewModel = host.viewModel;
        // These codes match the ones CertificateTabClickListener passes to switchType.
        // member_group gives the study-group label, youth_committee gives the youth-committee
        // label, and any other code, including -1, gives the general branch label.
        if (TextUtils.equals(viewModel.startCode, "member_group")) {
            memberBranchText = "所属专业学组";
        } else if (TextUtils.equals(viewModel.startCode, "youth_committee")) {
            memberBranchText = "所属青年委员会";
        } else {
            memberBranchText = "所属分会";
        }

        return new CertificateItem(committeeCertificate, memberBranchText);
    }
}
