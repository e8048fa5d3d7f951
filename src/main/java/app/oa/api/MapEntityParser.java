/*
 * Passes the result's data to mapToSimpleVOList after an unchecked cast to a raw Map. A null data
 * value gets through the cast as null.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.Map;

import app.mobile.net.converter.BaseResultConverter;
import oa.hainan.convert.OAPostDocConverter;

public final class MapEntityParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return OAPostDocConverter.mapToSimpleVOList((Map) baseJson.getData());
    }
}
