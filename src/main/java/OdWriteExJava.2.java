import com.opendesign.core.OdCmEntityColor;
import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector2d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdGiMaterialColor;
import com.opendesign.core.OdGiMaterialMap;
import com.opendesign.core.OdGiMaterialTraits;
import com.opendesign.td.OdCmColor;
import com.opendesign.td.OdDb2dPolyline;
import com.opendesign.td.OdDb2dVertex;
import com.opendesign.td.OdDb3dPolyline;
import com.opendesign.td.OdDb3dPolylineVertex;
import com.opendesign.td.OdDbAnnotativeObjectPE;
import com.opendesign.td.OdDbArc;
import com.opendesign.td.OdDbAttributeDefinition;
import com.opendesign.td.OdDbBlockTable;
import com.opendesign.td.OdDbBlockTableRecord;
import com.opendesign.td.OdDbCircle;
import com.opendesign.td.OdDbDatabase;
import com.opendesign.td.OdDbDictionary;
import com.opendesign.td.OdDbDimStyleTable;
import com.opendesign.td.OdDbDimStyleTableRecord;
import com.opendesign.td.OdDbEllipse;
import com.opendesign.td.OdDbFaceRecord;
import com.opendesign.td.OdDbGroup;
import com.opendesign.td.OdDbHardPointerId;
import com.opendesign.td.OdDbLinetypeTable;
import com.opendesign.td.OdDbMaterial;
import com.opendesign.td.OdDbMlineStyle;
import com.opendesign.td.OdDbObjectId;
import com.opendesign.td.OdDbObjectIdArray;
import com.opendesign.td.OdDbPolyFaceMesh;
import com.opendesign.td.OdDbPolyFaceMeshVertex;
import com.opendesign.td.OdDbText;
import com.opendesign.td.OdDbViewport;
import com.opendesign.td.OdDbViewportTable;
import com.opendesign.td.OdDbViewportTableRecord;
import com.opendesign.td.OpenMode;
import com.opendesign.td.TextHorzMode;
import com.opendesign.td.TextVertMode;

public class OdWriteExJava {
    // *************************** Fill Database Section Start *************************** //
    private static class DbFiller {
        
        OdDbObjectId addTextEnt(OdDbBlockTableRecord pSpace, OdGePoint3d position,
                                OdGePoint3d alignPoint, String text, double height, TextHorzMode horzMode,
                                TextVertMode vertMode,
                                OdDbObjectId layerId, OdDbObjectId styleId) {
            // Passes a null group, so the text joins no group.
            return addTextEnt(pSpace, position, alignPoint, text, height, horzMode,
                              vertMode, layerId, styleId, null);
        }    
    
        OdDbObjectId addTextEnt(OdDbBlockTableRecord pSpace, OdGePoint3d position,
                          OdGePoint3d alignPoint, String text, double height, TextHorzMode horzMode,
                          TextVertMode vertMode,
                          OdDbObjectId layerId, OdDbObjectId styleId,
                          OdDbGroup group) {
            OdDbObjectId id;
            final OdDbText text_ent = OdDbText.createObject();
            text_ent.setDatabaseDefaults(pSpace.database());
            // The entity is appended before its properties are set because the returned id is
            // needed for the group.
            id = pSpace.appendOdDbEntity(text_ent);
            OdDbAnnotativeObjectPE.cast(text_ent).setAnnotative(text_ent, true);
            if(group != null)
                group.append(id);
            text_ent.setPosition(position);
            text_ent.setAlignmentPoint(alignPoint);
            text_ent.setHeight(height);
            text_ent.setWidthFactor(1.0);
            text_ent.setTextString(text);
            text_ent.setHorizontalMode(horzMode);
            text_ent.setVerticalMode(vertMode);
            // A null style or layer id leaves the database default from setDatabaseDefaults. The
            // ids themselves must not be Java null, since isNull is called on them.
            if(!styleId.isNull())
                text_ent.setTextStyle(styleId);
            if(!layerId.isNull())
                text_ent.setLayer(layerId, false);
            return id;
        }
    
