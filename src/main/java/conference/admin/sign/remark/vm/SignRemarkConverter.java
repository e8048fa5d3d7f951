/*
 * Wraps each SignRemarkDTO from a remark list load in a SignRemarkVM. The constructor's list view
 * model argument is not kept, and input of any other type throws ClassCastException.
 */
package conference.admin.sign.remark.vm;

import com.calvera.conference.model.dto.SignRemarkDTO;
import com.calvera.conference.mvvm.ui.admin.sign.remark.SignRemarkListVM;

import app.data.Converter;

/**
 * @desc : 签到备注项转换器
 */
public class SignRemarkConverter implements Converter {

    public SignRemarkConverter(SignRemarkListVM vm) {
    }

    @Override
    public Object convert(Object o) {
        SignRemarkDTO signRemarkDTO = (SignRemarkDTO) o;

        SignRemarkVM vm = new SignRemarkVM(signRemarkDTO);

        return vm;
    }
}
