/*
 * Lets the user position an image under a fixed crop frame. The frame is given in screen
 * coordinates through setEdge and is converted to view coordinates each time it is used. The
 * image's position is held entirely in one Matrix: dragging and pinching post operations onto it,
 * and keepCovered corrects it after each change so the image keeps covering the frame. fitEdge
 * sets the starting position and does nothing until both a drawable and an edge are set.
 * getCurrentRect reports the positioned image in screen coordinates.
 */
package com.calvera.baseresource.view.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 固定剪裁框的图片视图：剪裁框（屏幕坐标）不动，图片可拖动、双指缩放，且始终盖满剪裁框；
 * 框外压暗，圆形剪裁时画圆框
 */
public class CropImageView extends ImageView {
    /**
     * The only record of the image's position: fitEdge resets it, gestures post-concatenate onto
     * it, and each change is pushed to the view with setImageMatrix.
     */
    private final Matrix matrix = new Matrix();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    /**
     * Crop frame in screen coordinates. While it is null, touches fall through to ImageView and no
     * mask is drawn.
     */
    private Rect edge;
    private boolean cropCircle;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw the drawable with the image matrix set here,
        // instead of fitting it by itself.
        setScaleType(ScaleType.MATRIX);
        // Semi-transparent black (alpha 0x99) that darkens the area outside the frame.
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                // The pinch is applied around the fingers' focus point and then corrected, so
                // zooming out stops at the size where the image still covers the frame.
                keepCovered();
                return true;
            }
        });
    }

    /**
     * 剪裁框，屏幕坐标
     */
    public void setEdge(Rect edge) {
        this.edge = edge;
        invalidate();
    }

    public void setCropCircle(boolean cropCircle) {
        this.cropCircle = cropCircle;
        invalidate();
    }

    public float getRawWidth() {
        Drawable drawable = getDrawable();
        // Returns 0 when there is no drawable, which makes fitEdge return early.
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    public float getRawHeight() {
        Drawable drawable = getDrawable();
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    /**
     * 图片当前所在的区域，屏幕坐标
     */
    public RectF getCurrentRect() {
        RectF rect = imageRect();
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Adds the view's screen position, the reverse of frameRect, so the result can be compared
        // with the edge given to setEdge.
        rect.offset(location[0], location[1]);
        return rect;
    }

    /**
     * 把图片缩放到刚好盖满剪裁框，并居中于框
     */
    public void fitEdge() {
        float width = getRawWidth();
        float height = getRawHeight();
        if (edge == null || width == 0 || height == 0) {
            return;
        }
        RectF frame = frameRect();
        // The larger of the two ratios makes the image cover the frame on both axes. For example,
        // a 1000×500 image and a 400×400 frame give max(0.4, 0.8) = 0.8, which makes the image
        // 800×400 with the sides hanging over.
        float scale = Math.max(frame.width() / width, frame.height() / height);
        matrix.setScale(scale, scale);
        // Centres the scaled image on the frame. Continuing the example with the frame centre at
        // (300, 500), the image's top-left corner lands at (300 - 400, 500 - 200) = (-100, 300).
        matrix.postTranslate(frame.centerX() - width * scale / 2, frame.centerY() - height * scale / 2);
        setImageMatrix(matrix);
    }

    /**
     * 单指拖动、双指缩放（以手指的中点移动图片）
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a frame or an image, the default ImageView handling applies.
        if (edge == null || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees every event, and its onScale runs inside this call.
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        float x = 0;
        float y = 0;
        int count = 0;
        // Averages the pointers that stay down. On ACTION_POINTER_UP the finger being lifted is
        // skipped; for example, with fingers at x 100 and 300 the average is 200, and lifting the
        // second finger gives 100.
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex()) {
                continue;
            }
            x += event.getX(i);
            y += event.getY(i);
            count++;
        }
        // count is at least one, because a pointer-up event always leaves another pointer down.
        x /= count;
        y /= count;
        // Only MOVE translates the image. DOWN, POINTER_DOWN and POINTER_UP just reset the
        // reference point to the new midpoint, so adding or removing a finger never shifts the
        // image. During a pinch, the scaling and this midpoint drag both apply.
        if (action == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(x - lastX, y - lastY);
            keepCovered();
        }
        lastX = x;
        lastY = y;
        // The event is always consumed, so the following move events keep arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (edge == null) {
            return;
        }
        RectF frame = frameRect();
        Path mask = new Path();
        // With EVEN_ODD, the overlap between the full-view rectangle and the frame shape is left
        // unfilled, so only the area outside the frame is darkened.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropCircle) {
            // The radius is half the frame width, so for a frame that is not square the circle
            // follows the frame's width.
            mask.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2, Path.Direction.CW);
            canvas.drawPath(mask, maskPaint);
            canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2, framePaint);
        } else {
            mask.addRect(frame, Path.Direction.CW);
            canvas.drawPath(mask, maskPaint);
            canvas.drawRect(frame, framePaint);
        }
    }

    /**
     * 图片不小于剪裁框，且不露出框内的空白
     */
    private void keepCovered() {
        RectF frame = frameRect();
        RectF rect = imageRect();
        // A ratio above 1 means the image has become smaller than the frame on some axis. The
        // image is then scaled up around the frame centre by exactly that ratio; for example, an
        // image 300 wide over a frame 400 wide gives 4/3.
        float scale = Math.max(frame.width() / rect.width(), frame.height() / rect.height());
        if (scale > 1) {
            matrix.postScale(scale, scale, frame.centerX(), frame.centerY());
            rect = imageRect();
        }
        // If the image's left edge is inside the frame, the image is pulled left to frame.left;
        // otherwise, if its right edge is inside, it is pushed right by the gap; otherwise it does
        // not move. For example, an image spanning 120 to 920 over a frame from 100 to 500 gives
        // dx = -20, and dy works the same way.
        float dx = rect.left > frame.left ? frame.left - rect.left : Math.max(frame.right - rect.right, 0);
        float dy = rect.top > frame.top ? frame.top - rect.top : Math.max(frame.bottom - rect.bottom, 0);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    private RectF imageRect() {
        RectF rect = new RectF(0, 0, getRawWidth(), getRawHeight());
        // Maps the drawable's bounds through the matrix, which gives the image's current position
        // in view coordinates.
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * 剪裁框在本视图中的位置
     */
    private RectF frameRect() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        RectF rect = new RectF(edge);
        // The view's screen position is subtracted on every call, so the frame stays correct even
        // if the view moves on screen; for example, an edge left of 100 with the view at x 20
        // gives 80.
        rect.offset(-location[0], -location[1]);
        return rect;
    }
}
