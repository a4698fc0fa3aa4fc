package com.velteria.viewfactory.vo;

/** Body of the task-count-per-day request of the calendar: business type, year, month (1..12) and, for non-administrators, the user. */
public class RequestTaskForDay {
    private String businessType;
    private int year;
    private int month;
    private String userId;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
