package unnamed;

import android.view.View;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Keyed wave cycle: up to 10 points, each a time plus three values, are sorted by time, turned
 * into a spline, and then evaluated to drive a periodic wave.
 */
public abstract class WaveKeyCycle {
	public String propertyName;

	public float phase = Float.NaN;
	public int waveShape = 0;
    /**
     * Fixed capacity of 10; addPoint does not grow it, so an 11th point throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] pointCount_time = new int[10];    // pointCount_time.length should >= pointCount
    public float[][] valueWith_shape_offset_phase_of_3_points = new float[10][3];
	public long lastTime;
	public boolean stillRunning = false;

	public float[] splineEvaluatedVal = new float[3]; // 0 => amplitude, 1 => frequency, 2 => offset
	public int pointCount; // valueWith_shape_offset_phase_of_3_points[pointCount][3]
	public Bounds splineCurve;

	public abstract boolean advance(float time_nanos, long delta_nanos, Resolver resolver, View view);

	/**
	 * Sorts the points by time in place, keeps one point per distinct time, scales times by 0.01
	 * and builds splineCurve. With no points it logs and leaves splineCurve unchanged.
	 */
	public void buildCurve(int duration_dp) {
        if (pointCount == 0) {
            System.err.println("Error no points added to " + propertyName);
            return;
        }

        // sort
		{
			// Explicit quicksort stack of range pairs, with end at the lower slot and begin above
			// it, so no recursion is needed.
			int[] pointQuickSort_begin_end_end_start_of_stack = new int[pointCount_time.length + 10];
            pointQuickSort_begin_end_end_start_of_stack[0] = pointCount - 1;
            pointQuickSort_begin_end_end_start_of_stack[1] = 0;
            int stack_post_index = 2;

            while (stack_post_index > 0) {
                int begin_pos = pointQuickSort_begin_end_end_start_of_stack[stack_post_index - 1]; // pop
                int end_pos = pointQuickSort_begin_end_end_start_of_stack[stack_post_index - 2];

                if (begin_pos < end_pos) {
                    int swappingPoint_pos = begin_pos;
                    // Lomuto partition: the last element of the range is the pivot, and smaller or
                    // equal times are moved to the left of swappingPoint_pos.
                    int swappingPoint_time = pointCount_time[end_pos];  // end_pos => pivot

                    for (int j = begin_pos; j < end_pos; ++j) {
                        int currentPoint_time = pointCount_time[j];
                        if (currentPoint_time <= swappingPoint_time) { // swap
                            {
                                int temp_time = pointCount_time[swappingPoint_pos];
                                pointCount_time[swappingPoint_pos] = currentPoint_time;
                                pointCount_time[j] = temp_time;
                            }
                            {
                                // Value rows move with their times so each row stays paired with
                                // its time.
                                float[] tempVal_shape_offset_phase_of_3_points = valueWith_shape_offset_phase_of_3_points[swappingPoint_pos];
                                valueWith_shape_offset_phase_of_3_points[swappingPoint_pos] = valueWith_shape_offset_phase_of_3_points[j];
                                valueWith_shape_offset_phase_of_3_points[j] = tempVal_shape_offset_phase_of_3_points;
                            }
                            swappingPoint_pos++;  // cursor move to next pos for swapping
                        }
                    }

                    {   // move swappingPoint_pos => end_pos
                        int temp_time = pointCount_time[swappingPoint_pos];
                        pointCount_time[swappingPoint_pos] = pointCount_time[end_pos];
                        pointCount_time[end_pos] = temp_time;
                    }
                    {
                    float[] temp_shape_offset_phase_val = valueWith_shape_offset_phase_of_3_points[swappingPoint_pos];
                    valueWith_shape_offset_phase_of_3_points[swappingPoint_pos] = valueWith_shape_offset_phase_of_3_points[end_pos];
                    valueWith_shape_offset_phase_of_3_points[end_pos] = temp_shape_offset_phase_val;
                    }

                    // push both partitions
                    pointQuickSort_begin_end_end_start_of_stack[stack_post_index - 2] = swappingPoint_pos - 1;
                    // The popped slot is reused for the left range (begin..pivot-1), and the right
                    // range (pivot+1..end) goes on top.
                    pointQuickSort_begin_end_end_start_of_stack[stack_post_index - 1] = begin_pos;
                    pointQuickSort_begin_end_end_start_of_stack[stack_post_index] = end_pos;
                    pointQuickSort_begin_end_end_start_of_stack[stack_post_index + 1] = swappingPoint_pos + 1;
                    stack_post_index += 2;
                } else {
                    // A range of zero or one element is already sorted, so it is just popped.
                    stack_post_index = stack_post_index - 2;
                }

            }
        }

        // filter uniq point
        int uniqPointCount = 1; { // count points at distinct time positions
            for (int index = 1; index < pointCount; index++) {
                if (pointCount_time[index] == pointCount_time[index - 1]) {
                } else {
                    uniqPointCount++;
                }
            }
            // Never zero, so keyTime always has at least one slot.
            if (uniqPointCount == 0) uniqPointCount = 1;
        }

		double[] keyTime = new double[uniqPointCount];
		double[][] keyPoint_shape_offset_phase_of_3_points = new double[uniqPointCount][3];

		int pointIndex = 0;
		for (int i = 0; i < pointCount; i++) {
            // After sorting, equal times are adjacent; only the first point at each time is kept.
            if (i > 0 && pointCount_time[i] == pointCount_time[i - 1]) continue;

			// Times are scaled by 0.01, so a point at 50 lands at 0.5 on the spline.
			keyTime[pointIndex] = 0.01d * pointCount_time[i];
			keyPoint_shape_offset_phase_of_3_points[pointIndex][0] = valueWith_shape_offset_phase_of_3_points[i][0];
			keyPoint_shape_offset_phase_of_3_points[pointIndex][1] = valueWith_shape_offset_phase_of_3_points[i][1];
			keyPoint_shape_offset_phase_of_3_points[pointIndex][2] = valueWith_shape_offset_phase_of_3_points[i][2];
			pointIndex++;
        }

		splineCurve = Bounds.create(duration_dp, keyTime, keyPoint_shape_offset_phase_of_3_points);
	}

