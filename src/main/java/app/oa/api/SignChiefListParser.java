/*
 * Reads the JSON result's payload as a list of SignChiefVO through getList. SignChiefVoListParser
 * performs the identical conversion.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.oa.hainan.data.model.SignChiefVO;

import app.mobile.net.converter.BaseResultConverter;

public final class SignChiefListParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return baseJson.getList(SignChiefVO.class);
    }
}
