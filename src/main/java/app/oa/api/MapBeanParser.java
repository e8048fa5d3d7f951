/*
 * Casts the result's data to a raw Map and passes it to OAPostDocConverter.mapToSimpleVOList. Data
 * of any other type throws ClassCastException here.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.Map;

import app.mobile.net.converter.BaseResultConverter;
import oa.hainan.convert.OAPostDocConverter;

public final class MapBeanParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return OAPostDocConverter.mapToSimpleVOList((Map) baseJson.getData());
    }
}
