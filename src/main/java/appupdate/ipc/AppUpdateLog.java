/*
 * Holds one shared logger instance for this package's verification messages.
 */
package appupdate.ipc;

import playcore.PlayCoreLogger;

public abstract class AppUpdateLog {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("PhoneskyVerificationUtils");
}
