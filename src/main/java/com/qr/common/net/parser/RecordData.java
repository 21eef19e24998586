/*
 * Generic holder for a list of records, built by ResponseParser.getRecord.
 */
package com.qr.common.net.parser;

import com.qr.common.base.IBaseInfo;

import java.util.List;

public class RecordData<T> implements IBaseInfo {
    public List<T> record;

}
