/*
 * Plain mutable holder for a company name, a full name and a phone number, with no parceling,
 * equality or copying.
 */
package com.quabezo.api.models;

public class CustomerSurvey {
    private String companyName;
    private String fullName;
    private String phoneNumber;

    /**
     * Only companyName defaults to ""; fullName and phoneNumber start as null.
     */
    public CustomerSurvey() {
        this("", null, null);
    }

    public CustomerSurvey(String companyName, String fullName, String phoneNumber) {
        this.companyName = companyName;
        this.fullName = fullName;
        this.phoneNumber = phoneNumber;
    }

    public String getCompanyName() { return this.companyName; }
    public String getFullName() { return this.fullName; }
    public String getPhoneNumber() { return this.phoneNumber; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
}
