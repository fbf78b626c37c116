// Part of the Firebase Realtime Database stand-in (firebase-database, not served): turns the app's objects into the
// tree and back the way Firebase maps classes: properties are the public getters (getX/isX) and public fields, read
// back through a no-argument constructor and a setter, public field or the property's own field; lists are kept
// as maps keyed "0", "1"...; numbers as Long or Double; enums by name.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {
    private ValueMapper() {
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                putChild(map, (String) entry.getKey(), toTree(entry.getValue()));
            }
        } else if (value instanceof Collection) {
            // Any Collection becomes an index-keyed map here; Firebase takes only Lists and throws
            // a DatabaseException for others such as Sets.
            int index = 0;
            for (Object element : (Collection<?>) value) {
                putChild(map, String.valueOf(index++), toTree(element));
            }
        } else {
            // Getters and fields are taken here without regard to @Exclude or @PropertyName, which
            // Firebase honors when mapping a class.
            Map<String, Method> getters = getters(value.getClass());
            Map<String, Field> fields = publicFields(value.getClass());
            if (getters.isEmpty() && fields.isEmpty()) {
                throw new DatabaseException("No properties to serialize found on class " + value.getClass().getName());
            }
            try {
                for (Map.Entry<String, Method> getter : getters.entrySet()) {
                    putChild(map, getter.getKey(), toTree(getter.getValue().invoke(value)));
                }
                for (Map.Entry<String, Field> field : fields.entrySet()) {
                    putChild(map, field.getKey(), toTree(field.getValue().get(value)));
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Failed to read the properties of " + value.getClass().getName(), e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    static Object fromTree(Object node, Type type) {
        if (node == null) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            // A list stored under keys "0", "1"... comes back as a Map here; Firebase gives a List
            // for such array-like data.
            return node;
        }
        if (raw == String.class) {
            return expect(node, String.class, raw);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return expect(node, Boolean.class, raw);
        }
        if (raw == Long.class || raw == long.class) {
            return expect(node, Number.class, raw).longValue();
        }
        if (raw == Integer.class || raw == int.class) {
            // intValue() keeps the low 32 bits, so 3000000000 becomes -1294967296 here; Firebase
            // throws a DatabaseException for a number outside int range.
            return expect(node, Number.class, raw).intValue();
        }
        if (raw == Double.class || raw == double.class) {
            return expect(node, Number.class, raw).doubleValue();
        }
        if (raw == Float.class || raw == float.class) {
            return expect(node, Number.class, raw).floatValue();
        }
        if (raw.isEnum()) {
            String name = expect(node, String.class, raw);
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(name)) {
                    return constant;
                }
            }
            throw new DatabaseException("Could not find enum value of " + raw.getName() + " for value \"" + name + "\"");
        }
        Map<?, ?> map = expect(node, Map.class, raw);
        if (raw.isAssignableFrom(ArrayList.class)) {
            Type elementType = typeArgument(type, 0);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                int index;
                try {
                    index = Integer.parseInt((String) entry.getKey());
                } catch (NumberFormatException e) {
                    throw new DatabaseException("Expected a List while deserializing, but got a " + map.getClass());
                }
                while (list.size() <= index) {
                    list.add(null);
                }
                list.set(index, fromTree(entry.getValue(), elementType));
            }
            return list;
        }
        if (raw.isAssignableFrom(HashMap.class)) {
            Type valueType = typeArgument(type, 1);
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                result.put((String) entry.getKey(), fromTree(entry.getValue(), valueType));
            }
            return result;
        }
        return toObject(map, raw);
    }

    private static Object toObject(Map<?, ?> map, Class<?> type) {
        Object object;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to create an instance of " + type.getName(), e);
        }
        Map<String, Method> getters = getters(type);
        Map<String, Field> fields = publicFields(type);
        try {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String name = (String) entry.getKey();
                Method setter = setter(type, name);
                if (setter != null) {
                    setter.invoke(object, fromTree(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = fields.get(name);
                if (field == null && getters.containsKey(name)) {
                    field = declaredField(type, name);
                }
                // A value with no setter or field to take it is left out, as Firebase does.
                if (field != null) {
                    field.setAccessible(true);
                    field.set(object, fromTree(entry.getValue(), field.getGenericType()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to set the properties of " + type.getName(), e);
        }
        return object;
    }

    private static void putChild(Map<String, Object> map, String key, Object child) {
        if (child != null) {
            map.put(key, child);
        }
    }

    private static <T> T expect(Object node, Class<T> nodeType, Class<?> target) {
        if (!nodeType.isInstance(node)) {
            throw new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + target.getName());
        }
        return nodeType.cast(node);
    }

    private static Map<String, Method> getters(Class<?> type) {
        Map<String, Method> getters = new TreeMap<>();
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            if (name.startsWith("get") && name.length() > 3) {
                getters.put(decapitalize(name.substring(3)), method);
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                getters.put(decapitalize(name.substring(2)), method);
            }
        }
        return getters;
    }

    private static Map<String, Field> publicFields(Class<?> type) {
        Map<String, Field> fields = new TreeMap<>();
        for (Field field : type.getFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                fields.put(field.getName(), field);
            }
        }
        return fields;
    }

    private static Method setter(Class<?> type, String name) {
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : type.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }

    private static Field declaredField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static String decapitalize(String name) {
        // Only the first letter is lowered, so getURL maps to "uRL" here; Firebase lowers the
        // whole leading run of capitals, giving "url".
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        return type instanceof Class ? (Class<?>) type : Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof WildcardType) {
            return typeArgument(((WildcardType) type).getUpperBounds()[0], index);
        }
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[index];
        }
        return Object.class;
    }
}
