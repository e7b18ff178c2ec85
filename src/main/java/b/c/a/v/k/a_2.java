package b.c.a.v.k;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

/**
 * Provides factory methods for creating and instances of various helpful {@link Pools.Pool}
 * implementations.
 */
@SuppressWarnings("unused")
public final class a_2 {
  /**
   * Stateless no-op resetter, so one shared instance serves every pool that needs no reset.
   */
  public static final e<Object> a = new e<Object>() {
    @Override
    public void a(Object object) {
      // Do nothing.
    }
  };

  
  public a_2() {
  }


  
  @SuppressWarnings("unchecked")
  public static <T extends d_2> Pools.Pool<T> a(int size, b_2<T> factory) {
    // The unchecked cast holds because the no-op resetter never touches its argument.
    return a_2.<T>a(new Pools.SynchronizedPool<T>(size), factory, (e<T>) (e<?>) a);
  }


  
  @SuppressWarnings("unchecked")
  public static <T> Pools.Pool<List<T>> a() {
    final b_2<List<T>> factory = new b.c.a.v.k.b_2();
    final e<List<T>> resetter = new b.c.a.v.k.c_2();
    return a(new Pools.SynchronizedPool<List<T>>(20), factory, resetter);
  }

  
  @SuppressWarnings({ "WeakerAccess", "SameParameterValue" })
  public static <T> Pools.Pool<T> a(Pools.Pool<T> pool, b_2<T> factory, e<T> resetter) {
    return new c_2<T>(pool, factory, resetter);
  }

  /**
   * Allows clients to implement to be put in a pool.
   */
  public interface d_2 {
    /**
     * Returns a state object managing this object's reuse.
     */
    @SuppressWarnings("PublicApi")
    b.c.a.v.k.d_2 d();
  }


  
  public interface b_2<T> {
    T a();
  }


  
  public interface e<T>  {
    /**
     * Reset state and dependencies.
     */
    void a(T object);
  }


  public static final class c_2<T> implements Pools.Pool<T> {
    
    public final Pools.Pool<T> c;

    
    public final b_2<T> a;

    
    public final e<T> b_4;

    
    public c_2(Pools.Pool<T> pool, b_2<T> factory, e<T> resetter) {
      this.c = pool;
      this.a = factory;
      this.b_4 = resetter;
    }

    @Override
    public T acquire() {
      // A pooled instance is reused first; the factory builds a new one only when the pool returns
      // null.
      T result = c.acquire();
      if (result == null) {
        result = a.a();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Flag a is cleared when an object is handed out and set again on release, so both paths
      // must stay paired.
      if (result instanceof d_2) {
        ((b.c.a.v.k.d_2.b_2) ((d_2) result).d()).a = false;
      }

      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean release(T instance) {
      if (instance instanceof d_2) {
        ((b.c.a.v.k.d_2.b_2) ((d_2) instance).d()).a = true;
      }
      // Reset runs before the instance returns to the pool, so the next a() never sees old state.
      b_4.a(instance);
      return c.release(instance);
    }
  }
}
