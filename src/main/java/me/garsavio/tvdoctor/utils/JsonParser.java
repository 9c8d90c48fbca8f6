package me.garsavio.tvdoctor.utils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.model.JsonModel;

/**
 * Turns JSON text into JsonModel objects of a given class.
 */
public class JsonParser {
    private static final JsonParser INSTANCE = new JsonParser();

    public static JsonParser getInstance() {
        return INSTANCE;
    }

    public Object JsonStrToObject(String json, Class<?> clazz) {
        return newModel(clazz).fromJSONString(json);
    }

    public <T> List<T> JsonStrToObjectList(String json, Class<T> clazz) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<T> list = new ArrayList<T>();
        for (int i = 0; i < array.length(); i++) {
            T item = newModel(clazz).fromJSONObject(array.getJSONObject(i));
            list.add(item);
        }
        return list;
    }

    private static JsonModel newModel(Class<?> clazz) {
        try {
            return (JsonModel) clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz + " is not a JsonModel", e);
        }
    }
}
