/*
 * Turns one- and two-finger touches on a zoomable texture view into pan and pinch changes of a
 * shared image matrix, and holds back early touch events so a gesture can be told apart from a
 * plain touch. handleTouchEvent keeps the previous pointer positions as a baseline, compares each
 * move with it, and updates gestureState, the image matrix and the pending-event queue. After each
 * matrix change, clampMatrixTranslation keeps the translation within the parent view and the
 * listener is notified. Queued events go to the view's texture listener once a pan starts. A
 * Timer, started on a down when none is running, schedules a flush task 300 ms later; it is
 * cancelled at the end of any event that returns true, is older than 300 ms or belongs to a pinch.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.teltario.glidex.utils.Constants.RdpOperateMode;

import java.util.LinkedList;
import java.util.Timer;

import unnamed.StringDecoder;

public final class MatrixTouchHandler {
    /**
     * Holds 0, the same value gestureState uses for idle.
     */
    public static final int NO_STATE;

    static {
        NO_STATE = 0;
        StringDecoder.decode(-1103350110389978632L);
    }

    // minimum view scale
    public final float minScale;
    // maximum view scale
    public final float maxScale;
    // per-event transformation that is concatenated to the image matrix
    public final Matrix deltaMatrix;
    // the image matrix to be modified by touch operations
    public final Matrix imageMatrix;
    // pointer coordinates of the previous and the current event
    public final float[] lastPointers;
    public final float[] currentPointers;
    // values of the image matrix
    public final float[] matrixValues;
    public final ZoomableTextureView view;
    public final ZoomMatrixChangeListener listener;
    /**
     * Events already mapped by the view's transformEvent, kept from a fresh touch until a pan
     * hands them to the texture listener, or until they are dropped by a second pointer in
     * TouchZoomInClient mode, a pointer up during a pinch, reset or clearPendingEvents.
     */
    public final LinkedList pendingEvents;
    /**
     * Compared with squared move distances so the slop test needs no square root; a slop of 8 px
     * gives 64.
     */
    public final int touchSlopSquared;
    // current view scale
    public float viewScaleX;
    /**
     * Together with viewScaleX, this divides Cursor-mode pan offsets and pivot coordinates, so
     * both must be nonzero before such a move; the constructor leaves them at 0.
     */
    public float viewScaleY;
    /**
     * Pinch pivot for Cursor mode only: it is divided by the view scale, offset by the view's left
     * and top, then mapped through the image matrix. TouchZoomInClient uses the finger midpoint
     * instead.
     */
    public float pivotX;
    public float pivotY;
    /**
     * 0 idle, 1 one-finger pan, 2 pinch, 3 two-finger hold. Only a final ACTION_UP or a cancel
     * resets it to 0, so lifting one finger of a pinch never turns the rest into a pan.
     */
    public byte gestureState;
    /**
     * Null when no flush is scheduled. A new Timer is created only while this is null, and each
     * cancel also sets it back to null.
     */
    public Timer longPressTimer;

    /**
     * Scale limits are fixed at 1 to 3, and the matrix passed in is the one later changed in place
     * by every pan and pinch.
     */
    public MatrixTouchHandler(final ZoomableTextureView view, final Matrix imageMatrix, final ZoomMatrixChangeListener listener) {
        this.maxScale = 3.0F;
        this.minScale = 1.0F;
        this.pivotX = 0.0F;
        this.pivotY = 0.0F;
        this.viewScaleX = 0.0F;
        this.viewScaleY = 0.0F;
        this.pendingEvents = new LinkedList();
        this.gestureState = 0;
        this.longPressTimer = null;
        this.view = view;
        this.imageMatrix = imageMatrix;
        this.deltaMatrix = new Matrix();
        this.lastPointers = new float[4];
        this.currentPointers = new float[4];
        this.matrixValues = new float[9];
        this.listener = listener;
        final ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        final int touchSlop = vc.getScaledTouchSlop();
        this.touchSlopSquared = touchSlop * touchSlop;
    }

    public final void clearPendingEvents() {
        this.pendingEvents.clear();
    }

    /** Back to no zoom: the image matrix is the identity again and no gesture or event is pending. */
    public final void reset() {
        this.imageMatrix.reset();
        this.gestureState = 0;
        this.pendingEvents.clear();
    }

    public static boolean isLongPress(final MotionEvent motionEvent) {
        // A touch counts as long once more than 300 ms have passed since its first down, the same
        // delay used for the scheduled flush.
        return motionEvent.getEventTime() - motionEvent.getDownTime() > 300L;
    }

    // clamp to view
    public final void clampMatrixTranslation() {
        final ZoomableTextureView view = this.view;
        final View tv = (View)view.getParent();
        if (tv == null) {
            // no parent
            return;
        }
        // Android Matrix values keep the x and y scale in entries 0 and 4 and the translation in 2
        // and 5. width and height are the parent's size, scaledWidth is the parent size under the
        // current scale, and imageWidth is the view's scaled size.
        this.imageMatrix.getValues(this.matrixValues);
        final float width = (float)tv.getWidth();
        final float height = (float)tv.getHeight();
        final float scaledWidth = this.matrixValues[0] * width;
        final float scaledHeight = this.matrixValues[4] * height;
        final float imageWidth = (float)view.getWidth() * this.matrixValues[0];
        final float imageHeight = (float)view.getHeight() * this.matrixValues[4];
        float minTX = width - scaledWidth;
        float minTY = height - scaledHeight;
        float maxTX;
        float maxTY;
        // When the scaled view covers the parent both ways, each translation may range so that the
        // view's edges never come inside the parent's. With parent width 1000, view 800 and scale
        // 2: scaledWidth is 2000, imageWidth 1600 and offsetX 200, so x stays within -800 to -200.
        if (imageWidth >= width && imageHeight >= height) {
            final float offsetX = (scaledWidth - imageWidth) / 2.0F;
            final float offsetY = (scaledHeight - imageHeight) / 2.0F;
            maxTY = -offsetY;
            minTY = -(offsetY + imageHeight - height);
            maxTX = -offsetX;
            minTX = -(offsetX + imageWidth - width);
        }
        else if (imageWidth < width) {
            // A view narrower than the parent gets one fixed x, with equal min and max, which
            // centres it: a parent of 1000 at scale 1.1 gives -50.
            minTX = -((scaledWidth - width) / 2.0F);
            final float offsetY = (scaledHeight - imageHeight) / 2.0F;
            maxTY = -offsetY;
            minTY = -(offsetY + imageHeight - height);
            maxTX = minTX;
        }
        else if (imageHeight < height) {
            final float offsetX = (scaledWidth - imageWidth) / 2.0F;
            // Same as the narrow case, but for height: y is pinned to a single centring value
            // while x keeps its range.
            minTY = -((scaledHeight - height) / 2.0F);
            minTX = -(offsetX + imageWidth - width);
            maxTX = -offsetX;
            maxTY = minTY;
        }
        else {
            maxTX = 0.0F;
            maxTY = 0.0F;
        }
        // Taking the min of the max keeps each translation inside its range, and only entries 2
        // and 5 change, so the scale is untouched.
        this.matrixValues[2] = Math.min(Math.max(this.matrixValues[2], minTX), maxTX);
        this.matrixValues[5] = Math.min(Math.max(this.matrixValues[5], minTY), maxTY);
        this.imageMatrix.setValues(this.matrixValues);
    }

    // handle touch event
    public final boolean handleTouchEvent(final MotionEvent motionEvent) {
        // Events with more than two pointers skip all handling and return false. The result is
        // true for a pan step, a two-finger hold, a pointer up outside a pinch, a down already
        // older than 300 ms, a cancel or other action, and two-finger moves in modes that cannot
        // zoom. It is false for pinch steps, queued downs and ignored moves.
        boolean isMoving = false;
        boolean isChanged = false;
        if (motionEvent.getPointerCount() <= 2) {
            final int action = motionEvent.getActionMasked();
            final LinkedList pendings = this.pendingEvents;
            final float[] values = this.lastPointers;
            final ZoomableTextureView tv = this.view;
            switch (action) {
                // Action codes follow MotionEvent: 0 down, 5 pointer down, 1 up, 6 pointer up, 2
                // move, 3 cancel.
                case 0:
                case 5: {
                    // pointer down
                    for (int i = 0; i < motionEvent.getPointerCount(); ++i) {
                        values[2 * i] = motionEvent.getX(i);
                        values[2 * i + 1] = motionEvent.getY(i);
                    }
                    isChanged = false;
                    // A fresh down is queued in view coordinates. A down arriving after the 300 ms
                    // window is not queued and returns true.
                    if (!isLongPress(motionEvent)) {
                        pendings.add(tv.transformEvent(motionEvent));
                        // post pending events
                        if (this.longPressTimer == null) {
                            (this.longPressTimer = new Timer()).schedule(new ZoomEventFlushTask(this), 300L);
                        }
                    } else {
                        isChanged = true;
                    }
                    if (motionEvent.getPointerCount() >= 2) {
                        // pending events are dropped once a second pointer is down in touch zoom mode
                        if (tv.operateMode == RdpOperateMode.TouchZoomInClient.type) {
                            pendings.clear();
                        }
                    }
                    break;
                }
                case 1:
                case 6: {
                    // pointer up
                    isChanged = true;
                    // A finger lifted during a pinch drops the queued events and returns false.
                    if (this.gestureState == 2) {
                        clearPendingEvents();
                        isChanged = false;
                    }
                    if (action == 1) {
                        this.gestureState = 0;
                    }
                    else {
                        // The remaining pointers become the baseline for the next move.
                        final int upIndex = motionEvent.getActionIndex();
                        // Skipping the lifted index packs the remaining finger into slots 0 and 1;
                        // lifting pointer 0 of two copies pointer 1's x and y into values[0] and
                        // values[1].
                        int j = 0;
                        for (int i = 0; i < motionEvent.getPointerCount(); ++i) {
                            if (i == upIndex) {
                                continue;
                            }
                            values[2 * j] = motionEvent.getX(i);
                            values[2 * j + 1] = motionEvent.getY(i);
                            ++j;
                        }
                    }
                    break;
                }
                case 2: {
                    // pointer move
                    for (int i = 0; i < motionEvent.getPointerCount(); ++i) {
                        this.currentPointers[2 * i] = motionEvent.getX(i);
                        this.currentPointers[2 * i + 1] = motionEvent.getY(i);
                    }
                    if (motionEvent.getPointerCount() == 1) {
                        final float moveX = this.currentPointers[0] - values[0];
                        final float moveY = this.currentPointers[1] - values[1];
                        // The baseline is only advanced at the arraycopy below and at a pointer up.
                        // The break for an unstarted pan skips it, so the slop is measured from the
                        // down point or the last pointer up.
                        if (moveY * moveY + moveX * moveX > this.touchSlopSquared) {
                            isMoving = true;
                        }
                        // A pan starts only from idle, once the slop is passed, and then continues
                        // with every later move, even moves within the slop. In pinch or hold
                        // state, single-finger moves return false.
                        if ((this.gestureState == 0 || this.gestureState == 1) && (isMoving || this.gestureState != 0)) {
                            this.gestureState = 1;
                            // flush pending events
                            if (!pendings.isEmpty()) {
                                if (this.longPressTimer != null) {
                                    this.longPressTimer.cancel();
                                    this.longPressTimer = null;
                                }
                                final ZoomableTextureView.OnZoomableTextureListener ls = tv.textureListener;
                                if (ls != null) {
                                    ls.onMotionEvents(pendings);
                                    pendings.clear();
                                }
                            }
                            // translate
                            if (tv.operateMode == RdpOperateMode.Cursor.type) {
                                this.deltaMatrix.reset();
                                final Matrix inverseMatrix = new Matrix();
                                // Both points are mapped back through the inverse, so the offset
                                // is in unzoomed coordinates. Because it is last minus current,
                                // the matrix shifts opposite to the finger, and the offset is then
                                // divided by the view scale.
                                this.imageMatrix.invert(inverseMatrix);
                                final float[] lastPoints = { values[0], values[1] };
                                final float[] curPoints = { this.currentPointers[0], this.currentPointers[1] };
                                inverseMatrix.mapPoints(lastPoints);
                                inverseMatrix.mapPoints(curPoints);
                                final float dx = (lastPoints[0] - curPoints[0]) / this.viewScaleX;
                                final float dy = (lastPoints[1] - curPoints[1]) / this.viewScaleY;
                                this.deltaMatrix.postTranslate(dx, dy);
                                this.imageMatrix.postConcat(this.deltaMatrix);
                                this.clampMatrixTranslation();
                                if (this.listener != null) {
                                    this.listener.onMatrixChanged();
                                }
                            }
                            isChanged = true;
                        }
                        else {
                            isChanged = false;
                            break;
                        }
                    }
                    else if (motionEvent.getPointerCount() == 2) {
                        // scale
                        if (tv.operateMode == RdpOperateMode.Cursor.type || tv.operateMode == RdpOperateMode.TouchZoomInClient.type) {
                            final float lastDiffX = values[2] - values[0];
                            final float lastDiffY = values[3] - values[1];
                            final float lastDistance = (float)Math.sqrt(lastDiffY * lastDiffY + lastDiffX * lastDiffX);
                            final float curDiffX = this.currentPointers[2] - this.currentPointers[0];
                            final float curDiffY = this.currentPointers[3] - this.currentPointers[1];
                            final float curDistance = (float)Math.sqrt(curDiffY * curDiffY + curDiffX * curDiffX);
                            float scale;
                            // Fingers spreading or closing move in opposite directions on both
                            // axes, which gives two negative products. A purely horizontal spread
                            // has a zero y product, so it is handled as a hold rather than a
                            // pinch.
                            if ((this.currentPointers[0] - values[0]) * (this.currentPointers[2] - values[2]) < 0.0F && (this.currentPointers[1] - values[1]) * (this.currentPointers[3] - values[3]) < 0.0F) {
                                // A pinch may start from idle or continue a pinch, but it cannot
                                // follow a pan or a hold. That move returns false and keeps the
                                // old baseline.
                                if (this.gestureState != 0 && this.gestureState != 2) {
                                    isChanged = false;
                                    break;
                                }
                                this.gestureState = 2;
                                // The scale is the ratio of the finger spans: 200 px growing to
                                // 220 px gives 1.1.
                                scale = curDistance / lastDistance;
                                // keep the resulting scale within the limits
                                this.imageMatrix.getValues(this.matrixValues);
                                final float currentScale = this.matrixValues[0];
                                final float newScale = currentScale * scale;
                                // Only the x scale is checked. At scale 2.5, a ratio of 1.5 would
                                // give 3.75, so scale becomes 3 / 2.5 = 1.2 and the result lands
                                // exactly on maxScale.
                                if (newScale > this.maxScale) {
                                    scale = this.maxScale / currentScale;
                                }
                                else if (newScale < this.minScale) {
                                    scale = this.minScale / currentScale;
                                }
                                isChanged = false;
                            }
                            else {
                                // A hold needs the touch to be over 300 ms old and may start only
                                // from idle or continue a hold. It applies scale 1, so only the
                                // TouchZoomInClient midpoint shift below can move the matrix.
                                if (!isLongPress(motionEvent) || (this.gestureState != 0 && this.gestureState != 3)) {
                                    isChanged = false;
                                    break;
                                }
                                this.gestureState = 3;
                                scale = 1.0F;
                                isChanged = true;
                            }
                            final float scalePivotX = 0.0F;
                            final float scalePivotY = 0.0F;
                            float pivotX = scalePivotX;
                            float pivotY = scalePivotY;
                            if (tv.operateMode == RdpOperateMode.Cursor.type) {
                                final float filteredPivotX = this.pivotX;
                                final float filteredPivotY = this.pivotY;
                                final float left = (float)tv.getLeft();
                                final float top = (float)tv.getTop();
                                float[] mappingPoint = new float[2];
                                mappingPoint[0] = filteredPivotX / this.viewScaleX + left;
                                mappingPoint[1] = filteredPivotY / this.viewScaleY + top;
                                this.imageMatrix.mapPoints(mappingPoint);
                                pivotX = mappingPoint[0];
                                pivotY = mappingPoint[1];
                            }
                            else if (tv.operateMode == RdpOperateMode.TouchZoomInClient.type) {
                                // In TouchZoomInClient, the pivot is the previous finger midpoint,
                                // and the translate below carries it to the current midpoint, so
                                // the content under the fingers follows them while it scales.
                                pivotX = (values[0] + values[2]) / 2.0F;
                                pivotY = (values[1] + values[3]) / 2.0F;
                            }
                            this.deltaMatrix.reset();
                            this.deltaMatrix.postScale(scale, scale, pivotX, pivotY);
                            if (tv.operateMode == RdpOperateMode.TouchZoomInClient.type) {
                                final float curMiddleX = (this.currentPointers[0] + this.currentPointers[2]) / 2.0F;
                                final float curMiddleY = (this.currentPointers[1] + this.currentPointers[3]) / 2.0F;
                                this.deltaMatrix.postTranslate(curMiddleX - pivotX, curMiddleY - pivotY);
                            }
                            // postConcat applies the delta after the existing transform, so the
                            // pivot and offsets are in view coordinates.
                            this.imageMatrix.postConcat(this.deltaMatrix);
                            this.clampMatrixTranslation();
                            if (this.listener != null) {
                                this.listener.onMatrixChanged();
                            }
                        }
                        else {
                            // unable to zoom, just pass the event to client
                            isChanged = true;
                        }
                    }
                    else {
                        isChanged = true;
                    }
                    // Only moves that reach this point advance the baseline; the early breaks
                    // above keep the old one for the next comparison.
                    System.arraycopy(this.currentPointers, 0, values, 0, this.currentPointers.length);
                    break;
                }
                default: {
                    // A cancel ends the gesture like a final up and returns true.
                    if (action == 3) {
                        this.gestureState = 0;
                    }
                    isChanged = true;
                    break;
                }
            }
        }
        // Cancels the pending flush once the event returns true, the touch is past 300 ms or a
        // pinch is under way.
        if (isChanged || isLongPress(motionEvent) || this.gestureState == 2) {
            if (this.longPressTimer != null) {
                this.longPressTimer.cancel();
                this.longPressTimer = null;
            }
        }
        return isChanged;
    }
}
