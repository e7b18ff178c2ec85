// Stand-in for Realm's thread-local object context, under the names the app's proxies use. It is
// the same ThreadLocal as BaseRealm.objectContext.
package app.model;

public class ContextHolder {
    public static final ThreadLocal<ThreadContext> objectContext = ThreadLocal.withInitial(ThreadContext::new);
    public static final ThreadLocal<ThreadContext> threadContext = objectContext;

    public static class ThreadContext extends BaseRealm.RealmObjectContext {
    }
}
