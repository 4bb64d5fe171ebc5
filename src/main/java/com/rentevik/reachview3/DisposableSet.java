package com.rentevik.reachview3;

/**
 * A container of disposables: add (disposed at once if the container already is), remove (and
 * dispose) and delete (without disposing); each tells whether it changed the container.
 */
public interface DisposableSet {
    boolean add(OnDismissListener disposable);

    boolean remove(OnDismissListener disposable);

    boolean delete(OnDismissListener disposable);
}
