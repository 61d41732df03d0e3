import com.opendesign.core.OdCmEntityColor;
import com.opendesign.core.OdGeExtents3d;
import com.opendesign.core.OdGeMatrix3d;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdResult;
import com.opendesign.core.OdStreamBuf;
import com.opendesign.td.OdDb3dPolyline;
import com.opendesign.td.OdDb3dPolylineVertex;
import com.opendesign.td.OdDbBlockTableRecord;
import com.opendesign.td.OdDbDatabase;
import com.opendesign.td.OdDbDate;
import com.opendesign.td.OdDbEllipse;
import com.opendesign.td.OdDbEntity;
import com.opendesign.td.OdDbLayerTable;
import com.opendesign.td.OdDbLayerTableRecord;
import com.opendesign.td.OdDbLayout;
import com.opendesign.td.OdDbLine;
import com.opendesign.td.OdDbLinetypeTable;
import com.opendesign.td.OdDbObjectId;
import com.opendesign.td.OdDbObjectIdArray;
import com.opendesign.td.OdDbSweepOptions;
import com.opendesign.td.OdDbSweptSurface;
import com.opendesign.td.OdDbTextStyleTable;
import com.opendesign.td.OdDbTextStyleTableRecord;
import com.opendesign.td.OdDbViewport;
import com.opendesign.td.OpenMode;
import com.opendesign.td.TD_Db;
import com.opendesign.td.TextHorzMode;
import com.opendesign.td.TextVertMode;

public class OdWriteExJava {
    /**
     * Lays out the grid of labelled boxes that entities are drawn into. The nonzero entries of
     * each BoxSizes row give box spans from left to right and add up to exactly HOR_BOXES (11)
     * cells.
     */
    private static class EntityBoxes {

        // constructor
        public EntityBoxes() {
        }

        /**
         * A box spanning n cells covers n box widths and the n - 1 gaps between them, so a size-2
         * box is 2 * 2.25 + 0.625 = 5.125 wide.
         */
        double getWidth(int row, int col) {
            return BoxSizes[row][col] * WIDTH_BOX + (BoxSizes[row][col] - 1) * HOR_SPACE;
        }

        double getHeight() {
            return HEIGHT_BOX;
        }

        /**
         * Zero entries mark unused slots at the end of a row.
         */
        boolean isBox(int row, int col) {
            return BoxSizes[row][col] > 0;
        }

        /**
         * Returns the top-left corner of a box. Rows count downward from the grid's top edge at y
         * = 8 * 3.25 + 7 * 0.375 = 28.625.
         */
        OdGePoint3d getBox(int row, int col) {
            OdGePoint3d pt = new OdGePoint3d();

            // Columns past the 11 entries of a row return the origin instead of reading past the
            // row. row must be 0 to 7; it is not checked here.
            if (col > 10) {
                return pt;
            }

            // start point of first box
            pt = new OdGePoint3d(0.0, VER_BOXES * HEIGHT_BOX + (VER_BOXES - 1) * VER_SPACE, 0.0);

            // Each box before col moves x right by one box width plus one horizontal gap for every
            // cell it spans. Example: row 0, col 5 follows sizes 1, 1, 1, 1, 2, so x = 6 * (2.25 +
            // 0.625) = 17.25.
            for (int i = 0; i < col; i++) {
                pt.setX(pt.getX() + WIDTH_BOX * BoxSizes[row][i]);
                pt.setX(pt.getX() + HOR_SPACE * BoxSizes[row][i]);
            }

            // Each row above moves the corner down by one height and one vertical gap, so row 1
            // starts at y = 28.625 - 3.625 = 25.0.
            pt.setY(pt.getY() - row * HEIGHT_BOX);
            pt.setY(pt.getY() - row * VER_SPACE);
            return pt;
        }

        /**
         * getBox gives the top edge, so the center lies half a box height below it.
         */
        OdGePoint3d getBoxCenter(int row, int col) {
            OdGePoint3d pt = getBox(row, col);
            double width = getWidth(row, col);
            pt.setX(pt.getX() + width / 2.0);
            pt.setY(pt.getY() - HEIGHT_BOX / 2.0);
            return pt;
        }

