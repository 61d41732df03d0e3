import com.opendesign.core.FileAccessMode;
import com.opendesign.core.FileCreationDisposition;
import com.opendesign.core.FileShareMode;
import com.opendesign.core.OdGeMatrix3d;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeScale3d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdOleItemHandler;
import com.opendesign.core.OdResult;
import com.opendesign.core.OdRxObjectPtrArray;
import com.opendesign.core.OdStreamBuf;
import com.opendesign.td.CellAlignment;
import com.opendesign.td.CellType;
import com.opendesign.td.OdDb3dSolid;
import com.opendesign.td.OdDbBlockTableRecord;
import com.opendesign.td.OdDbCircle;
import com.opendesign.td.OdDbDatabase;
import com.opendesign.td.OdDbDiametricDimension;
import com.opendesign.td.OdDbDictionary;
import com.opendesign.td.OdDbEntity;
import com.opendesign.td.OdDbMInsertBlock;
import com.opendesign.td.OdDbObjectId;
import com.opendesign.td.OdDbObjectIdArray;
import com.opendesign.td.OdDbOle2Frame;
import com.opendesign.td.OdDbRegion;
import com.opendesign.td.OdDbShape;
import com.opendesign.td.OdDbTable;
import com.opendesign.td.OdDbXline;
import com.opendesign.td.OdDbXrecord;
import com.opendesign.td.OdRectangle3d;
import com.opendesign.td.OdResBuf;
import com.opendesign.td.OpenMode;
import com.opendesign.td.RowType;
import com.opendesign.td.TD_Db;
import com.opendesign.td.TextHorzMode;
import com.opendesign.td.TextVertMode;

public class OdWriteExJava
{
  // Helper class to add different kind of entities simplifying creation process and positioning
  private static class DbFiller
  {
    OdDbObjectIdArray m_layoutEntities = new OdDbObjectIdArray();
    private EntityBoxes m_EntityBoxes = new EntityBoxes();
    private double         m_textSize = 0.2;
    /**
     * Field initializers run in declaration order, so m_textSize must stay above this line. With
     * 0.2 the label sits 0.1 right of and 0.1 below the box anchor point.
     */
    private OdGeVector3d   m_textOffset = new OdGeVector3d(0.5 * m_textSize, -0.5 * m_textSize, 0.0);
    /**
     * Moves down one text line: 1.6 * 0.2 = 0.32 below the first label line.
     */
    private OdGeVector3d   m_textLine   = new OdGeVector3d(0.0, -1.6 * m_textSize, 0.0);

    void addTable(OdDbObjectId ownerId, OdDbObjectId blockId,
                  int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      // safeOpenObject throws rather than returning null if the owner cannot be opened for write.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      m_EntityBoxes.getBoxCenter(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Create table
      OdDbTable pTable = OdDbTable.createObject();
      // Only the table's id goes into m_layoutEntities; no other add method in this class records
      // its entity there.
      OdDbObjectId pTableId = pRec.appendOdDbEntity(pTable);
      m_layoutEntities.add(pTableId);
      pTable.setDatabaseDefaults(pRec.database());
      pTable.setNumColumns(3);
      pTable.setNumRows(4);
      pTable.generateLayout();
      // The box is split evenly. For example, a width of 6 over 3 columns gives 2 per column, and
      // a height of 4 over 4 rows gives 1 per row. These lines must follow
      // setNumColumns/setNumRows and generateLayout.
      pTable.setColumnWidth(boxWidth / ((double)pTable.numColumns()));
      pTable.setRowHeight(boxHeight / ((double)pTable.numRows()));
      pTable.setPosition(point);
      pTable.setTextStyle(textStyle);
      // Title and headers text height
      pTable.setTextHeight(0.5 * pTable.rowHeight(0), RowType.kTitleRow.swigValue());
      pTable.setTextHeight(0.3 * pTable.rowHeight(1), RowType.kHeaderRow.swigValue());
      pTable.setTextHeight(0.25 * pTable.rowHeight(2), RowType.kDataRow.swigValue());
      // Set cell alignment
      for (int rn = 1; rn < pTable.numRows(); rn++)
      {
        for (int cn = 0;cn < pTable.numColumns(); cn++)
          pTable.setAlignment(rn, cn, CellAlignment.kMiddleCenter);
      }
      // Set title text and cell merge
      pTable.mergeCells(0, 0, 0, pTable.numColumns() - 1);
      pTable.setTextString(0, 0, "Title of TABLE");
      // Set headers text
      pTable.setTextString(1, 0, "Header0");
      pTable.setTextString(1, 1, "Header1");
      pTable.setTextString(1, 2, "Header2");
      // Set data texts
      pTable.setTextString(2, 0, "Data0");
      pTable.setTextString(2, 1, "Data1");
      pTable.setTextString(2, 2, "Data2");
      // Set block references
      pTable.setCellType(3, 0, CellType.kBlockCell);
      pTable.setBlockTableRecordId(3, 0, blockId);
      pTable.setBlockScale(3, 0, 1.0);
      pTable.setAutoScale(3, 0, true);
      pTable.setBlockRotation(3, 0, 0);
      pTable.setTextString(3, 1, "<-Block Cell.");
      pTable.setCellType(3, 2, CellType.kBlockCell);
      pTable.setBlockTableRecordId(3, 2, blockId);
      pTable.setAutoScale(3, 2, true);
      pTable.setBlockRotation(3, 2, OdaToRadian(30));
      // Refresh table view
      pTable.recomputeTableBlock();
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "ACAD_TABLE", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);
    }

