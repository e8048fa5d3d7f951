/*
 * Receives the index the wheel settled on; WheelView calls it only when a drag release changes the
 * index.
 */
package wheelview.listener;

/**
 * 滚轮停在某一项时回调
 */
public interface WheelItemSelectedListener {
    void onItemSelected(int index);
}