        /**
         * The y component is negative because the grid extends downward from its top-left corner.
         * The vector is (31.0, -28.625, 0).
         */
        OdGeVector3d getArraySize() {
            return new OdGeVector3d(HOR_BOXES * WIDTH_BOX + (HOR_BOXES - 1) * HOR_SPACE, -
                    (VER_BOXES * HEIGHT_BOX + (VER_BOXES - 1) * VER_SPACE), 0.0);
        }

        /**
         * Adds half the size vector to the top-left corner of box (0, 0), which gives (15.5,
         * 14.3125, 0).
         */
        OdGePoint3d getArrayCenter() {
            OdGePoint3d arrCenter = new OdGePoint3d();
            OdGeVector3d vSize = getArraySize();
            arrCenter = getBox(0, 0);
            arrCenter = arrCenter.add(vSize.multiply(0.5));
            return arrCenter;
        }

        // static data for entity boxes
        // width of one box
        static final double WIDTH_BOX = 2.25;
        // height of one box
        static final double HEIGHT_BOX = 3.25;
        // horisontal space between boxes
        static final double HOR_SPACE = 0.625;
        // vertical space between boxes
        static final double VER_SPACE = 0.375;
        // total number of boxes in horisontal direction
        static final int HOR_BOXES = 11;
        // number of boxes in vertical direction
        static final int VER_BOXES = 8;

        // box size data (1 - it is single size box, 2 - it is a double size box, etc.
        static int BoxSizes[][] = {{1, 1, 1, 1, 2, 1, 1, 1, 1, 1, 0},
                {1, 3, 2, 1, 1, 1, 2, 0, 0, 0, 0},
                {2, 3, 3, 1, 2, 0, 0, 0, 0, 0, 0},
                {1, 1, 1, 2, 1, 1, 1, 1, 1, 1, 0},
                {2, 2, 2, 1, 1, 2, 1, 0, 0, 0, 0},
                {3, 2, 1, 1, 1, 1, 1, 1, 0, 0, 0},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    };

    /**
     * Fills a database with styles, tables and one sample entity per grid box. m_EntityBoxes
     * supplies each box's position and size.
     */
    private static class DbFiller {

