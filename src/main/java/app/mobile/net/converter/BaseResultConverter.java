/*
 * Adapts a JSONResultO into the type a page needs, for use in an Rx map. apply only delegates to
 * convert, which subclasses implement, and any exception convert throws becomes a stream error.
 */
package app.mobile.net.converter;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.functions.Function;

/**
 * 把 PostEngine 的 JSONResultO 转为页面需要的数据，用作 Rx 的 map
 */
public abstract class BaseResultConverter<T> implements Function<JSONResultO, T> {
    @Override
    public T apply(JSONResultO resultO) throws Exception {
        return convert(resultO);
    }

    public abstract T convert(JSONResultO resultO) throws Exception;
}
