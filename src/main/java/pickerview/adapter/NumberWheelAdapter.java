/*
 * Wheel of consecutive ints where index i holds min + i: with min 1 and max 12 there are 12 items
 * and indexOf(5) is 4. getItem does no range check.
 */
package pickerview.adapter;

/**
 * 从 min 到 max（含）的整数
 */
public class NumberWheelAdapter implements WheelAdapter {
    public final int min;
    public final int max;

    public NumberWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemCount() {
        return max - min + 1;
    }

    @Override
    public Object getItem(int index) {
        return min + index;
    }

    /**
     * 数值所在的位置，不在范围内返回 -1
     */
    public int indexOf(int value) {
        return value < min || value > max ? -1 : value - min;
    }
}