        /**
         * Sweeps an ellipse with a 2-unit major axis and a 1-unit minor axis (ratio 0.5) along a
         * three-vertex 3D polyline that rises to z = 4. It then fits the surface into the box at
         * row, col. Any exception ends the method silently, and a surface already appended stays
         * in the record without its title.
         */
        void addSweptSurfaces(OdDbObjectId spaceId, int row, int col, OdDbObjectId layerId, OdDbObjectId textStyleId) {
            // open record for entity adding
            OdDbBlockTableRecord pBTR = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
            // obtain current EntityBox parameters
            OdGePoint3d boxPnt = m_EntityBoxes.getBox(row, col);
            double width = m_EntityBoxes.getWidth(row, col);
            double height = m_EntityBoxes.getHeight();
            // create profile object
            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            OdGePoint3d pnt = new OdGePoint3d(0.0, 0.0, 0.0);
            OdGeVector3d norm = new OdGeVector3d(0.0, 0.0, 1.0);
            OdGeVector3d long_axes = new OdGeVector3d(2.0, 0.0, 0.0);
            double dRatio = 0.5;
            pEllipse.set(pnt, norm, long_axes, dRatio);
            try {
                // create a sat file
                OdStreamBuf pFile = TD_Db.odSystemServices().createFile("sweptsurf.sat");
                // create swept surface
                OdDbSweptSurface vec = OdDbSweptSurface.createObject();
                //create SweepOptions object
                OdDbSweepOptions sweep = new OdDbSweepOptions();
                // create path object
                OdDb3dPolylineVertex[] pVs = {OdDb3dPolylineVertex.createObject(),
                        OdDb3dPolylineVertex.createObject(),
                        OdDb3dPolylineVertex.createObject()};
                pVs[0].setPosition(new OdGePoint3d(0, 0, 0));
                pVs[1].setPosition(new OdGePoint3d(0.5, 0, 2));
                pVs[2].setPosition(new OdGePoint3d(-0.5, 0, 4));
                OdDb3dPolyline pTransform = OdDb3dPolyline.createObject();
                pTransform.appendVertex(pVs[0]);
                pTransform.appendVertex(pVs[1]);
                pTransform.appendVertex(pVs[2]);
                vec.createSweptSurface(pEllipse, pTransform, sweep, pFile);
                vec.setDatabaseDefaults(pBTR.database());
                pBTR.appendOdDbEntity(vec);
                // scale swept surface
                OdGeExtents3d extents = new OdGeExtents3d();
                // A zero extent along one axis makes that ratio infinite, so Math.min picks the
                // other axis.
                vec.getGeomExtents(extents);
                // move it to center of the box
                OdGeMatrix3d xform = new OdGeMatrix3d();
                xform.setToTranslation(m_EntityBoxes.getBoxCenter(row, col).asVector().subtract(extents.center().asVector()));
                vec.transformBy(xform);
                // Scales about the box center the surface was just moved to, so the center stays
                // in place. The factor keeps the surface within 70% of both the box width and the
                // box height while keeping its proportions. Extents measured before the move still
                // give the right sizes, because a translation does not change them.
                xform.setToScaling(
                        Math.min(0.7 * width / (extents.maxPoint().getX() - extents.minPoint().getX()),
                                0.7 * height / (extents.maxPoint().getY() - extents.minPoint().getY())),
                        m_EntityBoxes.getBoxCenter(row, col));
                vec.transformBy(xform);
                // add a text
                addTextEnt(pBTR, boxPnt.add(m_textOffset), boxPnt.add(m_textOffset), "Swept surf",
                        m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
            } catch (java.lang.Exception e) {
            }
        }

        /**
         * Creates a layout and makes it current. It then adds one full-width viewport in the upper
         * half of the paper area, and one narrow viewport per entry of m_layoutEntities, side by
         * side, in the lower half.
         */
        void addLayout(OdDbDatabase pDb) {
            // create a new layout
            OdDbObjectId layoutId = pDb.createLayout("ODA Layout");
            OdDbLayout pLayout = OdDbLayout.cast(layoutId.safeOpenObject());
            pDb.setCurrentLayout(layoutId);
            // get the layout's 'old' viewport and obtain it's size
            OdDbViewport pVp = OdDbViewport.cast(pLayout.overallVportId().safeOpenObject());
            OdGePoint3d pntVp = pVp.centerPoint();
            final double Margin = 0.25;
            // obtain paper size parameters
            double PaperMaxX = pVp.width() / 1.058 - 2 * Margin;
            double PaperMaxY = pVp.height() / 1.058 - 2 * Margin;
            // pt0 is the lower-left corner of the usable paper area.
            OdGePoint3d pt0 = pntVp.subtract(new OdGeVector3d(0.5 * PaperMaxX, 0.5 * PaperMaxY, 0.0));
            // open the layout's block table record
            OdDbBlockTableRecord pPS = OdDbBlockTableRecord.cast(pLayout.getBlockTableRecordId().safeOpenObject(OpenMode.kForWrite));
            //create layout's 'new' viewport
            OdDbViewport pViewport = OdDbViewport.createObject();
            pViewport.setDatabaseDefaults(pDb);
            pPS.appendOdDbEntity(pViewport);
            pViewport.setWidth(PaperMaxX);
            pViewport.setHeight(0.5 * PaperMaxY);
            // This reads the height set just above. The center therefore sits a quarter of
            // PaperMaxY above the paper center, and the viewport fills the upper half.
            pViewport.setCenterPoint(pntVp.add(new OdGeVector3d(0.0, 0.5 * pViewport.height(), 0.0)));
            pViewport.setViewCenter(pVp.viewCenter());
            pViewport.zoomExtents();
            // creation of the new viewports & filling it with the model space objects
            double dx = 1.0 / m_layoutEntities.size();
            for (int i = 0; i < m_layoutEntities.size(); ++i) {
                // open the entity
                OdDbEntity pEnt = OdDbEntity.cast(m_layoutEntities.get(i).safeOpenObject());
                // get the entity extents
                OdGeExtents3d extents = new OdGeExtents3d();
                if (pEnt.getGeomExtents(extents) != OdResult.eOk) {
                    // A skipped entity still uses up its index, so its strip stays empty.
                    continue;
                }
                // at this point viewport's view target, and view height
                // will be set up
                OdDbViewport pNewVp = OdDbViewport.createObject();
                pNewVp.setDatabaseDefaults(pDb);
                pPS.appendOdDbEntity(pNewVp);
                pNewVp.setWidth(PaperMaxX * dx);
                pNewVp.setHeight(0.5 * PaperMaxY);
                // Width and height must be set before this line, which reads them. Strip i is
                // centered (i + 0.5) widths right of pt0. With four entities and a PaperMaxX of
                // 9.5, each strip is 2.375 wide and the first is centered 1.1875 right of pt0.
                pNewVp.setCenterPoint(pt0.add(new OdGeVector3d((i + 0.5) * pNewVp.width(), 0.5 * pNewVp.height(), 0.0)));
                OdGePoint3d minPoint = extents.minPoint();
                OdGePoint3d maxPoint = extents.maxPoint();
                OdGePoint3d CntPnt = new OdGePoint3d();
                CntPnt.setX((minPoint.getX() + maxPoint.getX()) / 2);
                CntPnt.setY((minPoint.getY() + maxPoint.getY()) / 2);
                CntPnt.setZ((minPoint.getZ() + maxPoint.getZ()) / 2);
                pNewVp.setViewTarget(CntPnt);
                // The view height is the larger of the entity's height and its width scaled by the
                // viewport's height-to-width ratio, so the entity fits either way, plus a 5%
                // margin. Example: extents 4 wide and 1 tall in a 2.375 by 4.75 viewport give
                // max(1, 4 * 2) * 1.05 = 8.4.
                pNewVp.setViewHeight(Math.max(Math.abs(maxPoint.getY() - minPoint.getY()),
                        Math.abs(maxPoint.getX() - minPoint.getX()) * pNewVp.height() / pNewVp.width()) * 1.05);
            }
            // Runs after the layout is filled and makes model space active again.
            pDb.setTILEMODE(true);
        }

        /**
         * Text styles, the layer, the block and the dimension style are created first because the
         * entity helpers take their ids. Each (row, col) passed below must name a nonzero BoxSizes
         * entry. addLayout runs last, so model space is already filled when it reads
         * m_layoutEntities.
         */
        public void fillDatabase(OdDbDatabase pDb) {
            // set database creation and update time
            OdDbDate curDate = new OdDbDate();
            Short month, day, year, hours, minutes, seconds, milliseconds;
            month = 1;
            day = 1;
            year = 2006;
            hours = 12;
            minutes = 0;
            seconds = 0;
            milliseconds = 0;
            curDate.setDate(month, day, year);
            curDate.setTime(hours, minutes, seconds, milliseconds);
            // The fixed local time is converted to universal time, so the stored value depends on
            // the machine's time zone.
            curDate.localToUniversal();
            TD_Db.odDbSetTDUCREATE(pDb, curDate);
            curDate.getUniversalTime();
            TD_Db.odDbSetTDUUPDATE(pDb, curDate);
            addRegApp(pDb, "ODA");
            addRegApp(pDb, "AVE_FINISH");
            // add text styles
            OdDbObjectId TextStyleIDShx = addStyle(pDb, "OdaShxStyle",
                    0.0, 1.0, 0.2, 0.0,
                    "txt", false, "", false, false, 0, 0);
            OdDbObjectId TextStyleIDTtf = addStyle(pDb, "OdaTtfStyle",
                    0.0, 1.0, 0.2, 0.0,
                    "VERDANA.TTF", false, "Verdana", false, false, 0, 34);
            // add linetypes
            OdDbObjectId MainLinetypeId = addStyle(pDb, "",
                    0.0, 1.0, 0.2, 0.0,
                    "ltypeshp.shx", true, "", false, false, 0, 0);
            addLinetypes(pDb, MainLinetypeId, TextStyleIDShx);
            // add the layer
            OdDbObjectId MainLayerID = addLayer(pDb, "Oda Layer 1", OdCmEntityColor.ACIcolorMethod.kACIRed, "CONTINUOUS");
            // add the block definition
            OdDbObjectId MainBlockID = addBlockDef(pDb, "OdaBlock1", 1, 2);
            // add the dimension style
            OdDbObjectId MainDimStyleID = addDimStyle(pDb, "OdaDimStyle");
            // add Multiline Style
            addMLineStyle(pDb, "OdaStandard", "ODA Standard Style");
            // add Material
            addMaterial(pDb, "OdaMaterial", "ODA Defined Material");
            // add PsViewport
            addPsViewport(pDb, MainLayerID);
            // create a grid
            createEntityBoxes(pDb.getModelSpaceId(), MainLayerID);
            // add entities in model space
            // -----ROW 1--------
            addLines(pDb.getModelSpaceId(), 0, 0, MainLayerID, TextStyleIDTtf);
            add2dPolyline(pDb.getModelSpaceId(), 0, 1, MainLayerID, TextStyleIDTtf);
            addPolyFaceMesh(pDb.getModelSpaceId(), 0, 2, MainLayerID, TextStyleIDTtf);
            addPolygonMesh(pDb.getModelSpaceId(), 0, 3, MainLayerID, TextStyleIDTtf);
            addCurves(pDb.getModelSpaceId(), 0, 4, MainLayerID, TextStyleIDTtf);
            addTolerance(pDb.getModelSpaceId(), 0, 5, MainLayerID, TextStyleIDTtf);
            addAlignedDimension(pDb.getModelSpaceId(), 0, 7, MainLayerID, TextStyleIDTtf, MainDimStyleID);
            addMLine(pDb.getModelSpaceId(), 0, 8, MainLayerID, TextStyleIDTtf);
            addArcDimension(pDb.getModelSpaceId(), 0, 9, MainLayerID, TextStyleIDTtf);
            // -----ROW 2--------
            add3dPolyline(pDb.getModelSpaceId(), 1, 0, MainLayerID, TextStyleIDTtf);
            addMText(pDb.getModelSpaceId(), 1, 1, MainLayerID, TextStyleIDTtf);
            addRadialDimension(pDb.getModelSpaceId(), 1, 3, MainLayerID, TextStyleIDTtf);
            add3dFace(pDb.getModelSpaceId(), 1, 4, MainLayerID, TextStyleIDTtf);
            addRText(pDb.getModelSpaceId(), 1, 6, MainLayerID, TextStyleIDTtf);
            // -----ROW 3--------
            addHatches(pDb.getModelSpaceId(), 2, 0, MainLayerID, TextStyleIDTtf);
            addTextEnts(pDb.getModelSpaceId(), 2, 1, MainLayerID, TextStyleIDTtf);
            addSolid(pDb.getModelSpaceId(), 2, 3, MainLayerID, TextStyleIDTtf);
            addDimAssoc(pDb.getModelSpaceId(), 2, 4, MainLayerID, TextStyleIDTtf);
            // -----ROW 4--------
            addRay(pDb.getModelSpaceId(), 3, 0, MainLayerID, TextStyleIDTtf);
            add3PointAngularDimension(pDb.getModelSpaceId(), 3, 1, MainLayerID, TextStyleIDTtf);
            addOrdinateDimensions(pDb.getModelSpaceId(), 3, 2, MainLayerID, TextStyleIDTtf);
            addSpline(pDb.getModelSpaceId(), 3, 3, MainLayerID, TextStyleIDTtf);
            addTraces(pDb.getModelSpaceId(), 3, 4, MainLayerID, TextStyleIDTtf);
            addPolyline(pDb.getModelSpaceId(), 3, 5, MainLayerID, TextStyleIDTtf);
            addArcText(pDb.getModelSpaceId(), 3, 6, MainLayerID, TextStyleIDTtf);
            addWipeout(pDb.getModelSpaceId(), 3, 7, MainLayerID, TextStyleIDTtf);
            addRadialDimensionLarge(pDb.getModelSpaceId(), 3, 8, MainLayerID, TextStyleIDTtf);
            add2LineAngularDimension(pDb.getModelSpaceId(), 3, 9, MainLayerID, TextStyleIDTtf);
            addACIS(pDb.getModelSpaceId(), 1, 5, MainLayerID, TextStyleIDTtf);
            // -----ROW 5--------
            addImage(pDb.getModelSpaceId(), 4, 0, MainLayerID, TextStyleIDTtf);
            addXRef(pDb.getModelSpaceId(), 4, 1, MainLayerID, TextStyleIDTtf);
            addTable(pDb.getModelSpaceId(), MainBlockID, 4, 2, MainLayerID, TextStyleIDTtf);
            addDiametricDimension(pDb.getModelSpaceId(), 4, 3, MainLayerID, TextStyleIDTtf);
            addShape(pDb.getModelSpaceId(), 4, 4, MainLayerID, TextStyleIDTtf);
            addMInsert(pDb.getModelSpaceId(), 4, 5, MainLayerID, TextStyleIDTtf, MainBlockID);
            addXline(pDb.getModelSpaceId(), 4, 6, MainLayerID, TextStyleIDTtf);
            addCustomObjects(pDb);

            // -----ROW 6--------
            addTextWithField(pDb.getModelSpaceId(), 5, 0, MainLayerID, TextStyleIDShx, TextStyleIDTtf);
            addOLE2FrameFromFile(pDb.getModelSpaceId(), 5, 1, "OdWriteEx.xls", MainLayerID, TextStyleIDTtf);
            addBox(pDb.getModelSpaceId(), 5, 2, MainLayerID, TextStyleIDTtf);
            addFrustum(pDb.getModelSpaceId(), 5, 3, MainLayerID, TextStyleIDTtf);
            addSphere(pDb.getModelSpaceId(), 5, 4, MainLayerID, TextStyleIDTtf);
            addTorus(pDb.getModelSpaceId(), 5, 5, MainLayerID, TextStyleIDTtf);
            addWedge(pDb.getModelSpaceId(), 5, 6, MainLayerID, TextStyleIDTtf);
            addRegion(pDb.getModelSpaceId(), 5, 7, MainLayerID, TextStyleIDTtf);
            // -----ROW 7--------
            addHelix(pDb.getModelSpaceId(), 6, 2, MainLayerID, TextStyleIDTtf);
            addDwfUnderlay(pDb.getModelSpaceId(), 6, 3, MainLayerID, TextStyleIDTtf);
            addDgnUnderlay(pDb.getModelSpaceId(), 6, 4, MainLayerID, TextStyleIDTtf);
            addPdfUnderlay(pDb.getModelSpaceId(), 6, 5, MainLayerID, TextStyleIDTtf);
            addLights(pDb.getModelSpaceId(), 6, 6, MainLayerID, TextStyleIDTtf);
            addSubDMeshes(pDb.getModelSpaceId(), 6, 7, MainLayerID, TextStyleIDTtf);
            addExtrudedSurfaces(pDb.getModelSpaceId(), 6, 8, MainLayerID, TextStyleIDTtf);
            addRevolvedSurfaces(pDb.getModelSpaceId(), 6, 9, MainLayerID, TextStyleIDTtf);

            // -----ROW 8--------
            addSweptSurfaces(pDb.getModelSpaceId(), 7, 1, MainLayerID, TextStyleIDTtf);
            // add and fill a new layout
            addLayout(pDb);
        }

        /**
         * The record is named and flagged as a shape file before it is added to the table; the
         * other properties are set afterwards. pcFontName must not be null; an empty name skips
         * setFont.
         */
        OdDbObjectId addStyle(
                OdDbDatabase pDb,
                String pStrProperty,
                double dTextSize,
                double dXScale,
                double dPriorSize,
                double dObliquingAngle,
                String pStrFileName,
                boolean bIsShapeFile,
                String pcFontName,
                boolean bBold,
                boolean bItalic,
                int nCharset,
                int nPitchAndFamily) {
            OdDbTextStyleTable pTxtStyles = OdDbTextStyleTable.cast(pDb.getTextStyleTableId().safeOpenObject(OpenMode.kForWrite));
            OdDbTextStyleTableRecord pTxtStyle = OdDbTextStyleTableRecord.createObject();
            // add a new STYLE record to style style table
            pTxtStyle.setName(pStrProperty);
            pTxtStyle.setIsShapeFile(bIsShapeFile);
            OdDbObjectId styleId = pTxtStyles.add(pTxtStyle);
            // set STYLE properties
            pTxtStyle.setTextSize(dTextSize);
            pTxtStyle.setXScale(dXScale);
            pTxtStyle.setPriorSize(dPriorSize);
            pTxtStyle.setObliquingAngle(dObliquingAngle);
            pTxtStyle.setFileName(pStrFileName);
            // For shape files the prior size is always 22.45, whatever dPriorSize was passed.
            if (bIsShapeFile) {
                pTxtStyle.setPriorSize(22.45);
            }
            if (!pcFontName.isEmpty()) {
                pTxtStyle.setFont(pcFontName, bBold, bItalic, nCharset, nPitchAndFamily);
            }
            return styleId;
        };

        OdDbObjectId addLayer(OdDbDatabase pDb, String pLayName, OdCmEntityColor.ACIcolorMethod nColorNum, String pSLinetype) {
            OdDbLayerTable pLayers = OdDbLayerTable.cast((pDb.getLayerTableId()).safeOpenObject(OpenMode.kForWrite));
            OdDbLayerTableRecord pLayer = OdDbLayerTableRecord.createObject();
            pLayer.setName(pLayName);
            // The numeric value of the ACI enum becomes the layer's color index.
            pLayer.setColorIndex((short) nColorNum.swigValue());
            OdDbLinetypeTable pLType = OdDbLinetypeTable.cast(pDb.getLinetypeTableId().safeOpenObject(OpenMode.kForRead));
            // The linetype is looked up by name in the linetype table.
            pLayer.setLinetypeObjectId(pLType.getAt(pSLinetype));
            return pLayers.add(pLayer);
        }

        void addLines(OdDbObjectId spaceId, int row, int col, OdDbObjectId layerId, OdDbObjectId textStyleId) {
            // open record for entity adding
            OdDbBlockTableRecord pBTR = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
            // getBox gives the box's top-left corner. The title goes half a text height to the
            // right of it and half a text height below it.
            OdGePoint3d boxLeftBottomPnt = m_EntityBoxes.getBox(row, col);
            // add title
            addTextEnt(pBTR, boxLeftBottomPnt.add(m_textOffset), boxLeftBottomPnt.add(m_textOffset), "LINEs",
                    m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop,
                    layerId, textStyleId, null);
            // The lines are centered on box (0, 0) whatever row and col were passed.
            OdGePoint3d cntrPnt = m_EntityBoxes.getBoxCenter(0, 0);
            OdGeVector3d vX = new OdGeVector3d(1.0, 0.0, 0.0);
            // add lines
            for (int i = 0; i < 12; ++i) {
                OdDbLine pLine = OdDbLine.createObject();
                pLine.setDatabaseDefaults(pBTR.database());
                pBTR.appendOdDbEntity(pLine);
                OdGePoint3d pt0 = cntrPnt.add(vX);
                // Both ends lie one unit from the center, since vX has length 1. The end point is
                // turned 8π/9, that is 160°, about Z from the start point.
                OdGePoint3d pt1 = cntrPnt.add(vX.rotateBy(Math.PI * 8.0 / 9.0, OdGeVector3d.getKZAxis()));
                pLine.setStartPoint(pt0);
                pLine.setEndPoint(pt1);
            }
        }

        /**
         * addLayout gives each id in this array its own viewport.
         */
        OdDbObjectIdArray m_layoutEntities = new OdDbObjectIdArray();
        private EntityBoxes m_EntityBoxes = new EntityBoxes();
        private double m_textSize = 0.2;
        /**
         * This initializer reads m_textSize, which must stay declared above it. With a size of 0.2
         * the offset is (0.1, -0.1, 0).
         */
        private OdGeVector3d m_textOffset = new OdGeVector3d(m_textSize * 0.5, -m_textSize * 0.5, 0.0);
    }
}
