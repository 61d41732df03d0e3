import com.opendesign.core.DwgVersion;
import com.opendesign.core.ExSystemServices;
import com.opendesign.core.OdGeCurve2d;
import com.opendesign.core.OdGeMatrix3d;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector2d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.SubentType;
import com.opendesign.td.ExHostAppServices;
import com.opendesign.td.OdDb3PointAngularDimension;
import com.opendesign.td.OdDb3dSolid;
import com.opendesign.td.OdDbArc;
import com.opendesign.td.OdDbBlockTableRecord;
import com.opendesign.td.OdDbCircle;
import com.opendesign.td.OdDbDatabase;
import com.opendesign.td.OdDbDatabaseSummaryInfo;
import com.opendesign.td.OdDbDictionary;
import com.opendesign.td.OdDbDimAssoc;
import com.opendesign.td.OdDbField;
import com.opendesign.td.OdDbFieldArray;
import com.opendesign.td.OdDbGroup;
import com.opendesign.td.OdDbLine;
import com.opendesign.td.OdDbLinetypeTable;
import com.opendesign.td.OdDbLinetypeTableRecord;
import com.opendesign.td.OdDbObjectId;
import com.opendesign.td.OdDbObjectIdArray;
import com.opendesign.td.OdDbOsnapPointRef;
import com.opendesign.td.OdDbPoint;
import com.opendesign.td.OdDbPolygonMesh;
import com.opendesign.td.OdDbPolygonMeshVertex;
import com.opendesign.td.OdDbRadialDimension;
import com.opendesign.td.OdDbRotatedDimension;
import com.opendesign.td.OdDbText;
import com.opendesign.td.OdResBuf;
import com.opendesign.td.OpenMode;
import com.opendesign.td.OsnapMode;
import com.opendesign.td.SaveType;
import com.opendesign.td.TD_Db;
import com.opendesign.td.TextHorzMode;
import com.opendesign.td.TextVertMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Sample program that creates a drawing database, fills it with sample entities, linetypes
// and dimensions and writes it to a DWG file.
public class OdWriteExJava {
	
