package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A query category, stored in `QueryCategoryRespo_Table` through QueryCategoryRespo_Table_Table.
 * QueryCategoryId is the key, so saving the same category again replaces its row.
 */
public class QueryCategoryRespo_Table extends BaseModel {

    @PrimaryKey
    @Expose
    private String QueryCategoryId;

    @Expose
    private String Title;

    /**
     * The signed-in user the row was stored for.
     */
    private String Login_UserId;

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    @Override
    public String toString() {
        return Title;
    }
}
