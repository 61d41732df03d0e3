import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeScale3d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdGeVector3dArray;
import com.opendesign.td.OdCmColor;
import com.opendesign.td.OdDbAlignedDimension;
import com.opendesign.td.OdDbArc;
import com.opendesign.td.OdDbArcDimension;
import com.opendesign.td.OdDbBlockReference;
import com.opendesign.td.OdDbBlockTable;
import com.opendesign.td.OdDbBlockTableRecord;
import com.opendesign.td.OdDbCircle;
import com.opendesign.td.OdDbDatabase;
import com.opendesign.td.OdDbDictionary;
import com.opendesign.td.OdDbEllipse;
import com.opendesign.td.OdDbEntityHyperlinkPE;
import com.opendesign.td.OdDbFcf;
import com.opendesign.td.OdDbHyperlinkCollection;
import com.opendesign.td.OdDbLeader;
import com.opendesign.td.OdDbLine;
import com.opendesign.td.OdDbMText;
import com.opendesign.td.OdDbMline;
import com.opendesign.td.OdDbObjectId;
import com.opendesign.td.OdDbPoint;
import com.opendesign.td.OdDbPolygonMesh;
import com.opendesign.td.OpenMode;
import com.opendesign.td.TextHorzMode;
import com.opendesign.td.TextVertMode;

public class OdWriteExJava
{
 /**
  * Fills drawing spaces with sample entities, one kind per grid cell. Each method takes a row and
  * column, reads that cell's corner, width and height from m_EntityBoxes, and opens idSpace for
  * write before appending.
  */
 private static class DbFiller    
{
    private EntityBoxes m_EntityBoxes = new EntityBoxes();

    private double     m_textSize = 0.2;
    /**
     * Label offset from the cell corner: with m_textSize 0.2 this is (0.1, -0.1, 0), half a text
     * height right and down.
     */
    private OdGeVector3d m_textOffset = new OdGeVector3d(0.5 * m_textSize, -0.5 * m_textSize, 0.0);
    /**
     * One label line down: 1.6 text heights, so (0, -0.32, 0) for a size of 0.2.
     */
    private OdGeVector3d m_textLine = new OdGeVector3d(0.0, -1.6 * m_textSize, 0.0);

