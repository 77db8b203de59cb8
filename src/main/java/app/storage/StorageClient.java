/*
 * Holds the token store and client cache that a storage client works with. It also keeps static
 * shared values: a Random, an AppContextProvider built with 3, and StorageDefaults.INSTANCE.
 */
package app.storage;

import android.content.Context;

import caching.ClientCache;

import defaults.StorageDefaults;

import providers.AppContextProvider;

import tokens.TokenStore;

import java.util.Random;

public final class StorageClient {
    public static final Random RANDOM = new Random();
    public static final AppContextProvider defaultLogger = new AppContextProvider(3);
    public static final StorageDefaults defaultConfig = StorageDefaults.INSTANCE;
    public final ClientCache cache;
    public final TokenStore tokenStore;
    public volatile boolean ready;

    public StorageClient(Context context, TokenStore tokenStore, ClientCache cache) {
        this.tokenStore = tokenStore;
        this.cache = cache;
    }
}
