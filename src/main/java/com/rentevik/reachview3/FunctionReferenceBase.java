/*
 * Base for callable references that record a receiver, owning class, name, signature and top-level
 * flag. Calls through a are resolved via a lazily cached reflected object. a forwards to
 * getReflectedNonNull, which throws la3 whenever the reflected object is the reference itself, as
 * the default computeReflected returns.
 */
package com.rentevik.reachview3;

import java.io.Serializable;

import kotlin.jvm.internal.PackageReference;
import kotlin.reflect.KDeclarationContainer;

public abstract class FunctionReferenceBase implements vc3, Serializable {
    /**
     * Shared serializable marker meaning the reference is bound to no receiver.
     */
    public static final Object NO_RECEIVER = NoReceiver.INSTANCE;
    /**
     * Transient cache filled by getReflected, so it is computed again after deserialization.
     */
    public transient vc3 reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }

    /**
     * Unbound reference with no owner: name and signature stay null, and getOwnerKClass returns
     * null.
     */
    public FunctionReferenceBase() {
        this.receiver = NO_RECEIVER;
        this.owner = null;
        this.name = null;
        this.signature = null;
        this.isTopLevel = false;
    }

    public FunctionReferenceBase(Object obj, Class cls, String str, String str2, boolean z) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        this.isTopLevel = z;
    }

    /**
     * A reference to a function of owner with the given arity; bit 1 of flags marks a top-level
     * owner.
     */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(NO_RECEIVER, owner, name, signature, (flags & 1) == 1);
    }

    /**
     * A reference bound to receiver.
     */
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(receiver, owner, name, signature, (flags & 1) == 1);
    }

    public vc3 computeReflected() {
        // Without kotlin-reflect a reference reflects to itself.
        return this;
    }

    @Override
    public Object a(Object... args) {
        return getReflectedNonNull().a(args);
    }

    /**
     * computeReflected runs only while the cache is null; after that the cached result is
     * returned.
     */
    public vc3 getReflected() {
        vc3 result = this.reflected;
        if (result != null) {
            return result;
        }
        vc3 copy = computeReflected();
        this.reflected = copy;
        return copy;
    }

    public KDeclarationContainer getOwnerKClass() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        // Top-level owners become a PackageReference with an empty module name; other owners go
        // through fc3.a.
        if (this.isTopLevel) {
            if (fc3.a != null) {
                return new PackageReference(cls, "");
            }
            throw null;
        } else {
            return fc3.a(cls);
        }
    }

    public vc3 getReflectedNonNull() {
        vc3 result = getReflected();
        if (result != this) {
            return result;
        }
        // With the default computeReflected the result is this, so this throw is reached.
        throw new la3();
    }
}
