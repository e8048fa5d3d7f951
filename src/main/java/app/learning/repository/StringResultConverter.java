/*
 * Result converter that reads the response body as a plain String instead of a typed entity. Parse
 * errors may surface as thrown exceptions.
 */
package app.learning.repository;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.mvvm.converter.BaseResultConverter;

/**
 * 过滤为String的结果体
 */

public final class StringResultConverter
        extends BaseResultConverter {
    @Override
    public Object parseResponse(JSONResultO resultO) throws Exception {
        return resultO.getObject(String.class);
    }
}
