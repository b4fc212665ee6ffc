package com.zaldanor.android.core.definition;

import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Base of every generated API message: the request side (params, files) and the response side
 * (updateWithJson on the decoded "response" object of the server envelope).
 */
public abstract class APIBase implements Serializable {

    /** Set by updateWithJson when a whole response has been read. */
    protected Date _response_at;

    public Date getResponseAt() {
        return _response_at;
    }

    /** Request parameters, keys in snake_case as the server reads them. */
    public abstract Map<String, Object> getParams();

    /** Multipart parts (part name to file); empty when the request has no file. */
    public abstract Map<String, File> getFiles();

    public abstract void updateWithJson(JSONObject obj) throws Exception;

    public abstract void updateWithBinary(byte[] response) throws Exception;

    /** Two messages ask the same when they are of one class and send the same params and files. */
    public boolean requestEquals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        APIBase message = (APIBase) other;
        return getParams().equals(message.getParams()) && getFiles().equals(message.getFiles());
    }

    protected Map<String, Object> jsonObjectToMap(JSONObject obj) {
        return APIModelBase.toMap(obj);
    }

    /** The server sends booleans as true/false or as 0/1. */
    protected boolean parseBoolean(JSONObject obj, String key) {
        return APIModelBase.readBoolean(obj, key);
    }
}
