/*
 * Stand-in for the .NET for Android runtime: gives a peer its managed peer when its constructor
 * activates it. The managed constructor is the code installed for the type's ".ctor", if any.
 */
package mono.android;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class TypeManager
{
	private static final Set<Object> activated = Collections.synchronizedSet (Collections.newSetFromMap (new WeakHashMap<> ()));

	/**
	 * signature lists the constructor's parameter types ("Type, Assembly" joined by ':', "" for
	 * none), one for each argument.
	 */
	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		int count = signature.isEmpty () ? 0 : signature.split (":").length;
		if (count != args.length)
			throw new IllegalArgumentException (typeName + ": " + count + " parameter types for " + args.length + " arguments");
		if (!activated.add (instance))
			throw new IllegalStateException (typeName + ": this object already has its managed peer");
		try {
			Runtime.run (instance, typeName, ".ctor", args, Runtime.code (typeName, ".ctor"), () -> null);
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable e) {
			throw new RuntimeException (e);
		}
	}
}
