package unnamed;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

public final class FinderPatternFinder {
    public final ArrayList possibleCenters;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final int[] crossCheckStateCount;
    public final ResultPointCallback resultPointCallback;
    public final BitMatrix image;

    public FinderPatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize, ResultPointCallback resultPointCallback) {
        this.image = image;
        this.possibleCenters = new ArrayList(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.crossCheckStateCount = new int[3];
        this.resultPointCallback = resultPointCallback;
    }

    /*
    * @param stateCount array of 3 elements
    */
    public final boolean isNearModuleSize(int[] stateCount) {

        float diff = this.moduleSize / 2.0F;
        for(int i = 0; i < 3; ++i) {
            if (Math.abs(this.moduleSize - (float)stateCount[i]) >= diff) {
                return false;
            }
        }
        return true;
    }



    /*
    * @param stateCount array of 3 elements
    */
    public final PatternCenter crossCheckVertical(int[] stateCount, int row, int intCloseInBeforeColumn) {
        int index = 0;
        int stateCount1 = stateCount[0];
        int stateCount2 = stateCount[1];
        int stateCount3 = stateCount[2];

        int widthOfLeftStateAndCenterState = stateCount1 + stateCount2 + stateCount3;
        float addTempCenter = intCloseInBeforeColumn - stateCount3 - stateCount2 / 2.0F;
        int tempCenter = (int)addTempCenter;

        int content = stateCount2 * 2;
        BitMatrix image = this.image;
        int imageHeight = image.getHeight();
        int[] crossCheckStateCount1 = this.crossCheckStateCount;
        crossCheckStateCount1[0] = 0;
        crossCheckStateCount1[1] = 0;
        crossCheckStateCount1[2] = 0;

        int crossCheckStateCount;
        int y;
        for(y = row; y >= 0 && image.get(tempCenter, y) && crossCheckStateCount1[1] <= content; --y) {
            crossCheckStateCount1[1] = crossCheckStateCount1[1] + 1;
        }

        float var13 = Float.NaN;
        if (y >= 0 && crossCheckStateCount1[1] <= content) {
            int var14;
            for(; y >= 0 && !image.get(tempCenter, y) && crossCheckStateCount1[0] <= content; --y) {
                crossCheckStateCount1[0] = crossCheckStateCount1[0] + 1;
            }

            if (crossCheckStateCount1[0] <= content) {
                for(var14 = row + 1; var14 < imageHeight && image.get(tempCenter, var14) && crossCheckStateCount1[1] <= content; ++var14) {
                    crossCheckStateCount1[1] = crossCheckStateCount1[1] + 1;
                }

                if (var14 != imageHeight && crossCheckStateCount1[1] <= content) {
                    while(var14 < imageHeight && !image.get(tempCenter, var14) && crossCheckStateCount1[2] <= content) {
                        crossCheckStateCount1[2] = crossCheckStateCount1[2] + 1;
                        ++var14;
                    }

                    crossCheckStateCount = crossCheckStateCount1[2];
                    if (crossCheckStateCount <= content && Math.abs(crossCheckStateCount1[0] + crossCheckStateCount1[1] + crossCheckStateCount - widthOfLeftStateAndCenterState) * 5 < 2 * widthOfLeftStateAndCenterState && this.isNearModuleSize(crossCheckStateCount1)) {
                        var13 = (float)var14 - (float)crossCheckStateCount1[2] - (float)crossCheckStateCount1[1] / 2.0F;
                    }
                }
            }
        }

        if (!Float.isNaN(var13)) {
            float var15 = (float)(stateCount[0] + stateCount[1] + stateCount[2]) / 3.0F;
            ArrayList centers = this.possibleCenters;
            int size = centers.size();
            // Merge with a close known center of similar size, else record a new one.
            while (index < size) {
                Object item = centers.get(index);
                index++;
                PatternCenter var17 = (PatternCenter) item;
                float var20 = var17.estimatedModuleSize;
                float var18 = var17.x;
                float var19 = var17.y;
                if (Math.abs(var13 - var19) <= var15 && Math.abs(addTempCenter - var18) <= var15) {
                    float var27 = Math.abs(var15 - var20);
                    if (!(var27 <= 1.0F) && !(var27 <= var20)) {
                        continue;
                    }
                    float centerX = (var18 + addTempCenter) / 2.0F;
                    float centerY = (var19 + var13) / 2.0F;
                    float centerSize = (var17.estimatedModuleSize + var15) / 2.0F;
                    return new PatternCenter(centerX, centerY, centerSize);
                }
            }
            PatternCenter var26 = new PatternCenter(addTempCenter, var13, var15);
            centers.add(var26);
            ResultPointCallback var28 = this.resultPointCallback;
            if (var28 != null) {
                var28.foundPossibleResultPoint(var26);
            }
        }

        return null;
    }
}
