package com.zaldanor.android.cmsui2.model;

/**
 * The parameter of a message from a CMS web page; it keeps the JSON it was read from.
 */
public class JsBaseParam implements Cloneable {

    private transient String rawJson;

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