    // Add diametric dimension and circle
    void addDiametricDimension(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Diametric", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      addTextEnt(pRec, point.add(m_textOffset).add(m_textLine),
                 point.add(m_textOffset).add(m_textLine),
                 "Dimension", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      // Adjust point for entites
      point.setY(point.getY() - boxHeight);
      // Create circle
      OdDbCircle pCircle = OdDbCircle.createObject();
      pCircle.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(pCircle);
      pCircle.setCenter(point.add(new OdGeVector3d(0.625, 3.0 * boxHeight / 8.0, 0.0)));
      pCircle.setRadius(0.5);
      // Create diametric dimension
      OdDbDiametricDimension pDimension = OdDbDiametricDimension.createObject();
      pDimension.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(pDimension);
      // The chord points lie at ±radius from the center along a direction 75° from +X. They are
      // diametrically opposite, so the dimensioned length is the diameter, 1.0.
      OdGeVector3d adjVec = new OdGeVector3d(pCircle.radius(), 0.0, 0.0);
      adjVec.rotateBy(OdaToRadian(75.0), OdGeVector3d.getKZAxis());
      pDimension.setChordPoint(pCircle.center().add(adjVec));
      pDimension.setFarChordPoint(pCircle.center().subtract(adjVec));
      pDimension.setLeaderLength(0.125);
      pDimension.useDefaultTextPosition();
    }

    // Add shape
    void addShape(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Shape", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);
      OdGePoint3d blockCenter = m_EntityBoxes.getBoxCenter(row, col);

        // Create shape
      OdDbShape pShape = OdDbShape.createObject();
      pShape.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(pShape);
      // For example, a width of 4 gives a shape size of 1.5.
      double shapeSize = 3.0 * boxWidth / 8.0;
      point.setY(point.getY()- shapeSize);
      pShape.setSize(shapeSize);
      pShape.setPosition(blockCenter);
      pShape.setRotation(OdaToRadian(90.0));
      pShape.setName("CIRC1");
    }

