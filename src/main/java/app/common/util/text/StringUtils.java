/*
 * Text helpers for an empty check, ID-number validation by format and check digit, finishing a
 * refresh layout for a Pagination, and building strings from a class name.
 */
package app.common.util.text;

import com.calvera.baselibrary.model.common.Pagination;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 列表的帮助方法
 */
public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * 15 位数字，或 17 位数字加校验位（数字或 X）且校验位正确
     */
    public static boolean isIdCard(String idCard) {
        // A null value also enters this branch and yields false. A string of 15 digits is accepted
        // here without any checksum.
        if (idCard == null || idCard.matches("\\d{15}")) {
            return idCard != null;
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Builds a weighted sum of the first 17 digits. For example, a leading digit 1 adds 1
            // × 7 = 7.
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // The sum mod 11 picks the expected check character; a remainder of 2 expects 'X'.
        // Upper-casing the last character lets a lowercase x match.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 第一页加载完：结束刷新；最后一页时不再加载更多
     */
    public static void finishRefresh(Pagination<?> page, SmartRefreshLayout refreshLayout, int delayed, boolean success) {
        refreshLayout.finishRefresh(success);
        // Works like PageUtilKt.finishPageLoad but takes a Pagination. The isLastPage flag stops
        // further load-more.
        refreshLayout.finishLoadMore(delayed, success, page.isLastPage());
    }

    /**
     * 类的全名接上后缀，如广播的 action
     */
    public static String appendClassName(Class<?> cls, StringBuilder builder, String suffix) {
        // Appends to the caller's builder, so any earlier content stays in front. For example, an
        // empty builder, class app.X and suffix ".ACTION" give "app.X.ACTION".
        return builder.append(cls.getName()).append(suffix).toString();
    }
}
