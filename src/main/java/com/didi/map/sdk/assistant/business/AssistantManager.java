package com.didi.map.sdk.assistant.business;

/**
 * The voice assistant singleton: the product it serves and the path of the current recording.
 */
public class AssistantManager {
    private static final AssistantManager INSTANCE = new AssistantManager();

    private volatile String product = "";
    private volatile String path = "";

    public static AssistantManager getInstance() {
        return INSTANCE;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
