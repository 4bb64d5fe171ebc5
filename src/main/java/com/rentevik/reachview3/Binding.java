package com.rentevik.reachview3;

/**
 * One definition of the container (BeanDefinition), as ScopeBindings groups them by scope.
 */
public interface Binding<T> {
}
