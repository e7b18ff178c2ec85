// Stand-in for Realm's io.realm.RealmConfiguration: the realm file's path, the bundled asset file
// it starts from, and the app's schema mediator, found by its class name as Realm finds its own.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    public static final String MEDIATOR_CLASS = "app.model.DefaultRealmModuleMediator";

    public final String path;
    public final String assetFilePath;
    public final RealmProxyMediator schemaMediator;

    RealmConfiguration(String path, String assetFilePath, RealmProxyMediator mediator) {
        this.path = path;
        this.assetFilePath = assetFilePath;
        this.schemaMediator = mediator;
    }

    public static class Builder {
        private final File directory;
        private String fileName = "default.realm";
        private String assetFilePath;

        public Builder() {
            directory = Realm.getApplicationContext().getFilesDir();
        }

        public Builder name(String fileName) {
            // A null or empty name is stored as given, whereas Realm's Builder.name throws
            // IllegalArgumentException for it.
            this.fileName = fileName;
            return this;
        }

        public Builder assetFile(String assetFile) {
            this.assetFilePath = assetFile;
            return this;
        }

        public RealmConfiguration build() {
            try {
                RealmProxyMediator mediator = (RealmProxyMediator) Class.forName(MEDIATOR_CLASS).getDeclaredConstructor().newInstance();
                return new RealmConfiguration(new File(directory, fileName).getAbsolutePath(), assetFilePath, mediator);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find " + MEDIATOR_CLASS, e);
            }
        }
    }
}
