package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * Answer to querystatusupdate. Result "1" means the new status was saved.
 */
public class QueryQueueStatus {

    @Expose
    private String Result;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
