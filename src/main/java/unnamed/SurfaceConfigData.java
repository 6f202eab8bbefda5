/*
 * An immutable value that describes a camera surface by config type, config size and stream use
 * case, with equality over all three fields. configFor maps an image format to a type and sorts a
 * size by its area against the device's size limits. create builds one with a use case of 0.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.util.Size;

import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceSizeDefinition;
import androidx.camera.core.internal.utils.SizeUtil;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

public final class SurfaceConfigData {

  public final ConfigType configType;
  public final ConfigSize configSize;
  public final long streamUseCase;

  public SurfaceConfigData(ConfigType configType, ConfigSize configSize,
    long streamUseCase) {
    // Both enums are required; streamUseCase takes any long.
    if (configType == null) {
      throw new NullPointerException("Null configType");
    }
    this.configType = configType;
    if (configSize == null) {
      throw new NullPointerException("Null configSize");
    }
    this.configSize = configSize;
    this.streamUseCase = streamUseCase;
  }

  public static SurfaceConfigData configFor(
    int resolutionsType,
    int format,
    Size size,
    SurfaceSizeDefinition surfaceConfigLimits) {

    // Init the ConfigType for the target format.
    ConfigType configType = configTypeForFormat(format);

    // Refine the ConfigSize
    ConfigSize configSize =
      ConfigSize.NOT_SUPPORT;
    // Sizes are compared by area, not by width and height, so a size can match a limit that it
    // does not fit in either dimension.
    int sizeArea = SizeUtil.getArea(size);
    // Type 1 is compared against the 720p and 1440p limits only
    if (resolutionsType == 1) {
      if (sizeArea <= SizeUtil.getArea(
        (Size) surfaceConfigLimits.getS720pSizeMap().get(format))) {
        configSize = ConfigSize.S720P_16_9;
      } else if (sizeArea <= SizeUtil.getArea(
        (Size) surfaceConfigLimits.getS1440pSizeMap().get(format))) {
        configSize = ConfigSize.S1440P_4_3;
      }
    } else {
      if (sizeArea <= SizeUtil.getArea(surfaceConfigLimits.getAnalysisSize())) {
        configSize = ConfigSize.VGA;
      } else if (sizeArea <= SizeUtil.getArea(surfaceConfigLimits.getPreviewSize())) {
        configSize = ConfigSize.PREVIEW;
      } else if (sizeArea <= SizeUtil.getArea(surfaceConfigLimits.getRecordSize())) {
        configSize = ConfigSize.RECORD;
      } else if (sizeArea <= SizeUtil.getArea(
        (Size) surfaceConfigLimits.getMaximumSizeMap().get(format))) {
        configSize = ConfigSize.MAXIMUM;
      } else {
        // A size above every limit, or a format with no ultra-maximum entry, stays NOT_SUPPORT.
        Size ultraMgetSize = (Size) surfaceConfigLimits.getUltraMaximumSizeMap().get(format);
        if (ultraMgetSize != null) {
          int width = ultraMgetSize.getWidth();
          if (sizeArea <= ultraMgetSize.getHeight() * width) {
            configSize = ConfigSize.ULTRA_MAXIMUM;
          }
        }
      }
    }

    return SurfaceConfigData.create(configType, configSize);
  }

  public static SurfaceConfigData create(ConfigType configType, ConfigSize configSize) {
    return new SurfaceConfigData(configType, configSize, 0L);
  }

  public static ConfigType configTypeForFormat(int imageFormat) {
    switch (imageFormat) {
      case ImageFormat.YUV_420_888:
        return ConfigType.YUV;

      case ImageFormat.JPEG:
        return ConfigType.JPEG;

      case ImageFormat.JPEG_R:
        return ConfigType.JPEG_R;

      case ImageFormat.RAW_SENSOR:
        return ConfigType.RAW;

      case ImageFormat.PRIVATE:
      // Formats not listed above map to PRIV, the same as PRIVATE.
      default:
        return ConfigType.PRIV;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurfaceConfigData) {
      SurfaceConfigData other = (SurfaceConfigData) o;
      if (configType.equals(other.configType) && configSize.equals(other.configSize)
        && streamUseCase == other.streamUseCase) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003 in hex. Each field is folded in by XOR and a multiply, and the long is
    // reduced by XORing its high and low halves, so equal objects hash alike.
    int h = ((configType.hashCode() ^ 0xf4243) * 1000003 ^ configSize.hashCode()) * 1000003;
    long streamUseCase = this.streamUseCase;
    return h ^ (int) (streamUseCase >>> 32 ^ streamUseCase);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("SurfaceConfig{configType=").append(configType)
      .append(", configSize=").append(configSize).append(", streamUseCase=");
    // For example, "SurfaceConfig{configType=YUV, configSize=PREVIEW, streamUseCase=0}".
    return CommonUtils.appendLongAndSuffix(streamUseCase, builder, "}");
  }

}
