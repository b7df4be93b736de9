package reflect;

import java.lang.reflect.Field;

public class ReflectUtil {

    /**
     * The value of instance's field fieldName (declared in its class or a superclass) if it is a
     * fieldType, else null. When no such field exists, the same field of the object in a field
     * named "delegate" is tried (wrapping socket factories keep the real one there).
     */
    public static Object readField(Class<?> fieldType, Object instance, String fieldName) {
        for (Class<?> c = instance.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(instance);
                return fieldType.isInstance(value) ? value : null;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException | RuntimeException e) {
                return null;
            }
        }
        if (!"delegate".equals(fieldName)) {
            Object delegate = readField(Object.class, instance, "delegate");
            if (delegate != null) {
                return readField(fieldType, delegate, fieldName);
            }
        }
        return null;
    }
}
