// Stand-in for Firebase Firestore (com.google.firebase.firestore). See README, "Stand-ins".
// The documents the queries run over: read from the JSON file that the system property
// "nogihouse.firestore.data" names (default stubs/data/firestore.json), re-read when it changes.
// The file is one object, collection name -> either an object of document id -> fields, or an
// array of documents (the id taken from an "id" field, else the position). {"_timestamp": ISO-8601}
// objects are timestamps; whole numbers are longs. A string starting with "{site}" gets the official
// site's address there: the system property "nogihouse.site" (default https://www.nogizaka46.com).
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LocalDocuments {
    static final String DATA_PROPERTY = "nogihouse.firestore.data";
    static final String DEFAULT_DATA = "stubs/data/firestore.json";

    private static String loadedPath;
    private static long loadedModified;
    private static Map<String, Map<String, Map<String, Object>>> collections = Collections.emptyMap();

    private LocalDocuments() {
    }

    /** The documents of one collection, id -> fields. */
    static synchronized Map<String, Map<String, Object>> collection(String path) {
        File file = new File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
        long modified = file.lastModified();
        if (!file.getPath().equals(loadedPath) || modified != loadedModified) {
            // A missing file gives every collection as empty, so queries find nothing and do not
            // fail; unreadable or non-object JSON throws IllegalStateException from load, which
            // Query.get hands back as a failed Task.
            collections = file.isFile() ? load(file) : Collections.emptyMap();
            loadedPath = file.getPath();
            loadedModified = modified;
        }
        Map<String, Map<String, Object>> docs = collections.get(path);
        return docs == null ? Collections.emptyMap() : docs;
    }

    private static Map<String, Map<String, Map<String, Object>>> load(File file) {
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Could not read the Firestore data " + file + ": " + e.getMessage(), e);
        }
        Map<String, Map<String, Map<String, Object>>> out = new HashMap<>();
        for (Map.Entry<String, JsonElement> c : root.entrySet()) {
            Map<String, Map<String, Object>> docs = new LinkedHashMap<>();
            if (c.getValue().isJsonArray()) {
                JsonArray array = c.getValue().getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> doc = (Map<String, Object>) convert(array.get(i));
                    Object id = doc.get("id");
                    // An array entry without an "id" gets its index padded to eight digits (index
                    // 3 gives "00000003"), so the id tie-break in Query keeps array order; an "id"
                    // that is present also stays among the document's fields.
                    docs.put(id != null ? String.valueOf(id) : String.format("%08d", i), doc);
                }
            } else {
                for (Map.Entry<String, JsonElement> d : c.getValue().getAsJsonObject().entrySet()) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> doc = (Map<String, Object>) convert(d.getValue());
                    docs.put(d.getKey(), doc);
                }
            }
            out.put(c.getKey(), docs);
        }
        return out;
    }

    private static Object convert(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(convert(x));
            }
            return list;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 1 && o.has("_timestamp")) {
                return Date.from(OffsetDateTime.parse(o.get("_timestamp").getAsString()).toInstant());
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : o.entrySet()) {
                map.put(x.getKey(), convert(x.getValue()));
            }
            return map;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            BigDecimal n = p.getAsBigDecimal();
            try {
                return n.longValueExact();
            } catch (ArithmeticException notWhole) {
                return n.doubleValue();
            }
        }
        String s = p.getAsString();
        return s.startsWith("{site}") ? System.getProperty("nogihouse.site", "https://www.nogizaka46.com") + s.substring(6) : s;
    }

    /** A value given by the app, in the form stored documents use. */
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }

    static boolean has(Map<String, Object> doc, FieldPath path) {
        Object current = doc;
        for (String segment : path.segments()) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return false;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return true;
    }

    static Object valueAt(Map<String, Object> doc, FieldPath path) {
        Object current = doc;
        for (String segment : path.segments()) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    static boolean equal(Object stored, Object given) {
        Object g = normalize(given);
        if (stored instanceof Number && g instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) g).doubleValue();
        }
        return stored == null ? g == null : stored.equals(g);
    }

    private static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        // Maps and any other value rank 7 and compare as equal to each other in case 7, whereas
        // Firestore orders maps by their entries and gives bytes, references and geo points ranks
        // of their own.
        if (v instanceof List) return 6;
        return 7;
    }

    /** Firestore's value order: null, booleans, numbers, timestamps, strings, arrays, maps. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        a = normalize(a);
        b = normalize(b);
        int ta = typeOrder(a);
        int tb = typeOrder(b);
        if (ta != tb) {
            return Integer.compare(ta, tb);
        }
        switch (ta) {
            case 0:
                return 0;
            case 2:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 6: {
                List<Object> la = (List<Object>) a;
                List<Object> lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(la.size(), lb.size());
            }
            case 7:
                return 0;
            default:
                return ((Comparable) a).compareTo(b);
        }
    }

    // Mapping documents to the app's classes, as Firestore's CustomClassMapper does: a public
    // no-argument constructor, then each field by name (or by @PropertyName on the field or its
    // getter), through a setter where there is one. Unknown document fields are skipped.

    static <T> T toObject(Map<String, Object> data, Class<T> clazz, String id) {
        if (Map.class.isAssignableFrom(clazz)) {
            return clazz.cast(new HashMap<>(data));
        }
        T instance;
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + clazz.getName()
                    + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Private fields are filled as well, through the field itself when no setter of
                // the field's exact type exists, whereas Firestore's mapper only uses public
                // fields and accessors; no @Exclude annotation is looked for here.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                String name = propertyName(c, field);
                if (!data.containsKey(name)) {
                    continue;
                }
                Object value = convertTo(data.get(name), field.getGenericType(), name);
                set(instance, c, field, value);
            }
        }
        return instance;
    }

    private static String propertyName(Class<?> owner, Field field) {
        PropertyName annotation = field.getAnnotation(PropertyName.class);
        if (annotation != null) {
            return annotation.value();
        }
        String base = field.getName();
        String cap = Character.toUpperCase(base.charAt(0)) + base.substring(1);
        for (String getter : new String[]{"get" + cap, "is" + cap, base}) {
            try {
                Method m = owner.getDeclaredMethod(getter);
                PropertyName a = m.getAnnotation(PropertyName.class);
                if (a != null) {
                    return a.value();
                }
            } catch (NoSuchMethodException ignored) {
            }
        }
        return base;
    }

    private static void set(Object instance, Class<?> owner, Field field, Object value) {
        String base = field.getName();
        String setter = "set" + Character.toUpperCase(base.charAt(0)) + base.substring(1);
        try {
            try {
                Method m = owner.getDeclaredMethod(setter, field.getType());
                m.setAccessible(true);
                m.invoke(instance, value);
                return;
            } catch (NoSuchMethodException noSetter) {
                field.setAccessible(true);
                field.set(instance, value);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not set field " + base + " of " + owner.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convertTo(Object value, Type type, String name) {
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (value == null) {
            if (raw.isPrimitive()) {
                throw new RuntimeException("Could not deserialize object. Can't convert null to " + raw.getName() + " (found in field '" + name + "')");
            }
            return null;
        }
        if (raw == Object.class || raw.isInstance(value) && !(value instanceof List) && !(value instanceof Map)) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            // Narrowing uses intValue and the like, so a long outside the 32-bit range wraps
            // silently here, where Firestore's mapper throws.
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
        }
        if (value instanceof Boolean && raw == boolean.class) {
            return value;
        }
        if (value instanceof String && raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, (String) value);
        }
        if (value instanceof List && List.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            if (element instanceof java.lang.reflect.WildcardType) {
                element = ((java.lang.reflect.WildcardType) element).getUpperBounds()[0];
            }
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) value) {
                out.add(convertTo(x, element, name));
            }
            return out;
        }
        if (value instanceof Map) {
            if (Map.class.isAssignableFrom(raw)) {
                return new HashMap<>((Map<?, ?>) value);
            }
            return toObject((Map<String, Object>) value, raw, null);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + raw.getSimpleName() + " (found in field '" + name + "')");
    }
}
