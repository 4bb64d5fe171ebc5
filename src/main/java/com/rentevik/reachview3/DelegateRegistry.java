package com.rentevik.reachview3;

/** The registry of delegates a DelegateHolder keeps. */
public interface DelegateRegistry {
}
