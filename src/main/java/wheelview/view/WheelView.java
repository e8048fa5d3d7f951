/*
 * Custom view that draws adapter items as a vertical column around a current index and changes
 * that index by dragging. During a drag the column follows the finger. On release the distance is
 * rounded to whole rows, then clamped or wrapped, and the listener runs only if the index changed.
 * setCurrentItem and setAdapter change the index without calling the listener.
 */
package wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import pickerview.adapter.WheelAdapter;
import wheelview.listener.WheelItemSelectedListener;

/**
 * 滚轮：显示选中项和上下各两项，上下拖动换选中项，松手后回调选中的位置。
 * label 是单位（如“年”），centerLabel 为 true 时只跟在选中项后面。
 */
public class WheelView extends View {
    /**
     * Five rows tall with the middle one selected. onDraw also paints one extra row above and
     * below, so rows sliding in during a drag are already drawn.
     */
    private static final int VISIBLE_ITEMS = 5;

    public boolean centerLabel;
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private String label = "";
    private WheelItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40dp per row, fixed at construction. It sets the view height and also converts drag distance
     * into rows.
     */
    private final int itemHeight;
    private float downY;
    /**
     * Drag distance in pixels, positive when the finger moves up; it is reset to 0 on release.
     */
    private float offset;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        // Text size is 16sp through scaledDensity, so it follows the user's font scale.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The old index is clamped to the new count: index 30 on a 30-item adapter becomes 29, and
        // an empty adapter gives max(0, -1) = 0.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemCount() - 1));
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        // Stores the index as given, with no clamping and no listener call. In non-cyclic mode a
        // value of -1 leaves the centre row blank until a drag release clamps it.
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnItemSelectedListener(WheelItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at five rows, 200dp; width follows the parent's measure spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemHeight * VISIBLE_ITEMS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // Rows are placed from the vertical centre and shifted up by the drag offset, so the
        // content follows the finger.
        float centerY = getHeight() / 2f - offset;
        // i runs from -3 to 3, since VISIBLE_ITEMS / 2 is 2, giving one spare row on each side.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = position(currentItem + i);
            if (index < 0) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(index));
            // With centerLabel set only the centre row gets the unit; otherwise every row shows
            // it.
            if (!centerLabel || i == 0) {
                text += label;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Subtracting half of ascent plus descent centres the text vertically on the row's
            // centre line.
            canvas.drawText(text, getWidth() / 2f, centerY + i * itemHeight - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Returning true on down claims the gesture, so the later move and up events
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = downY - event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = downY - event.getY();
                // With 40px rows, a 95px upward drag gives round(2.375) = 2 and moves the index
                // forward by two; a downward drag gives a negative offset and moves it back.
                int target = currentItem + Math.round(offset / itemHeight);
                offset = 0;
                if (adapter == null || adapter.getItemCount() == 0) {
                    invalidate();
                    return true;
                }
                // Non-cyclic mode clamps to 0..count-1. Cyclic mode wraps through position, so -1
                // on 12 items becomes 11.
                target = cyclic ? position(target) : Math.max(0, Math.min(target, adapter.getItemCount() - 1));
                if (target != currentItem) {
                    currentItem = target;
                    if (listener != null) {
                        listener.onItemSelected(currentItem);
                    }
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 循环时绕回，否则越界返回 -1
     */
    private int position(int index) {
        int count = adapter.getItemCount();
        if (cyclic) {
            // The double modulo keeps negatives in range: (-1 % 12 + 12) % 12 = 11. Callers check
            // for an empty adapter first, because a count of 0 would divide by zero.
            return ((index % count) + count) % count;
        }
        // -1 tells onDraw to skip a row that lies beyond either end.
        return index < 0 || index >= count ? -1 : index;
    }
}
