/*
 * Builds CrashSettings from a server JSON object, with a ClockSource passed alongside.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Turns the settings JSON of the crash report server into CrashSettings.
 */
public interface SettingsJsonParser {

    CrashSettings parseSettings(ClockSource clock, JSONObject json);
}
