// Stand-in for Realm's io.realm.ProxyState: the realm and row a proxy is bound to, and its
// construction flags (each proxy reads its flags under its own names).
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public class ProxyState<E> {
    public BaseRealm realm;
    public Row row;
    public boolean underConstruction = true;
    public boolean managed = true;
    public boolean acceptDefaultValue;
    public boolean writable;
    public List<String> excludeFields;

    /**
     * The model argument is dropped here, whereas Realm's ProxyState keeps it.
     */
    public ProxyState(E model) {
    }

    public void setExcludeFields(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        setExcludeFields(excludeFields);
    }

    public void setConstructionFinished() {
        underConstruction = false;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }
}
