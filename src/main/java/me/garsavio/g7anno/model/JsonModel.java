package me.garsavio.g7anno.model;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import me.garsavio.g7anno.annotation.JsonField;

/**
 * Base of the JSON beans. Fields marked with {@link JsonField} are filled by reflection over the
 * whole class hierarchy: the first key present wins; when none is present the declared defValue is
 * used, and without one the field keeps its initial value. The source object is kept (transient) so
 * that {@link #getObject} can parse a key on demand and {@link #toJSONObject} keeps unmapped keys.
 */
public class JsonModel implements Serializable {
	private static final long serialVersionUID = 1L;

	private transient JSONObject mJsonSource;

	/** Fills the annotated fields from json (null leaves them untouched). Returns this. */
	@SuppressWarnings("unchecked")
	public <T> T fromJSONObject(JSONObject json) {
		if (json == null) {
			return (T) this;
		}
		mJsonSource = json;
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				JsonField spec = field.getAnnotation(JsonField.class);
				if (spec == null || Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				Object raw = null;
				boolean found = false;
				for (String key : spec.key()) {
					if (json.has(key)) {
						raw = json.opt(key);
						found = true;
						break;
					}
				}
				if (!found) {
					if (JsonField.NO_DEFAULT.equals(spec.defValue())) {
						continue;
					}
					raw = spec.defValue();
				}
				Object value = convert(raw, field.getType(), field.getGenericType());
				if (value == null && (field.getType().isPrimitive() || (raw != null && raw != JSONObject.NULL))) {
					continue;
				}
				try {
					field.setAccessible(true);
					field.set(this, value);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return (T) this;
	}

	/** Parses a JSON object text; null, empty, non-object or malformed text leaves the fields untouched. */
	@SuppressWarnings("unchecked")
	public <T> T fromJSONString(String text) {
		Object root = parse(text);
		if (root instanceof JSONObject) {
			return fromJSONObject((JSONObject) root);
		}
		return (T) this;
	}

	/** The source object (if any) with every annotated field written under its first key. */
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		if (mJsonSource != null) {
			for (Iterator<String> it = mJsonSource.keys(); it.hasNext();) {
				String key = it.next();
				try {
					json.put(key, mJsonSource.opt(key));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				JsonField spec = field.getAnnotation(JsonField.class);
				if (spec == null || spec.key().length == 0 || Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				try {
					field.setAccessible(true);
					Object value = toJsonValue(field.get(this));
					if (value != null) {
						json.put(spec.key()[0], value);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return json;
	}

	/**
	 * Parses the raw value of key into clazz on demand: a JSON array gives an ArrayList, an object
	 * one instance; an absent key gives null.
	 */
	public Object getObject(String key, Class<?> clazz) {
		if (mJsonSource == null) {
			return null;
		}
		Object raw = mJsonSource.opt(key);
		if (raw instanceof JSONArray) {
			return toList((JSONArray) raw, clazz);
		}
		return convert(raw, clazz, clazz);
	}

	@Override
	public String toString() {
		return toJSONObject().toString();
	}

	private static Object parse(String text) {
		if (text == null) {
			return null;
		}
		try {
			return new JSONTokener(text).nextValue();
		} catch (JSONException e) {
			return null;
		}
	}

	private static ArrayList<Object> toList(JSONArray array, Type elementType) {
		Class<?> elementClass = Object.class;
		if (elementType instanceof Class) {
			elementClass = (Class<?>) elementType;
		} else if (elementType instanceof ParameterizedType) {
			elementClass = (Class<?>) ((ParameterizedType) elementType).getRawType();
		}
		ArrayList<Object> list = new ArrayList<Object>();
		for (int i = 0; i < array.length(); i++) {
			Object value = convert(array.opt(i), elementClass, elementType);
			if (value != null) {
				list.add(value);
			}
		}
		return list;
	}

	/** Coerces a JSON value (or a defValue string) to type; null when it cannot. */
	private static Object convert(Object v, Class<?> type, Type generic) {
		if (v == null || v == JSONObject.NULL) {
			return null;
		}
		try {
			if (type == String.class) {
				return v.toString();
			}
			if (type.isInstance(v)) {
				return v;
			}
			if (v instanceof String && (JsonModel.class.isAssignableFrom(type) || Collection.class.isAssignableFrom(type)
					|| type == JSONObject.class || type == JSONArray.class)) {
				v = parse((String) v);
				if (v == null) {
					return null;
				}
				if (type.isInstance(v)) {
					return v;
				}
			}
			if (type == int.class || type == Integer.class) {
				return v instanceof Number ? ((Number) v).intValue() : (int) Double.parseDouble(v.toString().trim());
			}
			if (type == long.class || type == Long.class) {
				return v instanceof Number ? ((Number) v).longValue() : (long) Double.parseDouble(v.toString().trim());
			}
			if (type == double.class || type == Double.class) {
				return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString().trim());
			}
			if (type == float.class || type == Float.class) {
				return v instanceof Number ? ((Number) v).floatValue() : Float.parseFloat(v.toString().trim());
			}
			if (type == boolean.class || type == Boolean.class) {
				if (v instanceof Boolean) {
					return v;
				}
				if (v instanceof Number) {
					return ((Number) v).intValue() != 0;
				}
				String s = v.toString().trim();
				return "true".equalsIgnoreCase(s) ? Boolean.TRUE : "false".equalsIgnoreCase(s) ? Boolean.FALSE : null;
			}
			if (JsonModel.class.isAssignableFrom(type) && v instanceof JSONObject) {
				Constructor<?> ctor = type.getDeclaredConstructor();
				ctor.setAccessible(true);
				return ((JsonModel) ctor.newInstance()).fromJSONObject((JSONObject) v);
			}
			if (Collection.class.isAssignableFrom(type) && v instanceof JSONArray) {
				Type element = Object.class;
				if (generic instanceof ParameterizedType) {
					element = ((ParameterizedType) generic).getActualTypeArguments()[0];
				}
				return toList((JSONArray) v, element);
			}
		} catch (Exception e) {
			// not convertible: the field is left as it is
		}
		return null;
	}

	private static Object toJsonValue(Object value) throws JSONException {
		if (value instanceof JsonModel) {
			return ((JsonModel) value).toJSONObject();
		}
		if (value instanceof Collection) {
			JSONArray array = new JSONArray();
			for (Object item : (Collection<?>) value) {
				array.put(toJsonValue(item));
			}
			return array;
		}
		if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())) {
			return null;
		}
		return value;
	}
}
