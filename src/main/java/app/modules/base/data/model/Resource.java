/*
 * Immutable wrapper for a request's state, which is LOADING, SUCCEED or FAILED, along with
 * optional data, code and message. Factory methods create each state. The convert methods rebuild
 * a Resource around transformed data while keeping the status, code and message, so a converted
 * failure stays a failure.
 */
package app.modules.base.data.model;

import com.calvera.baselibrary.model.common.Pagination;

import java.util.ArrayList;
import java.util.List;

import app.data.Converter;

/**
 * 请求状态与结果：加载中、成功、失败
 */
public class Resource<T> {
    public static final int LOADING = 0;
    public static final int SUCCEED = 1;
    public static final int FAILED = 2;

    private final int status;
    private final T data;
    private final String code;
    private final String message;

    public Resource(int status, T data, String code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(LOADING, data, null, null);
    }

    public static <T> Resource<T> success(T data) {
        // A success always carries code "0" and no message.
        return new Resource<>(SUCCEED, data, "0", null);
    }

    public static <T> Resource<T> error(Throwable e) {
        // A failure keeps only the throwable's message, and its code and data are null.
        return new Resource<>(FAILED, null, null, e.getMessage());
    }

    /**
     * 同一状态、错误码与提示，换成新的数据
     */
    public static <T, S> Resource<T> convert(Resource<S> resource, T data) {
        // For example, a FAILED resource converted with new data stays FAILED and keeps its
        // message.
        return new Resource<>(resource.status, data, resource.code, resource.message);
    }

    /**
     * 数据经 converter 转换；没有数据时为 null
     */
    public static <T, S> Resource<T> convertSingle(Resource<S> resource, Converter<T, S> converter) {
        // The converter is never called on null data, so a loading or failed resource without data
        // passes through with null.
        return convert(resource, resource.data == null ? null : converter.convert(resource.data));
    }

    public static <T, S> Resource<List<T>> convertList(Resource<List<S>> resource, Converter<T, S> converter) {
        return convert(resource, resource.data == null ? null : convertAll(resource.data, converter));
    }

    /**
     * 页中的每一项经 converter 转换，页码与总数不变
     */
    public static <T, S> Resource<Pagination<T>> convertPage(Resource<Pagination<S>> resource, Converter<T, S> converter) {
        Pagination<S> page = resource.data;
        // The page keeps its number, size and total. A null item list stays null rather than
        // becoming empty.
        return convert(resource, page == null ? null : new Pagination<>(page.getPageNo(), page.getPageSize(), page.getTotalCount(),
                page.getList() == null ? null : convertAll(page.getList(), converter)));
    }

    private static <T, S> List<T> convertAll(List<S> items, Converter<T, S> converter) {
        // Builds a new list in the same order. An empty source gives an empty list, and null items
        // are passed to the converter as they are.
        List<T> result = new ArrayList<>();
        for (S item : items) {
            result.add(converter.convert(item));
        }
        return result;
    }

    public boolean isLoading() {
        return status == LOADING;
    }

    public boolean isSucceed() {
        return status == SUCCEED;
    }

    public boolean isFailed() {
        return status == FAILED;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
