package com.rentevik.reachview3;

/*
 * Stand-ins for the AppModule blocks that no first-commit definition family fits: the scope keys
 * x11, gj0, jn0 and bo0 stand for screens whose code is not here (their shapes, 5, 3, 3 and 2
 * singles, match no family left: DefinitionFactory42 builds a single StatusSource from parts that
 * no first-commit definition makes, and MapStateMapper's family took mm0). No fragment ever opens
 * these scopes, so nothing below is ever resolved. Each block keeps its shape; the entry types
 * below are empty classes and each AppModule$...Definition only builds its entry type, so the
 * module compiles and declares its forty scopes as written.
 */
abstract class PlaceholderDefinition extends ub3 implements bb3 {
    PlaceholderDefinition() {
        super(2);
    }
}

// The x11 scope (5 singles).
final class d41 {
}

final class AppModule$D41Definition extends PlaceholderDefinition {
    static final AppModule$D41Definition INSTANCE = new AppModule$D41Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new d41();
    }
}

final class f41 {
}

final class AppModule$F41Definition extends PlaceholderDefinition {
    static final AppModule$F41Definition INSTANCE = new AppModule$F41Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new f41();
    }
}

final class g41 {
}

final class AppModule$G41Definition extends PlaceholderDefinition {
    static final AppModule$G41Definition INSTANCE = new AppModule$G41Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new g41();
    }
}

final class o41 {
}

final class AppModule$O41Definition extends PlaceholderDefinition {
    static final AppModule$O41Definition INSTANCE = new AppModule$O41Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new o41();
    }
}

final class p41 {
}

final class AppModule$P41Definition extends PlaceholderDefinition {
    static final AppModule$P41Definition INSTANCE = new AppModule$P41Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new p41();
    }
}

final class e41 {
}

final class AppModule$E41Definition extends PlaceholderDefinition {
    static final AppModule$E41Definition INSTANCE = new AppModule$E41Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new e41();
    }
}

// The gj0 scope (3 singles).
final class ak0 {
}

final class AppModule$Ak0Definition extends PlaceholderDefinition {
    static final AppModule$Ak0Definition INSTANCE = new AppModule$Ak0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new ak0();
    }
}

final class ck0 {
}

final class AppModule$Ck0Definition extends PlaceholderDefinition {
    static final AppModule$Ck0Definition INSTANCE = new AppModule$Ck0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new ck0();
    }
}

final class bk0 {
}

final class AppModule$Bk0Definition extends PlaceholderDefinition {
    static final AppModule$Bk0Definition INSTANCE = new AppModule$Bk0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new bk0();
    }
}

final class nk0 {
}

final class AppModule$Nk0Definition extends PlaceholderDefinition {
    static final AppModule$Nk0Definition INSTANCE = new AppModule$Nk0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new nk0();
    }
}

// The jn0 scope (3 singles).
final class tn0 {
}

final class AppModule$Tn0Definition extends PlaceholderDefinition {
    static final AppModule$Tn0Definition INSTANCE = new AppModule$Tn0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new tn0();
    }
}

final class vn0 {
}

final class AppModule$Vn0Definition extends PlaceholderDefinition {
    static final AppModule$Vn0Definition INSTANCE = new AppModule$Vn0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new vn0();
    }
}

final class un0 {
}

final class AppModule$Un0Definition extends PlaceholderDefinition {
    static final AppModule$Un0Definition INSTANCE = new AppModule$Un0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new un0();
    }
}

final class ao0 {
}

final class AppModule$Ao0Definition extends PlaceholderDefinition {
    static final AppModule$Ao0Definition INSTANCE = new AppModule$Ao0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new ao0();
    }
}

// The bo0 scope (2 singles).
final class ko0 {
}

final class AppModule$Ko0Definition extends PlaceholderDefinition {
    static final AppModule$Ko0Definition INSTANCE = new AppModule$Ko0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new ko0();
    }
}

final class mo0 {
}

final class AppModule$Mo0Definition extends PlaceholderDefinition {
    static final AppModule$Mo0Definition INSTANCE = new AppModule$Mo0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new mo0();
    }
}

final class lo0 {
}

final class AppModule$Lo0Definition extends PlaceholderDefinition {
    static final AppModule$Lo0Definition INSTANCE = new AppModule$Lo0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new lo0();
    }
}
