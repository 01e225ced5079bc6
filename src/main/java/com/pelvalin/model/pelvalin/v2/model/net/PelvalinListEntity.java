/*
 * Holds one page of a paged list: the total amount, page count, page size, current page and the
 * page's items in userDraTicketList. There are only getters and setters and no paging arithmetic,
 * so the fields are only as consistent as whoever fills them.
 */
package com.pelvalin.model.pelvalin.v2.model.net;

import java.util.List;

public class PelvalinListEntity<D> {

    private int amount;
    private int pageCount;
    private int countPerPage;

    private int currentPage;
    /**
     * Stored and returned as the same reference; null until set.
     */
    private List<D> userDraTicketList;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getCountPerPage() {
        return countPerPage;
    }

    public void setCountPerPage(int countPerPage) {
        this.countPerPage = countPerPage;
    }

    public List<D> getUserDraTicketList() {
        return userDraTicketList;
    }

    public void setUserDraTicketList(List<D> userDraTicketList) {
        this.userDraTicketList = userDraTicketList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
