// Stand-in for the drawing SDK: its global functions: start-up, the system services, the summary
// info and the creation and update dates of a database.
package com.opendesign.td;

import com.opendesign.core.ExSystemServices;

public class TD_Db {
    private static ExSystemServices systemServices;

    public static void odInitialize(ExSystemServices services) {
        systemServices = services;
    }

    public static ExSystemServices odSystemServices() {
        return systemServices;
    }

    public static OdDbDatabaseSummaryInfo oddbGetSummaryInfo(OdDbDatabase db) {
        return new OdDbDatabaseSummaryInfo(db, (String) db.header.get("comments"));
    }

    public static void oddbPutSummaryInfo(OdDbDatabaseSummaryInfo info) {
        info.db.header.put("comments", info.comments);
    }

    public static void odDbSetTDUCREATE(OdDbDatabase db, OdDbDate date) {
        db.header.put("TDUCREATE", date.copy());
    }

    public static void odDbSetTDUUPDATE(OdDbDatabase db, OdDbDate date) {
        db.header.put("TDUUPDATE", date.copy());
    }
}
