package common.support.outline.helper;

import androidx.databinding.DataBinderMapper;

import java.util.List;

/**
 * 模块 binding mapper 依赖的 mapper：data binding 库自带的 adapters
 */
public final class OutlineHelper {
    private OutlineHelper() {
    }

    public static void addDependencies(List<DataBinderMapper> result) {
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
