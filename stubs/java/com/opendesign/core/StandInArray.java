// Stand-in for the drawing SDK: the arrays' common part. An array of values keeps a copy of each
// element it is given; an array of database objects holds the objects themselves. get(i) returns
// the live element.
package com.opendesign.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StandInArray<T> implements StandInValue, Iterable<T> {
    protected final List<T> items = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void add(T item) {
        items.add((T) StandInValue.copyOf(item));
    }

    public T get(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }

    public Iterator<T> iterator() {
        return items.iterator();
    }

    @SuppressWarnings("unchecked")
    public Object copy() {
        try {
            StandInArray<T> c = getClass().getDeclaredConstructor().newInstance();
            for (T t : items) {
                c.items.add((T) StandInValue.copyOf(t));
            }
            return c;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toString() {
        return items.toString();
    }
}
