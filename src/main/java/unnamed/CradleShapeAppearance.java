/*
 * Draws the top edge of a shape with a cradle cutout into a ShapePath, from left to right.
 * applyScale draws a straight line, then a small fillet arc where the edge meets the cutout. The
 * cutout is drawn either as one circular arc, or as two corner arcs joined by a line. A mirrored
 * fillet and a line to width finish the edge. The public float fields set the cutout's size and
 * position and are read on every call; setCradleVerticalOffset is the only member that checks a
 * value.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public final class CradleShapeAppearance extends ServiceHelper implements Cloneable {

    public float horizontalOffset;// 搖籃在水平方向的偏移

    public float cradleWidth;// 搖籃寬度

    public float cradleVerticalOffset;// 搖籃在垂直方向的偏移

    public float cornerRadius;// 搖籃外側邊距

    public float edgeSpacing;// 凹陷兩側圓角半徑

    public float edgeRadius;// 凹陷角的半徑，-1 表示圓形

    public CradleShapeAppearance(int type) {
        super(type);
    }

    @Override
    public final void applyScale(float width, float rightEdgeOffset, float adjustedShadowSize, ShapePath pathListener) {
        float diameter = this.cradleWidth;
        if (diameter == 0.0f) {
            // 若搖籃寬度為0，直接畫線到終點
            pathListener.lineTo(width, 0.0f);
            return;
        }
        // 計算搖籃半徑
        float cradleRadius = (this.cornerRadius * 2.0f + diameter) / 2.0f;
        float cornerOffset = adjustedShadowSize * this.edgeSpacing;// 依比例調整的圓角半徑
        float middle = rightEdgeOffset + this.horizontalOffset;// 中心點水平坐標
        float depth = LogUtil.interpolate(1.0f, adjustedShadowSize, cradleRadius, this.cradleVerticalOffset * adjustedShadowSize);// 凹陷深度
        // A depth at or beyond the radius would make the square root below negative, so the edge
        // is drawn flat instead.
        if (depth / cradleRadius >= 1.0f) {
            // 若凹陷深度過大，直接畫線到終點
            pathListener.lineTo(width, 0.0f);
            return;
        }
        float edgeRadius = this.edgeRadius;
        float edgeOffset = edgeRadius * adjustedShadowSize;
        // 判斷凹陷是否為圓形
        boolean roundCradle = edgeRadius == -1.0f || Math.abs(edgeRadius * 2.0f - diameter) < 0.1f;
        float angleAdjust;
        // A cornered cutout is computed as if it had no depth, and its arcs are widened by 1.75
        // degrees.
        if (!roundCradle) {
            angleAdjust = 1.75f;
            depth = 0.0f;
        } else {
            angleAdjust = 0.0f;
        }
        float distance = cradleRadius + cornerOffset;
        float offsetHeight = depth + cornerOffset;
        // Pythagoras gives the horizontal reach of each fillet centre; radius 32, fillet 4 and
        // depth 0 give sqrt(36² - 4²) ≈ 35.78.
        float cornerWidth = (float) Math.sqrt(distance * distance - offsetHeight * offsetHeight);
        float leftCornerX = middle - cornerWidth;
        float rightCornerX = middle + cornerWidth;
        // With the numbers above, atan(35.78 / 4) is about 83.6 degrees, so arcOffset is about 6.4
        // plus the adjustment.
        float cornerAngle = (float) Math.toDegrees(Math.atan(cornerWidth / offsetHeight));
        float arcOffset = 90.0f - cornerAngle + angleAdjust;

        pathListener.lineTo(leftCornerX, 0.0f);
        float cornerSize = cornerOffset * 2.0f;
        // The fillet starts at the top of its circle (270 degrees) and turns by cornerAngle until
        // it meets the cutout.
        pathListener.addArc(leftCornerX - cornerOffset, 0.0f, leftCornerX + cornerOffset, cornerSize, 270.0f, cornerAngle); // 左凹陷曲線

        if (roundCradle) {
            // 繪製圓形凹陷
            pathListener.addArc(middle - cradleRadius, -cradleRadius - depth, middle + cradleRadius, cradleRadius - depth, 180.0f - arcOffset, arcOffset * 2.0f - 180.0f);
        } else {
            // 繪製帶圓角的凹陷
            float margin = this.cornerRadius;
            float edgeSize = edgeOffset * 2.0f;
            float left = middle - cradleRadius;
            // The left corner arc covers half the sweep that a round cutout would use.
            pathListener.addArc(left, -(edgeOffset + margin), margin + edgeSize + left, margin + edgeOffset, 180.0f - arcOffset, (arcOffset * 2.0f - 180.0f) / 2.0f);
            float right = middle + cradleRadius;
            float lineMargin = this.cornerRadius;
            // A straight bottom segment joins the left corner arc to the right one.
            pathListener.lineTo(right - (lineMargin / 2.0f + edgeOffset), lineMargin + edgeOffset);
            float rightMargin = this.cornerRadius;
            pathListener.addArc(right - (edgeSize + rightMargin), -(edgeOffset + rightMargin), right, rightMargin + edgeOffset, 90.0f, arcOffset + -90.0f);
        }

        // The right fillet mirrors the left one and ends back at the top, at 270 degrees.
        pathListener.addArc(rightCornerX - cornerOffset, 0.0f, rightCornerX + cornerOffset, cornerSize, 270.0f - cornerAngle, cornerAngle); // 右凹陷曲線
        pathListener.lineTo(width, 0.0f);
    }

    /**
     * 設定凹槽的垂直偏移量。
     *
     * @param offset 要設定的垂直偏移量
     * @throws IllegalArgumentException 如果 offset 小於 0
     */
    public final void setCradleVerticalOffset(float offset) {
        if (offset < 0.0F) {
            throw (new IllegalArgumentException("cradleVerticalOffset must be positive.")); // 當輸入值小於 0 時拋出異常
        } else {
            this.cradleVerticalOffset = offset; // 賦值給成員變數
        }
    }
}
