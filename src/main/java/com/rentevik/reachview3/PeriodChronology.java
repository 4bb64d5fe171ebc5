/*
 * A base chronology built from field accessors. Each DurationSource method wraps one duration-type
 * constant through tt3.u, and each WrappedField method pairs a field-type constant with one of
 * those duration sources through st3.D. The remaining methods work only through these accessors. E
 * applies a partial's values to an instant, k splits a duration into period field values, and l
 * and m build an instant from its parts by setting fields one after another, starting from zero.
 */
package com.rentevik.reachview3;

import java.io.Serializable;

public abstract class PeriodChronology extends Chronology implements Serializable {
    @Override
    public DurationSource A() {
        return tt3.u(sq3.j);
    }

    @Override
    public WrappedField B() {
        return st3.D(lq3.y, D());
    }

    @Override
    public WrappedField C() {
        return st3.D(lq3.z, D());
    }

    @Override
    public DurationSource D() {
        return tt3.u(sq3.p);
    }

    /**
     * Each field of the partial is set on the running instant in order, so later fields apply on
     * top of earlier ones. An empty partial returns j unchanged.
     */
    @Override
    public long E(cr3 partial, long j) {
        int size = partial.size();
        for (int i = 0; i < size; i++) {
            j = partial.i(i).a(this).A(j, partial.m(i));
        }
        return j;
    }

    @Override
    public WrappedField F() {
        return st3.D(lq3.p, G());
    }

    @Override
    public DurationSource G() {
        return tt3.u(sq3.k);
    }

    @Override
    public WrappedField H() {
        return st3.D(lq3.o, J());
    }

    @Override
    public WrappedField I() {
        return st3.D(lq3.n, J());
    }

    @Override
    public DurationSource J() {
        return tt3.u(sq3.h);
    }

    @Override
    public WrappedField M() {
        return st3.D(lq3.j, P());
    }

    @Override
    public WrappedField N() {
        return st3.D(lq3.i, P());
    }

    @Override
    public WrappedField O() {
        return st3.D(lq3.g, P());
    }

    @Override
    public DurationSource P() {
        return tt3.u(sq3.i);
    }

    @Override
    public DurationSource a() {
        return tt3.u(sq3.g);
    }

    @Override
    public WrappedField b() {
        return st3.D(lq3.h, a());
    }

    @Override
    public WrappedField c() {
        return st3.D(lq3.u, s());
    }

    @Override
    public WrappedField d() {
        return st3.D(lq3.t, s());
    }

    @Override
    public WrappedField e() {
        return st3.D(lq3.m, h());
    }

    @Override
    public WrappedField f() {
        return st3.D(lq3.q, h());
    }

    @Override
    public WrappedField g() {
        return st3.D(lq3.k, h());
    }

    @Override
    public DurationSource h() {
        return tt3.u(sq3.l);
    }

    @Override
    public WrappedField i() {
        return st3.D(lq3.f, j());
    }

    @Override
    public DurationSource j() {
        return tt3.u(sq3.f);
    }

    /**
     * Walks the period's fields in order. For each supported field it computes an amount from j
     * and the running total j2, records it, and adds it to j2 with f; unsupported fields stay 0. A
     * zero duration returns all zeros without consulting any field.
     */
    @Override
    public int[] k(dr3 period, long j) {
        long j2 = 0;
        int size = period.size();
        int[] iArr = new int[size];
        if (j != 0) {
            for (int i = 0; i < size; i++) {
                DurationSource field = period.i(i).a(this);
                if (field.p()) {
                    int h = field.h(j, j2);
                    j2 = field.f(j2, h);
                    iArr[i] = h;
                }
            }
        }
        return iArr;
    }

    /**
     * Starts from instant 0 and sets four fields in nesting order: M gets i, z gets i2, e gets i3,
     * and finally u gets i4. The order matters because each set works on the previous result.
     */
    @Override
    public long l(int i, int i2, int i3, int i4) {
        return u().A(e().A(z().A(M().A(0, i), i2), i3), i4);
    }

    /**
     * This is the same chain as l but with seven values: M, z, e, q, x, C and v receive i through
     * i7 in that order.
     */
    @Override
    public long m(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        return v().A(C().A(x().A(q().A(e().A(z().A(M().A(0, i), i2), i3), i4), i5), i6), i7);
    }

    @Override
    public WrappedField o() {
        return st3.D(lq3.r, p());
    }

    @Override
    public DurationSource p() {
        return tt3.u(sq3.m);
    }

    @Override
    public WrappedField q() {
        return st3.D(lq3.v, s());
    }

    @Override
    public WrappedField r() {
        return st3.D(lq3.s, s());
    }

    @Override
    public DurationSource s() {
        return tt3.u(sq3.n);
    }

    @Override
    public DurationSource t() {
        return tt3.u(sq3.q);
    }

    @Override
    public WrappedField u() {
        return st3.D(lq3.A, t());
    }

    @Override
    public WrappedField v() {
        return st3.D(lq3.B, t());
    }

    @Override
    public WrappedField w() {
        return st3.D(lq3.w, y());
    }

    @Override
    public WrappedField x() {
        return st3.D(lq3.x, y());
    }

    @Override
    public DurationSource y() {
        return tt3.u(sq3.o);
    }

    @Override
    public WrappedField z() {
        return st3.D(lq3.l, A());
    }
}
