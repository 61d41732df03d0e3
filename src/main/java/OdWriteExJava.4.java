import com.opendesign.core.OdGeCircArc2d;
import com.opendesign.core.OdGeDoubleArray;
import com.opendesign.core.OdGeMatrix3d;
import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdGePoint2dArray;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeScale3d;
import com.opendesign.core.OdGeVector2d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.td.EdgeArray;
import com.opendesign.td.OdCmColor;
import com.opendesign.td.OdDbAnnotativeObjectPE;
import com.opendesign.td.OdDbAttribute;
import com.opendesign.td.OdDbAttributeDefinition;
import com.opendesign.td.OdDbBlockReference;
import com.opendesign.td.OdDbBlockTableRecord;
import com.opendesign.td.OdDbCircle;
import com.opendesign.td.OdDbDatabase;
import com.opendesign.td.OdDbEllipse;
import com.opendesign.td.OdDbFace;
import com.opendesign.td.OdDbHatch;
import com.opendesign.td.OdDbMText;
import com.opendesign.td.OdDbObjectContext;
import com.opendesign.td.OdDbObjectContextInterface;
import com.opendesign.td.OdDbObjectId;
import com.opendesign.td.OdDbObjectIdArray;
import com.opendesign.td.OdDbObjectIterator;
import com.opendesign.td.OdDbSortentsTable;
import com.opendesign.td.OdHatchPattern;
import com.opendesign.td.OdHatchPatternLine;
import com.opendesign.td.OpenMode;
import com.opendesign.td.RText;
import com.opendesign.td.TextHorzMode;
import com.opendesign.td.TextVertMode;

public class OdWriteExJava {

    /**
     * Each method draws sample entities into the grid cell (row, col) of m_EntityBoxes, opening
     * the target block record for write by its id and labeling the cell with the entity type.
     */
    private static class DbFiller {

        private EntityBoxes m_EntityBoxes = new EntityBoxes();
        private double      m_textSize    = 0.2;
        /**
         * These offsets are derived from m_textSize, so it must stay declared above them. With the
         * size 0.2 this gives (0.1, -0.1, 0), which puts a label just inside the box corner.
         */
        private OdGeVector3d m_textOffset = new OdGeVector3d(0.5 * m_textSize, -0.5 * m_textSize, 0);
        /**
         * This is one label line downward. With size 0.2 it is (0, -0.32, 0).
         */
        private OdGeVector3d m_textLine = new OdGeVector3d(0, -1.6 * m_textSize, 0);


        void addMText(OdDbObjectId objectId, int row, int col,
                      OdDbObjectId layerId, OdDbObjectId styleId)
        {
            // Open the block for write
            OdDbBlockTableRecord pBlockRec = OdDbBlockTableRecord.cast(objectId.safeOpenObject(OpenMode.kForWrite));

            // Get the coordinates for the text
            OdGePoint3d basePoint = m_EntityBoxes.getBox(row, col);
            double boxWidth = m_EntityBoxes.getWidth(row, col),
                   boxHeight = m_EntityBoxes.getHeight();

            addTextEnt(pBlockRec, basePoint.add(m_textOffset), basePoint.add(m_textOffset),
                       "MTEXT", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, styleId);

            // Creating a new MText object
            OdDbMText pText = OdDbMText.createObject();
     
            // Defaults are taken from the target database before the entity is appended.
            pText.setDatabaseDefaults(pBlockRec.database());
            pBlockRec.appendOdDbEntity(pText);

            // Set object properties
            pText.setLocation(basePoint.add(new OdGeVector3d(boxWidth / 8.0,
                                                          -boxHeight * 2.0 / 8.0,
                                                          0)));
            pText.setTextHeight(0.4); 
            pText.setAttachment(OdDbMText.AttachmentPoint.kTopLeft); 

            // Set MText contents. This string sets the Color property to 1 (red) for the first word 
            // and then sets the Color property to 5 (blue) for the second word.
            String mText = "Sample {\\C1;MTEXT} created by {\\C5;OdWriteEx}";
            pText.setContents(mText); 

            pText.setWidth(boxWidth * 6.0 / 8.0);
            pText.setTextStyle(styleId);            

            // Set the object annotative
            OdDbAnnotativeObjectPE pAnnoPE = OdDbAnnotativeObjectPE.cast(pText);
            // The text is made annotative first so that an annotation scale context can be
            // attached to it.
            pAnnoPE.setAnnotative(pText, true);

            // Add the annotation context
            OdDbObjectContext pContext = pBlockRec.database().objectContextManager()
                    .contextCollection("ACDB_ANNOTATIONSCALES").getContext("1:2");
            // If the collection has no 1:2 scale, the text is left without that context.
            if (pContext != null) OdDbObjectContextInterface.cast(pText).addContext(pText, pContext);
        }

