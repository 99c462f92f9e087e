/*
 * Stand-in for the native game (a host program, not rebuilt here): the natives of
 * com.evdalin.PlatformUtils. Each logs what it got through android.util.Log, tag "game".
 */
#include <jni.h>
#include <stdio.h>

static void logGame(JNIEnv *env, const char *call, jstring a, jstring b, jstring c)
{
	const char *s[3] = {"", "", ""};
	jstring j[3] = {a, b, c};
	char msg[1024];
	for (int i = 0; i < 3; i++)
		if (j[i]) s[i] = (*env)->GetStringUTFChars(env, j[i], NULL);
	snprintf(msg, sizeof msg, "%s %s %s %s", call, s[0], s[1], s[2]);
	for (int i = 0; i < 3; i++)
		if (j[i]) (*env)->ReleaseStringUTFChars(env, j[i], s[i]);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, msg));
}

JNIEXPORT void JNICALL Java_com_evdalin_PlatformUtils_nativeSetPlatform(JNIEnv *env, jclass cls, jstring platform)
{
	logGame(env, "nativeSetPlatform", platform, NULL, NULL);
}

JNIEXPORT void JNICALL Java_com_evdalin_PlatformUtils_nativeShowCharge(JNIEnv *env, jclass cls, jstring show)
{
	logGame(env, "nativeShowCharge", show, NULL, NULL);
}

JNIEXPORT void JNICALL Java_com_evdalin_PlatformUtils_nativeLogin(JNIEnv *env, jclass cls, jstring name, jstring password, jstring session)
{
	logGame(env, "nativeLogin", name, password, session);
}

JNIEXPORT void JNICALL Java_com_evdalin_PlatformUtils_nativeOnPayFinished(JNIEnv *env, jclass cls, jboolean ok, jstring msg)
{
	jstring result = (*env)->NewStringUTF(env, ok ? "true" : "false");
	logGame(env, "nativeOnPayFinished", result, msg, NULL);
}
