/*
 * Holds one dashboard report entry as two strings, a report name and its stats, each set and read
 * through plain accessors.
 */
package com.zalmeno.carmanenosadmin.model;

public class DashboardReportsModel {
    private String reportName;
    private String stats;

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getStats() {
        return stats;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }
}