        /**
         * Adds the record to the block table before any geometry is appended to it. The block's
         * contents are a circle, an arc, an ellipse and an attribute definition around the origin.
         */
        OdDbObjectId addBlockDef(OdDbDatabase pDb, String blkName, int indexStep, int bracketIndex)
        {
            final OdDbBlockTable table = OdDbBlockTable.cast(pDb.getBlockTableId().safeOpenObject(OpenMode.kForWrite));
            final OdDbBlockTableRecord blockTableRecord = OdDbBlockTableRecord.createObject();
            blockTableRecord.setName(blkName);
            OdDbObjectId blockTableRecordId = table.add(blockTableRecord);
            // All block geometry scales with the box width. With width 2, the circle sits at x
            // -0.625 with radius 0.25, the arc has radius 0.25 with its center at y -0.125, and
            // the ellipse sits at x +0.625.
            double width  = m_EntityBoxes.getWidth(indexStep, bracketIndex);
            //    add a circle
            final OdDbCircle circle = OdDbCircle.createObject();
            circle.setDatabaseDefaults(pDb);
            blockTableRecord.appendOdDbEntity(circle);
            OdGePoint3d circleCenter = new OdGePoint3d(0.0, 0.0, 0.0); 
            circleCenter.setX(circleCenter.getX() - width * 2.5 / 8);
            circle.setCenter(circleCenter);
            circle.setRadius(width * 1.0 / 8.0);
            //    add an arc
            final OdDbArc arc = OdDbArc.createObject();
            arc.setDatabaseDefaults(pDb);
            blockTableRecord.appendOdDbEntity(arc);
            arc.setRadius(width * 1.0 / 8.0);
            OdGePoint3d arcCenter = new OdGePoint3d(0.0, 0.0, 0.0);
            // This reads the radius back, so it must stay after setRadius.
            arcCenter.setY(arcCenter.getY() - arc.radius() / 2);
            arc.setCenter(arcCenter);
            arc.setStartAngle(OdaToRadian(0.0));
            arc.setEndAngle(OdaToRadian(180.0));
            // add an elipse
            final OdDbEllipse ellipse = OdDbEllipse.createObject();
            ellipse.setDatabaseDefaults(pDb);
            blockTableRecord.appendOdDbEntity(ellipse);
            OdGePoint3d ellipseCentre = new OdGePoint3d(0.0, 0.0, 0.0);
            ellipseCentre.setX(ellipseCentre.getX() + width * 2.5 / 8.0);
            OdGeVector3d majorAxis = new OdGeVector3d(width * 1.0 / 8.0, 0.0, 0.0);
            majorAxis.rotateBy(OdaToRadian(30), OdGeVector3d.getKZAxis()); //rotate ellipse
            // The major axis is turned 30 degrees about Z. A ratio of 0.25 makes the minor axis a
            // quarter of the major.
            ellipse.set(ellipseCentre, OdGeVector3d.getKZAxis(), majorAxis, 0.25);
            //    add an attribute definition
            final OdDbAttributeDefinition attDef = OdDbAttributeDefinition.createObject();
            attDef.setDatabaseDefaults(pDb);
            blockTableRecord.appendOdDbEntity(attDef);
            attDef.setPrompt("Enter ODT_ATT: ");
            attDef.setTag("Oda_ATT");
            attDef.setHorizontalMode(TextHorzMode.kTextCenter);
            attDef.setHeight(0.1);
            attDef.setTextString("Default");
            return blockTableRecordId;
        }
    
        /**
         * The record is added to the table first, then its appearance is set. It returns the new
         * id.
         */
        OdDbObjectId addDimStyle(OdDbDatabase pDb, String styleName)
        {
            final OdDbDimStyleTableRecord dimStyle = OdDbDimStyleTableRecord.createObject();
            dimStyle.setName(styleName);
            final OdDbDimStyleTable dimStyleTable = OdDbDimStyleTable.cast(pDb.getDimStyleTableId().safeOpenObject(OpenMode.kForWrite));
            OdDbObjectId dimStyleId = dimStyleTable.add(dimStyle);
            // set an custom dimension's appearance. They are just examples, set the parameters that are necessary for you.
            dimStyle.setDimtxsty(new OdDbHardPointerId(pDb.getTextStyleStandardId()));
            dimStyle.setDimsah(true);
            dimStyle.setDimblk1("_OBLIQUE");
            dimStyle.setDimblk2("_DOT");
            return dimStyleId;
        }
    