        /**
         * This appends a reference to blockId into pBlockRec, scaled in x and y only, and returns
         * the new entity's id.
         */
        OdDbObjectId addInsert(OdDbBlockTableRecord pBlockRec, OdDbObjectId blockId, double xScale, double yScale)
        {
            // Here a block reference links the block definition into the current drawing
            OdDbBlockReference pBlkRef = OdDbBlockReference.createObject();
            // The block reference is set up according to the database
            pBlkRef.setDatabaseDefaults(pBlockRec.database());
            // Add the block reference to the current drawing
            OdDbObjectId blkRefId = pBlockRec.appendOdDbEntity(pBlkRef);
            // With the object id of the BlockTableRecord, the blockreference can be attached to the block definition
            pBlkRef.setBlockTableRecord(blockId);
            // Here the scale of the block reference is changed           
            pBlkRef.setScaleFactors(new OdGeScale3d(xScale,yScale,1)); 

            return blkRefId;
        }
        
        void addBlockRef(OdDbObjectId objectId, int row, int col, 
                         OdDbObjectId layerId, OdDbObjectId styleId, OdDbObjectId blkId)
        {
            // Open the block for write
            OdDbBlockTableRecord pBlockRec = OdDbBlockTableRecord.cast(objectId.safeOpenObject(OpenMode.kForWrite));

            // Get the coordinates for the entity
            OdGePoint3d basePoint = m_EntityBoxes.getBox(row, col);

            addTextEnt(pBlockRec, basePoint.add(m_textOffset), basePoint.add(m_textOffset),
                       "INSERT", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, styleId);

            // addInsert returns only an id, so the reference is opened again for write to move it
            // and attach attributes.
            OdDbBlockReference pBlkRef = OdDbBlockReference.cast(
            		addInsert(pBlockRec, blkId, 1, 1).safeOpenObject(OpenMode.kForWrite));

            // Modify block reference position
            OdGePoint3d origin = m_EntityBoxes.getBoxCenter(row, col);

            // Translate 
            OdGeMatrix3d transMatr = new OdGeMatrix3d();
            // With unit scale, this translation alone places the block's origin at the box center.
            transMatr.setTranslation(origin.asVector());
            pBlkRef.transformBy(transMatr);	

            OdDbBlockTableRecord record = OdDbBlockTableRecord.cast(blkId.safeOpenObject());
            OdDbObjectIterator iter = record.newIterator();
            for (iter.start(); !iter.done(); iter.step()) {
                OdDbAttributeDefinition def = OdDbAttributeDefinition.cast(iter.entity());
                // Constant definitions are skipped, so only non-constant attribute definitions get
                // an attribute on this reference.
                if (def != null && !def.isConstant())           {
                    // Create the attribute according to the attribute definition
                    OdDbAttribute pAtt = OdDbAttribute.createObject();
                    pAtt.setDatabaseDefaults(pBlockRec.database()); // Set database defaults
                    // The attribute is appended to the reference before its properties are copied
                    // from the definition.
                    pBlkRef.appendAttribute(pAtt);          // Append attribute to blockreference

                    pAtt.setPropertiesFrom(def, false);     // Inherit properties from the attdef
                    pAtt.setAlignmentPoint(def.alignmentPoint());
                    pAtt.setHeight(def.height());
                    pAtt.setHorizontalMode(def.horizontalMode());
                    pAtt.setNormal(def.normal());
                    pAtt.setOblique(def.oblique());
                    // Position and alignment are copied in block coordinates, so they still need
                    // the reference's transform.
                    pAtt.setPosition(def.position());
                    pAtt.setRotation(def.rotation());
                    pAtt.setTextString(def.textString());
                    pAtt.setTextStyle(def.textStyle());
                    pAtt.setWidthFactor(def.widthFactor());

                    // insert any value
                    pAtt.setTextString("The Value");
                    // transform similar to block reference
                    pAtt.transformBy(transMatr);
                }
            }
        }

