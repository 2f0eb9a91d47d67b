// Stand-in for the RxHttpUtils library (com.allen.library): keeps the key -> base URL map.
package com.allen.library.manage;

import java.util.HashMap;
import java.util.Map;

public class RxUrlManager {
    private static RxUrlManager instance;
    private final Map<String, String> urlMap = new HashMap<>();

    public static RxUrlManager getInstance() {
        if (instance == null) {
            synchronized (RxUrlManager.class) {
                if (instance == null) {
                    instance = new RxUrlManager();
                }
            }
        }
        return instance;
    }

    public RxUrlManager setMultipleUrl(Map<String, String> urlMap) {
        this.urlMap.putAll(urlMap);
        return this;
    }
}
