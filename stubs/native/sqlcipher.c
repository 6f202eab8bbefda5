/*
 * Stand-in for SQLCipher's native engine, which unnamed.EncryptedDatabaseHelper loads with
 * System.loadLibrary before it opens the database (library lib-1102297031653639688.so: the name is
 * a hidden string, so it is the token that StringDecoder gives), and unnamed.DatabaseHelper under
 * its own hidden name (lib-1102427542824863240.so). The Java stand-in in
 * stubs/net/zetetic hands every database call on to android.database.sqlite, so this library
 * holds no code: it only has to load.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
