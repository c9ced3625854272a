/*
 * Paged list request for one category, adding to the paging of ListBody the subcategory ids, a
 * search string and a sort type. The constructor sets all values, and the page and limit go to the
 * superclass.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListBody extends ListBody {

    public CategoryListBody(int page, int limit, long
            categoryId, List<Long> subcatIds, int searchType, String searchString) {
        super(page, limit);
        this.categoryId = categoryId;
        this.subcatIds = subcatIds;
        this.searchString = searchString;
        this.searchType = searchType;
    }

    /**
     * A primitive long, so the key is always sent, even when the value is 0.
     */
    @Expose
    @SerializedName("cat_id")
    private long categoryId;

    /**
     * A null list is left out of the JSON under Gson's defaults, while an empty list is sent as
     * [].
     */
    @Expose
    @SerializedName("subcat_ids")
    private List<Long> subcatIds;

    @Expose
    @SerializedName("search")
    private String searchString;

    /**
     * Sent under the key sort_type, even though the field and the constructor call it searchType.
     */
    @Expose
    @SerializedName("sort_type")
    private int searchType;
}