	static {
		// Both native libraries must load before any wrapped class is used. If either fails, the
		// program exits with status 1.
		try {
			System.loadLibrary("TeighaJavaCore");
			System.loadLibrary("TeighaJavaDwg");
		} catch (UnsatisfiedLinkError e) {
			System.out.println
				(
				"Native code library failed to load. See the chapter on Dynamic Linking Problems in the SWIG Java documentation for help.\n" +
				e
				);
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	public static void main(String[] argv) 
	{
		System.out.println("\nTeighaJava sample program. Copyright (c) 2012, Open Design Alliance\n");

		// Without a destination name, the program prints usage and returns before any native
		// initialization.
		if (argv.length < 1)
		{
			System.out.println("Usage: OdWriteEx <dstfilename>");
			return;
		}

		ExSystemServices svcs = new ExSystemServices();
		ExHostAppServices hostAppServices = new ExHostAppServices();
			
		hostAppServices.disableOutput(true);

		// Initialization has to come before any database is created below.
		TD_Db.odInitialize(svcs);

		String dstFileName = argv[0];

		OdDbDatabase pDb = null;

		System.out.format("\nOdWriteEx developed using %s ver %s\n", hostAppServices.product(), hostAppServices.versionString());

        int nRes = 1;

		try
		{
			pDb = hostAppServices.createDatabase();

			{
				// The summary info is edited on a separate object and takes effect only when it is
				// put back below.
				OdDbDatabaseSummaryInfo pInfo = TD_Db.oddbGetSummaryInfo(pDb);
				
				pInfo.setComments("File was created by the Java version of OdWriteEx");
				
				TD_Db.oddbPutSummaryInfo(pInfo);
			}

			DbFiller dbFiller = new DbFiller();
			{
				dbFiller.fillDatabase(pDb);
			}
			System.out.println("Filling finished\n");
			if (null != pDb)
			{
				System.out.println("write database to file");

				pDb.writeFile(dstFileName, SaveType.kDwg, DwgVersion.vAC12, true);
			}
			else
				System.out.println("db is null");

		}
		catch ( Error e)
		{
			System.out.println("Error2" + e);
		}

		// This runs after success or a caught Error. Any Exception thrown in the try leaves main
		// before this release.
		hostAppServices.delete();
	}

	private static class DbFiller
	{					  
		OdDbObjectIdArray m_layoutEntities = new OdDbObjectIdArray();
		List<OdGeCurve2d> m_edgeReferences = new ArrayList<OdGeCurve2d>();
		private EntityBoxes m_EntityBoxes = new EntityBoxes();
		private double	m_textSize = 0.2;
		/**
		 * Fields initialize in declaration order, so m_textSize must come first. With 0.2, a
		 * header starts 0.1 right of and 0.1 below the box point, and each following line is 0.32
		 * lower.
		 */
		private OdGeVector3d m_textOffset = new OdGeVector3d(0.5 * m_textSize, -0.5 * m_textSize, 0.0);
		private OdGeVector3d m_textLine = new OdGeVector3d(0, -1.6 * m_textSize, 0);


		/**
		 * A name with no '\\' or '/' is resolved against the canonical current directory. Any path
		 * that contains a separator is returned unchanged.
		 */
		static String inCurrentFolder(String filename)
		{
			if (filename.indexOf('\\') == -1 && filename.indexOf('/') == -1)
			{
				// Assume file is in current directory

				File plugindir = new File(".");

				try
				{
					return plugindir.getCanonicalPath() + File.separator + filename; 
				}
				catch (Exception ex) 
				{
					ex.printStackTrace();
					// If the canonical path cannot be resolved, the trace is printed and an empty
					// string is returned.
					return "";
				}
			}
			else
				return filename;
		}
		
		void appendPgMeshVertex(OdDbPolygonMesh pPgMesh, OdGePoint3d pt)
		{
			OdDbPolygonMeshVertex pPgMeshVertex = OdDbPolygonMeshVertex.createObject();

			pPgMesh.appendVertex(pPgMeshVertex);

			pPgMeshVertex.setPosition(pt);
		}

		private boolean addRegApp(OdDbDatabase pDb, String regAppName)
		{
			return pDb.newRegApp(regAppName);
		}
		
		OdDbObjectId addLinetype(OdDbDatabase pDb, String linetypeName, String linetypeComment)
		{
			// Open the Linetype table for write
			
			OdDbLinetypeTable pLinetypes = OdDbLinetypeTable.cast(
			pDb.getLinetypeTableId().safeOpenObject(OpenMode.kForWrite));

			// Create a new linetype table record and set properties
			
			OdDbLinetypeTableRecord pRec = OdDbLinetypeTableRecord.createObject();
			pRec.setName(linetypeName);
			
			// Add the new linetype table record to the linetype table			
			OdDbObjectId newRecId = pLinetypes.add(pRec);
			
			// The comment is set after the record has been added to the table. The returned id
			// lets callers reopen the record for write to set its pattern.
			pRec.setComments(linetypeComment);

			return newRecId;
		}
		
		void addLinetypes(OdDbDatabase pDb, OdDbObjectId styleId, OdDbObjectId shapeStyleId) 
		{
			// Add the simple continuous linetype
			addLinetype(pDb, "Continuous2", "Solid Line");

			// Add a hidden linetype
			OdDbLinetypeTableRecord pLinetypeHidden = OdDbLinetypeTableRecord.cast(
			addLinetype(pDb, "Hidden", "- - - - - - - - - - - - - - - - - - - - -").
			safeOpenObject(OpenMode.kForWrite));
			// There are two entries, a 2/16 dash and a 1/16 gap, so the pattern length is 2/16 +
			// 1/16 = 3/16.
			pLinetypeHidden.setNumDashes(2);
			pLinetypeHidden.setPatternLength(3/16.0); 
			pLinetypeHidden.setDashLengthAt(0, 2/16.0);
			pLinetypeHidden.setDashLengthAt(1, -1/16.0);

			// Add complex linetype

			OdDbLinetypeTableRecord pLinetypeComplex = OdDbLinetypeTableRecord.cast(
				addLinetype(pDb, "HW_ODA", "__ HW __ OD __ HW __ OD __").
				safeOpenObject(OpenMode.kForWrite));

			// The pattern length is the sum of the absolute dash lengths, 0.5 + 0.2 + 0.2 + 0.5 +
			// 0.2 + 0.2 = 1.8. Positive lengths are drawn dashes and negative ones are gaps.
			pLinetypeComplex.setNumDashes(6);
			pLinetypeComplex.setPatternLength(1.8);

			pLinetypeComplex.setDashLengthAt(0, 0.5);
			pLinetypeComplex.setDashLengthAt(1, -0.2);
			pLinetypeComplex.setDashLengthAt(2, -0.2);
			pLinetypeComplex.setDashLengthAt(3, 0.5);
			pLinetypeComplex.setDashLengthAt(4, -0.2);
			pLinetypeComplex.setDashLengthAt(5, -0.2);

			// The "HW" and "OD" texts sit in the gap right after each 0.5 dash, at index 1 and
			// index 4. Each is scaled to half size and shifted by (-0.1, -0.05).
			pLinetypeComplex.setShapeStyleAt(1, shapeStyleId);
			pLinetypeComplex.setShapeOffsetAt(1, new OdGeVector2d(-0.1, -0.05));
			pLinetypeComplex.setTextAt(1, "HW");
			pLinetypeComplex.setShapeScaleAt(1, 0.5);
			pLinetypeComplex.setShapeStyleAt(4, shapeStyleId);
			pLinetypeComplex.setShapeOffsetAt(4, new OdGeVector2d(-0.1, -0.05));
			pLinetypeComplex.setTextAt(4, "OD");
			pLinetypeComplex.setShapeScaleAt(4, 0.5);

			// Add saw-like linetype

			OdDbLinetypeTableRecord pLinetypeZigZag = OdDbLinetypeTableRecord.cast(
				addLinetype(pDb, "ZigZag", "/\\/\\/\\/\\/\\/\\/\\/\\").
				safeOpenObject(OpenMode.kForWrite));

			pLinetypeZigZag.setNumDashes(4);

			// The length sums the entries: 0.0001 + 0.2 + 0.4 + 0.2 = 0.8001. Entry 0 is a
			// near-zero dash, so almost the whole pattern is gaps that carry shapes.
			pLinetypeZigZag.setPatternLength(0.8001);
			pLinetypeZigZag.setDashLengthAt(0, 0.0001);
			pLinetypeZigZag.setDashLengthAt(1, -0.2);
			pLinetypeZigZag.setDashLengthAt(2, -0.4);
			pLinetypeZigZag.setDashLengthAt(3, -0.2);

			pLinetypeZigZag.setShapeStyleAt(1, styleId);
			pLinetypeZigZag.setShapeOffsetAt(1, new OdGeVector2d(-0.2, 0));
			pLinetypeZigZag.setShapeNumberAt(1, 131);
			pLinetypeZigZag.setShapeScaleAt(1, 0.2);

			pLinetypeZigZag.setShapeStyleAt(2, styleId);
			pLinetypeZigZag.setShapeOffsetAt(2, new OdGeVector2d(0.2, 0));
			pLinetypeZigZag.setShapeNumberAt(2, 131);
			pLinetypeZigZag.setShapeScaleAt(2, 0.2);
			// The second shape is rotated by about pi radians (180 degrees) and offset the other
			// way, +0.2 against -0.2, so it mirrors the first.
			pLinetypeZigZag.setShapeRotationAt(2, 3.1415926);
		}

		/**
		 * A null group skips group membership, and a null layer id keeps the layer set by the
		 * database defaults.
		 */
		OdDbObjectId addPointEnt(OdDbBlockTableRecord pBlock, OdGePoint3d  pt, OdDbObjectId layerId, OdDbGroup  pGroup)
		{
			OdDbPoint  pNewPoint = OdDbPoint.createObject();
			pNewPoint.setDatabaseDefaults(pBlock.database());
			OdDbObjectId pointId =pBlock.appendOdDbEntity(pNewPoint);
			pNewPoint.setPosition(pt);
			if (pGroup != null)
			{
				pGroup.append(pointId);
			}
			if (!layerId.isNull())
				pNewPoint.setLayer(layerId, false);

			return pointId;
		}

		/**
		 * Links a new node after curData and returns it, so repeated calls build the chain in
		 * order and the caller must keep the head. Only the type is set; the value is left to the
		 * caller.
		 */
		static OdResBuf appendXDataPair(OdResBuf curData, int restype)
		{
			OdResBuf nextData = OdResBuf.createObject();
			nextData.setRestype(restype);
			curData.setNext(nextData);
			return curData.next();
		}

		void addRadialDimension(OdDbObjectId spaceId, int i, int j, OdDbObjectId dimStyleId, OdDbObjectId layerId)
		{
			OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

			// The header is two lines: the first at the box point plus m_textOffset, the second
			// one m_textLine lower.
			OdGePoint3d boxCenter = m_EntityBoxes.getBox(i, j);
			double      heightEntBox = m_EntityBoxes.getHeight();

			// Add Header text
			//
			addTextEnt(pSpace, boxCenter.add(m_textOffset), boxCenter.add(m_textOffset), "Radial", m_textSize,
				TextHorzMode.kTextLeft, TextVertMode.kTextTop, dimStyleId, layerId);
			addTextEnt(pSpace, (boxCenter.add(m_textOffset)).add(m_textLine), (boxCenter.add(m_textOffset)).add(m_textLine),
				"Dimension", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, dimStyleId, layerId);

			// Add a radial aligned dimension
			boxCenter.setY(boxCenter.getY() - heightEntBox);
			// Create the circle
			OdDbCircle  pCircle = OdDbCircle.createObject();
			pCircle.setDatabaseDefaults(pSpace.database());
			pSpace.appendOdDbEntity( pCircle);

			// The circle centre is the box point lowered by the box height and then moved by
			// (0.625, 3h/8).
			boxCenter = boxCenter.add(new OdGeVector3d (5.0 / 8.0, 3 * heightEntBox / 8.0, 0.0));
			pCircle.setCenter(boxCenter);
			pCircle.setRadius(0.5);

			OdDbRadialDimension pDim = OdDbRadialDimension.createObject();

			pDim.setDatabaseDefaults(pSpace.database());
			pSpace.appendOdDbEntity(pDim);

			pDim.setCenter(pCircle.center());
			// The chord point lies on the circle at 75 degrees from +X. With radius 0.5 that is
			// about (0.129, 0.483) from the centre.
			OdGeVector3d  centeredArcVector = new OdGeVector3d (pCircle.radius(), 0, 0);
			centeredArcVector.rotateBy(OdaToRadian(75.0), OdGeVector3d.getKZAxis());
			pDim.setChordPoint(pDim.center().add(centeredArcVector));
			pDim.setLeaderLength(1.0 / 8.0);
			pDim.useDefaultTextPosition();
		}

		void addDimAssoc(OdDbObjectId spaceId, int i, int j, OdDbObjectId dimStyleId, OdDbObjectId layerId)
		{
			OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
			OdDbDatabase     pDb = spaceId.database();

			OdGePoint3d boxCenter = m_EntityBoxes.getBox(i, j);;
			double      heightEntBox = m_EntityBoxes.getHeight();
			double      widthEntBox = m_EntityBoxes.getWidth(i, j);

			// Add Header text
			//
			addTextEnt(pSpace, boxCenter.add(m_textOffset), boxCenter.add(m_textOffset), "Associative", m_textSize,
				TextHorzMode.kTextLeft, TextVertMode.kTextTop, dimStyleId, layerId);
			addTextEnt(pSpace, (boxCenter.add(m_textOffset)).add(m_textLine), (boxCenter.add(m_textOffset)).add(m_textLine),
				"Dimension", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, dimStyleId, layerId);

			// Add associative linear dimension
			boxCenter.setY(boxCenter.getY() - heightEntBox);
			// With the lowered box point (x, y), width w and height h, the line runs from (x +
			// w/8, y + h/4) to (x + w/8 + 3.75, y + 7h/8).
			OdGePoint3d xLinePos1 = new OdGePoint3d();
			xLinePos1.setX(boxCenter.getX() + 1.0 / 8.0 * widthEntBox);
			xLinePos1.setY(boxCenter.getY() + 2.0 / 8.0 * heightEntBox);

			OdGePoint3d xLinePos2 = new OdGePoint3d();
			xLinePos2.setX(xLinePos1.getX() + 3.75);
			xLinePos2.setY(boxCenter.getY() + 7.0 / 8.0 * heightEntBox);

			OdDbLine  pLine = OdDbLine.createObject();
			pLine.setDatabaseDefaults(pDb);
			OdDbObjectId lineId = pSpace.appendOdDbEntity(pLine);

			pLine.setStartPoint(xLinePos1);
			pLine.setEndPoint(xLinePos2);

			OdDbRotatedDimension pDim = OdDbRotatedDimension.createObject();
			pDim.setDatabaseDefaults(pDb);
			OdDbObjectId dimId = pSpace.appendOdDbEntity(pDim);

			OdGePoint3d dimLinPos = new OdGePoint3d();
			// The dimension line passes through (x + w/2, y + h/8), below both ends of the line.
			dimLinPos.setX(boxCenter.getX() + widthEntBox / 2.0);
			dimLinPos.setY(boxCenter.getY() + 1.0 / 8.0 * heightEntBox);

			pDim.setDatabaseDefaults(pDb);
			pDim.setXLine1Point(pLine.startPoint());
			pDim.setXLine2Point(pLine.endPoint());
			pDim.setDimLinePoint(dimLinPos);
			pDim.useDefaultTextPosition();

			// Create associative ref
			pDim.createExtensionDictionary();
			// The extension dictionary has to exist before it can be opened for write here.
			OdDbDictionary pExtDict = OdDbDictionary.cast( 
				pDim.extensionDictionary().safeOpenObject(OpenMode.kForWrite));
			OdDbDimAssoc dimAssoc = OdDbDimAssoc.createObject();
			// setAt stores the new object in the dictionary and returns its id. That id is
			// registered as a persistent reactor on both the dimension and the line.
			OdDbObjectId dimAssocId = pExtDict.setAt("ACAD_DIMASSOC", dimAssoc);
			dimAssoc.setDimObjId(dimId);
			dimAssoc.setRotatedDimType(OdDbDimAssoc.RotatedDimType.kUnknown);

			// Create associative start point ref to line
			OdDbOsnapPointRef startRef = OdDbOsnapPointRef.createObject();
			startRef.setPoint(pLine.startPoint());
			startRef.setOsnapType(OsnapMode.kOsModeStart);
			startRef.setNearPointParam(0.0);
			// Both references point at the same line by its id. Near-point parameter 0.0 marks the
			// line's start, and 1.0 below marks its end.
			startRef.mainEntity().getObjectIds().add(lineId);
			startRef.mainEntity().subentId().setType(SubentType.kVertexSubentType);

			// setPointRef takes the point type as its integer value, hence swigValue().
			dimAssoc.setPointRef(OdDbDimAssoc.PointType.kXline1Point.swigValue(), startRef);

			// Create associative end point ref to line
			OdDbOsnapPointRef endRef = OdDbOsnapPointRef.createObject();
			endRef.setPoint(pLine.endPoint());
			endRef.setOsnapType(OsnapMode.kOsModeEnd);
			endRef.setNearPointParam(1.0);
			endRef.mainEntity().getObjectIds().add(lineId);
			endRef.mainEntity().subentId().setType(SubentType.kEdgeSubentType);

			dimAssoc.setPointRef(OdDbDimAssoc.PointType.kXline2Point.swigValue(), endRef);

			// Register the ACAD_DIMASSOC object as a persistent reactor of the dimension and the line
			pDim.addPersistentReactor(dimAssocId);
			pLine.addPersistentReactor(dimAssocId);
		}


		void add3PointAngularDimension(OdDbObjectId spaceId, int i, int j, OdDbObjectId dimStyleId, OdDbObjectId layerId)
		{
			OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
			OdDbDatabase pDb = spaceId.database();

			OdGePoint3d boxCenter      = m_EntityBoxes.getBox(i, j);
			double      heightEntBox = m_EntityBoxes.getHeight();
			double      widthEntBox  = m_EntityBoxes.getWidth(i, j);

			// Add Header text
			//
			addTextEnt(pSpace, boxCenter.add(m_textOffset), boxCenter.add(m_textOffset), "3 Point Angular", m_textSize,
				TextHorzMode.kTextLeft, TextVertMode.kTextTop, dimStyleId, layerId);
			addTextEnt(pSpace, (boxCenter.add(m_textOffset)).add(m_textLine), (boxCenter.add(m_textOffset)).add(m_textLine),
				"Dimension", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, dimStyleId, layerId);

			// Add a 3 Point angular dimension
			boxCenter.setY(boxCenter.getY() - heightEntBox);
			OdDbArc  pArc = OdDbArc.createObject();
			pArc.setDatabaseDefaults(pDb);
			pSpace.appendOdDbEntity( pArc);
			// The arc centre is the lowered box point plus (w/8, h/8). The arc has radius 3w/8 and
			// runs a quarter turn from 0 to 90 degrees.
			OdGeVector3d vectShift = new OdGeVector3d (1.0 / 8.0 * widthEntBox, 1.0 / 8.0 * heightEntBox, 0);
			boxCenter = boxCenter.add(vectShift);

			pArc.setCenter(boxCenter);
			pArc.setStartAngle(OdaToRadian(0.0));
			pArc.setEndAngle(OdaToRadian(90.0));
			pArc.setRadius(widthEntBox * 3.0 / 8.0);

			OdDb3PointAngularDimension pDim = OdDb3PointAngularDimension.createObject();
			pDim.setDatabaseDefaults(pDb);
			pSpace.appendOdDbEntity(pDim);

			pDim.setDatabaseDefaults(pDb);
			pDim.setCenterPoint(pArc.center());
			// The arc point lies 0.45 beyond the arc on the +X ray, the start-angle direction, so
			// the dimension arc is drawn outside the arc.
			pDim.setArcPoint(pArc.center().add(new OdGeVector3d (pArc.radius() + 0.45, 0, 0)));

			OdGePoint3d startPoint = new OdGePoint3d();
			// getStartPoint and getEndPoint fill the point passed in, so that point is created
			// first.
			pArc.getStartPoint(startPoint);
			pDim.setXLine1Point(startPoint);
			OdGePoint3d endPoint = new OdGePoint3d();
			pArc.getEndPoint(endPoint);
			pDim.setXLine2Point(endPoint);
		}

		void addTextWithField(OdDbObjectId spaceId, int i, int j, OdDbObjectId dimStyleId, OdDbObjectId textStyleId, OdDbObjectId fieldLayerId)
		{
			OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
			OdGePoint3d boxCenter = m_EntityBoxes.getBox(i, j);
			double heightEntBox = m_EntityBoxes.getHeight();
			double widthEntBox  = m_EntityBoxes.getWidth(i, j);

			// Both texts are indented by w/15 from the box point and placed one third and two
			// thirds of the box height below it.
			double x = widthEntBox;
			OdGePoint3d startPoint = new OdGePoint3d(boxCenter);
			double shift = x / 15.0;
			startPoint.setX(startPoint.getX() + shift);
			startPoint.setY(startPoint.getY() - heightEntBox / 3.0);

			OdGePoint3d startPoint2 = new OdGePoint3d(boxCenter);
			shift = x / 15.0;
			startPoint2.setX(startPoint2.getX() + shift);
			startPoint2.setY(startPoint2.getY() - 2 * heightEntBox / 3.0);

			// The text height is one twelfth of the box height.
			double textHeight = m_EntityBoxes.getHeight() / 12.0;
			OdDbText  pText = OdDbText.createObject();
			pSpace.appendOdDbEntity(pText);

			OdDbText  pText2 = OdDbText.createObject();
			pSpace.appendOdDbEntity(pText2);

			pText.setPosition(startPoint);
			pText.setHeight(textHeight);

			pText2.setPosition(startPoint2);
			pText2.setHeight(textHeight);

			// With a null style id, no text style is set here.
			if (!textStyleId.isNull())
			{
				pText.setTextStyle(textStyleId);
				pText2.setTextStyle(textStyleId);
			}

			OdDbField textField = OdDbField.createObject();
			OdDbField commentsField = OdDbField.createObject();
			OdDbField dateTimeField = OdDbField.createObject();
			OdDbField dateField = OdDbField.createObject();
			OdDbField timeField = OdDbField.createObject();

			pText.setField("TEXT", textField);
			// textField holds commentsField as its child, and the "_FldIdx 0" in textField's code
			// refers to that first child.
			textField.setField("", commentsField);
			pText2.setField("TEXT", dateTimeField);

			// 63: combined field evaluation option flags
			commentsField.setEvaluationOption(63);
			commentsField.setFieldCode("\\AcVar Comments");

			textField.setEvaluationOption(63);
			textField.setFieldCode("%<\\_FldIdx 0>%", OdDbField.FieldCodeFlag.kTextField);
			
			commentsField.evaluate(OdDbField.EvalContext.kDemand.swigValue());

			OdDbFieldArray		fieldArgs = new OdDbFieldArray();
			
			// The order of adding matters: dateField answers "_FldIdx 0" and timeField answers
			// "_FldIdx 1" in the field code below.
			fieldArgs.add(dateField);
			fieldArgs.add(timeField);

			dateTimeField.setEvaluationOption(63);
			dateTimeField.setFieldCode("Date %<\\_FldIdx 0>% Time %<\\_FldIdx 1>%", 
				OdDbField.FieldCodeFlag.kTextField, fieldArgs);

			dateField.setEvaluationOption(63);
			dateField.setFieldCode("\\AcVar Date \\f M/dd/yyyy");

			timeField.setEvaluationOption(63);
			timeField.setFieldCode("\\AcVar Date \\f h:mm tt");
			
			dateField.evaluate(OdDbField.EvalContext.kDemand.swigValue());
			timeField.evaluate(OdDbField.EvalContext.kDemand.swigValue());

			// Add header text for text entity tests
			addTextEnt(pSpace, boxCenter.add(m_textOffset), boxCenter.add(m_textOffset), "FIELDS", m_textSize,
				TextHorzMode.kTextLeft, TextVertMode.kTextTop, dimStyleId, fieldLayerId);
		}

		void addSphere(OdDbObjectId spaceId, int i, int j, OdDbObjectId dimStyleId, OdDbObjectId layerId)
		{
			OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
			OdGePoint3d boxCenter = m_EntityBoxes.getBox(i, j);
			double widthEntBox = m_EntityBoxes.getWidth(i, j);

			// Add header text for Solid entity test
			addTextEnt(pSpace, boxCenter.add(m_textOffset), boxCenter.add(m_textOffset), "Sphere", m_textSize,
				TextHorzMode.kTextLeft, TextVertMode.kTextTop, dimStyleId, layerId);

			// Create a Solid3d
			OdDb3dSolid pSolid = OdDb3dSolid.createObject();
			// The solid is appended empty. createSphere then builds it at the origin with radius
			// 3w/8, and the translation moves it to the box centre.
			pSolid.setDatabaseDefaults(pSpace.database());
			pSpace.appendOdDbEntity( pSolid);

			// Transformation matrix
			OdGeMatrix3d matTransSphere = OdGeMatrix3d.translation(m_EntityBoxes.getBoxCenter(i, j).asVector());

			// Generate the sphere in the xy-plane
			pSolid.createSphere(widthEntBox * 3.0 / 8.0);

			// Move the sphere to the center of the particular box
			pSolid.transformBy(matTransSphere);
		}
	}

}
