package com.rentevik.reachview3;

/*
 * Stand-ins for the AppModule blocks of screens this part of the program does not hold: the scope
 * keys q80, uq0, jr0, jp0, x11, bq0, j0, k31, gj0, jn0, gl0, mm0 and bo0 stand for screens whose
 * code is not here, so no fragment ever opens these scopes and nothing below is ever resolved. Each
 * block keeps its shape (a view model factory and its singles); the entry types below are empty
 * classes and each AppModule$...Definition only builds its entry type, so the module compiles
 * and declares its forty scopes as written.
 */
abstract class PlaceholderDefinition extends ub3 implements bb3 {
    PlaceholderDefinition() {
        super(2);
    }
}

// The q80 scope (3 singles).
final class f90 {
}

final class AppModule$F90Definition extends PlaceholderDefinition {
    static final AppModule$F90Definition INSTANCE = new AppModule$F90Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new f90();
    }
}

final class h90 {
}

final class AppModule$H90Definition extends PlaceholderDefinition {
    static final AppModule$H90Definition INSTANCE = new AppModule$H90Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new h90();
    }
}

final class g90 {
}

final class AppModule$G90Definition extends PlaceholderDefinition {
    static final AppModule$G90Definition INSTANCE = new AppModule$G90Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new g90();
    }
}

final class r90 {
}

final class AppModule$R90Definition extends PlaceholderDefinition {
    static final AppModule$R90Definition INSTANCE = new AppModule$R90Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new r90();
    }
}


// The uq0 scope (2 singles).
final class fr0 {
}

final class AppModule$Fr0Definition extends PlaceholderDefinition {
    static final AppModule$Fr0Definition INSTANCE = new AppModule$Fr0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new fr0();
    }
}

final class hr0 {
}

final class AppModule$Hr0Definition extends PlaceholderDefinition {
    static final AppModule$Hr0Definition INSTANCE = new AppModule$Hr0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new hr0();
    }
}

final class gr0 {
}

final class AppModule$Gr0Definition extends PlaceholderDefinition {
    static final AppModule$Gr0Definition INSTANCE = new AppModule$Gr0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new gr0();
    }
}


// The jr0 scope (3 singles).
final class zr0 {
}

final class AppModule$Zr0Definition extends PlaceholderDefinition {
    static final AppModule$Zr0Definition INSTANCE = new AppModule$Zr0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new zr0();
    }
}

final class fs0 {
}

final class AppModule$Fs0Definition extends PlaceholderDefinition {
    static final AppModule$Fs0Definition INSTANCE = new AppModule$Fs0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new fs0();
    }
}

final class es0 {
}

final class AppModule$Es0Definition extends PlaceholderDefinition {
    static final AppModule$Es0Definition INSTANCE = new AppModule$Es0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new es0();
    }
}

final class gs0 {
}

final class AppModule$Gs0Definition extends PlaceholderDefinition {
    static final AppModule$Gs0Definition INSTANCE = new AppModule$Gs0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new gs0();
    }
}


// The jp0 scope (3 singles).
final class qp0 {
}

final class AppModule$Qp0Definition extends PlaceholderDefinition {
    static final AppModule$Qp0Definition INSTANCE = new AppModule$Qp0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new qp0();
    }
}

final class aq0 {
}

final class AppModule$Aq0Definition extends PlaceholderDefinition {
    static final AppModule$Aq0Definition INSTANCE = new AppModule$Aq0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new aq0();
    }
}

final class rp0 {
}

final class AppModule$Rp0Definition extends PlaceholderDefinition {
    static final AppModule$Rp0Definition INSTANCE = new AppModule$Rp0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new rp0();
    }
}

final class sp0 {
}

final class AppModule$Sp0Definition extends PlaceholderDefinition {
    static final AppModule$Sp0Definition INSTANCE = new AppModule$Sp0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new sp0();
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


// The bq0 scope (3 singles).
final class nq0 {
}

final class AppModule$Nq0Definition extends PlaceholderDefinition {
    static final AppModule$Nq0Definition INSTANCE = new AppModule$Nq0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new nq0();
    }
}

final class pq0 {
}

final class AppModule$Pq0Definition extends PlaceholderDefinition {
    static final AppModule$Pq0Definition INSTANCE = new AppModule$Pq0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new pq0();
    }
}

final class sq0 {
}

final class AppModule$Sq0Definition extends PlaceholderDefinition {
    static final AppModule$Sq0Definition INSTANCE = new AppModule$Sq0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new sq0();
    }
}

final class qq0 {
}

final class AppModule$Qq0Definition extends PlaceholderDefinition {
    static final AppModule$Qq0Definition INSTANCE = new AppModule$Qq0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new qq0();
    }
}


// The j0 scope (2 singles).
final class f31 {
}

final class AppModule$F31Definition extends PlaceholderDefinition {
    static final AppModule$F31Definition INSTANCE = new AppModule$F31Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new f31();
    }
}

final class j31 {
}

final class AppModule$J31Definition extends PlaceholderDefinition {
    static final AppModule$J31Definition INSTANCE = new AppModule$J31Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new j31();
    }
}

final class g31 {
}

final class AppModule$G31Definition extends PlaceholderDefinition {
    static final AppModule$G31Definition INSTANCE = new AppModule$G31Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new g31();
    }
}


// The k31 scope (1 singles).
final class u31 {
}

final class AppModule$U31Definition extends PlaceholderDefinition {
    static final AppModule$U31Definition INSTANCE = new AppModule$U31Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new u31();
    }
}

final class y31 {
}

final class AppModule$Y31Definition extends PlaceholderDefinition {
    static final AppModule$Y31Definition INSTANCE = new AppModule$Y31Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new y31();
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


// The gl0 scope (2 singles).
final class rl0 {
}

final class AppModule$Rl0Definition extends PlaceholderDefinition {
    static final AppModule$Rl0Definition INSTANCE = new AppModule$Rl0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new rl0();
    }
}

final class sl0 {
}

final class AppModule$Sl0Definition extends PlaceholderDefinition {
    static final AppModule$Sl0Definition INSTANCE = new AppModule$Sl0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new sl0();
    }
}

final class xl0 {
}

final class AppModule$Xl0Definition extends PlaceholderDefinition {
    static final AppModule$Xl0Definition INSTANCE = new AppModule$Xl0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new xl0();
    }
}


// The mm0 scope (2 singles).
final class ym0 {
}

final class AppModule$Ym0Definition extends PlaceholderDefinition {
    static final AppModule$Ym0Definition INSTANCE = new AppModule$Ym0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new ym0();
    }
}

final class zm0 {
}

final class AppModule$Zm0Definition extends PlaceholderDefinition {
    static final AppModule$Zm0Definition INSTANCE = new AppModule$Zm0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new zm0();
    }
}

final class in0 {
}

final class AppModule$In0Definition extends PlaceholderDefinition {
    static final AppModule$In0Definition INSTANCE = new AppModule$In0Definition();

    @Override
    public Object n(Object scope, Object parameters) {
        return new in0();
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