        void add3dFace(OdDbObjectId objectId, int row, int col,
                       OdDbObjectId layerId, OdDbObjectId styleId)
        {
            // Open the block for write
            OdDbBlockTableRecord pBlockRec = OdDbBlockTableRecord.cast(objectId.safeOpenObject(OpenMode.kForWrite));

            // Get the coordinates for the text
            OdGePoint3d basePoint = m_EntityBoxes.getBox(row, col);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(row, col);

            addTextEnt(pBlockRec, basePoint.add(m_textOffset), basePoint.add(m_textOffset),
                       "3DFACE", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, styleId);
            // getBox gives the upper-left corner, since labels are offset downward from it. Moving
            // down by boxHeight puts basePoint at the bottom edge so the vertices can be measured
            // upward.
            basePoint.setY(basePoint.getY() - boxHeight);

            // create 3D face entity
            OdDbFace pFace = OdDbFace.createObject();	
            pFace.setDatabaseDefaults(pBlockRec.database());	
            pBlockRec.appendOdDbEntity(pFace);

            // Vertices run around the rectangle from 1/8 to 7/8 of the width and 1/8 to 6/8 of the
            // height. The top edge stops at 6/8 to leave room for the label.
            pFace.setVertexAt(0, basePoint.add(new OdGeVector3d((1.0f/8.0)*boxWidth, (1.0f/8.0)*boxHeight, 0)));
            pFace.setVertexAt(1, basePoint.add(new OdGeVector3d((7.0f/8.0)*boxWidth, (1.0f/8.0)*boxHeight, 0)));
            pFace.setVertexAt(2, basePoint.add(new OdGeVector3d((7.0f/8.0)*boxWidth, (6.0f/8.0)*boxHeight, 0)));
            pFace.setVertexAt(3, basePoint.add(new OdGeVector3d((1.0f/8.0)*boxWidth, (6.0f/8.0)*boxHeight, 0)));
        }

        void addRText(OdDbObjectId objectId, int row, int col, 
                      OdDbObjectId layerId, OdDbObjectId styleId)
        {
            // Open the block for write
            OdDbBlockTableRecord pBlockRec = OdDbBlockTableRecord.cast(objectId.safeOpenObject(OpenMode.kForWrite));

            // Get the coordinates for the text
            OdGePoint3d basePoint = m_EntityBoxes.getBox(row, col);
            double boxWidth = m_EntityBoxes.getWidth(row, col);
            
            // basePoint is moved in place, and every later RText position builds on it.
            basePoint.addAssign(m_textOffset);
            addTextEnt(pBlockRec, basePoint, basePoint, "RTEXT",
                       m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, styleId);

            RText pRText = RText.createObject();
            pRText.setDatabaseDefaults(pBlockRec.database());
            pBlockRec.appendOdDbEntity(pRText);

            // The first RText goes two label lines below the label, 0.64 down with size 0.2, and
            // one sixteenth of the width to the right. Each later one is a further 0.32 down.
            basePoint.addAssign(m_textLine.add(m_textLine));
            basePoint.setX(basePoint.getX() + boxWidth/16.0);
            pRText.setHeight(m_textSize);
            pRText.setPoint(basePoint);
            pRText.setRotAngle(0);
            // The four RText entities cover the combinations of expression or file-name contents
            // with MText sequences off or on.
            pRText.setToExpression(true);
            pRText.enableMTextSequences(false);
            pRText.setStringContents          ("Expression: 123{\\C5;456}");
            pRText.setTextStyle(styleId);

            pRText = RText.createObject();
            pRText.setDatabaseDefaults(pBlockRec.database());
            pBlockRec.appendOdDbEntity(pRText);

            basePoint.addAssign(m_textLine);
            pRText.setHeight(m_textSize);
            pRText.setPoint(basePoint);
            pRText.setRotAngle(0);
            pRText.setToExpression(true);
            pRText.enableMTextSequences(true);
            pRText.setStringContents("Expression: 123{\\C5;456}");
            pRText.setTextStyle(styleId);

            pRText = RText.createObject();
            pRText.setDatabaseDefaults(pBlockRec.database());
            pBlockRec.appendOdDbEntity(pRText);

            basePoint.addAssign(m_textLine);
            pRText.setHeight(m_textSize);
            pRText.setPoint(basePoint);
            pRText.setRotAngle(0);
            pRText.setToExpression(false);
            pRText.enableMTextSequences(false);
            pRText.setStringContents(inCurrentFolder("OdWriteEx.txt"));
            pRText.setTextStyle(styleId);

            pRText = RText.createObject();
            pRText.setDatabaseDefaults(pBlockRec.database());
            pBlockRec.appendOdDbEntity(pRText);

            basePoint.addAssign(m_textLine);
            pRText.setHeight(m_textSize);
            pRText.setPoint(basePoint);
            pRText.setRotAngle(0);
            pRText.setToExpression(false);
            pRText.enableMTextSequences(true);
            pRText.setStringContents(inCurrentFolder("OdWriteEx.txt"));
            pRText.setTextStyle(styleId);         
        }

