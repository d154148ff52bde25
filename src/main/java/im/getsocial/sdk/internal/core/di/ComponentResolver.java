package im.getsocial.sdk.internal.core.di;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one component per type; a type that nobody registered is made once with its no-argument
 * constructor.
 */
public final class ComponentResolver {

    private static final Map<Class<?>, Object> COMPONENTS = new HashMap<>();

    private ComponentResolver() {
    }

    public static synchronized <T> void register(Class<T> type, T component) {
        COMPONENTS.put(type, component);
    }

    public static synchronized <T> T resolve(Class<T> type) {
        Object component = COMPONENTS.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component registered for " + type.getName(), e);
            }
            COMPONENTS.put(type, component);
        }
        return type.cast(component);
    }

    /**
     * Sets each field of the object's class that is marked with Keep to the component of its type.
     */
    public static void inject(Object target) {
        for (Field field : target.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Keep.class)) {
                field.setAccessible(true);
                try {
                    field.set(target, resolve(field.getType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
