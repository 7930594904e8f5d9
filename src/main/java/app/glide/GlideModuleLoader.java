/*
 * Loads a Glide module by class name through reflection, calls its no-argument constructor and
 * checks that the result is a GlideModule. Every reflective failure is rethrown unchecked. A
 * missing class becomes IllegalArgumentException, and construction problems become
 * RuntimeException through throwInstantiationError.
 */
package app.glide;

import com.applovin.exoplayer2.common.a.f0_2;
import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

    @SuppressWarnings({"unchecked", "TryWithIdenticalCatches"})
    public static GlideModule parseModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;
        try {
            // Only a declared no-argument constructor is accepted, and a private one fails with
            // IllegalAccessException because accessibility is never changed.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            module = constructor.newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
            // throwInstantiationError always throws, so these returns only satisfy the compiler's
            // definite-assignment rule for module.
            return null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            return null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
            return null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            return null;
        }
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException(f0_2.a("Expected instanceof GlideModule, but found: ", module));
        }
        return (GlideModule) module;

    }

    public static void throwInstantiationError(Class<?> clazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
