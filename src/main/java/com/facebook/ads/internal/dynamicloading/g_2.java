/*
 * Creates proxies of a given interface through DynamicLoaderFallback's class loader; handler b
 * records each called method except toString in a.
 */
package com.facebook.ads.internal.dynamicloading;

import app.reflect.ReflectiveInvocationHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class g_2 {
	public Method a;
	public final ReflectiveInvocationHandler b;

	public g_2() {
		b = new ReflectiveInvocationHandler(1, this);
	}

	public final Object a(Class c) {
		return c.cast(Proxy.newProxyInstance(
				DynamicLoaderFallback.class.getClassLoader(), new Class[] { c }, b));
	}
}
