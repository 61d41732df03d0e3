import com.opendesign.core.OdGeExtents3d;
import com.opendesign.core.OdGeMatrix3d;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGePoint3dArray;
import com.opendesign.core.OdGeScale3d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdGiDrawable;
import com.opendesign.core.OdIntArray;
import com.opendesign.core.OdRxObjectPtrArray;
import com.opendesign.core.OdStreamBuf;
import com.opendesign.td.OdDbBlockTableRecord;
import com.opendesign.td.OdDbDgnDefinition;
import com.opendesign.td.OdDbDgnReference;
import com.opendesign.td.OdDbDwfDefinition;
import com.opendesign.td.OdDbDwfReference;
import com.opendesign.td.OdDbEllipse;
import com.opendesign.td.OdDbEntity;
import com.opendesign.td.OdDbEntityPtrArray;
import com.opendesign.td.OdDbExtrudedSurface;
import com.opendesign.td.OdDbHelix;
import com.opendesign.td.OdDbLight;
import com.opendesign.td.OdDbLoftOptions;
import com.opendesign.td.OdDbLoftedSurface;
import com.opendesign.td.OdDbObjectId;
import com.opendesign.td.OdDbPdfDefinition;
import com.opendesign.td.OdDbPdfReference;
import com.opendesign.td.OdDbPlaneSurface;
import com.opendesign.td.OdDbRegion;
import com.opendesign.td.OdDbRevolveOptions;
import com.opendesign.td.OdDbRevolvedSurface;
import com.opendesign.td.OdDbSubDMesh;
import com.opendesign.td.OdDbSweepOptions;
import com.opendesign.td.OpenMode;
import com.opendesign.td.TD_Db;
import com.opendesign.td.TextHorzMode;
import com.opendesign.td.TextVertMode;

public class OdWriteExJava {

    /**
     * Builds sample entities, each placed in a grid cell given by line and column number, with a
     * text label in the cell's top-left corner.
     */
    private static class DbFiller{

        private EntityBoxes m_EntityBoxes = new EntityBoxes();
        private double m_textSize = 0.2;
        /**
         * Computed once from m_textSize at construction, so m_textSize must stay declared above
         * this field; later changes to m_textSize do not move the label. With 0.2 the offset is
         * (0.1, -0.1, 0), which puts the label just inside the box, right of and below entBox.
         */
        private OdGeVector3d m_textOffset = new OdGeVector3d(0.5 * m_textSize, -0.5 * m_textSize, 0.0);

        // add helix
        void addHelix(OdDbObjectId modelSpaceId,
                            int lineno,                     // line number
                            int columnno,                   // column number
                            OdDbObjectId textStyleId,
                            OdDbObjectId textLayerId)
        {
            // helix axis is Z Axis, no rotation matrix needed

            // open modelspace
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(((OdDbObjectId)modelSpaceId).safeOpenObject(OpenMode.kForWrite));
            // entity box
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);

            // entity box height
            double boxHeight = m_EntityBoxes.getHeight();
            // entity box width
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);

            // Add Text entity
            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Helix", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, textLayerId);

            // Half a width right and half a height down from entBox is the box middle, so the axis
            // runs through the box centre.
            OdDbHelix pHelix = OdDbHelix.createObject();

            pHelix.setDatabaseDefaults(ms.database());

            // append helix
            ms.appendOdDbEntity(pHelix);

            // Height is chosen as the constrained value, so the helix is sized by setHeight below
            // rather than by turn height.
            pHelix.setConstrain(OdDbHelix.ConstrainType.kHeight);
            // helix height
            pHelix.setHeight(boxHeight);
            // helix axis and base point
            pHelix.setAxisPoint(entBox.add(new OdGeVector3d(boxWidth/2, -boxHeight/2, 0)));
            // The base radius is the distance from the axis to the start point. For a box width of
            // 6 this gives a base radius of 1 and, with the top radius below, a top radius of
            // 2.25.
            pHelix.setStartPoint((pHelix.axisPoint()).add(new OdGeVector3d(boxWidth/6, 0, 0)));

            // twist, top radius and turn count
            pHelix.setTwist(false);
            pHelix.setTopRadius((boxWidth * 3)/8);
            pHelix.setTurns(6);

