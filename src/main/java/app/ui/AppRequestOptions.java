package app.ui;

import b.c.a.p.n.k;
import b.c.a.t.a_2;

/**
 * Each override calls the superclass and casts the result back, so chained calls keep this type. A
 * ClassCastException follows if the superclass returns any other type.
 */
public final class AppRequestOptions extends b.c.a.t.f implements Cloneable {
    @Override
    public a_2 a() {
        return (AppRequestOptions) super.a();
    }

    @Override
    public a_2 b(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    @Override
    public a_2 c() {
        // Unlike the others, this sets field u directly instead of delegating, then returns this.
        u = true;
        return this;
    }

    @Override
    public a_2 clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public a_2 d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public a_2 e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public a_2 f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    public a_2 a(Class type) {
        return (AppRequestOptions) super.a(type);
    }

    @Override
    public a_2 a(k value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public a_2 a(b.c.a.p.p.c.l value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public a_2 a(int i) {
        return (AppRequestOptions) super.a(i);
    }

    @Override
    public a_2 a(int i, int j) {
        return (AppRequestOptions) super.a(i, j);
    }

    @Override
    public a_2 a(b.c.a.h value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public a_2 a(b.c.a.p.g option, Object value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    public a_2 a(b.c.a.p.f value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public a_2 a(float value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public a_2 a(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    @Override
    public a_2 a(b.c.a.p.l value) {
        // Goes through the two-argument overload with true rather than calling super.
        return (AppRequestOptions) a(value, true);
    }

    @Override
    public AppRequestOptions a(a_2<?> other) {
        return (AppRequestOptions) super.a(other);
    }
}