        /**
         * Builds an mline style with 105 and 75 degree end angles and square caps. It has two
         * elements at offsets 0.1 and 0, both on the Hidden linetype, and it is stored in the
         * mline style dictionary under mlstName.
         */
        OdDbObjectId addMLineStyle(OdDbDatabase database, String mlstName, String descr) {
            final OdDbDictionary pMLineStyleDictionary = OdDbDictionary.cast(database.getMLStyleDictionaryId().safeOpenObject(OpenMode.kForWrite));
            // create mline style
            final OdDbMlineStyle pMLineStyle = OdDbMlineStyle.createObject();
            pMLineStyle.setName(mlstName);
            pMLineStyle.setDescription(descr);
            pMLineStyle.setStartAngle(OdaToRadian(105.0));
            pMLineStyle.setEndAngle (OdaToRadian(75.0));
            pMLineStyle.setShowMiters(true);
            pMLineStyle.setStartSquareCap(true);
            pMLineStyle.setEndSquareCap(true);
    
            // add new elements to it's prototype
            OdDbLinetypeTable pLineTT = OdDbLinetypeTable.cast(database.getLinetypeTableId().safeOpenObject());
            OdDbObjectId objIdHidden = pLineTT.getAt("Hidden");
            OdCmColor ColorDef = new OdCmColor();
            ColorDef.setRGB((short)-1, (short)0, (short)0);
            pMLineStyle.addElement(0.1, ColorDef, objIdHidden);
            ColorDef.setRGB((short)0, (short)-1, (short)0);
            pMLineStyle.addElement(0, ColorDef, objIdHidden);
            return pMLineStyleDictionary.setAt(mlstName, pMLineStyle);
            
        }
    
        /**
         * Builds a realistic Blinn material, stores it in the material dictionary under name, and
         * returns its id. One color object and one map serve several channels.
         */
        OdDbObjectId addMaterial(OdDbDatabase pDb, String name, String descr)
        {
            OdDbDictionary pMaterialDictionary = OdDbDictionary.cast(pDb.getMaterialDictionaryId().safeOpenObject(OpenMode.kForWrite));
            final OdDbMaterial pMaterial = OdDbMaterial.createObject();
            pMaterial.setName(name);
            pMaterial.setDescription(descr);

            // create color for brightness
            OdGiMaterialColor color = new OdGiMaterialColor();
            color.setMethod(OdGiMaterialColor.Method.kOverride);
            color.setFactor(0.75);
            color.setColor(new OdCmEntityColor((short)-64, (short)32, (short)-1));
            OdGiMaterialMap mamap = new OdGiMaterialMap();
            mamap.setBlendFactor(0.);
            mamap.setSource(OdGiMaterialMap.Source.kFile);

            pMaterial.setAmbient(color);
            pMaterial.setBump(mamap);
            pMaterial.setDiffuse(color, mamap);
            pMaterial.setOpacity(1.0, mamap);
            pMaterial.setReflection(mamap);
            pMaterial.setRefraction(1.0, mamap);
            pMaterial.setTranslucence(0.);
            pMaterial.setSelfIllumination(0.);
            pMaterial.setReflectivity(0.);
            pMaterial.setMode(OdGiMaterialTraits.Mode.kRealistic);
            pMaterial.setChannelFlags(0);
            pMaterial.setIlluminationModel(OdGiMaterialTraits.IlluminationModel.kBlinnShader);

            // The same color object is reset to factor 1.0 with a new color for the specular
            // channel.
            color.setFactor(1.0);
            color.setColor(new OdCmEntityColor((short)-1, (short)-1, (short)-1));
            pMaterial.setSpecular(color, mamap, 0.67);
            return pMaterialDictionary.setAt(name, pMaterial);
        }

