// Stand-in for the Firebase Realtime Database, which no registry here serves: the tree is the JSON
// file named by the system property "firebase.database.file" (empty when it is unset), read anew
// for each listener and delivered on the main looper.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The children in key order: integer keys first, by value, then the others, as strings. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            keys.sort(DataSnapshot::compareKeys);
            for (String childKey : keys) {
                children.add(new DataSnapshot(object.opt(childKey)));
            }
        }
        return children;
    }

    /** The value as the given class: a no-arg class gets its public fields filled by name. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        try {
            if (valueType == String.class) {
                return valueType.cast(String.valueOf(value));
            }
            if (!(value instanceof JSONObject)) {
                throw new IllegalStateException("Cannot convert " + value + " to " + valueType.getName());
            }
            JSONObject object = (JSONObject) value;
            T result = valueType.getDeclaredConstructor().newInstance();
            for (Field field : valueType.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !object.has(field.getName())) {
                    continue;
                }
                Object fieldValue = object.get(field.getName());
                if (field.getType() == String.class) {
                    field.set(result, fieldValue == JSONObject.NULL ? null : String.valueOf(fieldValue));
                } else {
                    field.set(result, fieldValue);
                }
            }
            return result;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException("Cannot convert to " + valueType.getName(), e);
        }
    }

    private static int compareKeys(String a, String b) {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null || ib != null) {
            return ia != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
