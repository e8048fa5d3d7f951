/*
 * A form field holding free text. It is empty when that text is null or "".
 */
package app.expert.apply.field;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.AuthFieldDTO;

/**
 * A field holding plain text
 */
public class TextField extends AuthField {

    public final MutableLiveData<String> text = new MutableLiveData<>();
    /**
     * 与 text 是同一个
     */
    public final MutableLiveData<String> valueLive = text;

    public TextField(AuthFieldDTO dto) {
        super(dto);

    }

    @Override
    public boolean isValueEmpty() {
        return TextUtils.isEmpty(text.getValue());
    }
}
