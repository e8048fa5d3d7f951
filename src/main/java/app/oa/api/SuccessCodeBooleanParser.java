/*
 * Ignores the payload and maps the result to Boolean.TRUE only when its code equals the String
 * "0". A null code or any other value gives Boolean.FALSE.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.mobile.net.converter.BaseResultConverter;

public final class SuccessCodeBooleanParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return "0".equals(baseJson.getCode()) ? Boolean.TRUE : Boolean.FALSE;
    }
}