        void addPsViewport(OdDbDatabase pDb, OdDbObjectId layerId) {
            // TILEMODE is turned off while the paper space viewport is built. It always ends true,
            // whatever it was on entry.
            pDb.setTILEMODE(false);
            final OdDbBlockTableRecord pView = OdDbBlockTableRecord.cast(pDb.getPaperSpaceId().safeOpenObject(OpenMode.kForWrite));
            final OdDbViewport pVp = OdDbViewport.createObject();
            pVp.setDatabaseDefaults(pDb);
            pView.appendOdDbEntity(pVp);
            pVp.setCenterPoint(new OdGePoint3d(5.25, 4.0, 0.0));
            pVp.setWidth(10.0);
            pVp.setHeight(7.5);
            pVp.setViewTarget(new OdGePoint3d(0.0, 0.0, 0.0));
            pVp.setViewDirection(new OdGeVector3d(0.0, 0.0, 1.0));
            pVp.setViewHeight(8.0);
            pVp.setLensLength(50.0);
            pVp.setViewCenter(new OdGePoint2d(5.25, 4.0));
            pVp.setSnapIncrement(new OdGeVector2d(0.25, 0.25));
            pVp.setGridIncrement(new OdGeVector2d(0.25, 0.25));
            pVp.setCircleSides(20000);
            OdDbObjectIdArray aFrozLays = new OdDbObjectIdArray();
            // The given layer is frozen in this viewport, and the marker circle below is put on
            // the same layer in paper space.
            aFrozLays.add(layerId);
            pVp.freezeLayersInViewport(aFrozLays);
            final OdDbCircle pMarCircle = OdDbCircle.createObject();
            pMarCircle.setDatabaseDefaults(pDb);
            pView.appendOdDbEntity(pMarCircle);
            pMarCircle.setRadius(1.0);
            pMarCircle.setCenter(new OdGePoint3d(1.0, 1.0, 0.0));
            pMarCircle.setLayer(layerId, false);
            pDb.setTILEMODE(true);
        }

        /**
         * Draws a closed blue outline for each box in the grid, then fits the active viewport to
         * the whole array.
         */
        void createEntityBoxes(OdDbObjectId idSpace, OdDbObjectId layerId)
        {
            double dWidth, dHeight;
            dHeight = m_EntityBoxes.getHeight();
            OdGePoint3d pt;
            OdDbDatabase pDb = idSpace.database();
            final OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            for(int i = 0; i < 8; i++)
            {
                // The inner loop stops at the first missing box in a row. A row's boxes must start
                // at column 0 with no gaps, or later boxes in that row are skipped.
                for(int j = 0; j < 11 && m_EntityBoxes.isBox(i, j); j++)
                {
                    dWidth = m_EntityBoxes.getWidth(i, j);
                    // create a box
                    pt = m_EntityBoxes.getBox(i, j);
                    final OdDb2dPolyline pWir = OdDb2dPolyline.createObject();
                    pWir.setDatabaseDefaults(pDb);
                    pSpace.appendOdDbEntity(pWir);
                    OdDb2dVertex pVert = OdDb2dVertex.createObject();
                    pVert.setDatabaseDefaults(pDb);
                    pWir.appendVertex(pVert);
                    // pp is the same object as pt, so each step below also moves pt. From a corner
                    // (0,0) with width 2 and height 1, the vertices are (0,0), (2,0), (2,-1),
                    // (0,-1).
                    OdGePoint3d pp = pt;
                    pVert.setPosition(pp);
                    pVert = OdDb2dVertex.createObject();
                    pWir.appendVertex(pVert);
                    pp.setX(pp.getX() + dWidth);
                    pVert.setPosition(pp);
                    pVert = OdDb2dVertex.createObject();
                    pWir.appendVertex(pVert);
                    pp.setY(pp.getY() - dHeight);
                    pVert.setPosition(pp);
                    pVert = OdDb2dVertex.createObject();
                    pWir.appendVertex(pVert);
                    pp.setX(pp.getX() - dWidth);
                    pVert.setPosition(pp);
                    // Closing joins the last vertex back to the first, so four vertices are enough
                    // for the box.
                    pWir.makeClosed();
                    pWir.setColorIndex(OdCmEntityColor.ACIcolorMethod.kACIBlue.swigValue(), true);
                    pWir.setLayer(layerId, true);
                }
            }

            // This opens the active model space viewport record and centers it on the box array.
            final OdDbViewportTableRecord pViewportTableRecord = OdDbViewportTableRecord.cast(OdDbViewportTable.cast(pDb.getViewportTableId().safeOpenObject(OpenMode.kForWrite)).getActiveViewportId().safeOpenObject(OpenMode.kForWrite));
            pViewportTableRecord.setCenterPoint(m_EntityBoxes.getArrayCenter().convert2d());
            final OdGeVector3d vecSize = m_EntityBoxes.getArraySize();
            // The box array size can be negative along an axis, hence abs. The 5% margin turns a
            // size of (10, -6) into a view 10.5 wide and 6.3 high.
            pViewportTableRecord.setHeight(1.05 * Math.abs(vecSize.getY()));
            pViewportTableRecord.setWidth(1.05 * Math.abs(vecSize.getX()));
            pViewportTableRecord.setCircleSides(20000);
        }

