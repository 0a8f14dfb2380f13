/*
 * Turns a message from either of two sources into one generic shape: a UnifyReq, whose envelope
 * fields are copied and whose JSON body string is parsed, or a bare JSONObject that is the body
 * itself. Both constructors parse the body with a new Gson into the type that TypeResolver gets
 * from the DmcMsgType token, so T follows the caller's type argument.
 */
package com.didi.sdk.business.api.dmc.msg;

import com.didi.sdk.business.api.dmc.DmcMsgType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

/**
 * 两套接口,统一相同的数据类型
 */
public final class DmcMsg<T> {

    private static final String TAG_PREFIX = "DmcMsg" + " -> ";

    public Integer id;
    public String msgId;
    public String msgType;
    public Integer businessId;
    public Integer expireTime;
    public String level;
    public String media;
    public T body;

    public DmcMsg(final UnifyReq unifyReq, DmcMsgType<T> type)
            throws JsonParseException {
        this.id = unifyReq.id;
        this.msgId = unifyReq.msg_id;
        this.msgType = unifyReq.msg_type;
        this.businessId = unifyReq.business_id;
        this.expireTime = unifyReq.expire_time;
        this.level = unifyReq.level;
        this.media = unifyReq.media;
        // Gson returns null for a null body string, and malformed JSON throws JsonSyntaxException,
        // a subclass of the declared JsonParseException.
        this.body = new Gson().fromJson(unifyReq.msg_body, TypeResolver.resolveType(type));
    }

    public DmcMsg(final JSONObject json, DmcMsgType<T> type) throws JsonParseException {
        // A bare JSON body has no envelope, so these fields get UnifyReq defaults and empty
        // strings instead of null.
        this.id = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        // The object is written back to text so that the body goes through the same Gson string
        // parsing as the UnifyReq constructor.
        this.body = new Gson().fromJson(json.toString(), TypeResolver.resolveType(type));
    }

    /**
     * 消息码
     */
    public @interface MsgCode {

        int CODE_15000 = 15000;
        int CODE_16000 = 16000;
        int CODE_10011 = 10011;
        int CODE_10034 = 10034;
        int CODE_10061 = 10061;


        int CODE_90000 = 90000;
        int CODE_90001 = 90001;

        int CODE_991001 = 991001;
        int CODE_991002 = 991002;
        int CODE_991003 = 991003;
        int CODE_991004 = 991004;
        int CODE_991005 = 991005;
        int CODE_991006 = 991006;

        int CODE_990005 = 990005;

    }
}
