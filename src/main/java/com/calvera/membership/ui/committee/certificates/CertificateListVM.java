/*
 * Holds the certificate type being shown and the list fetched for it. switchType records the code,
 * publishes it in type and asks the repository to fill certificates. items maps each new
 * certificates value into CertificateItem rows through a converter that holds a ListLoader
 * pointing back to this view model.
 */
package com.calvera.membership.ui.committee.certificates;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.CommitteeCertificate;

import java.util.List;

import app.data.AppContext;
import app.member.data.MemberApi;
import app.modules.base.data.model.Resource;
import lib.core.member.data.MemberApplyModel;
import membership.certificate.CertificateConverter;
import membership.certificate.CertificateItem;

/**
 * 我的专委会证书：分会（-1）、专业学组（member_group）、青年委员会（youth_committee）
 */
public class CertificateListVM extends BaseVM<MemberApplyModel> {
    /**
     * switchType keeps this in step with type, so a new view can reload the same type.
     */
    public String startCode = "-1";
    public final MutableLiveData<String> type = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<CommitteeCertificate>>> certificates = new MutableLiveData<>();
    /**
     * The mapping runs only while items has an observer, and once for each value that certificates
     * receives.
     */
    @SuppressWarnings("unchecked")
    public final LiveData<Resource<List<CertificateItem>>> items = Transformations.map(certificates,
            input -> Resource.convertList(input, new CertificateConverter(new ListLoader(this))));

    public CertificateListVM(AppContext appContext, MemberApplyModel repository) {
        super(appContext, repository);
    }

    public void switchType(String code) {
        startCode = code;
        type.setValue(code);
        MemberApi.CertificateQO qo = new MemberApi.CertificateQO();
        qo.type = code;
        // Every call starts a new request that writes into the same certificates LiveData.
        repository.request(certificates, repository.memberApi.queryCertificates(qo));
    }

    /**
     * 列表项转换时读取当前的证书类型
     */
    public static class ListLoader {
        public final CertificateListVM viewModel;

        public ListLoader(CertificateListVM viewModel) {
            this.viewModel = viewModel;
        }
    }
}
