/*
 * A form field whose value is chosen from a fixed set. It keeps a machine key and a separate
 * display text. It counts as empty only when both are missing.
 */
package app.expert.apply.field;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.AuthFieldDTO;

/**
 * Options class
 */
public class ChoiceField extends AuthField {

    /**
     * Label given by the page
     */
    public final String label;

    /**
     * selection to display
     */
    public final MutableLiveData<String> valueLive = new MutableLiveData<>();

    /**
     * Selected key
     */
    public String selectedKey;

    public Object selectedValue;

    public ChoiceField(AuthFieldDTO dto, String label) {
        super(dto);
        this.label = label;
    }

    @Override
    public boolean isValueEmpty() {
        // Both must be missing: a null key with display text "Male" is not empty, and neither is a
        // set key with empty text.
        return selectedKey == null && TextUtils.isEmpty(valueLive.getValue());
    }

    /**
     * Sets key and display text together, key first, as SexClickListener does by hand.
     */
    public void select(String value, String key) {
        this.selectedKey = key;
        this.valueLive.setValue(value);
    }

    public interface ChoiceCallback {
        void onChoiceSelected(ChoiceField field);
    }
}
