// Stand-in for the drawing SDK: the summary info of a database, edited apart from it; its
// changes reach the database with TD_Db.oddbPutSummaryInfo.
package com.opendesign.td;

public class OdDbDatabaseSummaryInfo {
    final OdDbDatabase db;
    String comments;

    OdDbDatabaseSummaryInfo(OdDbDatabase db, String comments) {
        this.db = db;
        this.comments = comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
