/*
 * Reads the JSON result's object payload as a single AuditVO through getObject. AuditPageParser
 * handles the paged form of the same type.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.oa.hainan.data.model.AuditVO;

import app.mobile.net.converter.BaseResultConverter;

public final class AuditVoParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return baseJson.getObject(AuditVO.class);
    }
}
