/*
 * Parses responses wrapped in a status/data envelope. Status 1 means success, and the data string
 * is deserialized with Gson into the requested type. Any other outcome is thrown as a
 * ParseException carrying the server's error code and message, which ErrorInfo later reads back.
 */
package com.qr.common.net.parser;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 自定义Parser
 */
public class ResponseParser<T> extends TypeParser<T> {

    protected ResponseParser() {
        super();
    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        com.qr.common.net.entity.Response<String> result = Converter.convertTo(response, com.qr.common.net.entity.Response.class, String.class);
        T data = null;
        if (result.getStatus() == 1) {
            data = GsonUtil.getObject(result.getData(), types[0]);
        }
        // A String target whose data decoded to null becomes "", so an empty successful payload
        // still returns. When the status is not 1, this substitution does not prevent the throw
        // below.
        if (data == null && types[0] == String.class) {
            data = (T) "";
        }
        if (result.getStatus() == 1 && data != null) {
            // 返回数据
            return data;
        }
        throw new ParseException(String.valueOf(result.getErrCode()), result.getMsg(), response);
    }

    /**
     * Builds a parser for RecordData<T>; for example, getRecord(Item.class) decodes data shaped
     * like {"record":[...]} into a list of Item.
     */
    public static <T> ResponseParser<RecordData<T>> getRecord(Class<T> clazz) {
        return new ResponseParser<>(ParameterizedTypeImpl.get(RecordData.class, clazz));
    }

}
