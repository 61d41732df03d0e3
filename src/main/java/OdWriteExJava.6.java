import com.opendesign.core.OdGeExtents3d;
import com.opendesign.core.OdGeMatrix3d;
import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGePoint3dArray;
import com.opendesign.core.OdGeScale3d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdGiRasterImage;
import com.opendesign.core.OdGiRasterImageDesc;
import com.opendesign.core.OdResult;
import com.opendesign.td.OdDb2LineAngularDimension;
import com.opendesign.td.OdDb3dSolid;
import com.opendesign.td.OdDbArc;
import com.opendesign.td.OdDbArcAlignedText;
import com.opendesign.td.OdDbBlockReference;
import com.opendesign.td.OdDbBlockTable;
import com.opendesign.td.OdDbBlockTableRecord;
import com.opendesign.td.OdDbBody;
import com.opendesign.td.OdDbCircle;
import com.opendesign.td.OdDbDatabase;
import com.opendesign.td.OdDbDictionary;
import com.opendesign.td.OdDbEntity;
import com.opendesign.td.OdDbEntityPtrArray;
import com.opendesign.td.OdDbHatch;
import com.opendesign.td.OdDbLine;
import com.opendesign.td.OdDbObjectId;
import com.opendesign.td.OdDbObjectIdArray;
import com.opendesign.td.OdDbPolyline;
import com.opendesign.td.OdDbRadialDimensionLarge;
import com.opendesign.td.OdDbRasterImage;
import com.opendesign.td.OdDbRasterImageDef;
import com.opendesign.td.OdDbWipeout;
import com.opendesign.td.OdDbXRefManExt;
import com.opendesign.td.OpenMode;
import com.opendesign.td.TextHorzMode;
import com.opendesign.td.TextVertMode;
import java.util.Iterator;

public class OdWriteExJava {

    /**
     * Fills layout cells with sample entities. Each add method takes a cell (x, y) from
     * m_EntityBoxes, writes a text label near the cell's top-left corner, and draws its entity
     * inside the cell.
     */
    private static class DbFiller {
        // Predefined text formatting
        private double                  m_textSize = 0.2;
        /**
         * Derived once from m_textSize when the object is built: an offset of (0.1, -0.1) and a
         * line step of -0.32. m_textSize must stay declared first, and later changes to it do not
         * update these.
         */
        private OdGeVector3d            m_textOffset = new OdGeVector3d(0.5 * m_textSize ,-0.5 * m_textSize , 0.0);
        private OdGeVector3d            m_textLine = new OdGeVector3d(0.0 , -1.6 * m_textSize , 0.0);

        /**
         * In the methods shown, only addACIS adds ids here.
         */
        OdDbObjectIdArray m_layoutEntities = new OdDbObjectIdArray();

        private EntityBoxes m_EntityBoxes = new EntityBoxes();

        void addPolyline (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId) {
            OdDbBlockTableRecord blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "LWPOLYLINE", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            //Adjust offset origin to the next line
            origin.setY((origin.getY() - boxHeight));

            OdDbPolyline        pLW;
            pLW = OdDbPolyline.createObject();
            pLW.setDatabaseDefaults(blockTableRecord.database());
            blockTableRecord.appendOdDbEntity(pLW);

            //Draw polyline
            double offsetX = boxWidth / 8.0;
            double offsetY = boxHeight / 8.0;
            // Coordinates are in eighths of the box, measured from the bottom-left corner. The
            // walk is (1.5,3), (1.5,2.5), (6.5,2.5), (6.5,6.5), (5.5,6.5), (5.5,2.5), (2.5,2.5),
            // (2.5,3), and setClosed joins the last vertex back to the first.
            OdGePoint2d point = new OdGePoint2d(origin.getX()+ offsetX * 1.5, origin.getY()+ offsetY * 3.0);
            double bulge = 1.0;
            pLW.addVertexAt(0, point);
            point.setY(point.getY()-offsetY * 0.5);
            pLW.addVertexAt(1, point);
            // The bulge at index i shapes the segment from vertex i to vertex i+1. A bulge of 1
            // makes that segment a half circle. Running left to right from 1.5 to 6.5 eighths, it
            // bulges below the chord: centre 4 eighths, radius 2.5 eighths, reaching the box's
            // bottom edge.
            pLW.setBulgeAt(1, bulge);
            point.setX(point.getX()+offsetX * 5.0);
            pLW.addVertexAt(2, point);
            point.setY(point.getY()+offsetY * 4.0);
            pLW.addVertexAt(3, point);
            point.setX(point.getX()-offsetX * 1.0);
            pLW.addVertexAt(4, point);
            point.setY(point.getY()-offsetY * 4.0);
            pLW.addVertexAt(5, point);
            // A bulge of -1 makes another half circle from vertex 5 to vertex 6, also below its
            // chord. Its chord runs from 5.5 to 2.5 eighths, so it has radius 1.5 eighths around
            // the same centre. The outline is therefore a U-shaped band one eighth wide.
            pLW.setBulgeAt(5, -bulge);
            point.setX(point.getX()-offsetX * 3.0);
            pLW.addVertexAt(6, point);
            point.setY(point.getY()+offsetY * 0.5);
            pLW.addVertexAt(7, point);
            pLW.setClosed(true);
        }

