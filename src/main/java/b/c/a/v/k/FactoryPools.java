package b.c.a.v.k;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

/**
 * Provides factory methods for creating and instances of various helpful {@link Pools.Pool}
 * implementations.
 */
@SuppressWarnings("unused")
public final class FactoryPools {
  /**
   * Stateless no-op resetter, so one shared instance serves every pool that needs no reset.
   */
  public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

  
  public FactoryPools() {
  }


  
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, Factory<T> factory) {
    // The unchecked cast holds because the no-op resetter never touches its argument.
    return FactoryPools.<T>build(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter<?>) EMPTY_RESETTER);
  }


  
  @SuppressWarnings("unchecked")
  public static <T> Pools.Pool<List<T>> threadSafeList() {
    final Factory<List<T>> factory = new ListFactory();
    final Resetter<List<T>> resetter = new ListResetter();
    return build(new Pools.SynchronizedPool<List<T>>(20), factory, resetter);
  }

  
  @SuppressWarnings({ "WeakerAccess", "SameParameterValue" })
  public static <T> Pools.Pool<T> build(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<T>(pool, factory, resetter);
  }

  /**
   * Allows clients to implement to be put in a pool.
   */
  public interface Poolable {
    /**
     * Returns a state object managing this object's reuse.
     */
    @SuppressWarnings("PublicApi")
    StateVerifier getVerifier();
  }


  
  public interface Factory<T> {
    T create();
  }


  
  public interface Resetter<T>  {
    /**
     * Reset state and dependencies.
     */
    void reset(T object);
  }


  public static final class FactoryPool<T> implements Pools.Pool<T> {
    
    public final Pools.Pool<T> pool;

    
    public final Factory<T> factory;

    
    public final Resetter<T> resetter;

    
    public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // A pooled instance is reused first; the factory builds a new one only when the pool returns
      // null.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // isReleased is cleared when an object is handed out and set again on release, so both paths
      // must stay paired.
      if (result instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getVerifier()).isReleased = false;
      }

      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean release(T instance) {
      if (instance instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
      }
      // Reset runs before the instance returns to the pool, so the next acquire() never sees old state.
      resetter.reset(instance);
      return pool.release(instance);
    }
  }
}