        void add2dPolyline(OdDbObjectId idSpace, int indexStep, int bracketIndex,
                                  OdDbObjectId layerId, OdDbObjectId styleId) {
            final OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            // Add text
            OdGePoint3d boxPt = m_EntityBoxes.getBox(indexStep, bracketIndex);
            double dWidth = m_EntityBoxes.getWidth(indexStep, bracketIndex);
            double dHeight = m_EntityBoxes.getHeight();
            // The label's position and alignment point are the same spot, just inside the box's
            // top-left corner.
            addTextEnt(pSpace, boxPt.add(m_textOffset), boxPt.add(m_textOffset), "2D POLYLINE", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop,
                    layerId, styleId);
            // Add 2dPolyline
            final OdDb2dPolyline polyline = OdDb2dPolyline.createObject();
            polyline.setDatabaseDefaults(pSpace.database());
            pSpace.appendOdDbEntity(polyline);
            // pt is the same object as boxPt. The start lands width/8 right of and height/8 above
            // the box's lower-left corner.
            OdGePoint3d pt = boxPt;
            pt.setY(pt.getY() - dHeight);
            pt.setX(pt.getX() + dWidth/8);
            pt.setY(pt.getY() + dHeight/8);
            // Row 0 holds each vertex's start width and row 1 its end width. The first segment
            // widens from 0 to width/4, the second is a constant width/12, and the third narrows
            // from width/4 to 0.
            double startW[][] =
            {
                    {
                            0.0,
                            dWidth/12,
                            dWidth/4,
                            0.0
                    },
                    {
                            dWidth/4,
                            dWidth/12,
                            0.0,
                            0.0
                    }
            };
            for (int i = 0; i < 4; i++)
            {
                final OdDb2dVertex pVert = OdDb2dVertex.createObject();
                pVert.setDatabaseDefaults(pSpace.database());
                polyline.appendVertex(pVert);
                pVert.setPosition(pt);
                // The point advances after setPosition, so vertices step by width/4 and height/4.
                // Four vertices run from 1/8 to 7/8 of each side.
                pt.setX(pt.getX() + dWidth/4);
                pt.setY(pt.getY() + dHeight/4);
                pVert.setStartWidth(startW[0][i]);
                pVert.setEndWidth(startW[1][i]);
            }
        }

        void add3dPolyline(OdDbObjectId idSpace, int indexStep, int bracketIndex,
                                  OdDbObjectId layerId, OdDbObjectId styleId) {
            final OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            // Add text
            OdGePoint3d boxPt = m_EntityBoxes.getBox(indexStep, bracketIndex);
            double dWidth = m_EntityBoxes.getWidth(indexStep, bracketIndex);
            addTextEnt(pSpace, boxPt.add(m_textOffset), boxPt.add(m_textOffset), "3D POLYLINE", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop,
                    layerId, styleId);
            // Add 3dPolyline
            final OdDb3dPolyline polyline = OdDb3dPolyline.createObject();
            polyline.setDatabaseDefaults(pSpace.database());
            pSpace.appendOdDbEntity(polyline);
            OdGePoint3d boxCenter = m_EntityBoxes.getBoxCenter(indexStep, bracketIndex);
            double diameter = dWidth*3.0/8.0;
            double diameter_k = 0.0;
            double height = 0.0;
            double rotation = 0.0;
            // Four turns of 16 vertices each gives 64 vertices, at 22.5 degrees apart. The radius
            // starts at diameter and shrinks by diameter/64 per vertex, and the height grows by
            // 2*diameter/64. The last vertex ends at radius diameter/64 and height
            // 126*diameter/64. With width 2, diameter is 0.75.
            int sperals = 4;
            int divisions = 4*sperals;
            int points = divisions*sperals;
            double diameter_k_iter = diameter/points;
            double rotation_iter = Math.PI*2.0/divisions;
            double height_iter = 2.0*diameter/points;
            OdGeVector3d vec = new OdGeVector3d(diameter, 0.0, 0.0);
            for (int i = 0; i < points; i++)
            {
                final OdDb3dPolylineVertex pVert = OdDb3dPolylineVertex.createObject();
                pVert.setDatabaseDefaults(pSpace.database());
                polyline.appendVertex(pVert);
                pVert.setPosition(boxCenter.add(vec));
                diameter_k += diameter_k_iter;
                height += height_iter;
                rotation += rotation_iter;
                // A new vector is built each time and rotated by the total angle from the X axis,
                // not by one more step from the previous vector.
                vec = new OdGeVector3d(diameter - diameter_k, 0.0, height);
                vec.rotateBy(rotation, OdGeVector3d.getKZAxis());
            }
        }

