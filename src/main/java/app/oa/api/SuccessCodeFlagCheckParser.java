/*
 * Skips the payload and reduces the result to a Boolean. String.equals is true only for a String
 * argument, so a numeric zero code returns false.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.mobile.net.converter.BaseResultConverter;

/**
 * 接口返回结果转换工具【接口调用成功 - code=0】
 */

public final class SuccessCodeFlagCheckParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        return "0".equals(baseJson.getCode());
    }
}
