/*
 * Proxy invocation handler that sends each call to the r_2 adapter. Exceptions thrown by the
 * adapter's method are rethrown unwrapped, and lookup or access failures become a RuntimeException
 * naming the method.
 */
package reflect.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.compat.r_2;

public final class ReflectiveProxyHandler implements InvocationHandler {

    public final r_2 adapter;

    public ReflectiveProxyHandler(r_2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Calls the same method, looked up through the adapter's class loader, on the adapter
        r_2 target = this.adapter;
        ClassLoader loader = r_2.class.getClassLoader();

        try {
            String className = method.getDeclaringClass().getName();
            Class<?> declaringClass = Class.forName(className, true, loader);
            Class[] parameterTypes = method.getParameterTypes();
            // getDeclaredMethod finds only methods declared directly on that class, so a method
            // the class merely inherits fails here with NoSuchMethodException.
            Method targetMethod = declaringClass.getDeclaredMethod(method.getName(), parameterTypes);
            return targetMethod.invoke(target, args);
        } catch (InvocationTargetException e) {
            // This catch has to come before the ReflectiveOperationException one because
            // InvocationTargetException is its subclass; the target's own exception is rethrown as
            // is.
            Throwable cause = e.getTargetException();
            throw cause;
        }

        catch (ReflectiveOperationException e) {
            RuntimeException failure = new RuntimeException("Reflection failed for method " + method, e);
            throw failure;
        }
    }
}
