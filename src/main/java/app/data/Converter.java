/*
 * Declares a one-method mapping from a Resource value to a Target value.
 */
package app.data;

/**
 * 数据转换器 从Resource转换为Target
 */

public interface Converter<Target, Resource> {
    Target convert(Resource source);
}
