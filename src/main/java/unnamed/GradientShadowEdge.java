package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientShadowEdge extends ShadowEdgeBase {
	public final float startX;
	public final Point2 endpoint;
	public final float startY;

	public GradientShadowEdge(Point2 endpoint, float start_x, float start_y) {
		this.endpoint = endpoint;
		this.startX = start_x;
		this.startY = start_y;
	}

	/**
	 * The y difference is divided by the x difference. atan keeps the angle strictly between -90
	 * and 90 degrees. A zero divisor gives +/-90, and 0/0 gives NaN.
	 */
	public final float getAngle() {
		return ( float ) Math.toDegrees( Math.atan( ( this.endpoint.y - this.startY ) / ( this.endpoint.x - this.startX ) ) );
	}

	@Override
	public final void draw(Matrix matrix, ShadowPaint paint, int max_shadow_size, Canvas canvas) {
		final Point2 endpoint = this.endpoint;
		final float targetX = endpoint.x;
		final float startX = this.startX;
		final float targetY = endpoint.y;
		final float startY = this.startY;
		// Segment length. Differences of 3 and 4 give 5.
		final float length = ( float ) Math.hypot( targetX - startX, targetY - startY );

		// fake rectangle is just a straight line
		//noinspection SuspiciousNameCombination
		final RectF rect = new RectF( 0.0F, 0.0F, length, 0.0F );
		final Matrix transform = this.transform;
		// The caller's matrix goes first. preTranslate and preRotate then make points rotate
		// first, then move to the start point, then take the caller's matrix.
		transform.set( matrix );
		transform.preTranslate( this.startX, this.startY );
		transform.preRotate( this.getAngle() );

		// Extend the rectangle upward by the shadow size.
		rect.bottom += max_shadow_size;
		rect.offset( 0.0F, -max_shadow_size );

		// Shared static array, overwritten on every draw. Its contents hold only until the next
		// draw.
		final int[] colors = ShadowPaint.colors;
		colors[0] = paint.colorStart;
		colors[1] = paint.colorMid;
		colors[2] = paint.colorEnd;
		final Paint bakedPaint = paint.paint;

		final float left = rect.left;
		final float top = rect.top;

		// The gradient runs vertically across the band, from top to bottom. CLAMP keeps the end
		// colors outside that range.
		bakedPaint.setShader(  new LinearGradient( left, top, left, rect.bottom, colors, ShadowPaint.positions, Shader.TileMode.CLAMP ) );
		// save/restore stops the concatenated transform from reaching later drawing on this
		// canvas.
		canvas.save();
		canvas.concat( transform );
		canvas.drawRect( rect, bakedPaint );
		canvas.restore();
	}
}
