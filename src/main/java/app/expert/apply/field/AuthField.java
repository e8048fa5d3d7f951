/*
 * Holds the state shared by every editable field in the expert application form: a fixed key from
 * the DTO plus LiveData for the required flag, visibility, field name and hint. Subclasses decide
 * through isValueEmpty what counts as no input.
 */
package app.expert.apply.field;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.AuthFieldDTO;

/**
 * The basic class of the authorized field
 */
public abstract class AuthField {

    /**
     * key
     */
    public final String fieldKey;

    /**
     * Mandatory
     */
    public final MutableLiveData<Boolean> essential = new MutableLiveData<>();

    /**
     * Whether to display
     */
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();

    /**
     * field name value
     */
    public final MutableLiveData<String> value = new MutableLiveData<>();

    /**
     * field hint
     */
    public final MutableLiveData<String> tip = new MutableLiveData<>();

    /**
     * 与 essential、visible、tip、value 分别是同一个
     */
    public final MutableLiveData<Boolean> essentialLive = essential;
    /**
     * These names refer to the very same LiveData objects, so a setValue through either name
     * reaches the same observers; labelLive carries the field name, not the user's input.
     */
    public final MutableLiveData<Boolean> visibleLive = visible;
    public final MutableLiveData<String> tipLive = tip;
    public final MutableLiveData<String> labelLive = value;

    public AuthField(AuthFieldDTO dto) {
        // The constructor copies required flag, name and hint from the DTO; visible is never set
        // here, so it stays null until something sets it.
        fieldKey = dto.getFieldNameKey();
        essential.setValue(dto.getEssential());
        value.setValue(dto.getFieldNameValue());
        tip.setValue(dto.getTip());
    }

    public abstract boolean isValueEmpty();
}
