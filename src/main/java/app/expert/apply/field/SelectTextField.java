/*
 * A text field subclass that adds nothing to TextField.
 */
package app.expert.apply.field;

import com.calvera.baselibrary.model.common.AuthFieldDTO;

public class SelectTextField extends TextField {

    public SelectTextField(AuthFieldDTO dto) {
        super(dto);
    }
}
