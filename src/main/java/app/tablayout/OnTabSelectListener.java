/*
 * Tab click callbacks: onTabSelected fires for a newly chosen position, and onTabReselected fires
 * when the current tab is tapped again.
 */
package app.tablayout;

/**
 * TabLayout点击回调
 * */
public interface OnTabSelectListener {
    void onTabSelected(int position);
    void onTabReselected(int position);
}
