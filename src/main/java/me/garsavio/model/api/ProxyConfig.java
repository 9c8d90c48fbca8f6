package me.garsavio.model.api;

/**
 * The system proxy of a mobile connection, as NetworkUtils.getNetType finds it.
 */
public class ProxyConfig {
    private String proxy;
    private int port;
    private boolean wap;

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setWap(boolean wap) {
        this.wap = wap;
    }
}
