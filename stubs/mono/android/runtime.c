/*
 * Stand-in for the .NET for Android runtime: its JNI library. Runtime.bind registers a native of a
 * peer through RegisterNatives as a libffi closure that knows which native it is; a call of it hands
 * the object and its arguments to Runtime.dispatch and returns the answer in the native's type.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	jint id;
	int count;
	char types[256], result;
	ffi_type *ffi[258];
	ffi_cif cif;
} binding;

static jweak runtime;
static jmethodID dispatch, dispatchBits;

static ffi_type *ffi_of (char type)
{
	switch (type) {
	case 'Z': return &ffi_type_uint8;
	case 'B': return &ffi_type_sint8;
	case 'C': return &ffi_type_uint16;
	case 'S': return &ffi_type_sint16;
	case 'I': return &ffi_type_sint32;
	case 'J': return &ffi_type_sint64;
	case 'F': return &ffi_type_float;
	case 'D': return &ffi_type_double;
	case 'V': return &ffi_type_void;
	default: return &ffi_type_pointer;
	}
}

/* One type of a JNI signature, with arrays and classes as 'L'; returns where the next one starts. */
static const char *next (const char *s, char *type)
{
	*type = *s;
	while (*s == '[')
		*type = 'L', s++;
	if (*s == 'L')
		*type = 'L', s = strchr (s, ';');
	return s + 1;
}

static void call (ffi_cif *cif, void *result, void **args, void *data)
{
	binding *b = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jobjectArray objects = (*env)->NewObjectArray (env, b->count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	jlong primitives [256];
	for (int i = 0; i < b->count; i++) {
		void *a = args [i + 2];
		double d;
		switch (b->types [i]) {
		case 'Z': primitives [i] = *(jboolean *) a; break;
		case 'B': primitives [i] = *(jbyte *) a; break;
		case 'C': primitives [i] = *(jchar *) a; break;
		case 'S': primitives [i] = *(jshort *) a; break;
		case 'I': primitives [i] = *(jint *) a; break;
		case 'J': primitives [i] = *(jlong *) a; break;
		case 'F': d = *(jfloat *) a; memcpy (&primitives [i], &d, 8); break;
		case 'D': memcpy (&primitives [i], a, 8); break;
		default: (*env)->SetObjectArrayElement (env, objects, i, *(jobject *) a);
		}
	}
	jlongArray bits = (*env)->NewLongArray (env, b->count);
	(*env)->SetLongArrayRegion (env, bits, 0, b->count, primitives);
	jclass cls = (*env)->NewLocalRef (env, runtime);
	jobject self = *(jobject *) args [1];
	jlong v = 0;
	double d;
	if (b->result == 'L')
		*(jobject *) result = (*env)->CallStaticObjectMethod (env, cls, dispatch, b->id, self, objects, bits);
	else if (b->result == 'V')
		(*env)->CallStaticObjectMethod (env, cls, dispatch, b->id, self, objects, bits);
	else
		v = (*env)->CallStaticLongMethod (env, cls, dispatchBits, b->id, self, objects, bits);
	/* A pending exception is thrown in the Java caller when this returns. */
	if ((*env)->ExceptionCheck (env))
		v = 0;
	switch (b->result) {
	case 'J': *(jlong *) result = v; break;
	case 'F': memcpy (&d, &v, 8); *(jfloat *) result = (jfloat) d; break;
	case 'D': memcpy (result, &v, 8); break;
	case 'L': case 'V': break;
	/* Results narrower than a register are written as a whole ffi_arg. */
	default: *(ffi_sarg *) result = (ffi_sarg) v;
	}
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass peer, jstring name, jstring signature, jint id)
{
	if (!runtime) {
		runtime = (*env)->NewWeakGlobalRef (env, cls);
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(ILjava/lang/Object;[Ljava/lang/Object;[J)Ljava/lang/Object;");
		dispatchBits = (*env)->GetStaticMethodID (env, cls, "dispatchBits", "(ILjava/lang/Object;[Ljava/lang/Object;[J)J");
	}
	binding *b = calloc (1, sizeof (binding));
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	const char *s = sig + 1;
	b->id = id;
	b->ffi [0] = b->ffi [1] = &ffi_type_pointer;
	while (*s != ')') {
		s = next (s, &b->types [b->count]);
		b->ffi [b->count + 2] = ffi_of (b->types [b->count]);
		b->count++;
	}
	next (s + 1, &b->result);
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->count + 2, ffi_of (b->result), b->ffi);
	ffi_prep_closure_loc (closure, &b->cif, call, b, code);
	JNINativeMethod method = { (char *) n, (char *) sig, code };
	(*env)->RegisterNatives (env, peer, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
