package com.evdatia.rinex.common.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Bean property copy. The argument order is (source, target), the reverse of commons-beanutils.
 * Plain reflection on public getters and setters, since java.beans.Introspector is not on
 * Android.
 */
public final class BeanUtils {

	private BeanUtils() {
	}

	/**
	 * Copies every readable property of source to the same-named writable property of target whose
	 * type accepts the value. Properties without a matching setter are skipped.
	 */
	public static void copyProperties(Object source, Object target) {
		if (source == null || target == null) {
			throw new IllegalArgumentException("source and target must not be null");
		}
		for (Method getter : source.getClass().getMethods()) {
			String property = propertyName(getter);
			if (property == null) {
				continue;
			}
			Method setter = findSetter(target.getClass(), property, getter.getReturnType());
			if (setter == null) {
				continue;
			}
			try {
				Object value = getter.invoke(source);
				// A null cannot go into a primitive setter: the target keeps its value.
				if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
					setter.invoke(target, value);
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot copy property " + property, e);
			}
		}
	}

	private static String propertyName(Method method) {
		if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
				|| method.getReturnType() == void.class || method.getDeclaringClass() == Object.class) {
			return null;
		}
		String name = method.getName();
		if (name.startsWith("get") && name.length() > 3) {
			return name.substring(3);
		}
		if (name.startsWith("is") && name.length() > 2
				&& (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
			return name.substring(2);
		}
		return null;
	}

	private static Method findSetter(Class<?> type, String property, Class<?> valueType) {
		for (Method method : type.getMethods()) {
			if (method.getName().equals("set" + property) && method.getParameterTypes().length == 1
					&& !Modifier.isStatic(method.getModifiers())
					&& box(method.getParameterTypes()[0]).isAssignableFrom(box(valueType))) {
				return method;
			}
		}
		return null;
	}

	private static Class<?> box(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == boolean.class) return Boolean.class;
		if (type == short.class) return Short.class;
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		if (type == byte.class) return Byte.class;
		return Character.class;
	}
}
