// Stand-in for io.realm.Realm under its obfuscated name c.a.o: a(u) = insertOrUpdate, and the
// obfuscated Transaction callbacks a_2 (execute), a_2.b_2 (onSuccess), a_2.a_3 (onError).
package c.a;

import app.model.BaseRealm;
import io.realm.RealmCache;
import io.realm.RealmModel;

import java.util.HashMap;

public abstract class o extends BaseRealm {
    protected o(RealmCache cache) {
        super(cache);
    }

    public void a(RealmModel object) {
        configuration.i.insertOrUpdate((app.model.o) this, object, new HashMap<RealmModel, Long>());
    }

    public interface a_2 {
        void a(o realm);

        interface b_2 {
            void a();
        }

        interface a_3 {
            void a(Throwable error);
        }
    }
}
