/*
 * Count-and-item contract read by WheelView, which draws each item with String.valueOf.
 */
package pickerview.adapter;

/**
 * 滚轮的数据
 */
public interface WheelAdapter {
    int getItemCount();

    Object getItem(int index);
}