            // Builds the curve from the values set above, so it must come after every setter.
            pHelix.createHelix();
        }

        void addDwfUnderlay(OdDbObjectId modelSpaceId,
                            int lineno,                     // line number
                            int columnno,                   // column number
                            OdDbObjectId textStyleId,
                            OdDbObjectId textLayerId)
        {
            // open modelspace
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(((OdDbObjectId)modelSpaceId).safeOpenObject(OpenMode.kForWrite));
            // entity box
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);

            // entity box height
            double boxHeight = m_EntityBoxes.getHeight();
            // entity box width
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);

            // Add Text entity
            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Dwf reference", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, textLayerId);

            OdDbDwfDefinition pDwfDef = OdDbDwfDefinition.createObject();
            // Set file and item names
            String itemName = "Unsaved Drawing-Model";
            // The reference shows content only if this file is found when the drawing is loaded;
            // the item name picks the sheet or model inside it.
            pDwfDef.setSourceFileName("OdWriteEx.dwf");
            pDwfDef.setItemName(itemName);
            // Stores the definition in the database under the key "OdWriteEx - " plus the item
            // name; the returned id is what links the reference below to it.
            OdDbObjectId idDwf = pDwfDef.postDefinitionToDb(((OdDbObjectId)modelSpaceId).database(),
                                                            "OdWriteEx - " + itemName);
            OdDbDwfReference pDwfRef = OdDbDwfReference.createObject();
            pDwfRef.setDatabaseDefaults(ms.database());
            // append DWF reference
            ms.appendOdDbEntity(pDwfRef);
            // set underlay properties
            pDwfRef.setDefinitionId(idDwf);
            // The insertion point starts a quarter box width left of entBox and half a box height
            // down, so part of the underlay falls outside this cell.
            pDwfRef.setPosition(entBox.add(new OdGeVector3d(-boxWidth/4, -boxHeight/2, 0)));
            // One scale factor for all three axes.
            pDwfRef.setScaleFactors(new OdGeScale3d(0.001));
        }

        void addDgnUnderlay(OdDbObjectId modelSpaceId,
                            int lineno,                     // line number
                            int columnno,                   // column number
                            OdDbObjectId textStyleId,
                            OdDbObjectId textLayerId)
        {
            // open modelspace
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(((OdDbObjectId)modelSpaceId).safeOpenObject(OpenMode.kForWrite));
            // entity box
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            // entity box height
            double boxHeight = m_EntityBoxes.getHeight();

            // Add Text entity
            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Dgn reference", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, textLayerId);

            OdDbDgnDefinition pDgnDef = OdDbDgnDefinition.createObject();
            // Set file and item names
            String itemName = "Model";
            pDgnDef.setSourceFileName("OdWriteEx.dgn");
            pDgnDef.setItemName(itemName);
            OdDbObjectId idDgn = pDgnDef.postDefinitionToDb(((OdDbObjectId)modelSpaceId).database(),
                                                            "OdWriteEx - " + itemName);
            OdDbDgnReference pDgnRef = OdDbDgnReference.createObject();
            pDgnRef.setDatabaseDefaults(ms.database());
            // append DGN reference
            ms.appendOdDbEntity(pDgnRef);
            // set underlay properties
            pDgnRef.setDefinitionId(idDgn);
            // Inserts at the lower-left corner of the box.
            pDgnRef.setPosition(entBox.add(new OdGeVector3d(0, -boxHeight, 0)));
            // The scale is much smaller than the PDF one because the source files use different
            // units and sizes.
            pDgnRef.setScaleFactors(new OdGeScale3d(0.0004));
        }

        void addPdfUnderlay(OdDbObjectId modelSpaceId,
                            int lineno,                     // line number
                            int columnno,                   // column number
                            OdDbObjectId textStyleId,
                            OdDbObjectId textLayerId)
        {
            // open modelspace
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(((OdDbObjectId)modelSpaceId).safeOpenObject(OpenMode.kForWrite));
            // entity box
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);

            // entity box height
            double boxHeight = m_EntityBoxes.getHeight();

            // Add Text entity
            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Pdf reference", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, textLayerId);

            OdDbPdfDefinition pPdfDef = OdDbPdfDefinition.createObject();
            // Set file and item names
            String itemName = "1";
            pPdfDef.setSourceFileName("OdWriteEx.pdf");
            pPdfDef.setItemName(itemName);
            OdDbObjectId idPdf = pPdfDef.postDefinitionToDb(((OdDbObjectId)modelSpaceId).database(),
                                                             "OdWriteEx - " + itemName);
            OdDbPdfReference pPdfRef = OdDbPdfReference.createObject();
            pPdfRef.setDatabaseDefaults(ms.database());
            // append PDF reference
            ms.appendOdDbEntity(pPdfRef);
            // set underlay properties
            pPdfRef.setDefinitionId(idPdf);
            pPdfRef.setPosition(entBox.add(new OdGeVector3d(0, -boxHeight, 0)));
            pPdfRef.setScaleFactors(new OdGeScale3d(.2));
        }

        void addLights(OdDbObjectId modelSpaceId,
                       int lineno,                     // line number
                       int columnno,                   // column number
                       OdDbObjectId textStyleId,
                       OdDbObjectId textLayerId)
        {
            // open modelspace
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(((OdDbObjectId)modelSpaceId).safeOpenObject(OpenMode.kForWrite));
            // entity box
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);

            // Add Light
            //
            OdDbLight pLight = OdDbLight.createObject();

            pLight.setDatabaseDefaults(ms.database());
            // append light
            ms.appendOdDbEntity(pLight);
            // A point light shines from one point, so only its position matters here; it sits at
            // the box centre.
            pLight.setPosition(m_EntityBoxes.getBoxCenter(lineno, columnno));
            pLight.setLightType(OdGiDrawable.DrawableType.kPointLight);

            // Add Text entity
            //
            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Light", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, textLayerId);
        }

        void addSubDMeshes(OdDbObjectId modelSpaceId,
                          int lineno,                     // line number
                          int columnno,                   // column number
                          OdDbObjectId textStyleId,
                          OdDbObjectId textLayerId)
        {
            // open modelspace
            //
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(((OdDbObjectId)modelSpaceId).safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);
            double boxHeight = m_EntityBoxes.getHeight();

            OdDbSubDMesh meshEnt = OdDbSubDMesh.createObject();
            meshEnt.setDatabaseDefaults(ms.database());
            ms.appendOdDbEntity(meshEnt);

            // One-element arrays act as out parameters: DbSubDMeshData.set fills vertices, face
            // list and extents through them.
            OdIntArray[] faceArray = new OdIntArray[1];
            faceArray[0] = new OdIntArray();
            OdGeExtents3d[] extentsArray = new OdGeExtents3d[1];
            extentsArray[0] = new OdGeExtents3d();
            OdGePoint3dArray[] vertexArray = new OdGePoint3dArray[1];
            vertexArray[0] = new OdGePoint3dArray();

            DbSubDMeshData.set(vertexArray, faceArray, extentsArray);

            // Level 0 keeps the control mesh unsmoothed.
            meshEnt.setSubDMesh(vertexArray[0], faceArray[0], 0);

            // Scales the mesh so it fills at most 70% of the box in both directions. For a 4 by 2
            // box and 8 by 2 extents: min(4*0.7/8, 2*0.7/2) = min(0.35, 0.7) = 0.35.
            double sc = Math.min(boxWidth * 0.7 / (extentsArray[0].maxPoint().getX() - extentsArray[0].minPoint().getX()),
                                 boxHeight * 0.7 / (extentsArray[0].maxPoint().getY() - extentsArray[0].minPoint().getY()));

            // Scaling about the extents centre keeps that centre fixed, so the translation below
            // can still use the extents from before scaling.
            OdGeMatrix3d xROT = OdGeMatrix3d.scaling(sc, extentsArray[0].center());
            meshEnt.transformBy(xROT);

            // Overwrites the scaling in xROT; it now moves the extents centre onto the box centre.
            xROT.setToTranslation(m_EntityBoxes.getBoxCenter(lineno, columnno).asVector().subtract(extentsArray[0].center().asVector()));
            meshEnt.transformBy(xROT);

            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "SubDMesh", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, textLayerId);
        }

        void addExtrudedSurfaces(OdDbObjectId modelSpaceId,
                                 int lineno,                     // line number
                                 int columnno,                   // column number
                                 OdDbObjectId textStyleId,
                                 OdDbObjectId textLayerId)
        {
            // open modelspace
            //
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(((OdDbObjectId)modelSpaceId).safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);
            double boxHeight = m_EntityBoxes.getHeight();

            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            // Centre at the origin, normal along Z, major axis 2 with ratio 0.5, so the profile
            // spans x from -2 to 2 and y from -1 to 1. It is only a profile and is never added to
            // the model.
            pEllipse.set(new OdGePoint3d(0,0,0), new OdGeVector3d(0,0,1), new OdGeVector3d(2, 0, 0), 0.5);
            // Any exception, including failure to create the output file, skips the rest of this
            // method, label included.
            try{
                OdStreamBuf pStream = TD_Db.odSystemServices().createFile("extrudedsurf.sat");

                OdDbExtrudedSurface pExtrSurf = OdDbExtrudedSurface.createObject();
                OdDbSweepOptions pSweepOptions = new OdDbSweepOptions();
                // Sweeps the ellipse along (0,1,3), a direction leaning out of the ellipse plane,
                // and writes the solid data to pStream.
                pExtrSurf.createExtrudedSurface(pEllipse,
                                                new OdGeVector3d(0,1,3),
                                                pSweepOptions,
                                                pStream);
                pExtrSurf.setDatabaseDefaults(ms.database());
                ms.appendOdDbEntity(pExtrSurf);

                OdGeExtents3d extents = new OdGeExtents3d();
                pExtrSurf.getGeomExtents(extents);
                OdGeMatrix3d xROT = new OdGeMatrix3d();
                // The surface is first moved so its extents centre lands on the box centre.
                xROT.setToTranslation(m_EntityBoxes.getBoxCenter(lineno, columnno).asVector().subtract(extents.center().asVector()));
                pExtrSurf.transformBy(xROT);

                double sc = Math.min((boxWidth * 0.7) / (extents.maxPoint().getX() - extents.minPoint().getX()),
                                     (boxHeight * 0.7) / (extents.maxPoint().getY() - extents.minPoint().getY()));
                // Then scaled about the box centre, which keeps it centred; the extents were taken
                // before the move, but translation does not change their size.
                xROT.setToScaling(sc, m_EntityBoxes.getBoxCenter(lineno, columnno));
                pExtrSurf.transformBy(xROT);

                addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Extruded surf", m_textSize,
                           TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, textLayerId);
            }
            catch (Exception e) {
            }
        }

        void addRevolvedSurfaces(OdDbObjectId modelSpaceId,
                                 int lineno,                     // line number
                                 int columnno,                   // column number
                                 OdDbObjectId textStyleId,
                                 OdDbObjectId textLayerId)
        {
            // open modelspace
            //
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(((OdDbObjectId)modelSpaceId).safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);
            double boxHeight = m_EntityBoxes.getHeight();

            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            pEllipse.set(new OdGePoint3d(0,0,0), new OdGeVector3d(0,0,1), new OdGeVector3d(2, 0, 0), 0.5);
            try{
                OdStreamBuf pStream = TD_Db.odSystemServices().createFile("revolvedsurf.sat");

                OdDbRevolvedSurface pRevSurf = OdDbRevolvedSurface.createObject();
                OdDbRevolveOptions pOptions = new OdDbRevolveOptions();
                // Revolves about an axis through (5,0,0) along Y, outside the ellipse, starting at
                // angle 0 and turning 3.14 radians, close to half a turn.
                pRevSurf.createRevolvedSurface(pEllipse,
                                               (new OdGePoint3d(5,0,0)),
                                               new OdGeVector3d(0,1,0),
                                               3.14, 0, pOptions, pStream);
                pRevSurf.setDatabaseDefaults(ms.database());
                ms.appendOdDbEntity(pRevSurf);

                OdGeExtents3d extents = new OdGeExtents3d();
                pRevSurf.getGeomExtents(extents);
                OdGeMatrix3d xROT = new OdGeMatrix3d();
                xROT.setToTranslation(m_EntityBoxes.getBoxCenter(lineno, columnno).asVector().subtract(extents.center().asVector()));
                pRevSurf.transformBy(xROT);

                double sc = Math.min((boxWidth * 0.7) / (extents.maxPoint().getX() - extents.minPoint().getX()),
                                     (boxHeight * 0.7) / (extents.maxPoint().getY() - extents.minPoint().getY()));
                // Scaling about the box centre after the move keeps the surface centred.
                xROT.setToScaling(sc, m_EntityBoxes.getBoxCenter(lineno, columnno));
                pRevSurf.transformBy(xROT);

                addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Revolved surf", m_textSize,
                           TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, textLayerId);
            }
            catch (Exception e) {
            }
        }

        void addPlaneSurfaces(OdDbObjectId modelSpaceId,
                              int lineno,                     // line number
                              int columnno,                   // column number
                              OdDbObjectId textStyleId,
                              OdDbObjectId textLayerId)
        {
            // open modelspace
            //
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(((OdDbObjectId)modelSpaceId).safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);
            double boxHeight = m_EntityBoxes.getHeight();

            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            pEllipse.set(new OdGePoint3d(0,0,0), new OdGeVector3d(0,0,1), new OdGeVector3d(2, 0, 0), 0.5);

            OdDbPlaneSurface pPlaneSurf = OdDbPlaneSurface.createObject();

            OdRxObjectPtrArray curves = new OdRxObjectPtrArray();
            curves.add( pEllipse );
            OdRxObjectPtrArray regions = new OdRxObjectPtrArray();
            // Builds regions from closed curves; the single closed ellipse is expected to yield
            // the one region read at index 0.
            OdDbRegion.createFromCurves(curves, regions);

            // The plane surface takes its boundary from the region.
            pPlaneSurf.createFromRegion(OdDbRegion.cast(regions.get(0)));
            pPlaneSurf.setDatabaseDefaults(ms.database());
            ms.appendOdDbEntity(pPlaneSurf);

            OdGeExtents3d extents = new OdGeExtents3d();
            pPlaneSurf.getGeomExtents(extents);
            OdGeMatrix3d xROT = new OdGeMatrix3d();
            xROT.setToTranslation(m_EntityBoxes.getBoxCenter(lineno, columnno).asVector().subtract(extents.center().asVector()));
            pPlaneSurf.transformBy(xROT);

            double sc = Math.min((boxWidth * 0.7) / (extents.maxPoint().getX() - extents.minPoint().getX()),
                                 (boxHeight * 0.7) / (extents.maxPoint().getY() - extents.minPoint().getY()));
            // Scaling about the box centre after the move keeps the surface centred.
            xROT.setToScaling(sc, m_EntityBoxes.getBoxCenter(lineno, columnno));
            pPlaneSurf.transformBy(xROT);

            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Plane surf", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, textLayerId);
        }

        void addLoftedSurfaces(OdDbObjectId modelSpaceId,
                               int lineno,                     // line number
                               int columnno,                   // column number
                               OdDbObjectId textStyleId,
                               OdDbObjectId textLayerId)
        {
            // open modelspace
            //
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(((OdDbObjectId)modelSpaceId).safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);
            double boxHeight = m_EntityBoxes.getHeight();

            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            pEllipse.set(new OdGePoint3d(0,0,0), new OdGeVector3d(0,0,1), new OdGeVector3d(2, 0, 0), 0.5);
            try{
                OdStreamBuf pStream = TD_Db.odSystemServices().createFile("loftedsurf.sat");

                OdDbLoftedSurface pLoftedSurf = OdDbLoftedSurface.createObject();
                OdDbEntityPtrArray crossSectionCurves = new OdDbEntityPtrArray();
                crossSectionCurves.add(pEllipse);

                OdGeMatrix3d xForm = new OdGeMatrix3d();
                // Scaling about the origin, which is also the ellipse centre, so the copy stays
                // centred with half-size axes, major radius 1.
                xForm.setToScaling(0.5);
                OdDbEntity pEnt = OdDbEntity.createObject();
                pEllipse.getTransformedCopy(xForm, pEnt);
                crossSectionCurves.add(pEnt);

                xForm.setToTranslation(new OdGeVector3d(0, 0, 3));
                // Index 1 is the half-size copy; lifting it 3 units along Z gives two parallel
                // sections for the loft to join.
                crossSectionCurves.get( 1 ).transformBy(xForm);

                // No guide curves and no path curve, so the surface is shaped by the two sections
                // alone.
                pLoftedSurf.createLoftedSurface(crossSectionCurves,
                                                new OdDbEntityPtrArray(),
                                                null,
                                                new OdDbLoftOptions(), pStream);
                pLoftedSurf.setDatabaseDefaults(ms.database());
                ms.appendOdDbEntity(pLoftedSurf);

                OdGeExtents3d extents = new OdGeExtents3d();
                pLoftedSurf.getGeomExtents(extents);
                OdGeMatrix3d xROT = new OdGeMatrix3d();
                xROT.setToTranslation(m_EntityBoxes.getBoxCenter(lineno, columnno).asVector().subtract(extents.center().asVector()));
                pLoftedSurf.transformBy(xROT);

                double sc = Math.min((boxWidth * 0.7) / (extents.maxPoint().getX() - extents.minPoint().getX()),
                                     (boxHeight * 0.7) / (extents.maxPoint().getY() - extents.minPoint().getY()));
                // Scaling about the box centre after the move keeps the surface centred.
                xROT.setToScaling(sc, m_EntityBoxes.getBoxCenter(lineno, columnno));
                pLoftedSurf.transformBy(xROT);

                addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Lofted surf", m_textSize,
                           TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, textLayerId);
            }
            catch (Exception e) {
            }
        }
    };
};
