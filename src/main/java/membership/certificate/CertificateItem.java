/*
 * Builds one certificate row. It keeps the certificate and its URL and prepares two LiveData
 * texts: the creation date as yyyy-MM-dd, and the branch label joined with the branch name.
 */
package membership.certificate;

import androidx.lifecycle.MutableLiveData;

import com.calvera.membership.data.model.entity.CommitteeCertificate;

import java.text.SimpleDateFormat;

/**
 * 证书列表项
 */
public class CertificateItem {

    /**
     * 证书
     */
    public CommitteeCertificate certificate;

    /**
     * 生成时间fmt
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Both texts are set once in the constructor; the branch label part comes from
     * CertificateConverter.
     */
    public MutableLiveData<String> createTimeText = new MutableLiveData<>();
    public MutableLiveData<String> branchText = new MutableLiveData<>();

    public String certificateUrl;

    public CertificateItem(CommitteeCertificate certificate, String memberBranchText) {


        this.certificate = certificate;

        String certificateTime = null;
        String memberBranchName = null;
        // Any exception from the getters or the date formatting is swallowed. Values read before
        // the exception keep their result and later ones stay null, which string concatenation
        // renders as the text null.
        try {
            certificateUrl = certificate.getCertificateUrl();
            certificateTime = dateFormat.format(this.certificate.getCertificateCreateDate());
            memberBranchName = this.certificate.getMemberBranchName();
        } catch (Exception e) {
            //ignore
        }

        // 行文本
        createTimeText.setValue("证书生成时间：" + certificateTime);
        branchText.setValue(
                memberBranchText+ "：" + memberBranchName);
    }

    /**
     * Single-method callback that receives a CertificateItem once it has been built.
     */
    public interface CreatedCallback {
        void onCreated(CertificateItem item);
    }
}
