package cn.nt.lib.analytics;

/**
 * Settings of a SessionReporter (its config field). Nothing in the SDK sets or reads any yet.
 */
public final class ReportConfig {
}
