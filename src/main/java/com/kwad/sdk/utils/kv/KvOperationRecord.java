/*
 * Holds three counters of key-value store operations (puts, get failures, get successes) in a
 * KsJson-annotated record.
 */
package com.kwad.sdk.utils.kv;

import com.kwad.sdk.commercial.model.BaseRecord;
import com.ksad.json.annotation.KsJson;

@KsJson
public class KvOperationRecord extends BaseRecord {
    /**
     * put 总数
     */
    public int putCount = -1;
    /**
     * get 失败数量
     */
    public int getFailedCount = -1;
    /**
     * get 成功数量
     */
    public int getSuccessCount = -1;

    /**
     * Counters never assigned keep their starting value and print as -1.
     */
    @Override
    public String toString() {
        return "KvOperationRecord{" +
                "putCount=" + putCount +
                ", getFailedCount=" + getFailedCount +
                ", getSuccessCount=" + getSuccessCount +
                '}';
    }
}
