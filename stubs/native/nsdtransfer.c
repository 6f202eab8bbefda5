/*
 * Stand-in for the native header transform that com.teltario.glidex.transfer.NSDTransferTask loads
 * with System.loadLibrary(StringDecoder.decode(-375522766607120L)), i.e. a library named
 * "-375522766607120" (file lib-375522766607120.so). The real transform's rule cannot be known from
 * the code, so both directions leave the bytes unchanged.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_teltario_glidex_transfer_NSDTransferTask_encodeAllDataJNI(JNIEnv *env, jclass cls, jbyteArray data, jint length) {
}

JNIEXPORT void JNICALL Java_com_teltario_glidex_transfer_NSDTransferTask_decodeAllDataJNI(JNIEnv *env, jclass cls, jbyteArray data, jint length) {
}
