import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGePoint3dArray;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.td.OdDbBlockTableRecord;
import com.opendesign.td.OdDbDatabase;
import com.opendesign.td.OdDbDictionary;
import com.opendesign.td.OdDbGroup;
import com.opendesign.td.OdDbLine;
import com.opendesign.td.OdDbObjectId;
import com.opendesign.td.OdDbOrdinateDimension;
import com.opendesign.td.OdDbRay;
import com.opendesign.td.OdDbSolid;
import com.opendesign.td.OdDbSpline;
import com.opendesign.td.OdDbTrace;
import com.opendesign.td.OpenMode;
import com.opendesign.td.TextHorzMode;
import com.opendesign.td.TextVertMode;

public class OdWriteExJava {

    /**
     * Each method fills one (col, row) box from m_EntityBoxes with sample entities. Each box gets
     * a title placed at the box point by m_textOffset, anchored top-left, on pLayerId.
     */
    private static class DbFiller {

        private EntityBoxes m_EntityBoxes = new EntityBoxes();
        private double m_textSize = 0.2;
        /**
         * Java runs field initializers in declaration order, so m_textSize must stay above this
         * line. With 0.2 the title offset is (0.1, -0.1, 0). Changing m_textSize later does not
         * update either vector.
         */
        private OdGeVector3d m_textOffset = new OdGeVector3d(0.5 * m_textSize, -0.5 * m_textSize, 0.0);
        /**
         * This is the step from one title line down to the next: -1.6 * 0.2 = -0.32. It is used
         * when a title takes two lines.
         */
        private OdGeVector3d m_textLine = new OdGeVector3d(0.0, -1.6 * m_textSize, 0.0);

