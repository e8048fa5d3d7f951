/*
 * Returns true when the result code is the String "0" and false otherwise, leaving the payload
 * unread.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.mobile.net.converter.BaseResultConverter;

public final class SuccessCodeParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return "0".equals(baseJson.getCode());
    }
}