        /**
         * Each vertex is appended first and then positioned.
         */
        void appendPfMeshVertex(OdDbPolyFaceMesh pPolyMesh, double x, double y, double z) {
            final OdDbPolyFaceMeshVertex pMeshVertex = OdDbPolyFaceMeshVertex.createObject();
            pPolyMesh.appendVertex(pMeshVertex);
            pMeshVertex.setPosition(new OdGePoint3d(x, y, z));
        }

        void appendFaceRecord(OdDbPolyFaceMesh pPolyMesh, short v1, short v2, short v3, short v4) {
            final OdDbFaceRecord pFaceRecord = OdDbFaceRecord.createObject();
            pPolyMesh.appendFaceRecord(pFaceRecord);
            pFaceRecord.setVertexAt(0, v1);
            pFaceRecord.setVertexAt(1, v2);
            pFaceRecord.setVertexAt(2, v3);
            pFaceRecord.setVertexAt(3, v4);
        }

        /**
         * Converts degrees to radians, so 180 gives OdaPI.
         */
        public static double OdaToRadian(double degree) {
            return OdaPI * degree/180.0;
        }

        void addPolyFaceMesh(OdDbObjectId idSpace, int indexStep, int bracketIndex,
                                    OdDbObjectId layerId, OdDbObjectId styleId) {
            final OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            // Add text
            OdGePoint3d boxPt = m_EntityBoxes.getBox(indexStep, bracketIndex);
            double dWidth = m_EntityBoxes.getWidth(indexStep, bracketIndex);
            double dHeight = m_EntityBoxes.getHeight();
            addTextEnt(pSpace, boxPt.add(m_textOffset), boxPt.add(m_textOffset), "PolyFaceMesh", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop,
                    layerId, styleId);
            // Add OdDbPolyFaceMesh
            final OdDbPolyFaceMesh polyFaceMesh = OdDbPolyFaceMesh.createObject();
            polyFaceMesh.setDatabaseDefaults(pSpace.database());
            pSpace.appendOdDbEntity(polyFaceMesh);
            double offset_x = dWidth*3.0/8.0;
            double offset_y = dHeight*3.0/8.0;
            double offset_z = offset_y;
            OdGePoint3d boxCenter = m_EntityBoxes.getBoxCenter(indexStep, bracketIndex);
            // Vertices 2 and 5 are raised by offset_z to form a ridge over the box center; the
            // other four lie at z 0.
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() + offset_x, boxCenter.getY() + offset_y, 0.0);
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() + 0.0, boxCenter.getY() + offset_y, boxCenter.getZ() + offset_z);
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() - offset_x, boxCenter.getY() + offset_y, 0.0);
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() - offset_x, boxCenter.getY() - offset_y, 0.0);
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() + 0.0, boxCenter.getY() - offset_y, boxCenter.getZ() + offset_z);
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() + offset_x, boxCenter.getY() - offset_y, 0);

            // Six vertices are added and index 6 is used, so face indices count from 1. A 0 in the
            // fourth slot leaves that face with three corners. This gives two four-sided and two
            // three-sided faces.
            appendFaceRecord(polyFaceMesh, (short)1, (short)2, (short)5, (short)6);
            appendFaceRecord(polyFaceMesh, (short)2, (short)3, (short)4, (short)5);
            appendFaceRecord(polyFaceMesh, (short)6, (short)5, (short)4, (short)0);
            appendFaceRecord(polyFaceMesh, (short)3, (short)2, (short)1, (short)0);
        }
        
    
        private EntityBoxes m_EntityBoxes = new EntityBoxes();
        private double m_textSize = 0.2;
        /**
         * m_textSize is declared above this field so it is set first; moving it below would build
         * the offset from 0.0. The offset is fixed here, so later changes to m_textSize do not
         * move it. With size 0.2 the offset is (0.1, -0.1, 0).
         */
        private OdGeVector3d m_textOffset = new OdGeVector3d(0.5 * m_textSize, -0.5 * m_textSize, 0.0);

        private static final double OdaPI = 3.14159265358979323846;
    };
    // *************************** Fill Database Section Finish *************************** //
}
