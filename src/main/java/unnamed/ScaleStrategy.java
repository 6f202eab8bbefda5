package unnamed;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;

/**
 * 여러 방식으로 미리보기 크기와 목표 크기 사이의 배율 점수와 표시 영역을 계산한다.
 * mode 0: 목표를 꽉 채우고 가운데 기준으로 잘라냄, 1: 목표 안쪽에 맞춤, 그 외: 목표 크기 전체에 맞춤
 */
public final class ScaleStrategy extends PreviewScalingStrategy {

    /**
     * An exponent above 1 penalizes upscaling more steeply: a ratio of 2 scores (1/2)^1.1, about
     * 0.467, instead of 0.5.
     */
    private static final double SCALE_POWER_FACTOR = 1.1;

    public final int mode;

    public ScaleStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getScore(Size srcSize, Size destSize) {
        switch (this.mode) {
            case 0: {
                // A non-positive source size scores 0 so it never wins, and the divisions below
                // are never reached.
                if (srcSize.width <= 0 || srcSize.height <= 0) {
                    return 0.0f;
                }

                Size scaledSize = srcSize.scaleCrop(destSize);
                float scaledWidth = scaledSize.width * 1.0f;

                // 확대되는 경우 점수를 낮춘다.
                float scaleRatio = scaledWidth / srcSize.width;
                float scaleScore = scaleRatio > 1.0f ? (float) Math.pow(1.0f / scaleRatio, SCALE_POWER_FACTOR) : scaleRatio;

                // 잘려나가는 비율이 클수록 점수가 낮다.
                float widthRatio = scaledWidth / destSize.width;
                // An exact fill gives 1 + 1 = 2, a score of 0.25 times scaleScore. Any overflow on
                // either axis makes the sum larger.
                float cropRatio = scaledSize.height * 1.0f / destSize.height + widthRatio;
                return 1.0f / cropRatio / cropRatio * scaleScore;
            }
            case 1: {
                if (srcSize.width <= 0 || srcSize.height <= 0) {
                    return 0.0f;
                }

                Size scaledSize = srcSize.scaleFit(destSize);
                float scaledWidth = scaledSize.width;

                // 확대되는 경우 점수를 낮춘다.
                float scaleRatio = scaledWidth * 1.0f / srcSize.width;
                float scaleScore = scaleRatio > 1.0f ? (float) Math.pow(1.0f / scaleRatio, SCALE_POWER_FACTOR) : scaleRatio;

                // 남는 여백이 클수록 점수가 낮다.
                float widthRatio = destSize.width * 1.0f / scaledWidth;
                // An exact fit gives a product of 1. Letterboxing on either axis raises the
                // product and lowers the score cubically.
                float fitRatio = destSize.height * 1.0f / scaledSize.height * widthRatio;
                return 1.0f / fitRatio / fitRatio / fitRatio * scaleScore;
            }
            default: {
                int srcWidth = srcSize.width;
                int srcHeight = srcSize.height;
                if (srcWidth <= 0 || srcHeight <= 0) {
                    return 0.0f;
                }

                int destWidth = destSize.width;
                int destHeight = destSize.height;
                float widthRatio = srcWidth * 1.0f / destWidth;
                float srcHeightF = srcHeight;
                float destHeightF = destHeight;
                float heightRatio = srcHeightF * 1.0f / destHeightF;
                // Each axis ratio is folded to at least 1. For example, 1280x720 onto 1920x1080
                // gives 1.5 and 1.5, so scaleScore is about 0.444 and the aspect term is 1.
                float scaleScore = 1.0f / (widthRatio < 1.0f ? 1.0f / widthRatio : widthRatio) / (heightRatio < 1.0f ? 1.0f / heightRatio : heightRatio);

                // 가로세로 비율 차이가 클수록 점수가 낮다.
                float aspectRatio = srcWidth * 1.0f / srcHeightF / (destWidth * 1.0f / destHeightF);
                if (aspectRatio < 1.0f) {
                    aspectRatio = 1.0f / aspectRatio;
                }
                return 1.0f / aspectRatio / aspectRatio / aspectRatio * scaleScore;
            }
        }
    }

    @Override
    public final Rect scalePreview(Size srcSize, Size destSize) {
        switch (this.mode) {
            case 0: {
                Size scaledSize = srcSize.scaleCrop(destSize);
                srcSize.toString();
                scaledSize.toString();
                destSize.toString();

                // 가운데를 기준으로 잘라낸다.
                int dx = (scaledSize.width - destSize.width) / 2;
                int dy = (scaledSize.height - destSize.height) / 2;
                return new Rect(-dx, -dy, scaledSize.width - dx, scaledSize.height - dy);
            }
            case 1: {
                Size scaledSize = srcSize.scaleFit(destSize);
                srcSize.toString();
                scaledSize.toString();
                destSize.toString();

                // 가운데에 배치한다.
                int dx = (scaledSize.width - destSize.width) / 2;
                int dy = (scaledSize.height - destSize.height) / 2;
                return new Rect(-dx, -dy, scaledSize.width - dx, scaledSize.height - dy);
            }
            default: {
                // The source size is ignored, and the destination is filled exactly.
                return new Rect(0, 0, destSize.width, destSize.height);
            }
        }
    }
}
