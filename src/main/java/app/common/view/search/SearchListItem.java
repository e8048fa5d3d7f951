package app.common.view.search;

/**
 * 搜索列表中的一项（搜索历史或结果）
 */
public class SearchListItem {
}
