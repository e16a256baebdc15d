/*
 * Handles proxy calls in one of two ways, chosen by kind. Kind 0 forwards each call to a
 * BridgeTarget by looking up the same method again through the class loader that loaded
 * BridgeTarget, so an interface loaded elsewhere still reaches the delegate. Any other kind stores
 * the called method on a g_2 target and returns null.
 */
package app.reflect;

import bridge.BridgeTarget;

import com.facebook.ads.internal.dynamicloading.g_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final int kind;
    public final Object target;

    public ReflectiveInvocationHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (kind) {
            case 0:
                BridgeTarget delegate = (BridgeTarget) target;
                ClassLoader cl = BridgeTarget.class.getClassLoader();
                try {
                    Class<?> intf = Class.forName(method.getDeclaringClass().getName(), true, cl);
                    Class<?>[] paramTypes = method.getParameterTypes();
                    // The lookup uses name and parameter types, and a method not declared directly
                    // on that interface throws NoSuchMethodException, which is rethrown below as a
                    // RuntimeException.
                    Method reflected = intf.getDeclaredMethod(method.getName(), paramTypes);

                    return reflected.invoke(delegate, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException(); // rethrow the exception thrown by the target method
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Reflection failed for method " + method, e);
                }
            default:
                // remember the last method called on the proxy
                if (!"toString".equals(method.getName())) {
                    g_2 pf = (g_2) target;
                    pf.a = method;
                }
                return null;
        }
    }
}
