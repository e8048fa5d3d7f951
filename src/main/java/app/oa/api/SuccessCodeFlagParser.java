/*
 * Reports success as a boxed Boolean from the code alone. A null code returns false because
 * "0".equals(null) is false.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.mobile.net.converter.BaseResultConverter;

/**
 * 接口返回结果转换工具【接口调用成功 - code=0】
 */

public final class SuccessCodeFlagParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return "0".equals(baseJson.getCode());
    }
}
