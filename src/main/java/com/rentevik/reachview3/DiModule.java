package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A module as the container loads it: its definitions and the scopes it declares.
 */
public abstract class DiModule {
    public abstract HashSet<BeanDefinition<?>> getDefinitions();

    public abstract ArrayList<Qualifier> getScopes();
}
