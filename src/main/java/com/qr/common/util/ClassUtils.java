/*
 * Finds the view-model class that an object's class names as a generic argument of its direct
 * superclass, reading the type arguments by reflection. Only the direct superclass is inspected,
 * not deeper ancestors.
 */
package com.qr.common.util;

import androidx.lifecycle.AndroidViewModel;

import com.qr.common.base.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtils {

  public static <T> Class<T> getViewModel(Object object) {
    Class<T> tClass = getGenericClass(object.getClass(), AndroidViewModel.class);
    // Null is also returned for the base AndroidViewModel and for NoViewModel, so callers treat
    // both as having no view model.
    if (tClass == null || tClass == AndroidViewModel.class || tClass == NoViewModel.class) {
      return null;
    } else {
      return tClass;
    }

  }


  private static <T> Class<T> getGenericClass(Class<?> aClass, Class<?> tClass) {
    Type type = aClass.getGenericSuperclass();
    if (type != null && type instanceof ParameterizedType) {
      ParameterizedType parameterizedType = (ParameterizedType) type;
      Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
      for (Type t : actualTypeArguments) {
        Class cls = (Class) t;
        if (tClass.isAssignableFrom(cls)) {
          return cls;
        }
      }
    }
    return null;
  }

}