        /* virtual */void addPolygonMesh(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId textStyleId, OdDbObjectId layerId)
        {
            // Builds a surface of revolution by sweeping a four-point profile around the Y axis
            // through the cell center.
            OdDbBlockTableRecord space = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
            double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
            double        height= m_EntityBoxes.getHeight  (  );

            addTextEnt( space, box.add(m_textOffset), box.add(m_textOffset), "PolygonMesh",
                m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, layerId);

            OdDbPolygonMesh object = (OdDbPolygonMesh)OdDbPolygonMesh.createObject();
            object.setDatabaseDefaults(space.database());
            space.appendOdDbEntity(object);
            // mSize is the number of angular steps and nSize the points per profile, so 16 * 4 =
            // 64 vertices are appended below; the count must match these sizes.
            int mSize = 16;
            int nSize = 4;
            object.setMSize((short)mSize);
            object.setNSize((short)nSize);

            // The profile spans x from 0 to dx and y from -dy to dy. With width 4, dx is 1.5.
            double dx = width*3.0/8.0;
            double dy = height*3.0/8.0;
            OdGeVector3dArray vertices = new OdGeVector3dArray();

            // The first and last points sit at x = 0, on the rotation axis, so rotating them
            // leaves them in place.
            vertices.add( new OdGeVector3d ( 0.0, -dy, 0.0 ) );
            vertices.add( new OdGeVector3d ( dx, -dy, 0.0 ) );
            vertices.add( new OdGeVector3d ( dx, dy, 0.0 ) );
            vertices.add( new OdGeVector3d ( 0, dy, 0.0 ) );

          OdGePoint3d boxCenter = m_EntityBoxes.getBoxCenter(nRow, nCol);

          // Sweep the profile around the Y axis to build the mesh rows
          for (int i=0; i < mSize; ++i )
          {
            for (int j=0; j < nSize; ++j )
            {
                // Vertices go in row by row, each row being one copy of the profile offset from
                // the cell center.
                appendPgMeshVertex(object, boxCenter.add (vertices.get (j)));
              // Each profile vector is rotated in place after use, so row i holds the profile
              // turned by i * 22.5 degrees (360 / 16).
              vertices.get (j).rotateBy( OdaToRadian( 360.0 / mSize ), OdGeVector3d.getKYAxis()  );
            }
          }
         

            {
            // Closing in M joins row 15 back to row 0, which is why no 17th row repeating the
            // start is appended.
            object.makeMClosed(); 
           }
        
    }


    
        /* virtual */ void addCurves(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId textStyleId, OdDbObjectId layerId)
    {
            OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase pDb = idSpace.database();
            OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
            double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
            double        height= m_EntityBoxes.getHeight  (  );
            //Circle
            {
                    OdDbCircle circle = (OdDbCircle )OdDbCircle.createObject();
                    circle.setDatabaseDefaults(pSpace.database());
                	pSpace.appendOdDbEntity(circle);
                    OdGePoint3d center = m_EntityBoxes.getBoxCenter(nRow, nCol);
                    // The circle sits 2.5/8 of the width left of center and the ellipse the same
                    // distance right, with the arc between them. With width 4, that is 1.25 each
                    // way, and each radius is 0.5.
                    center.setX(center.getX() - width*2.5 / 8.);
                    circle.setCenter(center);
                    circle.setRadius(width*1.0 / 8.);

                    // add hyperlink

                    OdDbEntityHyperlinkPE p = OdDbEntityHyperlinkPE.cast(circle);

                    // The collection is read, extended and written back with
                    // setHyperlinkCollection. Only after that write does hasHyperlink see the new
                    // entry.
                    OdDbHyperlinkCollection hls = p.getHyperlinkCollection(circle);
                    hls.addTail("http://forum.opendesign.com/forumdisplay.php?s=&forumid=17","Open Design Alliance Forum > Teigha, C++ version");
                    p.setHyperlinkCollection(circle,hls);

                    // A failed check is only printed; the circle stays in the space either way.
                    if (!p.hasHyperlink(circle))
                    {
                        System.out.println("Hyperlinks are broken\n");
                    }

                // Add Text
                double lo = box.getY() - m_textSize /  2.0;
                addTextEnt( pSpace, new OdGePoint3d(center.getX(),lo, 0), new OdGePoint3d(center.getX(),lo, 0), "CIRCLE",
                    m_textSize, TextHorzMode.kTextCenter, TextVertMode.kTextTop, textStyleId, layerId);
                // The second label line is 1.6 text sizes lower, the same spacing as m_textLine.
                addTextEnt( pSpace, new OdGePoint3d(center.getX(),lo - m_textSize*1.6, 0), new OdGePoint3d(center.getX(),lo - m_textSize*1.6, 0), "w/Hyperlink",
                    m_textSize, TextHorzMode.kTextCenter, TextVertMode.kTextTop, textStyleId, layerId);

            }

             //Arc
            {
                    OdDbArc arc = (OdDbArc )OdDbArc.createObject();
                    arc.setDatabaseDefaults(pSpace.database());
                	pSpace.appendOdDbEntity(arc);
                    arc.setRadius(width*1.0 / 8.);
                    OdGePoint3d center = m_EntityBoxes.getBoxCenter(nRow, nCol);
                    // The arc center is raised by half the radius, so the upper half-circle from 0
                    // to 180 degrees sits around the cell center.
                    center.setY(center.getY() + arc.radius()/2.);
                    arc.setCenter(center);
                    arc.setStartAngle(OdaToRadian(0.));
                    arc.setEndAngle(OdaToRadian(180.0));

                double lo = box.getY() - m_textSize /  2.0;
                addTextEnt( pSpace, new OdGePoint3d(center.getX(),lo, 0), new OdGePoint3d(center.getX(),lo, 0), "ARC",
                    m_textSize, TextHorzMode.kTextCenter, TextVertMode.kTextTop, textStyleId, layerId);
            }

             //Ellipse
            {
                    OdDbEllipse ell = (OdDbEllipse )OdDbEllipse.createObject();
                    ell.setDatabaseDefaults(pSpace.database());
                	pSpace.appendOdDbEntity(ell);
                    double radius = width*1.0 / 8.;
                    // k is the minor-to-major axis ratio, so the minor half-axis is a quarter of
                    // radius.
                    double k = 0.25;

                    OdGePoint3d center = m_EntityBoxes.getBoxCenter(nRow, nCol);
                    center.setX(center.getX() + width*2.5 / 8.);
                    center.setY(center.getY() + radius);
                    
                    // The major axis has length radius and is turned 30 degrees about Z, the
                    // ellipse normal.
                    OdGeVector3d   vAxis = new OdGeVector3d(radius,0,0);
                    vAxis.rotateBy(OdaToRadian(30), OdGeVector3d.getKZAxis());
                    ell.set(center, OdGeVector3d.getKZAxis(), vAxis, k);

                double lo = box.getY() - m_textSize /  2.0;
                addTextEnt( pSpace, new OdGePoint3d(center.getX(),lo, 0), new OdGePoint3d(center.getX(),lo, 0), "ELLIPSE",
                    m_textSize, TextHorzMode.kTextCenter, TextVertMode.kTextTop, textStyleId, layerId);
            }


             //POINT
            {
                    OdDbPoint pt = (OdDbPoint )OdDbPoint.createObject();
                    pt.setDatabaseDefaults(pSpace.database());
                	pSpace.appendOdDbEntity(pt);

                    OdGePoint3d bc = m_EntityBoxes.getBoxCenter(nRow, nCol);
                    bc.setY(bc.getY() - height*1.0 / 8.);
                    pt.setPosition(bc);
                    // bc moves back to the cell center, so the label sits height/8 above the
                    // point.
                    bc.setY(bc.getY() + height*1.0 / 8.);

                    addTextEnt( pSpace, bc, bc, "POINT",
                    m_textSize, TextHorzMode.kTextCenter, TextVertMode.kTextTop, textStyleId, layerId);

                // change some settings
                pDb.database().setPDMODE(    (short)3);
                // PDMODE and PDSIZE are database-wide, so they change how every point entity in
                // the drawing is shown, not just this one.
                pDb.database().setPDSIZE(0.1);
            }
        
    }

 


