package com.example.delegateadapter.delegate.diff;

/**
 * id() tells whether two items are the same entry, and content() tells whether it changed.
 */
public interface IComparableItem {
    /**
     * Называется при сравнении по итему.
     */
    Object id();

    /**
     * Называется при сравнении по значению.
     */
    Object content();
}
