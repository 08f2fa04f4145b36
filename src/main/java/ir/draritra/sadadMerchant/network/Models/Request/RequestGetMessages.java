/*
 * Pages through messages: PageNumber and PageSize are boxed Longs, sent with the inherited
 * MembershipId.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestGetMessages extends RequestBase {
    @SerializedName("PageNumber")
    Long pageNumber;
    @SerializedName("PageSize")
    Long pageSize;

    /**
     * Argument order is page number, page size, then membership id. None are checked, so null,
     * zero or negative values go out as given.
     */
    public RequestGetMessages(Long pageNumber, Long pageSize, Long membershipId) {
        super(membershipId);
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public Long getPageNumber() {
        return pageNumber;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setPageNumber(Long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }
}