        void addArcText (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord    blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d      origin = m_EntityBoxes.getBox(x, y);
            double   boxHeight = m_EntityBoxes.getHeight();

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "ARCALIGNED-", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
            addTextEnt(blockTableRecord, origin.add(m_textOffset).add(m_textLine), origin.add(m_textOffset).add(m_textLine), "TEXT", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            // Create simple arc
            {
                OdDbArc     ptrArc = OdDbArc.createObject();
                ptrArc.setDatabaseDefaults(blockTableRecord.database());
                blockTableRecord.appendOdDbEntity(ptrArc);

                double offsetY = boxHeight / 8.0;
                // Arc centre two eighths of the box height below the cell centre, with radius
                // three eighths. The 45 to 135 degree span therefore peaks one eighth above the
                // cell centre.
                ptrArc.setCenter(m_EntityBoxes.getBoxCenter(x, y).add(new OdGeVector3d(0.0, -2.0 * offsetY, 0.0)));
                ptrArc.setRadius(3.0 * offsetY);
                ptrArc.setStartAngle(OdaToRadian(45.0));
                ptrArc.setEndAngle(OdaToRadian(135.0));

                //Add text
                OdDbArcAlignedText     ptrText = OdDbArcAlignedText.createObject();
                ptrText.setDatabaseDefaults(blockTableRecord.database());
                blockTableRecord.appendOdDbEntity(ptrText);

                ptrText.setTextString("ArcAligned");
                // The arc was appended to the database above, which gives it the object id the
                // text is tied to.
                ptrText.setArcId(ptrArc.objectId());
                ptrText.setTextStyle(textStyleId);
            }
        }

        void addWipeout (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord    blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));

            OdGePoint3d           origin = m_EntityBoxes.getBox(x, y);
            OdGePoint3d           center = m_EntityBoxes.getBoxCenter(x, y);
            double f = 0.4;
            double     boxHeight = m_EntityBoxes.getHeight();
            double     boxWidth = m_EntityBoxes.getWidth(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "WIPEOUT", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            // Setup Hatch entity
            origin.setY((origin.getY() - boxHeight));
            OdDbHatch  ptrHatch = OdDbHatch.createObject();
            ptrHatch.setDatabaseDefaults(blockTableRecord.database());
            blockTableRecord.appendOdDbEntity(ptrHatch);

            // An associative hatch stays linked to the boundary circle through the ids passed to
            // appendLoop.
            ptrHatch.setAssociative(true);
            ptrHatch.setPattern(OdDbHatch.HatchPatternType.kUserDefined, "_USER");
            ptrHatch.setPatternSpace (0.125); // cross hatching distance
            ptrHatch.setPatternAngle (0.5); // pattern angle in radians
            ptrHatch.setPatternDouble(true); // make double (crosshatch)
            ptrHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);

            // setup circle as boundary loop
            OdDbCircle   ptrCircle = OdDbCircle.createObject();
            ptrCircle.setDatabaseDefaults(blockTableRecord.database());
            OdDbObjectIdArray  ids = new OdDbObjectIdArray();
            // The circle must be in the block before the loop is built, because appendLoop takes
            // object ids. appendOdDbEntity supplies the id.
            ids.add(blockTableRecord.appendOdDbEntity(ptrCircle));
            ptrCircle.setCenter(center);
            // For example, a 4 by 2 box gives a radius of 0.8.
            ptrCircle.setRadius(Math.min(boxWidth, boxHeight) * f);

            ptrHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), ids);

            {
                //Add wipeout
                OdDbWipeout     psWipeout =
                        OdDbWipeout.createObject();
                psWipeout.setDatabaseDefaults(blockTableRecord.database());
                blockTableRecord.appendOdDbEntity(psWipeout);

                OdGePoint3dArray  vertices = new OdGePoint3dArray();
                // Triangle spanning 80% of the box width and height around the centre. The fourth
                // vertex repeats the first so the boundary is closed.
                vertices.add(center.add(new OdGeVector3d(-boxWidth * f, -boxHeight * f, 0.0)));
                vertices.add(center.add(new OdGeVector3d( boxWidth * f, -boxHeight * f, 0.0)));
                vertices.add(center.add(new OdGeVector3d(0.0,     +boxHeight * f, 0.0)));
                vertices.add(center.add(new OdGeVector3d(-boxWidth * f, -boxHeight * f, 0.0)));

                psWipeout.setBoundary(vertices);
                psWipeout.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kShow, true);
                psWipeout.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kClip, true);
                psWipeout.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kShowUnAligned, true);
                psWipeout.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kTransparent, false);
            }
        }

        void addRadialDimensionLarge (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord  blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase      database = layoutBlockTableRecordId.database();
            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);
            double   boxHeight = m_EntityBoxes.getHeight();
            double   boxWidth  = m_EntityBoxes.getWidth(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "Radial", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
            addTextEnt(blockTableRecord, origin.add(m_textOffset).add(m_textLine), origin.add(m_textOffset).add(m_textLine), "Dim Large", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            //Adjust origin of the next entity
            origin.setY((origin.getY() - boxHeight));

            // Add arc
            OdDbArc  ptrArc = OdDbArc.createObject();
            ptrArc.setDatabaseDefaults(database);
            blockTableRecord.appendOdDbEntity(ptrArc);

            // Fill arc properties
            double offsetX = boxWidth  / 8.0;
            double offsetY = boxHeight / 8.0;

            OdGePoint3d arcOffset = origin.add(new OdGeVector3d(offsetX * 1.0, offsetY * 1.0, 0.0));
            {
                // The radius is a fixed drawing unit and does not scale with the box size.
                ptrArc.setRadius(2.0);
                ptrArc.setCenter(arcOffset);
                ptrArc.setStartAngle(OdaToRadian(30.0));
                ptrArc.setEndAngle(OdaToRadian(90.0));
            }

            //Add large radial dimension for created arc
            OdDbRadialDimensionLarge  pRadialLargeDim = OdDbRadialDimensionLarge.createObject();
            blockTableRecord.appendOdDbEntity(pRadialLargeDim);

            //Fill radial dimension properties
            pRadialLargeDim.setDatabaseDefaults(database);

            //Calculate dimension attributes for large radial dimension
            OdGePoint3d chordPoint = ptrArc.center().add(new OdGeVector3d(ptrArc.radius(), 0.0, 0.0).rotateBy((ptrArc.startAngle() + ptrArc.endAngle()) * 0.5, OdGeVector3d.getKZAxis()));
            OdGePoint3d overridePoint = ptrArc.center().add(new OdGeVector3d(offsetX * 3.0, 0.0, 0.0));
            // The jog sits halfway between the override center and the chord point.
            OdGePoint3d jogPoint = overridePoint.add(new OdGeVector3d(chordPoint.subtract(overridePoint)).multiply(0.5));
            OdGePoint3d center = ptrArc.center();
            // Text goes 70% of the way from the center to the chord point, about (0.7, 1.212) from
            // the center.
            OdGePoint3d textPosition = ptrArc.center().add(new OdGeVector3d(chordPoint.subtract(ptrArc.center())).multiply(0.7));
            double jogAngle = OdaToRadian(45.0);
            //Set calculated dimension attributes
            pRadialLargeDim.setCenter(center);
            pRadialLargeDim.setChordPoint(chordPoint);
            pRadialLargeDim.setOverrideCenter(overridePoint);
            pRadialLargeDim.setJogPoint(jogPoint);
            pRadialLargeDim.setTextPosition(textPosition);
            pRadialLargeDim.setJogAngle(jogAngle);
        }

        void add2LineAngularDimension (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord  blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase      database = layoutBlockTableRecordId.database();
            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);
            double   boxHeight = m_EntityBoxes.getHeight();
            double   boxWidth = m_EntityBoxes.getWidth(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "2 Line Angular", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
            addTextEnt(blockTableRecord, origin.add(m_textOffset).add(m_textLine), origin.add(m_textOffset).add(m_textLine), "Dimension", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            //Adjust origin of the next entity
            origin.setY((origin.getY() - boxHeight));

            double offsetX = boxWidth  / 8.0;
            double offsetY = boxHeight / 8.0;
            OdGePoint3d startPoint = origin.add(new OdGeVector3d(offsetX * 1.0, offsetY * 1.0, 0.0));
            OdGeVector3d endVector =  new OdGeVector3d(offsetX * 1.0, 0.0, 0.0);
            OdGeVector3d endVector2 =  new OdGeVector3d(offsetX * 4.0, 0.0, 0.0);
            // The arc point lies on the bisector, 0.45 units beyond the outer end of the lines, so
            // the dimension arc is drawn past both lines.
            OdGeVector3d bisectVector = new OdGeVector3d(offsetX * 4.0, 0.0, 0.0).add(new OdGeVector3d(0.45, 0.0, 0.0));
            //Add lines to form angular dimension
            //Add line...
            OdDbLine  pLine = OdDbLine.createObject();
            pLine.setDatabaseDefaults(database);
            blockTableRecord.appendOdDbEntity(pLine);

            //Setup line
            pLine.setStartPoint(startPoint.add(endVector));
            pLine.setEndPoint(startPoint.add(endVector2));

            //Determine angle for next line
            double angle = OdaToRadian(75.0);
            // rotateBy changes the vector itself, and the return value is not used, so after this
            // both vectors describe the second line, 75 degrees from the first.
            endVector.rotateBy(angle, OdGeVector3d.getKZAxis());
            endVector2.rotateBy(angle, OdGeVector3d.getKZAxis());

            //Add line...
            OdDbLine pLine2 = OdDbLine.createObject();
            pLine2.setDatabaseDefaults(database);
            blockTableRecord.appendOdDbEntity(pLine2);

            pLine2.setStartPoint(startPoint.add(endVector));
            pLine2.setEndPoint(startPoint.add(endVector2));

            //Add 2 line angular dimension object
            OdDb2LineAngularDimension  pAngularDim = OdDb2LineAngularDimension.createObject();
            blockTableRecord.appendOdDbEntity(pAngularDim);


            pAngularDim.setDatabaseDefaults(database);

            //Determine rotated bisect vector
            bisectVector.rotateBy(angle / 2.0, OdGeVector3d.getKZAxis());

            pAngularDim.setArcPoint(startPoint.add(bisectVector));

            OdGePoint3d  start = new OdGePoint3d();
            pLine.getStartPoint(start);
            pAngularDim.setXLine1Start(start);

            OdGePoint3d  end = new OdGePoint3d();
            pLine.getEndPoint(end);
            pAngularDim.setXLine1End(end);

            pLine2.getStartPoint(start);
            pAngularDim.setXLine2Start(start);

            pLine2.getEndPoint(end);
            pAngularDim.setXLine2End(end);
        }

        // Add SAT object
        void addACIS (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord  blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "3DSOLID", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            // Read SAT into OdDbEntityPtrArray
            OdDbEntityPtrArray array = new OdDbEntityPtrArray();
            OdGePoint3d pos = m_EntityBoxes.getBoxCenter(x, y);
            // The same translation to the cell centre is applied to whatever the SAT read produced
            // and to the fallback sphere.
            OdGeMatrix3d mat = OdGeMatrix3d.translation(pos.asVector());
            // If the SAT file cannot be read, a unit-radius sphere is built instead. The "from SAT
            // file" line is only added when the read succeeds.
            if (OdResult.eOk == OdDbBody.acisIn("OdWriteEx.sat", array) )
            {
                // read OK, so append the entities
                addTextEnt(blockTableRecord, origin.add(m_textOffset).add(m_textLine), origin.add(m_textOffset).add(m_textLine), "from SAT file", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
                for (Iterator iterator = array.iterator(); iterator.hasNext();)
                {
                    OdDbEntity obj = (OdDbEntity) iterator.next();
                    OdDbObjectId entId = blockTableRecord.appendOdDbEntity(obj);
                    // Transformed after appending, then recorded by id in m_layoutEntities.
                    obj.transformBy(mat);
                    m_layoutEntities.add(entId);
                }
            }
            else
            {
                // use the 3dSolid methods to create one from scratch
                OdDb3dSolid  pSol = OdDb3dSolid.createObject();
                pSol.setDatabaseDefaults(blockTableRecord.database());
                OdDbObjectId entId = blockTableRecord.appendOdDbEntity(pSol);
                pSol.createSphere(1.0);
                pSol.transformBy(mat);
                m_layoutEntities.add(entId);
            }
        }

        // Add image
        void addImage (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord    blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase     database = layoutBlockTableRecordId.database();

            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);
            double   boxHeight = m_EntityBoxes.getHeight();
            double  boxWidth = m_EntityBoxes.getWidth(x, y);

            origin.setY((origin.getY() - boxHeight));

            // Create an image definition in the dictionary
            OdDbDictionary ptrDict = OdDbDictionary.cast(OdDbRasterImageDef.createImageDictionary(database).safeOpenObject(
                    OpenMode.kForWrite) );
            OdDbRasterImageDef ptrImageDef = OdDbRasterImageDef.createObject();
            // The definition is stored in the image dictionary under the key "OdWriteEx". The
            // returned id is what links the image entity to it.
            OdDbObjectId    idObj = ptrDict.setAt("OdWriteEx", ptrImageDef);

            // Populate the OdDbRasterImageDef with the (long) name of the physical image file
            ptrImageDef.setSourceFileName("OdWriteEx.jpg");

            // Load the OdDbRasterImageDef
            ptrImageDef.setImage( OdGiRasterImageDesc.createObject(1024, 650, OdGiRasterImage.Units.kInch) );

            // Add the OdDbRasterImage entity
            OdDbRasterImage ptrImage = OdDbRasterImage.createObject();
            ptrImage.setDatabaseDefaults(database);
            blockTableRecord.appendOdDbEntity(ptrImage);
            ptrImage.setImageDefId(idObj);

            // Place the image in the cell
            {
                OdGePoint3d pos = origin.add(new OdGeVector3d(0.0, 0.0, 0.0));
                // u and v span the full box width and height, so the image fills the cell whatever
                // its pixel aspect ratio.
                OdGeVector3d u = new OdGeVector3d(boxWidth, 0.0, 0.0);
                OdGeVector3d v = new OdGeVector3d(0.0, boxHeight, 0.0);
                ptrImage.setOrientation(pos, u, v);
            }
            ptrImage.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kShow, true);
            ptrImage.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kShowUnAligned, true);

            //Add text label
            origin = m_EntityBoxes.getBox(x, y);
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "IMAGE", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
        }

        // Add xref
        void addXRef (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord    blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase      database = layoutBlockTableRecordId.database();

            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);
            double   boxHeight = m_EntityBoxes.getHeight();
            double   boxWidth = m_EntityBoxes.getWidth(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "XREF INSERT", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            //Adjust origin of the next entity
            origin.setY((origin.getY() - boxHeight));
            {
                OdDbBlockTable.cast(
                        database.getBlockTableId().safeOpenObject(OpenMode.kForWrite));

                // Add new BTR as an external reference
                OdDbBlockTableRecord   btrXRef = OdDbXRefManExt.addNewXRefDefBlock(database, "OdWriteEx XRef.dwg", "XRefBlock", false);
                OdDbBlockReference ptrBR = OdDbBlockReference.cast(addInsert(blockTableRecord, btrXRef.objectId(), 1.0, 1.0).safeOpenObject(
                        OpenMode.kForWrite));
                ptrBR.setPosition(origin);
                OdGeExtents3d  ext = new OdGeExtents3d();

                // Set BlockReference scale
                if ((ptrBR.getGeomExtents(ext) == OdResult.eOk) && ext.isValidExtents())
                {
                    // Fit the block inside the cell at one uniform scale: full box width, but only
                    // 7/8 of the box height, which keeps it clear of the label at the top. For
                    // example, extents 8 wide and 2 high in a 4 by 2 box give min(4/8, 1.75/2) =
                    // 0.5.
                    double scaleFactor = Math.min(boxWidth / (ext.maxPoint().getX() - ext.minPoint().getX())
                            , boxHeight * 0.875 / (ext.maxPoint().getY() - ext.minPoint().getY()));
                    ptrBR.setScaleFactors(new OdGeScale3d(scaleFactor, scaleFactor, 1.0));

                    // Shift the insertion point so the scaled block's lower-left extent lands on
                    // the cell's bottom-left corner. The extents were measured at scale 1 with the
                    // block placed at origin, so (min - origin) scaled by scaleFactor is where
                    // that corner would fall after scaling.
                    origin = origin.subtract(ext.minPoint().subtract(origin.asVector()).asVector().multiply(scaleFactor));
                    ptrBR.setPosition(origin);
                }
            }
        }
    }
}
