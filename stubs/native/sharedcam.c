/*
 * Stand-in for the native colour conversion that com.teltario.glidex.sharedCam.SharedCamInterface
 * loads with System.loadLibrary(StringDecoder.decode(-1103045996640650760L)), i.e. a library named
 * "-1103045996640650760" (file lib-1103045996640650760.so). It does the real conversion: the crop
 * rectangle of a YUV_420_888 image (three planes, any row/pixel stride) becomes NV12 (full Y plane,
 * then interleaved U,V at half resolution).
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jbyteArray JNICALL Java_com_teltario_glidex_sharedCam_SharedCamInterface_convertYUV420888ToNV12(
        JNIEnv *env, jclass cls, jobject yBuffer, jobject uBuffer, jobject vBuffer,
        jint yRowStride, jint uRowStride, jint vRowStride, jint uvPixelStride,
        jint cropLeft, jint cropTop, jint cropW, jint cropH) {
    const unsigned char *y = (*env)->GetDirectBufferAddress(env, yBuffer);
    const unsigned char *u = (*env)->GetDirectBufferAddress(env, uBuffer);
    const unsigned char *v = (*env)->GetDirectBufferAddress(env, vBuffer);
    if (y == NULL || u == NULL || v == NULL || cropW <= 0 || cropH <= 0) {
        return NULL;
    }
    int w = cropW & ~1;
    int h = cropH & ~1;
    int size = w * h * 3 / 2;
    unsigned char *out = malloc(size);
    if (out == NULL) {
        return NULL;
    }
    for (int row = 0; row < h; row++) {
        const unsigned char *src = y + (long) (cropTop + row) * yRowStride + cropLeft;
        unsigned char *dst = out + (long) row * w;
        for (int col = 0; col < w; col++) {
            dst[col] = src[col];
        }
    }
    unsigned char *uv = out + w * h;
    int uvLeft = cropLeft / 2;
    int uvTop = cropTop / 2;
    for (int row = 0; row < h / 2; row++) {
        for (int col = 0; col < w / 2; col++) {
            uv[row * w + col * 2] = u[(long) (uvTop + row) * uRowStride + (long) (uvLeft + col) * uvPixelStride];
            uv[row * w + col * 2 + 1] = v[(long) (uvTop + row) * vRowStride + (long) (uvLeft + col) * uvPixelStride];
        }
    }
    jbyteArray result = (*env)->NewByteArray(env, size);
    if (result != NULL) {
        (*env)->SetByteArrayRegion(env, result, 0, size, (const jbyte *) out);
    }
    free(out);
    return result;
}