        void addHatches(OdDbObjectId objectId, int row, int col,
                      OdDbObjectId layerId, OdDbObjectId styleId)
        {
            OdDbBlockTableRecord pBlockRec = OdDbBlockTableRecord.cast(objectId.safeOpenObject(OpenMode.kForWrite));

            OdDbDatabase pDb = objectId.database();

            // Get the coordinates for the entity
            OdGePoint3d  basePoint = m_EntityBoxes.getBox(row, col);
            double boxWidth = m_EntityBoxes.getWidth(row, col);
            // Despite the name, this is one twelfth of the box width. For a width of 6 it is 0.5,
            // and all hatch geometry below is measured in this unit.
            double box6Width = boxWidth / 12.0;

            addTextEnt(pBlockRec, basePoint.add(m_textOffset), basePoint.add(m_textOffset),
                       "HATCHs", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, styleId);

            OdDbHatch pHatch = OdDbHatch.createObject();
            pHatch.setDatabaseDefaults(pDb);
            pBlockRec.appendOdDbEntity(pHatch);
            pHatch.setAssociative(false);
            pHatch.setPattern(OdDbHatch.HatchPatternType.kPreDefined,  "SOLID");
            pHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);

            OdGePoint2dArray edges = OdGePoint2dArray.repeat(OdGePoint2d.getKOrigin(), 4);
            OdGeDoubleArray bulges = new OdGeDoubleArray();

            edges.get(0).set(basePoint.getX() + box6Width, basePoint.getY() - box6Width);
            edges.get(1).set(basePoint.getX() + 5 * box6Width, basePoint.getY() - box6Width);
            edges.get(2).set(basePoint.getX() + 5 * box6Width, basePoint.getY() - 5 * box6Width);
            edges.get(3).set(basePoint.getX() + box6Width, basePoint.getY() - 5 * box6Width);

            // The loop type is a bit set, so the flags are OR'ed as ints. The square spans 1 to 5
            // units right and down from the corner, 4 units on a side.
            pHatch.appendLoop(OdDbHatch.HatchLoopType.kExternal.swigValue() | OdDbHatch.HatchLoopType.kPolyline.swigValue(), edges, bulges);

            OdGePoint2d center = new OdGePoint2d(basePoint.getX() + 3 * box6Width,
                                                  basePoint.getY() - 3 * box6Width);
            OdGeCircArc2d circArc = new OdGeCircArc2d();
            circArc.setCenter(center);
            circArc.setRadius(box6Width);
            circArc.setAngles(0, 2 * Math.PI);