	/**
	 * Maps a phase to the wave selected by waveShape; any value outside 1..6 gives a sine. Java %
	 * keeps the sign of the dividend, so negative phases shift the saw shapes.
	 */
	public final float shapeValue_0_1(float normalizedTime) {
        switch (waveShape) {
            case 1: // square
                // Gives only -1, 0 or 1, following the sign of the sine of the phase.
                return (float) Math.signum(Math.sin(6.2831855f * normalizedTime));
            case 2: // triangle
                return 1.0f - Math.abs(((4.0f * normalizedTime + 1.0f) % 4.0f) - 2.0f);
            case 3: // sawtooth
                // For example, 0.25 gives (1.5 % 2) - 1 = 0.5.
                return ((2.0f * normalizedTime + 1.0f) % 2.0f) - 1.0f;
            case 4: // reverse saw
                return 1.0f - ((2.0f * normalizedTime + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos(6.2831853071f * normalizedTime);
            case 6:
                // For example, 0.25 gives f = 0 and returns 1, while 0.5 gives f = 1 and returns
                // 0.
                float f = 1.0f - Math.abs(((4.0f * normalizedTime) % 4) - 2);
                return 1.0f - f * f;
            default:
                return (float) Math.sin(6.2831853071f * normalizedTime);
        }
	}

	/**
	 * Advances the phase and returns the wave value at the given curve position.
	 *
	 * @param time_nanos_dp position on the curve
	 * @param delta_nanos current time in nanoseconds
	 * @param resolver source and store of the phase per view
	 * @param view target view
	 * @return wave value
	 */
	public final float computeValue(float time_nanos_dp, long delta_nanos, Resolver resolver, View view) {
		// Fills slot 0 with amplitude, slot 1 with speed and slot 2 with offset.
		splineCurve.floatValues(time_nanos_dp, splineEvaluatedVal);
		float speed = splineEvaluatedVal[1];
		float amplitude = splineEvaluatedVal[0];
		// Zero speed returns only the offset and leaves phase and lastTime untouched.
		boolean pauseAnimation = (speed == 0);
		if (pauseAnimation) {
			stillRunning = false;
			return splineEvaluatedVal[2];
        }
		// NaN marks an unset phase; it is seeded from the resolver, or from 0 when none is stored.
		if (Float.isNaN(phase)) {
			phase = resolver.getAnimatedValue(view, propertyName);
			if (Float.isNaN(phase)) {
				phase = 0;
			}
		}

		// Elapsed nanoseconds × 1e-9 gives seconds, times speed gives cycles. For example, 0.5 s
		// at speed 2 with phase 0.25 gives 1.25 % 1 = 0.25.
		float new_position_via_slope_speed = (float) (((delta_nanos - lastTime) * 1e-9 * speed + phase) % 1.0);
		phase = new_position_via_slope_speed;

        // store the phase per view and property
        String name = propertyName;
        // Map of view to a map of property name to float[]; the phase is kept at index 0.
        HashMap viewValues = (HashMap) resolver.valuesByView;
        if (!viewValues.containsKey(view)) {
            HashMap propertyValues = new HashMap<>();
            propertyValues.put(name, new float[]{phase});
            viewValues.put(view, propertyValues);
        } else {
            HashMap propertyValues = (HashMap) viewValues.get(view);
            if (propertyValues == null) {
                propertyValues = new HashMap<>();
            }
            if (!propertyValues.containsKey(name)) {
                propertyValues.put(name, new float[]{phase});
                viewValues.put(view, propertyValues);
            } else {
                float[] values = (float[]) propertyValues.get(name);
                if (values == null) {
                    values = new float[0];
                }
                // An empty array is replaced by a one-element copy so index 0 can be written.
                if (values.length <= 0) {
                    values = Arrays.copyOf(values, 1);
                }
                values[0] = phase;
                propertyValues.put(name, values);
            }
        }
		lastTime = delta_nanos; // ready for next timing

		float value = shapeValue_0_1(phase) * amplitude + splineEvaluatedVal[2];
		// pauseAnimation is false past the early return, so this always sets true.
		stillRunning = !(amplitude == 0 && pauseAnimation);
		return value;
	}

	/**
	 * Stores one point at index pointCount. pointCount must be below 10. waveShape keeps the
	 * largest shape passed so far.
	 */
	public void addPoint(float amp, float offset, float time_percent, int pointTime_dp_position, int mWaveShape) {
        pointCount_time[pointCount] = pointTime_dp_position;
        float[] value_shape_offset_phase = valueWith_shape_offset_phase_of_3_points[pointCount];
        value_shape_offset_phase[0] = amp;
        value_shape_offset_phase[1] = offset;
        value_shape_offset_phase[2] = time_percent;
        waveShape = Math.max(waveShape, mWaveShape);
		pointCount++;
	}

	@Override
	public final String toString() {
		String str = propertyName;
		DecimalFormat df = new DecimalFormat("##.##");
		for (int i = 0; i < pointCount; i++) {
			str = CommonUtils.newBuilderPair(str, "[").append(pointCount_time[i]).append(" , ").append(Arrays.toString(valueWith_shape_offset_phase_of_3_points[i])).append("] ").toString();
        }
		return str;
	}
}
