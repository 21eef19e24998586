/*
 * Signs an rxhttp request in place. It takes the top-level pairs of a GET query or a POST form and
 * adds a timestamp in seconds. It sorts all pairs by key, joins them as key=value& followed by
 * key= and the secret, and upper-cases the QrMd5 hash. The timestamp and apiSign are then added to
 * the same request, so parameters added after this call are not signed.
 */
package com.qr.common.net;

import android.text.TextUtils;

import com.qr.common.util.QrMd5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.NoBodyParam;
import rxhttp.wrapper.param.Param;

/**
 * 加密规则
 1. 只有一层， 参数之间由 & 分隔  参数key=valuew 中间由 = 分隔
 2. key 按照首字母升序排序
 3. 最后添加参数 key=xxx 用于参数密钥
 4. 按照上述规则拼接后字符串 md5（转大写）生成apiSign签名参数 （必传参数）
 */
public class NetSignUtil {

    public static final String PARAM_API_SIGN = "apiSign";

    public static final String PARAM_TIME = "timeStamp";

    /**
     * Secret appended as the final key= entry of the signed string; it is hashed but never sent.
     */
    private static final String KEY = "YOUR_API_SIGN_KEY";

    /**
     * <p>
     *     加密规则
     *     1. 获取所有参数 最顶层
     *     2. 将参数按照首字母升序排序
     *     3. 拼接所有参数 + KEY(key) 得到的字符串 MD5 生成签名后的参数 apiSign必传
     * </p>
     * @param param 请求参数
     *
     */
    public static void apiSign(Param param) {
        // A null request is left unsigned and gets no timestamp either.
        if (param == null)
            return;
        // 1. 获取所有参数 最顶层
        List<KeyValuePair> paramList = new ArrayList<>();
        Method method = param.getMethod();
        // Only GET requests built as NoBodyParam and POST requests built as FormParam contribute
        // pairs; any other method or body type is signed over the timestamp alone.
        if (method.isGet()) {
            if (param instanceof NoBodyParam) {
                List<KeyValuePair> keyValuePairs = ((NoBodyParam) param).getKeyValuePairs();
                if (keyValuePairs != null && keyValuePairs.size() > 0)
                    paramList.addAll(keyValuePairs);
            }
        } else if (method.isPost()) {
            if (param instanceof FormParam) {
                List<KeyValuePair> keyValuePairs = ((FormParam) param).getKeyValuePairs();
                if (keyValuePairs != null && keyValuePairs.size() > 0)
                    paramList.addAll(keyValuePairs);
            }
        }
        // Milliseconds divided by 1000, so 1234567 ms becomes "1234"; this same pair is sent
        // later, so the request carries exactly the signed value.
        KeyValuePair pair = new KeyValuePair(PARAM_TIME, System.currentTimeMillis() / 1000 + "");
        paramList.add(pair);
        // 2. 将参数按照首字母升序排序
        Collections.sort(paramList, (o1, o2)-> o1.getKey().compareTo(o2.getKey()));
        // Keys are compared with case-sensitive String.compareTo, so uppercase keys sort before
        // lowercase ones; equal keys keep their insertion order because Collections.sort is
        // stable.
        StringBuilder sb = new StringBuilder();
        for (KeyValuePair keyValuePair : paramList) {
            // An empty value still contributes its key, written as "k=&".
            if (!TextUtils.isEmpty(keyValuePair.getValue().toString())) {
                sb.append(keyValuePair.getKey()).append("=").append(keyValuePair.getValue()).append("&");
            } else {
                sb.append(keyValuePair.getKey()).append("=").append("&");
            }
        }
        // Every pair ends with &, which this entry closes, for example
        // page=1&timeStamp=1234&uid=7&key= followed by the secret.
        sb.append("key=").append(KEY);
        // 3. 拼接所有参数 + KEY(key) 得到的字符串 MD5 生成签名后的参数 apiSign必传
        String sign = QrMd5.encode(sb.toString()).toUpperCase();
        // Added only after hashing, so apiSign never covers itself.
        param.add(pair.getKey(), pair.getValue());
        param.add(PARAM_API_SIGN, sign);
    }
}