    // Add minsert
    void addMInsert(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle, OdDbObjectId blockId)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset), "MInsert",
                 m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);
      // Adjust point for entites
      point.setY(point.getY() - boxHeight);
      // Create minsert
      OdDbMInsertBlock pMInsert = OdDbMInsertBlock.createObject();
      pMInsert.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(pMInsert);
      pMInsert.setBlockTableRecord(blockId);
      // The first instance sits 2/8 of the width right and 2/8 of the height up from the bottom
      // corner. With the spacing below, the 3 columns fall at 2/8, 4/8 and 6/8 of the width, and
      // the 2 rows fall at 2/8 and 6/8 of the height.
      pMInsert.setPosition(point.add(new OdGeVector3d(2.0 * boxWidth / 8.0, 2.0 * boxHeight / 8.0, 0.0)
      ));
      pMInsert.setScaleFactors(new OdGeScale3d(0.25));
      pMInsert.setRows(2);
      pMInsert.setColumns(3);
      pMInsert.setRowSpacing(4.0 * boxHeight / 8.0);
      pMInsert.setColumnSpacing(2.0 * boxWidth / 8.0);
    }

    // Add xline
    void addXline(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "XLINE", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      // Adjust point for entites
      point.setY(point.getY() - boxHeight);
      // Create xline
      OdDbXline pXline = OdDbXline.createObject();
      pXline.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(pXline);
      OdGePoint3d blockCenter = m_EntityBoxes.getBoxCenter(row, col);
      // The xline runs through the box center toward the shifted corner point. setUnitDir expects
      // a unit vector, hence normalize.
      OdGeVector3d direction = point.subtract(blockCenter).normalize();
      pXline.setBasePoint(blockCenter);
      pXline.setUnitDir(direction);
    }
    // Add custom objects
    void addCustomObjects(OdDbDatabase pDb)
    {
      OdDbDictionary namedDic = OdDbDictionary.cast( pDb.getNamedObjectsDictionaryId().safeOpenObject(OpenMode.kForWrite));

      OdDbDictionary pTeigha_obj_dic = OdDbDictionary.createObject();
      // The dictionary is attached to the named-objects dictionary under "TEIGHA_OBJECTS" before
      // the Xrecord is added to it.
      namedDic.setAt("TEIGHA_OBJECTS", pTeigha_obj_dic);
      // Create Xrecord object
      OdDbXrecord pXrecord = OdDbXrecord.createObject();
      pTeigha_obj_dic.setAt("PROPERTIES_1", pXrecord);

        OdResBuf pResBuf = OdResBuf.createObject();
        // Group code 1000 holds a string, 40 a real and 70 a 16-bit integer. The setter used on
        // each node must match its code.
        pResBuf.setRestype(1000);
        // pResBuf stays the head of the chain, and pTemp walks to each newly appended tail.
        OdResBuf pTemp = pResBuf;
        pTemp.setString("Sample XRecord Data");

      pTemp = appendXDataPair(pTemp,40);
      pTemp.setDouble(3.14159);
      pTemp = appendXDataPair(pTemp, 70);
      pTemp.setInt16((short) 312);
      // The whole chain is passed from its head
      pXrecord.setFromRbChain(pResBuf);
    }

    // Add OLE2 object
    void addOLE2FrameFromFile(OdDbObjectId ownerId, int row, int col,
                              String fileName, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      OdGePoint3d blockCenter = m_EntityBoxes.getBoxCenter(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      double boxWidth = m_EntityBoxes.getWidth(row, col);

      OdDbOle2Frame pFrame = null;
      try
      {
          // ".ole" is appended to fileName. kOpenExisting makes a missing file fail, and the catch
          // then reports it. In that case no frame, label or text is added.
          OdStreamBuf stream = TD_Db.odSystemServices().createFile(fileName + ".ole", FileAccessMode.kFileRead,
                  FileShareMode.kShareDenyReadWrite, FileCreationDisposition.kOpenExisting);
          pFrame = OdDbOle2Frame.createObject();
          OdOleItemHandler pItemHandler = pFrame.getItemHandler();
          // The whole stream length is passed, so the item handler gets the complete compound
          // document.
          pItemHandler.setCompoundDocument(stream.length(), stream);
          pItemHandler.setDrawAspect(OdOleItemHandler.DvAspect.kContent);
          // The himetric size set here is read back below as the aspect ratio used to fit the
          // frame.
          pFrame.unhandled_setHimetricSize(6879, 3704);
      }
      catch (Exception e)
      {
         System.out.println("Ole file: "+fileName+" not found, no OdDbOle2Frame entity created.");
      }
      if (pFrame != null)
      {
        pFrame.setDatabaseDefaults(pRec.database());
        pRec.appendOdDbEntity(pFrame);
        // Insert text
        addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                    "OLE2: " + pFrame.getUserType(), m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

        // Adjust frame size by text height
        double frameHeight = boxHeight + m_textOffset.getY() - 1.5 * m_textSize;
        // Together with the next line, this shifts the center down by 0.05 + 0.15 = 0.2. That is
        // half of the 0.4 removed above, so the frame is centered in the space under the label.
        blockCenter.setY(blockCenter.getY() + m_textOffset.getY() / 2);
        blockCenter.setY(blockCenter.getY() - 1.5 * m_textSize / 2);
        // Adjust frame size by aspect
        double vHeight95 = frameHeight * 0.95;
        double vWidth95 = boxWidth * 0.95;
        // Values become half extents because the rectangle below is built as center ± half size.
        // The 0.95 factor leaves a 5% margin.
        double frameWidth = vWidth95/2.0;
        frameHeight = vHeight95/2.0;

        double height = pFrame.unhandled_himetricHeight();
        double width = pFrame.unhandled_himetricWidth();
        // Shrinks whichever side would overflow so the OLE aspect ratio is kept. For example, half
        // extents of 1.9 by 1.0 with an object height/width of 0.5 give a height of 0.95 and keep
        // the width at 1.9.
        if (height / width < frameHeight / frameWidth)
        {
          frameHeight = frameWidth * height / width;
        }
        else
        {
          frameWidth = frameHeight * width / height;
        }
        // Each corner is set one coordinate at a time. Left corners share X, right corners share
        // X, upper corners share Y and lower corners share Y.
        OdRectangle3d rect = new OdRectangle3d();
        rect.getLowLeft().setX(blockCenter.getX() - frameWidth);
        rect.getUpLeft().setX(rect.getLowLeft().getX());
        rect.getUpRight().setY(blockCenter.getY() + frameHeight);
        rect.getUpLeft().setY(rect.getUpRight().getY());
        rect.getLowRight().setX(blockCenter.getX() + frameWidth);
        rect.getUpRight().setX(rect.getLowRight().getX());
        rect.getLowRight().setY(blockCenter.getY() - frameHeight);
        rect.getLowLeft().setY(rect.getLowRight().getY());
        pFrame.setPosition(rect);
      }
    }

    // Add solid entities
    void addBox(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset), "Box", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      OdDb3dSolid p3dSolid = OdDb3dSolid.createObject();
      p3dSolid.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(p3dSolid);

      // The solid is translated from the origin to the box center. The transform is applied after
      // the create call so it acts on the new body.
      OdGeMatrix3d matTrans = OdGeMatrix3d.translation(m_EntityBoxes.getBoxCenter(row, col).asVector());
      p3dSolid.createBox(boxWidth * 6.0 / 8.0, boxHeight * 6.0 / 8.0, boxWidth * 6.0 / 8.0);
      p3dSolid.transformBy(matTrans);
    }

    void addFrustum(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Frustum", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      OdDb3dSolid p3dSolid = OdDb3dSolid.createObject();
      p3dSolid.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(p3dSolid);

      OdGeMatrix3d matTrans = OdGeMatrix3d.translation(m_EntityBoxes.getBoxCenter(row, col).asVector());
      // The frustum is 6/8 of the width high, with base radii of 3/8 width and 3/8 height and a
      // top radius of 1/8 width.
      p3dSolid.createFrustum(6.0 * boxWidth / 8.0, 3.0 * boxWidth / 8.0, 3.0 * boxHeight / 8.0, 1.0 * boxWidth / 8.0);
      p3dSolid.transformBy(matTrans);
    }

    void addTorus(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Torus", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);
      
      OdDb3dSolid p3dSolid = OdDb3dSolid.createObject();
      p3dSolid.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(p3dSolid);
      
      OdGeMatrix3d matTrans = OdGeMatrix3d.translation(m_EntityBoxes.getBoxCenter(row, col).asVector());
      // The torus has a major radius of 2/8 and a minor radius of 1/8 of the width, so its outer
      // radius is 3/8 of the width.
      p3dSolid.createTorus(2.0 * boxWidth / 8.0, 1.0 * boxWidth / 8.0);
      p3dSolid.transformBy(matTrans);
    }

    void addWedge(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Wedge", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      OdDb3dSolid p3dSolid = OdDb3dSolid.createObject();
      p3dSolid.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(p3dSolid);

      OdGeMatrix3d matTrans = OdGeMatrix3d.translation(m_EntityBoxes.getBoxCenter(row, col).asVector());
      p3dSolid.createWedge(boxWidth * 6.0 / 8.0, boxHeight * 6.0 / 8.0, boxWidth * 6.0 / 8.0);
      p3dSolid.transformBy(matTrans);
    }

    // Add region
    void addRegion(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Add title text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Region", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);
      // The circle is never appended to the database; it serves only as the boundary curve for the
      // region.
      OdDbCircle pCircle = OdDbCircle.createObject();
      pCircle.setDatabaseDefaults(pRec.database());
      pCircle.setCenter(m_EntityBoxes.getBoxCenter(row, col));
      pCircle.setRadius(3.0 * boxWidth / 8.0);
      // Creates region
      OdRxObjectPtrArray pRegion = new OdRxObjectPtrArray();
      OdRxObjectPtrArray curveSegs = new OdRxObjectPtrArray();
      curveSegs.add(pCircle);
      // A single closed circle yields one region, so only element 0 is appended. If creation
      // fails, nothing is added, but the label stays.
      if (OdResult.eOk == OdDbRegion.createFromCurves(curveSegs, pRegion))
      {
        pRec.appendOdDbEntity(OdDbEntity.cast(pRegion.get(0)));
      }
    }
  };

}
