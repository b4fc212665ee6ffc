package com.zaldanor.android.core.definition;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base of the generated API models: each reads itself from a JSONObject in its constructor and
 * writes itself back as a json map (snake_case keys) for requests and storage.
 */
public abstract class APIModelBase<T> implements Serializable {

    /** The model as a json map; a model that is only read (never sent or stored) keeps it empty. */
    public Map<String, Object> getJsonMap() {
        return new HashMap<>();
    }

    /** Subclasses copy their own fields after calling this. */
    protected void cloneTo(Object clonedObj) {
    }

    /** A copy of a field value: models are cloned, lists and maps copied element by element. */
    @SuppressWarnings("unchecked")
    protected <V> V cloneField(V value) {
        return (V) copy(value);
    }

    protected Map<String, Object> jsonObjectToMap(JSONObject obj) {
        return toMap(obj);
    }

    protected boolean parseBoolean(JSONObject obj, String key) {
        return readBoolean(obj, key);
    }

    /** The server sends booleans as true/false or as 0/1. */
    static boolean readBoolean(JSONObject obj, String key) {
        Object value = obj.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            String s = (String) value;
            return s.equalsIgnoreCase("true") || s.equals("1");
        }
        throw new ParameterCheckFailException(key + " is not a boolean");
    }

    private static Object copy(Object value) {
        if (value instanceof APIModelBase) {
            APIModelBase<?> model = (APIModelBase<?>) value;
            try {
                APIModelBase<?> copy = model.getClass().getDeclaredConstructor().newInstance();
                model.cloneTo(copy);
                return copy;
            } catch (ReflectiveOperationException e) {
                return value;
            }
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<Object, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    /** JSON object to plain maps and lists; JSON null is left out. */
    static Map<String, Object> toMap(JSONObject obj) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = toPlain(obj.opt(key));
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    private static Object toPlain(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.opt(i)));
            }
            return list;
        }
        return value;
    }
}