            // Create an EdgeArray instance
            EdgeArray loopEdges = new EdgeArray();
            // Fill the EdgeArray with values from circArc
            loopEdges.add(circArc);
            // This circle of radius 1 unit sits at the square's center, so with kNormal style it
            // forms an island inside the outer loop.
            pHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), loopEdges);

            pHatch = OdDbHatch.createObject();
            pHatch.setDatabaseDefaults(pDb);
            OdDbObjectId hatchId1 = pBlockRec.appendOdDbEntity(pHatch);
            pHatch.setAssociative(false);
            pHatch.setPattern(OdDbHatch.HatchPatternType.kPreDefined,  "SOLID");
            pHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);
            OdCmColor color = new OdCmColor();
            // Each channel is passed as a short, and -1 is used for the full channel; the sort
            // comment below names this hatch red and the next green.
            color.setRGB((short) -1, (short) 0, (short) 0);
            pHatch.setColor(color);

            circArc = new OdGeCircArc2d();
            // The red and green circles are shifted one unit left and one unit down from the first
            // center, so they overlap and the sort order below is visible.
            circArc.setCenter(center.subtract(new OdGeVector2d(box6Width, 0)));
            circArc.setRadius(box6Width);
            circArc.setAngles(0, 2 * Math.PI);
            loopEdges.clear();
            loopEdges.add(circArc);
            pHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), loopEdges);	

            pHatch = OdDbHatch.createObject();
            pHatch.setDatabaseDefaults(pDb);
            OdDbObjectId hatchId2 = pBlockRec.appendOdDbEntity(pHatch);
            pHatch.setAssociative(false);
            pHatch.setPattern(OdDbHatch.HatchPatternType.kPreDefined,  "SOLID");
            pHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);
            color.setRGB((short) 0, (short) -1, (short) 0);
            pHatch.setColor(color);

            circArc = new OdGeCircArc2d();
            circArc.setCenter(center.subtract(new OdGeVector2d(0, box6Width)));
            circArc.setRadius(box6Width);
            circArc.setAngles(0, 2 * Math.PI);
            loopEdges.clear();
            loopEdges.add(circArc);
            pHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), loopEdges);


            // Draw order within the block is kept in its sortents table. Without the move, the
            // later-appended green hatch would follow the red one.
            OdDbSortentsTable pSoretents = pBlockRec.getSortentsTable();

            // Prepare the list of entities to be sorted
            OdDbObjectIdArray list = new OdDbObjectIdArray();
            list.add(hatchId2);

            // Move the green hatch below the red one
            pSoretents.moveBelow(list, hatchId1);

            pHatch = OdDbHatch.createObject();
            pHatch.setDatabaseDefaults(pDb);
            pBlockRec.appendOdDbEntity(pHatch);
            pHatch.setAssociative(true);
            pHatch.setDatabaseDefaults(pDb);
            pHatch.setPattern(OdDbHatch.HatchPatternType.kUserDefined, "_USER");
            pHatch.setPatternSpace(0.125);
            // This is a user-defined pattern with 0.125 spacing, doubled into a crosshatch at 30
            // degrees.
            pHatch.setPatternAngle(OdaToRadian(30.0));
            pHatch.setPatternDouble(true); 
            pHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);

            OdDbObjectIdArray list1 = new OdDbObjectIdArray();
            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            pEllipse.setDatabaseDefaults(pDb);
            list1.add(pBlockRec.appendOdDbEntity(pEllipse));

            // We use origin as ellipse center
            OdGePoint3d origin = m_EntityBoxes.getBoxCenter(row, col);	
            origin.setX(origin.getX() + box6Width);
            origin.setY(origin.getY() + 1.5 * box6Width);
            // The major axis is 1 unit along x and the ratio 0.5 makes the minor axis half a unit.
            // The center is 1 unit right and 1.5 units up from the box center.
            pEllipse.set(origin, OdGeVector3d.getKZAxis(), new OdGeVector3d(box6Width, 0, 0), 0.5);

            // The loop is given by entity ids, so this associative hatch is bounded by the ellipse
            // appended above.
            pHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), list1);

            OdHatchPattern patternDef = new OdHatchPattern();
            OdHatchPatternLine patternLine = new OdHatchPatternLine();

            // Positive dashes draw and negative ones leave gaps, so this gives 0.5 on and 0.5 off.
            // The row offset 0.866 is about sqrt(3)/2, the height of a unit equilateral triangle.
            patternLine.setM_dLineAngle(0.0);
            patternLine.setM_patternOffset(new OdGeVector2d(0.0, 0.866));
            patternLine.getM_dashes().add(0.5);
            patternLine.getM_dashes().add(-0.5);
            patternDef.add(patternLine);

            // 1.0472 and 2.0944 are about pi/3 and 2pi/3 radians, or 60 and 120 degrees. The same
            // line object is changed and added again, and its dashes are set only once, before the
            // first add.
            patternLine.setM_dLineAngle(1.0472);
            patternLine.setM_patternOffset(new OdGeVector2d(0.0, 0.866));
            patternDef.add(patternLine);

            patternLine.setM_dLineAngle(2.0944);
            // The 0.25 and 0.433 shift is half a dash along x and half the row offset in y.
            patternLine.setM_basePoint(new OdGePoint2d(0.25, 0.433));
            patternLine.setM_patternOffset(new OdGeVector2d(0.0, 0.866));
            patternDef.add(patternLine);

            // The custom pattern has to be registered under this name before a hatch refers to it
            // by that name.
            pDb.appServices().patternManager()
                    .appendPattern(OdDbHatch.HatchPatternType.kCustomDefined, "MY_STARS", patternDef);

            pHatch = OdDbHatch.createObject();
            pHatch.setDatabaseDefaults(pDb);
            pBlockRec.appendOdDbEntity(pHatch);
            pHatch.setAssociative(true);
            pHatch.setDatabaseDefaults(pDb);
            pHatch.setPattern(OdDbHatch.HatchPatternType.kCustomDefined, "MY_STARS");
            pHatch.setPatternScale(0.125);
            pHatch.setPatternAngle(OdaToRadian(30.0));
            pHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);

            list1.clear();
            OdDbCircle pCircle = OdDbCircle.createObject();
            pCircle.setDatabaseDefaults(pDb);
            list1.add(pBlockRec.appendOdDbEntity(pCircle));
            origin = m_EntityBoxes.getBoxCenter(row, col);	
            // The circle is centered 4 units right and 1 unit up from the box center, with a
            // radius of 1.5 units.
            origin.setX(origin.getX() + 4.0 * box6Width);
            origin.setY(origin.getY() + box6Width);
            pCircle.setCenter(origin);
            pCircle.setRadius(1.5 * box6Width);

            pHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), list1);

            // The ANGLE pattern comes from a pattern definition outside the drawing. A failure
            // here is printed and swallowed, so the hatches above stay in place and the method
            // returns normally.
            try
            {
                // Create and append ANGLE hatch.
                OdDbHatch pHatch_ANGLE = OdDbHatch.createObject();
                pHatch_ANGLE.setDatabaseDefaults(pDb);
                pBlockRec.appendOdDbEntity(pHatch_ANGLE);
                m_EntityBoxes.getBoxCenter(row, col);
                pHatch_ANGLE.setAssociative(true);
                pHatch_ANGLE.setDatabaseDefaults(pDb);
                pHatch_ANGLE.setPattern(OdDbHatch.HatchPatternType.kPreDefined,  "ANGLE");
                pHatch_ANGLE.setPatternScale(0.5);
                pHatch_ANGLE.setPatternAngle(0.5);
                pHatch_ANGLE.setHatchStyle(OdDbHatch.HatchStyle.kNormal);

                list1.clear();
                OdDbCircle pCircle_ANGLE = OdDbCircle.createObject();
                pCircle_ANGLE.setDatabaseDefaults(pDb);
                list1.add(pBlockRec.appendOdDbEntity(pCircle_ANGLE));
                // The center is placed relative to the previous circle's center
                origin.setX(origin.getX() - 2.0 * box6Width);
                origin.setY(origin.getY() - 2.5 * box6Width);
                pCircle_ANGLE.setCenter(origin);
                pCircle_ANGLE.setRadius(1.5 * box6Width);

                pHatch_ANGLE.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), list1);
            }
            catch (Exception e)
            {
                System.out.format("\n\nException occurred");
                e.printStackTrace();
                System.out.format("\nHatch with predefined pattern \"ANGLE\" was not added.");
                System.out.format("\nMake sure PAT file with pattern definition is available to Teigha.");
                System.out.format("\nPress ENTER to continue...");
            }
        }
    }

}