   // virtual
        void addTolerance(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId textStyleId, OdDbObjectId layerId)
    {
            OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase pDb = idSpace.database();
            OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
            double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
            double        height= m_EntityBoxes.getHeight  (  );

            addTextEnt( pSpace, box.add(m_textOffset), box.add(m_textOffset), "TOLERANCE",
                m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, layerId);

        // Add FCF
            OdDbFcf fcf = (OdDbFcf) OdDbFcf.createObject();
            fcf.setDatabaseDefaults(pSpace.database());
        	pSpace.appendOdDbEntity(fcf);

            String sAlign = "{\\Fgdt;r}%%v{\\Fgdt;n}3.2{\\Fgdt;m}%%v%%v%%v%%v";
            fcf.setDatabaseDefaults(pDb);
            // tp is the same object as box, so moving tp also moves box. box is not read after
            // this.
            OdGePoint3d tp = box;
            tp.setX(tp.getX() + width/6.);
            tp.setY(tp.getY() - height/4.);
            fcf.setLocation(tp);
            fcf.setText(sAlign);
    }



    //virtual
    void addLeaders(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId textStyleId, OdDbObjectId layerId)
    {
        double radius;

            OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase pDb = idSpace.database();
            OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
            double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
            double        height= m_EntityBoxes.getHeight  (  );

            addTextEnt( pSpace, box.add(m_textOffset), box.add(m_textOffset), "LEADERs",
                m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, layerId);

        //create annotation block
            OdDbBlockTable  btab = OdDbBlockTable.cast(pDb.getBlockTableId().safeOpenObject(OpenMode.kForWrite));
            OdDbBlockTableRecord space = OdDbBlockTableRecord.createObject();

            space.setName("AnnoBlock");
            // The block record must be in the block table before a block reference can point at
            // annoBlockId.
            OdDbObjectId annoBlockId = btab.add(space); //return ObjectId to annotation block

                OdDbCircle circle = (OdDbCircle )OdDbCircle.createObject();
                circle.setDatabaseDefaults(pSpace.database());
                space.appendOdDbEntity(circle);
                // In block coordinates the circle spans x from 0 to 1, so the insertion point
                // touches its left edge. At the 0.375 scale below, the drawn diameter is 0.375.
                circle.setCenter(new OdGePoint3d(0.5, 0., 0.));
                circle.setRadius(0.5);

        // Add first leader
        OdDbLeader lead1 = (OdDbLeader) OdDbLeader.createObject();
        lead1.setDatabaseDefaults(pDb);
    	pSpace.appendOdDbEntity(lead1);
        
        // tp is box itself, so box no longer holds the cell corner after these moves.
        OdGePoint3d tp = box;
        tp.setX(tp.getX() + width*1.0 / 8.);
        tp.setY(tp.getY() - height*3.0 / 8.);
        lead1.appendVertex(tp);
        tp.setX(tp.getX() + width*2.0 / 8.);
        tp.setX(tp.getX() + height*1.0 / 8.);
        lead1.appendVertex(tp);
        

        OdDbBlockReference bref = (OdDbBlockReference) OdDbBlockReference.createObject();

        // The id returned by the append is what attachAnnotation takes, so the reference must be
        // appended before it is attached.
        OdDbObjectId annoId = pSpace.appendOdDbEntity(bref);
        bref.setBlockTableRecord( annoBlockId);
        bref.setPosition(tp );

        final double factor     = 0.375;  // Scale of the annotation block reference
        
        bref.setScaleFactors( new OdGeScale3d(factor, factor, factor) );

        lead1.attachAnnotation(annoId);
        {   
            // Add second leader and attach a Mtext object to it.
            
            OdDbLeader lead2 = (OdDbLeader) OdDbLeader.createObject();
            lead2.setDatabaseDefaults(pDb);

            pSpace.appendOdDbEntity(lead2);
            
            // The corner is fetched again because box was moved through tp.
            OdGePoint3d tp2 = m_EntityBoxes.getBox     ( nRow, nCol );
            tp2.setX(tp2.getX() + width*1.0 / 8.);
            tp2.setY(tp2.getY() - height*5.0 / 8.);
            lead2.appendVertex(tp2   );
            tp2.setX(tp2.getX() + width*1.0 / 8.);
            tp2.setY(tp2.getY() + height*1.0 / 8.);
            lead2.appendVertex(tp2);
            // The text starts width/8 past the leader's last vertex, leaving a gap after the
            // leader end.
            tp2.setX(tp2.getX() + width*1.0 / 8.);
            lead2.setDimldrblk( "DOT");

            radius = 1;
            double tHeight = 0.15;
            final double angle = OdaToRadian(10);
            
            OdDbMText mtext = (OdDbMText) OdDbMText.createObject();
            mtext.setDatabaseDefaults(pDb);

            annoId = pSpace.appendOdDbEntity(mtext);
            mtext.setLocation(tp2);
            mtext.setRotation(angle); 
            mtext.setTextHeight(tHeight);
            // MText width comes from radius, set to 1 just above.
            mtext.setWidth(radius);
            mtext.setAttachment(OdDbMText.AttachmentPoint.kMiddleLeft);
            mtext.setContents("MText");
            mtext.setTextStyle(layerId);

            OdCmColor color = new OdCmColor();
            color.setRGB((short)-1,(short)-1, (short)0);
            mtext.setBackgroundFillColor(color);
            mtext.setBackgroundFill(true );
            mtext.setBackgroundScaleFactor(2.0);
            
            
            // annoId now refers to the MText, not the block reference attached to the first
            // leader.
            lead2.attachAnnotation(annoId);
        }
        
        {   
            // Add third leader and attach Fcf to it.

            OdDbLeader lead3 = (OdDbLeader) OdDbLeader.createObject();
            pSpace.appendOdDbEntity(lead3);
            lead3.setDatabaseDefaults(pDb);

            OdGePoint3d tp3 = m_EntityBoxes.getBox     ( nRow, nCol );
            tp3.setX(tp3.getX() + width*1.0 / 8.);
            tp3.setY(tp3.getY() - height*7.0 / 8.);
            lead3.appendVertex(tp3  );
            tp3.setX(tp3.getX() + width*1.0 / 8.);
            tp3.setY(tp3.getY() + height*1.0 / 8.);
            lead3.appendVertex(tp3);
            
            OdDbFcf fcf = (OdDbFcf) OdDbFcf.createObject();
            fcf.setDatabaseDefaults(pDb);
            fcf.setLocation(tp3);
            fcf.setText("{\\Fgdt;r}%%v{\\Fgdt;n}3.2{\\Fgdt;m}%%v%%v%%v%%v");
            // The frame is appended and attached in one step, using the id the append returns.
            lead3.attachAnnotation(pSpace.appendOdDbEntity(fcf));
  
    }

    }

    