        /**
         * This method fills two boxes, (col, row) and (col, row + 1). The first holds the named
         * group "OdaGroup" and the second holds an anonymous group. Each justified text gets a
         * point entity at its alignment point, so the anchor shows on the drawing.
         */
        void addTextEnts(OdDbObjectId spaceId, int col, int row, OdDbObjectId pLayerId, OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

            OdDbDictionary groupDict = OdDbDictionary.cast(spaceId.database().getGroupDictionaryId().safeOpenObject(OpenMode.kForWrite));
            OdDbGroup group = OdDbGroup.createObject();
            // The dictionary key and the group name are the same string.
            groupDict.setAt("OdaGroup", group);
            group.setName("OdaGroup");
            group.setSelectable(true);

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(col, row);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(col, row);
            // The first box is split into 16 horizontal and 12 vertical steps. The text height
            // equals one vertical step. For example, a 12-unit-high box gives vGap = textHeight =
            // 1.
            double nGap = boxWidth / 16;
            double vGap = boxHeight / 12;
            double textHeight = m_EntityBoxes.getHeight() / 12;

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "TEXT", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            // The title sits below the box point, so moving down by boxHeight gives the bottom
            // edge. All the offsets that follow then grow upward from there.
            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            OdGePoint3d textPos = boxOrigin.add(new OdGeVector3d(nGap, 9 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, group);
            // Body texts pass a null layer id and the group, while the titles pass pLayerId and no
            // group.
            addTextEnt(boxSpace, textPos, textPos, "Left Text", textHeight, TextHorzMode.kTextLeft, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            textPos = boxOrigin.add(new OdGeVector3d(boxWidth / 2, 9 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, group);
            addTextEnt(boxSpace, textPos, textPos, "Center Text", textHeight, TextHorzMode.kTextCenter, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            textPos = boxOrigin.add(new OdGeVector3d(boxWidth - nGap, 9 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, group);
            addTextEnt(boxSpace, textPos, textPos, "Right Text", textHeight, TextHorzMode.kTextRight, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            textPos = boxOrigin.add(new OdGeVector3d(boxWidth / 2, 8 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, group);
            addTextEnt(boxSpace, textPos, textPos, "Middle Text", textHeight, TextHorzMode.kTextMid, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            // kTextAlign takes both points, so the text spans from firstAlpt to secondAlpt.
            OdGePoint3d firstAlpt = boxOrigin.add(new OdGeVector3d(nGap, 1 * vGap, 0));
            OdGePoint3d secondAlpt = boxOrigin.add(new OdGeVector3d(boxWidth - nGap, 1 * vGap, 0));
            addPointEnt(boxSpace, firstAlpt, pLayerId, group);
            addPointEnt(boxSpace, secondAlpt, pLayerId, group);
            addTextEnt(boxSpace, firstAlpt, secondAlpt, "Aligned Text", textHeight, TextHorzMode.kTextAlign, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            // kTextFit also takes both points. It is drawn at 5.5 vGap so it does not overlap the
            // aligned text at 1 vGap.
            firstAlpt = boxOrigin.add(new OdGeVector3d(nGap, 5.5 * vGap, 0));
            secondAlpt = boxOrigin.add(new OdGeVector3d(boxWidth - nGap, 5.5 * vGap, 0));
            addPointEnt(boxSpace, firstAlpt, pLayerId, group);
            addPointEnt(boxSpace, secondAlpt, pLayerId, group);
            addTextEnt(boxSpace, firstAlpt, secondAlpt, "Fit Text", textHeight, TextHorzMode.kTextFit, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            // The second box is the next row in the same column. Its contents reuse boxWidth, nGap
            // and vGap from the first box.
            OdGePoint3d otherBoxOrigin = m_EntityBoxes.getBox(col, row + 1);
            addTextEnt(boxSpace, otherBoxOrigin.add(m_textOffset), otherBoxOrigin.add(m_textOffset), "TEXT", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            otherBoxOrigin.setY(otherBoxOrigin.getY() - boxHeight);
            // Here four rows of labels sit 2 vGap apart (9.5, 7.5, 5.5 and 3.5). A smaller height
            // of boxHeight / 16 keeps them from touching. With boxHeight 12 that height is 0.75.
            textHeight = boxHeight / 16;

            OdDbGroup anonymousGroup = OdDbGroup.createObject();
            // The key "*" together with setAnonymous makes this group anonymous instead of named.
            groupDict.setAt("*", anonymousGroup);
            anonymousGroup.setName("*");
            anonymousGroup.setAnonymous();
            anonymousGroup.setSelectable(true);

            // Each row pairs one vertical mode (top, middle, baseline, bottom) with left, center
            // and right alignment. They sit at x = nGap, width / 2 and width - nGap.
            textPos = otherBoxOrigin.add(new OdGeVector3d(nGap, 9.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Top Left", textHeight, TextHorzMode.kTextLeft, TextVertMode.kTextTop,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth / 2, 9.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Top Center", textHeight, TextHorzMode.kTextCenter, TextVertMode.kTextTop,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth - nGap, 9.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Top Right", textHeight, TextHorzMode.kTextRight, TextVertMode.kTextTop,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);

            textPos = otherBoxOrigin.add(new OdGeVector3d(nGap, 7.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Middle Left", textHeight, TextHorzMode.kTextLeft, TextVertMode.kTextVertMid,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth / 2, 7.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Middle Center", textHeight, TextHorzMode.kTextCenter, TextVertMode.kTextVertMid,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth - nGap, 7.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Middle Right", textHeight, TextHorzMode.kTextRight, TextVertMode.kTextVertMid,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);

            textPos = otherBoxOrigin.add(new OdGeVector3d(nGap, 5.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Baseline Left", textHeight, TextHorzMode.kTextLeft, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth / 2, 5.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Baseline Center", textHeight, TextHorzMode.kTextCenter, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth - nGap, 5.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Baseline Right", textHeight, TextHorzMode.kTextRight, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);

            textPos = otherBoxOrigin.add(new OdGeVector3d(nGap, 3.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Bottom Left", textHeight, TextHorzMode.kTextLeft, TextVertMode.kTextBottom,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth / 2, 3.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Bottom Center", textHeight, TextHorzMode.kTextCenter, TextVertMode.kTextBottom,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth - nGap, 3.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Bottom Right", textHeight, TextHorzMode.kTextRight, TextVertMode.kTextBottom,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
        }

        void addSolid(OdDbObjectId spaceId, int col, int row, OdDbObjectId pLayerId, OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(col, row);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(col, row);

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "SOLID", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            // A solid's vertices 2 and 3 form the far edge in the same left-to-right order as 0
            // and 1. The order 0,1,2,3 here therefore fills a rectangle, and swapping 2 and 3
            // would give a crossed bow-tie. For an 8 by 8 box the corners are (1,1), (7,1), (1,6)
            // and (7,6) from the bottom-left.
            OdDbSolid pArc = OdDbSolid.createObject();
            pArc.setDatabaseDefaults(boxSpace.database());
            boxSpace.appendOdDbEntity(pArc);
            pArc.setPointAt(0, boxOrigin.add(new OdGeVector3d(boxWidth * 1 / 8, boxHeight * 1 / 8, 0)));
            pArc.setPointAt(1, boxOrigin.add(new OdGeVector3d(boxWidth * 7 / 8, boxHeight * 1 / 8, 0)));
            pArc.setPointAt(2, boxOrigin.add(new OdGeVector3d(boxWidth * 1 / 8, boxHeight * 6 / 8, 0)));
            pArc.setPointAt(3, boxOrigin.add(new OdGeVector3d(boxWidth * 7 / 8, boxHeight * 6 / 8, 0)));
        }

        void addRay(OdDbObjectId spaceId, int col, int row, OdDbObjectId pLayerId, OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(col, row);
            double boxHeight = m_EntityBoxes.getHeight();

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "RAY", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            OdDbRay pRay = OdDbRay.createObject();
            pRay.setDatabaseDefaults(boxSpace.database());
            boxSpace.appendOdDbEntity(pRay);
            OdGePoint3d basePt = m_EntityBoxes.getBoxCenter(col, row);
            // The ray runs from the box center toward the bottom-left point. setUnitDir takes a
            // unit vector, so the difference is normalized first.
            OdGeVector3d direction = (boxOrigin.subtract(basePt)).normalize();

            pRay.setBasePoint(basePt);
            pRay.setUnitDir(direction);
        }

        void addOrdinateDimensions(OdDbObjectId spaceId, int col, int row, OdDbObjectId pLayerId,
                                          OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase pDb = spaceId.database();

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(col, row);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(col, row);

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "Ordinate",
                    m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);
            addTextEnt(boxSpace, boxOrigin.add(m_textOffset).add(m_textLine),
                    boxOrigin.add(m_textOffset).add(m_textLine), "Dimension", m_textSize, TextHorzMode.kTextLeft,
                    TextVertMode.kTextTop, pLayerId, pTextStyleId);

            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            double nGap = boxWidth / 8;
            double vGap = boxHeight / 8;

            OdDbLine pLine = OdDbLine.createObject();
            pLine.setDatabaseDefaults(pDb);
            boxSpace.appendOdDbEntity(pLine);
            OdGePoint3d bspnt = boxOrigin.add(new OdGeVector3d(nGap, vGap, 0));
            // The end point is a fixed 1.5 units above the box bottom and does not scale with the
            // box.
            OdGePoint3d espnt = boxOrigin.add(new OdGeVector3d(0, 1.5, 0));
            pLine.setStartPoint(bspnt);
            pLine.setEndPoint(espnt);

            OdDbOrdinateDimension pXDim = OdDbOrdinateDimension.createObject();
            boxSpace.appendOdDbEntity(pXDim);
            pXDim.setDatabaseDefaults(pDb);

            OdGePoint3d stPt = new OdGePoint3d(), endPt = new OdGePoint3d();
            // The dimension points are read back from the line, so they follow whatever the line
            // was given.
            pLine.getStartPoint(stPt);
            pLine.getEndPoint(endPt);
            // The leader end is 3 nGap to the right of the start point.
            OdGePoint3d origin = stPt.add(new OdGeVector3d(3 * nGap, 0, 0));
            pXDim.setOrigin(stPt);
            pXDim.setDefiningPoint(stPt);
            pXDim.setLeaderEndPoint(origin);
            pXDim.useYAxis();

            OdDbOrdinateDimension pYDim = OdDbOrdinateDimension.createObject();
            boxSpace.appendOdDbEntity(pYDim);
            pYDim.setDatabaseDefaults(pDb);
            // The second leader ends 3 nGap right of and one vGap below the line's end point.
            origin = endPt.add(new OdGeVector3d(3 * nGap, -vGap, 0));
            pYDim.setOrigin(stPt);
            pYDim.setDefiningPoint(endPt);
            pYDim.setLeaderEndPoint(origin);
            pYDim.useYAxis();
        }

        void addSpline(OdDbObjectId spaceId, int col, int row, OdDbObjectId pLayerId, OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(col, row);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(col, row);

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "SPLINE",
                    m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            OdDbSpline pSpline = OdDbSpline.createObject();
            pSpline.setDatabaseDefaults(boxSpace.database());
            boxSpace.appendOdDbEntity(pSpline);

            double nGap = boxWidth / 8;
            double vGap = boxHeight / 8;
            // These points are passed as fit data, not control points. With tolerance 0.0 the
            // degree-3 curve passes through each one. With 8 steps per side the points are (1,1),
            // (3,6), (4,2) and (7,7) from the bottom-left.
            OdGePoint3dArray controlPoints = new OdGePoint3dArray();
            controlPoints.add(boxOrigin.add(new OdGeVector3d(1 * nGap, 1 * vGap, 0)));
            controlPoints.add(boxOrigin.add(new OdGeVector3d(3 * nGap, 6 * vGap, 0)));
            controlPoints.add(boxOrigin.add(new OdGeVector3d(4 * nGap, 2 * vGap, 0)));
            controlPoints.add(boxOrigin.add(new OdGeVector3d(7 * nGap, 7 * vGap, 0)));

            // The last vector sets the end tangent along +x.
            pSpline.setFitData(controlPoints, 3, 0.0, new OdGeVector3d(0, 0, 0), new OdGeVector3d(1, 0, 0));
        }

        void addTraces(OdDbObjectId spaceId, int col, int row, OdDbObjectId pLayerId, OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(col, row);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(col, row);

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "TRACEs",
                    m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            double nGap = boxWidth / 8;
            double vGap = boxHeight / 8;

            OdDbTrace pTrace = OdDbTrace.createObject();
            pTrace.setDatabaseDefaults(boxSpace.database());
            boxSpace.appendOdDbEntity(pTrace);

            // As with a solid, points 0 and 1 give one edge across the trace and points 2 and 3
            // the opposite edge. The trace runs from the pair at x = 1 nGap to the pair at 6 and 7
            // nGap.
            OdGePoint3d pts[] = new OdGePoint3d[4];
            pts[0] = boxOrigin.add(new OdGeVector3d(1 * nGap, 2 * nGap, 0));
            pts[1] = boxOrigin.add(new OdGeVector3d(1 * nGap, 1 * nGap, 0));
            pts[2] = boxOrigin.add(new OdGeVector3d(6 * nGap, 2 * nGap, 0));
            pts[3] = boxOrigin.add(new OdGeVector3d(7 * nGap, 1 * nGap, 0));

            pTrace.setPointAt(0, pts[0]);
            pTrace.setPointAt(1, pts[1]);
            pTrace.setPointAt(2, pts[2]);
            pTrace.setPointAt(3, pts[3]);

            pTrace = OdDbTrace.createObject();
            pTrace.setDatabaseDefaults(boxSpace.database());
            boxSpace.appendOdDbEntity(pTrace);

            // The second trace starts on the last edge of the first trace, (6,2) and (7,1). This
            // joins the two traces into a bend that turns upward to 7 vGap.
            pts[0] = boxOrigin.add(new OdGeVector3d(6 * nGap, 2 * nGap, 0));
            pts[1] = boxOrigin.add(new OdGeVector3d(7 * nGap, 1 * nGap, 0));
            pts[2] = boxOrigin.add(new OdGeVector3d(6 * nGap, 7 * vGap, 0));
            pts[3] = boxOrigin.add(new OdGeVector3d(7 * nGap, 7 * vGap, 0));

            pTrace.setPointAt(0, pts[0]);
            pTrace.setPointAt(1, pts[1]);
            pTrace.setPointAt(2, pts[2]);
            pTrace.setPointAt(3, pts[3]);
        }
    }
}
