package conference.widget.tab;

/**
 * SlidingTabLayout 的 Tab 点击回调，position 为 Tab 的序号
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
