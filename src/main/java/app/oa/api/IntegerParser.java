/*
 * Reads the JSON result's payload as an Integer through getObject and returns it as an Object for
 * the caller to cast.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.mobile.net.converter.BaseResultConverter;

public final class IntegerParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return baseJson.getObject(Integer.class);
    }
}
