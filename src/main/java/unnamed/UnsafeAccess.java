/*
 * Obtains the Unsafe singleton once by reading the private static theUnsafe field through
 * reflection, then exposes field offsets and object reads and writes by offset.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Reads and writes object fields by offset through sun.misc.Unsafe.
 */
public final class UnsafeAccess {
    private static final Unsafe UNSAFE = loadUnsafe();

    private UnsafeAccess() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure aborts class initialization, so the first use of the class
            // throws ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }

    public static long objectFieldOffset(Field field) {
        return UNSAFE.objectFieldOffset(field);
    }

    /**
     * The argument order here is offset then target, the reverse of Unsafe.getObject.
     */
    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
