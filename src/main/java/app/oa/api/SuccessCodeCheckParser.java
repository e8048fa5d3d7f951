/*
 * Returns a boxed true only when getCode yields the String "0". Null, "00" or a non-String zero
 * all give false.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.mobile.net.converter.BaseResultConverter;

public final class SuccessCodeCheckParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return "0".equals(baseJson.getCode());
    }
}
