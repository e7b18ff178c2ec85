package com.bumptech.glide;

import android.content.Context;

import app.ui.AppRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * The module Glide's annotation processor generates for the app: it makes Glide.with(context)
 * return an AppRequestManager, whose builders are AppRequestBuilders.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
