package app.support.collection.util;

import android.widget.TextView;

import androidx.databinding.DataBinderMapper;

import com.calvera.baselibrary.model.common.Pagination;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 字符串与集合工具
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * 以给定文字开始的 StringBuilder
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * 由两组键值创建 HashMap
     */
    public static <K, V> HashMap<K, V> of(K key1, V value1, K key2, V value2) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /**
     * 版权文字：前缀加年份
     */
    public static void setCopyrightText(String prefix, String year, TextView view) {
        view.setText(prefix + year);
    }

    /**
     * 模块绑定映射所依赖的基础映射
     */
    public static void addMapperDependencies(List<DataBinderMapper> result) {
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    /**
     * 第一页加载完：结束下拉刷新，是最后一页时不再上拉加载
     */
    public static void handleFirstPage(Pagination<?> page, SmartRefreshLayout refreshLayout, int delayed, boolean success) {
        refreshLayout.finishRefresh(success);
        refreshLayout.finishLoadMore(delayed, success, page.isLastPage());
    }

    /**
     * 输入框中去掉首尾空白的文字
     */
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }
}
