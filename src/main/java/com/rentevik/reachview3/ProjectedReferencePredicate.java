/*
 * Transform returning a boxed Boolean that is true only for ProjectedSpatialReference instances. A
 * null argument gives false.
 */
package com.rentevik.reachview3;

/**
 * Returns whether the argument is a {@link ProjectedSpatialReference}.
 */
public final class ProjectedReferencePredicate extends FunctionBase implements Transform {
    /**
     * The function holds no state, so this single shared instance can be reused anywhere.
     */
    public static final ProjectedReferencePredicate instance = new ProjectedReferencePredicate();

    @Override
    public Object apply(Object value) {
        return value instanceof ProjectedSpatialReference;
    }

    public ProjectedReferencePredicate() {
        super(1);
    }
}
