/*
 * Stand-in for the native UDT transport (libudt) that com.teltario.glidex.manager.UdtManager loads
 * with System.loadLibrary("udt"). The real UDT library is not rebuilt: this stand-in hands out
 * socket numbers but refuses every connect/accept and every transfer, so the Java code falls back
 * to its TCP and relay paths.
 */
#include <jni.h>

static int next_socket = 1;

JNIEXPORT jint JNICALL Java_com_teltario_glidex_manager_UdtManager_nativeSocket(JNIEnv *env, jclass cls, jstring address, jint port) {
    return next_socket++;
}

JNIEXPORT jint JNICALL Java_com_teltario_glidex_manager_UdtManager_nativeConnect(JNIEnv *env, jclass cls, jint socket, jstring host, jint port) {
    return -1;
}

JNIEXPORT jint JNICALL Java_com_teltario_glidex_manager_UdtManager_nativeAccept(JNIEnv *env, jclass cls, jint socket) {
    return -1;
}

JNIEXPORT jint JNICALL Java_com_teltario_glidex_manager_UdtManager_nativeSend(JNIEnv *env, jclass cls, jint socket, jbyteArray data, jint offset, jint length) {
    return -1;
}

JNIEXPORT jint JNICALL Java_com_teltario_glidex_manager_UdtManager_nativeRecv(JNIEnv *env, jclass cls, jint socket, jbyteArray buffer, jint offset, jint length) {
    return -1;
}

JNIEXPORT jstring JNICALL Java_com_teltario_glidex_manager_UdtManager_nativeGetPeerName(JNIEnv *env, jclass cls, jint socket) {
    return NULL;
}

/* 9 = NONEXIST in UDT's numbering (UdtManager.UDTSTATUS). */
JNIEXPORT jint JNICALL Java_com_teltario_glidex_manager_UdtManager_nativeSocketState(JNIEnv *env, jclass cls, jint socket) {
    return 9;
}

JNIEXPORT void JNICALL Java_com_teltario_glidex_manager_UdtManager_nativeClose(JNIEnv *env, jclass cls, jint socket) {
}

JNIEXPORT void JNICALL Java_com_teltario_glidex_manager_UdtManager_nativeRelease(JNIEnv *env, jclass cls, jint socket) {
}
