package app.ui;

import android.content.Context;

import b.c.a.k;
import b.c.a.t.a_2;

/**
 * Overrides cast superclass results to AppRequestBuilder so chains keep this type. A
 * ClassCastException follows if the superclass returns another type.
 */
public class AppRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {
    public AppRequestBuilder(b.c.a.c_2 loader, b.c.a.l requestManager,
                             Class<TranscodeType> transcodeClass, Context context) {
        super(loader, requestManager, transcodeClass, context);
    }

    /**
     * These object-typed overrides, and the two below taking Object and String, discard the
     * superclass result and return this.
     */
    @Override
    public k a(b.c.a.t.e listener) {
        super.a(listener);
        return this;
    }

    @Override
    public a_2 b(boolean flag) {
        return (AppRequestBuilder) super.b(flag);
    }

    @Override
    public a_2 d() {
        return (AppRequestBuilder) super.d();
    }

    @Override
    public a_2 e() {
        return (AppRequestBuilder) super.e();
    }

    @Override
    public a_2 f() {
        return (AppRequestBuilder) super.f();
    }

    @Override
    public k a_5(a_2 options) {
        return (AppRequestBuilder) super.a_5(options);
    }

    @Override
    public a_2 a(a_2 options) {
        // Forwards to a_5 rather than super.a, so both overloads share one path.
        return (AppRequestBuilder) super.a_5(options);
    }

    @Override
    public a_2 a(Class type) {
        return (AppRequestBuilder) super.a(type);
    }

    @Override
    public a_2 a(b.c.a.p.n.k value) {
        return (AppRequestBuilder) super.a(value);
    }

    @Override
    public a_2 a(b.c.a.p.p.c.l value) {
        return (AppRequestBuilder) super.a(value);
    }

    @Override
    public k a(Object object) {
        super.a(object);
        return this;
    }

    @Override
    public k a(String string) {
        super.a(string);
        return this;
    }

    @Override
    public a_2 a(int i, int j) {
        return (AppRequestBuilder) super.a(i, j);
    }

    @Override
    public a_2 a(b.c.a.h value) {
        return (AppRequestBuilder) super.a(value);
    }

    @Override
    public a_2 a(b.c.a.p.g option, Object value) {
        return (AppRequestBuilder) super.a(option, value);
    }

    @Override
    public a_2 a(b.c.a.p.f value) {
        return (AppRequestBuilder) super.a(value);
    }

    @Override
    public a_2 a(float value) {
        return (AppRequestBuilder) super.a(value);
    }

    @Override
    public a_2 a(boolean flag) {
        return (AppRequestBuilder) super.a(flag);
    }

    @Override
    public a_2 a(b.c.a.p.l value) {
        // Goes through the two-argument overload with true, not through super.
        return (AppRequestBuilder) a(value, true);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(int i) {
        return (AppRequestBuilder) super.a(i);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }
}
