/*
 * Process-wide holder for the init config. MainActivity sets it only when the init call succeeds
 * with data, so it may stay null.
 */
package com.dalretec.modellib.cache.store;

import com.dalretec.modellib.data.model.InitConfig;

/**
 * Holds the init config that the start fetches; null until then.
 */
public final class InitConfigStore {
    private static final InitConfigStore INSTANCE = new InitConfigStore();
    private InitConfig initConfig;

    public static InitConfigStore getInstance() {
        return INSTANCE;
    }

    public InitConfig getInitConfig() {
        return initConfig;
    }

    public void setInitConfig(InitConfig initConfig) {
        this.initConfig = initConfig;
    }
}
