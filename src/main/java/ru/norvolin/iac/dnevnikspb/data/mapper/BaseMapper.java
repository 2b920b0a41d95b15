/*
 * Base for the converters: subclasses implement convert for one item, and convertList applies it
 * to each element of a list in order.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public abstract class BaseMapper<To, From> {
    public abstract To convert(From item);

    static <T, F> List<F> iterate(List<T> list, Function<T, F> converter) {
        // A null or empty input returns the immutable Collections.emptyList(), so callers must not
        // add to that result.
        if (list == null || list.isEmpty())
            return Collections.emptyList();

        List<F> dest = new ArrayList<>();

        for (T item : list) {
            dest.add(converter.apply(item));
        }

        return dest;
    }

    public List<To> convertList(List<From> items) {
        return iterate(items, this::convert);
    }
}
