/*
 * Static helpers used by the data-binding mapper: string concatenation, and handing a mapper list
 * to StringUtils to fill.
 */
package lib.shared.common.util;

import androidx.databinding.DataBinderMapper;

import java.util.List;

import app.support.collection.util.StringUtils;

/**
 * 绑定映射用到的小工具
 */
public final class CommonCalls {
    private CommonCalls() {
    }

    public static String concat(String text, Object value) {
        // Java concatenation writes null as text: concat("a", null) gives "anull".
        return text + value;
    }

    public static void addMapperDependencies(List<DataBinderMapper> result) {
        StringUtils.addMapperDependencies(result);
    }
}
