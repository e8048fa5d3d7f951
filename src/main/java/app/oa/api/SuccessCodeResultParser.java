/*
 * Turns the result into a Boolean by comparing its code with the String "0". Padded values such as
 * " 0" compare false.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.mobile.net.converter.BaseResultConverter;

public final class SuccessCodeResultParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return "0".equals(baseJson.getCode());
    }
}