    // virtual
   void addAlignedDimension(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId textStyleId, OdDbObjectId layerId, OdDbObjectId dimStyleId)
    {
        double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
        double        height= m_EntityBoxes.getHeight  (  );
        OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
        OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );



            addTextEnt( pSpace, box.add(m_textOffset), box.add(m_textOffset), "Aligned",
            m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, layerId);
            addTextEnt( pSpace, box.add(m_textOffset).add(m_textLine), box.add(m_textOffset).add(m_textLine), "Dimension",
           m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, layerId);


        
        // create aligned dimension
            box.setY(box.getY() - height);

            OdGePoint3d pt1 = new OdGePoint3d();
            OdGePoint3d pt2 = new OdGePoint3d();
        
        
            pt1.setX(box.getX() + width*0.5 / 8.);
            pt1.setY( box.getY() + height*1.5 / 8.);
            
            // The line runs (1.5, 2) from pt1, so it is 2.5 long (a 3-4-5 triangle scaled by 0.5).
            // That length is what the dimension measures.
            pt2 = pt1.add(new OdGeVector3d(1.5, 2., 0.));
            
            OdDbLine line = (OdDbLine) OdDbLine.createObject();
            line.setDatabaseDefaults(pSpace.database());
        	pSpace.appendOdDbEntity(line);
            
