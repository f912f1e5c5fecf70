/*
 * Holds one query category, an id and a title, that Gson can fill from a response and DBFlow can
 * store through QueryQueueCategoryRespo_Table_Table, with QueryCategoryId as the key.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryQueueCategoryRespo_Table extends BaseModel {

    @Expose
    private String QueryCategoryId;
    /**
     * Public as well as having accessors; the adapter reads and writes this field directly.
     */
    @Expose
    public String QueryCategoryTitle;

    private String Login_UserId;


    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String QueryCategoryId) {
        this.QueryCategoryId = QueryCategoryId;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String queryCategoryTitle) {
        QueryCategoryTitle = queryCategoryTitle;
    }


    @Override
    public String toString() {

        // Returns only the title rather than a dump of all fields, and returns null when no title
        // is set.
        return QueryCategoryTitle;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}
