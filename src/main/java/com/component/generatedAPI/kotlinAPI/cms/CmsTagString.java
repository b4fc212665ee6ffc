/*
 * Holds one CMS tag value of string type. The JSON constructor requires the value key and throws
 * ParameterCheckFailException when it is absent or null. getJsonMap puts value back under the same
 * key, and equals and hashCode compare those maps. clone copies value into a new instance, and
 * getType returns CmsTagValueString for every instance.
 */
package com.component.generatedAPI.kotlinAPI.cms;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ParameterCheckFailException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A CMS tag value of string type: {"value": "..."}. Java, so Kotlin callers read it both as
 * tagString.value and tagString.getValue().
 */
public class CmsTagString extends APIModelBase<CmsTagString> implements Serializable, Cloneable {

    private String value;

    /**
     * The no-arg form leaves value null. getJsonMap then maps "value" to null rather than leaving
     * the key out.
     */
    public CmsTagString() {
    }

    public CmsTagString(JSONObject json) throws JSONException {
        if (!json.has("value") || json.isNull("value")) {
            throw new ParameterCheckFailException("value is missing in model CmsTagString");
        }
        this.value = json.getString("value");
    }

    /** The kind of value this tag holds: always a string. */
    public com.component.generatedAPI.kotlinAPI.enums.CmsTagValueType getType() {
        return com.component.generatedAPI.kotlinAPI.enums.CmsTagValueType.CmsTagValueString;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public Map<String, Object> getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("value", value);
        return map;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so a null argument returns false without a separate check.
        return other instanceof CmsTagString && getJsonMap().equals(((CmsTagString) other).getJsonMap());
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + getJsonMap().hashCode();
    }

    @Override
    public Object clone() {
        CmsTagString clone = new CmsTagString();
        cloneTo(clone);
        return clone;
    }

    @Override
    protected void cloneTo(Object clonedObj) {
        // value is a String, so assigning the same reference gives the clone an equal map.
        super.cloneTo(clonedObj);
        ((CmsTagString) clonedObj).value = value;
    }
}
