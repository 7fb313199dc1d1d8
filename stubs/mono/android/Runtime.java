/*
 * Stand-in for the .NET for Android runtime, which loads these peers in the app and does not run
 * here. register binds each native that a peer's method table lists (through runtime.c, its JNI
 * library) to dispatch, which runs the managed code installed for the object's managed type and
 * method. With none installed, a method that the Java superclass implements runs that base
 * implementation, as a managed override that only calls base does; any other returns Java's
 * default. -Dmono.trace=true prints each call it dispatches.
 */
package mono.android;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime
{
	/**
	 * Managed code of one method of a managed type: computes the answer from the object and
	 * arguments; base runs what the method would run with no managed code, as base.Method () does.
	 */
	public interface Managed
	{
		Object call (Object self, Object[] args, Base base) throws Throwable;
	}

	public interface Base
	{
		Object call () throws Throwable;
	}

	private static final Map<Class<?>, String> types = new ConcurrentHashMap<> ();
	private static final Map<String, Managed> managed = new ConcurrentHashMap<> ();
	private static final List<Method> natives = new ArrayList<> ();
	private static final boolean trace = Boolean.getBoolean ("mono.trace");

	static {
		// A JVM loads one library file in one class loader only, and Robolectric's sandbox is a
		// class loader of its own: each loader of this class loads a copy of its own.
		try (InputStream in = Runtime.class.getResourceAsStream ("/libmonostub.so")) {
			Path copy = Files.createTempFile ("monostub", ".so");
			copy.toFile ().deleteOnExit ();
			Files.copy (in, copy, StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.toString ());
		} catch (IOException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	private static native void bind (Class<?> nativeClass, String name, String signature, int id);

	/**
	 * methods holds one entry a line, "n_name:JNI signature:handler getter[:declaring type,
	 * assembly]", ended by "".
	 */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		types.put (nativeClass, managedType);
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			String[] field = entry.split (":");
			Method n = Arrays.stream (nativeClass.getDeclaredMethods ())
				.filter (m -> Modifier.isNative (m.getModifiers ()) && m.getName ().equals (field [0])
					&& MethodType.methodType (m.getReturnType (), m.getParameterTypes ()).toMethodDescriptorString ().equals (field [1]))
				.findFirst ()
				.orElseThrow (() -> new NoSuchMethodError (nativeClass.getName () + "." + field [0] + field [1]));
			int id;
			synchronized (natives) {
				natives.add (n);
				id = natives.size () - 1;
			}
			bind (nativeClass, field [0], field [1], id);
		}
	}

	/** Installs managed code for a method of a managed type; ".ctor" runs when a peer is activated. */
	public static void install (String managedType, String method, Managed code)
	{
		managed.put (managedType + "." + method, code);
	}

	/** Called by runtime.c with the arguments of native id: objects in objects, primitives as bits. */
	private static Object dispatch (int id, Object self, Object[] objects, long[] primitives) throws Throwable
	{
		Method n;
		synchronized (natives) {
			n = natives.get (id);
		}
		Class<?>[] parameters = n.getParameterTypes ();
		Object[] args = new Object [parameters.length];
		for (int i = 0; i < args.length; i++)
			args [i] = parameters [i].isPrimitive () ? box (parameters [i], primitives [i]) : objects [i];
		// The managed override that runs is that of the object's type, unless a class below the
		// one declaring this native overrides the method again: then this is that override's base call.
		Class<?> declaring = n.getDeclaringClass (), from = self.getClass ();
		for (Class<?> c = from; c != declaring; c = c.getSuperclass ())
			if (Arrays.stream (c.getDeclaredMethods ()).anyMatch (m -> m.getName ().equals (n.getName ())))
				from = declaring;
		String method = n.getName ().substring (2), type = null;
		Managed code = null;
		for (Class<?> c = from; code == null && c != declaring.getSuperclass (); c = c.getSuperclass ()) {
			type = type == null ? types.get (c) : type;
			code = code (types.get (c), method);
		}
		return run (self, type, method, args, code, () -> base (self, method, args, n));
	}

	/** dispatch for a native that returns a primitive: its answer as the bits runtime.c returns. */
	private static long dispatchBits (int id, Object self, Object[] objects, long[] primitives) throws Throwable
	{
		Object answer = dispatch (id, self, objects, primitives);
		if (answer instanceof Boolean)
			return (Boolean) answer ? 1 : 0;
		if (answer instanceof Character)
			return (Character) answer;
		if (answer instanceof Float || answer instanceof Double)
			return Double.doubleToRawLongBits (((Number) answer).doubleValue ());
		return answer == null ? 0 : ((Number) answer).longValue ();
	}

	private static Object box (Class<?> type, long bits)
	{
		switch (type.getName ()) {
		case "boolean": return bits != 0;
		case "byte": return (byte) bits;
		case "char": return (char) bits;
		case "short": return (short) bits;
		case "int": return (int) bits;
		case "float": return (float) Double.longBitsToDouble (bits);
		case "double": return Double.longBitsToDouble (bits);
		default: return bits;
		}
	}

	static Object run (Object self, String type, String method, Object[] args, Managed code, Base base) throws Throwable
	{
		Object answer = code != null ? code.call (self, args, base) : base.call ();
		if (trace)
			System.out.println ("[managed] " + type + " " + method + " " + Arrays.toString (args) + " -> " + answer);
		return answer;
	}

	static Managed code (String type, String method)
	{
		return managed.get (type + "." + method);
	}

	private static Object base (Object self, String method, Object[] args, Method n) throws Throwable
	{
		Class<?> peer = n.getDeclaringClass ();
		for (Class<?> c = peer.getSuperclass (); c != null; c = c.getSuperclass ()) {
			Method m;
			try {
				m = c.getDeclaredMethod (method, n.getParameterTypes ());
			} catch (NoSuchMethodException e) {
				continue;
			}
			if (Modifier.isAbstract (m.getModifiers ()))
				return null;
			return MethodHandles.privateLookupIn (peer, MethodHandles.lookup ()).unreflectSpecial (m, peer).bindTo (self).invokeWithArguments (args);
		}
		return null;
	}
}