            line.setStartPoint(pt1);
            line.setEndPoint(pt2);
            
            OdDbAlignedDimension pDim =  (OdDbAlignedDimension) OdDbAlignedDimension.createObject();
            pDim.setDatabaseDefaults(pSpace.database());
        	pSpace.appendOdDbEntity(pDim);
            

            OdGePoint3d pt3D = new OdGePoint3d();
            pt3D.setX(box.getX() + width*3.5 / 8.);
            pt3D.setY(box.getY() + height*2. / 8.);
            
            pDim.setDimensionStyle(dimStyleId);
            // The extension points are the line's own ends, and pt3D only sets where the dimension
            // line is drawn.
            pDim.setXLine1Point(line.startPoint());
            pDim.setXLine2Point(line.endPoint());
            pDim.setDimLinePoint( pt3D);
            pDim.useDefaultTextPosition();
            pDim.setJogSymbolHeight(1.5);

             


    }

        
        
    // virtual
   void addMLine(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId textStyleId, OdDbObjectId layerId)
    {
            OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase pDb = idSpace.database();
            OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
            double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
            double        height= m_EntityBoxes.getHeight  (  );

            addTextEnt( pSpace, box.add(m_textOffset), box.add(m_textOffset), "MLINE",
                m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop,textStyleId, layerId);

        // create MLINE
            OdGePoint3d tp = box;
            tp.setX(tp.getX() + width / 10.);
            tp.setY(tp.getY() - height / 2.);
            OdDbMline mline = (OdDbMline) OdDbMline.createObject();
            mline.setDatabaseDefaults(pDb);
        	pSpace.appendOdDbEntity(mline);
            
            // The lookup relies on the MLine style dictionary holding an entry named OdaStandard.
            OdDbDictionary mlStyleDic = OdDbDictionary.cast(pDb.getMLStyleDictionaryId ().safeOpenObject());
    
            OdDbObjectId mlId = mlStyleDic.getAt("OdaStandard");
            mline.setStyle(mlId);

            // Each appendSeg adds the current tp as the next vertex, so the moves between calls
            // trace the multiline's path.
            tp.setY(tp.getY() - height/2.2);
            mline.appendSeg(tp);
            tp.setY(tp.getY() + height/3.);
            mline.appendSeg(tp);
            tp.setY(tp.getY() + height/5.);
            tp.setX(tp.getX() + width/4.);
            mline.appendSeg(tp);
            tp.setX(tp.getX() + width/4.);
            mline.appendSeg(tp);
            tp.setY(tp.getY() + height/3.);
            mline.appendSeg(tp);
            tp.setX(tp.getX() + width/3.);
            mline.appendSeg(tp);
            tp.setY(tp.getY() - height/2.);
            mline.appendSeg(tp);
            tp.setX(tp.getX() - width/4.);
            tp.setY(tp.getY() - height/3.);
            mline.appendSeg(tp);


    }

