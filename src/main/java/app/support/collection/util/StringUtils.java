/*
 * Stateless static helpers for string building, a two-entry map, phone-number checks, trimmed
 * TextView text, a label with a coloured highlight, and ending SmartRefreshLayout refresh or
 * load-more from a Pagination. The private constructor blocks instances.
 */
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
     * 标签后接值
     */
    public static String format(String label, Object value) {
        // Concatenation turns a null value into the text "null": format("Age: ", null) gives "Age:
        // null". concat and concatThree behave the same way.
        return label + value;
    }

    /**
     * 由两组键值创建 HashMap
     */
    public static <K, V> HashMap<K, V> of(K key1, V value1, K key2, V value2) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key1, value1);
        // If key2 equals key1, the second put wins and the map holds one entry with value2.
        map.put(key2, value2);
        return map;
    }

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isPhoneNumber(String text) {
        // matches requires the whole string to fit the pattern, so "12345678901" passes while a
        // leading +, spaces or 12 digits fail. A null text gives false.
        return text != null && text.matches("1\\d{10}");
    }

    public static String formatTime(long millis, java.text.SimpleDateFormat format) {
        // The caller's format decides the pattern and time zone; millis count from the epoch.
        return format.format(new java.util.Date(millis));
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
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

    public static String concat(String text, Object value) {
        return text + value;
    }

    /**
     * 一页加载完：第一页结束刷新，之后的页结束加载更多
     */
    public static void finishPage(Pagination<?> page, SmartRefreshLayout layout, int delayed, boolean success) {
        // The first page ends only the refresh. Later pages end only load-more, where isLastPage
        // tells the layout to stop offering more, and delayed applies only to that branch.
        if (page.isFirstPage()) {
            layout.finishRefresh(success);
        } else {
            layout.finishLoadMore(delayed, success, page.isLastPage());
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 控件文字去掉首尾空白
     */
    public static String trimmedText(TextView view) {
        // Gives the same result as getText.
        return view.getText().toString().trim();
    }

    /**
     * 第一页加载完：结束下拉刷新，是最后一页时不再上拉加载
     */
    public static void handleFirstPage(Pagination<?> page, SmartRefreshLayout refreshLayout, int delayed, boolean success) {
        // Unlike finishPage, both the refresh and load-more are ended, so a single-page result
        // also turns off load-more.
        refreshLayout.finishRefresh(success);
        refreshLayout.finishLoadMore(delayed, success, page.isLastPage());
    }

    /**
     * 输入框中去掉首尾空白的文字
     */
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * label 后接 value，其中 highlight 一段以 color 显示
     */
    public static CharSequence buildLabel(String label, String value, Object owner, String highlight, int color) {
        // A null value becomes empty text rather than "null".
        android.text.SpannableString text = new android.text.SpannableString(label + (value == null ? "" : value));
        if (highlight != null && !highlight.isEmpty()) {
            // The search starts at label.length(), so a match inside the label is ignored and only
            // the first match in value is coloured. For example, label "Name: ", value "Ann Ann"
            // and highlight "Ann" colour characters 6 to 9.
            int start = text.toString().indexOf(highlight, label.length());
            if (start >= 0) {
                text.setSpan(new android.text.style.ForegroundColorSpan(color), start, start + highlight.length(), 0);
            }
        }
        return text;
    }
}
