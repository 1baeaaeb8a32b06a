/*
 * Immutable bundle of crash reporting settings, as SettingsJsonParser produces them: an expiry
 * time in milliseconds, session limits, collection switches, and the on-demand upload rate and
 * backoff parameters.
 */
package unnamed;

/**
 * Crash reporting settings and when they expire.
 */
public final class CrashSettings {
    public final long expiresAtMillis;
    public final SessionSettings sessionSettings;
    public final FeatureFlags featureFlags;
    /**
     * The two doubles and the int are stored as given; no range is checked here.
     */
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public CrashSettings(long expiresAtMillis, SessionSettings sessionSettings, FeatureFlags featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionSettings = sessionSettings;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
