/*
 * Holds one sign-in remark option. The remark LiveData starts with the DTO's value, editable
 * starts unset, and the listener interface reports a changed remark. The constructor calls
 * setValue, so it must run on the main thread.
 */
package conference.admin.sign.remark.vm;

import androidx.lifecycle.MutableLiveData;

import com.calvera.conference.model.dto.SignRemarkDTO;

/**
 * @desc : 签到的备注项
 */
public class SignRemarkVM {

    public interface RemarkChangeListener{

        /**
         * 备注改变的回调
         * @param vm 修改的记录
         */
        void onRemarkChanged(SignRemarkVM vm);
    }

    public final MutableLiveData<String> remark = new MutableLiveData<>();
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>();

    public SignRemarkVM(SignRemarkDTO entity) {
        remark.setValue(entity.getValue());
    }
}
