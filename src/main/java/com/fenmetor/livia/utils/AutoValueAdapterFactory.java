package com.fenmetor.livia.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Lets Gson handle abstract AutoValue models: a model X is read and written as its generated
 * AutoValue_X class, whose fields carry the property names.
 */
public class AutoValueAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (!rawType.isAnnotationPresent(AutoValueModel.class)) {
            return null;
        }
        String packageName = rawType.getPackage().getName();
        String simpleName = rawType.getName().substring(packageName.length() + 1).replace('$', '_');
        try {
            Class<?> autoValueClass = Class.forName(packageName + ".AutoValue_" + simpleName);
            return (TypeAdapter<T>) gson.getAdapter(autoValueClass);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
