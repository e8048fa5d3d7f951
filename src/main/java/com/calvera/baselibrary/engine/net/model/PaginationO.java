/*
 * Adds a typed list reader to Pagination: the inherited list is serialized to JSON and parsed back
 * as items of the given class.
 */
package com.calvera.baselibrary.engine.net.model;

import com.calvera.baselibrary.model.common.Pagination;

import app.core.base.util.json.JsonUtils;

import java.util.List;

/**
 * 功能描述：列表分页读取
 */

public class PaginationO<E> extends Pagination {

    public <T> List<T> getList(Class<T> tClass) {
        return JsonUtils.parseList(JsonUtils.toJson(getList()), tClass);
    }
}
