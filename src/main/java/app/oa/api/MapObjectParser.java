/*
 * Does the same conversion as MapBeanParser: the data is cast to Map, which fails for non-Map
 * data, and is then handed to mapToSimpleVOList.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.Map;

import app.mobile.net.converter.BaseResultConverter;
import oa.hainan.convert.OAPostDocConverter;

public final class MapObjectParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return OAPostDocConverter.mapToSimpleVOList((Map) baseJson.getData());
    }
}
