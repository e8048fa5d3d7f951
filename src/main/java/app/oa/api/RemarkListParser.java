/*
 * Reads the JSON result's payload as a list of RemarkVO through getList and returns it as a plain
 * Object for callers to cast.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.oa.hainan.data.model.RemarkVO;

import app.mobile.net.converter.BaseResultConverter;

public final class RemarkListParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return baseJson.getList(RemarkVO.class);
    }
}
