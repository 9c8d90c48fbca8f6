/*
 * Plain holder of a resource int, a name and a URL, with no JSON base class.
 */
package me.garsavio.tvdoctor.bean;

public class ResourceEntry {
    private int res;
    private String name;
    private String url;

    public ResourceEntry() {
    }

    /**
     * The only way to set url, since there is no setUrl; the no-arg constructor leaves res 0 and
     * name and url null.
     */
    public ResourceEntry(int res, String name, String url) {
        this.res = res;
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
