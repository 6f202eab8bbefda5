package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 這個類別實作了手勢監聽器與方向感應器回呼的結合功能，
 * 用來處理影像或場景的視角旋轉操作。
 * 支援按下、捲動、單擊等手勢，並依方向回呼的角度調整捲動方向。
 */
public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener, OrientationChangeListener {

    public final GestureDetector detector; // 手勢偵測器，處理觸控事件
    public final float sensitivity;        // 靈敏度係數，調整旋轉速度
    /**
     * This field is volatile so values written by the orientation callback are seen by touch
     * handling.
     */
    public volatile float yaw;             // 由方向回呼設定的角度，用於調整捲動方向
    public final PointF downPoint = new PointF(); // 儲存最近一次的觸控點座標
    public final PointF offset = new PointF();    // 儲存目前累積的旋轉偏移量
    public final SphereRenderer renderer;      // 關聯的渲染器，負責更新模型變換

    /**
     * 方向回呼，記錄取負值後的角度。
     * @param pitch 方向感應器提供的角度
     * @param rotationMatrix 方向矩陣
     */
    @Override
    public final void onOrientationChanged(float pitch, float[] rotationMatrix) {
        // The value is stored negated. onScroll feeds it to Math.cos and Math.sin, so it is in
        // radians.
        this.yaw = -pitch; // 將感應器提供的角度取負值
    }


    /**
     * 手勢按下事件處理，記錄按下點座標。
     * @param e 觸摸事件物件
     * @return 設為true表示已處理此事件
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        float x = e.getX(); // x座標
        float y = e.getY(); // y座標
        this.downPoint.set(x, y); // 更新downPoint為當前點
        // Returning true is needed, or GestureDetector drops the rest of the gesture, including
        // scroll and tap.
        return true; // 已處理事件
    }
    /**
     * 捲動事件處理，根據手指移動量計算旋轉偏移，並更新渲染器的旋轉矩陣。
     * @param eStart 手指開始位置的觸摸事件物件
     * @param eEnd 手指目前位置的觸摸事件物件
     * @param d1 X軸捲動距離
     * @param d2 Y軸捲動距離
     * @return 設為true表示已處理此事件
     */
    @Override
    public final boolean onScroll(MotionEvent eStart, MotionEvent eEnd, float d1, float d2) {
        // The delta is measured from downPoint, not d1/d2, and scaled by 1/25. A 50 px drag gives
        // 2 degrees.
        float dx = (eEnd.getX() - (this.downPoint).x) / this.sensitivity; // X軸旋轉量，考慮靈敏度
        float dy = (eEnd.getY() - (this.downPoint).y) / this.sensitivity; // Y軸旋轉量，考慮靈敏度
        // Resetting the point makes each call add only the movement since the last one.
        this.downPoint.set(eEnd.getX(), eEnd.getY()); // 更新downPoint為當前點，準備下一次計算

        // 考慮設備方向，調整旋轉方向，使其更符合用戶直覺
        float yawRadian = this.yaw; // 當前角度（弧度）
        // The drag is rotated by the stored angle. At the initial π, cos is -1 and sin is 0, so
        // offset.x += dx and offset.y -= dy.
        float cosYaw = (float) Math.cos(yawRadian); // 角度的餘弦值
        float sinYaw = (float) Math.sin(yawRadian); // 角度的正弦值

        // 更新旋轉偏移量，根據餘弦和正弦計算新的X、Y旋轉角度
        this.offset.x -= cosYaw * dx - sinYaw * dy; // 更新X軸旋轉角度
        this.offset.y += cosYaw * dy + sinYaw * dx; // 更新Y軸旋轉角度
        // Only pitch is clamped to ±45. offset.x accumulates without bound.
        this.offset.y = Math.max(-45.0f, Math.min(45.0f, this.offset.y)); // 限制Y軸旋轉角度在-45到45度之間

        SphereRenderer renderer = this.renderer; // 取得渲染器實例
        PointF offset = this.offset; // 取得目前的旋轉偏移量
        // Under the renderer's monitor, the pitch and both matrices change together.
        synchronized (renderer) {
            // 記錄新的俯仰角並更新旋轉矩陣
            renderer.touchPitch = offset.y; // 設定俯仰角為Y軸旋轉角度
            // The pitch axis lies in the xy-plane, tilted by renderer.roll.
            Matrix.setRotateM(renderer.pitchMatrix, 0, -offset.y, (float) Math.cos(renderer.roll), (float) Math.sin(renderer.roll), 0.0F); // 更新俯仰旋轉矩陣
            Matrix.setRotateM(renderer.yawMatrix, 0, -offset.x, 0.0F, 1.0F, 0.0F); // 更新水平旋轉矩陣
        }

        return true; // 已處理事件
    }
    /**
     * 單擊事件處理，觸發渲染器關聯視圖的點擊事件。
     * @param e 單擊事件物件
     * @return 返回是否觸發點擊事件的結果
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return this.renderer.view.performClick(); // 觸發視圖的點擊事件
    }
    /**
     * 觸控事件分發處理，將觸控事件交給手勢偵測器處理。
     * @param v 被觸控的視圖
     * @param event 觸摸事件物件
     * @return 返回手勢偵測器處理結果
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event ) {
        return this.detector.onTouchEvent(event); // 交由手勢偵測器處理觸控事件
    }

    /**
     * 建構子，初始化手勢偵測器和狀態變數。
     * @param context 應用程式上下文，用於建立GestureDetector
     * @param renderer 渲染器實例，用於接收旋轉更新
     */
    public TouchRotationListener(Context context, SphereRenderer renderer) {
        this.renderer = renderer;
        this.sensitivity = 25.0f;
        this.detector = new GestureDetector(context, this);
        // π is used until the first orientation callback arrives.
        this.yaw = (float) Math.PI;
    }
}
