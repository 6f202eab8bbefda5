/*
 * A TextureView whose zoom is a Matrix applied to its parent view, with touch input mapped back
 * through the inverse of that matrix. drawMatrix is handed to MatrixTouchHandler.
 * applyAnimationMatrix pushes drawMatrix to the parent and refreshes inverseMatrix, which
 * transformEvent uses to turn screen touches into view coordinates. Cursor data received in Cursor
 * mode moves the zoom pivot, and a mode change resets the zoom. Size changes re-check rotation and
 * reset the zoom controller.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import com.teltario.glidex.App;
import com.teltario.glidex.utils.Constants;

import java.nio.charset.StandardCharsets;
import java.util.LinkedList;

import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.CommonUtils;
import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.StringBuilderUtils;
import unnamed.MatrixAnimation;

public class ZoomableTextureView extends TextureView {
    public static final int NO_MODE;

    /**
     * Shared by reference with MatrixTouchHandler; being final, it stays the same object for both.
     */
    public final Matrix drawMatrix = new Matrix();

    /**
     * Holds the inverse of drawMatrix only as of the last applyAnimationMatrix call. Editing
     * drawMatrix without that call leaves touch mapping stale.
     */
    public final Matrix inverseMatrix = new Matrix();

    public final ZoomMatrixChangeListener touchHandler;

    public final MatrixTouchHandler zoomController;
    public OnZoomableTextureListener textureListener;

    public MotionEvent lastEvent;
    public int operateMode = Constants.RdpOperateMode.Cursor.type;

    static {
        NO_MODE = 0;
        StringDecoder.decode(-1103351025218012680L);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // touchHandler is built first because zoomController takes it as an argument.
        touchHandler = new ZoomMatrixChangeListener(this);
        zoomController = new MatrixTouchHandler(this, drawMatrix, touchHandler);
    }

    public final MotionEvent transformEvent(MotionEvent event) {
        MotionEvent.PointerProperties[] pointerProperties = new MotionEvent.PointerProperties[event.getPointerCount()];
        MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[event.getPointerCount()];

        for (int i = 0; i < event.getPointerCount(); i++) {
            MotionEvent.PointerProperties prop = new MotionEvent.PointerProperties();
            event.getPointerProperties(i, prop);
            pointerProperties[i] = prop;

            MotionEvent.PointerCoords coord = new MotionEvent.PointerCoords();
            event.getPointerCoords(i, coord);
            // Each pointer is mapped through inverseMatrix, then shifted by the view's left and
            // top within its parent. For example, with a matrix that doubles scale about the
            // origin, a touch at (400, 300) maps to (200, 150). With left 10 and top 20 it ends at
            // (190, 130).
            float[] calculateResult = new float[]{coord.x, coord.y};
            inverseMatrix.mapPoints(calculateResult);
            coord.x = calculateResult[0] - this.getLeft();
            coord.y = calculateResult[1] - this.getTop();
            pointerCoords[i] = coord;
        }

        // A new event is obtained carrying the original timing, action and flags; the input event
        // is not changed.
        return MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), event.getPointerCount(),
                pointerProperties, pointerCoords, event.getMetaState(), event.getButtonState(), event.getXPrecision(),
                event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags(), event.getSource(), event.getFlags());
    }

    public final void applyAnimationMatrix() {
        View parent = (View) getParent();
        // From Android Q the matrix is set on the parent directly. Older versions use a 100 ms
        // MatrixAnimation that keeps its end state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parent.setAnimationMatrix(drawMatrix);
        } else {
            MatrixAnimation animation = new MatrixAnimation();
            animation.matrix = drawMatrix;
            animation.setDuration(100);
            animation.setFillAfter(true);
            parent.setAnimation(animation);
            parent.startAnimation(animation);
        }
        // Inverting after the matrix is applied keeps transformEvent in step with what is drawn.
        drawMatrix.invert(inverseMatrix);
    }

    public final void updateOrientation() {
        if (AppUtils.isAtLeastR()) {
            WindowManager wm = (WindowManager) App.appContext.getSystemService(WindowManager.class);
            Rect windowRect = wm.getCurrentWindowMetrics().getBounds();
            String tag = StringDecoder.decode(-1103350501232002568L);
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(-1103350587131348488L));
            CommonUtils.appendValue(windowRect.right, -1103350660145792520L, sb);
            Logger2.debug(tag, sb.append(windowRect.bottom).append(StringDecoder.decode(-1103350681620629000L))
                    .append(this.getWidth()).append(StringDecoder.decode(-1103350703095465480L))
                    .append(this.getHeight()).append(StringDecoder.decode(-1103350724570301960L))
                    .append(this.getRotation()).toString());
            // Both flags test whether a shape is taller than wide, one for the window bounds and
            // one for this view.
            boolean isLandscape = windowRect.right < windowRect.bottom;
            boolean isSurfaceViewLandscape = this.getWidth() < this.getHeight();

            // Rotate the view when its orientation differs from the window's
            if (isLandscape != isSurfaceViewLandscape) {
                this.setRotation(90f);
            } else {
                this.setRotation(0);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        String tag = StringDecoder.decode(-1103350204879259144L);
        StringBuilder sb = new StringBuilder();
        StringBuilderUtils.appendValue(w, -1103350290778605064L, sb);
        StringBuilderUtils.appendValue(h, -1103350368088016392L, sb);
        StringBuilderUtils.appendValue(oldw, -1103350393857820168L, sb);
        StringBuilderUtils.appendValueAndLog(-1103350432512525832L, sb, oldh, tag);

        updateOrientation();

        // A zero old size marks the first layout, so the zoom reset runs only when an already
        // laid-out view is resized.
        if (w != 0 && h != 0 && oldw != 0 && oldh != 0) {
            if (zoomController != null && touchHandler != null) {
                zoomController.reset();
                touchHandler.onMatrixChanged();
            }
        }
    }

    public void setCursorData(byte[] data) {
        // Outside Cursor mode the data is ignored. Data that is not valid JSON, a missing key or
        // an empty array throws, is logged, and leaves the pivot as it was.
        if (operateMode == Constants.RdpOperateMode.Cursor.type) {
            try {
                String msg = new String(data, StandardCharsets.UTF_8);
                JSONObject content = new JSONObject(msg);
                int mode = content.getInt(StringDecoder.decode(-1103350780404876808L));
                // Only when the integer read into mode is 2 are the two integers of the first
                // array element copied into the zoom pivot.
                if (mode == 2) {
                    JSONObject touchData = content.getJSONArray(StringDecoder.decode(-1103350801879713288L)).
                            getJSONObject(0);
                    int x = touchData.getInt(StringDecoder.decode(-1103350836239451656L));
                    int y = touchData.getInt(StringDecoder.decode(-1103350844829386248L));
                    zoomController.pivotX = x;
                    zoomController.pivotY = y;
                }
            } catch (Exception e) {
                Logger2.error(StringDecoder.decode(-1103350853419320840L),
                        StringDecoder.decode(-1103350939318666760L), e);
            }
        }
    }

    public void setOperateMode(int mode) {
        operateMode = mode;

        // Resetting to identity drops any zoom on a mode change, and applying it also sets
        // inverseMatrix to identity.
        drawMatrix.reset();
        applyAnimationMatrix();
    }

    public void setZoomableTextureListener(OnZoomableTextureListener listener) {
        textureListener = listener;
    }

    public interface OnMatrixChangeListener {
    }

    public interface OnZoomableTextureListener {
        void onMotionEvents(LinkedList events);
    }
}
