// Stand-in for the Firebase Realtime Database client: one node of the JSON tree.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    // The children in key order.
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            TreeSet<String> keys = new TreeSet<>();
            for (Iterator<String> it = node.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            for (String key : keys) {
                children.add(new DataSnapshot(node.opt(key)));
            }
        }
        return children;
    }

    // A new instance whose fields named like this node's keys get those keys' values.
    public <T> T getValue(Class<T> valueType) {
        // A node that is not an object gives null here; the Firebase client would convert it or
        // throw.
        if (!(value instanceof JSONObject)) {
            return null;
        }
        JSONObject node = (JSONObject) value;
        try {
            T instance = valueType.getDeclaredConstructor().newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                Object fieldValue = node.opt(field.getName());
                if (fieldValue != null) {
                    field.setAccessible(true);
                    // Any value becomes text in a String field here; Firebase fails to convert a
                    // non-string.
                    field.set(instance, field.getType() == String.class ? String.valueOf(fieldValue) : fieldValue);
                }
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make a " + valueType.getName() + " of " + value, e);
        }
    }
}
