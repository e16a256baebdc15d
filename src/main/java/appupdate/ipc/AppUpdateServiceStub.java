/*
 * Base for a local implementation of AppUpdateService, built on BaseStub. BindTask reads MARKER.
 */
package appupdate.ipc;

import aidl.BaseStub;

public abstract class AppUpdateServiceStub extends BaseStub implements AppUpdateService {
    public static final int MARKER;

    static {
        MARKER = 0;
    }

    protected AppUpdateServiceStub() {
        super(0);
    }
}
