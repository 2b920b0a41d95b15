/*
 * Static helpers that treat a null list as empty, turn a SparseArray or varargs into an ArrayList,
 * and join two int arrays.
 */
package ru.norvolin.iac.dnevnikspb.utils;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArrayUtils {
  public static boolean isNotEmptyOrNull(List list) {
    if(list == null) {
      return false;
    }
    else {
      return !list.isEmpty();
    }
  }

  /**
   * Values come out in the SparseArray's ascending key order and the keys themselves are dropped;
   * null input yields null, not an empty list.
   */
  public static <C> List<C> asList(SparseArray<C> sparseArray) {
    if (sparseArray == null) {
      return null;
    }
    List<C> arrayList = new ArrayList<C>(sparseArray.size());
    for (int i = 0; i < sparseArray.size(); i++) {
      arrayList.add(sparseArray.valueAt(i));
    }
    return arrayList;
  }

  public static boolean isEmptyOrNull(List models) {
    if(models == null) {
      return true;
    }
    return models.size() == 0;
  }

  /**
   * Neither array may be null; for example {1,2} and {3} give {1,2,3}, with the second array
   * copied starting at index old1.length.
   */
  public static int[] addAll(int[] old1, int[] old2) {
    int[] result = new int[old1.length + old2.length];
    System.arraycopy(old1, 0, result, 0, old1.length);
    System.arraycopy(old2, 0, result, old1.length, old2.length);
    return result;
  }

  public static <T> ArrayList<T> asList(T... arr) {
    ArrayList<T> res = new ArrayList<T>(arr.length);
    Collections.addAll(res,arr);
    return res;
  }

  /**
   * Only checks for null; an argument whose static type is List resolves to the List overload
   * instead, so emptiness is never checked here.
   */
  public static boolean isEmptyOrNull(Object models) {
    return models == null;
  }
}