    // virtual
   void addArcDimension(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId textStyleId, OdDbObjectId layerId)
    {
        OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
        OdDbDatabase pDb = idSpace.database();
        OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
        double        width1 = m_EntityBoxes.getWidth   ( nRow, nCol );
        double        height1= m_EntityBoxes.getHeight  (  );



            addTextEnt( pSpace, box.add(m_textOffset), box.add(m_textOffset), "Arc",
            m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, layerId);
            addTextEnt( pSpace, box.add(m_textOffset).add(m_textLine), box.add(m_textOffset).add(m_textLine), "Dimension",
            m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textStyleId, layerId);


        // create Arc
        box.setY(box.getY() - height1);

        OdGePoint3d tp = new OdGePoint3d();

        OdDbArc arc = (OdDbArc) OdDbArc.createObject();
        arc.setDatabaseDefaults(pDb);
        pSpace.appendOdDbEntity(arc);
        arc.setCenter(box.add(new OdGeVector3d (width1*1.0 / 8.,height1*1.0 / 8.,0.)));
        arc.setStartAngle(OdaToRadian(0.));
        arc.setEndAngle(OdaToRadian(90));
        // A radius of 4/pi over a 90-degree sweep gives an arc length of (pi/2) * (4/pi) = 2.0.
        arc.setRadius(4.0/Math.PI);

        // create Arc dimension
        {
            OdDbArcDimension pArcDim = (OdDbArcDimension) OdDbArcDimension.createObject();
            pArcDim.setDatabaseDefaults(pDb);
        	pSpace.appendOdDbEntity(pArcDim);
            
            pArcDim.setDatabaseDefaults(pDb);
            pArcDim.setCenterPoint(arc.center());
            // The arc point lies on +X at radius + 0.45, placing the dimension arc 0.45 outside
            // the arc at its 0-degree start.
            pArcDim.setArcPoint(arc.center().add(new OdGeVector3d (arc.radius()+0.45, 0.,0.)));
            tp = new OdGePoint3d();
            // getStartPoint and getEndPoint fill the point passed in; each end gets its own new
            // point.
            arc.getStartPoint(tp);
            pArcDim.setXLine1Point(tp);
            tp = new OdGePoint3d();
            arc.getEndPoint(tp);
            pArcDim.setXLine2Point(tp);
            pArcDim.setArcSymbolType((short)1);
            

        }

    }

        
}
}
