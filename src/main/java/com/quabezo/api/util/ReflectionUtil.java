/*
 * Reads and writes object fields by name through reflection, reporting a field that cannot be
 * found or accessed as null or false rather than throwing.
 */
package com.quabezo.api.util;

import java.lang.reflect.Field;

public class ReflectionUtil {

    // sets a field declared directly on the given class, including non-public ones
    private static <ClassType, ValueType> boolean setDeclaredField(
            Object objectInstance, Class<ClassType> classType, String valueName, ValueType value) {

        try {
            Field field = classType.getDeclaredField(valueName);
            // setAccessible(true) turns off the access check for this write; a value of the wrong
            // type throws IllegalArgumentException, which is not caught.
            field.setAccessible(true);
            field.set(objectInstance, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    public static <ValueType> ValueType getFieldValue(Object objectInstance, String valueName) {

        ValueType value;
        try {
            // getField sees only public fields, inherited ones included. The cast is unchecked, so
            // a type mismatch shows up as ClassCastException where the caller assigns the result.
            Field field = objectInstance.getClass().getField(valueName);

            Object object = field.get(objectInstance);
            value = (ValueType) object;

        } catch (NoSuchFieldException | IllegalAccessException e) {
            value = null;
        }

        return value;
    }

    public static <ValueType> boolean setFieldValue(Object valueClass, String valueName, ValueType value) {

        // Tries the runtime class first, then only its direct superclass, so a field declared two
        // or more levels up is not found and false is returned.
        boolean setDeclaredField = setDeclaredField(valueClass, valueClass.getClass(), valueName, value);
        if (!setDeclaredField) {
            Class<?> superclass = valueClass.getClass().getSuperclass();
            if (superclass != null) {
                setDeclaredField = setDeclaredField(valueClass, superclass, valueName, value);
            }
        }

        return setDeclaredField;
    }

}
