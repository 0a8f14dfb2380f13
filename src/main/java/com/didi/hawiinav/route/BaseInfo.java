/*
 * Holds a title, description, type and id behind plain getters and setters, and implements stream
 * serialization with empty read and write bodies, so no field reaches or leaves a stream.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.common.io.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Strings start empty and ints at 0. Setters store values as given, including null, so getters can
 * later return null.
 */
public class BaseInfo implements StreamSerializable {

    /**
     * Public, unlike the other fields, so callers can assign it directly without going through
     * setTitle.
     */
    public String title = "";
    protected String description = "";

    protected int type;
    protected int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads nothing, so the stream position stays put and every field keeps its current value.
     */
    @Override
    public void readFrom(DataInputStream in) throws Exception {


    }

    @Override
    public void writeTo(DataOutputStream out) throws Exception {

    }
}
