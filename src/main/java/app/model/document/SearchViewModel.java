/*
 * Bindable state for a search bar and its result list, held as data-binding observables so bound
 * layouts update whenever a field is set. The constructor gives every field a starting value. The
 * bar starts in SEARCH mode with an empty query, a "搜索" title, no selected item and enabled. All
 * other fields start empty, false or zero.
 */
package app.model.document;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.common.view.search.SearchListItem;

public class SearchViewModel {

    public enum SearchMode {
        NORMAL,
        SEARCH,
        /**
         * 不显示搜索历史
         * */
        SEARCH_WITHOUT_HISTORY,
        ;
    }

    /**
     * 控制中间显示标题和搜索框的切换
     * */
    public ObservableField<SearchMode> mode;
    /**
     * 清楚按钮是否显示
     * */
    public ObservableBoolean showClear;
    /**
     * 取消按钮是否显示
     * */
    public ObservableBoolean showCancel;
    /**
     * 搜索框默认文字
     * */
    public ObservableField<String> hint;
    /**
     * 搜索查询关键字
     * */
    public ObservableField<String> query;
    /**
     * 中间显示文字
     * */
    public ObservableField<String> text;
    /**
     * 中间显示的icon
     * */
    public ObservableField<Drawable> icon;
    /**
     * 中间显示的icon的资源id
     * */
    public ObservableInt iconRes;
    /**
     * 右边显示的icon的资源id
     * */
    public ObservableInt rightIconRes;
    /**
     * 标题
     * */
    public ObservableField<String> title;
    /**
     * 右边显示的icon
     * */
    public ObservableField<Drawable> rightIcon;
    /**
     * 左边显示的icon的资源id
     * */
    public ObservableInt leftIconRes;
    /**
     * 左边显示的字符串资源id
     * */
    public ObservableInt leftTextRes;
    /**
     * 列表中被选中项的位置
     * */
    public ObservableInt selectedIndex;
    public ObservableBoolean showHeader;
    /**
     * 列表单元
     * */
    public ObservableList<SearchListItem> items;
    public ObservableBoolean enabled;

    public ObservableField<String> subtitle;
    public ObservableField<String> message;

    public SearchViewModel() {
        mode = new ObservableField<>(SearchMode.SEARCH);
        showClear = new ObservableBoolean(false);
        showCancel = new ObservableBoolean();
        hint = new ObservableField<>();
        // The query starts as an empty string rather than null, unlike hint and text.
        query = new ObservableField<>("");
        text = new ObservableField<>();
        icon = new ObservableField<>();
        iconRes = new ObservableInt();
        rightIconRes = new ObservableInt();
        title = new ObservableField<>("搜索");
        rightIcon = new ObservableField<>();
        leftIconRes = new ObservableInt();
        leftTextRes = new ObservableInt();
        // -1 marks that no list item is selected, since list positions start at 0.
        selectedIndex = new ObservableInt(-1);
        showHeader = new ObservableBoolean();
        // Because this is an ObservableArrayList, adding or removing items notifies any bound
        // list.
        items = new ObservableArrayList<>();
        // This is the only flag that starts true; showClear, showCancel and showHeader all start
        // false.
        enabled = new ObservableBoolean(true);
        subtitle = new ObservableField<>();
        message = new ObservableField<>();
    }
}
